/*
 * Package-private accessor contract for a connection description: id and name, an enable value,
 * server type and path, credential and certificate each paired with an EncryptionType, user name
 * and password, source network interfaces and an authentication mode, plus extension and expand
 * slots. Each property is a get/set pair named in the property's own casing.
 */
package proxy.honeywell.security.isom;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IConnectionDetail {

	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);

	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);

	String getid();
	void setid(String id);

	String getname();
	void setname(String name);

	/**
	 * enable is typed as a String, not a boolean, so callers exchange it as text rather than
	 * true/false.
	 */
	String getenable();
	void setenable(String enable);

	String getserverType();
	void setserverType(String serverType);

	boolean getuseExistingConnection();
	void setuseExistingConnection(boolean useExistingConnection);

	String getpath();
	void setpath(String path);

	EncryptionType getcredentialType();
	void setcredentialType(EncryptionType credentialType);

	String getcredential();
	void setcredential(String credential);

	EncryptionType getcertificateType();
	void setcertificateType(EncryptionType certificateType);

	String getcertificate();
	void setcertificate(String certificate);

	String getuserName();
	void setuserName(String userName);

	String getpassword();
	void setpassword(String password);

	ArrayList<SourceInterfaceDetails> getsrcNetworkInterfaces();
	void setsrcNetworkInterfaces(ArrayList<SourceInterfaceDetails> srcNetworkInterfaces);

	AuthenticationType getauthMode();
	void setauthMode(AuthenticationType authMode);

}
