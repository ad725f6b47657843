package proxy.honeywell.security.isom.interfaces;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Extension class to help handle Extension and Expansion objects.
 *<br>
 *<h1>Extension Data</h1>
 *Can be searched by the following field names: <br>
 *"isomRF6InterfaceInfo" : "isomRF6InterfaceInfo" extension data is added to the InterfaceConfig object extension list field.<br>
 *See Isom documentation for RF6InterfaceInfo object for Extension fields supported.<br>
 *"isomHBInterfaceInfo" : "isomHBInterfaceInfo" extension data is added to the InterfaceConfig object extension list field.<br>
 *See Isom documentation for HoneyBadgerInterfaceInfo object for Extension fields supported.<br>
 *"isomWiFiInterfaceInfo" : "isomWiFiInterfaceInfo" extension data is added to the InterfaceConfig object extension list field.<br>
 *See Isom documentation for WiFiInterfaceInfo object for Extension fields supported.<br>
 *"isomHomekitInterfaceInfo" : "isomHomekitInterfaceInfo" extension data is added to the InterfaceConfig object extension list field.<br>
 *See Isom documentation for HomekitInterfaceInfo object for Extension fields supported.<br>
 *
 *<br>
 *
*/
@SuppressWarnings("unchecked")
public class InterfaceConfig_OptimusInterfacesExtension {



	/**
	* Method to set eExtension in provided InterfaceConfig object.<br>
	* @param item An InterfaceConfig object
	* @param data An RF6InterfaceInfo object to be added.
	* @param name A String representing the name associated with the extension object to be added.
	*/
	public static void SetExtension(InterfaceConfig item, RF6InterfaceInfo data,String name){
		// The extension list is created on first use, so the add below always has a list.
		if(item.getExtension() == null)item.setExtension(new ArrayList<IsomExtension>());
		// This mutates the caller's object. The name is written into data before serialising, so
		// the JSON carries the same name as the entry.
		data.setname(name);
		// Always appends. Calling twice with one name leaves two entries, and the getter returns
		// only the first, so the later value is never read back.
		item.getExtension().add(new IsomExtension(name, new Gson().toJson(data)));
	}


	/**
	* Method to set RF6InterfaceInfo eExtension in provided InterfaceConfig object.<br>
	* Extension String will be "isomRF6InterfaceInfo".<br>
	* See Isom documentation for RF6InterfaceInfo object for Extension fields supported.<br>
	* @param item An InterfaceConfig object
	* @param data An RF6InterfaceInfo object to be added.
	*/
	public static void SetExtensionDataOnisomRF6InterfaceInfo(InterfaceConfig item, RF6InterfaceInfo data){
		// This fixed name is the one GetExtensionDataOnRF6InterfaceInfo must be given to find the
		// entry.
		SetExtension(item,data,"isomRF6InterfaceInfo");
	}

	/**
	* Returns RF6InterfaceInfo extension object from provided InterfaceConfig object.<br>
	* Retruns null if name does not exist in extension array.<br>
	* See Isom documentation for RF6InterfaceInfo object for Extension fields supported.<br>
	* @param item An InterfaceConfig object
	* @param name A String representing the name associated with the extension object to be retrieved.
	* @return RF6InterfaceInfo extension object from provided InterfaceConfig object.
	*/
	public static RF6InterfaceInfo GetExtensionDataOnRF6InterfaceInfo(InterfaceConfig item, String name){
		// Returns null when the item has no extension list.
		if(item.getExtension() == null)return null;
		IsomExtension extRF6InterfaceInfo= null;
		// Linear scan that stops at the first entry whose name matches. name must not be null,
		// since name.equals would throw.
		for (int i=0; i< item.getExtension().size(); i++){
			if(name.equals(item.getExtension().get(i).extensionName)){
				extRF6InterfaceInfo = item.getExtension().get(i);
				break;
			}
		}
		// Returns null when no entry has that name.
		if(extRF6InterfaceInfo == null) return null;
		// Each call builds a new object from the stored JSON. Changes to it are not written back
		// to the item.
		return new Gson().fromJson(extRF6InterfaceInfo.extensionValue,RF6InterfaceInfo.class);
	}


