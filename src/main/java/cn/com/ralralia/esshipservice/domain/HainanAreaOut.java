/*
 * Holds one position record made of an id, a beidouId, a location and a location time, and maps it
 * through the MyBatis-Plus table annotation onto es_hainan_aera_outside. All four values are plain
 * mutable fields behind getters and setters. equals, hashCode and toString all read them through
 * the getters, so the three methods agree on which state makes up an object.
 */
package cn.com.ralralia.esshipservice.domain;

import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

/**
 * 出海南岸 位置
 */
@TableName("es_hainan_aera_outside")
public class HainanAreaOut implements Serializable {


    private Long id;

    private String beidouId;

    private String location;

    /**
     * The time is held as text, so equals compares it character by character: two different
     * renderings of the same instant count as unequal.
     */
    private String locationTime;

    public Long getId() {
        return id;
    }

    public String getBeidouId() {
        return beidouId;
    }

    public String getLocation() {
        return location;
    }

    public String getLocationTime() {
        return locationTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setBeidouId(String beidouId) {
        this.beidouId = beidouId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocationTime(String locationTime) {
        this.locationTime = locationTime;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof HainanAreaOut)) return false;
        final HainanAreaOut other = (HainanAreaOut) o;
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$beidouId = this.getBeidouId();
        final Object other$beidouId = other.getBeidouId();
        if (this$beidouId == null ? other$beidouId != null : !this$beidouId.equals(other$beidouId)) return false;
        final Object this$location = this.getLocation();
        final Object other$location = other.getLocation();
        if (this$location == null ? other$location != null : !this$location.equals(other$location)) return false;
        final Object this$locationTime = this.getLocationTime();
        final Object other$locationTime = other.getLocationTime();
        if (this$locationTime == null ? other$locationTime != null : !this$locationTime.equals(other$locationTime))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof HainanAreaOut;
    }

    /**
     * Folds the same four fields with multiplier 59, and a null field adds 43; with every field
     * null the running value goes 102, 6061, 357642 and ends at 21100921, so equal objects always
     * hash alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $beidouId = this.getBeidouId();
        result = result * PRIME + ($beidouId == null ? 43 : $beidouId.hashCode());
        final Object $location = this.getLocation();
        result = result * PRIME + ($location == null ? 43 : $location.hashCode());
        final Object $locationTime = this.getLocationTime();
        result = result * PRIME + ($locationTime == null ? 43 : $locationTime.hashCode());
        return result;
    }

    /**
     * Null fields print as the text null.
     */
    @Override
    public String toString() {
        return "HainanAreaOut(id=" + this.getId() + ", beidouId=" + this.getBeidouId() + ", location=" + this.getLocation() + ", locationTime=" + this.getLocationTime() + ")";
    }
}
