/*
 * Data access for open API call logs. Its default methods wrap the BaseMapper CRUD calls, and
 * deletes only flag rows through the entity's logical-delete column.
 */
package cn.teltatix.system.mapper;

import cn.teltatix.system.domain.SysOpenApiLog;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.Arrays;
import java.util.List;

/**
 * API调用日志 数据层
 */
public interface SysOpenApiLogMapper extends BaseMapper<SysOpenApiLog> {
    default SysOpenApiLog selectSysOpenApiLogById(Long openApiLogId) {
        return selectById(openApiLogId);
    }

    /**
     * 按非空字段查询
     */
    default List<SysOpenApiLog> selectSysOpenApiLogList(SysOpenApiLog sysOpenApiLog) {
        // One equality condition per non-null field. A probe with only status "1" lists the failed
        // calls.
        return selectList(new QueryWrapper<>(sysOpenApiLog));
    }

    /**
     * 逻辑删除，返回标记的行数
     */
    default int deleteSysOpenApiLogById(Long openApiLogId) {
        // Returns 1 when it flags a live row and 0 when the row is already flagged.
        return deleteById(openApiLogId);
    }

    default int deleteSysOpenApiLogByIds(String[] openApiLogIds) {
        // Counts only the rows newly flagged; for example, ids 1 and 2 with 1 already deleted
        // gives 1.
        return deleteByIds(Arrays.asList(openApiLogIds));
    }
}
