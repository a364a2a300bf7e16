/*
 * Maps one row of sys_open_api, an external caller's access settings, to a chainable Lombok and
 * MyBatis-Plus entity. The key comes from database auto-increment, and @TableLogic turns
 * MyBatis-Plus deletes into setting isDeleted, while its generated queries leave such rows out.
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

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@TableName("sys_open_api")
@ApiModel(value = "SysOpenApi对象", description = "开放接口")
public class SysOpenApi extends BaseEntity {

  private static final long serialVersionUID = 1L;

  @ApiModelProperty("APIID")
  @TableId(value = "open_api_id", type = IdType.AUTO)
  private Long openApiId;

  @Excel(name = "API名称")
  @ApiModelProperty("API名称")
  private String apiName;


  @Excel(name = "认证方式")
  @ApiModelProperty("认证方式")
  private String authType;

  @Excel(name = "唯一标识")
  @ApiModelProperty("唯一标识")
  private String appId;

  @Excel(name = "密钥")
  @ApiModelProperty("密钥")
  private String secret;

  /**
   * The unit is minutes, and only the API description states it; the field name and Excel header
   * carry no unit, so code reading this value must assume minutes.
   */
  @Excel(name = "签名超时")
  @ApiModelProperty("签名超时（分钟）")
  private Integer overtime;

  @Excel(name = "授权IP")
  @ApiModelProperty("授权IP")
  private String authIp;

  @Excel(name = "请求限制")
  @ApiModelProperty("请求限制")
  private String limitRequest;

  @Excel(name = "限制次数")
  @ApiModelProperty("限制次数")
  private Long limitTimes;

  /**
   * Status is a string code, not a number; readConverterExp lists a label for each code, 0 and 1,
   * so a new code would need its own entry there.
   */
  @Excel(name = "状态", readConverterExp = "0=正常,1=停用")
  @ApiModelProperty("状态（0正常 1停用）")
  private String status;

  @ApiModelProperty("逻辑删除（0正常 1删除）")
  @TableLogic
  private Integer isDeleted;
}
