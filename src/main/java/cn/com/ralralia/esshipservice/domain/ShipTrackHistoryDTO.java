/*
 * A MyBatis-Plus entity mapped to table es_ship_track_record holding one timestamped position per
 * device; Lombok @Data supplies accessors, equals and hashCode, while the toString written here
 * replaces Lombok's.
 */
package cn.com.ralralia.esshipservice.domain;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

@Data
@TableName("es_ship_track_record")
public class ShipTrackHistoryDTO implements Serializable {

    private static final long serialVersionUID = -5072462180309665596L;

    private Long id;
    /**
     * 设备号
     */
    private String beidouId;
    /**
     * 位置经纬度，逗号分隔
     */
    private String location;

    /**
     * 位置采集时间
     */
    private String locationTime;

    @Override
    public String toString() {
        return "ShipTrackHistoryDTO(id=" + this.getId() + ", beidouId=" + this.getBeidouId() + ", location=" + this.getLocation() + ", locationTime=" + this.getLocationTime() + ")";
    }
}
