/*
 * Carries one radar-tracked vessel target as fifteen String fields, with no table mapping and no
 * Serializable marker. Values such as speed, course, heading and length are kept as text, so this
 * class does no numeric parsing, unit handling or range checking. The setters store what they are
 * given, and equals, hashCode and toString read every field through the getters in the same
 * declaration order. As a result, any field added to the class must be added to all three methods
 * by hand, or equal objects could hash differently.
 */
package cn.com.ralralia.esshipservice.domain;

/**
 * 海星
 */
public class HlxRadar {

    /**
     * 目标号
     */
    private String targetID;
    /**
     * 雷达号
     */
    private String radarID;
    /**
     * 是航迹推测还是实测
     */
    private String predicted;
    /**
     * 位置 (经度, 纬度)
     */
    private String location;
    /**
     * 航速
     */
    private String speed;
    /**
     * 航向
     */
    private String course;
    /**
     * 艏向
     */
    private String heading;
    /**
     * 船长
     */
    private String length;
    /**
     * mmsi
     */
    private String mmsi;
    /**
     * 船级
     */
    private String shipClass;
    /**
     * 船型
     */
    private String shipType;
    /**
     * 中文船名
     */
    private String vesselName;
    /**
     * 开始追踪时间
     */
    private String time;

    /**
     * Like gisNationality below, this field has no descriptive comment, but it still takes part in
     * equals, hashCode and toString exactly like the documented fields.
     */
    private String gisShipType;

    private String gisNationality;

    public String getTargetID() {
        return targetID;
    }

    public String getRadarID() {
        return radarID;
    }

    public String getPredicted() {
        return predicted;
    }

    public String getLocation() {
        return location;
    }

    public String getSpeed() {
        return speed;
    }

    public String getCourse() {
        return course;
    }

    public String getHeading() {
        return heading;
    }

    public String getLength() {
        return length;
    }

    public String getMmsi() {
        return mmsi;
    }

    public String getShipClass() {
        return shipClass;
    }

    public String getShipType() {
        return shipType;
    }

    public String getVesselName() {
        return vesselName;
    }

    public String getTime() {
        return time;
    }

    public String getGisShipType() {
        return gisShipType;
    }

    public String getGisNationality() {
        return gisNationality;
    }

    /**
     * Each setter stores its argument unchanged, with no trimming or null check, so a location
     * string not in the documented longitude, latitude form is kept as it is.
     */
    public void setTargetID(String targetID) {
        this.targetID = targetID;
    }

    public void setRadarID(String radarID) {
        this.radarID = radarID;
    }

