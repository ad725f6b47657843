package proxy.honeywell.security.isom.eventstreams;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

 /**
  * Android and iOS tokens are separate fields. Nothing here requires exactly one of them to be
  * set.
  */
 interface IIsomSessionPNSubscriptionInfo {

	/**For Android devices, this field will contain the Firebase Cloud Messaging Application Token */
	String getFCMAppToken();
	
	void setFCMAppToken(String FCMAppToken);
	
	/**For iOS devices, this field will contain the Application Notifications Notifications Service Token */
	String getAPNsAppToken();
	
	void setAPNsAppToken(String APNsAppToken);

	ArrayList<IsomExtension> getExtension();
	
	void setExtension(ArrayList<IsomExtension> extension);
	
	IsomExpansion getExpand();

	void setExpand(IsomExpansion expand);
}
