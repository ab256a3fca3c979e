/*
 * Maps a ship row for MyBatis-Plus, with Lombok generating accessors, equals, hashCode, toString,
 * a builder and both constructors.
 */
package cn.com.ralralia.esshipservice.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Builder
@AllArgsConstructor
public class CbgkShip {

	private static final long serialVersionUID = 1L;

	/**
	 * AUTO leaves id to the database's auto-increment key on insert; fields marked exist = false
	 * are left out of generated SQL.
	 */
	@TableId(type = IdType.AUTO)
	private Long id;
	/**
	 * 人员id
	 */
	@TableField(exist = false)
	private Long personId;
	/**
	 * 船主id
	 */
	@TableField(exist = false)
	private Long shipownerId;
	/**
	 * 持证部门id
	 */
	private Long deptId;
	/**
	 * 持证部门名称
	 */
	@TableField(exist = false)
	private String deptName;
	/**
	 * 船舶名称
	 */
	private String name;
	/**
	 * 作业区域
	 */
	private String workAreaName;
	/**
	 * 船舶常驻点
	 */
	private String residentHarbor;
	/**
	 * MMSI码
	 */
	private String mmsi;
	/**
	 * AIS码
	 */
	private String aisNo;
	/**
	 * 北斗终端号
	 */
	private String bdsTerminalNo;

}
