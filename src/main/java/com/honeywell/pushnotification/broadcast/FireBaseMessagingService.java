/*
 * Receives Firebase Cloud Messaging messages and gives each one to a new PushNotificationHandler,
 * which parses it, stores it and may show it. A new token is only passed on to the superclass.
 */
package com.honeywell.pushnotification.broadcast;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FireBaseMessagingService extends FirebaseMessagingService {


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        handleFCMRemoteMessage(remoteMessage);
    }

    private void handleFCMRemoteMessage(RemoteMessage remoteMessage) {
        PushNotificationHandler pushNotificationHandler = new PushNotificationHandler(this);
        pushNotificationHandler.setNotificationData(remoteMessage);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }
}
