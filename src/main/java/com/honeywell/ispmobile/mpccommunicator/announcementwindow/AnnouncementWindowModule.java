/*
 * Lazily creates and caches a single network-backed AnnouncementWindowService. Because the getter
 * is synchronized, concurrent first calls create only one instance.
 */
package com.honeywell.ispmobile.mpccommunicator.announcementwindow;

import com.honeywell.ispmobile.mpccommunicator.announcementwindow.network.AnnouncementWindowNWService;

public class AnnouncementWindowModule
{
    private static AnnouncementWindowService mAnnouncementWindowService = null;

    public static synchronized AnnouncementWindowService getAnnouncementWindowService() {
        if( mAnnouncementWindowService == null) {
            mAnnouncementWindowService = new AnnouncementWindowNWService();
        }
        return mAnnouncementWindowService ;
    }
}
