/*
 * Stores Eagle connection and registration payloads inside a ConnectionDetail's extension list and
 * reads them back. Each setter serializes its payload with Gson into an IsomExtension keyed by
 * name and appends it. Each getter scans the list for the first entry with that name and
 * deserializes it into the requested type.
 */
package proxy.honeywell.security.isom;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class ConnectionDetail_EagleConnectionDetailExtension {

    public static void SetExtension(final ConnectionDetail connectionDetailObject,
            final EagleConnectionDetail eagleConnDetxtension, final String extensionName) {
        // A detail with no extension list yet gets an empty one, so the add below always has a
        // list to append to.
        if (connectionDetailObject.getExtension() == null) {
            connectionDetailObject.setExtension(new ArrayList<IsomExtension>());
        }
        // The payload's name is overwritten with the key before serializing, so the stored JSON
        // carries the entry's name; the caller's object keeps that change.
        eagleConnDetxtension.setname(extensionName);
        // Appends without looking for an existing key, so storing "eagleConnDet" twice leaves two
        // entries and the getter reads the earlier one.
        connectionDetailObject.getExtension().add(new IsomExtension(extensionName, new Gson().toJson(eagleConnDetxtension)));
    }

    public static void SetExtensionDataOneagleConnDet(final ConnectionDetail connectionDetailObject,
            final EagleConnectionDetail eagleConnDetxtension) {
        SetExtension(connectionDetailObject, eagleConnDetxtension, "eagleConnDet");
    }

    public static EagleConnectionDetail GetExtensionDataOnEagleConnectionDetail(
            final ConnectionDetail connectionDetailObject, final String extensionName) {
        if (connectionDetailObject.getExtension() == null) {
            return null;
        }

        IsomExtension getExtension = null;
        for (int i = 0; i < connectionDetailObject.getExtension().size(); i++) {
            // extensionName must not be null, since equals is called on it.
            if (extensionName.equals(connectionDetailObject.getExtension().get(i).extensionName)) {
                getExtension = connectionDetailObject.getExtension().get(i);
                break;
            }
        }

        // Both a missing list and a missing name end as null, not an exception.
        if (getExtension == null) {
            return null;
        }
        return new Gson().fromJson(getExtension.extensionValue, EagleConnectionDetail.class);
    }

    public static void SetExtension(final ConnectionDetail connectionDetailObject,
            final EagleRegistrationStatus eagleRegStatusextension, final String extensionName) {
        if (connectionDetailObject.getExtension() == null) {
            connectionDetailObject.setExtension(new ArrayList<IsomExtension>());
        }
        eagleRegStatusextension.setname(extensionName);
        connectionDetailObject.getExtension().add(new IsomExtension(extensionName, new Gson().toJson(eagleRegStatusextension)));
    }

    public static void SetExtensionDataOneagleRegStatus(final ConnectionDetail connectionDetailObject,
            final EagleRegistrationStatus eagleRegStatusextension) {
        // The EagleRegistrationStatus overload of SetExtension is chosen by the argument type, and
        // the key used is "eagleRegStatus".
        SetExtension(connectionDetailObject, eagleRegStatusextension, "eagleRegStatus");
    }

    public static EagleRegistrationStatus GetExtensionDataOnEagleRegistrationStatus(
            final ConnectionDetail connectionDetailObject, final String extensionName) {
        if (connectionDetailObject.getExtension() == null) {
            return null;
        }

        IsomExtension getExtension = null;
        for (int i = 0; i < connectionDetailObject.getExtension().size(); i++) {
            if (extensionName.equals(connectionDetailObject.getExtension().get(i).extensionName)) {
                getExtension = connectionDetailObject.getExtension().get(i);
                break;
            }
        }

        if (getExtension == null) {
            return null;
        }
        return new Gson().fromJson(getExtension.extensionValue, EagleRegistrationStatus.class);
    }
}
