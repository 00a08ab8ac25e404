package com.ixtelor.digitoll.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixtelor.digitoll.data.model.base.ChargeObject;

import java.math.BigDecimal;
import java.util.List;

/**
 * POJO for response with server's calculation on the routepass
 */
public class CalculateRoutePassResponse implements Parcelable {

    /**
     * Rebuilds instances through the protected Parcel constructor below.
     */
    public static final Parcelable.Creator<CalculateRoutePassResponse> CREATOR = new Parcelable.Creator<CalculateRoutePassResponse>() {
        @Override
        public CalculateRoutePassResponse createFromParcel(Parcel in) {
            return new CalculateRoutePassResponse(in);
        }

        @Override
        public CalculateRoutePassResponse[] newArray(int size) {
            return new CalculateRoutePassResponse[size];
        }
    };

    /**
     * Distances and lengths arrive as strings; no unit conversion or number parsing happens in
     * this class.
     */
    @SerializedName("distanceCharged")
    @Expose
    private String distanceCharged;
    @SerializedName("distanceNotCharged")
    @Expose
    private String distanceNotCharged;
    /**
     * JSON key durationMinutes maps to this field, so the value is in minutes. As a long it reads
     * 0 when the key is absent.
     */
    @SerializedName("durationMinutes")
    @Expose
    private long duration;
    /**
     * Null, not an empty list, unless the server sends the key.
     */
    @SerializedName("errors")
    @Expose
    private List<String> errors = null;
    @SerializedName("geoPositionList")
    @Expose
    private List<LatLng> geoPositionList = null;
    @SerializedName("length")
    @Expose
    private String length;
    /**
     * BigDecimal keeps the price exact, avoiding binary floating-point rounding.
     */
    @SerializedName("price")
    @Expose
    private BigDecimal price;
    @SerializedName("chargeObjects")
    @Expose
    private List<ChargeObject> chargeObjects = null;

    @SerializedName("routePassID")
    @Expose
    private String routePassID;

    @SerializedName("highwaysLength")
    @Expose
    private String highwaysLength;

    @SerializedName("firstClassRoadsLength")
    @Expose
    private String firstClassRoadsLength;

    public CalculateRoutePassResponse() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side only makes every later read pick up the wrong data.
     */
    protected CalculateRoutePassResponse(Parcel in) {
        // A list written as null comes back as null, not as an empty list.
        chargeObjects = in.createTypedArrayList(ChargeObject.CREATOR);
        distanceCharged = in.readString();
        distanceNotCharged = in.readString();
        duration = in.readLong();
        errors = in.createStringArrayList();
        geoPositionList = in.createTypedArrayList(LatLng.CREATOR);
        length = in.readString();
        routePassID = in.readString();
        highwaysLength = in.readString();
        firstClassRoadsLength = in.readString();
        price = (BigDecimal) in.readSerializable();
    }

    /**
     * Write order must match the Parcel constructor field by field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(chargeObjects);
        dest.writeString(distanceCharged);
        dest.writeString(distanceNotCharged);
        dest.writeLong(duration);
        dest.writeStringList(errors);
        dest.writeTypedList(geoPositionList);
        dest.writeString(length);
        dest.writeString(routePassID);
        dest.writeString(highwaysLength);
        dest.writeString(firstClassRoadsLength);
        dest.writeSerializable(price);
    }

    /**
     * Gets the distance from the route pass that have been charged
     *
     * @return the distance from the route pass that have been charged
     */
    public String getDistanceCharged() {
        return distanceCharged;
    }

    /**
     * Sets the distance from the route pass that have been charged
     *
     * @param distanceCharged the distance from the route pass that have been charged
     */
    public void setDistanceCharged(String distanceCharged) {
        this.distanceCharged = distanceCharged;
    }

    /**
     * Gets the distance from the route pass that have not been charged
     *
     * @return the distance from the route pass that have not been charged
     */
    public String getDistanceNotCharged() {
        return distanceNotCharged;
    }

    /**
     * Sets the distance from the route pass that have not been charged
     *
     * @param distanceNotCharged the distance from the route pass that have not been charged
     */
    public void setDistanceNotCharged(String distanceNotCharged) {
        this.distanceNotCharged = distanceNotCharged;
    }

    /**
     * Gets the duration in minutes, set by the API
     *
     * @return the duration in minutes, set by the API
     */
    public long getDuration() {
        return duration;
    }

    /**
     * Sets the duration in minutes of the route pass
     *
     * @param duration the duration in minutes of the route pass
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Gets a list of geographical positions of the route pass in LatLng instance
     *
     * @return a list of geographical positions of the route pass in LatLng instance
     */
    public List<LatLng> getGeoPositionList() {
        return geoPositionList;
    }

    /**
     * Sets a list of geographical positions of the route pass in LatLng instance
     *
     * @param geoPositionList a list of geographical positions of the route pass in LatLng instance
     */
    public void setGeoPositionList(List<LatLng> geoPositionList) {
        this.geoPositionList = geoPositionList;
    }

    /**
     * Gets the overall length of the route pass
     *
     * @return the overall length of the route pass
     */
    public String getLength() {
        return length;
    }

    /**
     * Sets the overall length of the route pass
     *
     * @param length the overall length of the route pass
     */
    public void setLength(String length) {
        this.length = length;
    }

    /**
     * Gets the overall price of the route pass
     *
     * @return the overall price of the route pass
     */
    public BigDecimal getPrice() {
        return price;
    }

    /**
     * Sets the overall price of the route pass
     *
     * @param price the overall price of the route pass
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    /**
     * Leaves out errors, routePassID and the per-road-class lengths.
     */
    @Override
    public String toString() {
        return "CalculateRoutePassResponse{" +
                "distanceCharged='" + distanceCharged + '\'' +
                ", distanceNotCharged='" + distanceNotCharged + '\'' +
                ", duration='" + duration + '\'' +
                ", geoPositionList=" + geoPositionList +
                ", length='" + length + '\'' +
                ", price=" + price +
                ", chargeObjects=" + chargeObjects +
                '}';
    }

    public List<ChargeObject> getChargeObjects() {
        return chargeObjects;
    }

    public void setChargeObjects(List<ChargeObject> chargeObjects) {
        this.chargeObjects = chargeObjects;
    }

    public String getRoutePassID() {
        return routePassID;
    }

    public void setRoutePassID(String routePassID) {
        this.routePassID = routePassID;
    }

    public String getHighwaysLength() {
        return highwaysLength;
    }

    public void setHighwaysLength(String highwaysLength) {
        this.highwaysLength = highwaysLength;
    }

    public String getFirstClassRoadsLength() {
        return firstClassRoadsLength;
    }

    public void setFirstClassRoadsLength(String firstClassRoadsLength) {
        this.firstClassRoadsLength = firstClassRoadsLength;
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    /**
     * 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
