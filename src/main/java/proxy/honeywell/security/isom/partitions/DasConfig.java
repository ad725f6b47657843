/*
 * Holds a named configuration made of ModeRelatedConfig entries, together with an extension list
 * and an expansion object that Gson writes through the ExtensionJsonConverter and
 * ExpansionJsonConverter adapters. Setters keep the caller's references and getters hand them back
 * unchanged.
 */
package proxy.honeywell.security.isom.partitions;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class DasConfig implements IDasConfig, IData {

    /**
     * No check is made on the contents, so duplicate modes, null entries or an empty list are
     * stored and serialized as given; the field is null until assigned.
     */
    private ArrayList<ModeRelatedConfig> modeRelatedConfig;

    public ArrayList<ModeRelatedConfig> getmodeRelatedConfig() {
        return this.modeRelatedConfig;
    }

    public void setmodeRelatedConfig(ArrayList<ModeRelatedConfig> modeRelatedConfig) {
        this.modeRelatedConfig = modeRelatedConfig;
    }

    private String name;

    public String getname() {
        return this.name;
    }

    public void setname(String name) {
        this.name = name;
    }

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }

}
