package com.honeywell.ispmobile.mpccommunicator.event;

import com.honeywell.ispmobile.mpccommunicator.event.network.EventNWService;

public class EventModule {

    /**
     * Created lazily on the first call and kept for the life of the process.
     */
    private static EventService mEventService;

    /**
     *  Returns a singleton instance of {@link EventService}, backed by {@link EventNWService}.
     * @return an instance of {@link EventService}.
     */
    public static synchronized EventService getEventService() {
        // Runs under the class lock, so concurrent first calls create only one EventNWService.
        if (mEventService==null) {
            mEventService = new EventNWService();
        }
        return mEventService;
    }
}
