/*
 * Pairs asynchronous video job responses, which arrive as EventBus events keyed by job id, with
 * the RxJava SingleEmitters waiting for them. Stream-URL jobs and clip-search jobs are kept in two
 * separate concurrent maps. addStreamURLJob or addClipJob registers an emitter, and the matching
 * onEvent handler removes it and completes it with the parsed payload. Either side may come first:
 * an event with no waiting emitter is passed to recordEvent, and each add call first looks in
 * mRecordedEvents for its id.
 */
package com.honeywell.ispmobile.mpccommunicator.video.network;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.honeywell.ispmobile.mpccommunicator.base.BaseAsyncJobHelper;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.event.EventService;
import com.honeywell.ispmobile.mpccommunicator.video.ClipResponseModel;
import com.honeywell.ispmobile.network.NWError;

import io.reactivex.ObservableEmitter;
import io.reactivex.SingleEmitter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.Subscribe;

import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.ResponseStatus_IsomResponseStatusExtension;
import proxy.honeywell.security.isom.StreamResponseStatus;
import proxy.honeywell.security.isom.clips.ClipConfigList;

public class VideoAsyncJobHelper extends BaseAsyncJobHelper {

	public static final int JOB_TYPE_STREAM_URL = 1;
	public static final int JOB_TYPE_CLIP_SEARCH = 2;

	private static final String ISOM_STREAM_RESPONSE_STATUS = "isomStreamResponseStatus";

	/**
	 * Source-retained IntDef that lets lint limit cleanupJob's jobType argument to the two job
	 * constants; it has no effect at runtime.
	 */
	@IntDef({JOB_TYPE_STREAM_URL, JOB_TYPE_CLIP_SEARCH})
	@Retention(RetentionPolicy.SOURCE)
	public @interface JOB_TYPE {}

	/**
	 * Pending stream-URL emitters by job id; an entry leaves the map when its event arrives or
	 * when cleanupJob runs for it.
	 */
	private ConcurrentHashMap<String, SingleEmitter> mStreamURLJobs = new ConcurrentHashMap<>();
	private ConcurrentHashMap<String, SingleEmitter> mClipJobs = new ConcurrentHashMap<>();

	/**
	 * Per-request bookkeeping that collects ClipResponseModel entries by job id for one
	 * ObservableEmitter, with a flag set by markAllJobAdded.
	 */
	public static class ClipRequestCache {
		private ConcurrentHashMap<String, ClipResponseModel> mJobs;
		private boolean mAllJobsAdded;
		private ObservableEmitter mObservableEmitter;
		private String mRequestId;

		public ClipRequestCache(ObservableEmitter emitter) {
			mJobs = new ConcurrentHashMap<>();
			mAllJobsAdded = false;
			mObservableEmitter = emitter;
			mRequestId = String.valueOf(System.currentTimeMillis());
		}

		public synchronized void addJob(String jobId, ClipResponseModel clipResponse) {
			mJobs.put(jobId, clipResponse);
		}

		public synchronized void markAllJobAdded() {
			mAllJobsAdded = true;
		}

		public String getRequestId() {
			return mRequestId;
		}
	}

	/**
	 * If mRecordedEvents already holds a payload for jobId, that payload is removed and parsed,
	 * and the emitter completes at once. Otherwise the emitter waits in mStreamURLJobs for the
	 * stream-URL event.
	 */
	public synchronized void addStreamURLJob(String jobId, SingleEmitter emitter) {
		if (mRecordedEvents.containsKey(jobId)) {
			String eventPayload = mRecordedEvents.remove(jobId);
			try {
				Pair response = parseStreamUrl(eventPayload);
				emitter.onSuccess(response);
			} catch (NWError e) {
				emitter.onError(e);
			}
		} else {
			emitter.setDisposable(new JobIdDisposable(jobId, JOB_TYPE_STREAM_URL));
			mStreamURLJobs.put(jobId, emitter);
		}
	}

	/**
	 * Same flow as addStreamURLJob but for clip searches; here any Exception from parsing is
	 * passed to the emitter, not only NWError.
	 */
	public synchronized void addClipJob(String jobId, SingleEmitter emitter) {
		if (mRecordedEvents.containsKey(jobId)) {
			String eventPayload = mRecordedEvents.remove(jobId);
			try {
				ClipConfigList clipConfigs = parseClips(eventPayload);
				emitter.onSuccess(clipConfigs);
			} catch (Exception e) {
				emitter.onError(e);
			}
		} else {
			emitter.setDisposable(new JobIdDisposable(jobId, JOB_TYPE_CLIP_SEARCH));
			mClipJobs.put(jobId, emitter);
		}
	}

