/*
 * Attaches related-object lists to a CredentialEntity's expansion as Gson JSON strings and reads
 * them back. The steps mirror the CredentialConfig helpers but use entity-typed lists and cover
 * only four relations: permission, device, account and credential holder. Setters serialize under
 * fixed keys and create the expansion on first use. Getters take the key and target Type from the
 * caller and return null when there is no expansion. These helpers write to the entity's own
 * expand field, not the nested config's, so values stored here are not visible through the
 * CredentialConfig helpers.
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.accounts.AccountEntity;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderEntity;
import proxy.honeywell.security.isom.devices.DeviceEntity;
import proxy.honeywell.security.isom.permissions.PermissionEntity;

public class CredentialEntity_IsomCredentials_eExtension {

    /**
     * Skips a null list without creating an expansion. Otherwise it stores the JSON array under
     * CredentialAssignedPermission, the same key string the CredentialConfig helpers use.
     * credentialEntityEntity must be non-null.
     */
    public static  void SetExpandViewOnCredentialAssignedPermission(CredentialEntity credentialEntityEntity, ArrayList<PermissionEntity> viewOnCredentialAssignedPermission) {
        if (viewOnCredentialAssignedPermission == null) return;
        // Lazily creates the expansion, and reuses an existing one so entries from other setters
        // on this entity are kept.
        if (credentialEntityEntity.getExpand() == null) {
            credentialEntityEntity.setExpand(new IsomExpansion());
        }
        Gson gson = new Gson();
        credentialEntityEntity.getExpand().hashMap.put("CredentialAssignedPermission", gson.toJson(viewOnCredentialAssignedPermission));
    }

    /**
     * Decodes whatever the caller's key maps to, using the caller's Type. To get the stored
     * PermissionEntity list, pass CredentialAssignedPermission and a Type for
     * ArrayList<PermissionEntity>. A null lookup result makes Gson return null.
     */
    public static  ArrayList<PermissionEntity> GetExpandAttributeForCredentialAssignedPermission(CredentialEntity credentialEntityEntity, String key, Type type) {
        if (credentialEntityEntity.getExpand() == null) return null;
        IsomExpansion expansion = credentialEntityEntity.getExpand();
        Gson gson = new Gson();
        return gson.fromJson(expansion.hashMap.get(key), type);
    }

    /**
     * Stores the serialized DeviceEntity list under CredentialAssignedToDevice.
     */
    public static  void SetExpandViewOnCredentialAssignedToDevice(CredentialEntity credentialEntityEntity, ArrayList<DeviceEntity> viewOnCredentialAssignedToDevice) {
        if (viewOnCredentialAssignedToDevice == null) return;
        if (credentialEntityEntity.getExpand() == null) {
            credentialEntityEntity.setExpand(new IsomExpansion());
        }
        Gson gson = new Gson();
        credentialEntityEntity.getExpand().hashMap.put("CredentialAssignedToDevice", gson.toJson(viewOnCredentialAssignedToDevice));
    }

    /**
     * Pass CredentialAssignedToDevice and an ArrayList<DeviceEntity> Type to read back the
     * setter's value.
     */
    public static  ArrayList<DeviceEntity> GetExpandAttributeForCredentialAssignedToDevice(CredentialEntity credentialEntityEntity, String key, Type type) {
        if (credentialEntityEntity.getExpand() == null) return null;
        IsomExpansion expansion = credentialEntityEntity.getExpand();
        Gson gson = new Gson();
        return gson.fromJson(expansion.hashMap.get(key), type);
    }

    /**
     * Stores the serialized AccountEntity list under CredentialOwnedByAccount. A null list leaves
     * the entity untouched.
     */
    public static  void SetExpandViewOnCredentialOwnedByAccount(CredentialEntity credentialEntityEntity, ArrayList<AccountEntity> viewOnCredentialOwnedByAccount) {
        if (viewOnCredentialOwnedByAccount == null) return;
        if (credentialEntityEntity.getExpand() == null) {
            credentialEntityEntity.setExpand(new IsomExpansion());
        }
        Gson gson = new Gson();
        credentialEntityEntity.getExpand().hashMap.put("CredentialOwnedByAccount", gson.toJson(viewOnCredentialOwnedByAccount));
    }

    /**
     * Pass CredentialOwnedByAccount and an ArrayList<AccountEntity> Type to decode the stored
     * list.
     */
    public static  ArrayList<AccountEntity> GetExpandAttributeForCredentialOwnedByAccount(CredentialEntity credentialEntityEntity, String key, Type type) {
        if (credentialEntityEntity.getExpand() == null) return null;
        IsomExpansion expansion = credentialEntityEntity.getExpand();
        Gson gson = new Gson();
        return gson.fromJson(expansion.hashMap.get(key), type);
    }

    /**
     * Stores the serialized CredentialHolderEntity list under
     * CredentialAssignedToCredentialHolder.
     */
    public static  void SetExpandViewOnCredentialAssignedToCredentialHolder(CredentialEntity credentialEntityEntity, ArrayList<CredentialHolderEntity> viewOnCredentialAssignedToCredentialHolder) {
        if (viewOnCredentialAssignedToCredentialHolder == null) return;
        if (credentialEntityEntity.getExpand() == null) {
            credentialEntityEntity.setExpand(new IsomExpansion());
        }
        Gson gson = new Gson();
        credentialEntityEntity.getExpand().hashMap.put("CredentialAssignedToCredentialHolder", gson.toJson(viewOnCredentialAssignedToCredentialHolder));
    }

    /**
     * Pass CredentialAssignedToCredentialHolder and an ArrayList<CredentialHolderEntity> Type. The
     * result is null when there is no expansion.
     */
    public static  ArrayList<CredentialHolderEntity> GetExpandAttributeForCredentialAssignedToCredentialHolder(CredentialEntity credentialEntityEntity, String key, Type type) {
        if (credentialEntityEntity.getExpand() == null) return null;
        IsomExpansion expansion = credentialEntityEntity.getExpand();
        Gson gson = new Gson();
        return gson.fromJson(expansion.hashMap.get(key), type);
    }

}
