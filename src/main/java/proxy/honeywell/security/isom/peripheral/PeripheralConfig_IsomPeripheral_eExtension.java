/*
 * Attaches lists of related configuration objects to a PeripheralConfig and reads them back, with
 * one setter and one getter for each relationship. A setter turns its list into JSON text with
 * Gson and puts that text into the hashMap of the peripheral's IsomExpansion under a fixed
 * relationship key. It creates the expansion on first use. A getter takes both the key and the
 * target Type from its caller and parses the stored text back. The two halves share state only
 * through that map, so a getter finds data only after the matching setter ran with a non-null list
 * on the same peripheral.
 */
package proxy.honeywell.security.isom.peripheral;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.accounts.AccountConfig;
import proxy.honeywell.security.isom.devices.DeviceConfig;
import proxy.honeywell.security.isom.interfaces.InterfaceConfig;
import proxy.honeywell.security.isom.keyfobs.KeyFobConfig;
import proxy.honeywell.security.isom.keypads.KeyPadConfig;
import proxy.honeywell.security.isom.schedules.ScheduleConfig;

/**
 * Keeps no state of its own: each call builds a new Gson instance, and all data lives on the
 * PeripheralConfig passed in.
 */
public class PeripheralConfig_IsomPeripheral_eExtension
{
	//PeripheralParentOfPeripheral
	public static void SetExpandViewOnPeripheralParentOfPeripheral(PeripheralConfig peripheral,ArrayList<PeripheralConfig> PeripheralConfigList)
	{
		// A null list leaves the peripheral untouched, including any value already stored under
		// this key. An empty list is not skipped and is stored as "[]".
		if(PeripheralConfigList == null)
		{
			return;
		}

		// The expansion is created lazily, so a peripheral that never gets an expanded view keeps
		// a null expansion. The peripheral itself must not be null, or the call throws.
		if(peripheral.getExpand() == null)
		{
			peripheral.setExpand(new IsomExpansion());
		}

		// The list is stored as a JSON string, not as objects.
		// A second call under the same key replaces the earlier value.
		peripheral.getExpand().hashMap.put("PeripheralParentOfPeripheral", new Gson().toJson(PeripheralConfigList));
	}

	/**
	 * Reads whatever is stored under attributeName, which this method does not tie to its
	 * relationship. Pass "PeripheralParentOfPeripheral" to get what the matching setter stored,
	 * with a Type describing ArrayList<PeripheralConfig>, because the generic result is not
	 * checked against the declared return type.
	 */
	public static ArrayList<PeripheralConfig>GetExpandAttributeForPeripheralParentOfPeripheral(PeripheralConfig peripheral,String attributeName,Type type)
	{
		// No expansion means nothing was ever set, so the method returns null rather than an empty
		// list.
		if(peripheral.getExpand() == null)
		{
			return null;
		}

		IsomExpansion expand  = peripheral.getExpand();
		// Gson's fromJson returns null for null text, while stored "[]" comes back as an empty
		// list. Each call builds fresh objects, so editing the result leaves the stored JSON
		// unchanged.
		return new Gson().fromJson(expand.hashMap.get(attributeName), type);
	}

	//PeripheralOwnsInterface
	public static void SetExpandViewOnPeripheralOwnsInterface(PeripheralConfig peripheral,ArrayList<InterfaceConfig> InterfaceConfigList)
	{
		if(InterfaceConfigList == null)
		{
			return;
		}

		if(peripheral.getExpand() == null)
		{
			peripheral.setExpand(new IsomExpansion());
		}

		// Stored under its own key, so it does not overwrite the PeripheralConnectedToInterface
		// list even though both hold InterfaceConfig objects.
		peripheral.getExpand().hashMap.put("PeripheralOwnsInterface", new Gson().toJson(InterfaceConfigList));
	}

	/**
	 * Pass "PeripheralOwnsInterface" and a Type for ArrayList<InterfaceConfig> to read back what
	 * the setter above stored.
	 */
	public static ArrayList<InterfaceConfig>GetExpandAttributeForPeripheralOwnsInterface(PeripheralConfig peripheral,String attributeName,Type type)
	{
		if(peripheral.getExpand() == null)
		{
			return null;
		}

		IsomExpansion expand  = peripheral.getExpand();
		return new Gson().fromJson(expand.hashMap.get(attributeName), type);
	}

	//PeripheralConnectedToInterface
	public static void SetExpandViewOnPeripheralConnectedToInterface(PeripheralConfig peripheral,ArrayList<InterfaceConfig> InterfaceConfigList)
	{
		if(InterfaceConfigList == null)
		{
			return;
		}

		if(peripheral.getExpand() == null)
		{
			peripheral.setExpand(new IsomExpansion());
		}

		peripheral.getExpand().hashMap.put("PeripheralConnectedToInterface", new Gson().toJson(InterfaceConfigList));
	}

	public static ArrayList<InterfaceConfig>GetExpandAttributeForPeripheralConnectedToInterface(PeripheralConfig peripheral,String attributeName,Type type)
	{
		if(peripheral.getExpand() == null)
		{
			return null;
		}

		IsomExpansion expand  = peripheral.getExpand();
		return new Gson().fromJson(expand.hashMap.get(attributeName), type);
	}