	/**
	 * Drops a pending emitter without completing it; any jobType other than JOB_TYPE_CLIP_SEARCH
	 * is treated as a stream-URL job.
	 */
	@Override
	public synchronized void cleanupJob(String jobId, @JOB_TYPE int jobType) {
		if (JOB_TYPE_CLIP_SEARCH == jobType) {
			mClipJobs.remove(jobId);
		}
		else {
			mStreamURLJobs.remove(jobId);
		}
	}

	@Subscribe
	public void onEvent(EventService.EventStreamWAMPStreamURLResponseEvent event) {
		SingleEmitter jobEmitter;
		// The check and the removal share the lock with the add methods, so an emitter cannot be
		// registered between them; the emitter is completed only after the lock is released.
		synchronized (this) {
			if (!mStreamURLJobs.containsKey(event.mJobId)) {
				// add to the recorded events
				recordEvent(event.mJobId, event.mPayload);
				return;
			}
			jobEmitter = mStreamURLJobs.remove(event.mJobId);
		}
		if (jobEmitter == null) {
			return;
		}
		try {
			Pair response = parseStreamUrl(event.mPayload);
			jobEmitter.onSuccess(response);
		} catch (NWError e) {
			jobEmitter.onError(e);
		}
	}

	@Subscribe
	public void onEvent(EventService.EventStreamWAMPVideoClipResponseEvent event) {
		SingleEmitter jobEmitter;

		synchronized (this) {
			if (!mClipJobs.containsKey(event.mJobId)) {
				// add to the recorded events
				recordEvent(event.mJobId, event.mPayload);
				return;
			}
			jobEmitter = mClipJobs.remove(event.mJobId);
		}

		if (jobEmitter == null) {
			return;
		}

		try {
			ClipConfigList clipConfigs = parseClips(event.mPayload);
			jobEmitter.onSuccess(clipConfigs);
		} catch (NWError e) {
			jobEmitter.onError(e);
		}
	}

	/**
	 * Decodes a ResponseStatus JSON payload into a pair of (stream URL, response id). A Gson
	 * failure is wrapped as a server error that carries the raw payload; an empty payload returns
	 * null without parsing.
	 */
	private Pair<String, String> parseStreamUrl(String eventPayload) throws NWError {
		if (TextUtils.isEmpty(eventPayload)) {
			return null;
		}

		ResponseStatus responseStatus;
		try {
			Gson gson = new GsonBuilder().create();
			responseStatus = gson.fromJson(eventPayload, ResponseStatus.class);
		} catch (Exception e) {
			e.printStackTrace();
			throw new NWError(NWError.NW_ERROR_SERVER_ERROR, e, eventPayload);
		}

		// ResourceAlreadyExists is handled like ResponseOk, so an existing stream still yields its
		// URL. InvalidOperation maps to unauthorized, DeviceBusy to the ISOM device-busy code, and
		// any other status to a server error; each of these errors carries the parsed
		// ResponseStatus.
		switch (responseStatus.getstatusCode()) {
			case ResourceAlreadyExists:
			case ResponseOk:
				StreamResponseStatus streamResponseStatus = ResponseStatus_IsomResponseStatusExtension
						.GetExtensionDataOnStreamResponseStatus(responseStatus, ISOM_STREAM_RESPONSE_STATUS);
				// A success status that lacks the stream extension, or has an empty URL, is still
				// reported as a server error.
				if (streamResponseStatus == null || TextUtils.isEmpty(streamResponseStatus.getstreamURL())) {
					throw new NWError(NWError.NW_ERROR_SERVER_ERROR, null, responseStatus);
				}
				return new Pair(streamResponseStatus.getstreamURL(), responseStatus.getid());
			case InvalidOperation:
				throw new NWError(NWError.NW_ERROR_UNAUTHORIZED, null, responseStatus);
			case DeviceBusy:
				throw new NWError(ErrorConsts.ISOM_ERROR_DEVICE_BUSY, null, responseStatus);
			default:
				// unhandled
				throw new NWError(NWError.NW_ERROR_SERVER_ERROR, null, responseStatus);
		}
	}

	private ClipConfigList parseClips(String eventPayload) throws NWError {
		if (TextUtils.isEmpty(eventPayload)) {
			return null;
		}

		ClipConfigList clipConfigList;

		try {
			Gson gson = new GsonBuilder().create();
			clipConfigList = gson.fromJson(eventPayload, ClipConfigList.class);
		} catch (Exception e) {
			e.printStackTrace();
			throw new NWError(NWError.NW_ERROR_SERVER_ERROR, e, eventPayload);
		}
		return clipConfigList;
	}
}
