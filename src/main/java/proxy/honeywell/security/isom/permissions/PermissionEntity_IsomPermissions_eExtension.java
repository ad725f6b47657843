package proxy.honeywell.security.isom.permissions;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.credentials.CredentialEntity;
import proxy.honeywell.security.isom.files.FileEntity;

/**
 * Entity-level counterpart of PermissionConfig_IsomPermissions_eExtension, storing
 * CredentialEntity and FileEntity lists. No schedule relation is handled here.
 */
public class PermissionEntity_IsomPermissions_eExtension {
	/// <summary>
	/// set an entity on expand view by compatible entityname
	/// </summary>
	public static void SetExpandViewOnPermissionAssignedToCredential(PermissionEntity entity, ArrayList<CredentialEntity> expandedEntity)
	{
		// A null list leaves the expansion untouched and creates none.
		if (expandedEntity == null) return;
		if (entity.getExpand() == null)
		{
			IsomExpansion exp = new IsomExpansion();
			entity.setExpand(exp);
		}
		// Replaces any earlier value under the key with a JSON snapshot of the list.
		entity.getExpand().hashMap.put("PermissionAssignedToCredential", new Gson().toJson(expandedEntity));
	}

	/// <summary>
	/// get entity from expand view by compatible entityname
	/// </summary>
	public static ArrayList<CredentialEntity> GetExpandAttributeForPermissionAssignedToCredential(PermissionEntity entity, String entityName, Type t)
	{
		// This looks up entityName as given, and a missing key yields null. t is not checked, so
		// it must describe an ArrayList of CredentialEntity.
		if (entity.getExpand() == null) return (ArrayList<CredentialEntity>)null;
		IsomExpansion exp = entity.getExpand();
		return new Gson().fromJson(exp.hashMap.get(entityName), t);
	}

	/// <summary>
	/// set an entity on expand view by compatible entityname
	/// </summary>
	public static void SetExpandViewOnPermissionHasCertificateFile(PermissionEntity entity, ArrayList<FileEntity> expandedEntity)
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
	public static ArrayList<FileEntity> GetExpandAttributeForPermissionHasCertificateFile(PermissionEntity entity, String entityName, Type t)
	{
		if (entity.getExpand() == null) return (ArrayList<FileEntity>)null;
		IsomExpansion exp = entity.getExpand();
		return new Gson().fromJson(exp.hashMap.get(entityName), t);
	}

}
