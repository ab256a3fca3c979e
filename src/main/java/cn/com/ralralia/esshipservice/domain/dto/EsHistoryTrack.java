/*
 * Holds one fused ship track record with every value as a string. It has one combined location
 * text instead of separate coordinates, plus geohash, merge and source details, course, heading
 * and speed.
 */
package cn.com.ralralia.esshipservice.domain.dto;

import lombok.Data;

@Data
public class EsHistoryTrack {

    private static final long serialVersionUID = 1L;


    //船id
    private String shipId;

    //船名
    private String shipName;

    //融合的ES坐标位置
    private String location;

    //融合时间
    private String shipTrackTime;

    //位置
    private String geohash;

    //融合目标ID
    private String merge_id;

    //融合时间
    private String merge_time;

    //源业务时间
    private String source_time;

    //源业务类型
    private String source_type;

    //航向
    private String target_course;

    //真实航向
    private String target_heading;

    //速度
    private String target_speed;
}
