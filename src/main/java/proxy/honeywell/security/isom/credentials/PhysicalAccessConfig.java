/*
 * Groups the physical access settings into one Gson bean, holding one nested object each for
 * unlock, escort, antipassback, occupancy and tracking, plus ISOM metadata and the shared
 * extension list and expansion object. Gson serializes the nested objects recursively under their
 * field names. Each stays null until it is set or read from JSON, so a caller must check for null
 * before going into a sub-config.
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class PhysicalAccessConfig implements IPhysicalAccessConfig, IData
{
	private AntipassbackConfig			antipassback;

	private EscortConfig				escort;

	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion				expand;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension>	extension;

	/**
	 * Gson maps this field to the JSON key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata				metadata;

	/**
	 * This holds an OccupancyConfig object, which carries its own metadata and extension list,
	 * separate from the ones at this level.
	 */
	private OccupancyConfig				occupancy;

	/**
	 * The field is named tracking but holds a PrivacyConfig, so privacy settings appear under the
	 * JSON key "tracking" and are reached through gettracking.
	 */
	private PrivacyConfig				tracking;

	private UnlockConfig				unlock;

	public UnlockConfig getunlock()
	{
		return unlock;
	}

	public void setunlock(UnlockConfig unlock)
	{
		this.unlock = unlock;
	}

	public EscortConfig getescort()
	{
		return escort;
	}

	public void setescort(EscortConfig escort)
	{
		this.escort = escort;
	}

	public AntipassbackConfig getantipassback()
	{
		return antipassback;
	}

	public void setantipassback(AntipassbackConfig antipassback)
	{
		this.antipassback = antipassback;
	}

	public OccupancyConfig getoccupancy()
	{
		return occupancy;
	}

	public void setoccupancy(OccupancyConfig occupancy)
	{
		this.occupancy = occupancy;
	}

	/**
	 * Returns the PrivacyConfig stored in tracking, or null if none has been set.
	 */
	public PrivacyConfig gettracking()
	{
		return tracking;
	}

	public void settracking(PrivacyConfig tracking)
	{
		this.tracking = tracking;
	}

	public IsomMetadata getmetadata()
	{
		return metadata;
	}

	public void setmetadata(IsomMetadata metadata)
	{
		this.metadata = metadata;
	}

	public ArrayList<IsomExtension> getExtension()
	{
		return extension;
	}

	public void setExtension(ArrayList<IsomExtension> extension)
	{
		this.extension = extension;
	}

	public IsomExpansion getExpand()
	{
		return expand;
	}

	public void setExpand(IsomExpansion expand)
	{
		this.expand = expand;
	}

}
