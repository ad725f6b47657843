package proxy.honeywell.security.isom.files;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.clips.ClipEntity;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderEntity;
import proxy.honeywell.security.isom.permissions.PermissionEntity;

/**
 * Same scheme as FileConfig_Files_eExtension but on FileEntity, with one more relation. Lists are
 * stored as JSON under fixed keys and read back under a key the caller passes. Values are
 * serialized at set time, so the stored copy does not follow the list.
 */
public class FileEntity_Files_eExtension {
    /**
     * Set Expand Data on File
     */
    public static void SetExpandViewOnFileRecordedForClip(FileEntity fileObj, ArrayList<ClipEntity> fileRecordedForClip) {
        /*if fileRecordedForClip Data is null*/
        if (null == fileRecordedForClip) {
            // A null list returns early without touching an existing expansion.
            return;
        } else {
            /*if mExpandObj Data is null*/
            if (fileObj.getExpand() == null) {
                /*set mExpandObj Data as new IsomExpansion()*/
                fileObj.setExpand(new IsomExpansion());
            }
            /*Add IsomExpand to mExpandObj Data*/
            fileObj.getExpand().hashMap.put("FileRecordedForClip",
                    new Gson().toJson(fileRecordedForClip));
        }
    }

    /**
     * Get Expand Data on File by entityname
     */
    public static ArrayList<ClipEntity> GetExpandAttributeForFileRecordedForClip(FileEntity fileObj, String entityname, Type fileRecordedForClipTypeRef) {
        /*if mExpandObj Data is null*/
        if (fileObj.getExpand() == null) {
            // Null when the entity has no expansion.
            return null;
        } else {
            /*get the mExpandObj Data different entity name's*/
            IsomExpansion IsomExpansionObj = fileObj.getExpand();
            // Use "FileRecordedForClip" as entityname to match the setter. The Type should
            // describe ArrayList<ClipEntity>, or later casts fail.
            return new Gson().fromJson(IsomExpansionObj.hashMap.get(entityname),
                    fileRecordedForClipTypeRef);
        }
    }

    /**
     * Set Expand Data on File
     */
    public static void SetExpandViewOnFileContainsHandGeometryOfCredentialHolder(FileEntity fileObj, ArrayList<CredentialHolderEntity> fileContainsHandGeometryOfCredentialHolder) {
        /*if fileContainsHandGeometryOfCredentialHolder Data is null*/
        if (null == fileContainsHandGeometryOfCredentialHolder) {
            return;
        } else {
            /*if mExpandObj Data is null*/
            if (fileObj.getExpand() == null) {
                /*set mExpandObj Data as new IsomExpansion()*/
                fileObj.setExpand(new IsomExpansion());
            }
            /*Add IsomExpand to mExpandObj Data*/
            fileObj.getExpand().hashMap.put("FileContainsHandGeometryOfCredentialHolder",
                    new Gson().toJson(fileContainsHandGeometryOfCredentialHolder));
        }
    }

    /**
     * Get Expand Data on File by entityname
     */
    public static ArrayList<CredentialHolderEntity> GetExpandAttributeForFileContainsHandGeometryOfCredentialHolder(FileEntity fileObj, String entityname, Type fileContainsHandGeometryOfCredentialHolderTypeRef) {
        /*if mExpandObj Data is null*/
        if (fileObj.getExpand() == null) {
            // Null when the entity has no expansion.
            return null;
        } else {
            /*get the mExpandObj Data different entity name's*/
            IsomExpansion IsomExpansionObj = fileObj.getExpand();
            // Use "FileContainsHandGeometryOfCredentialHolder" to match the setter. The Type
            // should describe ArrayList<CredentialHolderEntity>.
            return new Gson().fromJson(IsomExpansionObj.hashMap.get(entityname),
                    fileContainsHandGeometryOfCredentialHolderTypeRef);
        }
    }

    /**
     * Set Expand Data on File
     */
    public static void SetExpandViewOnFileContainsSignatureOfCredentialHolder(FileEntity fileObj, ArrayList<CredentialHolderEntity> fileContainsSignatureOfCredentialHolder) {
        /*if fileContainsSignatureOfCredentialHolder Data is null*/
        if (null == fileContainsSignatureOfCredentialHolder) {
            return;
        } else {
            /*if mExpandObj Data is null*/
            if (fileObj.getExpand() == null) {
                /*set mExpandObj Data as new IsomExpansion()*/
                fileObj.setExpand(new IsomExpansion());
            }
            /*Add IsomExpand to mExpandObj Data*/
            fileObj.getExpand().hashMap.put("FileContainsSignatureOfCredentialHolder",
                    new Gson().toJson(fileContainsSignatureOfCredentialHolder));
        }
    }

