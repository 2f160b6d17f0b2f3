/*
 * Carries one area entry and can cross Android component boundaries through Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. That order
 * differs from the declaration order, so new fields must be appended to both in matching
 * positions. createDefault gives a ready-made fallback entry.
 */
package com.app.bttleroyale.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AreaCodeBean implements Parcelable {

    private String areaCode;
    private String locale;    //地区名缩写
    private String enName;
    private String name;
    private int id;
    private String selfName;

    public AreaCodeBean() {
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSelfName() {
        return selfName;
    }

    public void setSelfName(String selfName) {
        this.selfName = selfName;
    }

    /**
     * The result has area code "1" and locale "US". Its id is left at 0 because no setter call
     * sets it.
     */
    public static AreaCodeBean createDefault() {
        AreaCodeBean bean = new AreaCodeBean();
        bean.setAreaCode("1");
        bean.setLocale("US");
        bean.setName("美国");
        bean.setEnName("United States of America");
        bean.setSelfName("United States of America");
        return bean;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the bean writes only strings and an int, never file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is areaCode, enName, name, locale, id, selfName. It must match the
        // constructor's reads one for one, or values land in the wrong fields.
        dest.writeString(this.areaCode);
        dest.writeString(this.enName);
        dest.writeString(this.name);
        dest.writeString(this.locale);
        dest.writeInt(this.id);
        dest.writeString(this.selfName);
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them.
     */
    protected AreaCodeBean(Parcel in) {
        this.areaCode = in.readString();
        this.enName = in.readString();
        this.name = in.readString();
        this.locale = in.readString();
        this.id = in.readInt();
        this.selfName = in.readString();
    }

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects, so it must keep
     * this name.
     */
    public static final Creator<AreaCodeBean> CREATOR = new Creator<AreaCodeBean>() {
        @Override
        public AreaCodeBean createFromParcel(Parcel source) {
            return new AreaCodeBean(source);
        }

        @Override
        public AreaCodeBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new AreaCodeBean[size];
        }
    };
}
