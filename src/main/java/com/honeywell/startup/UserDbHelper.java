/*
 * Wraps DatabaseManager to read and write stored users, and reports results as sticky EventBus
 * events instead of return values. Each query runs on the io scheduler and delivers on the main
 * thread. After a successful write, addToDb calls getCurrentBiometricEnabledUser and getUserList
 * so both events reflect the new state. Because the events are sticky, a subscriber that registers
 * later still receives the last event of each type.
 */
package com.honeywell.startup;

import android.content.Context;

import com.honeywell.storage.DatabaseManager;
import com.honeywell.storage.model.UserDBModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserDbHelper {

    private Context mContext;
    private DatabaseManager mDatabaseManager;

    public UserDbHelper(Context context){
        mContext = context;
        mDatabaseManager = DatabaseManager.getInstance(context.getApplicationContext());
    }

    /**
     * A subscriber gets an event for every load: status true with the list on success, status
     * false with a null list on error.
     */
    public void getUserList(){
        mDatabaseManager.getUserList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<UserDBModel>>() {
                               @Override
                               public void accept(List<UserDBModel> userDBModelList) throws Exception {
                                    updateUserListEvent(true, userDBModelList);
                               }
                           },
                           new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   updateUserListEvent(false, null);
                               }
                           });
    }

    /**
     * Posts the stored user list as a sticky event
     *
     * @param status       Whether the user list was loaded
     */
    public void updateUserListEvent(boolean status, List<UserDBModel> userDBModelList) {
        // On failure the list field is null, so subscribers need to check status first.
        BiometricAppHelper.GetBiometricUserListEvent biometricUserListEvent = new BiometricAppHelper.GetBiometricUserListEvent();
        biometricUserListEvent.status = status;
        biometricUserListEvent.userDBModelList = userDBModelList;

        EventBus.getDefault().postSticky(biometricUserListEvent);
    }

    public void addToDb(UserDBModel userDBModel){
        // A user counts as active only with a non-empty password; a null or "" password marks it
        // inactive.
        if (userDBModel.password != null && !userDBModel.password.equals("")) {
            userDBModel.isActive = true;
        }else {
            userDBModel.isActive = false;
        }
        mDatabaseManager.insertOrUpdateUsers(userDBModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                               @Override
                               public void accept(Boolean status) throws Exception {
                                   // Only a successful write refreshes the two events; the error
                                   // consumer is empty, so a failed write posts nothing.
                                   getCurrentBiometricEnabledUser();
                                   getUserList();
                                   // UserDB updated
                               }
                           }, throwable -> {
                        });
    }

    /**
     * Posts the biometric-enabled user as a sticky event. On error nothing is posted, so any
     * earlier sticky value stays in place.
     */
    public void getCurrentBiometricEnabledUser(){
        mDatabaseManager.getBiometricEnabledUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userDBModelBiometricEnabled -> {
                    BiometricAppHelper.GetBiometricEnabledUserEvent eventData = new BiometricAppHelper.GetBiometricEnabledUserEvent();
                    eventData.userDBModelBiometricEnabled = userDBModelBiometricEnabled;
                    EventBus.getDefault().postSticky(eventData);
                }, throwable -> {

                });
    }
}
