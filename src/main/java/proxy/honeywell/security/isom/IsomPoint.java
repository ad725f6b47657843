/*
 * Gson-mapped bean for a two-dimensional point with float x and y, plus extension and expand
 * slots. IsomLine and IsomPolygon hold these points.
 */
package proxy.honeywell.security.isom;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class IsomPoint implements IIsomPoint, IData{
	/**
	 * Primitive floats: a missing coordinate reads as 0.0, and values keep only float precision,
	 * about seven significant digits.
	 */
	private float x;
	private float y;
	/**
	 * Both the extension list and the expand object go through the custom Gson converters named in
	 * their annotations.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;


	public float getx() {
		 return this.x; 
	}
	public void setx(float x) {  
		this.x = x;  
	}



	public float gety() {
		 return this.y; 
	}
	public void sety(float y) {  
		this.y = y;  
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
