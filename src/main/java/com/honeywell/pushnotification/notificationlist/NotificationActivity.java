/*
 * Shows the current user's stored push notifications in a pinned-section list and lets the user
 * open alarm details or acknowledge them. Each resume builds a new database helper, registers this
 * activity as its callback and asks for the list. The helper answers through pushNotificationList,
 * which feeds the adapter. Acknowledging an alarm first fetches its details, then sends the
 * acknowledgement, then deletes the local record, and onRecordDelete reloads the list to close the
 * loop. mSelectedPushNotificationDBModel links a list click to a later acknowledge event, and
 * getDisposableObject collects the network subscriptions.
 */
package com.honeywell.pushnotification.notificationlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.alarms.alarmdetails.CameraAlarmDetailsActivity;
import com.honeywell.alarms.alarmdetails.DoorAlarmDetailsActivity;
import com.honeywell.alarms.alarmdetails.IntrusionAlarmDetailsActivity;
import com.honeywell.base.BaseActivity;
import com.honeywell.base.HomeActivity;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModule;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmService;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmUtils;
import com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.pushnotification.PushNotificationDbHelper;
import com.honeywell.pushnotification.event.NotificationAckEvent;
import com.honeywell.pushnotification.event.NotificationEvent;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.storage.model.PushNotificationDBModel;
import com.honeywell.utils.ErrorManager;

