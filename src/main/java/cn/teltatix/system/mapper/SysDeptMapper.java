package cn.teltatix.system.mapper;

import cn.teltatix.common.core.domain.entity.SysDept;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 部门 数据层
 */
public interface SysDeptMapper extends BaseMapper<SysDept> {
}
