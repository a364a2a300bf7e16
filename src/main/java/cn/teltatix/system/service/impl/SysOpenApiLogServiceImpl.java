/*
 * Gives API call log records four operations, each passed straight to SysOpenApiLogMapper with no
 * checks or changes here, so any filtering, ordering or delete behaviour comes from the mapper's
 * statements.
 */
package cn.teltatix.system.service.impl;

import cn.teltatix.common.core.text.Convert;
import cn.teltatix.system.domain.SysOpenApiLog;
import cn.teltatix.system.mapper.SysOpenApiLogMapper;
import cn.teltatix.system.service.ISysOpenApiLogService;

import com.baomidou.mybatisplus.spring.service.impl.ServiceImpl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * API调用日志 服务层实现
 */
@Service
public class SysOpenApiLogServiceImpl extends ServiceImpl<SysOpenApiLogMapper, SysOpenApiLog> implements ISysOpenApiLogService {
    /**
     * This mapper serves the custom statements below; it has to extend MyBatis-Plus BaseMapper to
     * satisfy the type bound on ServiceImpl.
     */
    @Autowired
    private SysOpenApiLogMapper sysOpenApiLogMapper;

    /**
     * 查询API调用日志信息
     *
     * @param openApiLogId API调用日志ID
     * @return API调用日志信息
     */
    @Override
    public SysOpenApiLog selectSysOpenApiLogById(Long openApiLogId) {
        return sysOpenApiLogMapper.selectSysOpenApiLogById(openApiLogId);
    }

    /**
     * 查询API调用日志列表
     *
     * @param sysOpenApiLog API调用日志信息
     * @return API调用日志集合
     */
    @Override
    public List<SysOpenApiLog> selectSysOpenApiLogList(SysOpenApiLog sysOpenApiLog) {
        return sysOpenApiLogMapper.selectSysOpenApiLogList(sysOpenApiLog);
    }

    /**
     * 删除API调用日志信息
     *
     * @param openApiLogId API调用日志ID
     * @return 结果
     */
    @Override
    public int deleteSysOpenApiLogById(Long openApiLogId) {
        return sysOpenApiLogMapper.deleteSysOpenApiLogById(openApiLogId);
    }

    /**
     * 批量删除API调用日志对象
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    @Override
    public int deleteSysOpenApiLogByIds(String ids) {
        // The comma-joined id string is turned into an array by Convert.toStrArray and removed in
        // a single mapper call; the int returned is the mapper's count.
        return sysOpenApiLogMapper.deleteSysOpenApiLogByIds(Convert.toStrArray(ids));
    }
}
