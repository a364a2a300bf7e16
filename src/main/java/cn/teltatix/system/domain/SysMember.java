/*
 * Member record mapped to sys_member. Lombok generates chained setters so that callers can build a
 * member in one expression. Fields marked @Excel are spreadsheet columns. typeName and deptName
 * are not stored; they carry the names of the type and department. isDeleted makes deletes set a
 * flag instead of removing the row, and MyBatis-Plus queries skip rows that carry the flag.
 */
package cn.teltatix.system.domain;

import cn.teltatix.common.annotation.Excel;
import cn.teltatix.common.core.domain.BaseEntity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * chain = true makes each setter return this, which the tests and the example rely on to chain
 * calls.
 */
@Data
@Accessors(chain = true)
@TableName("sys_member")
@ApiModel(value = "SysMember对象", description = "会员")
public class SysMember extends BaseEntity {

  private static final long serialVersionUID = 1L;

  /**
   * Auto-increment key; after an insert it holds the new id, which the tests read back.
   */
  @ApiModelProperty("会员ID")
  @TableId(value = "member_id", type = IdType.AUTO)
  private Long memberId;

  @Excel(name = "账号")
  @ApiModelProperty("账号")
  private String userName;

  @Excel(name = "昵称")
  @ApiModelProperty("昵称")
  private String nickName;

  /**
   * Per the service contract, saveMember encrypts this before storing it, and verifyUser receives
   * the MD5 hex of the plain text.
   */
  @ApiModelProperty("密码")
  private String password;

  @ApiModelProperty("密码盐")
  private String guidCode;

  /**
   * Numeric member type. The tests expect 1 by default and 2 for VIP会员 after an import.
   */
  @ApiModelProperty("会员类型")
  private Integer typeId;

  @ApiModelProperty("部门ID")
  private Long deptId;

  /**
   * readConverterExp maps the stored code to a label; for example, a stored 1 shows as 女.
   */
  @Excel(name = "性别", readConverterExp = "0=男,1=女,2=未知")
  @ApiModelProperty("性别（0男 1女 2未知）")
  private Integer sex;

  @Excel(name = "手机号")
  @ApiModelProperty("手机号")
  private String phone;

  @Excel(name = "邮箱")
  @ApiModelProperty("邮箱")
  private String email;

  @Excel(name = "身份证")
  @ApiModelProperty("身份证")
  private String cardId;

  @Excel(name = "地址")
  @ApiModelProperty("地址")
  private String address;

  @ApiModelProperty("状态（0正常 1停用）")
  private Integer status;

  @ApiModelProperty("逻辑删除（0正常 1删除）")
  @TableLogic
  private Integer isDeleted;

  /**
   * exist = false keeps this off the table, so MyBatis-Plus leaves it out of inserts, updates and
   * selects.
   */
  @Excel(name = "会员类型")
  @ApiModelProperty("会员类型名称")
  @TableField(exist = false)
  private String typeName;

  @Excel(name = "部门")
  @ApiModelProperty("部门名称")
  @TableField(exist = false)
  private String deptName;
}
