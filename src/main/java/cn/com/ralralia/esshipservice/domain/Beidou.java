/*
 * Holds one Beidou position report for a ship as plain mutable text: identity, position, time,
 * course, speed, device state, job details, hull measurements and GIS attributes are all String
 * fields with no parsing, conversion or validation. Callers fill an instance through the setters
 * and read it back through the getters; nothing is computed from the stored values. equals,
 * hashCode and toString each walk the same 25 fields in declaration order, so two reports are
 * equal only when every field matches as text, and equal reports always hash alike. Adding or
 * removing a field means updating all three methods together, or equal objects could hash
 * differently.
 */
package cn.com.ralralia.esshipservice.domain;

/**
 * 北斗信息
 */
public class Beidou {
    /**
     * 定位消息编号
     */
    private String locationid;

    /**
     * 船舶编号
     */
    private String shipId;

    /**
     * 船名
     */
    private String shipName;

    /**
     * 位置
     */
    private String location;

    /**
     * 定位时间
     */
    private String locationTime;

    /**
     * 航向
     */
    private String course;

    /**
     * 终端设备编号
     */
    private String devideNo;

    /**
     * 电量
     */
    private String electricity;

    /**
     * 在线状态
     */
    private String isOnline;

    /**
     * 工作类型
     */
    private String jobType;

    /**
     * 工作投放方式
     */
    private String jobWay;

    /**
     * 经度
     */
    private String longitude;

    /**
     * 纬度
     */
    private String latitude;

    /**
     * 船舶轨迹时间
     */
    private String shiptracktime;

    /**
     * 船长
     */
    private String shipLength;

    /**
     * 船型
     */
    private String shipType;

    /**
     * 材质
     */
    private String texTure;

    /**
     * 船宽
     */
    private String shipWidth;

    /**
     * 物料
     */
    private String shipMaterial;

    /**
     * 船舶轨迹
     */
    private String shipTrack;

    /**
     * 船速
     */
    private String speed;

    /**
     * 发送时间
     */
    private String sendTime;

    /**
     * 船舶停靠码头
     */
    private String gisShipPort;

    /**
     * 船舶载运物料
     */
    private String gisShipMaterial;

    /**
     * 船舶使用性质
     */
    private String gisShipUse;

	/**
	 * Getters hand back the stored reference as is; any field never set reads as null, and no
	 * default or trimming is applied.
	 */
	public String getLocationid() {
		return locationid;
	}

	public String getShipId() {
		return shipId;
	}

	public String getShipName() {
		return shipName;
	}

	public String getLocation() {
		return location;
	}

	public String getLocationTime() {
		return locationTime;
	}

	public String getCourse() {
		return course;
	}

	public String getDevideNo() {
		return devideNo;
	}

	public String getElectricity() {
		return electricity;
	}

	public String getIsOnline() {
		return isOnline;
	}

	public String getJobType() {
		return jobType;
	}

