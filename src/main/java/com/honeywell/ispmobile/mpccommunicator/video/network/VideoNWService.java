/*
 * Fetches live stream URLs, clip lists and clip playback URLs, and stops streams, by building
 * requests on the MPCCommunicator instance. Most of these requests answer only with a job id.
 * flatMap turns that id into a Single that registers its emitter with the shared
 * VideoAsyncJobHelper and completes when the matching response event is parsed. Each such wait is
 * capped at 60 seconds, after which the subscriber gets an NWError with the request-timeout code.
 */
package com.honeywell.ispmobile.mpccommunicator.video.network;

import androidx.core.util.Pair;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.video.ClipSearchFilter;
import com.honeywell.ispmobile.mpccommunicator.video.VideoService;
import com.honeywell.ispmobile.network.NWError;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import proxy.honeywell.security.isom.clips.ClipConfig;
import proxy.honeywell.security.isom.clips.ClipConfigList;

public class VideoNWService implements VideoService {
	/**
	 * One helper per service instance holds the pending emitters for every job this service
	 * starts.
	 */
	private VideoAsyncJobHelper	mAsyncJobHelper			= new VideoAsyncJobHelper();

	@Override
	public Single<Pair<String, String>> getLiveStreamUrl(String cameraId, int streamType) {
		// send request
		Single<String> request = new GetLiveStreamURLRequest.GetStreamURLRequestBuilder(MPCCommunicator.getInstance())
				.setCameraId(cameraId)
				.setStreamType(streamType)
				.send();

		// The result pair is (stream URL, response id), as built by the helper's stream-URL
		// parser.
		return request.flatMap(new TransformJobIdToSingleTask());
	}

	@Override
	public Completable stopStream(String videoStreamId) {
		// send request
		Completable request = new DeleteStreamRequest.DeleteStreamRequestBuilder(MPCCommunicator.getInstance())
				.setVideoStreamId(videoStreamId)
				.send();

		return request;
	}

	@Override
	public Single<ClipConfigList> getClips(ClipSearchFilter clipSearchFilter) {
		// Location type 201 takes the cloud request, whose send(filter) already yields the clip
		// list, so no job-id wait is needed. Any other value uses the job-id path below.
		int locationType = clipSearchFilter.getLocationType();

		// 201: clips stored in the cloud
		if (locationType == 201) {
			return new GetClipsRequestForCloud.GetClipsRequestBuilder(MPCCommunicator.getInstance())
					.setCameraId(clipSearchFilter.getCameraId())
					.setStartTime(clipSearchFilter.getStartTime())
					.setEndTime(clipSearchFilter.getEndTime())
					.setClipLocation(true)
					.setClipTypes(clipSearchFilter.getRecordingType())
					.setmIsExecuteAsync(clipSearchFilter.getExecuteAsync())
					.send(clipSearchFilter);

		} else {
			Single<String> request = new GetClipsRequest.GetClipsRequestBuilder(MPCCommunicator.getInstance())
					.setCameraId(clipSearchFilter.getCameraId())
					.setStartTime(clipSearchFilter.getStartTime())
					.setEndTime(clipSearchFilter.getEndTime())
					.setClipLocation(false)
					.setClipTypes(clipSearchFilter.getRecordingType())
					.send();

			// The job id from the device request becomes a clip-search job. The Single stays
			// pending until the clip response event for that id arrives or the timeout fires.
			return request.flatMap(new Function<String, SingleSource<ClipConfigList>>() {
				@Override
				public SingleSource<ClipConfigList> apply(final String jobId) throws Exception {
					return Single.create(new SingleOnSubscribe<ClipConfigList>() {
						@Override
						public void subscribe(SingleEmitter<ClipConfigList> emitter) throws Exception {
							mAsyncJobHelper.addClipJob(jobId, emitter);
						}
					}).timeout(60, TimeUnit.SECONDS, new SingleSource<ClipConfigList>() {
						@Override
						public void subscribe(SingleObserver<? super ClipConfigList> observer) {
							observer.onError(new NWError(NWError.NW_ERROR_REQUEST_TIMEOUT_ERROR, null));
						}
					});
				}
			});
		}
	}

	@Override
	public Single<Pair<String, String>> getClipPlaybackUrl(String cameraId, ClipConfig clipConfig) {
		Single<String> request = new GetClipURLRequest.GetClipURLRequestBuilder(MPCCommunicator.getInstance())
				.setCameraId(cameraId)
				.setClipConfig(clipConfig)
				.send();

		return request.flatMap(new TransformJobIdToSingleTask());
	}

	@Override
	public Single<Pair<String, String>> getClipPlaybackUrl(String cameraId, String clipId) {
		Single<String> request = new GetClipURLRequest.GetClipURLRequestBuilder(MPCCommunicator.getInstance())
				.setCameraId(cameraId)
				.setClipId(clipId)
				.send();

		return request.flatMap(new TransformJobIdToSingleTask());
	}

	/**
	 * Shared by the live-stream call and both playback-URL calls. Playback URL jobs are therefore
	 * registered as stream-URL jobs and are resolved by the stream-URL response event.
	 */
	class TransformJobIdToSingleTask implements Function<String, SingleSource<Pair<String, String>>> {

		@Override
		public SingleSource<Pair<String, String>> apply(final String jobId) throws Exception {
			return Single.create(new SingleOnSubscribe<Pair<String, String>>() {
				@Override
				public void subscribe(SingleEmitter<Pair<String, String>> emitter) throws Exception {
					mAsyncJobHelper.addStreamURLJob(jobId, emitter);
				}
			}).timeout(60, TimeUnit.SECONDS, new SingleSource<Pair<String, String>>() {
				@Override
				public void subscribe(SingleObserver<? super Pair<String, String>> observer) {
					observer.onError(new NWError(NWError.NW_ERROR_REQUEST_TIMEOUT_ERROR, null));
				}
			});
		}
	}
}