	/**
	* Method to set eExtension in provided InterfaceConfig object.<br>
	* @param item An InterfaceConfig object
	* @param data An HoneyBadgerInterfaceInfo object to be added.
	* @param name A String representing the name associated with the extension object to be added.
	*/
	public static void SetExtension(InterfaceConfig item, HoneyBadgerInterfaceInfo data,String name){
		// Creates the list on first use.
		if(item.getExtension() == null)item.setExtension(new ArrayList<IsomExtension>());
		// Changes the caller's object, so its name matches the entry name.
		data.setname(name);
		// Appends without replacing. With a duplicate name, the first entry wins on lookup.
		item.getExtension().add(new IsomExtension(name, new Gson().toJson(data)));
	}


	/**
	* Method to set HoneyBadgerInterfaceInfo eExtension in provided InterfaceConfig object.<br>
	* Extension String will be "isomHBInterfaceInfo".<br>
	* See Isom documentation for HoneyBadgerInterfaceInfo object for Extension fields supported.<br>
	* @param item An InterfaceConfig object
	* @param data An HoneyBadgerInterfaceInfo object to be added.
	*/
	public static void SetExtensionDataOnisomHBInterfaceInfo(InterfaceConfig item, HoneyBadgerInterfaceInfo data){
		// The getter must be called with this same name.
		SetExtension(item,data,"isomHBInterfaceInfo");
	}

	/**
	* Returns HoneyBadgerInterfaceInfo extension object from provided InterfaceConfig object.<br>
	* Retruns null if name does not exist in extension array.<br>
	* See Isom documentation for HoneyBadgerInterfaceInfo object for Extension fields supported.<br>
	* @param item An InterfaceConfig object
	* @param name A String representing the name associated with the extension object to be retrieved.
	* @return HoneyBadgerInterfaceInfo extension object from provided InterfaceConfig object.
	*/
	public static HoneyBadgerInterfaceInfo GetExtensionDataOnHoneyBadgerInterfaceInfo(InterfaceConfig item, String name){
		// Returns null when there is no extension list.
		if(item.getExtension() == null)return null;
		IsomExtension extHoneyBadgerInterfaceInfo= null;
		// First match wins. A null name throws.
		for (int i=0; i< item.getExtension().size(); i++){
			if(name.equals(item.getExtension().get(i).extensionName)){
				extHoneyBadgerInterfaceInfo = item.getExtension().get(i);
				break;
			}
		}
		if(extHoneyBadgerInterfaceInfo == null) return null;
		// Returns a new copy. Editing it does not change the stored JSON.
		return new Gson().fromJson(extHoneyBadgerInterfaceInfo.extensionValue,HoneyBadgerInterfaceInfo.class);
	}


	/**
	* Method to set eExtension in provided InterfaceConfig object.<br>
	* @param item An InterfaceConfig object
	* @param data An WiFiInterfaceInfo object to be added.
	* @param name A String representing the name associated with the extension object to be added.
	*/
	public static void SetExtension(InterfaceConfig item, WiFiInterfaceInfo data,String name){
		// Creates the list on first use.
		if(item.getExtension() == null)item.setExtension(new ArrayList<IsomExtension>());
		// Changes the caller's object before it is serialised.
		data.setname(name);
		// Appends. A second call with the same name is shadowed by the first entry on lookup.
		item.getExtension().add(new IsomExtension(name, new Gson().toJson(data)));
	}


	/**
	* Method to set WiFiInterfaceInfo eExtension in provided InterfaceConfig object.<br>
	* Extension String will be "isomWiFiInterfaceInfo".<br>
	* See Isom documentation for WiFiInterfaceInfo object for Extension fields supported.<br>
	* @param item An InterfaceConfig object
	* @param data An WiFiInterfaceInfo object to be added.
	*/
	public static void SetExtensionDataOnisomWiFiInterfaceInfo(InterfaceConfig item, WiFiInterfaceInfo data){
		// The getter must use this same name.
		SetExtension(item,data,"isomWiFiInterfaceInfo");
	}

