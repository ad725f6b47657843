package proxy.honeywell.security.isom.files;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

//This contains the multi-step Standard Operating Procedure. 
public class SOP implements ISOP, IData
{

	/**
	 * Gson keeps the JSON array order; each step also carries its own sequenceNumber, and nothing
	 * here sorts by it.
	 */
	private ArrayList<Instruction> instruction;

	/**
	 * FileRecordData_ProwatchFileExtension.SetExtension overwrites this with the extension name
	 * before storing.
	 */
	private String name;

    /**
     * Written and read through ExtensionJsonConverter; null until set.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private  ArrayList<IsomExtension> extension;          /// container for all extended properties


    /**
     * Written and read through ExpansionJsonConverter; null until set.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private  IsomExpansion expand;                       /// container for all optional are not plain properties  (but runtime attibutes like  devices specification...) 


    // section to set and get the propety values.
    public ArrayList<Instruction> getinstruction(){return instruction;}// getter
    public void setinstruction(ArrayList<Instruction> value){instruction = value;}// setter
	
	public String getname(){return name;}// getter
    public void setname(String value){name = value;}// setter

    /**
     * The getter returns the live list, so changes through it alter this SOP.
     */
    public ArrayList<IsomExtension> getExtension(){return extension;}// getter
    public void setExtension(ArrayList<IsomExtension> Value){extension = Value;}// setter

    public IsomExpansion getExpand(){return expand;}// getter
    public void setExpand(IsomExpansion Value){expand = Value;}// setter
    
}
