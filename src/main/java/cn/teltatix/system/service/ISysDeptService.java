package cn.teltatix.system.service;

import cn.teltatix.common.core.domain.Ztree;
import cn.teltatix.common.core.domain.entity.SysDept;

import java.util.List;

/**
 * 部门 服务层
 */
public interface ISysDeptService {
    /**
     * 查询 dept.parentId 下的部门树（0为全部），上级在前
     *
     * @param dept 部门信息
     * @return 所有部门信息
     */
    List<Ztree> selectDeptTree(SysDept dept);
}
