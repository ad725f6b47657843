/*
 * Package-private accessor contract for a property schema. It covers type and format enums; title,
 * description, pattern and default as strings; lists of properties, examples, enum values and
 * required names; and numeric bounds. readOnly and items are themselves IsomPropertySchema, so a
 * schema can nest inside another to any depth.
 */
package proxy.honeywell.security.isom;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IIsomPropertySchema {

	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);

	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);

	IsomSchemaType gettype();
	void settype(IsomSchemaType type);

	String getdescription();
	void setdescription(String description);

	IsomPropertySchema getreadOnly();
	void setreadOnly(IsomPropertySchema readOnly);

	IsomSchemaFormat getformat();
	void setformat(IsomSchemaFormat format);

	ArrayList<String> getproperties();
	void setproperties(ArrayList<String> properties);

	IsomPropertySchema getitems();
	void setitems(IsomPropertySchema items);

	String gettitle();
	void settitle(String title);

	ArrayList<String> getexamples();
	void setexamples(ArrayList<String> examples);

	ArrayList<String> getIsomPropertySchema_enum();
	void setIsomPropertySchema_enum(ArrayList<String> IsomPropertySchema_enum);

	ArrayList<String> getIsomPropertySchema_required();
	void setIsomPropertySchema_required(ArrayList<String> IsomPropertySchema_required);

	/**
	 * The two x_h_ lists sit beside the enum list, but nothing in this contract ties their lengths
	 * to it or to each other.
	 */
	ArrayList<String> getx_h_enumDesc();
	void setx_h_enumDesc(ArrayList<String> x_h_enumDesc);

	ArrayList<String> getx_h_pEnumVal();
	void setx_h_pEnumVal(ArrayList<String> x_h_pEnumVal);

	String getIsomPropertySchema_default();
	void setIsomPropertySchema_default(String IsomPropertySchema_default);

	/**
	 * The bounds and lengths are primitive longs. An unset bound reads as 0 and cannot be told
	 * apart from a real bound of 0.
	 */
	long getmaximum();
	void setmaximum(long maximum);

	long getminimum();
	void setminimum(long minimum);

	long getmaxItems();
	void setmaxItems(long maxItems);

	long getminItems();
	void setminItems(long minItems);

	String getpattern();
	void setpattern(String pattern);

	long getminLength();
	void setminLength(long minLength);

}
