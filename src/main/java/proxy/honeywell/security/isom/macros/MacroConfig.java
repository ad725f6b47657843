package proxy.honeywell.security.isom.macros;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

/*
 * This Data Model provides configuration of macro.
 * */
public class MacroConfig implements IMacroConfig, IData {

	/**
	 * Gson reads and writes each field under its own name, so renaming a field changes its JSON
	 * key. The lowercase accessor names play no part in that. Any field absent from the input
	 * stays null.
	 */
	private MacroIdentifiers identifiers;

	private ArrayList<MacroRelation> relation;

	private MacroExecutionMode executionMode;
	private ArrayList<RuleConfig> ruleConfig;

	private ArrayList<String> instruction;

	// CHECKSTYLE.OFF: MemberName - Not under our control
	private ArrayList<String> _type_id;

	// CHECKSTYLE.ON: MemberName
	private String type;

	/**
	 * The JSON key is "$metadata", which cannot be a Java identifier, so the annotation supplies
	 * it.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * Both extension and expand go through their converter classes instead of Gson's default
	 * handling. MacroConfig_OptimusMacroExtension appends to this list and creates it when null.
	 */
	@SuppressWarnings("CheckStyle")
	@JsonAdapter(value = ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	/**
	 * MacroConfig_Macros_eExtension creates this object on first use and stores each expansion in
	 * it as a JSON string.
	 */
	@SuppressWarnings("CheckStyle")
	@JsonAdapter(value = ExpansionJsonConverter.class)
	private IsomExpansion expand;

	/**
	 * @return the identifiers
	 */
	public MacroIdentifiers getidentifiers() {
		return identifiers;
	}

	/**
	 * @param identifiers
	 *            the identifiers to set
	 */
	public void setidentifiers(MacroIdentifiers identifiers) {
		this.identifiers = identifiers;
	}

	/**
	 * @return the relation
	 */
	public ArrayList<MacroRelation> getrelation() {
		// Returns the stored list itself, not a copy, so changes made by the caller show up here.
		return relation;
	}

	/**
	 * @param relation
	 *            the relation to set
	 */
	public void setrelation(ArrayList<MacroRelation> relation) {
		this.relation = relation;
	}

	/**
	 * @return the executionMode
	 */
	public MacroExecutionMode getexecutionMode() {
		return executionMode;
	}

	/**
	 * @param executionMode
	 *            the executionMode to set
	 */
	public void setexecutionMode(MacroExecutionMode executionMode) {
		this.executionMode = executionMode;
	}

	/**
	 * @return the ruleConfig
	 */
	public ArrayList<RuleConfig> getruleConfig() {
		return ruleConfig;
	}

	/**
	 * @param ruleConfig
	 *            the ruleConfig to set
	 */
	public void setruleConfig(ArrayList<RuleConfig> ruleConfig) {
		this.ruleConfig = ruleConfig;
	}

	/**
	 * @return the instruction
	 */
	public ArrayList<String> getinstruction() {
		return instruction;
	}

	/**
	 * @param instruction
	 *            the instruction to set
	 */
	public void setinstruction(ArrayList<String> instruction) {
		this.instruction = instruction;
	}

	/**
	 * @return the _type_id
	 */
	public ArrayList<String> get_type_id() {
		return _type_id;
	}

	/**
	 * @param _type_id
	 *            the _type_id to set
	 */
	public void set_type_id(ArrayList<String> _type_id) {
		this._type_id = _type_id;
	}

	/**
	 * @return the type
	 */
	public String gettype() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void settype(String type) {
		this.type = type;
	}

	/**
	 * @return the metadata
	 */
	public IsomMetadata getmetadata() {
		return metadata;
	}

	/**
	 * @param metadata
	 *            the metadata to set
	 */
	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

	/**
	 * @return the extension
	 */
	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	/**
	 * @param extension
	 *            the extension to set
	 */
	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	/**
	 * @return the expand
	 */
	public IsomExpansion getExpand() {
		return expand;
	}

	/**
	 * @param expand
	 *            the expand to set
	 */
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}

}
