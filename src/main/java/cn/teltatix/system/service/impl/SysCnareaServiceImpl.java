/*
 * Serves administrative-area records by passing most calls straight to SysCnareaMapper.
 * selectAreaTree turns the child rows of one parent code into Ztree nodes. selectByAreaCode builds
 * a MyBatis-Plus lambda condition rather than using a custom mapper statement.
 */
package cn.teltatix.system.service.impl;

import cn.teltatix.common.core.domain.Ztree;
import cn.teltatix.common.core.text.Convert;
import cn.teltatix.system.domain.SysCnarea;
import cn.teltatix.system.mapper.SysCnareaMapper;
import cn.teltatix.system.service.ISysCnareaService;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.spring.service.impl.ServiceImpl;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 行政区划 服务层实现
 */
@Service
public class SysCnareaServiceImpl extends ServiceImpl<SysCnareaMapper, SysCnarea> implements ISysCnareaService {
    @Autowired
    private SysCnareaMapper sysCnareaMapper;

    /**
     * 查询行政区划信息
     *
     * @param areaId 行政区划ID
     * @return 行政区划信息
     */
    @Override
    public SysCnarea selectSysCnareaById(Long areaId) {
        return sysCnareaMapper.selectSysCnareaById(areaId);
    }

    /**
     * 查询行政区划列表
     *
     * @param sysCnarea 行政区划信息
     * @return 行政区划集合
     */
    @Override
    public List<SysCnarea> selectSysCnareaList(SysCnarea sysCnarea) {
        return sysCnareaMapper.selectSysCnareaList(sysCnarea);
    }

    /**
     * 删除行政区划信息
     *
     * @param areaId 行政区划ID
     * @return 结果
     */
    @Override
    public int deleteSysCnareaById(Long areaId) {
        return sysCnareaMapper.deleteSysCnareaById(areaId);
    }

    /**
     * 批量删除行政区划对象
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    @Override
    public int deleteSysCnareaByIds(String ids) {
        // The comma-joined id string is turned into a string array by Convert.toStrArray, and the
        // whole array goes to one mapper call.
        return sysCnareaMapper.deleteSysCnareaByIds(Convert.toStrArray(ids));
    }

    @Override
    public List<Ztree> selectAreaTree(Long parentCode) {
        // One node is built per row the mapper returns for parentCode, in the same order; an empty
        // result gives an empty list.
        List<SysCnarea> sysCnareas = sysCnareaMapper.selectAreaTree(parentCode);
        List<Ztree> ztrees = new ArrayList<Ztree>();
        for (SysCnarea area : sysCnareas) {
            Ztree ztree = new Ztree();
            ztree.setId(area.getAreaCode());
            ztree.setpId(area.getParentCode());
            ztree.setName(area.getName());
            ztree.setTitle(area.getName());
            // A node is flagged as a parent exactly when childNum is above zero, e.g. 3 gives true
            // and 0 gives false.
            ztree.setIsParent(area.getChildNum() > 0);
            ztrees.add(ztree);
        }
        return ztrees;
    }

    /**
     * 根据区域代码查询
     *
     * @param areaCode 区域代码
     * @return 行政区划
     */
    @Override
    public SysCnarea selectByAreaCode(Long areaCode) {
        LambdaQueryWrapper<SysCnarea> query = new LambdaQueryWrapper<>();
        query.eq(SysCnarea::getAreaCode, areaCode);
        // selectOne expects at most one row for the code; MyBatis-Plus raises an error when
        // several match and returns null when none do.
        return this.sysCnareaMapper.selectOne(query);
    }
}
