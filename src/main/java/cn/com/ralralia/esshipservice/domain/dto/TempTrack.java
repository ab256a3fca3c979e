/*
 * Lombok-generated accessors carry one device number, its location time and a location string.
 */
package cn.com.ralralia.esshipservice.domain.dto;

import lombok.Data;

@Data
public class TempTrack {

    private static final long serialVersionUID = 1L;

    private Long devideNo;

    private Long locationTime;

    private String location;
}
