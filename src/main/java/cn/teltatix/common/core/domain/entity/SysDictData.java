/*
 * MyBatis-Plus entity for rows of sys_dict_data. The dictionary service selects the rows whose
 * dictType matches and orders them by dictSort. dictCode is an auto-increment key that the
 * database assigns on insert.
 */
package cn.teltatix.common.core.domain.entity;

import cn.teltatix.common.core.domain.BaseEntity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 字典数据表 sys_dict_data
 */
@Data
@TableName("sys_dict_data")
public class SysDictData extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 字典编码 */
    @TableId(value = "dict_code", type = IdType.AUTO)
    private Long dictCode;

    /** 字典排序 */
    private Long dictSort;

    /** 字典标签 */
    private String dictLabel;

    /** 字典键值 */
    private String dictValue;

    /** 字典类型 */
    private String dictType;
}
