/*
 * Declares the contract that ProwatchPermission implements: a type, validity settings with start
 * and stop triggers, usage flags, related certificate and task entries, a default schedule id and
 * a name. The helper that stores this object as an extension rewrites the name, so an
 * implementation must let setname replace any earlier value.
 */
package proxy.honeywell.security.isom.permissions;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.usermgmt.ValidityOptions;

interface IProwatchPermission {
    ProwatchPermissionType gettype();

    void settype(ProwatchPermissionType value);

    ValidityOptions getvalidity();

    void setvalidity(ValidityOptions value);

    /**
     * Start and stop triggers share the ValidityTrigger type, which names one entity by id, name
     * and IsomEntityType.
     */
    ValidityTrigger getvalidityStartTrigger();

    void setvalidityStartTrigger(ValidityTrigger value);

    ValidityTrigger getvalidityStopTrigger();

    void setvalidityStopTrigger(ValidityTrigger value);

    boolean getuseInElevators();

    void setuseInElevators(boolean value);

    boolean getuseInAirports();

    void setuseInAirports(boolean value);

    ArrayList<CertificateValidityInfo> getcertificateValidityInfo();  //sequence

    void setcertificateValidityInfo(ArrayList<CertificateValidityInfo> value);

    String getdefaultScheduleId();

    void setdefaultScheduleId(String value);

    ArrayList<TaskEntityInfo> gettaskEntityInfo();  //sequence

    void settaskEntityInfo(ArrayList<TaskEntityInfo> value);

    /**
     * SetExtension overwrites this with the extension key just before serialising, so a value
     * stored that way carries its key as its name.
     */
    String getname();

    void setname(String value);

    ArrayList<IsomExtension> getExtension();  //sequence

    void setExtension(ArrayList<IsomExtension> value);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion value);
}
