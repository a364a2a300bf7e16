/*
 * Service contract for API call logs: the inherited IService methods plus lookups and logical
 * deletes.
 */
package cn.teltatix.system.service;

import cn.teltatix.system.domain.SysOpenApiLog;

import com.baomidou.mybatisplus.spring.service.IService;

import java.util.List;

/**
 * API调用日志 服务层
 */
public interface ISysOpenApiLogService extends IService<SysOpenApiLog> {
    SysOpenApiLog selectSysOpenApiLogById(Long openApiLogId);

    List<SysOpenApiLog> selectSysOpenApiLogList(SysOpenApiLog sysOpenApiLog);

    int deleteSysOpenApiLogById(Long openApiLogId);

    /**
     * ids is a comma-separated string; rows already flagged are not counted.
     */
    int deleteSysOpenApiLogByIds(String ids);
}
