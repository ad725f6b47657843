/*
 * Package-private contract that CredentailAssocaitionDetails implements: a name, an expiry date
 * string, a permission-update flag, and extension and expansion accessors.
 */
package proxy.honeywell.security.isom.accounts;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface ICredentailAssocaitionDetails{
String	getname();

void	setname(String name);

String	getcredentialExpiryDate();

void	setcredentialExpiryDate(String credentialExpiryDate);

/**
 * The boolean return type means callers never get null here.
 */
boolean	getupdatePermissionForAssociatedCredentials();

void	setupdatePermissionForAssociatedCredentials(boolean updatePermissionForAssociatedCredentials);

ArrayList<IsomExtension>	getExtension();

void	setExtension(ArrayList<IsomExtension> extension);

IsomExpansion	getExpand();

void	setExpand(IsomExpansion expand);
}
