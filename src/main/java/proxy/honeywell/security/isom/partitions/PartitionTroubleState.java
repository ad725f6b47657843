package proxy.honeywell.security.isom.partitions;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.State;

/**
 * Gson-bound trouble state of one partition. Each prevent flag is a separate State object stored
 * under its own field name, so the Java names are the JSON keys. A missing key leaves that flag
 * null rather than a default State, and callers must allow for that.
 */
public class PartitionTroubleState implements IPartitionTroubleState, IData {

	/**
	 * This is the troubleState class
	 * 
	 */

	/**
	 * This is the id.
	 */
	private String id;

	/**
	 * This represents the state value. The values for this states are Mapped
	 * in PartitionTroubleType class
	 */
	private PartitionTroubleType state;

	/**
	 * This represents the informational
	 */
	private State informational;

	/**
	 * This represents the preventUnset
	 */
	private State preventUnset;

	/**
	 * This represents the preventPartSet
	 */
	private State preventPartSet;

	/**
	 * This represents the preventPartSetInstant
	 */
	private State preventPartSetInstant;

	/**
	 * This represents the preventPartSetNight
	 */
	private State preventPartSetNight;

	/**
	 * This represents the preventFullSet
	 */
	private State preventFullSet;

	/**
	 * This represents the preventFullSetMax
	 */
	private State preventFullSetMax;

	/**
	 * This represents the activetrouble. This contains the State object
	 * 
	 */
	private ArrayList<State> activeTrouble;

	/**
	 * This is the metadata
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * This is the extension
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	/**
	 * This represents Partition Expand property
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	/**
	 * This is the setter and getter functions
	 */

	/**
	 * setid and getid this methods gets and sets the value of the id
	 */
	@Override
	public String getid() {
		return id;
	}

	@Override
	public void setid(String id) {
		this.id = id;
	}

	/**
	 * setstate and getstate this methods gets and sets the value of the state
	 */

	@Override
	public PartitionTroubleType getstate() {
		return state;
	}

	/**
	 * The setters do no validation, so any mix of state, informational and prevent flags can be
	 * stored together.
	 */
	@Override
	public void setstate(PartitionTroubleType state) {
		this.state = state;
	}

	/**
	 * setinformational and getinformational this methods gets and sets the
	 * value of the informational
	 */

	@Override
	public State getinformational() {
		return informational;
	}

	@Override
	public void setinformational(State informational) {
		this.informational = informational;
	}

	/**
	 * setpreventUnset and getpreventUnset this methods gets and sets the value
	 * of the preventUnset
	 */

	@Override
	public State getpreventUnset() {
		return preventUnset;
	}

	@Override
	public void setpreventUnset(State preventUnset) {
		this.preventUnset = preventUnset;
	}

	/**
	 * setpreventPartSet, getpreventPartSet, this methods gets and sets the
	 * value of the preventPartSet state
	 */

	@Override
	public State getpreventPartSet() {
		return preventPartSet;
	}

	@Override
	public void setpreventPartSet(State preventPartSet) {
		this.preventPartSet = preventPartSet;
	}

	/**
	 * setpreventPartSetInstant and getpreventPartSetInstant this methods gets
	 * and sets the value of the preventPartSetInstant State
	 */

	@Override
	public State getpreventPartSetInstant() {
		return preventPartSetInstant;
	}

	@Override
	public void setpreventPartSetInstant(State preventPartSetInstant) {
		this.preventPartSetInstant = preventPartSetInstant;
	}

	/**
	 * setpreventPartSetNight and getpreventPartSetNight this methods gets and
	 * sets the value of the preventPartSetNight State
	 */

	@Override
	public State getpreventPartSetNight() {
		return preventPartSetNight;
	}

	@Override
	public void setpreventPartSetNight(State preventPartSetNight) {
		this.preventPartSetNight = preventPartSetNight;
	}

	/**
	 * setpreventFullSet and getpreventFullSet this methods gets and sets the
	 * value of the preventFullSet State
	 */

	@Override
	public State getpreventFullSet() {
		return preventFullSet;
	}

	@Override
	public void setpreventFullSet(State preventFullSet) {
		this.preventFullSet = preventFullSet;
	}

	/**
	 * setpreventFullSetMax and getpreventFullSetMax this methods gets and sets
	 * the value of the preventFullSetMax State
	 */

	@Override
	public State getpreventFullSetMax() {
		return preventFullSetMax;
	}

	@Override
	public void setpreventFullSetMax(State preventFullSetMax) {
		this.preventFullSetMax = preventFullSetMax;
	}

	/**
	 * setactiveTrouble and getactiveTrouble this methods gets and sets the
	 * value of the activeTrouble
	 */

	@Override
	public ArrayList<State> getactiveTrouble() {
		return activeTrouble;
	}

	/**
	 * Keeps the caller's list by reference. An absent activeTrouble key leaves it null, not empty,
	 * so loops over getactiveTrouble need a null check.
	 */
	@Override
	public void setactiveTrouble(ArrayList<State> activeTrouble) {
		this.activeTrouble = activeTrouble;
	}

	/**
	 * metadata the Isom specific metadata
	 */
	@Override
	public IsomMetadata getmetadata() {
		return metadata;
	}

	@Override
	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

	/**
	 * ============================ ISOM property Expansion extension
	 * definitions ============================
	 */

	@Override
	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	/**
	 * Gson hands this list to ExtensionJsonConverter instead of its default list handling, so its
	 * JSON shape is defined there.
	 */
	@Override
	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	@Override
	public IsomExpansion getExpand() {
		return expand;
	}

	/**
	 * Expand likewise goes through ExpansionJsonConverter.
	 */
	@Override
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}

}
