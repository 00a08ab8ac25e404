/*
 * Holds the details of a route pass as Gson reads them from JSON, and moves them between Android
 * components as a Parcelable. Each field carries @SerializedName and @Expose, so it maps to the
 * JSON key of the same spelling and is kept when Gson is set to honour @Expose. The Parcel
 * constructor and writeToParcel form one pair that must read and write the same fields in the same
 * order. That order is not the declaration order: status and price come last. CREATOR is how the
 * Parcel framework rebuilds instances from that stream.
 */
package com.ixtelor.digitoll.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixtelor.digitoll.data.model.base.ChargeObject;
import com.ixtelor.digitoll.data.model.base.Vehicle;
import com.ixtelor.digitoll.data.model.base.enums.SaleStatus;

import java.math.BigDecimal;
import java.util.List;

public class RoutePassDetailsResponse implements Parcelable {

    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("chargeObjects")
    @Expose
    private List<ChargeObject> chargeObjects = null;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("end")
    @Expose
    private LatLng end;
    @SerializedName("geoPositionList")
    @Expose
    private List<LatLng> geoPositionList = null;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("intermediatePoints")
    @Expose
    private List<LatLng> intermediatePoints = null;
    @SerializedName("kapschId")
    @Expose
    private String kapschId;
    @SerializedName("price")
    @Expose
    private BigDecimal price;
    @SerializedName("saleID")
    @Expose
    private String saleID;
    @SerializedName("saleRowID")
    @Expose
    private String saleRowID;
    @SerializedName("status")
    @Expose
    private SaleStatus status;
    @SerializedName("start")
    @Expose
    private LatLng start;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("userID")
    @Expose
    private String userID;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    /**
     * Parcel readers call createFromParcel to rebuild an object from the bytes writeToParcel
     * produced, and call newArray to size typed arrays.
     */
    public static final Creator<RoutePassDetailsResponse> CREATOR = new Creator<RoutePassDetailsResponse>() {
        @Override
        public RoutePassDetailsResponse createFromParcel(Parcel in) {
            return new RoutePassDetailsResponse(in);
        }

        @Override
        public RoutePassDetailsResponse[] newArray(int size) {
            return new RoutePassDetailsResponse[size];
        }
    };


    /**
     * Gives Gson and callers an empty instance in which every field starts null.
     */
    public RoutePassDetailsResponse() {
    }

    /**
     * Reads fields strictly in the order writeToParcel writes them. Moving or adding a read
     * without the matching write shifts every later field and misreads the parcel.
     */
    protected RoutePassDetailsResponse(Parcel in) {
        byte tmpActive = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value gives
        // false. For example, a stored 2 fails both tests and yields Boolean false.
        active = tmpActive == 0 ? null : tmpActive == 1;
        chargeObjects = in.createTypedArrayList(ChargeObject.CREATOR);
        createdOn = in.readString();
        end = in.readParcelable(LatLng.class.getClassLoader());
        geoPositionList = in.createTypedArrayList(LatLng.CREATOR);
        id = in.readString();
        intermediatePoints = in.createTypedArrayList(LatLng.CREATOR);
        kapschId = in.readString();
        saleID = in.readString();
        saleRowID = in.readString();
        start = in.readParcelable(LatLng.class.getClassLoader());
        startDate = in.readString();
        userID = in.readString();
        username = in.readString();
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        String tmpStatus = in.readString();
        // Status travels as its enum constant name, and a null string stands for no status.
        // valueOf throws IllegalArgumentException if the name matches no SaleStatus constant.
        status = tmpStatus == null ? null : SaleStatus.valueOf(tmpStatus);
        // Price is read last, as a Serializable, because writeToParcel writes it last. A null
        // price comes back as null.
        price = (BigDecimal) in.readSerializable();
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public LatLng getEnd() {
        return end;
    }

    public void setEnd(LatLng end) {
        this.end = end;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<LatLng> getIntermediatePoints() {
        return intermediatePoints;
    }

    public void setIntermediatePoints(List<LatLng> intermediatePoints) {
        this.intermediatePoints = intermediatePoints;
    }

    public String getKapschId() {
        return kapschId;
    }

    public void setKapschId(String kapschId) {
        this.kapschId = kapschId;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getSaleID() {
        return saleID;
    }

    public void setSaleID(String saleID) {
        this.saleID = saleID;
    }

    public String getSaleRowID() {
        return saleRowID;
    }

    public void setSaleRowID(String saleRowID) {
        this.saleRowID = saleRowID;
    }

    public LatLng getStart() {
        return start;
    }

    public void setStart(LatLng start) {
        this.start = start;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public List<ChargeObject> getChargeObjects() {
        return chargeObjects;
    }

    public void setChargeObjects(List<ChargeObject> chargeObjects) {
        this.chargeObjects = chargeObjects;
    }

    public List<LatLng> getGeoPositionList() {
        return geoPositionList;
    }

    public void setGeoPositionList(List<LatLng> geoPositionList) {
        this.geoPositionList = geoPositionList;
    }

    public SaleStatus getStatus() {
        return status;
    }

    public void setStatus(SaleStatus status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Returns 0, which reports no special content such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Encodes the nullable Boolean in one byte: null as 0, true as 1, false as 2. This lets
        // the reader tell a missing value from false.
        parcel.writeByte((byte) (active == null ? 0 : active ? 1 : 2));
        parcel.writeTypedList(chargeObjects);
        parcel.writeString(createdOn);
        // The flags argument i is passed on to each nested Parcelable written here.
        parcel.writeParcelable(end, i);
        parcel.writeTypedList(geoPositionList);
        parcel.writeString(id);
        parcel.writeTypedList(intermediatePoints);
        parcel.writeString(kapschId);
        parcel.writeString(saleID);
        parcel.writeString(saleRowID);
        parcel.writeParcelable(start, i);
        parcel.writeString(startDate);
        parcel.writeString(userID);
        parcel.writeString(username);
        parcel.writeParcelable(vehicle, i);
        // Writes the enum by name rather than by ordinal, so reordering SaleStatus constants does
        // not change what is read back. A null status becomes a null string.
        parcel.writeString(status == null ? null : status.name());
        // BigDecimal is not Parcelable, so it goes through Java serialization. This must stay the
        // last write to match the constructor.
        parcel.writeSerializable(price);
    }
}
