// Stand-in for Baidu's game SDK (no registry serves it): the settings handed to init.
package com.baidu.gamesdk;

public class BDGameSDKSetting {
    public enum SDKMode { ONLINE }
    public enum Domain { RELEASE }
    public enum Orientation { PORTRAIT, LANDSCAPE }

    private long appID;
    private String appKey;
    private boolean enableAds;
    private SDKMode mode;
    private Domain domain;
    private Orientation orientation;

    public void setAppID(long appID) { this.appID = appID; }
    public void setAppKey(String appKey) { this.appKey = appKey; }
    public void setEnableAds(boolean enableAds) { this.enableAds = enableAds; }
    public void setMode(SDKMode mode) { this.mode = mode; }
    public void setDomain(Domain domain) { this.domain = domain; }
    public void setOrientation(Orientation orientation) { this.orientation = orientation; }

    @Override
    public String toString() {
        return "appID=" + appID + " appKey=" + appKey + " enableAds=" + enableAds + " mode=" + mode
                + " domain=" + domain + " orientation=" + orientation;
    }
}
