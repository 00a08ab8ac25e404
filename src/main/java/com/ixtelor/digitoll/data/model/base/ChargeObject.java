/*
 * Holds one charged road section: its road class and the list of coordinates that traces its
 * shape. Gson fills both fields from JSON under the keys roadClass and shape. As a Parcelable it
 * can pass between Android components, with the shape written first and the class name second, and
 * the parcel constructor reads them back in that same order.
 */
package com.ixtelor.digitoll.data.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixtelor.digitoll.data.model.base.enums.RouteClass;

import java.util.List;

public class ChargeObject implements Parcelable {

    @Expose
    @SerializedName(value = "roadClass")
    private RouteClass roadClass;
    @Expose
    @SerializedName(value = "shape")
    private List<LatLng> shape;

    /**
     * Reads the fields in the order writeToParcel wrote them; RouteClass.valueOf throws if the
     * stored name matches no constant.
     */
    protected ChargeObject(Parcel in) {
        shape = in.createTypedArrayList(LatLng.CREATOR);
        roadClass = RouteClass.valueOf(in.readString());
    }

    public static final Creator<ChargeObject> CREATOR = new Creator<ChargeObject>() {
        @Override
        public ChargeObject createFromParcel(Parcel in) {
            return new ChargeObject(in);
        }

        @Override
        public ChargeObject[] newArray(int size) {
            return new ChargeObject[size];
        }
    };

    public RouteClass getRoadClass() {
        return roadClass;
    }

    public void setRoadClass(RouteClass roadClass) {
        this.roadClass = roadClass;
    }

    public List<LatLng> getShape() {
        return shape;
    }

    public void setShape(List<LatLng> shape) {
        this.shape = shape;
    }

    @Override
    public String toString() {
        return "ChargeObject{" +
                "roadClass='" + roadClass + '\'' +
                ", shape=" + shape +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Stores roadClass by its enum name, so it needs a non-null roadClass, and the order here must
     * stay matched to the parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(shape);
        parcel.writeString(roadClass.name());
    }
}
