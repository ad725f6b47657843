package proxy.honeywell.security.isom.files;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

//Fields to make up one instruction step of a multi-step Standard Operating Procedure.    
public class Instruction implements IInstruction, IData
{


    private String id;                     // id used to reference this entity
    /**
     * As a primitive this reads 0 when the JSON omits it, so a missing number can't be told from
     * an explicit 0.
     */
    private long sequenceNumber;          // Sequence  number           
    private String name;
    private String description;
   
    /**
     * Written and read through ExtensionJsonConverter, not Gson's field reflection; null until
     * set.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private  ArrayList<IsomExtension> extension;          /// container for all extended properties

    /**
     * Written and read through ExpansionJsonConverter; null until set.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private  IsomExpansion expand;                       /// container for all optional are not plain properties  (but runtime attibutes like  devices specification...) 

    // section to set and get the propety values.
    public String getid(){return id;}// getter
    public void setid(String value){id = value;}// setter
    public long getsequenceNumber(){return sequenceNumber;}// getter
    public void setsequenceNumber(long value){sequenceNumber = value;}// setter
    public String getname(){return name;}// getter
    public void setname(String value){name = value;}// setter
    public String getdescription(){return description;}// getter
    public void setdescription(String value){description = value;}// setter
    /**
     * The getter returns the live list, so callers that add to it change this instruction.
     */
    public ArrayList<IsomExtension> getExtension(){return extension;}// getter
    public void setExtension(ArrayList<IsomExtension> Value){extension = Value;}// setter
    public IsomExpansion getExpand(){return expand;}// getter
    public void setExpand(IsomExpansion Value){expand = Value;}// setter
}