import de.halfbit.pinnedsection.PinnedSectionListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationActivity extends BaseActivity implements PushNotificationDbHelper
        .PushNotificationInterface {
    /**
     * Points at this activity and is handed to the adapter as its context.
     */
    private Context mContext = this;
    @BindView(R.id.notification_list)
    PinnedSectionListView mListView;
    @BindView(R.id.text_no_notification)
    TextView mNoNotificationText;
    private MPCPreferences mPrefs;

    private NotificationsAdapter mAdapter;
    /**
     * Starts empty and is replaced as a whole by pushNotificationList. List clicks index into it,
     * so it must hold the rows in the same order the adapter shows them.
     */
    private List<PushNotificationDBModel> mNotificationList = new ArrayList<>();
    private String TAG = getClass().getSimpleName();
    private AlarmService mAlarmService;
    /**
     * Set by onListItemClicked and read by the NotificationAckEvent handler, which acts on
     * whichever item was clicked last.
     */
    private PushNotificationDBModel mSelectedPushNotificationDBModel;
    private PushNotificationDbHelper mPushNotificationDbHelper;
    /**
     * Collects the network subscriptions; getDisposableObject replaces it once it is disposed.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Return intent to launch Notification Activity.
     */
    public static Intent PrepareActivityToLaunch(Context context) {
        return new Intent(context, NotificationActivity.class);
    }

    /**
     * Return the layout resource for the Activity.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_notification_layout;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Used by sendRequestForAcknowledgeAlarm for the acknowledge call.
        mAlarmService = AlarmModule.getAlarmService();
        // Event tracking
        MPCLocalytics.tagScreen(getString(R.string.Localytics_Push_Notification_List_Screen));
        initToolbarItems();
        setToolbarTitle(getString(R.string.notification));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initialize must run before showNotificationList, which needs mPrefs and the helper.
        // Because it runs on every resume, it builds a new helper each time and registers this
        // activity as its callback again.
        this.initialize();
        showNotificationList();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * fetch Notification List.
     */
    private void showNotificationList() {
        // Nothing is returned here; the list comes back through the pushNotificationList callback
        // registered in initialize.
        mPushNotificationDbHelper.getNotificationList(mPrefs.getCurrentLoggedInUserId());
    }

    /**
     * Set adapter data.
     */
    public void setAdapter() {
        // The adapter is built and attached only once. Later calls just swap its data and notify,
        // so the list view keeps the same adapter across reloads.
        if (mAdapter == null) {
            mAdapter = new NotificationsAdapter(mContext);
            mAdapter.setData(mNotificationList);
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(mNotificationList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Initalise variables.
     */
    private void initialize() {
        mPrefs = MPCPreferences.getInstance(this);
        mPushNotificationDbHelper = new PushNotificationDbHelper(this);
        mPushNotificationDbHelper.setPushNotificationCallback(this);
    }

    /**
     * Initialize toolbar views.
     */
    private void initToolbarItems() {
        disableNotification();
        disableSearchView();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        // The toolbar's up arrow goes through onBackPressed so it gets the same task-root
        // handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reload the notification list when a notification event is posted.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotificationEvent event) {
        // Delivered on the main thread because the reload ends by updating the list adapter.
        showNotificationList();
    }

    @Subscribe
    public void onEvent(NotificationAckEvent event) {
        // The event carries no data, so this acts on the item stored by the last
        // onListItemClicked.
        acknowledgeAlarm(mSelectedPushNotificationDBModel);
    }

    /**
     * Acknowledge an alarm notification, or delete a notification that is not an alarm.
     *
     * @param model push notification data model.
     */
    public void acknowledgeAlarm(final PushNotificationDBModel model) {
        // Alarms need a server acknowledgement before the local record is removed. Other
        // notifications are deleted locally at once, and onRecordDelete then reloads the list.
        if (model.isAlarm()) {
            fetchAlarmDetailsData(model);
        } else {
            mPushNotificationDbHelper.deletePushNotificationForCurrentUser(model.getId());
        }
    }

    /**
     * Fetch alarm details data by alarm id.
     */
    private void fetchAlarmDetailsData(final PushNotificationDBModel pushNotificationDBModel) {
        // The details response supplies the alarm id used for the acknowledgement, in place of the
        // stored alarmId. Results are handled on the main thread so the adapter and dialogs can be
        // touched.
        getDisposableObject().add(AlarmModule.getAlarmService().getAlarmDetails(pushNotificationDBModel.alarmId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AlarmModel>() {
                               @Override
                               public void accept(AlarmModel alarmModel) throws Exception {
                                   sendRequestForAcknowledgeAlarm(alarmModel.getAlarmId(), pushNotificationDBModel);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On failure the item's progress indicator is cleared and the list
                                // redrawn. The throwable is expected to be an NWError whose code
                                // selects the error dialog.
                                pushNotificationDBModel.setShouldShowAcknowledgeProgress(false);
                                mAdapter.notifyDataSetChanged();
                                Logger.get().i(this, "Got exception while fetching AlarmDetail " +
                                        "Data in push notification" + throwable.getMessage());
                                NWError nwError = (NWError) throwable;
                                handleErrorResponse(nwError.getErrorCode(), (GenericResponseModel)
                                        nwError.getErrorResponse());
                            }
                        }));
    }

    private void sendRequestForAcknowledgeAlarm(final String alarmId, final PushNotificationDBModel
            pushNotificationDBModel) {
        // Event tracking
        MPCLocalytics.tagEvent(getString(R.string.Localytics_Push_Notification_Acknowledge_Notification_Event));
        // The acknowledgement is subscribed on an IO thread and completes without a value, which
        // is why an Action handles success.
        getDisposableObject().add(mAlarmService.acknowledgeAlarm(alarmId, "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
                               @Override
                               public void run() throws Exception {
                                   // The local record is deleted only after the server confirms;
                                   // onRecordDelete then reloads the list.
                                   mPushNotificationDbHelper.deletePushNotificationForCurrentUser(pushNotificationDBModel.getId());
                               }
                           }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Same recovery as the details failure: clear the progress flag, redraw,
                        // and show the dialog for the NWError code.
                        pushNotificationDBModel.setShouldShowAcknowledgeProgress(false);
                        mAdapter.notifyDataSetChanged();
                        Logger.get().i(this, "Got exception while acknowledging the Alarm"
                                + throwable.getMessage());
                        NWError nwError = (NWError) throwable;
                        handleErrorResponse(nwError.getErrorCode(),
                                (GenericResponseModel) nwError.getErrorResponse());
                    }
                }));
    }

    private void handleErrorResponse(final int errorCode, final GenericResponseModel responseModel) {

        // Skips the dialog once the activity is finishing, so no dialog is attached to a window
        // that is going away.
        if (this.isFinishing()) {
            return;
        }
        ErrorManager.showErrorDialog(this, errorCode, R.string.generic_text_ok, null);
    }

    /**
     * This method handles the item click of {@link NotificationsAdapter} list.
     *
     * @param position   position value.
     * @param categoryId category id passed to the details screen.
     * @param eventId    event id passed to the details screen.
     */
    public void onListItemClicked(final int position, final String categoryId, final int eventId) {
        // position indexes mNotificationList directly, so it must be a row index into the same
        // list the adapter was given. The model is also kept for a later acknowledge event.
        mSelectedPushNotificationDBModel = mNotificationList.get(position);
        // Any entity type other than the two handled values, including unknown ones, opens the
        // intrusion screen. categoryId and eventId are passed through unchanged.
        switch (AlarmUtils.getEntityType(mSelectedPushNotificationDBModel.getIsomEventType())) {
            // door alarm details screen
            case 2002:
                startActivity(DoorAlarmDetailsActivity.getIntent(this, categoryId, eventId));
                break;
            // camera alarm details screen
            case 2003:
                startActivity(CameraAlarmDetailsActivity.getIntent(this, categoryId, eventId));
                break;
            default:
                // intrusion alarm details screen
                startActivity(IntrusionAlarmDetailsActivity.getIntent(this, categoryId, eventId));
                break;
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see the newest one when this activity is
        // reused.
        setIntent(intent);
    }


    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            /* When current activity is the last one in hierarchy user
             will navigate to full app relaunch.
            */
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            // Finishing removes this screen, so going back from the home screen does not return
            // here.
            finish();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.get().d(this, "on destroy");
    }

    @Override
    public void onRecordAdd(boolean isSuccess, PushNotificationDBModel model) {
    }

    @Override
    public void onRecordDelete(boolean isSuccess, int iD) {
        Logger.get().i(this, " Alarm removed from table " + iD);
        // A failed delete is only logged. The list reloads only after a successful delete, which
        // is how both acknowledge paths refresh the view.
        if (isSuccess)
            showNotificationList();
    }

    @Override
    public void pushNotificationCountByUser(boolean isSuccess, long notificationCount) {
    }

    @Override
    public void pushNotificationList(boolean isSuccess, List<PushNotificationDBModel> notificationList) {
        // The new list replaces the old one whatever isSuccess says, and setAdapter pushes it to
        // the view.
        mNotificationList = notificationList;
        setAdapter();

    }

    @Override
    public CompositeDisposable getDisposableObject() {

        // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is
        // made when the old one is disposed or null.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        return mCompositeDisposable;
    }
}
