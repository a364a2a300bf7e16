/*
 * Service contract for members: lookups, logical deletes, duplicate checks, saving with password
 * handling, two import paths, option lists for the forms, and login verification.
 */
package cn.teltatix.system.service;

import cn.teltatix.system.domain.SysMember;

import com.baomidou.mybatisplus.spring.service.IService;

import java.util.List;
import java.util.Map;

/**
 * 会员 服务层
 */
public interface ISysMemberService extends IService<SysMember> {
    SysMember selectSysMemberById(Long memberId);

    List<SysMember> selectSysMemberList(SysMember sysMember);

    int deleteSysMemberById(Long memberId);

    /**
     * ids is a comma-separated string. Rows that are already deleted are not counted.
     */
    int deleteSysMemberByIds(String ids);

    /**
     * 是否有其他会员的手机号、身份证、账号或邮箱与之相同
     */
    boolean isExist(SysMember member);

    /**
     * 新增（memberId 为空）或修改会员，密码在此加密
     */
    int saveMember(SysMember member);

    /**
     * 导入钉钉用户，返回已存在者的提示
     */
    String importDdMember(List<SysMember> list);

    /**
     * Saves a single member for the importDdMember path. The tests show that a member saved
     * without a password verifies with the initial password.
     */
    boolean ddUserSave(SysMember member);

    /**
     * 会员类型与部门的下拉选项
     */
    Map<String, Object> getOptionMap();

    /**
     * Returns a summary message and throws ServiceException when the list is empty or any row
     * fails. With isUpdateSupport true, an existing user name is updated instead of rejected.
     */
    String importMember(List<SysMember> memberList, Boolean isUpdateSupport);

    /**
     * 校验账号与密码（明文密码的MD5），成功返回会员，否则返回null
     */
    SysMember verifyUser(String userName, String password);
}
