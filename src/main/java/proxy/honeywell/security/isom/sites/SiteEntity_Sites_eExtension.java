package proxy.honeywell.security.isom.sites;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.accounts.AccountEntity;
import proxy.honeywell.security.isom.cameras.CameraEntity;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderEntity;
import proxy.honeywell.security.isom.doors.DoorEntity;
import proxy.honeywell.security.isom.logicalgroups.LogicalGroupEntity;

/**
 * Options for extending the SiteEntity object
 * Extension should follow the following naming convention:<br>
 * <code>SetExtensionDataOn< <i>objectToExtend</i> >< <i>optionalQualifier</i> >(...)</code>
 * <code>GetExtensionDataOn< <i>objectToGetExtensionFrom</i> >< <i>optionalQualifier</i> >(...)</code>
 */
public class SiteEntity_Sites_eExtension
{
	/**
	 * Sets the 'SiteOwnsCamera' expansion on a SiteEntity to include other entities.
	 * This process is also known as serialization.
	 * Note: You can call SiteEntity.setExpand(new IsomExpansion()) before this call.
	 * <code>siteEntity.setExpand(new IsomExpansion());</code>
	 * @param siteEntity The Site entity to store the expansion data.
	 * @param value The element which will be expanded to the SiteEntity
	 */
	public static void SetExpandViewOnSiteOwnsCamera(SiteEntity siteEntity, ArrayList<CameraEntity> value)
	{
		// A null list is ignored and no expansion is created; an empty list is still stored, as
		// "[]".
		if(value == null)
			return;
		// Created on demand so callers need not set one first; an existing expansion keeps its
		// other entries.
		if(siteEntity.getExpand() == null)
			siteEntity.setExpand(new IsomExpansion());
		// The assumption here is that 'SiteOwnsCamera' does not already contain an entry for the SiteOwnsCamera
		siteEntity.getExpand().hashMap.put("SiteOwnsCamera", new Gson().toJson(value));
	}

	/**
	 * Gets the 'SiteOwnsCamera' expansion from a SiteEntity.
	 * This process is also known as de-serialization.
	 * <code>ArrayList<CameraEntity> expandedSiteOwnsCamera = expanded.GetExpandAttributeForSiteOwnsCamera(siteEntity, "SiteOwnsCamera", new ArrayList<CameraEntity>().getClass());</code>
	 * @param siteEntity The SiteEntity to get the 'SiteOwnsCamera' expansion from.
	 * @param expandId The identification string associated with the expanded data in SiteEntity.
	 * @param type     The object type as defined by the $type provided in SiteEntity.
	 * @return An ArrayList of CameraEntities.
	 */
	public static ArrayList<CameraEntity> GetExpandAttributeForSiteOwnsCamera(SiteEntity siteEntity, String expandId, Type type) {
		// siteEntity must not be null. Returns null when there is no expansion, and Gson also
		// returns null when expandId has no stored JSON.
		if(siteEntity.getExpand() == null)
			return null;
		IsomExpansion siteEntityExpand = (IsomExpansion) siteEntity.getExpand();
		// Unchecked cast: elements are built from type alone, so a raw ArrayList type gives Gson's
		// generic maps instead of CameraEntity objects. Use the key the setter wrote,
		// "SiteOwnsCamera".
		return (ArrayList<CameraEntity>) new Gson().fromJson(siteEntityExpand.hashMap.get(expandId), type);
	}

