/*
 * Data access for administrative areas on top of MyBatis-Plus BaseMapper. Its default methods
 * delegate to the inherited CRUD calls, and the tests show that deletes only set is_deleted. The
 * annotated selectAreaTree query returns the direct children of a parent code, ordered by area
 * code. It also returns child_num, the number of each child's own non-deleted children, which
 * tells the tree whether a node has children.
 */
package cn.teltatix.system.mapper;

import cn.teltatix.system.domain.SysCnarea;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.Arrays;
import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * 行政区划 数据层
 */
public interface SysCnareaMapper extends BaseMapper<SysCnarea> {
    default SysCnarea selectSysCnareaById(Long areaId) {
        return selectById(areaId);
    }

    /**
     * 按非空字段查询
     */
    default List<SysCnarea> selectSysCnareaList(SysCnarea sysCnarea) {
        // A QueryWrapper built from an entity adds one equality condition per non-null field. An
        // empty probe therefore lists every non-deleted row.
        return selectList(new QueryWrapper<>(sysCnarea));
    }

    /**
     * 逻辑删除，返回标记的行数
     */
    default int deleteSysCnareaById(Long areaId) {
        // Returns 0 when the row is already flagged or does not exist.
        return deleteById(areaId);
    }

    default int deleteSysCnareaByIds(String[] areaIds) {
        // The string ids are passed unchanged, and the count covers only rows newly flagged.
        return deleteByIds(Arrays.asList(areaIds));
    }

    /**
     * 查询下级区划，childNum 为未删除的子区划数
     */
    @Select("SELECT a.*, (SELECT COUNT(*) FROM sys_cnarea c WHERE c.parent_code = a.area_code AND c.is_deleted = 0) AS child_num"
            + " FROM sys_cnarea a WHERE a.parent_code = #{parentCode} AND a.is_deleted = 0 ORDER BY a.area_code")
    List<SysCnarea> selectAreaTree(Long parentCode);
}
