package proxy.honeywell.security.isom.files;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.clips.ClipConfig;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderConfig;
import proxy.honeywell.security.isom.permissions.PermissionConfig;

/**
 * Each setter stores a list on a FileConfig's expansion as JSON under a fixed key. Each getter
 * reads JSON under the caller's key and parses it with the given Type. The JSON is a copy, so
 * later changes to the list are not stored.
 */
public class FileConfig_Files_eExtension {
    /**
     * Set Expand Data on File
     */
    public static void SetExpandViewOnFileRecordedForClip(FileConfig fileObj, ArrayList<ClipConfig> fileRecordedForClip) {
        /*if fileRecordedForClip Data is null*/
        if (null == fileRecordedForClip) {
            // A null list is ignored and leaves any earlier entry in place.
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
    public static ArrayList<ClipConfig> GetExpandAttributeForFileRecordedForClip(FileConfig fileObj, String entityname, Type fileRecordedForClipTypeRef) {
        /*if mExpandObj Data is null*/
        if (fileObj.getExpand() == null) {
            // A FileConfig with no expansion yields null.
            return null;
        } else {
            /*get the mExpandObj Data different entity name's*/
            IsomExpansion IsomExpansionObj = fileObj.getExpand();
            // The key comes from the caller, not the fixed key. It must be "FileRecordedForClip"
            // to read what the setter stored. The Type should describe ArrayList<ClipConfig>; Gson
            // does not check it against the return type.
            return new Gson().fromJson(IsomExpansionObj.hashMap.get(entityname),
                    fileRecordedForClipTypeRef);
        }
    }

    /**
     * Set Expand Data on File
     */
    public static void SetExpandViewOnFileContainsHandGeometryOfCredentialHolder(FileConfig fileObj, ArrayList<CredentialHolderConfig> fileContainsHandGeometryOfCredentialHolder) {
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
    public static ArrayList<CredentialHolderConfig> GetExpandAttributeForFileContainsHandGeometryOfCredentialHolder(FileConfig fileObj, String entityname, Type fileContainsHandGeometryOfCredentialHolderTypeRef) {
        /*if mExpandObj Data is null*/
        if (fileObj.getExpand() == null) {
            // Null when no expansion exists.
            return null;
        } else {
            /*get the mExpandObj Data different entity name's*/
            IsomExpansion IsomExpansionObj = fileObj.getExpand();
            // Pass "FileContainsHandGeometryOfCredentialHolder" to read the setter's entry. The
            // Type should describe ArrayList<CredentialHolderConfig>.
            return new Gson().fromJson(IsomExpansionObj.hashMap.get(entityname),
                    fileContainsHandGeometryOfCredentialHolderTypeRef);
        }
    }

    /**
     * Set Expand Data on File
     */
    public static void SetExpandViewOnFileContainsSignatureOfCredentialHolder(FileConfig fileObj, ArrayList<CredentialHolderConfig> fileContainsSignatureOfCredentialHolder) {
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
    public static ArrayList<CredentialHolderConfig> GetExpandAttributeForFileContainsSignatureOfCredentialHolder(FileConfig fileObj, String entityname, Type fileContainsSignatureOfCredentialHolderTypeRef) {
        /*if mExpandObj Data is null*/
        if (fileObj.getExpand() == null) {
            // Null when no expansion exists.
            return null;
        } else {
            /*get the mExpandObj Data different entity name's*/
            IsomExpansion IsomExpansionObj = fileObj.getExpand();
            // Pass "FileContainsSignatureOfCredentialHolder" to read the setter's entry. The Type
            // should describe ArrayList<CredentialHolderConfig>.
            return new Gson().fromJson(IsomExpansionObj.hashMap.get(entityname),
                    fileContainsSignatureOfCredentialHolderTypeRef);
        }
    }

    /**
     * Set Expand Data on File
     */
    public static void SetExpandViewOnFileCertificateAssignedToPermission(FileConfig fileObj, ArrayList<PermissionConfig> fileCertificateAssignedToPermission) {
        /*if fileCertificateAssignedToPermission Data is null*/
        if (null == fileCertificateAssignedToPermission) {
            // Nothing is stored, and no expansion is created, for a null list.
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
    public static ArrayList<PermissionConfig> GetExpandAttributeForFileCertificateAssignedToPermission(FileConfig fileObj, String entityname, Type fileCertificateAssignedToPermissionTypeRef) {
        /*if mExpandObj Data is null*/
        if (fileObj.getExpand() == null) {
            return null;
        } else {
            /*get the mExpandObj Data different entity name's*/
            IsomExpansion IsomExpansionObj = fileObj.getExpand();
            // Pass "FileCertificateAssignedToPermission" to read the setter's entry. The Type
            // should describe ArrayList<PermissionConfig>.
            return new Gson().fromJson(IsomExpansionObj.hashMap.get(entityname),
                    fileCertificateAssignedToPermissionTypeRef);
        }
    }
}
