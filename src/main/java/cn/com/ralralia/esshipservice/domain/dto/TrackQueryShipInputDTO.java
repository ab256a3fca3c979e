/*
 * Extends the inherited track query with a single ship identifier string.
 */
package cn.com.ralralia.esshipservice.domain.dto;

import lombok.Data;

/**
 * 查询入参，ship id
 */
@Data
public class TrackQueryShipInputDTO  extends  BaseTrackQueryInputDTO {

    private String shipId;
}
