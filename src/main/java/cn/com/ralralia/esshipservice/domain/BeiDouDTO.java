/*
 * Lombok-generated accessors over a MyBatis-Plus row of es_hainan_aera_inner: id, beidouId,
 * location text and its locating time.
 */
package cn.com.ralralia.esshipservice.domain;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

@TableName("es_hainan_aera_inner")
@Data
public class BeiDouDTO implements Serializable {
    private Long id;
    private String beidouId;
    /***
     * 经纬度
     */
    private String location;
    /**
     * 定位时间
     */
    private String locationTime;
}
