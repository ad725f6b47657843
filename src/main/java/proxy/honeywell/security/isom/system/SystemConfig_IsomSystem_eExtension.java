/*
 * Places related peripheral and account lists into a SystemConfig's expansion as JSON strings
 * under fixed keys, and parses them back. Setters ignore a null list and create the expansion on
 * first use. Getters return null when no expansion exists.
 */
package proxy.honeywell.security.isom.system;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.accounts.AccountConfig;
import proxy.honeywell.security.isom.peripheral.PeripheralConfig;

public class SystemConfig_IsomSystem_eExtension  
{
	public static void SetExpandViewOnSystemIsOnPeripheral(SystemConfig system, ArrayList<PeripheralConfig> value) 
	{
		if (value == null)
		{
			return;
		}
		
		if (system.getExpand() == null)
		{
			system.setExpand(new IsomExpansion());
		}
		
		Gson gson = new Gson();
		system.getExpand().hashMap.put("SystemIsOnPeripheral", gson.toJson(value));
	}
	
	/**
	 * Looks up whatever key the caller passes, so it must be SystemIsOnPeripheral to read what the
	 * setter wrote. The type must describe the generic list; a raw ArrayList class leaves the
	 * elements as generic maps, not PeripheralConfig objects.
	 */
	public static ArrayList<PeripheralConfig> GetExpandAttributeForSystemIsOnPeripheral(SystemConfig system, String name, Type type)
	{
		if (system.getExpand() == null)
		{
			return null;
		}

		Gson gson = new Gson();
		IsomExpansion expansion = system.getExpand();
		
		return gson.fromJson(expansion.hashMap.get(name), type);
	}

	public static void SetExpandViewOnSystemOwnedByAccount(SystemConfig system, ArrayList<AccountConfig> value) 
	{
		if (value == null)
		{
			return;
		}
		
		if (system.getExpand() == null)
		{
			system.setExpand(new IsomExpansion());
		}
		
		Gson gson = new Gson();
		system.getExpand().hashMap.put("SystemOwnedByAccount", gson.toJson(value));
	}
	
	public static ArrayList<AccountConfig> GetExpandAttributeForSystemOwnedByAccount(SystemConfig system, String name, Type type)
	{
		if (system.getExpand() == null)
		{
			return null;
		}

		Gson gson = new Gson();
		IsomExpansion expansion = system.getExpand();
		
		return gson.fromJson(expansion.hashMap.get(name), type);
	}
}
