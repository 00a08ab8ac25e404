/*
 * Plate number and country code that Gson maps from lpn and countryCode, and that Android can pass
 * between components as a Parcelable. writeToParcel and the Parcel constructor must keep the same
 * order, lpn first, or the two values swap.
 */
package com.ixtelor.digitoll.data.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle implements Parcelable {

    @Expose
    @SerializedName(value = "lpn")
    private String lpn;
    @Expose
    @SerializedName(value = "countryCode")
    private String countryCode;

    /**
     * No-argument constructor for callers that fill the fields through setters.
     */
    public Vehicle() {
    }

    protected Vehicle(Parcel in) {
        lpn = in.readString();
        countryCode = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild a Vehicle from a Parcel; newArray
     * supplies typed arrays.
     */
    public static final Creator<Vehicle> CREATOR = new Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(Parcel in) {
            return new Vehicle(in);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };

    public String getLpn() {
        return lpn;
    }

    public void setLpn(String lpn) {
        this.lpn = lpn;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(lpn);
        parcel.writeString(countryCode);
    }
}
