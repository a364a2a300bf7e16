/*
 * Maps one row of sys_cnarea, a table of administrative areas, to a MyBatis-Plus entity with
 * Lombok-generated accessors; @Accessors(chain = true) makes each setter return this, so several
 * setters can be chained in one expression. Through @TableLogic, deletes issued by MyBatis-Plus
 * become updates of isDeleted, and the queries it generates skip rows that are flagged as deleted.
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

@Data
@Accessors(chain = true)
@TableName("sys_cnarea")
@ApiModel(value = "SysCnarea对象", description = "中国行政地区")
public class SysCnarea extends BaseEntity {
private static final long serialVersionUID = 1L;

  /**
   * IdType.AUTO leaves the key to the database's auto-increment, so it should be left unset on a
   * new object before insert.
   */
  @ApiModelProperty("主键")
  @TableId(value = "area_id", type = IdType.AUTO)
  private Long areaId;

  @Excel(name = "层级")
  @ApiModelProperty("层级")
  private Integer level;

  @Excel(name = "父级行政代码")
  @ApiModelProperty("父级行政代码")
  private Long parentCode;

  @Excel(name = "行政代码")
  @ApiModelProperty("行政代码")
  private Long areaCode;

  @Excel(name = "邮政编码")
  @ApiModelProperty("邮政编码")
  private Integer zipCode;

  @Excel(name = "区号")
  @ApiModelProperty("区号")
  private String cityCode;

  @Excel(name = "名称")
  @ApiModelProperty("名称")
  private String name;

  @Excel(name = "简称")
  @ApiModelProperty("简称")
  private String shortName;

  @Excel(name = "组合名")
  @ApiModelProperty("组合名")
  private String mergerName;

  @Excel(name = "拼音")
  @ApiModelProperty("拼音")
  private String pinyin;

  /**
   * Coordinates are boxed Double, so an area without them stays null rather than reading as 0.0.
   */
  @Excel(name = "经度")
  @ApiModelProperty("经度")
  private Double lng;

  @Excel(name = "纬度")
  @ApiModelProperty("纬度")
  private Double lat;

  /**
   * Not a column in sys_cnarea: the area tree's query fills it with the count of children not deleted.
   */
  @TableField(exist = false)
  private int childNum;

  @ApiModelProperty("逻辑删除（0正常 1删除）")
  @TableLogic
  private Integer isDeleted;
}
