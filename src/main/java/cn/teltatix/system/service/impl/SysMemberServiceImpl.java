/*
 * Manages member accounts: lookups and deletes go straight to SysMemberMapper, while saving,
 * duplicate checks, bulk import and login checks add logic here. saveMember is the single write
 * path and hashes any non-empty password with the member's guidCode as salt, so ddUserSave and
 * importMember assign guidCode before calling it. importMember and getOptionMap both read the
 * department tree nodes and the sys_member_type dictionary, which is how imported department and
 * type names become ids. verifyUser reads the stored hash and salt back to check a login.
 */
package cn.teltatix.system.service.impl;

import cn.teltatix.common.core.domain.Ztree;
import cn.teltatix.common.core.domain.entity.SysDept;
import cn.teltatix.common.core.domain.entity.SysDictData;
import cn.teltatix.common.core.text.Convert;
import cn.teltatix.common.exception.ServiceException;
import cn.teltatix.common.utils.DateUtils;
import cn.teltatix.common.utils.StringUtils;
import cn.teltatix.system.domain.SysMember;
import cn.teltatix.system.mapper.SysMemberMapper;
import cn.teltatix.system.service.ISysConfigService;
import cn.teltatix.system.service.ISysDeptService;
import cn.teltatix.system.service.ISysDictTypeService;
import cn.teltatix.system.service.ISysMemberService;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.spring.service.impl.ServiceImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.shiro.crypto.hash.Md5Hash;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 会员 服务层实现
 */
@Service
public class SysMemberServiceImpl extends ServiceImpl<SysMemberMapper, SysMember> implements ISysMemberService {
    @Autowired
    private SysMemberMapper sysMemberMapper;

    @Autowired
    private ISysDictTypeService sysDictTypeService;

    @Autowired
    private ISysDeptService sysDeptService;

    @Autowired
    private ISysConfigService configService;

    /**
     * 查询会员信息
     *
     * @param memberId 会员ID
     * @return 会员信息
     */
    @Override
    public SysMember selectSysMemberById(Long memberId) {
        return sysMemberMapper.selectSysMemberById(memberId);
    }

    /**
     * 查询会员列表
     *
     * @param sysMember 会员信息
     * @return 会员集合
     */
    @Override
    public List<SysMember> selectSysMemberList(SysMember sysMember) {
        return sysMemberMapper.selectSysMemberList(sysMember);
    }

    /**
     * 删除会员信息
     *
     * @param memberId 会员ID
     * @return 结果
     */
    @Override
    public int deleteSysMemberById(Long memberId) {
        return sysMemberMapper.deleteSysMemberById(memberId);
    }

    /**
     * 批量删除会员对象
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    @Override
    public int deleteSysMemberByIds(String ids) {
        return sysMemberMapper.deleteSysMemberByIds(Convert.toStrArray(ids));
    }

    /**
     * 判断会员是否存在
     *
     * @param member 会员
     * @return 结果
     */
    @Override
    public boolean isExist(SysMember member) {
        // When phone, cardId, userName and email are all empty there is nothing to match on, so
        // the member counts as new without a query; otherwise any row returned by getExistCount
        // means a clash.
        if (!StringUtils.isNotEmpty(member.getPhone())
                && !StringUtils.isNotEmpty(member.getCardId())
                && !StringUtils.isNotEmpty(member.getUserName())
                && !StringUtils.isNotEmpty(member.getEmail())) {
            return false;
        }
        return this.sysMemberMapper.getExistCount(member).size() > 0;
    }

    /**
     * 保存会员
     *
     * @param member 会员
     * @return 结果
     */
    @Override
    public int saveMember(SysMember member) {
        // Any non-empty password is taken as plain text and hashed, so an update must leave
        // password empty unless it is being changed; the salt is whatever guidCode holds at this
        // point.
        if (StringUtils.isNotEmpty(member.getPassword())) {
            member.setPassword(encryptPassword(member.getPassword(), member.getGuidCode()));
        }
        // A null memberId selects insert and anything else selects updateById; the int is the
        // affected-row count.
        return StringUtils.isNull(member.getMemberId()) ? this.sysMemberMapper.insert(member) :
                this.sysMemberMapper.updateById(member);
    }

