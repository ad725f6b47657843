package proxy.honeywell.security.isom.files;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

//A phrase associated with device usage or Zone that can be used as a custom description of intrusion events.
public class IntrusioDescriptionPhrases implements IIntrusioDescriptionPhrases, IData
{

	private String phrase;

   	/**
   	 * A primitive long, so a score missing from the JSON reads as 0.
   	 */
   	private long usageScore;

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
    public String getphrase(){return phrase;}// getter
    public void setphrase(String value){phrase = value;}// setter

    public long getusageScore(){return usageScore;}// getter
    public void setusageScore(long value){usageScore = value;}// setter

	public String getname(){return name;}// getter
    public void setname(String value){name = value;}// setter

    /**
     * The getter returns the live list, so changes made through it affect this phrase.
     */
    public ArrayList<IsomExtension> getExtension(){return extension;}// getter
    public void setExtension(ArrayList<IsomExtension> Value){extension = Value;}// setter

    public IsomExpansion getExpand(){return expand;}// getter
    public void setExpand(IsomExpansion Value){expand = Value;}// setter

}
