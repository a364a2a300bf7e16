/*
 * Member data access over BaseMapper: lookup by id, a list by non-null fields, logical deletes,
 * and a query for other members that share an identifying field. Rows flagged by isDeleted are
 * left out of every select here.
 */
package cn.teltatix.system.mapper;

import cn.teltatix.common.utils.StringUtils;
import cn.teltatix.system.domain.SysMember;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.Arrays;
import java.util.List;

/**
 * 会员 数据层
 */
public interface SysMemberMapper extends BaseMapper<SysMember> {
    default SysMember selectSysMemberById(Long memberId) {
        return selectById(memberId);
    }

    /**
     * 按非空字段查询
     */
    default List<SysMember> selectSysMemberList(SysMember sysMember) {
        // Each non-null field of the probe becomes an equality condition. For example, a probe
        // with only phone 1002 matches members with that phone.
        return selectList(new QueryWrapper<>(sysMember));
    }

    /**
     * 逻辑删除，返回标记的行数
     */
    default int deleteSysMemberById(Long memberId) {
        // Sets is_deleted instead of removing the row. Returns 0 if the row is already flagged.
        return deleteById(memberId);
    }

    default int deleteSysMemberByIds(String[] memberIds) {
        // The id strings are passed as they are. The count includes only rows that were not
        // already flagged.
        return deleteByIds(Arrays.asList(memberIds));
    }

    /**
     * 手机号、身份证、账号或邮箱与之相同的其他会员（不含自身）
     */
    default List<SysMember> getExistCount(SysMember member) {
        // Builds member_id <> id (only when the member has an id) AND (phone = ? OR card_id = ? OR
        // user_name = ? OR email = ?), where each OR branch is included only for a non-empty
        // field. For example, member 5 with phone 2001 and userName e2 finds the other rows that
        // have phone 2001 or user name e2, never row 5 itself.
        return selectList(new LambdaQueryWrapper<SysMember>()
                .ne(StringUtils.isNotNull(member.getMemberId()), SysMember::getMemberId, member.getMemberId())
                .and(w -> w.or(StringUtils.isNotEmpty(member.getPhone()), o -> o.eq(SysMember::getPhone, member.getPhone()))
                        .or(StringUtils.isNotEmpty(member.getCardId()), o -> o.eq(SysMember::getCardId, member.getCardId()))
                        .or(StringUtils.isNotEmpty(member.getUserName()), o -> o.eq(SysMember::getUserName, member.getUserName()))
                        .or(StringUtils.isNotEmpty(member.getEmail()), o -> o.eq(SysMember::getEmail, member.getEmail()))));
    }
}
