/*
 * Carries ProwatchPermission settings that travel inside a PermissionConfig's extension list.
 * PermissionConfig_ProwatchPermissionExtension sets name to the extension key, converts the whole
 * object to JSON with Gson and stores that text. Reading it back parses the text into a new
 * instance, so later changes to the original object do not reach the stored copy, and changes to
 * the parsed copy do not reach the config.
 */
package proxy.honeywell.security.isom.permissions;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.usermgmt.ValidityOptions;

public class ProwatchPermission implements IProwatchPermission, IData {
    /**
     * Gson writes this as "Regular", "Temporary" or "Timed", following the annotations on
     * ProwatchPermissionType, rather than as its int value.
     */
    private ProwatchPermissionType type;
    public ProwatchPermissionType gettype() {
        return this.type;
    }

    public void settype(ProwatchPermissionType value) {
        this.type = value;
    }

    private ValidityOptions validity;
    public ValidityOptions getvalidity() {
        return this.validity;
    }

    public void setvalidity(ValidityOptions value) {
        this.validity = value;
    }

    /**
     * The start and stop triggers are independent references. Either one can be null, and Gson
     * then leaves it out of the JSON by default.
     */
    private ValidityTrigger validityStartTrigger;
    public ValidityTrigger getvalidityStartTrigger() {
        return this.validityStartTrigger;
    }

    public void setvalidityStartTrigger(ValidityTrigger value) {
        this.validityStartTrigger = value;
    }

    private ValidityTrigger validityStopTrigger;
    public ValidityTrigger getvalidityStopTrigger() {
        return this.validityStopTrigger;
    }

    public void setvalidityStopTrigger(ValidityTrigger value) {
        this.validityStopTrigger = value;
    }

    /**
     * These primitive flags default to false and Gson always writes them, unlike the nullable
     * fields around them.
     */
    private boolean useInElevators;
    public boolean getuseInElevators() {
        return this.useInElevators;
    }

    public void setuseInElevators(boolean value) {
        this.useInElevators = value;
    }

    private boolean useInAirports;
    public boolean getuseInAirports() {
        return this.useInAirports;
    }

    public void setuseInAirports(boolean value) {
        this.useInAirports = value;
    }

    /**
     * Null and empty lists differ on the wire: Gson leaves null out of the JSON, while an empty
     * list becomes [].
     */
    private ArrayList<CertificateValidityInfo> certificateValidityInfo;
    public ArrayList<CertificateValidityInfo> getcertificateValidityInfo() {
        return this.certificateValidityInfo;
    }

    public void setcertificateValidityInfo(ArrayList<CertificateValidityInfo> value) {
        this.certificateValidityInfo = value;
    }

    private String defaultScheduleId;
    public String getdefaultScheduleId() {
        return this.defaultScheduleId;
    }

    public void setdefaultScheduleId(String value) {
        this.defaultScheduleId = value;
    }

    private ArrayList<TaskEntityInfo> taskEntityInfo;
    public ArrayList<TaskEntityInfo> gettaskEntityInfo() {
        return this.taskEntityInfo;
    }

    public void settaskEntityInfo(ArrayList<TaskEntityInfo> value) {
        this.taskEntityInfo = value;
    }

    /**
     * SetExtension overwrites this with the extension key just before serialising, so any name set
     * earlier is lost at that point.
     */
    private String name;
    public String getname() {
        return this.name;
    }

    public void setname(String value) {
        this.name = value;
    }

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> value) {
        this.extension = value;
    }

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    public IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(IsomExpansion value) {
        this.expand = value;
    }

}
