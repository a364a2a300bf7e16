/*
 * Service contract for administrative areas: the inherited IService save, lookups, logical deletes
 * from an id string, and a tree that is one level deep.
 */
package cn.teltatix.system.service;

import cn.teltatix.common.core.domain.Ztree;
import cn.teltatix.system.domain.SysCnarea;

import com.baomidou.mybatisplus.spring.service.IService;

import java.util.List;

/**
 * 行政区划 服务层
 */
public interface ISysCnareaService extends IService<SysCnarea> {
    SysCnarea selectSysCnareaById(Long areaId);

    List<SysCnarea> selectSysCnareaList(SysCnarea sysCnarea);

    int deleteSysCnareaById(Long areaId);

    /**
     * ids is a comma-separated list such as "3,4". Returns the number of rows newly flagged.
     */
    int deleteSysCnareaByIds(String ids);

    /**
     * 查询 parentCode 下一级的区划树
     */
    List<Ztree> selectAreaTree(Long parentCode);

    /**
     * Returns null when no non-deleted area has that code.
     */
    SysCnarea selectByAreaCode(Long areaCode);
}
