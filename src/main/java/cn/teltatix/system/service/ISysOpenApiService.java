/*
 * Service contract for open APIs: the inherited IService methods, lookups and logical deletes.
 */
package cn.teltatix.system.service;

import cn.teltatix.system.domain.SysOpenApi;

import com.baomidou.mybatisplus.spring.service.IService;

import java.util.List;

/**
 * 开放API 服务层
 */
public interface ISysOpenApiService extends IService<SysOpenApi> {
    SysOpenApi selectSysOpenApiById(Long openApiId);

    List<SysOpenApi> selectSysOpenApiList(SysOpenApi sysOpenApi);

    int deleteSysOpenApiById(Long openApiId);

    /**
     * Comma-separated ids; returns how many rows were newly flagged.
     */
    int deleteSysOpenApiByIds(String ids);
}
