/*
 * Holds the inputs for a history track query: the time window, interval counts, source and command
 * selectors, and optional thinning.
 */
package cn.com.ralralia.esshipservice.domain.dto;

import lombok.Data;

@Data
public class BaseTrackQueryInputDTO {

    /**
     * Both bounds of the time window stay plain strings, and no format is checked here.
     */
    private String startTime;

    private String endTime;

    //查询时间间隔
    private Integer timeInterval;

    //请求综合再次数
    private Integer pushSize;

    //查询间隔次数
    private Integer skipTimeInterval;

    //历史轨迹来源 1：所有，2:某个融合中心，666666:仅其他
    private Integer trackSrcType;

    //1： 多个框ID 2：来源于单个资源ID
    private Integer cmdType;

    //是否抽稀
    private Boolean isDisThinning;

    //抽稀秒数
    private Integer disThinning;
}
