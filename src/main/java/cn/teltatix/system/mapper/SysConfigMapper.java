/*
 * Reads one configuration value by its key with a hand-written query.
 */
package cn.teltatix.system.mapper;

import org.apache.ibatis.annotations.Select;

/**
 * 参数配置 数据层
 */
public interface SysConfigMapper {
    /**
     * If no row has that key, the result is null.
     */
    @Select("SELECT config_value FROM sys_config WHERE config_key = #{configKey}")
    String selectConfigValueByKey(String configKey);
}
