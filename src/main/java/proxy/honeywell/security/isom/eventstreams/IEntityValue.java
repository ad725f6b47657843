package proxy.honeywell.security.isom.eventstreams;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * List of entity values
 */
 interface IEntityValue {
	
	/** Entity LoB model Id */
	long getentityType();
	
	/**
	 * Primitive long, so an unset entity type reads as 0 rather than null.
	 */
	void setentityType(long entityType);

	/** Value of the entity */
	String getvalue();
	
	void setvalue(String value);

	/** Type of the entity value */
	ValueType getvalueType();
	
	void setvalueType(ValueType valueType);

	/** Metadata */
	ArrayList<IsomExtension> getExtension();
	
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();

	void setExpand(IsomExpansion expand);
}
