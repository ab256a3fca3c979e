package cn.com.ralralia.esshipservice.domain.dto;

import lombok.Data;

/**
 * 船历史轨迹入参实体
 */
@Data
public class HisTrackQueryDto {
    /**
     * 1： 多个框ID
     * 2：来源于单个资源ID
     */
    private Integer cmdType;

    /**
     * 批量查询雷达ID JSON
     */
    private String queryJson;
}