	/**
	 * Sets the 'SiteOwnsDoor' expansion on a SiteEntity to include other entities.
	 * This process is also known as serialization.
	 * Note: You can call SiteEntity.setExpand(new IsomExpansion()) before this call.
	 * <code>siteEntity.setExpand(new IsomExpansion());</code>
	 * @param siteEntity The Site entity to store the expansion data.
	 * @param value The element which will be expanded to the SiteEntity
	 */
	public static void SetExpandViewOnSiteOwnsDoor(SiteEntity siteEntity, ArrayList<DoorEntity> value)
	{
		// Same rules as the camera setter: null is ignored, an empty list becomes "[]".
		if(value == null)
			return;
		// Reusing an existing expansion keeps entries written for other relations.
		if(siteEntity.getExpand() == null)
			siteEntity.setExpand(new IsomExpansion());
		// The assumption here is that 'SiteOwnsDoor' does not already contain an entry for the SiteOwnsDoor
		siteEntity.getExpand().hashMap.put("SiteOwnsDoor", new Gson().toJson(value));
	}

	/**
	 * Gets the 'SiteOwnsDoor' expansion from a SiteEntity.
	 * This process is also known as de-serialization.
	 * <code>ArrayList<DoorEntity> expandedSiteOwnsDoor = expanded.GetExpandAttributeForSiteOwnsDoor(siteEntity, "SiteOwnsDoor", new ArrayList<DoorEntity>().getClass());</code>
	 * @param siteEntity The SiteEntity to get the 'SiteOwnsDoor' expansion from.
	 * @param expandId The identification string associated with the expanded data in SiteEntity.
	 * @param type     The object type as defined by the $type provided in SiteEntity.
	 * @return An ArrayList of DoorEntities.
	 */
	public static ArrayList<DoorEntity> GetExpandAttributeForSiteOwnsDoor(SiteEntity siteEntity, String expandId, Type type) {
		// Returns null without an expansion; read with "SiteOwnsDoor" to get what the setter
		// stored.
		if(siteEntity.getExpand() == null)
			return null;
		IsomExpansion siteEntityExpand = (IsomExpansion) siteEntity.getExpand();
		// Unchecked cast; only a type naming DoorEntity elements yields DoorEntity objects.
		return (ArrayList<DoorEntity>) new Gson().fromJson(siteEntityExpand.hashMap.get(expandId), type);
	}

	/**
	 * Sets the 'SiteOwnedByAccount' expansion on a SiteEntity to include other entities.
	 * This process is also known as serialization.
	 * Note: You can call SiteEntity.setExpand(new IsomExpansion()) before this call.
	 * <code>siteEntity.setExpand(new IsomExpansion());</code>
	 * @param siteEntity The Site entity to store the expansion data.
	 * @param value The element which will be expanded to the SiteEntity
	 */
	public static void SetExpandViewOnSiteOwnedByAccount(SiteEntity siteEntity, ArrayList<AccountEntity> value)
	{
		// A null list changes nothing; an empty one is stored as "[]".
		if(value == null)
			return;
		// Created only when absent, so earlier expansions survive.
		if(siteEntity.getExpand() == null)
			siteEntity.setExpand(new IsomExpansion());
		// The assumption here is that 'SiteOwnedByAccount' does not already contain an entry for the SiteOwnedByAccount
		siteEntity.getExpand().hashMap.put("SiteOwnedByAccount", new Gson().toJson(value));
	}

	/**
	 * Gets the 'SiteOwnedByAccount' expansion from a SiteEntity.
	 * This process is also known as de-serialization.
	 * <code>ArrayList<AccountEntity> expandedSiteOwnedByAccount = expanded.GetExpandAttributeForSiteOwnedByAccount(siteEntity, "SiteOwnedByAccount", new ArrayList<AccountEntity>().getClass());</code>
	 * @param siteEntity The SiteEntity to get the 'SiteOwnedByAccount' expansion from.
	 * @param expandId The identification string associated with the expanded data in SiteEntity.
	 * @param type     The object type as defined by the $type provided in SiteEntity.
	 * @return An ArrayList of AccountEntities.
	 */
	public static ArrayList<AccountEntity> GetExpandAttributeForSiteOwnedByAccount(SiteEntity siteEntity, String expandId, Type type) {
		// expandId should be "SiteOwnedByAccount" to match the setter's key.
		if(siteEntity.getExpand() == null)
			return null;
		IsomExpansion siteEntityExpand = (IsomExpansion) siteEntity.getExpand();
		// The result holds AccountEntity objects only if type names that element class.
		return (ArrayList<AccountEntity>) new Gson().fromJson(siteEntityExpand.hashMap.get(expandId), type);
	}

