/*
 * Gson-mapped bean holding two IsomPoint values, point1 and point2, plus extension and expand
 * slots serialized through their own converters.
 */
package proxy.honeywell.security.isom;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class IsomLine implements IIsomLine, IData{
	/**
	 * Either point is null when its key is absent, and nothing here checks that both are set.
	 */
	private IsomPoint point1;
	private IsomPoint point2;
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;


	public IsomPoint getpoint1() {
		 return this.point1; 
	}
	/**
	 * Stores the reference given, so later changes to that IsomPoint show through this object.
	 */
	public void setpoint1(IsomPoint point1) {  
		this.point1 = point1;  
	}



	public IsomPoint getpoint2() {
		 return this.point2; 
	}
	public void setpoint2(IsomPoint point2) {  
		this.point2 = point2;  
	}



	public ArrayList<IsomExtension> getExtension() {
		 return this.extension; 
	}
	public void setExtension(ArrayList<IsomExtension> extension) {  
		this.extension = extension;  
	}


	public IsomExpansion getExpand() {
		 return this.expand; 
	}
	public void setExpand(IsomExpansion expand) {  
		this.expand = expand;  
	}

}
