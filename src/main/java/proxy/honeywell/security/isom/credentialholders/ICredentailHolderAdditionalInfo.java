/*
 * Package-private getter and setter contract for extra credential holder details stored as the
 * "pwCHAdditionalInfo" extension. It covers emergency addresses, department, building, floor, work
 * phone and fax, cell carrier, a contact note and a training date kept as a string. It also has
 * flags for vendor portal access, isCHRCComplete and an active signature.
 */
package proxy.honeywell.security.isom.credentialholders;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface ICredentailHolderAdditionalInfo {

    java.lang.String getemergencyAddress1();

    void setemergencyAddress1(java.lang.String val);

    java.lang.String getemergencyAddress2();

    void setemergencyAddress2(java.lang.String val);

    java.lang.String getdepartment();

    void setdepartment(java.lang.String val);

    java.lang.String getbuilding();

    void setbuilding(java.lang.String val);

    java.lang.String getfloor();

    void setfloor(java.lang.String val);

    boolean getisVendorPortalAccess();

    void setisVendorPortalAccess(boolean val);

    boolean getisCHRCComplete();

    void setisCHRCComplete(boolean val);

    java.lang.String gettrainingDate();

    void settrainingDate(java.lang.String val);

    java.lang.String getworkPhone();

    void setworkPhone(java.lang.String val);

    java.lang.String getworkFax();

    void setworkFax(java.lang.String val);

    java.lang.String getcellCarrier();

    void setcellCarrier(java.lang.String val);

    java.lang.String getcontactNote();

    void setcontactNote(java.lang.String val);

    boolean getisActiveSignature();

    void setisActiveSignature(boolean val);

    /**
     * SetExtension calls setname before turning the object into JSON, so the stored name always
     * equals the extension key.
     */
    java.lang.String getname();

    void setname(java.lang.String val);

    ArrayList<IsomExtension> getExtension();

    void setExtension(ArrayList<IsomExtension> val);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion val);
}
