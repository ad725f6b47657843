/*
 * Holds a keypad display's settings (backlight timeout, language, units and display options) as a
 * Gson-mapped bean, along with the metadata, extension and expansion fields that every type in
 * this package carries. Accessors store and return references directly with no checks, so every
 * field accepts null.
 */
package proxy.honeywell.security.isom.keypads;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.Language;
import proxy.honeywell.security.isom.UnitType;

public class KeyPadDisplayConfig implements IKeyPadDisplayConfig, IData {
	/**
	 * Gson maps this field to the JSON key "$metadata".
	 */
	@SerializedName("$metadata") private IsomMetadata metadata;
    /**
     * The extension list is written and read through ExtensionJsonConverter rather than Gson's
     * default list handling.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

// Interface Functions

	public String get_backLightTimeOut_nanoSecs() {return this._backLightTimeOut_nanoSecs;}
	/**
	 * The nanosecond-suffixed timeout and backLightTimeOut are separate strings; setting one
	 * leaves the other as it was.
	 */
	public void set_backLightTimeOut_nanoSecs(String _backLightTimeOut_nanoSecs) {this._backLightTimeOut_nanoSecs = _backLightTimeOut_nanoSecs;}

	public String getbackLightTimeOut() {return this.backLightTimeOut;}
	public void setbackLightTimeOut(String backLightTimeOut) {this.backLightTimeOut = backLightTimeOut;}

	public Language getlanguage() {return this.language;}
	public void setlanguage(Language language) {this.language = language;}

	public UnitType getunits() {return this.units;}
	public void setunits(UnitType units) {this.units = units;}

	public KeyPadDisplayOptions getoptions() {return this.options;}
	/**
	 * Stores the options object itself, so later changes the caller makes to it show through
	 * getoptions.
	 */
	public void setoptions(KeyPadDisplayOptions options) {this.options = options;}

	public IsomMetadata getmetadata() {return this.metadata;}
	public void setmetadata(IsomMetadata metadata) {this.metadata = metadata;}

	public ArrayList<IsomExtension> getExtension() {return this.extension;}
	public void setExtension(ArrayList<IsomExtension> extension) {this.extension = extension;}

	public IsomExpansion getExpand() {return this.expand;}
	public void setExpand(IsomExpansion expand) {this.expand = expand;}

// Fields...
	private String _backLightTimeOut_nanoSecs;
	private String backLightTimeOut;
	private Language language;
	private UnitType units;
	private KeyPadDisplayOptions options;
}
