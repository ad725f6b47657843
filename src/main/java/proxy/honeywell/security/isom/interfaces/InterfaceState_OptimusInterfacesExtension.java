package proxy.honeywell.security.isom.interfaces;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Extension class to help handle Extension and Expansion objects.
 *<br>
 *<h1>Extension Data</h1>
 *Can be searched by the following field names: <br>
 *"optimusInterfaceStateInfo" : "optimusInterfaceStateInfo" extension data is added to the InterfaceState object extension list field.<br>
 *See Isom documentation for OptimusInterfaceStateInfo object for Extension fields supported.<br>
 *
 *<br>
 *
*/
@SuppressWarnings("unchecked")
public class InterfaceState_OptimusInterfacesExtension {



	/**
	* Method to set eExtension in provided InterfaceState object.<br>
	* @param item An InterfaceState object
	* @param data An OptimusInterfaceStateInfo object to be added.
	* @param name A String representing the name associated with the extension object to be added.
	*/
	public static void SetExtension(InterfaceState item, OptimusInterfaceStateInfo data,String name){
		// The extension list is created on first use, so the add below never sees a null list.
		if(item.getExtension() == null)item.setExtension(new ArrayList<IsomExtension>());
		// This mutates the caller's object. Its name is set before serialising, so the stored JSON
		// carries the same name as the entry.
		data.setname(name);
		// Always appends. Repeated calls with one name add duplicates, and the getter returns only
		// the first.
		item.getExtension().add(new IsomExtension(name, new Gson().toJson(data)));
	}


	/**
	* Method to set OptimusInterfaceStateInfo eExtension in provided InterfaceState object.<br>
	* Extension String will be "optimusInterfaceStateInfo".<br>
	* See Isom documentation for OptimusInterfaceStateInfo object for Extension fields supported.<br>
	* @param item An InterfaceState object
	* @param data An OptimusInterfaceStateInfo object to be added.
	*/
	public static void SetExtensionDataOnoptimusInterfaceStateInfo(InterfaceState item, OptimusInterfaceStateInfo data){
		// GetExtensionDataOnOptimusInterfaceStateInfo must be given this same name to find the
		// entry.
		SetExtension(item,data,"optimusInterfaceStateInfo");
	}

	/**
	* Returns OptimusInterfaceStateInfo extension object from provided InterfaceState object.<br>
	* Retruns null if name does not exist in extension array.<br>
	* See Isom documentation for OptimusInterfaceStateInfo object for Extension fields supported.<br>
	* @param item An InterfaceState object
	* @param name A String representing the name associated with the extension object to be retrieved.
	* @return OptimusInterfaceStateInfo extension object from provided InterfaceState object.
	*/
	public static OptimusInterfaceStateInfo GetExtensionDataOnOptimusInterfaceStateInfo(InterfaceState item, String name){
		// Returns null when the state has no extension list.
		if(item.getExtension() == null)return null;
		IsomExtension extOptimusInterfaceStateInfo= null;
		// Stops at the first matching name. A null name throws.
		for (int i=0; i< item.getExtension().size(); i++){
			if(name.equals(item.getExtension().get(i).extensionName)){
				extOptimusInterfaceStateInfo = item.getExtension().get(i);
				break;
			}
		}
		// Returns null when no entry has that name.
		if(extOptimusInterfaceStateInfo == null) return null;
		// Decodes a new object on each call. Edits to it are not written back.
		return new Gson().fromJson(extOptimusInterfaceStateInfo.extensionValue,OptimusInterfaceStateInfo.class);
	}


}
