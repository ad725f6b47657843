/*
 * Acknowledges a single announcement with an authenticated PUT whose path carries the announcement
 * id, and parses the reply into a status code and status string. The nested builder stores the id
 * and send() creates the request, returning its Single.
 */
package com.honeywell.ispmobile.mpccommunicator.announcementwindow.network;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

public class AnnouncementWindowAcknowledgementRequest extends RequestBase<AnnouncementWindowAcknowledgementResponse> implements AuthenticatedRequest
{
    /**
     * The %s placeholder is replaced with the announcement id by getPath().
     */
    private static final String ANNOUNCEMENT_ACK_REQUEST_PATH = "ISOM/Custom/Announcement/Acknowledge/%s";
    private String mAnnouncementId;

    public AnnouncementWindowAcknowledgementRequest(NWRequest.Settings settings, MPCCommunicator communicator, String announcementId)
    {
        super(settings, communicator);
        mAnnouncementId = announcementId;
    }

    @Override
    protected String getPath() {
        // The id is inserted unescaped; a null id is formatted as the text "null".
        return String.format(ANNOUNCEMENT_ACK_REQUEST_PATH,mAnnouncementId);
    }

    @Override
    public AnnouncementWindowAcknowledgementResponse parseResponse(String content) throws NWError {
        // Returns whatever Gson maps from the reply; any field missing from the JSON stays null.
        return parseJsonObject( content, AnnouncementWindowAcknowledgementResponse.class );
    }

    static class GetAnnouncementAcknowledgeRequestBuilder extends RequestBuilderBase {

        private String mAnnouncementId;

        public GetAnnouncementAcknowledgeRequestBuilder(MPCCommunicator mpcCommunicator) {
            super( mpcCommunicator );
        }

        public GetAnnouncementAcknowledgeRequestBuilder setAnnouncementId( String announcementId ){
            mAnnouncementId = announcementId;
            return this;
        }

        public Single<AnnouncementWindowAcknowledgementResponse> send() {
            // No query parameters are set here; the request is identified by the path alone.
            NWRequest.Settings settings = new NWRequest.Settings( NWRequest.REQUEST_TYPE_PUT );
            return new AnnouncementWindowAcknowledgementRequest( settings, mCommunicator, mAnnouncementId).toSingle();
        }

    }
}
