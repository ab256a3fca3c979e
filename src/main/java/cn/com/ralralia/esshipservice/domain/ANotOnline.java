/*
 * Maps one row of table a_not_online to a plain object for MyBatis-Plus, with one Long or String
 * field per column and each column named explicitly in its annotation. Getters read the fields,
 * and setters write them and return the same instance so calls can be chained. toString, equals
 * and hashCode all walk the same 21 fields, so two instances match only when every column,
 * including the generated id, holds equal values. No field is validated or parsed: times, flags
 * and descriptions stay as the raw strings the table returns.
 */
package cn.com.ralralia.esshipservice.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

/**
 * The table name is fixed here, so renaming the class does not change which table MyBatis-Plus
 * reads or writes.
 */
@TableName("a_not_online")
public class ANotOnline implements Serializable {

    /**
     * Pinning the serialization version keeps the serialized form's identifier stable; changing
     * this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * IdType.AUTO leaves the key to the database's auto-increment, so id is null on a freshly
     * built object until the row is inserted and the key is set. Because equals and hashCode both
     * include id, an instance's hash changes at that moment, which breaks lookups if it is already
     * a HashSet element or HashMap key.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @TableField("number")
    private Long number;

    @TableField("ship_number")
    private String shipNumber;

    /**
     * Held as a Long here, while BeiDouDTO keeps beidouId as a String, so matching rows from the
     * two types needs an explicit conversion.
     */
    @TableField("beidou_id")
    private Long beidouId;

    @TableField("parent_dept_name")
    private String parentDeptName;

    @TableField("dept_name")
    private String deptName;

    @TableField("name")
    private String name;

    @TableField("phone")
    private String phone;

    /**
     * isPort, notOnline, isYazhouYg and isBmjYg are Strings rather than booleans, so any check on
     * them is a string comparison against whatever values the column stores. A null is possible
     * and counts as its own value in equals and hashCode.
     */
    @TableField("is_port")
    private String isPort;

    @TableField("location")
    private String location;

    @TableField("not_online")
    private String notOnline;

    @TableField("is_yazhou_yg")
    private String isYazhouYg;

    /**
     * Time columns such as yazhouTime, bmjTime and bbwTime are kept as String without parsing.
     * Comparing or sorting them therefore follows text order, which matches time order only if
     * every row uses one fixed-width format.
     */
    @TableField("yazhou_time")
    private String yazhouTime;

    @TableField("yazhou_describes")
    private String yazhouDescribes;

    @TableField("is_bmj_yg")
    private String isBmjYg;

    @TableField("bmj_time")
    private String bmjTime;

    @TableField("bmj_describes")
    private String bmjDescribes;

    @TableField("bbw_time")
    private String bbwTime;

    @TableField("bbw_describes")
    private String bbwDescribes;

    @TableField("port_record")
    private String portRecord;

    @TableField("warn_area")
    private String warnArea;

    public Long getId() {
        return id;
    }

    public Long getNumber() {
        return number;
    }

    public String getShipNumber() {
        return shipNumber;
    }

    public Long getBeidouId() {
        return beidouId;
    }

