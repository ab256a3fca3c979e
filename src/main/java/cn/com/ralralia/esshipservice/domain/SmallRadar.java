/*
 * A plain bean for one fused radar target record with nineteen String fields; Lombok @Data
 * generates accessors, equals and hashCode, and the hand-written toString takes the place of
 * Lombok's. It is neither Serializable nor mapped to a table.
 */
package cn.com.ralralia.esshipservice.domain;

import lombok.Data;

@Data
public class SmallRadar {
    /**
     * Every field, including times, speeds and positions, is kept as raw text, so no format such
     * as the receiveTime layout is checked or parsed here.
     */
    private String id;
    private String shipId;  //融合批号
    private String fusionTime;//融合时间
    private String location; //目标位置
    private String shiptracktime; //目标航迹时间
    private String shipName;//实际业务含义，水上目标名称
    private String fusionBatchNum;//融合关联批号
    private String altitude;//目标高度
    private String course;//目标航向
    private String longitude;  //目标经纬度
    private String radarCode;  //原始雷达批号
    private String receiveTime;  //融合处理接收到该目标的时间 时间格式20161109224020300
    private String reliability;  //可信度
    private String speed; //目标在X/Y轴的速度
    private String targetSize; //目标截面积
    private String traceState;  // 航迹状态
    private String collectTime;  //融合处理该目标的时间
    private String shipTrack; //航迹 实际业务含义，每个点位的时间信息，4at7hi9m2
    private String targetProper; //目标属性 实际业务含义，目标类型，ET

    /**
     * Lists all nineteen fields through their getters in declaration order.
     */
    @Override
    public String toString() {
        return "SmallRadar(id=" + this.getId() + ", shipId=" + this.getShipId() + ", fusionTime=" + this.getFusionTime() + ", location=" + this.getLocation() + ", shiptracktime=" + this.getShiptracktime() + ", shipName=" + this.getShipName() + ", fusionBatchNum=" + this.getFusionBatchNum() + ", altitude=" + this.getAltitude() + ", course=" + this.getCourse() + ", longitude=" + this.getLongitude() + ", radarCode=" + this.getRadarCode() + ", receiveTime=" + this.getReceiveTime() + ", reliability=" + this.getReliability() + ", speed=" + this.getSpeed() + ", targetSize=" + this.getTargetSize() + ", traceState=" + this.getTraceState() + ", collectTime=" + this.getCollectTime() + ", shipTrack=" + this.getShipTrack() + ", targetProper=" + this.getTargetProper() + ")";
    }
}
