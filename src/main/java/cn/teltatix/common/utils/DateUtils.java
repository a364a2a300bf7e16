/*
 * Time helper that produces compact timestamp strings.
 */
package cn.teltatix.common.utils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * 时间工具类
 */
public class DateUtils {
    /**
     * 当前时间，格式 yyyyMMddHHmmss
     */
    public static String dateTimeNow() {
        // Uses the JVM default time zone. The pattern always yields 14 digits.
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
    }
}
