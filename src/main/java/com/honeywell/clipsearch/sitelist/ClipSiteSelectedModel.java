package com.honeywell.clipsearch.sitelist;

import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;

/**
 * A site in the clip search list together with its selection state
 */
public class ClipSiteSelectedModel {
    private SiteModel clipSearchModel;
    /**
     * Boxed and null until set. The adapter unboxes it, so set it before the model reaches the
     * adapter.
     */
    private Boolean flag;

    public SiteModel getClipSearchModel() {
        return clipSearchModel;
    }

    public void setClipSearchModel(SiteModel clipSearchModel) {
        this.clipSearchModel = clipSearchModel;
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }
}