    @Override
    public String importDdMember(List<SysMember> list) {
        StringBuilder sb = new StringBuilder();
        for (SysMember member : list) {
            // Members that already exist are skipped, not updated, and only their nickNames are
            // collected for the message.
            if (this.isExist(member)) {
                sb.append(member.getNickName()).append("、");
            } else {
                this.ddUserSave(member);
            }
        }
        // The separator after the last name is cut off, e.g. a、b、 becomes a、b followed by 已存在;
        // with no duplicates only 导入成功！ is returned.
        return "导入成功！" + (StringUtils.isNotEmpty(sb.toString()) ? StringUtils.substringBeforeLast(sb.toString(), "、") + "已存在" : "");
    }

    @Override
    public boolean ddUserSave(SysMember member) {
        // A fresh guidCode always replaces any existing one, and the configured initial password
        // is used only when the member brings none; saveMember hashes it with that new guidCode.
        String password = configService.selectConfigByKey("sys.user.initPassword");
        member.setGuidCode(UUID.randomUUID().toString());
        member.setPassword(StringUtils.isNotEmpty(member.getPassword()) ? member.getPassword() : password);
        member.setSex(2);
        // Status 0 is the value verifyUser filters on, so members saved here can pass verifyUser.
        member.setStatus(0);
        return this.saveMember(member) > 0;
    }

    /**
     * 获取所有下拉框选项
     *
     * @return 选项
     */
    @Override
    public Map<String, Object> getOptionMap() {
        Map<String, Object> map = new HashMap<>();
        // The map keys are sys_member_type and sys_dept, and each value is a String array of
        // labels in the order the services return them.
        List<String> memberTypeList = this.sysDictTypeService.selectDictDataByType("sys_member_type").stream()
                .map(SysDictData::getDictLabel).collect(Collectors.toList());
        String[] memberTypes = memberTypeList.toArray(new String[memberTypeList.size()]);
        map.put("sys_member_type", memberTypes);
        SysDept dept = new SysDept();
        dept.setParentId(0L);
        List<String> deptList = sysDeptService.selectDeptTree(dept).stream()
                .map(Ztree::getName).collect(Collectors.toList());
        String[] depts = deptList.toArray(new String[deptList.size()]);
        map.put("sys_dept", depts);
        return map;
    }

