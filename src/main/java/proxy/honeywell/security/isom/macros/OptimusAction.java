package proxy.honeywell.security.isom.macros;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/*
 * This Data Model provides for optimus action.
 * */
public class OptimusAction implements IOptimusAction, IData {
	/**
	 * Gson leaves this null when the JSON has no featureValue key.
	 */
	private ArrayList<OptimusFeatureValue> featureValue;

	/**
	 * MacroTask_OptimusMacroExtension overwrites this with the extension identifier before
	 * serializing, so a name set here beforehand is lost.
	 */
	private String name;

	/**
	 * extension and expand use their converter classes. Unlike the other models, this class has no
	 * "$metadata" field.
	 */
	@SuppressWarnings("CheckStyle")
	@JsonAdapter(value = ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	@SuppressWarnings("CheckStyle")
	@JsonAdapter(value = ExpansionJsonConverter.class)
	private IsomExpansion expand;

	/**
	 * @return the featureValue
	 */
	public ArrayList<OptimusFeatureValue> getfeatureValue() {
		return featureValue;
	}

	/**
	 * @param featureValue
	 *            the featureValue to set
	 */
	public void setfeatureValue(ArrayList<OptimusFeatureValue> featureValue) {
		this.featureValue = featureValue;
	}

	/**
	 * @return the name
	 */
	public String getname() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setname(String name) {
		this.name = name;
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
