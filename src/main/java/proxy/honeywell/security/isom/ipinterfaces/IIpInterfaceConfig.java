/*
 * Declares a getter and a matching setter for each part of an IP interface configuration, and
 * IpInterfaceConfig implements it. The interface is package-private, so only code in this package
 * can refer to objects by this type.
 */
package proxy.honeywell.security.isom.ipinterfaces;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;

interface IIpInterfaceConfig
{
	IsomExpansion getExpand( );
	ArrayList<IsomExtension> getExtension( );
	IpInterfaceAddress getaddress( );
	boolean getenable( );
	IpInterfaceIdentifiers getidentifiers( );
	IsomMetadata getmetadata( );
	ArrayList<IpInterfaceRelation> getrelation( );

	void setExpand(IsomExpansion expand );
	void setExtension(ArrayList<IsomExtension> extension );
	void setaddress(IpInterfaceAddress address );
	void setenable(boolean enable );
	void setidentifiers(IpInterfaceIdentifiers identifiers );
	void setmetadata(IsomMetadata metadata );
	void setrelation(ArrayList<IpInterfaceRelation> relation );
}
