/*
 * Builds a flat, pre-ordered department tree. All departments are loaded once, ordered by id, and
 * then a recursive walk emits each child right after its parent. dept.parentId selects the root
 * whose descendants are returned, and the root itself is not included.
 */
package cn.teltatix.system.service.impl;

import cn.teltatix.common.core.domain.Ztree;
import cn.teltatix.common.core.domain.entity.SysDept;
import cn.teltatix.system.mapper.SysDeptMapper;
import cn.teltatix.system.service.ISysDeptService;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 部门 服务层实现
 */
@Service
public class SysDeptServiceImpl implements ISysDeptService {
    @Autowired
    private SysDeptMapper deptMapper;

    @Override
    public List<Ztree> selectDeptTree(SysDept dept) {
        // Ascending id order fixes the order of siblings in the result.
        List<SysDept> depts = deptMapper.selectList(new LambdaQueryWrapper<SysDept>().orderByAsc(SysDept::getDeptId));
        List<Ztree> ztrees = new ArrayList<Ztree>();
        // Example: departments 100 (parent 0), 101 (parent 100), 102 (parent 100) and 103 (parent
        // 101) with parentId 0 give 100, 101, 103, 102.
        addChildren(depts, dept.getParentId(), ztrees);
        return ztrees;
    }

    /**
     * 先序加入 parentId 的各级下级部门
     */
    private void addChildren(List<SysDept> depts, Long parentId, List<Ztree> ztrees) {
        for (SysDept dept : depts) {
            // equals compares the Long values; == would compare references and fail for ids
            // outside the boxed cache.
            if (parentId.equals(dept.getParentId())) {
                Ztree ztree = new Ztree();
                ztree.setId(dept.getDeptId());
                ztree.setpId(dept.getParentId());
                ztree.setName(dept.getDeptName());
                ztree.setTitle(dept.getDeptName());
                ztrees.add(ztree);
                // Recursing before the loop moves on places a child's whole subtree directly after
                // it.
                addChildren(depts, dept.getDeptId(), ztrees);
            }
        }
    }
}