	/**
	 * Sets the 'SiteOwnedBySite' expansion on a SiteEntity to include other entities.
	 * This process is also known as serialization.
	 * Note: You can call SiteEntity.setExpand(new IsomExpansion()) before this call.
	 * <code>siteEntity.setExpand(new IsomExpansion());</code>
	 * @param siteEntity The Site entity to store the expansion data.
	 * @param value The element which will be expanded to the SiteEntity
	 */
	public static void SetExpandViewOnSiteOwnedBySite(SiteEntity siteEntity, ArrayList<SiteEntity> value)
	{
		// Each SiteEntity is serialized whole, including its own config and expansion, so nested
		// expansions end up inside this one string.
		if(value == null)
			return;
		// Existing expansion entries for other keys are kept.
		if(siteEntity.getExpand() == null)
			siteEntity.setExpand(new IsomExpansion());
		// The assumption here is that 'SiteOwnedBySite' does not already contain an entry for the SiteOwnedBySite
		siteEntity.getExpand().hashMap.put("SiteOwnedBySite", new Gson().toJson(value));
	}

	/**
	 * Gets the 'SiteOwnedBySite' expansion from a SiteEntity.
	 * This process is also known as de-serialization.
	 * <code>ArrayList<SiteEntity> expandedSiteOwnedBySite = expanded.GetExpandAttributeForSiteOwnedBySite(siteEntity, "SiteOwnedBySite", new ArrayList<SiteEntity>().getClass());</code>
	 * @param siteEntity The SiteEntity to get the 'SiteOwnedBySite' expansion from.
	 * @param expandId The identification string associated with the expanded data in SiteEntity.
	 * @param type     The object type as defined by the $type provided in SiteEntity.
	 * @return An ArrayList of SiteEntities.
	 */
	public static ArrayList<SiteEntity> GetExpandAttributeForSiteOwnedBySite(SiteEntity siteEntity, String expandId, Type type) {
		// Read with "SiteOwnedBySite"; null when the entity has no expansion.
		if(siteEntity.getExpand() == null)
			return null;
		IsomExpansion siteEntityExpand = (IsomExpansion) siteEntity.getExpand();
		// Unchecked cast; pass a type naming SiteEntity elements to get SiteEntity objects.
		return (ArrayList<SiteEntity>) new Gson().fromJson(siteEntityExpand.hashMap.get(expandId), type);
	}

	/**
	 * Sets the 'SiteOwnedByLogicalGroup' expansion on a SiteEntity to include other entities.
	 * This process is also known as serialization.
	 * Note: You can call SiteEntity.setExpand(new IsomExpansion()) before this call.
	 * <code>siteEntity.setExpand(new IsomExpansion());</code>
	 * @param siteEntity The Site entity to store the expansion data.
	 * @param value The element which will be expanded to the SiteEntity
	 */
	public static void SetExpandViewOnSiteOwnedByLogicalGroup(SiteEntity siteEntity, ArrayList<LogicalGroupEntity> value)
	{
		// Null is ignored; an empty list is still written.
		if(value == null)
			return;
		// Creating the expansion here lets callers skip setting one up first.
		if(siteEntity.getExpand() == null)
			siteEntity.setExpand(new IsomExpansion());
		// The assumption here is that 'SiteOwnedByLogicalGroup' does not already contain an entry for the SiteOwnedByLogicalGroup
		siteEntity.getExpand().hashMap.put("SiteOwnedByLogicalGroup", new Gson().toJson(value));
	}

