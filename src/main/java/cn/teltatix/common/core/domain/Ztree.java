/*
 * Tree node record that the department and area tree queries return, with Lombok generating most
 * of its accessors.
 */
package cn.teltatix.common.core.domain;

import lombok.Data;

/**
 * 树结构节点
 */
@Data
public class Ztree {
    /** 节点ID */
    private Long id;

    /** 父节点ID */
    private Long pId;

    /** 节点名称 */
    private String name;

    /** 节点标题 */
    private String title;

    /** 是否有子节点 */
    private Boolean isParent;

    /**
     * Accessors with a lowercase p, which callers use as getpId and setpId.
     */
    public Long getpId() {
        return pId;
    }

    public void setpId(Long pId) {
        this.pId = pId;
    }
}
