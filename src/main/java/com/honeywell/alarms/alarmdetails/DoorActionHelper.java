/*
 * Sends door commands (lock, unlock, momentary unlock, restore, energize, de-energize, shunt,
 * unshunt) to the device service and reports each one's progress to a single registered
 * DoorActionResponseInterface. Each command method calls doorOperationStart, marks a request as
 * running in static state, runs the service call on the io scheduler and observes it on the main
 * thread. On completion or error it clears the running flag and, 5000 ms later through a Handler,
 * calls doorOperationEnd and then updateDoorActionOperationStatus, passing the throwable or null.
 * setCallback must come before any perform or get method, since each of them calls the callback.
 * The pulse-width and door-state reads skip the running flag and take shorter paths.
 */
package com.honeywell.alarms.alarmdetails;

import android.os.Handler;

import com.honeywell.MPCConfig;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModule;
import com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class DoorActionHelper implements LogDebugInterface {

    /**
     * Shared instance, created on the first getInstance call and then reused.
     */
    private static DoorActionHelper sDoorActionHelper;
    /**
     * The only listener slot: null until setCallback runs, and replaced by each later call.
     */
    private DoorActionResponseInterface mDoorActionOperation;

    /**
     * The no-argument Handler binds to the Looper of the thread that first calls getInstance, so
     * the delayed notifications run on that thread. Creating the instance on a thread without a
     * Looper throws.
     */
    private Handler mHandler = new Handler();
    /**
     * Holds the entity of the most recent command start; requestEnd leaves it unchanged.
     */
    private static String sCurrentEntityId;
    /**
     * True from requestStart until the service call completes or fails. It is cleared before the
     * delayed end notification is delivered.
     */
    private static boolean sIsRequestOn;

    private DoorActionHelper() {

    }

    public static DoorActionHelper getInstance() {
        if (sDoorActionHelper == null)
            sDoorActionHelper = new DoorActionHelper();

        return sDoorActionHelper;
    }

    /**
     * The delayed lambdas read this field when they run, not when they are posted. A callback
     * swapped in during the 5000 ms wait therefore receives the end notifications of an earlier
     * request.
     */
    public void setCallback(DoorActionResponseInterface doorActionOperation) {
        this.mDoorActionOperation = doorActionOperation;
    }

    /**
     * Notifies the start synchronously before subscribing, so the listener sees doorOperationStart
     * even if the service call fails immediately.
     */
    public void performDoorLockOperation(final String entityId, final int actionId) {
        mDoorActionOperation.doorOperationStart(entityId);
        requestStart(entityId);
        // subscribeOn(io) keeps the request off the caller's thread, and observeOn(mainThread)
        // delivers both outcomes on the main thread, where the Handler posts from.
        DeviceModule.getDeviceService().lockDoor(entityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                               @Override
                               public void run() throws Exception {
                                   Logger.get().i(this, "Door lock operation successful");

                                   // Cleared at once, while the listener hears of the result only
                                   // after the delay below.
                                   requestEnd();
                                   // Holds the result for 5000 ms before reporting;
                                   // doorOperationEnd always precedes
                                   // updateDoorActionOperationStatus, with null meaning success.
                                   mHandler.postDelayed(() -> {
                                       mDoorActionOperation.doorOperationEnd(null, entityId, actionId);
                                       mDoorActionOperation.updateDoorActionOperationStatus(actionId, null, entityId);
                                   }, 5000L);
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(final Throwable throwable) throws Exception {
                                // The throwable is appended to the message by string
                                // concatenation, so its toString text is what gets logged.
                                Logger.get().i(this, "Door unlock operation failed" + throwable);

                                requestEnd();
                                mHandler.postDelayed(() -> {
                                    // The same throwable goes to both calls, so the listener can
                                    // tell failure from success by a non-null argument.
                                    mDoorActionOperation.doorOperationEnd(throwable, entityId, actionId);
                                    mDoorActionOperation.updateDoorActionOperationStatus(actionId, throwable, entityId);
                                }, 5000L);
                            }
                        });
    }

    /**
     * Same flow as the lock command, logging both outcomes, but against unlockDoor.
     */
    public void performDoorUnLockOperation(final String entityId, final int actionId) {
        mDoorActionOperation.doorOperationStart(entityId);
        requestStart(entityId);
        DeviceModule.getDeviceService().unlockDoor(entityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                               @Override
                               public void run() throws Exception {
                                   Logger.get().i(this, "Door unlock operation successful");

                                   requestEnd();
                                   mHandler.postDelayed(() -> {
                                       mDoorActionOperation.doorOperationEnd(null, entityId, actionId);
                                       mDoorActionOperation.updateDoorActionOperationStatus(actionId, null, entityId);
                                   }, 5000L);
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(final Throwable throwable) throws Exception {
                                Logger.get().i(this, "Door unlock operation failed" + throwable);

                                requestEnd();
                                mHandler.postDelayed(() -> {
                                    mDoorActionOperation.doorOperationEnd(throwable, entityId, actionId);
                                    mDoorActionOperation.updateDoorActionOperationStatus(actionId, throwable, entityId);
                                }, 5000L);
                            }
                        });
    }

    /**
     * Same flow as the other commands. The success branch logs nothing; only failure is logged.
     */
    public void performDoorMomentoryUnLockOperation(final String entityId, final int actionId) {
        mDoorActionOperation.doorOperationStart(entityId);
        requestStart(entityId);
        DeviceModule.getDeviceService().momentaryUnlockDoor(entityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                            requestEnd();
                            mHandler.postDelayed(() -> {
                                mDoorActionOperation.doorOperationEnd(null, entityId, actionId);
                                mDoorActionOperation.updateDoorActionOperationStatus(actionId, null, entityId);
                            }, 5000L);
                        }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(final Throwable throwable) throws Exception {
                                Logger.get().i(this, "Door momentory unlock operation failed" + throwable);

                                requestEnd();
                                mHandler.postDelayed(() -> {
                                    mDoorActionOperation.doorOperationEnd(throwable, entityId, actionId);
                                    mDoorActionOperation.updateDoorActionOperationStatus(actionId, throwable, entityId);
                                }, 5000L);
                            }
                        });
    }

    /**
     * isForceFully is passed to restoreDoor unchanged. Neither outcome is logged.
     */
    public void performDoorReStoreOperation(final String entityId, final int actionId, boolean isForceFully) {
        mDoorActionOperation.doorOperationStart(entityId);
        requestStart(entityId);
        DeviceModule.getDeviceService().restoreDoor(entityId,isForceFully)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    requestEnd();
                    mHandler.postDelayed(() -> {
                        mDoorActionOperation.doorOperationEnd(null, entityId, actionId);
                        mDoorActionOperation.updateDoorActionOperationStatus(actionId, null, entityId);
                    }, 5000L);
                }, throwable -> {
                    requestEnd();
                    mHandler.postDelayed(() -> {
                        mDoorActionOperation.doorOperationEnd(throwable, entityId, actionId);
                        mDoorActionOperation.updateDoorActionOperationStatus(actionId, throwable, entityId);
                    }, 5000L);
                });
    }

    /**
     * Same start, flag, 5000 ms delay and end sequence as the other commands, against
     * energizeDoor.
     */
    public void performDoorEnergizeOperation(final String entityId, final int actionId) {
        mDoorActionOperation.doorOperationStart(entityId);
        requestStart(entityId);
        DeviceModule.getDeviceService().energizeDoor(entityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    requestEnd();
                    mHandler.postDelayed(() -> {
                        mDoorActionOperation.doorOperationEnd(null, entityId, actionId);
                        mDoorActionOperation.updateDoorActionOperationStatus(actionId, null, entityId);
                    }, 5000L);
                }, throwable -> {
                    requestEnd();
                    mHandler.postDelayed(() -> {
                        mDoorActionOperation.doorOperationEnd(throwable, entityId, actionId);
                        mDoorActionOperation.updateDoorActionOperationStatus(actionId, throwable, entityId);
                    }, 5000L);
                });
    }

    /**
     * Same sequence as the other commands, against deenergizeDoor.
     */
    public void performDoorDeEnergizeOperation(final String entityId, final int actionId) {
        mDoorActionOperation.doorOperationStart(entityId);
        requestStart(entityId);
        DeviceModule.getDeviceService().deenergizeDoor(entityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    requestEnd();
                    mHandler.postDelayed(() -> {
                        mDoorActionOperation.doorOperationEnd(null, entityId, actionId);
                        mDoorActionOperation.updateDoorActionOperationStatus(actionId, null, entityId);
                    }, 5000L);
                }, throwable -> {
                    requestEnd();
                    mHandler.postDelayed(() -> {
                        mDoorActionOperation.doorOperationEnd(throwable, entityId, actionId);
                        mDoorActionOperation.updateDoorActionOperationStatus(actionId, throwable, entityId);
                    }, 5000L);
                });
    }

    /**
     * Same sequence as the other commands, against shuntDoor.
     */
    public void performDoorShuntOperation(final String entityId, final int actionId) {
        mDoorActionOperation.doorOperationStart(entityId);
        requestStart(entityId);
        DeviceModule.getDeviceService().shuntDoor(entityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    requestEnd();
                    mHandler.postDelayed(() -> {
                        mDoorActionOperation.doorOperationEnd(null, entityId, actionId);
                        mDoorActionOperation.updateDoorActionOperationStatus(actionId, null, entityId);
                    }, 5000L);
                }, throwable -> {
                    requestEnd();
                    mHandler.postDelayed(() -> {
                        mDoorActionOperation.doorOperationEnd(throwable, entityId, actionId);
                        mDoorActionOperation.updateDoorActionOperationStatus(actionId, throwable, entityId);
                    }, 5000L);
                });
    }

    /**
     * Same sequence as the other commands, against unshuntDoor.
     */
    public void performDoorUnShuntOperation(final String entityId, final int actionId) {
        mDoorActionOperation.doorOperationStart(entityId);
        requestStart(entityId);
        DeviceModule.getDeviceService().unshuntDoor(entityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    requestEnd();
                    mHandler.postDelayed(() -> {
                        mDoorActionOperation.doorOperationEnd(null, entityId, actionId);
                        mDoorActionOperation.updateDoorActionOperationStatus(actionId, null, entityId);
                    }, 5000L);
                }, throwable -> {
                    requestEnd();
                    mHandler.postDelayed(() -> {
                        mDoorActionOperation.doorOperationEnd(throwable, entityId, actionId);
                        mDoorActionOperation.updateDoorActionOperationStatus(actionId, throwable, entityId);
                    }, 5000L);
                });
    }


    /**
     * Unlike the commands, this never sets or clears the running flag, and has no delay. On
     * success it reports only setPulseWidth; doorOperationEnd is never called on that path.
     */
    public void getDoorPulseWidth(final String entityId, final int actionID) {
        mDoorActionOperation.doorOperationStart(entityId);

        DeviceModule.getDeviceService().getDoorPulse(entityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        pulse -> mDoorActionOperation.setPulseWidth(pulse, actionID, entityId),
                        throwable -> {
                            // On failure the status update comes before doorOperationEnd, which is
                            // the reverse of the command methods' order, and it is delivered
                            // immediately.
                            mDoorActionOperation.updateDoorActionOperationStatus(actionID, throwable, entityId);
                            mDoorActionOperation.doorOperationEnd(throwable, entityId, actionID);
                        });
    }


    /**
     * The whole request, not just its result, is posted 5000 ms ahead, so the service call begins
     * 5000 ms after this returns. No doorOperationStart is sent and the running flag is untouched.
     */
    public void getDoorStatus(final String entityId) {
        mHandler.postDelayed(() -> DeviceModule.getDeviceService().getDoorState(entityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        doorActionState -> mDoorActionOperation.setDoorActionState(entityId, doorActionState.first)
                        , throwable -> mDoorActionOperation.setDoorActionState(entityId, new DoorStatusModel(1))), 5000L);
    }

    /**
     * The parameter shadows the static field of the same name.
     */
    private void requestStart(final String sCurrentEntityId) {
        // The class qualifier is required; without it the assignment would target the parameter
        // and leave the static field unchanged.
        DoorActionHelper.sCurrentEntityId = sCurrentEntityId;
        sIsRequestOn = true;
    }

    /**
     * Only the flag is reset; sCurrentEntityId keeps the last entity id.
     */
    private void requestEnd() {
        sIsRequestOn = false;
    }

    /**
     * Reads the developer-mode flag on every call, so logging follows changes to MPCConfig at run
     * time.
     */
    @Override
    public boolean isDebuggable() {
        return MPCConfig.getInstance().isDeveloperMode;
    }
}
