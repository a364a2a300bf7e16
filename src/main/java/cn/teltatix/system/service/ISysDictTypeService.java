package cn.teltatix.system.service;

import cn.teltatix.common.core.domain.entity.SysDictData;

import java.util.List;

/**
 * 字典 服务层
 */
public interface ISysDictTypeService {
    /**
     * 根据字典类型查询字典数据，按 dict_sort 排序
     *
     * @param dictType 字典类型
     * @return 字典数据集合
     */
    List<SysDictData> selectDictDataByType(String dictType);
}
