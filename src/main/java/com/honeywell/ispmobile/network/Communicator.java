package com.honeywell.ispmobile.network;

/**
 * The communication layer behind {@link Network}: sends a request over its underlying protocol
 * and hands back the future of its response.
 */
public interface Communicator {
	<T> RequestFuture<T> sendRequest(NWRequest<T> nwRequest);
}
