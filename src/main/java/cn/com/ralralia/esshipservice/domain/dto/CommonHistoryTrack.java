/*
 * Holds one ship track point: its id, name, longitude and latitude, and its fusion time as text;
 * FuseShipTrack extends it with fusion details.
 */
package cn.com.ralralia.esshipservice.domain.dto;

import lombok.Data;

/**
 * 目标历史轨迹（ES）
 */
@Data
public class CommonHistoryTrack {

    private static final long serialVersionUID = 1L;

    /**
     * 目标真实id
     */
    private String shipId;

    /**
     * 目标名称
     */
    private String shipName;

    /**
     * 目标经度;
     */
    private Double shipLon;

    /**
     * 目标纬度
     */
    private Double shipLat;

    /**
     * 融合时间
     */
    private String shipTrackTime;
}
