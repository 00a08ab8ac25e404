/*
 * Response wrapper whose elements key becomes an array of RoutePassElement, returned as is and
 * null when the key is missing.
 */
package com.ixtelor.digitoll.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixtelor.digitoll.data.model.base.RoutePassElement;

public class RoutePassListResponse {

    @SerializedName("elements")
    @Expose
    private RoutePassElement[] elements;

    public RoutePassElement[] getElements() {
        return elements;
    }
}
