/*
 * Declares the accessors for a standard operating procedure, which SOP implements: an ordered list
 * of Instruction steps plus a name, extensions and expansion.
 */
package proxy.honeywell.security.isom.files;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

//This contains the multi-step Standard Operating Procedure. 
interface ISOP {

	public ArrayList<Instruction> getinstruction();
	public void setinstruction(ArrayList<Instruction> Value);

	/**
	 * FileRecordData_ProwatchFileExtension.SetExtension overwrites this name with the extension
	 * name before serializing.
	 */
	public String getname();
	public void setname(String Value);
	
    public ArrayList<IsomExtension> getExtension();
    public void setExtension(ArrayList<IsomExtension> Value);
        
    public IsomExpansion getExpand();
    public void setExpand(IsomExpansion Value);
    
}
