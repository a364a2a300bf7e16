/*
 * Static helpers that convert text into other types.
 */
package cn.teltatix.common.core.text;

/**
 * 类型转换器
 */
public class Convert {
    /**
     * 以逗号分隔的字符串转为字符串数组
     */
    public static String[] toStrArray(String str) {
        // A null str throws NullPointerException. "3,4" gives two elements.
        return str.split(",");
    }

    /**
     * 转换为Integer，值为null时返回null
     */
    public static Integer toInt(Object value) {
        // Trims before parsing, so " 7 " gives 7. Non-numeric text throws NumberFormatException.
        return value == null ? null : Integer.valueOf(value.toString().trim());
    }
}