    public void setPredicted(String predicted) {
        this.predicted = predicted;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public void setShipClass(String shipClass) {
        this.shipClass = shipClass;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public void setVesselName(String vesselName) {
        this.vesselName = vesselName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setGisShipType(String gisShipType) {
        this.gisShipType = gisShipType;
    }

    public void setGisNationality(String gisNationality) {
        this.gisNationality = gisNationality;
    }

    @Override
    public boolean equals(final Object o) {
        // The identity shortcut returns at once, before any of the fifteen field comparisons run.
        if (o == this) return true;
        if (!(o instanceof HlxRadar)) return false;
        final HlxRadar other = (HlxRadar) o;
        // Calling canEqual on the other object, not on this one, keeps equality symmetric: a
        // subclass that narrows canEqual rejects a plain HlxRadar from either side.
        if (!other.canEqual(this)) return false;
        final Object this$targetID = this.getTargetID();
        final Object other$targetID = other.getTargetID();
        // Each comparison treats null on both sides as a match and null on only one side as a
        // mismatch, and it never calls equals on a null reference.
        if (this$targetID == null ? other$targetID != null : !this$targetID.equals(other$targetID)) return false;
        final Object this$radarID = this.getRadarID();
        final Object other$radarID = other.getRadarID();
        if (this$radarID == null ? other$radarID != null : !this$radarID.equals(other$radarID)) return false;
        final Object this$predicted = this.getPredicted();
        final Object other$predicted = other.getPredicted();
        // The predicted flag is compared as a String, so any difference in case or spelling of the
        // same meaning makes two targets unequal.
        if (this$predicted == null ? other$predicted != null : !this$predicted.equals(other$predicted)) return false;
        final Object this$location = this.getLocation();
        final Object other$location = other.getLocation();
        if (this$location == null ? other$location != null : !this$location.equals(other$location)) return false;
        final Object this$speed = this.getSpeed();
        final Object other$speed = other.getSpeed();
        if (this$speed == null ? other$speed != null : !this$speed.equals(other$speed)) return false;
        final Object this$course = this.getCourse();
        final Object other$course = other.getCourse();
        if (this$course == null ? other$course != null : !this$course.equals(other$course)) return false;
        final Object this$heading = this.getHeading();
        final Object other$heading = other.getHeading();
        if (this$heading == null ? other$heading != null : !this$heading.equals(other$heading)) return false;
        final Object this$length = this.getLength();
        final Object other$length = other.getLength();
        if (this$length == null ? other$length != null : !this$length.equals(other$length)) return false;
        final Object this$mmsi = this.getMmsi();
        final Object other$mmsi = other.getMmsi();
        // The mmsi is only one of fifteen compared fields, so two objects with the same mmsi but
        // different positions or times are not equal.
        if (this$mmsi == null ? other$mmsi != null : !this$mmsi.equals(other$mmsi)) return false;
        final Object this$shipClass = this.getShipClass();
        final Object other$shipClass = other.getShipClass();
        if (this$shipClass == null ? other$shipClass != null : !this$shipClass.equals(other$shipClass)) return false;
        final Object this$shipType = this.getShipType();
        final Object other$shipType = other.getShipType();
        if (this$shipType == null ? other$shipType != null : !this$shipType.equals(other$shipType)) return false;
        final Object this$vesselName = this.getVesselName();
        final Object other$vesselName = other.getVesselName();
        if (this$vesselName == null ? other$vesselName != null : !this$vesselName.equals(other$vesselName))
            return false;
        final Object this$time = this.getTime();
        final Object other$time = other.getTime();
        // The tracking start time is compared as text as well, so a change of date format alone
        // breaks equality.
        if (this$time == null ? other$time != null : !this$time.equals(other$time)) return false;
        final Object this$gisShipType = this.getGisShipType();
        final Object other$gisShipType = other.getGisShipType();
        if (this$gisShipType == null ? other$gisShipType != null : !this$gisShipType.equals(other$gisShipType))
            return false;
        final Object this$gisNationality = this.getGisNationality();
        final Object other$gisNationality = other.getGisNationality();
        if (this$gisNationality == null ? other$gisNationality != null : !this$gisNationality.equals(other$gisNationality))
            return false;
        // This is reached only when every field has matched.
        return true;
    }

    /**
     * Override together with equals in a subclass that adds state, so that instances of the
     * subclass and of the parent never compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof HlxRadar;
    }

    @Override
    public int hashCode() {
        // Uses multiplier 59, and a null field adds 43. For example, targetID "A" (String hash 65)
        // gives 1*59+65=124, and a null radarID then gives 124*59+43=7359.
        final int PRIME = 59;
        int result = 1;
        final Object $targetID = this.getTargetID();
        // The int arithmetic wraps silently on overflow, which is harmless here because only
        // consistency with equals matters.
        result = result * PRIME + ($targetID == null ? 43 : $targetID.hashCode());
        final Object $radarID = this.getRadarID();
        result = result * PRIME + ($radarID == null ? 43 : $radarID.hashCode());
        final Object $predicted = this.getPredicted();
        result = result * PRIME + ($predicted == null ? 43 : $predicted.hashCode());
        final Object $location = this.getLocation();
        result = result * PRIME + ($location == null ? 43 : $location.hashCode());
        final Object $speed = this.getSpeed();
        result = result * PRIME + ($speed == null ? 43 : $speed.hashCode());
        final Object $course = this.getCourse();
        result = result * PRIME + ($course == null ? 43 : $course.hashCode());
        final Object $heading = this.getHeading();
        result = result * PRIME + ($heading == null ? 43 : $heading.hashCode());
        final Object $length = this.getLength();
        result = result * PRIME + ($length == null ? 43 : $length.hashCode());
        final Object $mmsi = this.getMmsi();
        result = result * PRIME + ($mmsi == null ? 43 : $mmsi.hashCode());
        final Object $shipClass = this.getShipClass();
        result = result * PRIME + ($shipClass == null ? 43 : $shipClass.hashCode());
        final Object $shipType = this.getShipType();
        result = result * PRIME + ($shipType == null ? 43 : $shipType.hashCode());
        final Object $vesselName = this.getVesselName();
        result = result * PRIME + ($vesselName == null ? 43 : $vesselName.hashCode());
        final Object $time = this.getTime();
        result = result * PRIME + ($time == null ? 43 : $time.hashCode());
        final Object $gisShipType = this.getGisShipType();
        result = result * PRIME + ($gisShipType == null ? 43 : $gisShipType.hashCode());
        final Object $gisNationality = this.getGisNationality();
        result = result * PRIME + ($gisNationality == null ? 43 : $gisNationality.hashCode());
        // The result covers the same fifteen fields as equals, in the same order.
        return result;
    }

    @Override
    public String toString() {
        // Every field is printed in declaration order, and a null prints as the text null; the
        // output also includes the mmsi and vessel name of the target.
        return "HlxRadar(targetID=" + this.getTargetID() + ", radarID=" + this.getRadarID() + ", predicted=" + this.getPredicted() + ", location=" + this.getLocation() + ", speed=" + this.getSpeed() + ", course=" + this.getCourse() + ", heading=" + this.getHeading() + ", length=" + this.getLength() + ", mmsi=" + this.getMmsi() + ", shipClass=" + this.getShipClass() + ", shipType=" + this.getShipType() + ", vesselName=" + this.getVesselName() + ", time=" + this.getTime() + ", gisShipType=" + this.getGisShipType() + ", gisNationality=" + this.getGisNationality() + ")";
    }
}
