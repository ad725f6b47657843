package proxy.honeywell.security.isom.clips;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.cameras.CameraConfig;

public class ClipConfig_Clips_eExtension
{
	/**
	 * Method to set Expand view with your desired Attribute on ClipConfig with cameras associated with it as a parameter
	 * @param clipConfig ClipConfig
	 * @param cameras Cameras
	 */
	public static void SetExpandViewOnClipAssociatedWithCamera(ClipConfig clipConfig, ArrayList<CameraConfig> cameras)
	{
		// A null camera list leaves clipConfig untouched. A null clipConfig fails on the next
		// check.
		if (cameras == null)
		{
			return;
		}

		if (clipConfig.getExpand() == null)
		{
			clipConfig.setExpand(new IsomExpansion());
		}

		// Overwrites any earlier value under this key. The list is stored as a JSON string.
		clipConfig.getExpand().hashMap.put("ClipAssociatedWithCamera", new Gson().toJson(cameras));
	}

	/**
	 * Method to get Cameras associated with Clip. 
	 * @param clipConfig ClipConfig
	 * @param attribute attribute
	 * @param type Type
	 * @return ArrayList<CameraConfig>
	 */
	public static ArrayList<CameraConfig> GetExpandAttributeForClipAssociatedWithCamera(ClipConfig clipConfig, String attribute, Type type)
	{
		if (clipConfig.getExpand() == null)
		{
			return null;
		}

		IsomExpansion expand = clipConfig.getExpand();
		// Pass "ClipAssociatedWithCamera" to read back what the setter wrote. type should describe
		// ArrayList<CameraConfig>.
		return new Gson().fromJson(expand.hashMap.get(attribute), type);
	}
}
