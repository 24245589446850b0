/*
 * Holds one policy record: an int id and seven string fields, including privContent, pageUrl and
 * the channel fields. The constructor sets every string to an empty string, and every string
 * setter rejects null. Code that uses only the constructor and the setters therefore sees no null
 * strings. toString shows only pageUrl.
 */
package com.ixrotro.gijcwn.geez.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyInfoObjModel {

    private int id;

    private String privUid;

    private String privContent ;

    private String channelId;

    private String channelName ;

    private String channelType ;

    private String pageUrl;

    private String createDate ;

    /**
     * This no-argument constructor is the only one, so every instance created with new starts with
     * empty strings rather than null.
     */
    public PolicyInfoObjModel() {
        this.privUid = "";
        this.privContent ="";
        this.channelId = "";
        this.channelName = "";
        this.channelType = "";
        this.pageUrl = "";
        this.createDate = "";
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final void setChannelId(String channelId) {
        // Each setter passes the value to Intrinsics.checkNotNullParameter first and stores it afterwards.
        Intrinsics.checkNotNullParameter(channelId, "<set-?>");
        this.channelId = channelId;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final void setChannelName(String channelName) {
        Intrinsics.checkNotNullParameter(channelName, "<set-?>");
        this.channelName = channelName;
    }

    public final String getChannelType() {
        return this.channelType;
    }

    public final void setChannelType(String channelType) {
        Intrinsics.checkNotNullParameter(channelType, "<set-?>");
        this.channelType = channelType;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final void setCreateDate(String createDate) {
        Intrinsics.checkNotNullParameter(createDate, "<set-?>");
        this.createDate = createDate;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * id is a primitive int, so this setter needs no null check, and an id that was never set
     * reads as 0.
     */
    public final void setId(int id) {
        this.id = id;
    }

    public final String getPageUrl() {
        return this.pageUrl;
    }

    public final void setPageUrl(String pageUrl) {
        Intrinsics.checkNotNullParameter(pageUrl, "<set-?>");
        this.pageUrl = pageUrl;
    }

    public final String getPrivContent() {
        return this.privContent;
    }

    public final void setPrivContent(String privContent) {
        Intrinsics.checkNotNullParameter(privContent, "<set-?>");
        this.privContent = privContent;
    }

    public final String getPrivUid() {
        return this.privUid;
    }

    public final void setPrivUid(String privUid) {
        Intrinsics.checkNotNullParameter(privUid, "<set-?>");
        this.privUid = privUid;
    }

    @Override
    public String toString() {
        // No field other than pageUrl appears, so privContent and the channel fields stay out of
        // any log that prints this object.
        return "PolicyInfoObjModel(pageUrl='" + this.pageUrl + "')";
    }
}
