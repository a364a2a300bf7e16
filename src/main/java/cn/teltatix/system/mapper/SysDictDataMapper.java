package cn.teltatix.system.mapper;

import cn.teltatix.common.core.domain.entity.SysDictData;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 字典数据 数据层
 */
public interface SysDictDataMapper extends BaseMapper<SysDictData> {
}