    public String getParentDeptName() {
        return parentDeptName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getIsPort() {
        return isPort;
    }

    public String getLocation() {
        return location;
    }

    public String getNotOnline() {
        return notOnline;
    }

    public String getIsYazhouYg() {
        return isYazhouYg;
    }

    public String getYazhouTime() {
        return yazhouTime;
    }

    public String getYazhouDescribes() {
        return yazhouDescribes;
    }

    public String getIsBmjYg() {
        return isBmjYg;
    }

    public String getBmjTime() {
        return bmjTime;
    }

    public String getBmjDescribes() {
        return bmjDescribes;
    }

    public String getBbwTime() {
        return bbwTime;
    }

    public String getBbwDescribes() {
        return bbwDescribes;
    }

    public String getPortRecord() {
        return portRecord;
    }

    public String getWarnArea() {
        return warnArea;
    }

    /**
     * Every setter assigns its argument directly, with no null or format check, and returns this
     * instead of void, so new ANotOnline().setShipNumber(s).setName(n) builds an object in one
     * expression.
     */
    public ANotOnline setId(Long id) {
        this.id = id;
        return this;
    }

    public ANotOnline setNumber(Long number) {
        this.number = number;
        return this;
    }

    public ANotOnline setShipNumber(String shipNumber) {
        this.shipNumber = shipNumber;
        return this;
    }

    public ANotOnline setBeidouId(Long beidouId) {
        this.beidouId = beidouId;
        return this;
    }

    public ANotOnline setParentDeptName(String parentDeptName) {
        this.parentDeptName = parentDeptName;
        return this;
    }

    public ANotOnline setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public ANotOnline setName(String name) {
        this.name = name;
        return this;
    }

    public ANotOnline setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public ANotOnline setIsPort(String isPort) {
        this.isPort = isPort;
        return this;
    }

    public ANotOnline setLocation(String location) {
        this.location = location;
        return this;
    }

    public ANotOnline setNotOnline(String notOnline) {
        this.notOnline = notOnline;
        return this;
    }

    public ANotOnline setIsYazhouYg(String isYazhouYg) {
        this.isYazhouYg = isYazhouYg;
        return this;
    }

    public ANotOnline setYazhouTime(String yazhouTime) {
        this.yazhouTime = yazhouTime;
        return this;
    }

    public ANotOnline setYazhouDescribes(String yazhouDescribes) {
        this.yazhouDescribes = yazhouDescribes;
        return this;
    }

    public ANotOnline setIsBmjYg(String isBmjYg) {
        this.isBmjYg = isBmjYg;
        return this;
    }

    public ANotOnline setBmjTime(String bmjTime) {
        this.bmjTime = bmjTime;
        return this;
    }

    public ANotOnline setBmjDescribes(String bmjDescribes) {
        this.bmjDescribes = bmjDescribes;
        return this;
    }

    public ANotOnline setBbwTime(String bbwTime) {
        this.bbwTime = bbwTime;
        return this;
    }

    public ANotOnline setBbwDescribes(String bbwDescribes) {
        this.bbwDescribes = bbwDescribes;
        return this;
    }

    public ANotOnline setPortRecord(String portRecord) {
        this.portRecord = portRecord;
        return this;
    }

    public ANotOnline setWarnArea(String warnArea) {
        this.warnArea = warnArea;
        return this;
    }

    @Override
    public String toString() {
        // Concatenates all 21 fields in declaration order, and null fields print as the text null.
        // Name and phone are included, so logging an instance writes them out in full.
        return "ANotOnline(id=" + this.getId() + ", number=" + this.getNumber() + ", shipNumber=" + this.getShipNumber()
                + ", beidouId=" + this.getBeidouId() + ", parentDeptName=" + this.getParentDeptName()
                + ", deptName=" + this.getDeptName() + ", name=" + this.getName() + ", phone=" + this.getPhone()
                + ", isPort=" + this.getIsPort() + ", location=" + this.getLocation() + ", notOnline=" + this.getNotOnline()
                + ", isYazhouYg=" + this.getIsYazhouYg() + ", yazhouTime=" + this.getYazhouTime() + ", yazhouDescribes=" + this.getYazhouDescribes()
                + ", isBmjYg=" + this.getIsBmjYg() + ", bmjTime=" + this.getBmjTime() + ", bmjDescribes="
                + this.getBmjDescribes() + ", bbwTime=" + this.getBbwTime() + ", bbwDescribes=" + this.getBbwDescribes()
                + ", portRecord=" + this.getPortRecord() + ", warnArea=" + this.getWarnArea() + ")";
    }

    /**
     * Compares field by field and returns false at the first mismatch. Every one of the 21 fields
     * takes part, so two objects describing the same ship but loaded with different ids, or one
     * saved and one not yet inserted, are never equal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ANotOnline)) return false;
        final ANotOnline other = (ANotOnline) o;
        // Asking the other object's canEqual, not just using instanceof, keeps equality symmetric
        // when a subclass overrides canEqual. Such a subclass can then refuse to equal a plain
        // ANotOnline even though the plain instanceof test above passed.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Two nulls count as equal and a null never equals a non-null value; only when this side
        // is non-null is the field's own equals called, so a null field cannot throw here.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$number = this.getNumber();
        final Object other$number = other.getNumber();
        if (this$number == null ? other$number != null : !this$number.equals(other$number)) return false;
        final Object this$beidouId = this.getBeidouId();
        final Object other$beidouId = other.getBeidouId();
        // beidouId is checked before shipNumber, unlike the declaration order; the order only
        // decides which mismatch stops the loop first and never changes the boolean result.
        if (this$beidouId == null ? other$beidouId != null : !this$beidouId.equals(other$beidouId)) return false;
        final Object this$shipNumber = this.getShipNumber();
        final Object other$shipNumber = other.getShipNumber();
        if (this$shipNumber == null ? other$shipNumber != null : !this$shipNumber.equals(other$shipNumber)) return false;
        final Object this$parentDeptName = this.getParentDeptName();
        final Object other$parentDeptName = other.getParentDeptName();
        if (this$parentDeptName == null ? other$parentDeptName != null : !this$parentDeptName.equals(other$parentDeptName))
            return false;
        final Object this$deptName = this.getDeptName();
        final Object other$deptName = other.getDeptName();
        if (this$deptName == null ? other$deptName != null : !this$deptName.equals(other$deptName)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        final Object this$isPort = this.getIsPort();
        final Object other$isPort = other.getIsPort();
        if (this$isPort == null ? other$isPort != null : !this$isPort.equals(other$isPort)) return false;
        final Object this$location = this.getLocation();
        final Object other$location = other.getLocation();
        if (this$location == null ? other$location != null : !this$location.equals(other$location)) return false;
        final Object this$notOnline = this.getNotOnline();
        final Object other$notOnline = other.getNotOnline();
        if (this$notOnline == null ? other$notOnline != null : !this$notOnline.equals(other$notOnline)) return false;
        final Object this$isYazhouYg = this.getIsYazhouYg();
        final Object other$isYazhouYg = other.getIsYazhouYg();
        if (this$isYazhouYg == null ? other$isYazhouYg != null : !this$isYazhouYg.equals(other$isYazhouYg)) return false;
        final Object this$yazhouTime = this.getYazhouTime();
        final Object other$yazhouTime = other.getYazhouTime();
        if (this$yazhouTime == null ? other$yazhouTime != null : !this$yazhouTime.equals(other$yazhouTime)) return false;
        final Object this$yazhouDescribes = this.getYazhouDescribes();
        final Object other$yazhouDescribes = other.getYazhouDescribes();
        if (this$yazhouDescribes == null ? other$yazhouDescribes != null : !this$yazhouDescribes.equals(other$yazhouDescribes))
            return false;
        final Object this$isBmjYg = this.getIsBmjYg();
        final Object other$isBmjYg = other.getIsBmjYg();
        if (this$isBmjYg == null ? other$isBmjYg != null : !this$isBmjYg.equals(other$isBmjYg)) return false;
        final Object this$bmjTime = this.getBmjTime();
        final Object other$bmjTime = other.getBmjTime();
        if (this$bmjTime == null ? other$bmjTime != null : !this$bmjTime.equals(other$bmjTime)) return false;
        final Object this$bmjDescribes = this.getBmjDescribes();
        final Object other$bmjDescribes = other.getBmjDescribes();
        if (this$bmjDescribes == null ? other$bmjDescribes != null : !this$bmjDescribes.equals(other$bmjDescribes))
            return false;
        final Object this$bbwTime = this.getBbwTime();
        final Object other$bbwTime = other.getBbwTime();
        if (this$bbwTime == null ? other$bbwTime != null : !this$bbwTime.equals(other$bbwTime)) return false;
        final Object this$bbwDescribes = this.getBbwDescribes();
        final Object other$bbwDescribes = other.getBbwDescribes();
        if (this$bbwDescribes == null ? other$bbwDescribes != null : !this$bbwDescribes.equals(other$bbwDescribes))
            return false;
        final Object this$portRecord = this.getPortRecord();
        final Object other$portRecord = other.getPortRecord();
        if (this$portRecord == null ? other$portRecord != null : !this$portRecord.equals(other$portRecord)) return false;
        final Object this$warnArea = this.getWarnArea();
        final Object other$warnArea = other.getWarnArea();
        if (this$warnArea == null ? other$warnArea != null : !this$warnArea.equals(other$warnArea)) return false;
        // Reached only when all 21 field checks found equal values, including matching nulls.
        return true;
    }

    /**
     * Returns true for any ANotOnline, subclasses included; a subclass adding its own fields would
     * override this so that its equals and hashCode stay consistent with the base class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ANotOnline;
    }

    public int hashCode() {
        // Starts from 1 and, for each field, multiplies the running value by 59 and adds that
        // field's hash, so both the values and their order shape the result; int overflow simply
        // wraps around and is harmless here.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // A null field contributes the constant 43 rather than throwing. With id and number both
        // null, result goes 1*59+43 = 102 and then 102*59+43 = 6061, and each further field
        // repeats the same step.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $number = this.getNumber();
        result = result * PRIME + ($number == null ? 43 : $number.hashCode());
        final Object $beidouId = this.getBeidouId();
        result = result * PRIME + ($beidouId == null ? 43 : $beidouId.hashCode());
        final Object $shipNumber = this.getShipNumber();
        result = result * PRIME + ($shipNumber == null ? 43 : $shipNumber.hashCode());
        final Object $parentDeptName = this.getParentDeptName();
        result = result * PRIME + ($parentDeptName == null ? 43 : $parentDeptName.hashCode());
        final Object $deptName = this.getDeptName();
        result = result * PRIME + ($deptName == null ? 43 : $deptName.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $isPort = this.getIsPort();
        result = result * PRIME + ($isPort == null ? 43 : $isPort.hashCode());
        final Object $location = this.getLocation();
        result = result * PRIME + ($location == null ? 43 : $location.hashCode());
        final Object $notOnline = this.getNotOnline();
        result = result * PRIME + ($notOnline == null ? 43 : $notOnline.hashCode());
        final Object $isYazhouYg = this.getIsYazhouYg();
        result = result * PRIME + ($isYazhouYg == null ? 43 : $isYazhouYg.hashCode());
        final Object $yazhouTime = this.getYazhouTime();
        result = result * PRIME + ($yazhouTime == null ? 43 : $yazhouTime.hashCode());
        final Object $yazhouDescribes = this.getYazhouDescribes();
        result = result * PRIME + ($yazhouDescribes == null ? 43 : $yazhouDescribes.hashCode());
        final Object $isBmjYg = this.getIsBmjYg();
        result = result * PRIME + ($isBmjYg == null ? 43 : $isBmjYg.hashCode());
        final Object $bmjTime = this.getBmjTime();
        result = result * PRIME + ($bmjTime == null ? 43 : $bmjTime.hashCode());
        final Object $bmjDescribes = this.getBmjDescribes();
        result = result * PRIME + ($bmjDescribes == null ? 43 : $bmjDescribes.hashCode());
        final Object $bbwTime = this.getBbwTime();
        result = result * PRIME + ($bbwTime == null ? 43 : $bbwTime.hashCode());
        final Object $bbwDescribes = this.getBbwDescribes();
        result = result * PRIME + ($bbwDescribes == null ? 43 : $bbwDescribes.hashCode());
        final Object $portRecord = this.getPortRecord();
        result = result * PRIME + ($portRecord == null ? 43 : $portRecord.hashCode());
        final Object $warnArea = this.getWarnArea();
        result = result * PRIME + ($warnArea == null ? 43 : $warnArea.hashCode());
        // Uses exactly the fields equals compares, so equal objects always produce the same hash,
        // as hash-based collections require.
        return result;
    }
}
