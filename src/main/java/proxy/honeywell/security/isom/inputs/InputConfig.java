/*
 * Carries an input's configuration as a Gson-mapped bean. It holds the identifiers, relations,
 * device type and omit mode, sub-type, timing values, wiring flags such as normally open and
 * supervised, resistance, output release pattern and name. It also holds the metadata, extension
 * and expand slots. InputConfigList and InputEntity hold instances of it, and the two helper
 * classes in this package write named extensions and expand entries into its last two slots. Each
 * setter stores the given reference or value directly and each getter returns it, with no checks.
 */
package proxy.honeywell.security.isom.inputs;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.DeviceOmitType;
import proxy.honeywell.security.isom.devices.DeviceType;
import proxy.honeywell.security.isom.devices.ReleasePattern;

public class InputConfig implements IInputConfig, IData  {


    public void setidentifiers(InputIdentifiers identifiers){this.identifiers = identifiers;}
    public InputIdentifiers getidentifiers(){return identifiers;}

    public void setrelation(ArrayList<InputRelation> relation){this.relation = relation;}
    public ArrayList<InputRelation> getrelation(){return relation;}

    public void settype(DeviceType type){this.type = type;}
    public DeviceType gettype(){return type;}

    public void setomit(DeviceOmitType omit){this.omit = omit;}
    public DeviceOmitType getomit(){return omit;}

    /**
     * The sub-type id list sits beside the subType string; nothing here keeps the two in step, so
     * a caller that changes one must set the other itself.
     */
    public void set_subType_id(ArrayList<String> _subType_id){this._subType_id = _subType_id;}
    public ArrayList<String> get_subType_id(){return _subType_id;}

    public void setsubType(String subType){this.subType = subType;}
    public String getsubType(){return subType;}

    /**
     * Each time value in this class is kept twice, as a plain String and as an underscore-prefixed
     * _nanoSecs String; neither is parsed here, and neither is derived from the other.
     */
    public void set_supervisionInterval_nanoSecs(String _supervisionInterval_nanoSecs){this._supervisionInterval_nanoSecs = _supervisionInterval_nanoSecs;}
    public String get_supervisionInterval_nanoSecs(){return _supervisionInterval_nanoSecs;}

    public void setsupervisionInterval(String supervisionInterval){this.supervisionInterval = supervisionInterval;}
    public String getsupervisionInterval(){return supervisionInterval;}

    /**
     * beepMode, normallyOpen and supervised are primitives, so an object built without setting
     * them, or read from JSON that lacks them, reports false rather than null.
     */
    public void setbeepMode(boolean beepMode){this.beepMode = beepMode;}
    public boolean getbeepMode(){return beepMode;}

    public void set_omitTime_nanoSecs(String _omitTime_nanoSecs){this._omitTime_nanoSecs = _omitTime_nanoSecs;}
    public String get_omitTime_nanoSecs(){return _omitTime_nanoSecs;}

    public void setomitTime(String omitTime){this.omitTime = omitTime;}
    public String getomitTime(){return omitTime;}

    public void set_debounceTime_nanoSecs(String _debounceTime_nanoSecs){this._debounceTime_nanoSecs = _debounceTime_nanoSecs;}
    public String get_debounceTime_nanoSecs(){return _debounceTime_nanoSecs;}

    public void setdebounceTime(String debounceTime){this.debounceTime = debounceTime;}
    public String getdebounceTime(){return debounceTime;}

    public void setnormallyOpen(boolean normallyOpen){this.normallyOpen = normallyOpen;}
    public boolean getnormallyOpen(){return normallyOpen;}

    public void setsupervised(boolean supervised){this.supervised = supervised;}
    public boolean getsupervised(){return supervised;}

    /**
     * resistanceInOhms is a long and likewise reads as 0 when never set, so a zero value cannot be
     * told apart from an absent one.
     */
    public void setresistanceInOhms(long resistanceInOhms){this.resistanceInOhms = resistanceInOhms;}
    public long getresistanceInOhms(){return resistanceInOhms;}

    public void setoutputReleasePattern(ReleasePattern outputReleasePattern){this.outputReleasePattern = outputReleasePattern;}
    public ReleasePattern getoutputReleasePattern(){return outputReleasePattern;}

    public void setmetadata(IsomMetadata metadata){this.metadata = metadata;}
    public IsomMetadata getmetadata(){return metadata;}

    public void setname(String name){this.name = name;}
    public String getname(){return name;}

    public void setExtension(ArrayList<IsomExtension> extension){this.extension = extension;}
    public ArrayList<IsomExtension> getExtension(){return extension;}

    public void setExpand(IsomExpansion expand){this.expand = expand;}
    public IsomExpansion getExpand(){return expand;}

    private ArrayList<InputRelation> relation;

    private InputIdentifiers identifiers;

    private DeviceType type;
    private DeviceOmitType omit;

    private String name;
    private String subType;
    private ArrayList<String> _subType_id;

    private String supervisionInterval;
    private String _supervisionInterval_nanoSecs;
    private String omitTime;
    private String _omitTime_nanoSecs;
    private String debounceTime;
    private String _debounceTime_nanoSecs;

    private boolean beepMode;
    private boolean normallyOpen;
    private boolean supervised;
    private long resistanceInOhms;
    private ReleasePattern outputReleasePattern;

    /**
     * Serialized under the JSON key "$metadata"; the extension list and expand object below are
     * written and read through their own Gson adapter classes instead of the default reflection
     * mapping.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

}
