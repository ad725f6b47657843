/*
 * Gson-mapped bean holding an ordered list of IsomPoint values, plus extension and expand slots.
 */
package proxy.honeywell.security.isom;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class IsomPolygon implements IIsomPolygon, IData{
	/**
	 * Order follows the JSON array. No minimum number of points and no closing point is checked
	 * here.
	 */
	private ArrayList<IsomPoint> pointList;
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;


	public ArrayList<IsomPoint> getpointList() {
		 return this.pointList; 
	}
	/**
	 * Stores the list reference itself, so getpointList returns that same list and changes made
	 * through either side are shared.
	 */
	public void setpointList(ArrayList<IsomPoint> pointList) {  
		this.pointList = pointList;  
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
