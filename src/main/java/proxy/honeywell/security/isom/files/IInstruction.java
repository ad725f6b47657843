/*
 * Declares the accessor pairs for a single step of a procedure, which Instruction implements; the
 * step's position is carried by its own sequence number rather than by list order.
 */
package proxy.honeywell.security.isom.files;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

//Fields to make up one instruction step of a multi-step Standard Operating Procedure. 
interface IInstruction {


    public String getid();
    public void setid(String value);

    /**
     * sequenceNumber is a primitive long, so a step that never had it set reads as 0, not null.
     */
    public long getsequenceNumber();
    public void setsequenceNumber(long value);

    public String getname();
    public void setname(String value);

    public String getdescription();
    public void setdescription(String value);
    
    public ArrayList<IsomExtension> getExtension();
    public void setExtension(ArrayList<IsomExtension> Value);
        
    public IsomExpansion getExpand();
    public void setExpand(IsomExpansion Value);
    
    
}
