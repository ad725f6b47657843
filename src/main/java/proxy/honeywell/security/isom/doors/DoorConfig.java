/*
 * Holds a door's configuration as a Gson-mapped record: identifiers, a list of DoorRelation
 * entries, several boolean behavior flags, a trouble configuration, metadata under "$metadata",
 * and extension and expansion data. DoorConfigList carries these in a list. Every accessor only
 * stores or returns a reference or value, so the class enforces no relationship between the flags.
 */
package proxy.honeywell.security.isom.doors;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class DoorConfig implements IDoorConfig, IData {

    //properties
    private DoorIdentifiers identifiers;
    @Override
    public DoorIdentifiers getidentifiers() {
        return this.identifiers;
    }
    @Override
    public void setidentifiers(DoorIdentifiers value) {
        this.identifiers = value;
    }

    /**
     * By default Gson reads each element of the relation array into a DoorRelation; the getter
     * hands out this same list, so changes through it alter the config.
     */
    private ArrayList<DoorRelation> relation;
    @Override
    public ArrayList<DoorRelation> getrelation() {
        return this.relation;
    }
    @Override
    public void setrelation(ArrayList<DoorRelation> value) {
        this.relation = value;
    }

    /**
     * The five boolean flags are primitives, so each reads false until set, and a JSON payload
     * lacking a key leaves that flag false rather than unknown.
     */
    private boolean omit;
    @Override
    public boolean getomit() {
        return this.omit;
    }
    @Override
    public void setomit(boolean value) {
        this.omit = value;
    }

    private boolean normallyOpen;
    @Override
    public boolean getnormallyOpen() {
        return this.normallyOpen;
    }
    @Override
    public void setnormallyOpen(boolean value) {
        this.normallyOpen = value;
    }

    private boolean autoRelockOnClose;
    @Override
    public boolean getautoRelockOnClose() {
        return this.autoRelockOnClose;
    }
    @Override
    public void setautoRelockOnClose(boolean value) {
        this.autoRelockOnClose = value;
    }

    private boolean scheduledUnlockOnCardSwipe;
    @Override
    public boolean getscheduledUnlockOnCardSwipe() {
        return this.scheduledUnlockOnCardSwipe;
    }
    @Override
    public void setscheduledUnlockOnCardSwipe(boolean value) {
        this.scheduledUnlockOnCardSwipe = value;
    }

    /**
     * This flag is separate from scheduledUnlockOnCardSwipe; both can be true at once, since
     * nothing here links them.
     */
    private boolean scheduledLockUnlockOnCardSwipe;
    @Override
    public boolean getscheduledLockUnlockOnCardSwipe() {
        return this.scheduledLockUnlockOnCardSwipe;
    }
    @Override
    public void setscheduledLockUnlockOnCardSwipe(boolean value) {
        this.scheduledLockUnlockOnCardSwipe = value;
    }

    /**
     * Null until set; nothing substitutes a default DoorTroubleConfig.
     */
    private DoorTroubleConfig troubleConfig;
    @Override
    public DoorTroubleConfig gettroubleConfig() {
        return this.troubleConfig;
    }
    @Override
    public void settroubleConfig(DoorTroubleConfig value) {
        this.troubleConfig = value;
    }

    /**
     * Gson uses the key "$metadata" for this field whatever naming policy is set.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @Override
    public IsomMetadata getmetadata() {
        return this.metadata;
    }
    @Override
    public void setmetadata(IsomMetadata value) {
        this.metadata = value;
    }

    //meta
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @Override
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }
    @Override
    public void setExtension(ArrayList<IsomExtension> value) {
        this.extension = value;
    }

    /**
     * Gson routes this field through ExpansionJsonConverter.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    @Override
    public void setExpand(IsomExpansion value) {
        this.expand = value;
    }
}
