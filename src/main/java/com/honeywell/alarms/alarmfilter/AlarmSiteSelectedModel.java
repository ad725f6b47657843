/*
 * Pairs a site with a selection flag for the site filter list. The flag is a Boolean object and
 * stays null until it is set; the adapter reads and changes it.
 */
package com.honeywell.alarms.alarmfilter;

import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;

/**
 * alarm avaiable site selection
 */

public class AlarmSiteSelectedModel {

    private SiteModel alarmSiteModel;
    private Boolean flag;

    public SiteModel getAlarmSiteModel() {
        return alarmSiteModel;
    }

    public void setAlarmSiteModel(SiteModel alarmSiteModel) {
        this.alarmSiteModel = alarmSiteModel;
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

}
