/*
 * Holds two timing settings, pre-warn time and active time, each kept as a pair of strings for
 * Gson mapping, plus metadata under "$metadata", extension and expansion fields. No setter parses,
 * validates or links its pair, so the nanosecond field and the plain field of one setting may hold
 * different values, and callers decide which to fill and read.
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

public class DoorHeldOpenConfig implements IDoorHeldOpenConfig, IData
{    
    /* PreWarnTime */     
    private String _preWarnTime_nanoSecs;

    /**
     * Kept as text like _preWarnTime_nanoSecs: nothing here converts units or checks range, so any
     * string or null that is set stays as given.
     */
    private String preWarnTime;

    /* ActiveTime */     
    private String _activeTime_nanoSecs;

    private String activeTime;

    /**
     * Relationship metadata.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * ExpansionJsonConverter, not Gson's default handling, converts this field.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /* PreWarnTime */

    public String get_preWarnTime_nanoSecs()
    {
        return this._preWarnTime_nanoSecs;
    }

    /**
     * The capitalised parameter writes the underscore field only; preWarnTime is left as it was.
     */
    public void set_preWarnTime_nanoSecs(String PreWarnTime_nanoSecs)
    {
        this._preWarnTime_nanoSecs = PreWarnTime_nanoSecs;
    }


    public String getpreWarnTime()
    {
        return this.preWarnTime;
    }

    public void setpreWarnTime(String preWarnTime)
    {
        this.preWarnTime = preWarnTime;
    }

    /* ActiveTime */

    public String get_activeTime_nanoSecs()
    {
        return this._activeTime_nanoSecs;
    }

    /**
     * Writes only _activeTime_nanoSecs; activeTime keeps its value.
     */
    public void set_activeTime_nanoSecs(String ActiveTime_nanoSecs)
    {
        this._activeTime_nanoSecs = ActiveTime_nanoSecs;
    }


    public String getactiveTime()
    {
        return this.activeTime;
    }

    public void setactiveTime(String activeTime)
    {
        this.activeTime = activeTime;
    }

    public IsomMetadata getmetadata()
    {
        return this.metadata;
    }

    public void setmetadata(IsomMetadata metadata)
    {
        this.metadata = metadata;
    }

    public ArrayList<IsomExtension> getExtension()
    {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension)
    {
        this.extension = extension;
    }

    public IsomExpansion getExpand()
    {
        return this.expand;
    }

    public void setExpand(IsomExpansion expand)
    {
        this.expand = expand;
    }
}
