package com.honeywell.ispmobile.network;

import android.content.Context;

import androidx.annotation.IntDef;

import com.honeywell.ispmobile.network.volley.VolleyCommunicator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.security.KeyStore;

/**
 *
 * A singleton class which provides the entry to the communication layer. The communication layer
 * can be implemented in any underlying protocol layer such as HTTP (Volley etc.), WAMP defined in
 * the "network implementation/communicator layer". This layer will have the implementation of
 * {@link Communicator} interface.
 * <br>
 * The communicator shall be defined in this class to be the interface entry point for the
 * network requests.
 *<br>
 * The design of network request classes is based on the builder pattern. This would help deal with
 * the redundancy of API in application for network operations.
 */

public class Network {
	/**
	 * Set once in the constructor and never replaced.
	 */
	private Communicator mCommunicator = null;
	/**
	 * Created by the first getInstance call; later calls return the same object.
	 */
	private static Network mInstance    = null;

	/**
	 * Configuration class for the network layers. Currently based on the Volley implementation
	 */
	public static class NWConfig {
		/** Declare possible network implementations available */
		public static final int NW_VOLLEY       = 0;

		public static final int DEFAULT_THREAD_POOL_SIZE = 10;

		/** Current context - implementation may require to cache settings */
		private Context mContext            = null;
		/** Caching size supported by current implementation  */
		private int     mCacheSizeInBytes   = 0;
		/** Parallel executions supported by current implementation */
		private int     mThreadPoolSize     = DEFAULT_THREAD_POOL_SIZE;
		private int     mNwImplementer      = NW_VOLLEY;

		/** Key store for the Https */
		private KeyStore mKeyStore;

		/** Network implementation type */
		@IntDef( {NW_VOLLEY} )
		@Retention( RetentionPolicy.SOURCE )
		public @interface NwImplementer {}

		/**
		 * Constructor of the NW Config to provide basic mandatory settings
		 * @param context Current context of the application
		 * @param nwImplementer Communicator implementation type to use. {@link NwImplementer}
		 */
		public NWConfig(Context context, @NwImplementer int nwImplementer){
			mContext = context;
			mNwImplementer = nwImplementer;
		}

		/**
		 * Sets the cache size to be allocated to the current implementation
		 * @param cacheSizeInBytes required cache size in bytes
		 */
		public void setCacheSizeInBytes( int cacheSizeInBytes ) {
			mCacheSizeInBytes = cacheSizeInBytes;
		}

		/**
		 * Sets the number of request that can be processed in parallel by NW and its implementations
		 * @param threadPoolSize request pool size required by underlying implementation and expected
		 *                       expected by application context
		 */
		public void setThreadPoolSize(int threadPoolSize) {
			mThreadPoolSize = threadPoolSize;
		}

		/**
		 * Sets the key store used for HTTPS connections
		 * @param keyStore key store for the communicator
		 */
		public void setKeystore(KeyStore keyStore ){
			mKeyStore = keyStore;
		}
	}

	/**
	 * Creates the network layer with the communicator described by the configuration
	 * @param config network configuration, must not be null
	 */
	private Network(NWConfig config){
		// A null config is rejected. The no-argument getInstance reaches this when no configured
		// instance exists yet.
		if( null == config ) throw new IllegalArgumentException();
		// switch based on implementation type
		switch( config.mNwImplementer ) {
			case NWConfig.NW_VOLLEY:
			// Unknown implementer values also fall back to Volley.
			default:
				mCommunicator = VolleyCommunicator.getInstance( config.mContext,
																config.mCacheSizeInBytes,
																config.mThreadPoolSize,
																config.mKeyStore);
				break;
		}
	}

	/**
	 * Gets the singleton instance of the Network.
	 * @return singleton object
	 */
	static synchronized Network getInstance() {
		// Package-private, and it works only after a configured call has created the instance.
		return getInstance(null);
	}

	/**
	 * Gets the singleton instance of the Network.
	 * @return singleton object
	 */
	public static synchronized Network getInstance(NWConfig config){
		// The config is used only on first creation, and configs passed later are ignored.
		if( null == mInstance ) {
			mInstance = new Network(config);
		}
		return mInstance;
	}

	/**
	 * Method to send network requests to communicator layer
	 *
	 * @param request HTTP request to send to communicator
	 * @return Request Future to process
	 */
	public RequestFuture sendRequest( NWRequest request ){
		// Raw types are used, so the future's result type is not checked against the request's.
		return mCommunicator.sendRequest( request );
	}
}