    /**
     * Get Expand Data on File by entityname
     */
    public static ArrayList<CredentialHolderEntity> GetExpandAttributeForFileContainsSignatureOfCredentialHolder(FileEntity fileObj, String entityname, Type fileContainsSignatureOfCredentialHolderTypeRef) {
        /*if mExpandObj Data is null*/
        if (fileObj.getExpand() == null) {
            return null;
        } else {
            /*get the mExpandObj Data different entity name's*/
            IsomExpansion IsomExpansionObj = fileObj.getExpand();
            // Use "FileContainsSignatureOfCredentialHolder" to match the setter. The Type should
            // describe ArrayList<CredentialHolderEntity>.
            return new Gson().fromJson(IsomExpansionObj.hashMap.get(entityname),
                    fileContainsSignatureOfCredentialHolderTypeRef);
        }
    }

    /**
     * Set Expand Data on File
     */
    public static void SetExpandViewOnFileCertificateAssignedToPermission(FileEntity fileObj, ArrayList<PermissionEntity> fileCertificateAssignedToPermission) {
        /*if fileCertificateAssignedToPermission Data is null*/
        if (null == fileCertificateAssignedToPermission) {
            return;
        } else {
            /*if mExpandObj Data is null*/
            if (fileObj.getExpand() == null) {
                /*set mExpandObj Data as new IsomExpansion()*/
                fileObj.setExpand(new IsomExpansion());
            }
            /*Add IsomExpand to mExpandObj Data*/
            fileObj.getExpand().hashMap.put("FileCertificateAssignedToPermission",
                    new Gson().toJson(fileCertificateAssignedToPermission));
        }
    }

    /**
     * Get Expand Data on File by entityname
     */
    public static ArrayList<PermissionEntity> GetExpandAttributeForFileCertificateAssignedToPermission(FileEntity fileObj, String entityname, Type fileCertificateAssignedToPermissionTypeRef) {
        /*if mExpandObj Data is null*/
        if (fileObj.getExpand() == null) {
            return null;
        } else {
            /*get the mExpandObj Data different entity name's*/
            IsomExpansion IsomExpansionObj = fileObj.getExpand();
            // Use "FileCertificateAssignedToPermission" to match the setter. The Type should
            // describe ArrayList<PermissionEntity>.
            return new Gson().fromJson(IsomExpansionObj.hashMap.get(entityname),
                    fileCertificateAssignedToPermissionTypeRef);
        }
    }

    /**
     * Set Expand Data on File
     */
    public static void SetExpandViewOnFileIsCreatedByCredentialHolder(FileEntity fileObj, ArrayList<CredentialHolderEntity> fileIsCreatedByCredentialHolder) {
        /*if fileIsCreatedByCredentialHolder Data is null*/
        if (null == fileIsCreatedByCredentialHolder) {
            // Null is a no-op. The expansion is only created when there is a list to store.
            return;
        } else {
            /*if mExpandObj Data is null*/
            if (fileObj.getExpand() == null) {
                /*set mExpandObj Data as new IsomExpansion()*/
                fileObj.setExpand(new IsomExpansion());
            }
            /*Add IsomExpand to mExpandObj Data*/
            fileObj.getExpand().hashMap.put("FileIsCreatedByCredentialHolder",
                    new Gson().toJson(fileIsCreatedByCredentialHolder));
        }
    }

    /**
     * Get Expand Data on File by entityname
     */
    public static ArrayList<CredentialHolderEntity> GetExpandAttributeForFileIsCreatedByCredentialHolder(FileEntity fileObj, String entityname, Type fileIsCreatedByCredentialHolderTypeRef) {
        /*if mExpandObj Data is null*/
        if (fileObj.getExpand() == null) {
            return null;
        } else {
            /*get the mExpandObj Data different entity name's*/
            IsomExpansion IsomExpansionObj = fileObj.getExpand();
            // Use "FileIsCreatedByCredentialHolder" to match the setter. Each call parses anew, so
            // the returned list is independent of the entity.
            return new Gson().fromJson(IsomExpansionObj.hashMap.get(entityname),
                    fileIsCreatedByCredentialHolderTypeRef);
        }
    }
}