	/**
	 * Gets the 'SiteOwnedByLogicalGroup' expansion from a SiteEntity.
	 * This process is also known as de-serialization.
	 * <code>ArrayList<LogicalGroupEntity> expandedSiteOwnedByLogicalGroup = expanded.GetExpandAttributeForSiteOwnedByLogicalGroup(siteEntity, "SiteOwnedByLogicalGroup", new ArrayList<LogicalGroupEntity>().getClass());</code>
	 * @param siteEntity The SiteEntity to get the 'SiteOwnedByLogicalGroup' expansion from.
	 * @param expandId The identification string associated with the expanded data in SiteEntity.
	 * @param type     The object type as defined by the $type provided in SiteEntity.
	 * @return An ArrayList of LogicalGroupEntities.
	 */
	public static ArrayList<LogicalGroupEntity> GetExpandAttributeForSiteOwnedByLogicalGroup(SiteEntity siteEntity, String expandId, Type type) {
		// Use "SiteOwnedByLogicalGroup" as expandId; an absent expansion gives null.
		if(siteEntity.getExpand() == null)
			return null;
		IsomExpansion siteEntityExpand = (IsomExpansion) siteEntity.getExpand();
		// Element type comes only from type; the cast does not check it.
		return (ArrayList<LogicalGroupEntity>) new Gson().fromJson(siteEntityExpand.hashMap.get(expandId), type);
	}

	/**
	 * Sets the 'SiteOwnedByCredentialHolder' expansion on a SiteEntity to include other entities.
	 * This process is also known as serialization.
	 * Note: You can call SiteEntity.setExpand(new IsomExpansion()) before this call.
	 * <code>siteEntity.setExpand(new IsomExpansion());</code>
	 * @param siteEntity The Site entity to store the expansion data.
	 * @param value The element which will be expanded to the SiteEntity
	 */
	public static void SetExpandViewOnSiteOwnedByCredentialHolder(SiteEntity siteEntity, ArrayList<CredentialHolderEntity> value)
	{
		// Null is ignored, so a null list never clears earlier data under this key.
		if(value == null)
			return;
		// Lazily created; other relations already stored remain.
		if(siteEntity.getExpand() == null)
			siteEntity.setExpand(new IsomExpansion());
		// The assumption here is that 'SiteOwnedByCredentialHolder' does not already contain an entry for the SiteOwnedByCredentialHolder
		siteEntity.getExpand().hashMap.put("SiteOwnedByCredentialHolder", new Gson().toJson(value));
	}

	/**
	 * Gets the 'SiteOwnedByCredentialHolder' expansion from a SiteEntity.
	 * This process is also known as de-serialization.
	 * <code>ArrayList<CredentialHolderEntity> expandedSiteOwnedByCredentialHolder = expanded.GetExpandAttributeForSiteOwnedByCredentialHolder(siteEntity, "SiteOwnedByCredentialHolder", new ArrayList<CredentialHolderEntity>().getClass());</code>
	 * @param siteEntity The SiteEntity to get the 'SiteOwnedByCredentialHolder' expansion from.
	 * @param expandId The identification string associated with the expanded data in SiteEntity.
	 * @param type     The object type as defined by the $type provided in SiteEntity.
	 * @return An ArrayList of CredentialHolderEntities.
	 */
	public static ArrayList<CredentialHolderEntity> GetExpandAttributeForSiteOwnedByCredentialHolder(SiteEntity siteEntity, String expandId, Type type) {
		// Pass "SiteOwnedByCredentialHolder" as expandId; null without an expansion.
		if(siteEntity.getExpand() == null)
			return null;
		IsomExpansion siteEntityExpand = (IsomExpansion) siteEntity.getExpand();
		// Only a type naming CredentialHolderEntity elements yields CredentialHolderEntity
		// objects.
		return (ArrayList<CredentialHolderEntity>) new Gson().fromJson(siteEntityExpand.hashMap.get(expandId), type);
	}
}
