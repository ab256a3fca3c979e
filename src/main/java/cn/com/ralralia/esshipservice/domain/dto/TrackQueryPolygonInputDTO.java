/*
 * Extends the inherited track query with a polygon area supplied as one string.
 */
package cn.com.ralralia.esshipservice.domain.dto;

import lombok.Data;

/**
 * 查询参数, 多边形区域
 */
@Data
public class TrackQueryPolygonInputDTO extends  BaseTrackQueryInputDTO {

    private String polygonString;
}
