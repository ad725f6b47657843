/*
 * Declares the two asynchronous announcement operations: fetching messages for an account type and
 * language, and acknowledging one announcement by id. Each operation returns an RxJava Single.
 */
package com.honeywell.ispmobile.mpccommunicator.announcementwindow;

import com.honeywell.ispmobile.mpccommunicator.announcementwindow.network.AnnouncementResponse;
import com.honeywell.ispmobile.mpccommunicator.announcementwindow.network.AnnouncementWindowAcknowledgementResponse;

import io.reactivex.Single;

public interface AnnouncementWindowService
{
    Single<AnnouncementResponse> getAnnouncementMessages(String accountType, String languageID);

    Single<AnnouncementWindowAcknowledgementResponse> acknowledgeAnnouncementMessages(String announcementID);
}
