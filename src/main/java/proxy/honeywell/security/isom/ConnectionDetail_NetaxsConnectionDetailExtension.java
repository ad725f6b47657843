/*
 * Keeps a ConnectionPingSetting as a named, Gson-serialized entry in a ConnectionDetail's
 * extension list. SetExtensionDataOnconPingSetting stores it under the key "conPingSetting"
 * through SetExtension. GetExtensionDataOnConnectionPingSetting returns the first entry with a
 * given name, deserialized, or null when there is none.
 */
package proxy.honeywell.security.isom;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class ConnectionDetail_NetaxsConnectionDetailExtension {

    public static void SetExtension(final ConnectionDetail connectionDetailObject,
            final ConnectionPingSetting connectionPingSettingextension, final String extensionName) {
        if (connectionDetailObject.getExtension() == null) {
            connectionDetailObject.setExtension(new ArrayList<IsomExtension>());
        }
        // Naming the setting with the key before serializing makes its JSON name match the entry
        // name; the caller's object keeps that name afterwards.
        connectionPingSettingextension.setname(extensionName);
        // Each call appends, so storing twice leaves two entries and the getter reads the first.
        connectionDetailObject
                .getExtension().add(new IsomExtension(extensionName, new Gson().toJson(connectionPingSettingextension)));
    }

    public static void SetExtensionDataOnconPingSetting(final ConnectionDetail connectionDetailObject,
            final ConnectionPingSetting connectionPingSettingextension) {
        SetExtension(connectionDetailObject, connectionPingSettingextension, "conPingSetting");
    }

    public static ConnectionPingSetting GetExtensionDataOnConnectionPingSetting(
            final ConnectionDetail connectionDetailObject, final String extensionName) {
        if (connectionDetailObject.getExtension() == null) {
            return null;
        }

        IsomExtension getExtension = null;
        for (int i = 0; i < connectionDetailObject.getExtension().size(); i++) {
            // A null extensionName would throw here, since equals is called on it.
            if (extensionName.equals(connectionDetailObject.getExtension().get(i).extensionName)) {
                getExtension = connectionDetailObject.getExtension().get(i);
                break;
            }
        }

        if (getExtension == null) {
            return null;
        }
        return new Gson().fromJson(getExtension.extensionValue, ConnectionPingSetting.class);
    }
}
