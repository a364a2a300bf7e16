/*
 * Spring service that answers configuration lookups by passing the key straight to the mapper,
 * with no caching, so each call queries the database.
 */
package cn.teltatix.system.service.impl;

import cn.teltatix.system.mapper.SysConfigMapper;
import cn.teltatix.system.service.ISysConfigService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 参数配置 服务层实现
 */
@Service
public class SysConfigServiceImpl implements ISysConfigService {
    @Autowired
    private SysConfigMapper configMapper;

    @Override
    public String selectConfigByKey(String configKey) {
        // Returns null when the key is absent.
        return configMapper.selectConfigValueByKey(configKey);
    }
}
