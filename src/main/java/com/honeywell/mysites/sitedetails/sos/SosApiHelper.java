/*
 * Sends the site-wide door commands behind the SOS options and reports their progress to the
 * hosting activity. callSosOperationApi starts an action (lock down or open all doors), and
 * callCounterOperationApi undoes one; each takes the code of the action concerned. Each request
 * logs an analytics event and runs off the main thread. It reports to SosApiCallback on the main
 * thread in the order start, then success or failure, then end. All subscriptions collect in one
 * CompositeDisposable, which clearDisposable empties to cancel whatever is still pending.
 */
package com.honeywell.mysites.sitedetails.sos;

import android.app.Activity;
import android.content.Context;

import com.honeywell.ispmobile.mpccommunicator.device.DeviceModule;
import com.honeywell.ispmobile.mpccommunicator.utils.Logger;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.mpc.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * SosApiHelper is used to handle the api requests for sos operation
 */

public class SosApiHelper {
    /**
     * Created lazily by getDisposableObject; it holds every pending request so they can all be
     * cancelled together.
     */
    private CompositeDisposable mCompositeDisposable;
    private String TAG = getClass().getSimpleName();
    /**
     * The activity passed to the constructor; it must implement SosApiCallback.
     */
    private SosApiCallback mCallback;
    private Context mContext;

    public SosApiHelper(Activity activity) {
        // The cast throws ClassCastException at construction if the activity does not implement
        // SosApiCallback, so the mismatch surfaces before any request is sent.
        this.mCallback = (SosApiCallback) activity;
        this.mContext = activity;
    }

    /**
     * Only SOS_OPERATION_LOCK_DOWN and SOS_OPERATION_OPEN_ALL_DOORS are handled; any other code
     * passes through the switch with no event logged, no request sent and no callback made.
     */
    public void callSosOperationApi(int sosOperationType, final String siteId) {
        //SOS api type
        switch (sosOperationType) {
            //SOS lock down
            case SosActionModel.SOS_OPERATION_LOCK_DOWN:

                // Track SOS lock down event
                MPCLocalytics.tagEvent(mContext.getString(R.string.Localytics_MySites_SiteDetails_SOS_LockDown_Event));

                // Locks the doors. The request is subscribed on the io scheduler and its results
                // are observed on the main thread, so the callbacks can touch views. doOnSubscribe
                // announces the start as soon as the chain is subscribed, before any result
                // arrives.
                getDisposableObject().add(DeviceModule.getDeviceService().permanentLatchAlldoorsUnderSite(siteId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                mCallback.sosOperationStart(SosActionModel.SOS_OPERATION_LOCK_DOWN);
                            }
                        })
                        .doFinally(new Action() {
                            @Override
                            public void run() throws Exception {
                                // doFinally runs once after the success or failure callback, or
                                // when the subscription is disposed. Each start is therefore
                                // matched by exactly one end, even when clearDisposable cancels
                                // the request.
                                mCallback.sosOperationEnd();
                            }
                        })
                        .subscribe(new Action() {
                            @Override
                            public void run() throws Exception {
                                mCallback.sosOperationSuccess(SosActionModel.SOS_OPERATION_LOCK_DOWN);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors are consumed here, so a failed request reaches the
                                // callback instead of the global RxJava error handler.
                                Logger.get().d(this, "SOS Operation Lock Down failed:  ", throwable);
                                mCallback.sosOperationFailure(throwable, SosActionModel.SOS_OPERATION_LOCK_DOWN);
                            }
                        }));
                break;
            //SOS open all doors
            case SosActionModel.SOS_OPERATION_OPEN_ALL_DOORS:

                // Track SOS open all event
                MPCLocalytics.tagEvent(mContext.getString(R.string.Localytics_MySites_SiteDetails_SOS_OpenAll_Event));

