/*
 * Spring service that reads dictionary entries: it selects all rows of one dictType through
 * MyBatis-Plus and sorts them by dictSort.
 */
package cn.teltatix.system.service.impl;

import cn.teltatix.common.core.domain.entity.SysDictData;
import cn.teltatix.system.mapper.SysDictDataMapper;
import cn.teltatix.system.service.ISysDictTypeService;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 字典 服务层实现
 */
@Service
public class SysDictTypeServiceImpl implements ISysDictTypeService {
    @Autowired
    private SysDictDataMapper dictDataMapper;

    @Override
    public List<SysDictData> selectDictDataByType(String dictType) {
        // Equality on dict_type with ascending dict_sort. An unknown type gives an empty list, and
        // rows with equal dict_sort have no fixed order.
        return dictDataMapper.selectList(new LambdaQueryWrapper<SysDictData>()
                .eq(SysDictData::getDictType, dictType).orderByAsc(SysDictData::getDictSort));
    }
}
