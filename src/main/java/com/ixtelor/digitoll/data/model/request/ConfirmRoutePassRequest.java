package com.ixtelor.digitoll.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixtelor.digitoll.data.model.base.ConfirmRequest;

import java.util.List;

/**
 * POJO for request for confirming first class/highway route pass
 */
public class ConfirmRoutePassRequest {

    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Null until setConfirmRequests is called.
     */
    @SerializedName("confirmRequests")
    @Expose
    private List<ConfirmRequest> confirmRequests = null;
    /**
     * Sent under the key operationSystemInfo although the field is named os. Final and set once in
     * the constructor, so it describes the device as it was when the request was created and has
     * no setter.
     */
    @SerializedName("operationSystemInfo")
    @Expose
    private final OperationSystemInfo os;

    /**
     * Creates instance of ConfirmRoutePassRequest and initialize <code>os</code> field with
     * new instance of OperationSystemInfo
     *
     *
     * @see OperationSystemInfo
     */
    public ConfirmRoutePassRequest() {
        this.os = new OperationSystemInfo();
    }

    /**
     * Gets the list of ConfirmRequests
     * @return the list of ConfirmRequests
     */
    public List<ConfirmRequest> getConfirmRequests() {
        return confirmRequests;
    }

    /**
     * Sets the list of ConfirmRequests
     * @param confirmRequests the list of ConfirmRequests
     */
    public void setConfirmRequests(List<ConfirmRequest> confirmRequests) {
        this.confirmRequests = confirmRequests;
    }

    /**
     * Gets the email set by the user for receiving user notifications
     * @return the email set by the user for receiving user notifications
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the email set by the user for receiving user notifications
     * @param email the email set by the user for receiving user notifications
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Gets information about the operation system
     * @return information about the operation system
     */
    public OperationSystemInfo getOs() {
        return os;
    }
}
