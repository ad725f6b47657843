/*
 * Attaches related-object lists to a CredentialConfig's IsomExpansion and reads them back, using
 * Gson to turn each list into a JSON string. Each Set method serializes its list and puts it into
 * the expansion's hashMap under a fixed relation key. If the config has no expansion yet, the Set
 * method creates one first. Each Get method takes both the lookup key and the target Type from the
 * caller, so to read back what a setter stored you pass that setter's key and a Type for the
 * matching list. The methods share no state, and every call builds its own Gson.
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.accounts.AccountConfig;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderConfig;
import proxy.honeywell.security.isom.devices.DeviceConfig;
import proxy.honeywell.security.isom.interfaces.InterfaceConfig;
import proxy.honeywell.security.isom.macros.MacroConfig;
import proxy.honeywell.security.isom.permissions.PermissionConfig;

/**
 * Holds only static helpers, and nothing here keeps state between calls.
 */
public class CredentialConfig_IsomCredentials_eExtension {

    /**
     * A null list returns before anything is touched, so it neither creates an expansion nor
     * clears an earlier value. credentialConfigEntity must be non-null, or getExpand throws
     * NullPointerException. Example: a list of two PermissionConfig objects becomes a two-element
     * JSON array string stored under CredentialAssignedPermission.
     */
    public static  void SetExpandViewOnCredentialAssignedPermission(CredentialConfig credentialConfigEntity, ArrayList<PermissionConfig> viewOnCredentialAssignedPermission) {
        if (viewOnCredentialAssignedPermission == null) return;
        // The expansion is created lazily so the put below always has a hashMap to write into. An
        // existing expansion is reused, which keeps the entries other setters wrote.
        if (credentialConfigEntity.getExpand() == null) {
            credentialConfigEntity.setExpand(new IsomExpansion());
        }
        Gson gson = new Gson();
        credentialConfigEntity.getExpand().hashMap.put("CredentialAssignedPermission", gson.toJson(viewOnCredentialAssignedPermission));
    }

    /**
     * Returns null when the config has no expansion. Otherwise the caller's key selects the JSON
     * string, and Gson's fromJson returns null for a null string, so a lookup that finds nothing
     * yields null. type must describe an ArrayList of PermissionConfig, for example new
     * TypeToken<ArrayList<PermissionConfig>>(){}.getType(), because the result is returned as that
     * list type.
     */
    public static  ArrayList<PermissionConfig> GetExpandAttributeForCredentialAssignedPermission(CredentialConfig credentialConfigEntity, String key, Type type) {
        if (credentialConfigEntity.getExpand() == null) return null;
        IsomExpansion expansion = credentialConfigEntity.getExpand();
        Gson gson = new Gson();
        return gson.fromJson(expansion.hashMap.get(key), type);
    }

    /**
     * Same steps as the permission setter, storing the serialized DeviceConfig list under
     * CredentialAssignedToDevice.
     */
    public static  void SetExpandViewOnCredentialAssignedToDevice(CredentialConfig credentialConfigEntity, ArrayList<DeviceConfig> viewOnCredentialAssignedToDevice) {
        if (viewOnCredentialAssignedToDevice == null) return;
        if (credentialConfigEntity.getExpand() == null) {
            credentialConfigEntity.setExpand(new IsomExpansion());
        }
        Gson gson = new Gson();
        credentialConfigEntity.getExpand().hashMap.put("CredentialAssignedToDevice", gson.toJson(viewOnCredentialAssignedToDevice));
    }

    /**
     * Reads with the caller's key, not a fixed one. Passing CredentialAssignedToDevice with an
     * ArrayList<DeviceConfig> Type returns what the matching setter stored.
     */
    public static  ArrayList<DeviceConfig> GetExpandAttributeForCredentialAssignedToDevice(CredentialConfig credentialConfigEntity, String key, Type type) {
        if (credentialConfigEntity.getExpand() == null) return null;
        IsomExpansion expansion = credentialConfigEntity.getExpand();
        Gson gson = new Gson();
        return gson.fromJson(expansion.hashMap.get(key), type);
    }

    /**
     * Stores the serialized InterfaceConfig list under CredentialAssignedToInterface, creating the
     * expansion if needed.
     */
    public static  void SetExpandViewOnCredentialAssignedToInterface(CredentialConfig credentialConfigEntity, ArrayList<InterfaceConfig> viewOnCredentialAssignedToInterface) {
        if (viewOnCredentialAssignedToInterface == null) return;
        if (credentialConfigEntity.getExpand() == null) {
            credentialConfigEntity.setExpand(new IsomExpansion());
        }
        Gson gson = new Gson();
        credentialConfigEntity.getExpand().hashMap.put("CredentialAssignedToInterface", gson.toJson(viewOnCredentialAssignedToInterface));
    }

