/*
 * Implements the announcement service by delegating each call to a request builder bound to the
 * shared MPCCommunicator instance and returning the builder's Single unchanged.
 */
package com.honeywell.ispmobile.mpccommunicator.announcementwindow.network;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.announcementwindow.AnnouncementWindowService;

import io.reactivex.Single;

public class AnnouncementWindowNWService implements AnnouncementWindowService
{
    @Override
    public Single<AnnouncementResponse> getAnnouncementMessages(String accountType, String languageID) {
    // Each call creates a new builder, so no request state is shared between calls.
    return new AnnouncementWindowRequest.GetAnnouncementMessagesRequestBuilder(MPCCommunicator.getInstance())
            .setAccountType(accountType)
            .setLanguageID(languageID)
            .send();
    }

    @Override
    public Single<AnnouncementWindowAcknowledgementResponse> acknowledgeAnnouncementMessages(String announcementID) {
        // The id is forwarded as given; no check for null or empty values is done here.
        return new AnnouncementWindowAcknowledgementRequest.GetAnnouncementAcknowledgeRequestBuilder(MPCCommunicator.getInstance())
                .setAnnouncementId(announcementID)
                .send();
    }
}
