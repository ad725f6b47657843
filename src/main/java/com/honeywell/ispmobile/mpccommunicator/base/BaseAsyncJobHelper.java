package com.honeywell.ispmobile.mpccommunicator.base;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * This class
 * - recordEventBus messages received for 30 seconds
 * - blocks events from Manager which are duplicated within 30 seconds following the first event.
 * - Allows an Rx Disposable to be created to cancel the job.
 */
public abstract class BaseAsyncJobHelper {
    /**
     * Window measured from the last newly recorded event. Once it has passed, the next recordEvent
     * clears every record.
     */
    private static final long EVENT_RECORD_DURATION_IN_MILLIS = TimeUnit.SECONDS.toMillis(30);

    protected ConcurrentHashMap<String, String> mRecordedEvents;
    private long mLastRecordedTimestamp = 0;

    public BaseAsyncJobHelper() {
        mRecordedEvents = new ConcurrentHashMap<>();
        // Registers with the default EventBus at construction, so each subclass instance receives
        // events from then on.
        EventBus.getDefault().register(this);
    }

    /**
     * Keeps the first message per ID. Duplicates return early and do not extend the window.
     * Example: new events at 0 s and 25 s, then a repeat at 40 s: 40 − 25 = 15 s, so the repeat is
     * still dropped.
     */
    protected synchronized void recordEvent(String id, String message) {
        // Process recorded events
        cleanupRecordedEvent();

        if (mRecordedEvents.containsKey(id)) return;

        mRecordedEvents.put(id, message);
        mLastRecordedTimestamp = System.currentTimeMillis();
    }

    private synchronized void cleanupRecordedEvent() {
        // Zero means nothing has been recorded since the last clear.
        if (0 == mLastRecordedTimestamp) return;

        if ((System.currentTimeMillis() - mLastRecordedTimestamp) > EVENT_RECORD_DURATION_IN_MILLIS) {
            mRecordedEvents.clear();
            mLastRecordedTimestamp = 0;
        }
    }

    public abstract void cleanupJob(String jobId, int jobType);


    //Implementation for Rx Disposable
    public class JobIdDisposable implements Disposable {

        private String mJobId;
        private int mJobType;
        private boolean mIsDisposed = false;

        public JobIdDisposable(String jobId, int jobType) {
            mJobId = jobId;
            mJobType = jobType;
        }

        @Override
        public void dispose() {
            // Cleanup runs on every dispose call, even when the job is already disposed.
            cleanupJob(mJobId, mJobType);
            mIsDisposed = true;
        }

        @Override
        public boolean isDisposed() {
            return mIsDisposed;
        }

    }
}
