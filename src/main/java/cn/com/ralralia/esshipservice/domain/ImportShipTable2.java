/*
 * A serializable value holder for one row of ship records with fourteen fields, five prefixed b
 * and nine prefixed x, each reached through a plain getter and setter. equals, hashCode and
 * toString all read the same fourteen values, so two instances are interchangeable in sets and
 * maps exactly when every field matches. No field is validated or defaulted: each starts null and
 * holds whatever a setter last stored.
 */
package cn.com.ralralia.esshipservice.domain;

import java.io.Serializable;

/**
 * Instances are mutable, so an object held in a hash-based collection must not be changed through
 * any setter while it is stored, or its hashCode moves and lookups miss it.
 */
public class ImportShipTable2 implements Serializable {
    /**
     * The only non-String field; as a boxed Long it can be null, and equals compares it by value
     * through Long.equals rather than by reference.
     */
    private Long bBeidouNo;

    private String bPaichusuo;

    private String bShipName;

    private String bShipPhone;

    private String bShipOwnerName;

    private String xZhiduiName;

    private String xPaichusuo;

    private String xShipName;

    private String xShipPhone;

    private String xShipOwnerName;

    private String xShipOwnerCard;

    private String xOffline;

    private String xInner;

    private String xLocationDesc;

    /**
     * Fixed version tag that Java serialization checks when reading a stream; keeping it unchanged
     * lets data written earlier still deserialize after compatible class changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Accessors keep the lowercase prefix after get and set, so bean introspection derives the
     * property name bBeidouNo, matching the field name.
     */
    public Long getbBeidouNo() {
        return bBeidouNo;
    }

    public void setbBeidouNo(Long bBeidouNo) {
        this.bBeidouNo = bBeidouNo;
    }

    public String getbPaichusuo() {
        return bPaichusuo;
    }

    public void setbPaichusuo(String bPaichusuo) {
        this.bPaichusuo = bPaichusuo;
    }

    public String getbShipName() {
        return bShipName;
    }

    public void setbShipName(String bShipName) {
        this.bShipName = bShipName;
    }

    public String getbShipPhone() {
        return bShipPhone;
    }

    public void setbShipPhone(String bShipPhone) {
        this.bShipPhone = bShipPhone;
    }

    public String getbShipOwnerName() {
        return bShipOwnerName;
    }

    public void setbShipOwnerName(String bShipOwnerName) {
        this.bShipOwnerName = bShipOwnerName;
    }

    public String getxZhiduiName() {
        return xZhiduiName;
    }

    public void setxZhiduiName(String xZhiduiName) {
        this.xZhiduiName = xZhiduiName;
    }

    public String getxPaichusuo() {
        return xPaichusuo;
    }

    public void setxPaichusuo(String xPaichusuo) {
        this.xPaichusuo = xPaichusuo;
    }

    public String getxShipName() {
        return xShipName;
    }

    public void setxShipName(String xShipName) {
        this.xShipName = xShipName;
    }

    public String getxShipPhone() {
        return xShipPhone;
    }

    public void setxShipPhone(String xShipPhone) {
        this.xShipPhone = xShipPhone;
    }

    public String getxShipOwnerName() {
        return xShipOwnerName;
    }

    public void setxShipOwnerName(String xShipOwnerName) {
        this.xShipOwnerName = xShipOwnerName;
    }

    public String getxShipOwnerCard() {
        return xShipOwnerCard;
    }

    public void setxShipOwnerCard(String xShipOwnerCard) {
        this.xShipOwnerCard = xShipOwnerCard;
    }

    public String getxOffline() {
        return xOffline;
    }

    public void setxOffline(String xOffline) {
        this.xOffline = xOffline;
    }

    public String getxInner() {
        return xInner;
    }

    public void setxInner(String xInner) {
        this.xInner = xInner;
    }

    public String getxLocationDesc() {
        return xLocationDesc;
    }

    public void setxLocationDesc(String xLocationDesc) {
        this.xLocationDesc = xLocationDesc;
    }

