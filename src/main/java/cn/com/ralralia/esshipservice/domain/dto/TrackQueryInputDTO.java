/*
 * Extends the inherited track query with a rectangular area given by minimum and maximum x and y.
 */
package cn.com.ralralia.esshipservice.domain.dto;

import lombok.Data;

/**
 * 查询参数
 */
@Data
public class TrackQueryInputDTO  extends  BaseTrackQueryInputDTO {

    private Double xMin;

    private Double yMin;

    private Double xMax;

    private Double yMax;
}