	public String getJobWay() {
		return jobWay;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getShiptracktime() {
		return shiptracktime;
	}

	public String getShipLength() {
		return shipLength;
	}

	public String getShipType() {
		return shipType;
	}

	public String getTexTure() {
		return texTure;
	}

	public String getShipWidth() {
		return shipWidth;
	}

	public String getShipMaterial() {
		return shipMaterial;
	}

	public String getShipTrack() {
		return shipTrack;
	}

	public String getSpeed() {
		return speed;
	}

	public String getSendTime() {
		return sendTime;
	}

	public String getGisShipPort() {
		return gisShipPort;
	}

	public String getGisShipMaterial() {
		return gisShipMaterial;
	}

	public String getGisShipUse() {
		return gisShipUse;
	}

	/**
	 * Setters store the given value unchanged and accept null or empty text; numeric-looking
	 * fields such as longitude, latitude or speed are not checked, so "abc" is kept exactly like
	 * "120.5".
	 */
	public void setLocationid(String locationid) {
		this.locationid = locationid;
	}

	public void setShipId(String shipId) {
		this.shipId = shipId;
	}

	public void setShipName(String shipName) {
		this.shipName = shipName;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setLocationTime(String locationTime) {
		this.locationTime = locationTime;
	}

	public void setCourse(String course) {
		this.course = course;
	}

	public void setDevideNo(String devideNo) {
		this.devideNo = devideNo;
	}

	public void setElectricity(String electricity) {
		this.electricity = electricity;
	}

	public void setIsOnline(String isOnline) {
		this.isOnline = isOnline;
	}

	public void setJobType(String jobType) {
		this.jobType = jobType;
	}

	public void setJobWay(String jobWay) {
		this.jobWay = jobWay;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setShiptracktime(String shiptracktime) {
		this.shiptracktime = shiptracktime;
	}

	public void setShipLength(String shipLength) {
		this.shipLength = shipLength;
	}

	public void setShipType(String shipType) {
		this.shipType = shipType;
	}

	public void setTexTure(String texTure) {
		this.texTure = texTure;
	}

	public void setShipWidth(String shipWidth) {
		this.shipWidth = shipWidth;
	}

	public void setShipMaterial(String shipMaterial) {
		this.shipMaterial = shipMaterial;
	}

	public void setShipTrack(String shipTrack) {
		this.shipTrack = shipTrack;
	}

	public void setSpeed(String speed) {
		this.speed = speed;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	public void setGisShipPort(String gisShipPort) {
		this.gisShipPort = gisShipPort;
	}

	public void setGisShipMaterial(String gisShipMaterial) {
		this.gisShipMaterial = gisShipMaterial;
	}

	public void setGisShipUse(String gisShipUse) {
		this.gisShipUse = gisShipUse;
	}

	/**
	 * Compares all 25 fields pairwise and returns false at the first mismatch, so a call costs at
	 * most 25 string comparisons. Because values are text, a longitude of "120.5" against "120.50"
	 * makes two reports unequal even though both name the same number.
	 */
	@Override
	public boolean equals(Object o) {
		// The same reference returns true before any field is read.
		if (o == this)
			return true;
		// Also covers null: null instanceof Beidou is false, so equals(null) returns false instead
		// of throwing.
		if (!(o instanceof Beidou))
			return false;
		Beidou other = (Beidou) o;
		// Asks the other object whether it accepts a Beidou as a peer; a subclass that overrides
		// canEqual to require its own type makes the comparison fail from both sides, which keeps
		// equals symmetric.
		if (!other.canEqual(this))
			return false;
		// Fields are read through the getters rather than directly, so a subclass that overrides a
		// getter changes what is compared here and in hashCode.
		Object this$locationid = getLocationid();
		Object other$locationid = other.getLocationid();
		// The null-safe test repeated for every field: two nulls count as equal, null against a
		// value is unequal, and otherwise String.equals decides, which is case-sensitive and does
		// not trim spaces.
		if (this$locationid == null ? other$locationid != null : !this$locationid.equals(other$locationid))
			return false;
		Object this$shipId = getShipId();
		Object other$shipId = other.getShipId();
		if (this$shipId == null ? other$shipId != null : !this$shipId.equals(other$shipId))
			return false;
		Object this$shipName = getShipName();
		Object other$shipName = other.getShipName();
		if (this$shipName == null ? other$shipName != null : !this$shipName.equals(other$shipName))
			return false;
		Object this$location = getLocation();
		Object other$location = other.getLocation();
		if (this$location == null ? other$location != null : !this$location.equals(other$location))
			return false;
		Object this$locationTime = getLocationTime();
		Object other$locationTime = other.getLocationTime();
		if (this$locationTime == null ? other$locationTime != null : !this$locationTime.equals(other$locationTime))
			return false;
		Object this$course = getCourse();
		Object other$course = other.getCourse();
		if (this$course == null ? other$course != null : !this$course.equals(other$course))
			return false;
		Object this$devideNo = getDevideNo();
		Object other$devideNo = other.getDevideNo();
		if (this$devideNo == null ? other$devideNo != null : !this$devideNo.equals(other$devideNo))
			return false;
		Object this$electricity = getElectricity();
		Object other$electricity = other.getElectricity();
		if (this$electricity == null ? other$electricity != null : !this$electricity.equals(other$electricity))
			return false;
		Object this$isOnline = getIsOnline();
		Object other$isOnline = other.getIsOnline();
		if (this$isOnline == null ? other$isOnline != null : !this$isOnline.equals(other$isOnline))
			return false;
		Object this$jobType = getJobType();
		Object other$jobType = other.getJobType();
		if (this$jobType == null ? other$jobType != null : !this$jobType.equals(other$jobType))
			return false;
		Object this$jobWay = getJobWay();
		Object other$jobWay = other.getJobWay();
		if (this$jobWay == null ? other$jobWay != null : !this$jobWay.equals(other$jobWay))
			return false;
		Object this$longitude = getLongitude();
		Object other$longitude = other.getLongitude();
		if (this$longitude == null ? other$longitude != null : !this$longitude.equals(other$longitude))
			return false;
		Object this$latitude = getLatitude();
		Object other$latitude = other.getLatitude();
		if (this$latitude == null ? other$latitude != null : !this$latitude.equals(other$latitude))
			return false;
		Object this$shiptracktime = getShiptracktime();
		Object other$shiptracktime = other.getShiptracktime();
		if (this$shiptracktime == null ? other$shiptracktime != null
				: !this$shiptracktime.equals(other$shiptracktime))
			return false;
		Object this$shipLength = getShipLength();
		Object other$shipLength = other.getShipLength();
		if (this$shipLength == null ? other$shipLength != null : !this$shipLength.equals(other$shipLength))
			return false;
		Object this$shipType = getShipType();
		Object other$shipType = other.getShipType();
		if (this$shipType == null ? other$shipType != null : !this$shipType.equals(other$shipType))
			return false;
		Object this$texTure = getTexTure();
		Object other$texTure = other.getTexTure();
		if (this$texTure == null ? other$texTure != null : !this$texTure.equals(other$texTure))
			return false;
		Object this$shipWidth = getShipWidth();
		Object other$shipWidth = other.getShipWidth();
		if (this$shipWidth == null ? other$shipWidth != null : !this$shipWidth.equals(other$shipWidth))
			return false;
		Object this$shipMaterial = getShipMaterial();
		Object other$shipMaterial = other.getShipMaterial();
		if (this$shipMaterial == null ? other$shipMaterial != null : !this$shipMaterial.equals(other$shipMaterial))
			return false;
		Object this$shipTrack = getShipTrack();
		Object other$shipTrack = other.getShipTrack();
		if (this$shipTrack == null ? other$shipTrack != null : !this$shipTrack.equals(other$shipTrack))
			return false;
		Object this$speed = getSpeed();
		Object other$speed = other.getSpeed();
		if (this$speed == null ? other$speed != null : !this$speed.equals(other$speed))
			return false;
		Object this$sendTime = getSendTime();
		Object other$sendTime = other.getSendTime();
		if (this$sendTime == null ? other$sendTime != null : !this$sendTime.equals(other$sendTime))
			return false;
		Object this$gisShipPort = getGisShipPort();
		Object other$gisShipPort = other.getGisShipPort();
		if (this$gisShipPort == null ? other$gisShipPort != null : !this$gisShipPort.equals(other$gisShipPort))
			return false;
		Object this$gisShipMaterial = getGisShipMaterial();
		Object other$gisShipMaterial = other.getGisShipMaterial();
		if (this$gisShipMaterial == null ? other$gisShipMaterial != null
				: !this$gisShipMaterial.equals(other$gisShipMaterial))
			return false;
		Object this$gisShipUse = getGisShipUse();
		Object other$gisShipUse = other.getGisShipUse();
		if (this$gisShipUse == null ? other$gisShipUse != null : !this$gisShipUse.equals(other$gisShipUse))
			return false;
		// Reached only when all 25 fields matched.
		return true;
	}

	/**
	 * Returns true for any Beidou, including subclasses that do not override it; equals calls it
	 * on the other object, not on this one.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof Beidou;
	}

	/**
	 * Folds the fields in the same order as equals, so objects that are equal always get the same
	 * hash; multiplying by 59 before each addition makes the position of a value matter, so the
	 * same text in two different fields usually yields a different hash.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		// Worked start: with the first two fields both null, result goes 1, then 1*59+43 = 102,
		// then 102*59+43 = 6061; the method continues this way through all 25 fields.
		int result = 1;
		Object $locationid = getLocationid();
		// A null field contributes the fixed 43 instead of throwing; the int arithmetic overflows
		// and wraps silently, which still gives a usable hash.
		result = result * 59 + ($locationid == null ? 43 : $locationid.hashCode());
		Object $shipId = getShipId();
		result = result * 59 + ($shipId == null ? 43 : $shipId.hashCode());
		Object $shipName = getShipName();
		result = result * 59 + ($shipName == null ? 43 : $shipName.hashCode());
		Object $location = getLocation();
		result = result * 59 + ($location == null ? 43 : $location.hashCode());
		Object $locationTime = getLocationTime();
		result = result * 59 + ($locationTime == null ? 43 : $locationTime.hashCode());
		Object $course = getCourse();
		result = result * 59 + ($course == null ? 43 : $course.hashCode());
		Object $devideNo = getDevideNo();
		result = result * 59 + ($devideNo == null ? 43 : $devideNo.hashCode());
		Object $electricity = getElectricity();
		result = result * 59 + ($electricity == null ? 43 : $electricity.hashCode());
		Object $isOnline = getIsOnline();
		result = result * 59 + ($isOnline == null ? 43 : $isOnline.hashCode());
		Object $jobType = getJobType();
		result = result * 59 + ($jobType == null ? 43 : $jobType.hashCode());
		Object $jobWay = getJobWay();
		result = result * 59 + ($jobWay == null ? 43 : $jobWay.hashCode());
		Object $longitude = getLongitude();
		result = result * 59 + ($longitude == null ? 43 : $longitude.hashCode());
		Object $latitude = getLatitude();
		result = result * 59 + ($latitude == null ? 43 : $latitude.hashCode());
		Object $shiptracktime = getShiptracktime();
		result = result * 59 + ($shiptracktime == null ? 43 : $shiptracktime.hashCode());
		Object $shipLength = getShipLength();
		result = result * 59 + ($shipLength == null ? 43 : $shipLength.hashCode());
		Object $shipType = getShipType();
		result = result * 59 + ($shipType == null ? 43 : $shipType.hashCode());
		Object $texTure = getTexTure();
		result = result * 59 + ($texTure == null ? 43 : $texTure.hashCode());
		Object $shipWidth = getShipWidth();
		result = result * 59 + ($shipWidth == null ? 43 : $shipWidth.hashCode());
		Object $shipMaterial = getShipMaterial();
		result = result * 59 + ($shipMaterial == null ? 43 : $shipMaterial.hashCode());
		Object $shipTrack = getShipTrack();
		result = result * 59 + ($shipTrack == null ? 43 : $shipTrack.hashCode());
		Object $speed = getSpeed();
		result = result * 59 + ($speed == null ? 43 : $speed.hashCode());
		Object $sendTime = getSendTime();
		result = result * 59 + ($sendTime == null ? 43 : $sendTime.hashCode());
		Object $gisShipPort = getGisShipPort();
		result = result * 59 + ($gisShipPort == null ? 43 : $gisShipPort.hashCode());
		Object $gisShipMaterial = getGisShipMaterial();
		result = result * 59 + ($gisShipMaterial == null ? 43 : $gisShipMaterial.hashCode());
		Object $gisShipUse = getGisShipUse();
		result = result * 59 + ($gisShipUse == null ? 43 : $gisShipUse.hashCode());
		// The hash depends on mutable fields, so calling any setter after the object is stored in
		// a HashSet or used as a HashMap key leaves it in the wrong bucket and lookups will miss
		// it.
		return result;
	}

	@Override
	public String toString() {
		// Lists every field as name=value in declaration order and prints unset fields as the word
		// null; nothing is masked, so device numbers and coordinates appear in full.
		return "Beidou(locationid=" + getLocationid() + ", shipId=" + getShipId() + ", shipName=" + getShipName()
				+ ", location=" + getLocation() + ", locationTime=" + getLocationTime() + ", course=" + getCourse()
				+ ", devideNo=" + getDevideNo() + ", electricity=" + getElectricity() + ", isOnline=" + getIsOnline()
				+ ", jobType=" + getJobType() + ", jobWay=" + getJobWay() + ", longitude=" + getLongitude()
				+ ", latitude=" + getLatitude() + ", shiptracktime=" + getShiptracktime() + ", shipLength="
				+ getShipLength() + ", shipType=" + getShipType() + ", texTure=" + getTexTure() + ", shipWidth="
				+ getShipWidth() + ", shipMaterial=" + getShipMaterial() + ", shipTrack=" + getShipTrack() + ", speed="
				+ getSpeed() + ", sendTime=" + getSendTime() + ", gisShipPort=" + getGisShipPort() + ", gisShipMaterial="
				+ getGisShipMaterial() + ", gisShipUse=" + getGisShipUse() + ")";
	}
}
