/*
 * Stores a camera list as JSON text inside a StreamProfileConfig's IsomExpansion and parses it
 * back.
 */
package proxy.honeywell.security.isom.streamprofiles;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.cameras.CameraConfig;

public class StreamProfileConfig_StreamProfile_eExtension {

	public static void SetExpandViewOnStreamProfileSupportedByCamera(StreamProfileConfig objReceiver, ArrayList<CameraConfig> val) {

		// A null list returns at once, so no expansion is created.
		if (val == null) {
			return;
		}

		if (objReceiver.getExpand() == null) {
			objReceiver.setExpand(new IsomExpansion());
		}

		objReceiver.getExpand().hashMap.put("StreamProfileSupportedByCamera", new Gson().toJson(val));
	}


	/**
	 * Returns null when there is no expansion. To read back what the setter wrote, pass the key
	 * "StreamProfileSupportedByCamera" and a type for ArrayList<CameraConfig>; the result holds
	 * new objects rather than the originals.
	 */
	public static ArrayList<CameraConfig> GetExpandAttributeForStreamProfileSupportedByCamera(StreamProfileConfig objReceiver, String key, Type typeToken) {

		if (objReceiver.getExpand() == null) {
			return null;
		}

		IsomExpansion objExpansion = objReceiver.getExpand();
		return new Gson().fromJson(objExpansion.hashMap.get(key), typeToken);
	}
}