	/**
	* Returns WiFiInterfaceInfo extension object from provided InterfaceConfig object.<br>
	* Retruns null if name does not exist in extension array.<br>
	* See Isom documentation for WiFiInterfaceInfo object for Extension fields supported.<br>
	* @param item An InterfaceConfig object
	* @param name A String representing the name associated with the extension object to be retrieved.
	* @return WiFiInterfaceInfo extension object from provided InterfaceConfig object.
	*/
	public static WiFiInterfaceInfo GetExtensionDataOnWiFiInterfaceInfo(InterfaceConfig item, String name){
		// Returns null when there is no extension list.
		if(item.getExtension() == null)return null;
		IsomExtension extWiFiInterfaceInfo= null;
		// First match wins. name must be non-null.
		for (int i=0; i< item.getExtension().size(); i++){
			if(name.equals(item.getExtension().get(i).extensionName)){
				extWiFiInterfaceInfo = item.getExtension().get(i);
				break;
			}
		}
		if(extWiFiInterfaceInfo == null) return null;
		// Returns a fresh copy decoded from the stored JSON.
		return new Gson().fromJson(extWiFiInterfaceInfo.extensionValue,WiFiInterfaceInfo.class);
	}


	/**
	* Method to set eExtension in provided InterfaceConfig object.<br>
	* @param item An InterfaceConfig object
	* @param data An HomekitInterfaceInfo object to be added.
	* @param name A String representing the name associated with the extension object to be added.
	*/
	public static void SetExtension(InterfaceConfig item, HomekitInterfaceInfo data,String name){
		// Creates the list on first use.
		if(item.getExtension() == null)item.setExtension(new ArrayList<IsomExtension>());
		// Changes the caller's object so the JSON carries this name.
		data.setname(name);
		// Appends. With duplicate names, only the first entry is read back.
		item.getExtension().add(new IsomExtension(name, new Gson().toJson(data)));
	}


	/**
	* Method to set HomekitInterfaceInfo eExtension in provided InterfaceConfig object.<br>
	* Extension String will be "isomHomekitInterfaceInfo".<br>
	* See Isom documentation for HomekitInterfaceInfo object for Extension fields supported.<br>
	* @param item An InterfaceConfig object
	* @param data An HomekitInterfaceInfo object to be added.
	*/
	public static void SetExtensionDataOnisomHomekitInterfaceInfo(InterfaceConfig item, HomekitInterfaceInfo data){
		// The getter must use this same name.
		SetExtension(item,data,"isomHomekitInterfaceInfo");
	}

	/**
	* Returns HomekitInterfaceInfo extension object from provided InterfaceConfig object.<br>
	* Retruns null if name does not exist in extension array.<br>
	* See Isom documentation for HomekitInterfaceInfo object for Extension fields supported.<br>
	* @param item An InterfaceConfig object
	* @param name A String representing the name associated with the extension object to be retrieved.
	* @return HomekitInterfaceInfo extension object from provided InterfaceConfig object.
	*/
	public static HomekitInterfaceInfo GetExtensionDataOnHomekitInterfaceInfo(InterfaceConfig item, String name){
		// Returns null when there is no extension list.
		if(item.getExtension() == null)return null;
		IsomExtension extHomekitInterfaceInfo= null;
		// First match wins. A null name throws.
		for (int i=0; i< item.getExtension().size(); i++){
			if(name.equals(item.getExtension().get(i).extensionName)){
				extHomekitInterfaceInfo = item.getExtension().get(i);
				break;
			}
		}
		if(extHomekitInterfaceInfo == null) return null;
		// Returns a fresh copy. Edits are not stored back.
		return new Gson().fromJson(extHomekitInterfaceInfo.extensionValue,HomekitInterfaceInfo.class);
	}


}
