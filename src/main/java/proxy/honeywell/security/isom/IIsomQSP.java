/*
 * Package-private accessor contract for a flat set of properties: the short strings q, c, r, ci,
 * ei, ri, qi and dvi, time and reference pairs, an ordering string, a count and duration as longs,
 * and five boolean flags, plus extension and expand slots.
 */
package proxy.honeywell.security.isom;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IIsomQSP {

	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);

	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);

	String getq();
	void setq(String q);

	String getc();
	void setc(String c);

	String getr();
	void setr(String r);

	String getlastRef();
	void setlastRef(String lastRef);

	long getcount();
	void setcount(long count);

	/**
	 * Times are plain Strings, so the contract fixes no date format. startTime/endTime and
	 * startRef/endRef come as matching pairs.
	 */
	String getstartTime();
	void setstartTime(String startTime);

	String getendTime();
	void setendTime(String endTime);

	String getstartRef();
	void setstartRef(String startRef);

	String getendRef();
	void setendRef(String endRef);

	String getorderBy();
	void setorderBy(String orderBy);

	/**
	 * The five flags are primitive booleans. There is no way to express a flag that was not given,
	 * only false.
	 */
	boolean getquickResponse();
	void setquickResponse(boolean quickResponse);

	boolean getpartialResource();
	void setpartialResource(boolean partialResource);

	boolean getadded();
	void setadded(boolean added);

	boolean getmodified();
	void setmodified(boolean modified);

	boolean getdeleted();
	void setdeleted(boolean deleted);

	String getci();
	void setci(String ci);

	String getei();
	void setei(String ei);

	String getri();
	void setri(String ri);

	String getqi();
	void setqi(String qi);

	String getlastTime();
	void setlastTime(String lastTime);

	/**
	 * Unlike the IsomMetadata class in this package, metadata here is just a String.
	 */
	String getmetadata();
	void setmetadata(String metadata);

	String getmetadataFilter();
	void setmetadataFilter(String metadataFilter);

	long getduration();
	void setduration(long duration);

	String getdvi();
	void setdvi(String dvi);

	String getdviParams();
	void setdviParams(String dviParams);

	String getx_h_id();
	void setx_h_id(String x_h_id);

}
