/*
 * Fetches announcements with an authenticated GET on a fixed path and parses the reply into an
 * AnnouncementResponse. The nested builder holds account type and language and writes them as
 * query parameters, together with a fixed isReceiver flag, before creating the request.
 */
package com.honeywell.ispmobile.mpccommunicator.announcementwindow.network;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

public class AnnouncementWindowRequest extends RequestBase<AnnouncementResponse> implements AuthenticatedRequest
{
    private static final String DEFAULT_LANGUAGE_ID_KEY = "en-US";
    private static final String ACCOUNT_TYPE_KEY = "accountType";
    private static final String LANGUAGE_ID_KEY = "languageID";
    private static final String IS_RECEIVER_KEY = "isReceiver";
    /**
     * Sent as the literal string value of the isReceiver parameter.
     */
    private static final String TRUE_KEY = "true";

    private static final String ANNOUNCEMENT_MESSAGES_REQUEST_PATH = "ISOM/Custom/Announcements";

    public AnnouncementWindowRequest(NWRequest.Settings settings,
                                       MPCCommunicator communicator )
    {
        super( settings, communicator );
    }

    @Override
    public AnnouncementResponse parseResponse(String content) throws NWError {
        return parseJsonObject( content, AnnouncementResponse.class );
    }

    @Override
    protected String getPath() {
        return ANNOUNCEMENT_MESSAGES_REQUEST_PATH;
    }

    /**
     * Both builder fields start as null; send() does not check whether they were set.
     */
    static class GetAnnouncementMessagesRequestBuilder extends RequestBuilderBase {

        private String      mAccountType                          ;
        private String      mLanguageID                           ;

        public GetAnnouncementMessagesRequestBuilder(MPCCommunicator mpcCommunicator) {
            super( mpcCommunicator );
        }

        public GetAnnouncementMessagesRequestBuilder setAccountType( String accountType ){
            mAccountType = accountType;
            return this;
        }

        public GetAnnouncementMessagesRequestBuilder setLanguageID( String languageID ){
            mLanguageID = languageID;
            return this;
        }

        /**
         * The settings are rebuilt on every send(), so a builder can be reused after changing its
         * values.
         */
        public Single<AnnouncementResponse> send() {
            NWRequest.Settings settings = new NWRequest.Settings( NWRequest.REQUEST_TYPE_GET );

            // Language and account type are passed through exactly as they were set on the
            // builder.
            settings.setQueryParam(LANGUAGE_ID_KEY,mLanguageID);
            settings.setQueryParam(ACCOUNT_TYPE_KEY,mAccountType);
            // Every announcement fetch built here sends isReceiver=true.
            settings.setQueryParam(IS_RECEIVER_KEY,TRUE_KEY);

            return new AnnouncementWindowRequest( settings, mCommunicator ).toSingle();
        }

    }
}
