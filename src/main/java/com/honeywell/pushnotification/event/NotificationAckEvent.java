package com.honeywell.pushnotification.event;

/**
 * Acknowledge Event for notification.
 */
public class NotificationAckEvent {

}