    /**
     * 导入用户数据
     *
     * @param memberList      用户数据列表
     * @param isUpdateSupport 是否更新支持，如果已存在，则进行更新数据
     * @return 结果
     */
    @Override
    public String importMember(List<SysMember> memberList, Boolean isUpdateSupport) {
        if (StringUtils.isNull(memberList) || memberList.size() == 0) {
            throw new ServiceException("导入用户数据不能为空！");
        }
        int successNum = 0;
        int failureNum = 0;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder failureMsg = new StringBuilder();
        // The initial password, department nodes and member types are loaded once before the loop
        // and shared by every row.
        String password = configService.selectConfigByKey("sys.user.initPassword");
        SysDept dept = new SysDept();
        dept.setParentId(0L);
        List<Ztree> deptList = sysDeptService.selectDeptTree(dept);
        List<SysDictData> memberTypeList = sysDictTypeService.selectDictDataByType("sys_member_type");
        for (SysMember member : memberList) {
            // An existing member is looked up only when update support is on and a userName is
            // present; copying its memberId and guidCode turns the row into an update that keeps
            // the old salt.
            if (StringUtils.isNotEmpty(member.getUserName()) && isUpdateSupport) {
                LambdaQueryWrapper<SysMember> query = new LambdaQueryWrapper<>();
                query.eq(SysMember::getUserName, member.getUserName());
                SysMember memberOld = this.sysMemberMapper.selectOne(query);
                if (StringUtils.isNotNull(memberOld)) {
                    member.setMemberId(memberOld.getMemberId());
                    member.setGuidCode(memberOld.getGuidCode());
                }
            }
            if (StringUtils.isNull(member.getMemberId())) {
                member.setGuidCode(UUID.randomUUID().toString());
                member.setPassword(StringUtils.isNotEmpty(member.getPassword()) ? member.getPassword() : password);
                if (StringUtils.isEmpty(member.getNickName())) {
                    // A missing nickName becomes the first group of a random UUID, which is eight
                    // hex characters.
                    member.setNickName(UUID.randomUUID().toString().split("-")[0]);
                }
                if (StringUtils.isEmpty(member.getUserName())) {
                    member.setUserName(DateUtils.dateTimeNow() + RandomStringUtils.randomNumeric(6));
                }
                if (StringUtils.isNull(member.getSex())) {
                    member.setSex(2);
                }
                if (StringUtils.isNull(member.getStatus())) {
                    member.setStatus(0);
                }
            } else {
                // On update, empty strings become null; under MyBatis-Plus's default update
                // strategy null fields are left unchanged, so blank cells do not wipe stored
                // values.
                if (StringUtils.isEmpty(member.getEmail())) {
                    member.setEmail(null);
                }
                if (StringUtils.isEmpty(member.getPhone())) {
                    member.setPhone(null);
                }
                if (StringUtils.isEmpty(member.getCardId())) {
                    member.setCardId(null);
                }
                if (StringUtils.isEmpty(member.getAddress())) {
                    member.setAddress(null);
                }
            }
            if (StringUtils.isNotEmpty(member.getDeptName())) {
                // The department name is matched exactly against node names and the first match
                // wins; with no match deptId stays null, which the check below reports.
                member.setDeptId(deptList.stream().filter(d -> d.getName().equals(member.getDeptName()))
                        .map(Ztree::getId).findFirst().orElse(null));
            } else if (StringUtils.isNull(member.getMemberId())) {
                // A new member with no department name takes the first node, so creating members
                // this way needs a non-empty department tree.
                member.setDeptId(deptList.get(0).getId());
            }
            if (StringUtils.isNotEmpty(member.getTypeName())) {
                member.setTypeId(memberTypeList.stream().filter(t -> t.getDictLabel().equals(member.getTypeName()))
                        .map(t -> Convert.toInt(t.getDictValue())).findFirst().orElse(null));
            } else if (StringUtils.isNull(member.getMemberId())) {
                // The same rule applies to types: a new member with no type name gets the first
                // sys_member_type entry's value, converted with Convert.toInt.
                member.setTypeId(Convert.toInt(memberTypeList.get(0).getDictValue()));
            }
            // A name that is given but does not resolve to an id fails the row; && binds tighter
            // than ||, so each name is paired with its own id.
            if (StringUtils.isNotEmpty(member.getDeptName()) && StringUtils.isNull(member.getDeptId())
                    || StringUtils.isNotEmpty(member.getTypeName()) && StringUtils.isNull(member.getTypeId())) {
                failureNum++;
                failureMsg.append("<br/>").append(failureNum).append("、昵称 ").append(member.getNickName())
                        .append(" 部门或会员类型不存在！");
                continue;
            }
            // This runs after the id lookups, so for an update the member's own memberId is
            // already set when the mapper checks for clashes.
            if (this.isExist(member)) {
                failureNum++;
                failureMsg.append("<br/>").append(failureNum).append("、昵称 ").append(member.getNickName())
                        .append(" 账号、身份证、手机号或邮箱已存在！");
                continue;
            }
            // 保存前记录是否为新增，插入后主键会被回填
            boolean isNew = StringUtils.isNull(member.getMemberId());
            this.saveMember(member);
            successNum++;
            successMsg.append("<br/>").append(successNum).append("、昵称 ").append(member.getNickName())
                    .append(isNew ? " 导入成功" : " 更新成功");
        }
        // Failures are reported only after the loop, so rows handled earlier had already been
        // passed to saveMember before the exception is thrown.
        if (failureNum > 0) {
            failureMsg.insert(0, "很抱歉，导入失败！共 " + failureNum + " 条，错误如下：");
            throw new ServiceException(failureMsg.toString());
        } else {
            successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
        }
        return successMsg.toString();
    }

    /**
     * 密码加密
     */
    private String encryptPassword(String password, String salt) {
        // The hash is built in two rounds: first the MD5 hex of the password, then the MD5 hex of
        // that hex string with the salt appended.
        String passwordMd5 = new Md5Hash(password).toHex();
        return new Md5Hash(passwordMd5 + salt).toHex();
    }

    /**
     * 校验账号密码，成功返回会员，否则返回null
     */
    @Override
    public SysMember verifyUser(String userName, String password) {
        if (StringUtils.isNotEmpty(userName) && StringUtils.isNotEmpty(password)) {
            // Only a member with this userName and status 0 is found; a missing row and a hash
            // mismatch both end in null.
            SysMember member = this.sysMemberMapper.selectOne(new QueryWrapper<SysMember>()
                    .eq("user_name", userName).eq("status", 0));
            if (member != null) {
                // The given password is hashed once with guidCode, while encryptPassword hashes
                // twice, so this matches only when the caller passes the MD5 hex of the plain
                // password.
                String pwdMd5 = new Md5Hash(password + member.getGuidCode()).toHex();
                if (member.getPassword().equals(pwdMd5)) {
                    return member;
                }
            }
        }
        return null;
    }
}