    /**
     * Pass CredentialAssignedToInterface and an ArrayList<InterfaceConfig> Type to read the
     * setter's value back.
     */
    public static  ArrayList<InterfaceConfig> GetExpandAttributeForCredentialAssignedToInterface(CredentialConfig credentialConfigEntity, String key, Type type) {
        if (credentialConfigEntity.getExpand() == null) return null;
        IsomExpansion expansion = credentialConfigEntity.getExpand();
        Gson gson = new Gson();
        return gson.fromJson(expansion.hashMap.get(key), type);
    }

    /**
     * Stores the serialized MacroConfig list under CredentialAssignedToMacro. A null list is
     * ignored.
     */
    public static  void SetExpandViewOnCredentialAssignedToMacro(CredentialConfig credentialConfigEntity, ArrayList<MacroConfig> viewOnCredentialAssignedToMacro) {
        if (viewOnCredentialAssignedToMacro == null) return;
        if (credentialConfigEntity.getExpand() == null) {
            credentialConfigEntity.setExpand(new IsomExpansion());
        }
        Gson gson = new Gson();
        credentialConfigEntity.getExpand().hashMap.put("CredentialAssignedToMacro", gson.toJson(viewOnCredentialAssignedToMacro));
    }

    /**
     * Pass CredentialAssignedToMacro and an ArrayList<MacroConfig> Type to decode the stored list.
     */
    public static  ArrayList<MacroConfig> GetExpandAttributeForCredentialAssignedToMacro(CredentialConfig credentialConfigEntity, String key, Type type) {
        if (credentialConfigEntity.getExpand() == null) return null;
        IsomExpansion expansion = credentialConfigEntity.getExpand();
        Gson gson = new Gson();
        return gson.fromJson(expansion.hashMap.get(key), type);
    }

    /**
     * Stores the serialized AccountConfig list under CredentialOwnedByAccount.
     */
    public static  void SetExpandViewOnCredentialOwnedByAccount(CredentialConfig credentialConfigEntity, ArrayList<AccountConfig> viewOnCredentialOwnedByAccount) {
        if (viewOnCredentialOwnedByAccount == null) return;
        if (credentialConfigEntity.getExpand() == null) {
            credentialConfigEntity.setExpand(new IsomExpansion());
        }
        Gson gson = new Gson();
        credentialConfigEntity.getExpand().hashMap.put("CredentialOwnedByAccount", gson.toJson(viewOnCredentialOwnedByAccount));
    }

    /**
     * Pass CredentialOwnedByAccount and an ArrayList<AccountConfig> Type. The result is null when
     * there is no expansion or nothing is stored under the key.
     */
    public static  ArrayList<AccountConfig> GetExpandAttributeForCredentialOwnedByAccount(CredentialConfig credentialConfigEntity, String key, Type type) {
        if (credentialConfigEntity.getExpand() == null) return null;
        IsomExpansion expansion = credentialConfigEntity.getExpand();
        Gson gson = new Gson();
        return gson.fromJson(expansion.hashMap.get(key), type);
    }

    /**
     * Stores the serialized CredentialHolderConfig list under
     * CredentialAssignedToCredentialHolder.
     */
    public static  void SetExpandViewOnCredentialAssignedToCredentialHolder(CredentialConfig credentialConfigEntity, ArrayList<CredentialHolderConfig> viewOnCredentialAssignedToCredentialHolder) {
        if (viewOnCredentialAssignedToCredentialHolder == null) return;
        if (credentialConfigEntity.getExpand() == null) {
            credentialConfigEntity.setExpand(new IsomExpansion());
        }
        Gson gson = new Gson();
        credentialConfigEntity.getExpand().hashMap.put("CredentialAssignedToCredentialHolder", gson.toJson(viewOnCredentialAssignedToCredentialHolder));
    }

    /**
     * Pass CredentialAssignedToCredentialHolder and an ArrayList<CredentialHolderConfig> Type to
     * read the stored list.
     */
    public static  ArrayList<CredentialHolderConfig> GetExpandAttributeForCredentialAssignedToCredentialHolder(CredentialConfig credentialConfigEntity, String key, Type type) {
        if (credentialConfigEntity.getExpand() == null) return null;
        IsomExpansion expansion = credentialConfigEntity.getExpand();
        Gson gson = new Gson();
        return gson.fromJson(expansion.hashMap.get(key), type);
    }

}
