/*
 * Stores a ProwatchPermission inside a PermissionConfig's extension list as a named entry whose
 * value is the permission's Gson JSON text, and reads it back. Lookup takes the first entry whose
 * name matches and parses it into a new ProwatchPermission.
 */
package proxy.honeywell.security.isom.permissions;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class PermissionConfig_ProwatchPermissionExtension {
	/// <summary>
	/// set extension data by compatible extensionName
	/// </summary>
	public static void SetExtension(PermissionConfig entity, ProwatchPermission value, String extensionName)
	{
		if (entity.getExtension() == null)
		{
			entity.setExtension(new ArrayList<IsomExtension>());
		}
		// The name is set on the caller's own object before serialising, so both the stored JSON
		// and the passed-in value carry the key. For example, SetExtensionDataOnprowatchPermission
		// leaves the name as "prowatchPermission".
		value.setname(extensionName);
		// Earlier entries with the same name are not removed, so a second call adds a duplicate,
		// and lookups still return the first one.
		entity.getExtension().add(new IsomExtension(extensionName,  //extensionName
			new Gson().toJson(value)));  //extensionValue
	}

	/// <summary>
	/// get extension data by compatible extensionName
	/// </summary>
	public static ProwatchPermission GetExtensionDataOnProwatchPermission(PermissionConfig entity, String extensionName)
	{
		if (entity.getExtension() == null) return (ProwatchPermission)null;
		IsomExtension isomExtension = null;
		for (int i = 0;i < entity.getExtension().size();i++)
		{
			// equals is called on the argument, so a null extensionName throws a
			// NullPointerException once the list has any entries.
			if (extensionName.equals(entity.getExtension().get(i).extensionName))
			{
				isomExtension = entity.getExtension().get(i);
				break;
			}
		}
		if (isomExtension == null) return (ProwatchPermission)null;
		return new Gson().fromJson(isomExtension.extensionValue, ProwatchPermission.class);
	}

	/// <summary>
	/// set extension data by compatible extensionName
	/// </summary>
	public static void SetExtensionDataOnprowatchPermission(PermissionConfig entity, ProwatchPermission value)
	{
		SetExtension(entity,value,"prowatchPermission");
	}

}
