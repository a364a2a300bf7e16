/*
 * Data access for open APIs, with default wrappers around the BaseMapper lookups and logical
 * deletes.
 */
package cn.teltatix.system.mapper;

import cn.teltatix.system.domain.SysOpenApi;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.Arrays;
import java.util.List;

/**
 * 开放API 数据层
 */
public interface SysOpenApiMapper extends BaseMapper<SysOpenApi> {
    default SysOpenApi selectSysOpenApiById(Long openApiId) {
        return selectById(openApiId);
    }

    /**
     * 按非空字段查询
     */
    default List<SysOpenApi> selectSysOpenApiList(SysOpenApi sysOpenApi) {
        // Non-null fields become equality conditions, so appId app1 plus status "1" narrows the
        // list to the disabled entries.
        return selectList(new QueryWrapper<>(sysOpenApi));
    }

    /**
     * 逻辑删除，返回标记的行数
     */
    default int deleteSysOpenApiById(Long openApiId) {
        // Flags the row; an already flagged row yields 0.
        return deleteById(openApiId);
    }

    default int deleteSysOpenApiByIds(String[] openApiIds) {
        // The returned count skips rows that are already flagged.
        return deleteByIds(Arrays.asList(openApiIds));
    }
}
