package com.honeywell.pushnotification.event;

/**
 * Notification event.
 */

public class NotificationEvent {
}
