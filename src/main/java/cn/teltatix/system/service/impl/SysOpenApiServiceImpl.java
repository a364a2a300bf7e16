/*
 * Serves open API definitions by passing lookups, list queries and deletes to SysOpenApiMapper
 * unchanged; the mapper, not this class, interprets whatever criteria the SysOpenApi argument
 * carries.
 */
package cn.teltatix.system.service.impl;

import cn.teltatix.common.core.text.Convert;
import cn.teltatix.system.domain.SysOpenApi;
import cn.teltatix.system.mapper.SysOpenApiMapper;
import cn.teltatix.system.service.ISysOpenApiService;

import com.baomidou.mybatisplus.spring.service.impl.ServiceImpl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 开放API 服务层实现
 */
@Service
public class SysOpenApiServiceImpl extends ServiceImpl<SysOpenApiMapper, SysOpenApi> implements ISysOpenApiService {
    /**
     * This mapper serves the custom statements below; it has to extend MyBatis-Plus BaseMapper to
     * satisfy the type bound on ServiceImpl.
     */
    @Autowired
    private SysOpenApiMapper sysOpenApiMapper;

    /**
     * 查询开放API信息
     *
     * @param openApiId 开放API ID
     * @return 开放API信息
     */
    @Override
    public SysOpenApi selectSysOpenApiById(Long openApiId) {
        return sysOpenApiMapper.selectSysOpenApiById(openApiId);
    }

    /**
     * 查询开放API列表
     *
     * @param sysOpenApi 开放API信息
     * @return 开放API集合
     */
    @Override
    public List<SysOpenApi> selectSysOpenApiList(SysOpenApi sysOpenApi) {
        return sysOpenApiMapper.selectSysOpenApiList(sysOpenApi);
    }

    /**
     * 删除开放API信息
     *
     * @param openApiId 开放API ID
     * @return 结果
     */
    @Override
    public int deleteSysOpenApiById(Long openApiId) {
        return sysOpenApiMapper.deleteSysOpenApiById(openApiId);
    }

    /**
     * 批量删除开放API对象
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    @Override
    public int deleteSysOpenApiByIds(String ids) {
        // The batch delete takes one string of ids, turns it into an array with Convert.toStrArray
        // and deletes them all in one mapper call.
        return sysOpenApiMapper.deleteSysOpenApiByIds(Convert.toStrArray(ids));
    }
}