	//PeripheralAssignedDevice
	public static void SetExpandViewOnPeripheralAssignedDevice(PeripheralConfig peripheral,ArrayList<DeviceConfig> DeviceConfigList)
	{
		if(DeviceConfigList == null)
		{
			return;
		}

		if(peripheral.getExpand() == null)
		{
			peripheral.setExpand(new IsomExpansion());
		}

		peripheral.getExpand().hashMap.put("PeripheralAssignedDevice", new Gson().toJson(DeviceConfigList));
	}

	public static ArrayList<DeviceConfig>GetExpandAttributeForPeripheralAssignedDevice(PeripheralConfig peripheral,String attributeName,Type type)
	{
		if(peripheral.getExpand() == null)
		{
			return null;
		}

		IsomExpansion expand  = peripheral.getExpand();
		return new Gson().fromJson(expand.hashMap.get(attributeName), type);
	}

	//PeripheralAssignedKeyPad
	public static void SetExpandViewOnPeripheralAssignedKeyPad(PeripheralConfig peripheral,ArrayList<KeyPadConfig> KeyPadConfigList)
	{
		if(KeyPadConfigList == null)
		{
			return;
		}

		if(peripheral.getExpand() == null)
		{
			peripheral.setExpand(new IsomExpansion());
		}

		peripheral.getExpand().hashMap.put("PeripheralAssignedKeyPad", new Gson().toJson(KeyPadConfigList));
	}

	public static ArrayList<KeyPadConfig>GetExpandAttributeForPeripheralAssignedKeyPad(PeripheralConfig peripheral,String attributeName,Type type)
	{
		if(peripheral.getExpand() == null)
		{
			return null;
		}

		IsomExpansion expand  = peripheral.getExpand();
		return new Gson().fromJson(expand.hashMap.get(attributeName), type);
	}

	//PeripheralOwnedByAccount
	public static void SetExpandViewOnPeripheralOwnedByAccount(PeripheralConfig peripheral,ArrayList<AccountConfig> AccountConfigList)
	{
		if(AccountConfigList == null)
		{
			return;
		}

		if(peripheral.getExpand() == null)
		{
			peripheral.setExpand(new IsomExpansion());
		}

		peripheral.getExpand().hashMap.put("PeripheralOwnedByAccount", new Gson().toJson(AccountConfigList));
	}

	public static ArrayList<AccountConfig>GetExpandAttributeForPeripheralOwnedByAccount(PeripheralConfig peripheral,String attributeName,Type type)
	{
		if(peripheral.getExpand() == null)
		{
			return null;
		}

		IsomExpansion expand  = peripheral.getExpand();
		return new Gson().fromJson(expand.hashMap.get(attributeName), type);
	}

	//PeripheralAssignedKeyFob
	public static void SetExpandViewOnPeripheralAssignedKeyFob(PeripheralConfig peripheral,ArrayList<KeyFobConfig> KeyFobConfigList)
	{
		if(KeyFobConfigList == null)
		{
			return;
		}

		if(peripheral.getExpand() == null)
		{
			peripheral.setExpand(new IsomExpansion());
		}

		peripheral.getExpand().hashMap.put("PeripheralAssignedKeyFob", new Gson().toJson(KeyFobConfigList));
	}

	public static ArrayList<KeyFobConfig>GetExpandAttributeForPeripheralAssignedKeyFob(PeripheralConfig peripheral,String attributeName,Type type)
	{
		if(peripheral.getExpand() == null)
		{
			return null;
		}

		IsomExpansion expand  = peripheral.getExpand();
		return new Gson().fromJson(expand.hashMap.get(attributeName), type);
	}

	//PeripheralChildOfPeripheral
	public static void SetExpandViewOnPeripheralChildOfPeripheral(PeripheralConfig peripheral,ArrayList<PeripheralConfig> PeripheralConfigList)
	{
		if(PeripheralConfigList == null)
		{
			return;
		}

		if(peripheral.getExpand() == null)
		{
			peripheral.setExpand(new IsomExpansion());
		}

		// Uses the same element type as PeripheralParentOfPeripheral but a separate key, so parent
		// and child lists stay apart on one peripheral.
		peripheral.getExpand().hashMap.put("PeripheralChildOfPeripheral", new Gson().toJson(PeripheralConfigList));
	}

	public static ArrayList<PeripheralConfig>GetExpandAttributeForPeripheralChildOfPeripheral(PeripheralConfig peripheral,String attributeName,Type type)
	{
		if(peripheral.getExpand() == null)
		{
			return null;
		}

		IsomExpansion expand  = peripheral.getExpand();
		return new Gson().fromJson(expand.hashMap.get(attributeName), type);
	}

	//PeripheralHasSchedule
	public static void SetExpandViewOnPeripheralHasSchedule(PeripheralConfig peripheral,ArrayList<ScheduleConfig> ScheduleConfigList)
	{
		if(ScheduleConfigList == null)
		{
			return;
		}

		if(peripheral.getExpand() == null)
		{
			peripheral.setExpand(new IsomExpansion());
		}

		peripheral.getExpand().hashMap.put("PeripheralHasSchedule", new Gson().toJson(ScheduleConfigList));
	}

	/**
	 * Returns null both when no expansion exists and when the stored text is null, so callers
	 * cannot tell the two cases apart from the result.
	 */
	public static ArrayList<ScheduleConfig>GetExpandAttributeForPeripheralHasSchedule(PeripheralConfig peripheral,String attributeName,Type type)
	{
		if(peripheral.getExpand() == null)
		{
			return null;
		}

		IsomExpansion expand  = peripheral.getExpand();
		return new Gson().fromJson(expand.hashMap.get(attributeName), type);
	}
}