                // Same chain as the lock down case, differing only in the request sent and the
                // code passed to the callbacks.
                getDisposableObject().add(DeviceModule.getDeviceService().unlatchAlldoorsUnderSite(siteId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                mCallback.sosOperationStart(SosActionModel.SOS_OPERATION_OPEN_ALL_DOORS);
                            }
                        })
                        .doFinally(new Action() {
                            @Override
                            public void run() throws Exception {
                                mCallback.sosOperationEnd();
                            }
                        })
                        .subscribe(new Action() {
                            @Override
                            public void run() throws Exception {
                                mCallback.sosOperationSuccess(SosActionModel.SOS_OPERATION_OPEN_ALL_DOORS);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger.get().d(this, "SOS Operation Open All failed: ", throwable);
                                mCallback.sosOperationFailure(throwable, SosActionModel.SOS_OPERATION_OPEN_ALL_DOORS);
                            }
                        }));
                break;
        }
    }

    /**
     * The argument names the action being undone, not a back-to-normal code: OPEN_ALL_DOORS
     * restores the doors, LOCK_DOWN releases the hold, and any other code does nothing. Both cases
     * report their start with SOS_OPERATION_BACK_TO_NORMAL, while failures carry the more specific
     * OPEN_ALL_BACK_TO_NORMAL or LOCK_DOWN_BACK_TO_NORMAL code.
     */
    public void callCounterOperationApi(int sosCounterOperationType, final String siteId) {
        //SOS counter api type
        switch (sosCounterOperationType) {
            //SOS open all doors back to normal
            case SosActionModel.SOS_OPERATION_OPEN_ALL_DOORS:

                // Track Restore event
                MPCLocalytics.tagEvent(mContext.getString(R.string.Localytics_MySites_SiteDetails_SOS_OpenAll_BackToNormal_Event));

                getDisposableObject().add(DeviceModule.getDeviceService().restoreAllDoorsUnderSite(siteId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                mCallback.sosOperationStart(SosActionModel.SOS_OPERATION_BACK_TO_NORMAL);
                            }
                        })
                        .doFinally(new Action() {
                            @Override
                            public void run() throws Exception {
                                mCallback.sosOperationEnd();
                            }
                        })
                        .subscribe(new Action() {
                            @Override
                            public void run() throws Exception {
                                // An undo that succeeds goes to counterSosActionSuccess, which
                                // takes no code, so this call alone does not tell the two undo
                                // cases apart.
                                mCallback.counterSosActionSuccess();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger.get().d(this, "Counter SOS Operation Open All failed: ", throwable);
                                mCallback.sosOperationFailure(throwable, SosActionModel.SOS_OPERATION_OPEN_ALL_BACK_TO_NORMAL);
                            }
                        }));
                break;
            //SOS lock down back to normal
            case SosActionModel.SOS_OPERATION_LOCK_DOWN:

                // Track Restore event
                MPCLocalytics.tagEvent(mContext.getString(R.string.Localytics_MySites_SiteDetails_SOS_LockDown_BackToNormal_Event));

                // Undoes a lock down by releasing the hold on every door of the site; the chain
                // otherwise matches the other three cases.
                getDisposableObject().add(DeviceModule.getDeviceService().permanentHoldReleaseAllDoorsUnderSite(siteId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                mCallback.sosOperationStart(SosActionModel.SOS_OPERATION_BACK_TO_NORMAL);
                            }
                        })
                        .doFinally(new Action() {
                            @Override
                            public void run() throws Exception {
                                mCallback.sosOperationEnd();
                            }
                        })
                        .subscribe(new Action() {
                            @Override
                            public void run() throws Exception {
                                mCallback.counterSosActionSuccess();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger.get().d(this, "Counter SOS Operation Lock Down failed: ", throwable);
                                mCallback.sosOperationFailure(throwable, SosActionModel.SOS_OPERATION_LOCK_DOWN_BACK_TO_NORMAL);
                            }
                        }));
                break;
        }
    }

    //interface is used to report the progress and result of SOS operations
    public interface SosApiCallback {
        /**
         * Called on subscription, before the request result, with the action's code, or with
         * SOS_OPERATION_BACK_TO_NORMAL for undo requests.
         */
        public void sosOperationStart(int sosOperationType);

        /**
         * Called last for every request, including cancelled ones.
         */
        public void sosOperationEnd();

        /**
         * Called only from callSosOperationApi, with SOS_OPERATION_LOCK_DOWN or
         * SOS_OPERATION_OPEN_ALL_DOORS.
         */
        public void sosOperationSuccess(int sosOperationType);

        public void counterSosActionSuccess();

        /**
         * Receives the action code for callSosOperationApi failures, and LOCK_DOWN_BACK_TO_NORMAL
         * or OPEN_ALL_BACK_TO_NORMAL for undo failures.
         */
        public void sosOperationFailure(Throwable throwable, int operationType);
    }

    /**
     * Replaces a null or disposed composite with a new one. A disposed CompositeDisposable
     * disposes anything added to it at once, which would cancel each new request right after it
     * starts.
     */
    public CompositeDisposable getDisposableObject() {
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        return mCompositeDisposable;
    }

    /**
     * Uses clear rather than dispose, so pending requests are cancelled while the same composite
     * keeps accepting new ones. Each cancelled request still reports sosOperationEnd through
     * doFinally, and nothing happens if no request was ever made.
     */
    public void clearDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }
}
