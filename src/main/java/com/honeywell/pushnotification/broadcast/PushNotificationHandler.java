/*
 * Turns an incoming push message into a stored record and, when the app is in the background, into
 * a system notification. setNotificationData reads the JSON object under "Body" from the message
 * data, and getNotificationData maps it to a PushNotificationDBModel for the logged-in user. The
 * database helper then adds the record and calls back onRecordAdd. That callback asks for the
 * user's list so pushNotificationList can trim it past 100 entries. It then either posts a
 * NotificationEvent for the foreground app or builds a custom notification. Channel ids are kept
 * in preferences as a fixed prefix plus a counter, and the counter goes up each time a channel is
 * recreated with a new sound.
 */
package com.honeywell.pushnotification.broadcast;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.honeywell.MPCConfig;
import com.honeywell.alarms.AlarmCategories;
import com.honeywell.alarms.AlarmUtilities;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmUtils;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.pushnotification.PushNotificationDbHelper;
import com.honeywell.pushnotification.event.NotificationEvent;
import com.honeywell.pushnotification.soundlistutility.SoundListUtils;
import com.honeywell.startup.LoginActivity;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.storage.model.PushNotificationDBModel;
import com.honeywell.utils.DateUtils;
import com.honeywell.utils.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PushNotificationHandler implements PushNotificationDbHelper.PushNotificationInterface, LogDebugInterface {

    private Context mContext;
    private MPCPreferences mPrefs;
    public static final String ALARM_NOTIFICATION_CHANNEL_ID = "Alarm_Notification_Channel_Id";
    public static final String EVENT_NOTIFICATION_CHANNEL_ID = "Event_Notification_Channel_Id";
    public static final int ALARM_CHANNEL_ID = 1000;
    public static final int EVENT_CHANNEL_ID = 1000;

    /**
     * Durations in milliseconds that start with a pause: wait 200, vibrate 500, wait 200, vibrate
     * 500, wait 200. Both the notification builder and the channels use this pattern.
     */
    private static final long[] vibrationPattern = {200, 500, 200, 500, 200};
    private PushNotificationDbHelper mPushNotificationDbHelper;


    public PushNotificationHandler(Context context) {
        mContext = context;
        mPrefs = MPCPreferences.getInstance(context);
        mPushNotificationDbHelper = new PushNotificationDbHelper(mContext);
        // Registers this object for the helper's result callbacks, so addToDb leads back to
        // onRecordAdd here.
        mPushNotificationDbHelper.setPushNotificationCallback(this);

    }

    public void setNotificationData(RemoteMessage message) {

        // Messages with an empty data map are ignored; only the data map is read, never a
        // notification payload.
        if (message != null && message.getData() != null && message.getData().size() > 0) {
            // The map's text form is parsed as JSON. If it doesn't parse, or has no object under
            // "Body", parsePayload returns null and nothing is stored.
            JSONObject jsonObject = parsePayload(message.getData().toString());
            if (jsonObject != null)
                setNotificationUISetup(jsonObject);
        }
    }

    public JSONObject parsePayload(String payload) {
        try {
            JSONObject jsonObject = new JSONObject(payload);
            // Any failure, including a missing "Body" or one that isn't an object, is caught and
            // turned into null.
            return jsonObject.getJSONObject("Body");
        } catch (Exception e) {
            return null;
        }
    }

    public void setNotificationUISetup(JSONObject jsonObject) {
        PushNotificationDBModel pushNotificationDBModel = getNotificationData(jsonObject);
        // Records with no title are dropped, so every stored record, and so every built
        // notification, has a non-empty title.
        if (pushNotificationDBModel != null && pushNotificationDBModel.getTitle() != null && !pushNotificationDBModel.getTitle().isEmpty())
            mPushNotificationDbHelper.addToDb(pushNotificationDBModel);
    }

    @Override
    public void pushNotificationCountByUser(boolean isSuccess, long count) {

    }

    @Override
    public void pushNotificationList(boolean isSuccess, List<PushNotificationDBModel> records) {
        // Removes at most one record per call: the one at index 100, which is the 101st in the
        // order the helper returns. With 105 records only that one is deleted by id.
        if (isSuccess && records != null && records.size() > 100) {
            int id = records.get(100).getId();
            records.remove(100);
            mPushNotificationDbHelper.deletePushNotificationForCurrentUser(id);
        }
    }

    @Override
    public void onRecordAdd(boolean isSuccess, PushNotificationDBModel record) {
        if (isSuccess) {
            // The user's list is requested so that the 100-record cap in pushNotificationList can
            // be applied after each insert.
            mPushNotificationDbHelper.getNotificationList(mPrefs.getCurrentLoggedInUserId());
            showNotificationIfAppInFG(record);
        }
    }

    @Override
    public void onRecordDelete(boolean isSuccess, int id) {

    }

    /**
     * A missing key makes getString throw, and the whole record becomes null. The payload's
     * deviceName is stored as the message and deviceInstanceName as the partition id.
     */
    private PushNotificationDBModel getNotificationData(JSONObject jsonObject) {
        try {
            PushNotificationDBModel pushNotificationDBModel = new PushNotificationDBModel();
            pushNotificationDBModel.alarmId = jsonObject.getString("alarmId");
            pushNotificationDBModel.eventTime = jsonObject.getString("eventTime");
            pushNotificationDBModel.title = jsonObject.getString("title");
            pushNotificationDBModel.message = jsonObject.getString("deviceName");
            pushNotificationDBModel.isomEventType = jsonObject.getString("isomEventType");
            pushNotificationDBModel.severity = jsonObject.getString("severity");
            pushNotificationDBModel.siteName = jsonObject.getString("siteName");
            pushNotificationDBModel.eventCode = jsonObject.getString("eventCode");
            pushNotificationDBModel.partitionId = jsonObject.getString("deviceInstanceName");
            // A type of "Alarm" in any letter case marks an alarm; any other value makes it an
            // event.
            pushNotificationDBModel.setAlarmType("Alarm".equalsIgnoreCase(jsonObject.getString("type")));
            pushNotificationDBModel.setUser(mPrefs.getCurrentLoggedInUserId());
            // The UTC text time, in the pattern yyyy-MM-dd'T'HH:mm:ss followed by the literal Utc,
            // is replaced by its epoch milliseconds as a string. createNotificationUI later reads
            // it back with Long.parseLong.
            pushNotificationDBModel.setEventTime(String.valueOf(DateUtils.getLocalTimeCalendar(pushNotificationDBModel.eventTime, "yyyy-MM-dd'T'HH:mm:ss'Utc'").getTimeInMillis()));
            return pushNotificationDBModel;
        } catch (Exception e) {
            return null;
        }
    }

    private void createNotificationUI(final Intent intent, PushNotificationDBModel pushNotificationDBModel) throws Exception {
        Logger.get().d(this, "Push notification data " + pushNotificationDBModel.toString());

        String message = "";
        String notificationTitle = pushNotificationDBModel.getTitle();
        if (!notificationTitle.isEmpty()) {
            RemoteViews notificationLayout = new RemoteViews(mContext.getPackageName(), R.layout.customnotification);

            int severityStringResId = AlarmUtilities.getSeverity(pushNotificationDBModel.getSeverity());

            // getSeverity maps the severity text to a string resource id; the text is shown with
            // "!" added.
            String severityMsg = mContext.getString(severityStringResId) + "!";
            notificationLayout.setTextViewText(R.id.notification_severity, severityMsg);
			
			String eventCodeDescription = AlarmCategories.getDescription(mContext, pushNotificationDBModel.getEventCode());

            // Falls back to the title when the event code has no description.
            if (TextUtils.isEmpty(eventCodeDescription))
                eventCodeDescription = pushNotificationDBModel.getTitle();

            notificationLayout.setTextViewText(R.id.notification_event_type, eventCodeDescription);
            // A partition id holding the text "null" is treated as absent, like an empty one.
            // Example: message Door 1 with partition P2 shows "Door 1, P2, ", and without a
            // partition shows "Door 1, ".
            if (TextUtils.isEmpty(pushNotificationDBModel.getPartitionId()) || pushNotificationDBModel.getPartitionId().equalsIgnoreCase("null"))
                notificationLayout.setTextViewText(R.id.notification_device_name, pushNotificationDBModel.getMessage() + ", ");
            else
                notificationLayout.setTextViewText(R.id.notification_device_name, pushNotificationDBModel.getMessage() + ", " + pushNotificationDBModel.getPartitionId() + ", ");

            notificationLayout.setTextViewText(R.id.notification_site_name, pushNotificationDBModel.getSiteName());

            // The time follows the device's 12/24-hour setting. 19:05 shows as "07:05 PM" with
            // "hh:mm a" and as "19:05" with "HH:mm"; HH counts 0 to 23, so midnight shows as
            // 00:00.
            message = (!DateFormat.is24HourFormat(mContext)) ? DateUtils.formatTime(Long.parseLong(pushNotificationDBModel.getEventTime()), "hh:mm a") : DateUtils.formatTime(Long.parseLong(pushNotificationDBModel.getEventTime()), "HH:mm");
            notificationLayout.setTextViewText(R.id.notification_time, message);

            /**
             * Notification ids cycle from 1 to 50 so older notifications in the drawer get replaced.
             */
            int notificationId = mPrefs.getNotificationId() + 1;
            // Example: a stored id of 50 gives 51, which becomes 0 and then 1; a stored 7 simply
            // gives 8.
            notificationId = (notificationId > 50 ? 0 : notificationId);
            notificationId = (notificationId == 0 ? (notificationId + 1) : notificationId);
            // The id is saved before the notification is posted, so the next message moves to the
            // next slot even if this one fails later.
            mPrefs.setNotificationId(notificationId);



            //Get the Sound Uri for showing it in the notification
            Uri soundUri = null;
            // Alarms and events each use their own sound choice from preferences.
            if(pushNotificationDBModel.isAlarm()) {
                //Get the current selection of Alarm Sound
                int soundResourceIdForAlarms = mPrefs.getAlarmSoundResourceId();
                soundUri = SoundListUtils.getSoundUri(mContext,soundResourceIdForAlarms);
            }else {
                //Get the current selection of Event Sound
                int soundResourceIdForEvent = mPrefs.getEventSoundResourceId();
                soundUri = SoundListUtils.getSoundUri(mContext,soundResourceIdForEvent);
            }

            // Using the notification id as the request code keeps each slot's pending intent
            // separate, so FLAG_UPDATE_CURRENT only replaces the extras of the intent in that same
            // slot.
            PendingIntent pIntent = PendingIntent.getActivity(mContext, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // The alarm channel id is the starting value; on Oreo and later it is replaced below
            // by the alarm or event channel id.
            String channelId = mPrefs.getAlarmNotificationChannelId();
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(mContext, channelId)
                            .setSmallIcon(R.drawable.notification_ic_appicon_mpc)
                            .setTicker(eventCodeDescription)
                            .setAutoCancel(true)
                            .setContentIntent(pIntent);
            builder.setCustomContentView(notificationLayout);
			
            // Sound, vibration and priority set on the builder take effect only before Oreo; from
            // Oreo on, the channel's own settings apply.
            builder.setSound(soundUri, AudioManager.STREAM_NOTIFICATION);
            builder.setVibrate(vibrationPattern);
            builder.setPriority(NotificationCompat.PRIORITY_MAX);

            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                /**
                 * Since android Oreo a notification channel is needed. When the selected sound
                 * has changed the channel is recreated, then the current channel id is used.
                 */
                if (pushNotificationDBModel.isAlarm()) {
                    // The flag is cleared and the channel rebuilt, which stores a new counted id,
                    // so the getter on the next line returns the new channel's id.
                    if (mPrefs.isAlarmSoundChanged()) {
                        mPrefs.setIsAlarmSoundChanged(false);
                        notificationManager.createNotificationChannel(createNewAlarmNotificationChannel(notificationManager));
                    }
                    builder.setChannelId(mPrefs.getAlarmNotificationChannelId());
                }
                if (!pushNotificationDBModel.isAlarm()) {
                    if (mPrefs.isEventSoundChanged()) {
                        mPrefs.setIsEventSoundChanged(false);
                        notificationManager.createNotificationChannel(createNewEventNotificationChannel(notificationManager));
                    }
                    builder.setChannelId(mPrefs.getEventNotificationChannelId());
                }
            }
            // Posting with an id that is already in use replaces the notification shown in that
            // slot.
            notificationManager.notify(notificationId, builder.build());
        }
    }

    /**
     * Deletes the legacy alarm channel if present and forcefully creates new alarm and event notification channels.
     */
    public void initiateNotificationChannels(Context context) {

        // Channels exist only from API 26, so on older versions this does nothing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel with the bare prefix as its id has no counter. Each call below then
            // replaces the current counted channel with a new one whose counter is higher by one.
            if (notificationManager.getNotificationChannel(ALARM_NOTIFICATION_CHANNEL_ID) != null)
                notificationManager.deleteNotificationChannel(ALARM_NOTIFICATION_CHANNEL_ID);

            notificationManager.createNotificationChannel(createNewAlarmNotificationChannel(notificationManager));
            notificationManager.createNotificationChannel(createNewEventNotificationChannel(notificationManager));
        }
    }

    /**
     * In android O there is a feature to create notification channel which in turn can be used to create
     * the notification that will be displayed on every push notification. in this function we have
     * removed older notification based on new channel id and creating new one. This needs to be done
     * cause on android O after creating a notification channel all of its attributes can not be changed
     * and hence we need to create a new notification channel in order to modify any of those attributes
     * e.g. notification sound
     */
    private NotificationChannel createNewAlarmNotificationChannel(NotificationManager notificationManager) {
        NotificationChannel notificationChannel = null;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            int soundResourceId = mPrefs.getAlarmSoundResourceId();
            Uri soundUri = SoundListUtils.getSoundUri(mContext,soundResourceId);

            final String name = mContext.getString(R.string.push_notification_alarm_channel_name);
            String oldChannelId = mPrefs.getAlarmNotificationChannelId();
            boolean isVibrationRequired = true;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The old channel's importance and vibration setting carry over, so choices the user
            // made on it survive the rebuild. Without an old channel, the new one starts at high
            // importance with vibration.
            NotificationChannel oldNotificationChannel = notificationManager.getNotificationChannel(oldChannelId);
            if (oldNotificationChannel != null) {
                importance = oldNotificationChannel.getImportance();
                isVibrationRequired = oldNotificationChannel.shouldVibrate();
                notificationManager.deleteNotificationChannel(oldChannelId);
            }

            // Example: a stored id of Alarm_Notification_Channel_Id4 gives counter 4, so the new
            // id ends in 5. A stored id that isn't the prefix followed by digits makes parseInt
            // throw NumberFormatException.
            oldChannelId = ALARM_NOTIFICATION_CHANNEL_ID + String.valueOf(getChannelIDFromString(ALARM_NOTIFICATION_CHANNEL_ID, oldChannelId) + 1);
            // The new id is saved before the channel is registered, so the caller must pass the
            // returned channel to createNotificationChannel.
            mPrefs.setAlarmNotificationChannelId(oldChannelId);

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            notificationChannel = new NotificationChannel(oldChannelId, name, importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            if (isVibrationRequired) {
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(vibrationPattern);
            } else
                notificationChannel.enableVibration(false);

            notificationChannel.setSound(soundUri, audioAttributes);

        }

        return notificationChannel;
    }

    /**
     * Works the same way as the alarm channel builder, but uses the event sound, the event channel
     * name and the event id counter.
     */
    private NotificationChannel createNewEventNotificationChannel(NotificationManager notificationManager) {
        NotificationChannel notificationChannel = null;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            int soundResourceId = mPrefs.getEventSoundResourceId();
            Uri soundUri = SoundListUtils.getSoundUri(mContext,soundResourceId);

            final String name = mContext.getString(R.string.push_notification_event_channel_name);
            String oldChannelId = mPrefs.getEventNotificationChannelId();
            boolean isVibrationRequired = true;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel oldNotificationChannel = notificationManager.getNotificationChannel(oldChannelId);
            if (oldNotificationChannel != null) {
                importance = oldNotificationChannel.getImportance();
                isVibrationRequired = oldNotificationChannel.shouldVibrate();
                notificationManager.deleteNotificationChannel(oldChannelId);
            }

            oldChannelId = EVENT_NOTIFICATION_CHANNEL_ID + String.valueOf(getChannelIDFromString(EVENT_NOTIFICATION_CHANNEL_ID, oldChannelId) + 1);
            mPrefs.setEventNotificationChannelId(oldChannelId);

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            notificationChannel = new NotificationChannel(oldChannelId, name, importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            if (isVibrationRequired) {
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(vibrationPattern);
            } else
                notificationChannel.enableVibration(false);

            notificationChannel.setSound(soundUri, audioAttributes);

        }

        return notificationChannel;
    }

    /**
     * Returns the number after the prefix. With prefix Event_Notification_Channel_Id and id
     * Event_Notification_Channel_Id12 it returns 12.
     */
    private int getChannelIDFromString(String notificationId, String channelId) {
        return (Integer.parseInt(channelId.substring(notificationId.length())));
    }

    @Override
    public boolean isDebuggable() {
        // The logger uses this to decide whether debug output is written.
        return MPCConfig.getInstance().isDeveloperMode;
    }

    /**
     * showNotificationIfAppInFG() - When app is in Foreground a NotificationEvent is posted.
     * When app is in Background a notification is shown which, when tapped, opens the
     * corresponding page within app
     */

    private void showNotificationIfAppInFG(PushNotificationDBModel record) {
        // In the background a notification is built. In the foreground only a NotificationEvent is
        // posted, and showing it is left to subscribers.
        boolean isAPPBackground = Utils.isAppIsInBackground(mContext);
        if (isAPPBackground) {
            int entityType = AlarmUtils.getEntityType(record.getIsomEventType());
            try {
                // The intent carries the entity type, alarm id, record id and alarm flag, and its
                // request code is set later from the notification slot.
                Intent pushNotificationIntent = LoginActivity.getPushNotificationIntent(mContext.getApplicationContext(), entityType, record.alarmId, record.getId(), record.isAlarm());
                createNotificationUI(pushNotificationIntent, record);
            } catch (Exception e) {
                // Any failure while building the notification, such as an event time that doesn't
                // parse as a number, is logged, and nothing is shown.
                Logger.get().e(this, " Error in creating Notification UI pushNotificationDBModel " + record.toString());
            }
        } else {
            EventBus.getDefault().post(new NotificationEvent());
        }
    }
}
