package com.honeywell.ispmobile.mpccommunicator.event;

import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel;
import com.honeywell.ispmobile.mpccommunicator.event.network.WampEventModel;

import io.reactivex.Observable;

/**
 * Nested classes of an interface are implicitly public and static, so these events are created
 * without an EventService instance.
 */
public interface EventService {

    /**
     * Event Bus Events
     */

    ;class EventStreamConnectionEstablishSucceededEvent {
    }

    /**
     * Like the class above it, this and the reset event have no fields; the type alone is the
     * signal.
     */
    ;class EventStreamConnectionEstablishFailedEvent {
    }

    ;class EventStreamConnectionResetEvent {
    }

    /**
     * The job id and payload are plain public strings, left null until a sender sets them.
     */
    ;class EventStreamWAMPStreamURLResponseEvent {
        public String mJobId;
        public String mPayload;
    }

    ;class EventStreamWAMPVideoClipResponseEvent {
        public String mJobId;
        public String mPayload;
    }

    /**
     * Carries only a payload, with no job id.
     */
    ;class EventStreamWAMPDoorActionResponseEvent {
        public String mPayload;
    }

    ;class EventStreamWAMPIntrusionStatusEvent {
        public WampEventModel mWampEvent;
    }

    /**
     * Connect to wamp for subscribe alarms from account
     */
    void connectToEventService();

    /**
     * Disconnect from wamp and clean subscription
     */
    void disconnectFromEventService();

    /**
     * Check if websocket connection is connected
     */
    boolean isConnected();

    /**
     * Use the instance of event service to subscribe for alarms
     * @param subscriptionId system subscriptionId
     * @return an instance of Observable<AlarmModel> for receiving alarms in publish
     */
    Observable<AlarmModel> subscribeForAlarms(String subscriptionId);

    /**
     * Reset the event service.
     */
    void resetEventService();
}
