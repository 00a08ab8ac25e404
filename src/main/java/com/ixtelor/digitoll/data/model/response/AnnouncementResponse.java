package com.ixtelor.digitoll.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnnouncementResponse {

    /**
     * A path that the caller appends to the portal base and language code.
     */
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("messageBg")
    @Expose
    private String messageBg;
    @SerializedName("messageEn")
    @Expose
    private String messageEn;

    public String getUrl() {
        return url;
    }

    public String getMessageBg() {
        return messageBg;
    }

    public String getMessageEn() {
        return messageEn;
    }
}
