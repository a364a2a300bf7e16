/*
 * MyBatis-Plus entity for table sys_dept. Departments form a tree through parentId: a department's
 * parentId equals its parent's deptId, and the department tree query follows these links.
 */
package cn.teltatix.common.core.domain.entity;

import cn.teltatix.common.core.domain.BaseEntity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 部门表 sys_dept
 */
@Data
@TableName("sys_dept")
public class SysDept extends BaseEntity {
    /**
     * Serial version for the Serializable base class.
     */
    private static final long serialVersionUID = 1L;

    /** 部门ID */
    @TableId(value = "dept_id", type = IdType.AUTO)
    private Long deptId;

    /** 父部门ID */
    private Long parentId;

    /** 部门名称 */
    private String deptName;
}
