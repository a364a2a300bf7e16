package cn.teltatix;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 启动程序：创建服务与数据层，连接数据库
 */
@SpringBootApplication
@MapperScan("cn.teltatix.**.mapper")
public class TeltatixApplication {
}
