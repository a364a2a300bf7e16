/*
 * Record of one open API call, mapped to sys_open_api_log, with chained setters. status is a
 * string code, 0 for success and 1 for failure, and the @Excel converter renders it as a label.
 * isDeleted is a logical-delete flag: deletes mark the row, and later lookups and lists skip it.
 */
package cn.teltatix.system.domain;

import cn.teltatix.common.annotation.Excel;
import cn.teltatix.common.core.domain.BaseEntity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * chain = true lets the tests build a log entry in a single expression.
 */
@Data
@Accessors(chain = true)
@TableName("sys_open_api_log")
@ApiModel(value = "SysOpenApiLog对象", description = "API调用日志")
public class SysOpenApiLog extends BaseEntity {

  private static final long serialVersionUID = 1L;

  /**
   * Auto-increment key, filled in on the object after save.
   */
  @ApiModelProperty("日志ID")
  @TableId(value = "open_api_log_id", type = IdType.AUTO)
  private Long openApiLogId;

  @Excel(name = "唯一标识")
  @ApiModelProperty("唯一标识")
  private String appId;

  @Excel(name = "API名称")
  @ApiModelProperty("API名称")
  private String apiName;

  @Excel(name = "请求IP")
  @ApiModelProperty("请求IP")
  private String requestIp;

  @Excel(name = "请求时间")
  @ApiModelProperty("请求时间")
  private Date requestTime;

  /**
   * Stored as a String, so filters compare the text codes "0" and "1".
   */
  @Excel(name = "状态", readConverterExp = "0=成功,1=失败")
  @ApiModelProperty("状态（0成功 1失败）")
  private String status;

  @ApiModelProperty("逻辑删除（0正常 1删除）")
  @TableLogic
  private Integer isDeleted;
}
