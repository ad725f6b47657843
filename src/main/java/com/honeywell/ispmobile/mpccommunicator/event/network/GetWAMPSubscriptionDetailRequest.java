/*
 * Fetches event stream filters whose elements use the MobileWamp event type template and turns the
 * first returned filter into a string map. The nested builder sets a row-filter query on a GET
 * request and passes the settings, authentication service and communicator to the private
 * constructor. send converts the built request into a Single. parseResponse decodes the body,
 * walks the first filter's elements and stores each usable pair keyed by its value.
 */
package com.honeywell.ispmobile.mpccommunicator.event.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationService;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.utils.RowFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import proxy.honeywell.security.isom.eventstreams.EventFilter;
import proxy.honeywell.security.isom.eventstreams.EventFilterElement;
import proxy.honeywell.security.isom.eventstreams.EventFilterList;

class GetWAMPSubscriptionDetailRequest extends RequestBase<Map<String, String>>
        implements AuthenticatedRequest {

    private static final String WAMP_SUBSCRIPTION_REQUEST_PATH = "isom/ISOM/EventMgmt/EventStreams/filters";

    static class GetWAMPSubscriptionDetailRequestBuilder extends RequestBuilderBase {

        public GetWAMPSubscriptionDetailRequestBuilder(final MPCCommunicator mpcCommunicator) {
            super(mpcCommunicator);
        }

        public GetWAMPSubscriptionDetailRequest build(final AuthenticationService
                                                      authenticationService) {
            final NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);

            // Filters on eventFilter.filterElement.eventTypeTemplateName equal to MobileWamp, so
            // only filters built from that template are listed.
            settings.setQueryParam("q", new RowFilter()
                    .addQueryFilter("eventFilter.filterElement.eventTypeTemplateName", "MobileWamp")
                    .toString(false));

            return new GetWAMPSubscriptionDetailRequest(settings, authenticationService, mCommunicator);
        }

        public Single<Map<String, String>> send(final AuthenticationService authenticationService) {
            return build(authenticationService).toSingle();
        }
    }

    private GetWAMPSubscriptionDetailRequest(
            final NWRequest.Settings mSettings,
            final AuthenticationService mAuthenticationService,
            final MPCCommunicator mpcCommunicator) {
        super(mSettings, mAuthenticationService, mpcCommunicator);

    }

    @Override
    public Map<String, String> parseResponse(final String responseBody) throws NWError {
        EventFilterList eventFilterList = parseJsonObject(responseBody, EventFilterList.class);

        // A missing eventFilter array is treated as a parse failure and rejected with
        // NW_ERROR_PARSE_ERROR carrying the raw body. An empty array instead yields an empty map.
        if (eventFilterList.geteventFilter() == null) {
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, responseBody);
        }

        Map<String, String> subscriptionMap = new HashMap<>();
        if (eventFilterList.geteventFilter().size() > 0) {
            // Only the first filter is read; any further filters in the response are ignored.
            EventFilter eventFilter = eventFilterList.geteventFilter().get(0);
            ArrayList<EventFilterElement> eventFilterElements = eventFilter.getfilterElement();
            if (eventFilterElements != null && eventFilterElements.size() > 0) {
                for (EventFilterElement eventFilterElement : eventFilterElements) {
                    final String keyName = eventFilterElement.getkeyName();
                    final String value = eventFilterElement.getvalue();
                    // Elements with a null or empty key name or value are skipped rather than
                    // stored.
                    if (TextUtils.isEmpty(keyName) || TextUtils.isEmpty(value)) {
                        continue;
                    }
                    // The map is inverted relative to the element: the value becomes the key and
                    // keyName the entry, so keyName "a" with value "b" stores b -> a. If two
                    // elements share a value, the later one overwrites the earlier.
                    subscriptionMap.put(value, keyName);
                }
            }
        }

        return subscriptionMap;
    }

    @Override
    protected String getPath() {
        return WAMP_SUBSCRIPTION_REQUEST_PATH;
    }

}