    @Override
    public boolean equals(Object that) {
        // Identity short-circuit: an object always equals itself, even when every field is null.
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        // Comparing runtime classes rather than using instanceof means an instance of a subclass
        // never equals an instance of this class, which keeps equals symmetric.
        if (getClass() != that.getClass()) {
            return false;
        }
        ImportShipTable2 other = (ImportShipTable2) that;
        // Each field is compared null-safely: two nulls match, a null and a value do not, and two
        // values match through their own equals. For example, objects with bShipName "A" and null
        // differ, while two objects with every field null are equal.
        return (this.getbBeidouNo() == null ? other.getbBeidouNo() == null : this.getbBeidouNo().equals(other.getbBeidouNo()))
            && (this.getbPaichusuo() == null ? other.getbPaichusuo() == null : this.getbPaichusuo().equals(other.getbPaichusuo()))
            && (this.getbShipName() == null ? other.getbShipName() == null : this.getbShipName().equals(other.getbShipName()))
            && (this.getbShipPhone() == null ? other.getbShipPhone() == null : this.getbShipPhone().equals(other.getbShipPhone()))
            && (this.getbShipOwnerName() == null ? other.getbShipOwnerName() == null : this.getbShipOwnerName().equals(other.getbShipOwnerName()))
            && (this.getxZhiduiName() == null ? other.getxZhiduiName() == null : this.getxZhiduiName().equals(other.getxZhiduiName()))
            && (this.getxPaichusuo() == null ? other.getxPaichusuo() == null : this.getxPaichusuo().equals(other.getxPaichusuo()))
            && (this.getxShipName() == null ? other.getxShipName() == null : this.getxShipName().equals(other.getxShipName()))
            && (this.getxShipPhone() == null ? other.getxShipPhone() == null : this.getxShipPhone().equals(other.getxShipPhone()))
            && (this.getxShipOwnerName() == null ? other.getxShipOwnerName() == null : this.getxShipOwnerName().equals(other.getxShipOwnerName()))
            && (this.getxShipOwnerCard() == null ? other.getxShipOwnerCard() == null : this.getxShipOwnerCard().equals(other.getxShipOwnerCard()))
            && (this.getxOffline() == null ? other.getxOffline() == null : this.getxOffline().equals(other.getxOffline()))
            && (this.getxInner() == null ? other.getxInner() == null : this.getxInner().equals(other.getxInner()))
            && (this.getxLocationDesc() == null ? other.getxLocationDesc() == null : this.getxLocationDesc().equals(other.getxLocationDesc()));
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same fourteen fields that equals compares, in the same
        // order, with null contributing zero, so equal objects always get equal hashes. If only
        // bBeidouNo is set to 5, the first step gives 31*1+5 = 36, and each later null field
        // multiplies by 31 again, wrapping on int overflow.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getbBeidouNo() == null) ? 0 : getbBeidouNo().hashCode());
        result = prime * result + ((getbPaichusuo() == null) ? 0 : getbPaichusuo().hashCode());
        result = prime * result + ((getbShipName() == null) ? 0 : getbShipName().hashCode());
        result = prime * result + ((getbShipPhone() == null) ? 0 : getbShipPhone().hashCode());
        result = prime * result + ((getbShipOwnerName() == null) ? 0 : getbShipOwnerName().hashCode());
        result = prime * result + ((getxZhiduiName() == null) ? 0 : getxZhiduiName().hashCode());
        result = prime * result + ((getxPaichusuo() == null) ? 0 : getxPaichusuo().hashCode());
        result = prime * result + ((getxShipName() == null) ? 0 : getxShipName().hashCode());
        result = prime * result + ((getxShipPhone() == null) ? 0 : getxShipPhone().hashCode());
        result = prime * result + ((getxShipOwnerName() == null) ? 0 : getxShipOwnerName().hashCode());
        result = prime * result + ((getxShipOwnerCard() == null) ? 0 : getxShipOwnerCard().hashCode());
        result = prime * result + ((getxOffline() == null) ? 0 : getxOffline().hashCode());
        result = prime * result + ((getxInner() == null) ? 0 : getxInner().hashCode());
        result = prime * result + ((getxLocationDesc() == null) ? 0 : getxLocationDesc().hashCode());
        return result;
    }

    /**
     * Builds a one-line description starting with the simple class name, so a subclass prints its
     * own name.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append(" [");
        // The hash is printed first and is recomputed on every call from the current field values.
        sb.append("Hash = ").append(hashCode());
        sb.append(", bBeidouNo=").append(bBeidouNo);
        sb.append(", bPaichusuo=").append(bPaichusuo);
        sb.append(", bShipName=").append(bShipName);
        sb.append(", bShipPhone=").append(bShipPhone);
        sb.append(", bShipOwnerName=").append(bShipOwnerName);
        sb.append(", xZhiduiName=").append(xZhiduiName);
        sb.append(", xPaichusuo=").append(xPaichusuo);
        sb.append(", xShipName=").append(xShipName);
        sb.append(", xShipPhone=").append(xShipPhone);
        sb.append(", xShipOwnerName=").append(xShipOwnerName);
        sb.append(", xShipOwnerCard=").append(xShipOwnerCard);
        sb.append(", xOffline=").append(xOffline);
        sb.append(", xInner=").append(xInner);
        sb.append(", xLocationDesc=").append(xLocationDesc);
        // serialVersionUID is static, so this suffix is the same for every instance.
        sb.append(", serialVersionUID=").append(serialVersionUID);
        sb.append("]");
        return sb.toString();
    }
}
