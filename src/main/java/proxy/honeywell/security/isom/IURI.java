/*
 * Package-private contract of get and set pairs for a request URI: the verb, entity type ids and
 * entity instances, a command id, resource ids, a QSP list and an IsomQSP, the path and resource
 * strings, plus extension list and expand object.
 */
package proxy.honeywell.security.isom;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;

interface IURI {
	IsomMethod getverb();
	void setverb(IsomMethod value);
	ArrayList<Long> getentityTypeId();
	void setentityTypeId(ArrayList<Long> value);
	ArrayList<String> getentityInstance();
	void setentityInstance(ArrayList<String> value);
	long getcommandId();
	void setcommandId(long value);
	ArrayList<String> getresourceIds();
	void setresourceIds(ArrayList<String> value);
	ArrayList<QSP> getqsp();
	void setqsp(ArrayList<QSP> value);
	String getpath();
	void setpath(String value);
	IsomQSP getisomQSP();
	void setisomQSP(IsomQSP value);
	String getresource();
	void setresource(String value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}
