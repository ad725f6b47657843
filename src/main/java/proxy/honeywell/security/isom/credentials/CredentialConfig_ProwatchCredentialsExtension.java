/*
 * Stores typed extension payloads on a CredentialConfig's extension list as named JSON entries and
 * reads them back through Gson. Each SetExtension overload creates the list if needed, stamps the
 * payload with the given name, serializes it and appends a new IsomExtension. The
 * SetExtensionDataOn wrappers supply a fixed name for each payload type. Each GetExtensionDataOn
 * method finds the first entry whose extensionName equals the caller's name and deserializes that
 * entry's value into the payload class, so a read must use the same name its write used.
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class CredentialConfig_ProwatchCredentialsExtension {

    /**
     * extensionData must be non-null, because setname is called on it, and it is changed in place.
     * The name is assigned before toJson runs, so serialization sees the stamped object. Entries
     * are appended, never replaced: two calls with the same name leave two entries.
     */
    public static  void SetExtension(CredentialConfig credentialConfig,CredentailAdditionalInfo extensionData,String name) {
        if(credentialConfig.getExtension() == null) {
            credentialConfig.setExtension(new ArrayList<>());
        }
        extensionData.setname(name);
        credentialConfig.getExtension().add(new IsomExtension(name,new Gson().toJson(extensionData)));
    }

    /**
     * Writes under pwCredentialAdditionalInfo. Pass that string to
     * GetExtensionDataOnCredentailAdditionalInfo to read it back.
     */
    public static  void SetExtensionDataOnpwCredentialAdditionalInfo(CredentialConfig credentialConfig,CredentailAdditionalInfo extensionData) {
        SetExtension(credentialConfig,extensionData, "pwCredentialAdditionalInfo");
    }

     /**
      * Returns null when the list is absent or no entry matches. extensionName is the receiver of
      * equals, so a null name throws NullPointerException, while an entry with a null
      * extensionName simply does not match.
      */
     public static CredentailAdditionalInfo GetExtensionDataOnCredentailAdditionalInfo(CredentialConfig credentialConfig,String extensionName) {
        if(credentialConfig.getExtension() == null) {
            return null;
        }
        IsomExtension extension = null;
        // Linear scan that stops at the first match, so with duplicate names the earliest appended
        // entry wins. For example, after two writes named pwCredentialAdditionalInfo, the first
        // payload is returned.
        for(int i =0 ; i< credentialConfig.getExtension().size();i++) {
            if(extensionName.equals(credentialConfig.getExtension().get(i).extensionName)) {
                extension = credentialConfig.getExtension().get(i);
                break;
            }
        }
        if(extension == null) return null;
        // Gson builds a new object from the stored JSON string, so edits to the returned object do
        // not change the stored entry.
        return new Gson().fromJson(extension.extensionValue, CredentailAdditionalInfo.class);
    }

    /**
     * Same steps as the other SetExtension overloads. The overload is chosen by the static type of
     * extensionData.
     */
    public static  void SetExtension(CredentialConfig credentialConfig,ScheduledPermission extensionData,String name) {
        if(credentialConfig.getExtension() == null) {
            credentialConfig.setExtension(new ArrayList<>());
        }
        extensionData.setname(name);
        credentialConfig.getExtension().add(new IsomExtension(name,new Gson().toJson(extensionData)));
    }

    /**
     * Writes under scheduledPermission.
     */
    public static  void SetExtensionDataOnscheduledPermission(CredentialConfig credentialConfig,ScheduledPermission extensionData) {
        SetExtension(credentialConfig,extensionData, "scheduledPermission");
    }

     /**
      * Same first-match lookup, decoding into ScheduledPermission. Pass scheduledPermission to
      * find what the wrapper above wrote.
      */
     public static ScheduledPermission GetExtensionDataOnScheduledPermission(CredentialConfig credentialConfig,String extensionName) {
        if(credentialConfig.getExtension() == null) {
            return null;
        }
        IsomExtension extension = null;
        for(int i =0 ; i< credentialConfig.getExtension().size();i++) {
            if(extensionName.equals(credentialConfig.getExtension().get(i).extensionName)) {
                extension = credentialConfig.getExtension().get(i);
                break;
            }
        }
        if(extension == null) return null;
        return new Gson().fromJson(extension.extensionValue, ScheduledPermission.class);
    }

    /**
     * Stamps, serializes and appends a TagDetails payload, creating the extension list first if it
     * is null.
     */
    public static  void SetExtension(CredentialConfig credentialConfig,TagDetails extensionData,String name) {
        if(credentialConfig.getExtension() == null) {
            credentialConfig.setExtension(new ArrayList<>());
        }
        extensionData.setname(name);
        credentialConfig.getExtension().add(new IsomExtension(name,new Gson().toJson(extensionData)));
    }

    /**
     * Writes under tag. Example: SetExtensionDataOntag(cfg, t) followed by
     * GetExtensionDataOnTagDetails(cfg, "tag") returns a TagDetails rebuilt from t's JSON.
     */
    public static  void SetExtensionDataOntag(CredentialConfig credentialConfig,TagDetails extensionData) {
        SetExtension(credentialConfig,extensionData, "tag");
    }

     /**
      * Returns null for a missing list or an unmatched name. Otherwise it decodes the first
      * matching entry into TagDetails.
      */
     public static TagDetails GetExtensionDataOnTagDetails(CredentialConfig credentialConfig,String extensionName) {
        if(credentialConfig.getExtension() == null) {
            return null;
        }
        IsomExtension extension = null;
        for(int i =0 ; i< credentialConfig.getExtension().size();i++) {
            if(extensionName.equals(credentialConfig.getExtension().get(i).extensionName)) {
                extension = credentialConfig.getExtension().get(i);
                break;
            }
        }
        if(extension == null) return null;
        return new Gson().fromJson(extension.extensionValue, TagDetails.class);
    }

    /**
     * Stamps, serializes and appends a PermissionAssociationInfo payload. Repeated calls add
     * further entries.
     */
    public static  void SetExtension(CredentialConfig credentialConfig,PermissionAssociationInfo extensionData,String name) {
        if(credentialConfig.getExtension() == null) {
            credentialConfig.setExtension(new ArrayList<>());
        }
        extensionData.setname(name);
        credentialConfig.getExtension().add(new IsomExtension(name,new Gson().toJson(extensionData)));
    }

    /**
     * Writes under permissionAssociationInfo.
     */
    public static  void SetExtensionDataOnpermissionAssociationInfo(CredentialConfig credentialConfig,PermissionAssociationInfo extensionData) {
        SetExtension(credentialConfig,extensionData, "permissionAssociationInfo");
    }

     /**
      * First-match lookup decoding into PermissionAssociationInfo. The result is null when nothing
      * matches.
      */
     public static PermissionAssociationInfo GetExtensionDataOnPermissionAssociationInfo(CredentialConfig credentialConfig,String extensionName) {
        if(credentialConfig.getExtension() == null) {
            return null;
        }
        IsomExtension extension = null;
        for(int i =0 ; i< credentialConfig.getExtension().size();i++) {
            if(extensionName.equals(credentialConfig.getExtension().get(i).extensionName)) {
                extension = credentialConfig.getExtension().get(i);
                break;
            }
        }
        if(extension == null) return null;
        return new Gson().fromJson(extension.extensionValue, PermissionAssociationInfo.class);
    }

}
