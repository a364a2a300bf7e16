package cn.teltatix.system.service;

/**
 * 参数配置 服务层
 */
public interface ISysConfigService {
    /**
     * 根据键名查询参数配置值
     *
     * @param configKey 参数键名
     * @return 参数键值
     */
    String selectConfigByKey(String configKey);
}
