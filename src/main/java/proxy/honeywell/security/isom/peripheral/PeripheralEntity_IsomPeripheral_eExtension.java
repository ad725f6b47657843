/*
 * Mirrors the PeripheralConfig expansion helpers for PeripheralEntity, attaching lists of related
 * entities for seven relationships. Each setter serializes its list with Gson into the entity's
 * own IsomExpansion hashMap under a fixed key, creating the expansion when it is absent. Each
 * getter parses the text under a key and Type chosen by the caller. Data set here lives in the
 * entity's expand field, not in the expansion of the config it holds.
 */
package proxy.honeywell.security.isom.peripheral;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.accounts.AccountEntity;
import proxy.honeywell.security.isom.devices.DeviceEntity;
import proxy.honeywell.security.isom.interfaces.InterfaceEntity;
import proxy.honeywell.security.isom.keyfobs.KeyFobEntity;
import proxy.honeywell.security.isom.keypads.KeyPadEntity;

/**
 * Stateless: every method works only on the PeripheralEntity passed in and builds a fresh Gson for
 * each call.
 */
public class PeripheralEntity_IsomPeripheral_eExtension
{
	//PeripheralParentOfPeripheral
	public static void SetExpandViewOnPeripheralParentOfPeripheral(PeripheralEntity peripheral,ArrayList<PeripheralEntity> PeripheralEntityList)
	{
		// A null list is ignored and any earlier value under this key stays. An empty list is
		// stored as "[]".
		if(PeripheralEntityList == null)
		{
			return;
		}

		if(peripheral.getExpand() == null)
		{
			peripheral.setExpand(new IsomExpansion());
		}

		// Each whole entity is written into one JSON string, including its nested config, state,
		// metadata and any expansion or extension it carries.
		peripheral.getExpand().hashMap.put("PeripheralParentOfPeripheral", new Gson().toJson(PeripheralEntityList));
	}

	/**
	 * Give "PeripheralParentOfPeripheral" and a Type for ArrayList<PeripheralEntity>. This method
	 * does not fix the key, and it does not catch a mismatched Type because the generic result is
	 * unchecked.
	 */
	public static ArrayList<PeripheralEntity>GetExpandAttributeForPeripheralParentOfPeripheral(PeripheralEntity peripheral,String attributeName,Type type)
	{
		// Null when no expansion exists, and also null when the stored text is null, since Gson's
		// fromJson returns null for null input.
		if(peripheral.getExpand() == null)
		{
			return null;
		}

		IsomExpansion expand  = peripheral.getExpand();
		return new Gson().fromJson(expand.hashMap.get(attributeName), type);
	}

	//PeripheralOwnsInterface
	public static void SetExpandViewOnPeripheralOwnsInterface(PeripheralEntity peripheral,ArrayList<InterfaceEntity> InterfaceEntityList)
	{
		if(InterfaceEntityList == null)
		{
			return;
		}

		if(peripheral.getExpand() == null)
		{
			peripheral.setExpand(new IsomExpansion());
		}

		// Kept under a key distinct from PeripheralConnectedToInterface, so both InterfaceEntity
		// lists can exist together on one entity.
		peripheral.getExpand().hashMap.put("PeripheralOwnsInterface", new Gson().toJson(InterfaceEntityList));
	}

	public static ArrayList<InterfaceEntity>GetExpandAttributeForPeripheralOwnsInterface(PeripheralEntity peripheral,String attributeName,Type type)
	{
		if(peripheral.getExpand() == null)
		{
			return null;
		}

		IsomExpansion expand  = peripheral.getExpand();
		return new Gson().fromJson(expand.hashMap.get(attributeName), type);
	}

	//PeripheralConnectedToInterface
	public static void SetExpandViewOnPeripheralConnectedToInterface(PeripheralEntity peripheral,ArrayList<InterfaceEntity> InterfaceEntityList)
	{
		if(InterfaceEntityList == null)
		{
			return;
		}

		if(peripheral.getExpand() == null)
		{
			peripheral.setExpand(new IsomExpansion());
		}

		peripheral.getExpand().hashMap.put("PeripheralConnectedToInterface", new Gson().toJson(InterfaceEntityList));
	}

