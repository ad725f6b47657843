package proxy.honeywell.security.isom.permissions;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.credentials.CredentialConfig;
import proxy.honeywell.security.isom.files.FileConfig;
import proxy.honeywell.security.isom.schedules.ScheduleConfig;

/**
 * Static helpers that store related entity lists as JSON strings in a PermissionConfig's expansion
 * map and read them back.
 */
public class PermissionConfig_IsomPermissions_eExtension {
	/// <summary>
	/// set an entity on expand view by compatible entityname
	/// </summary>
	public static void SetExpandViewOnPermissionAssignedToCredential(PermissionConfig entity, ArrayList<CredentialConfig> expandedEntity)
	{
		// A null list is ignored: no expansion is created, and any earlier value under the key
		// stays.
		if (expandedEntity == null) return;
		if (entity.getExpand() == null)
		{
			IsomExpansion exp = new IsomExpansion();
			entity.setExpand(exp);
		}
		// This overwrites any earlier value under the key. The list is stored as a JSON snapshot,
		// so later changes to the list are not reflected.
		entity.getExpand().hashMap.put("PermissionAssignedToCredential", new Gson().toJson(expandedEntity));
	}

	/// <summary>
	/// get entity from expand view by compatible entityname
	/// </summary>
	public static ArrayList<CredentialConfig> GetExpandAttributeForPermissionAssignedToCredential(PermissionConfig entity, String entityName, Type t)
	{
		// This reads the key named by entityName, not a fixed key. Pass
		// "PermissionAssignedToCredential" to get what the setter above wrote. A missing key
		// yields null, since Gson returns null for null input.
		if (entity.getExpand() == null) return (ArrayList<CredentialConfig>)null;
		IsomExpansion exp = entity.getExpand();
		// t is not checked against the declared return type. It must describe an ArrayList of
		// CredentialConfig.
		return new Gson().fromJson(exp.hashMap.get(entityName), t);
	}

	/// <summary>
	/// set an entity on expand view by compatible entityname
	/// </summary>
	public static void SetExpandViewOnPermissionHasCertificateFile(PermissionConfig entity, ArrayList<FileConfig> expandedEntity)
	{
		if (expandedEntity == null) return;
		if (entity.getExpand() == null)
		{
			IsomExpansion exp = new IsomExpansion();
			entity.setExpand(exp);
		}
		// Same rules as the credential setter, under the key "PermissionHasCertificateFile".
		entity.getExpand().hashMap.put("PermissionHasCertificateFile", new Gson().toJson(expandedEntity));
	}

	/// <summary>
	/// get entity from expand view by compatible entityname
	/// </summary>
	public static ArrayList<FileConfig> GetExpandAttributeForPermissionHasCertificateFile(PermissionConfig entity, String entityName, Type t)
	{
		if (entity.getExpand() == null) return (ArrayList<FileConfig>)null;
		IsomExpansion exp = entity.getExpand();
		return new Gson().fromJson(exp.hashMap.get(entityName), t);
	}

	/// <summary>
	/// set an entity on expand view by compatible entityname
	/// </summary>
	public static void SetExpandViewOnPermissionRefersSchedule(PermissionConfig entity, ArrayList<ScheduleConfig> expandedEntity)
	{
		if (expandedEntity == null) return;
		if (entity.getExpand() == null)
		{
			IsomExpansion exp = new IsomExpansion();
			entity.setExpand(exp);
		}
		// Same rules as the credential setter, under the key "PermissionRefersSchedule".
		entity.getExpand().hashMap.put("PermissionRefersSchedule", new Gson().toJson(expandedEntity));
	}

	/// <summary>
	/// get entity from expand view by compatible entityname
	/// </summary>
	public static ArrayList<ScheduleConfig> GetExpandAttributeForPermissionRefersSchedule(PermissionConfig entity, String entityName, Type t)
	{
		if (entity.getExpand() == null) return (ArrayList<ScheduleConfig>)null;
		IsomExpansion exp = entity.getExpand();
		return new Gson().fromJson(exp.hashMap.get(entityName), t);
	}

}
