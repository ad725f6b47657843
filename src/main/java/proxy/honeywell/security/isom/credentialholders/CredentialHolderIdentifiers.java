/*
 * Data holder for how a credential holder is identified and reached: an id, three name parts, a
 * display name, a contact number, an email address and an extension list. Every field except the
 * list is a plain string. None is validated, trimmed or derived from another, and each setter
 * simply overwrites its field.
 */
package proxy.honeywell.security.isom.credentialholders;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class CredentialHolderIdentifiers implements IData {
    private String id;
    private String name;
    private String middleName;
    private String lastName;
    /**
     * Stored separately from name, middleName and lastName, so changing a name part leaves the
     * display name as it was until it is set itself.
     */
    private String displayName;
    private String contactNo;
    private String emailId;
    /**
     * Gson reads and writes this list through ExtensionJsonConverter rather than its default list
     * handling.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    public String getid() {
        return this.id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public String getname() {
        return this.name;
    }

    public void setname(String name) {
        this.name = name;
    }

    public String getmiddleName() {
        return this.middleName;
    }

    public void setmiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getlastName() {
        return this.lastName;
    }

    public void setlastName(String lastName) {
        this.lastName = lastName;
    }

    public String getdisplayName() {
        return this.displayName;
    }

    public void setdisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getcontactNo() {
        return this.contactNo;
    }

    public void setcontactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getemailId() {
        return this.emailId;
    }

    public void setemailId(String emailId) {
        this.emailId = emailId;
    }

    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }
}