	public static ArrayList<InterfaceEntity>GetExpandAttributeForPeripheralConnectedToInterface(PeripheralEntity peripheral,String attributeName,Type type)
	{
		if(peripheral.getExpand() == null)
		{
			return null;
		}

		IsomExpansion expand  = peripheral.getExpand();
		return new Gson().fromJson(expand.hashMap.get(attributeName), type);
	}

	//PeripheralAssignedDevice
	public static void SetExpandViewOnPeripheralAssignedDevice(PeripheralEntity peripheral,ArrayList<DeviceEntity> DeviceEntityList)
	{
		if(DeviceEntityList == null)
		{
			return;
		}

		if(peripheral.getExpand() == null)
		{
			peripheral.setExpand(new IsomExpansion());
		}

		peripheral.getExpand().hashMap.put("PeripheralAssignedDevice", new Gson().toJson(DeviceEntityList));
	}

	/**
	 * Pass "PeripheralAssignedDevice" and a Type for ArrayList<DeviceEntity> to read back the
	 * setter's list.
	 */
	public static ArrayList<DeviceEntity>GetExpandAttributeForPeripheralAssignedDevice(PeripheralEntity peripheral,String attributeName,Type type)
	{
		if(peripheral.getExpand() == null)
		{
			return null;
		}

		IsomExpansion expand  = peripheral.getExpand();
		return new Gson().fromJson(expand.hashMap.get(attributeName), type);
	}

	//PeripheralAssignedKeyPad
	public static void SetExpandViewOnPeripheralAssignedKeyPad(PeripheralEntity peripheral,ArrayList<KeyPadEntity> KeyPadEntityList)
	{
		if(KeyPadEntityList == null)
		{
			return;
		}

		if(peripheral.getExpand() == null)
		{
			peripheral.setExpand(new IsomExpansion());
		}

		peripheral.getExpand().hashMap.put("PeripheralAssignedKeyPad", new Gson().toJson(KeyPadEntityList));
	}

	public static ArrayList<KeyPadEntity>GetExpandAttributeForPeripheralAssignedKeyPad(PeripheralEntity peripheral,String attributeName,Type type)
	{
		if(peripheral.getExpand() == null)
		{
			return null;
		}

		IsomExpansion expand  = peripheral.getExpand();
		return new Gson().fromJson(expand.hashMap.get(attributeName), type);
	}

	//PeripheralOwnedByAccount
	public static void SetExpandViewOnPeripheralOwnedByAccount(PeripheralEntity peripheral,ArrayList<AccountEntity> AccountEntityList)
	{
		if(AccountEntityList == null)
		{
			return;
		}

		if(peripheral.getExpand() == null)
		{
			peripheral.setExpand(new IsomExpansion());
		}

		peripheral.getExpand().hashMap.put("PeripheralOwnedByAccount", new Gson().toJson(AccountEntityList));
	}

	public static ArrayList<AccountEntity>GetExpandAttributeForPeripheralOwnedByAccount(PeripheralEntity peripheral,String attributeName,Type type)
	{
		if(peripheral.getExpand() == null)
		{
			return null;
		}

		IsomExpansion expand  = peripheral.getExpand();
		return new Gson().fromJson(expand.hashMap.get(attributeName), type);
	}

	//PeripheralAssignedKeyFob
	public static void SetExpandViewOnPeripheralAssignedKeyFob(PeripheralEntity peripheral,ArrayList<KeyFobEntity> KeyFobEntityList)
	{
		if(KeyFobEntityList == null)
		{
			return;
		}

		if(peripheral.getExpand() == null)
		{
			peripheral.setExpand(new IsomExpansion());
		}

		peripheral.getExpand().hashMap.put("PeripheralAssignedKeyFob", new Gson().toJson(KeyFobEntityList));
	}

	/**
	 * Like every getter here, the result is only as correct as its arguments: use the key
	 * "PeripheralAssignedKeyFob" with a Type for ArrayList<KeyFobEntity>. Each call builds new
	 * objects from the stored text.
	 */
	public static ArrayList<KeyFobEntity>GetExpandAttributeForPeripheralAssignedKeyFob(PeripheralEntity peripheral,String attributeName,Type type)
	{
		if(peripheral.getExpand() == null)
		{
			return null;
		}

		IsomExpansion expand  = peripheral.getExpand();
		return new Gson().fromJson(expand.hashMap.get(attributeName), type);
	}
}
