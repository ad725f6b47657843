/*
 * Stores related records on a CredentialHolderEntity through its expansion map and reads them
 * back. Each of the seven setters turns a list into a JSON string with Gson and stores it under a
 * fixed relation key, creating the expansion on first use. Each getter takes the key and a
 * reflective Type from the caller and rebuilds the stored list. Five relations hold FileEntity
 * lists (thumbnail photo, photo, signature, HandGeometry and CreatedEDoc files); the other two
 * hold credentials and logical groups. The keys "CredentialHolderAssignedCredential" and
 * "CredentialHolderBelongsToLogicalGroup" also appear in the config helpers, but there they go
 * into a CredentialHolderConfig's own expansion.
 */
package proxy.honeywell.security.isom.credentialholders;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.credentials.CredentialEntity;
import proxy.honeywell.security.isom.files.FileEntity;
import proxy.honeywell.security.isom.logicalgroups.LogicalGroupEntity;

public class CredentialHolderEntity_IsomCredentialHolders_eExtension {

    /**
     * A null list is ignored and leaves the entity as it was. An empty list is stored as "[]". The
     * entity must be non-null.
     */
    public static void SetExpandViewOnCredentialHolderRefersThumbnailPhotoFile(CredentialHolderEntity entity , ArrayList<FileEntity> expansionVal)
    {
        if(expansionVal == null)
        {
            return;
        }
        // The expansion is created once and then shared by every relation set on this entity.
        if(entity.getExpand() == null)
        {
            entity.setExpand(new IsomExpansion());
        }
        Gson gson = new Gson();
        // Storing a list of two files writes a two-element JSON array under this key. A later call
        // replaces it.
        entity.getExpand().hashMap.put("CredentialHolderRefersThumbnailPhotoFile", gson.toJson(expansionVal));
    }
    /**
     * Example: name "CredentialHolderRefersThumbnailPhotoFile" with a Type for
     * ArrayList<FileEntity> returns the two files stored by the setter above. The getter does not
     * use a relation key of its own, so it reads whichever key it is given.
     */
    public static ArrayList<FileEntity> GetExpandAttributeForCredentialHolderRefersThumbnailPhotoFile(CredentialHolderEntity entity, String name, Type type)
    {
        // Returns null when no setter has run. It also returns null when the key was never stored,
        // because the lookup gives null and Gson returns null for null input.
        if(entity.getExpand() == null)
        {
            return null;
        }
        IsomExpansion iExpansiont = entity.getExpand();
        Gson gson = new Gson();
        return gson.fromJson (iExpansiont.hashMap.get(name),type);
    }

    public static void SetExpandViewOnCredentialHolderAssignedCredential(CredentialHolderEntity entity , ArrayList<CredentialEntity> expansionVal)
    {
        if(expansionVal == null)
        {
            return;
        }
        if(entity.getExpand() == null)
        {
            entity.setExpand(new IsomExpansion());
        }
        Gson gson = new Gson();
        // The JSON text is taken at this moment. Editing the CredentialEntity objects afterwards
        // does not change the expansion until this is called again.
        entity.getExpand().hashMap.put("CredentialHolderAssignedCredential", gson.toJson(expansionVal));
    }
    public static ArrayList<CredentialEntity> GetExpandAttributeForCredentialHolderAssignedCredential(CredentialHolderEntity entity, String name, Type type)
    {
        if(entity.getExpand() == null)
        {
            return null;
        }
        IsomExpansion iExpansiont = entity.getExpand();
        Gson gson = new Gson();
        return gson.fromJson (iExpansiont.hashMap.get(name),type);
    }

    public static void SetExpandViewOnCredentialHolderRefersPhotoFile(CredentialHolderEntity entity , ArrayList<FileEntity> expansionVal)
    {
        if(expansionVal == null)
        {
            return;
        }
        if(entity.getExpand() == null)
        {
            entity.setExpand(new IsomExpansion());
        }
        Gson gson = new Gson();
        entity.getExpand().hashMap.put("CredentialHolderRefersPhotoFile", gson.toJson(expansionVal));
    }
    /**
     * Reading with "CredentialHolderRefersThumbnailPhotoFile" instead of
     * "CredentialHolderRefersPhotoFile" returns the thumbnail list. Both hold the same element
     * type, and nothing here checks the key.
     */
    public static ArrayList<FileEntity> GetExpandAttributeForCredentialHolderRefersPhotoFile(CredentialHolderEntity entity, String name, Type type)
    {
        if(entity.getExpand() == null)
        {
            return null;
        }
        IsomExpansion iExpansiont = entity.getExpand();
        Gson gson = new Gson();
        return gson.fromJson (iExpansiont.hashMap.get(name),type);
    }

    public static void SetExpandViewOnCredentialHolderRefersSignatureFile(CredentialHolderEntity entity , ArrayList<FileEntity> expansionVal)
    {
        if(expansionVal == null)
        {
            return;
        }
        if(entity.getExpand() == null)
        {
            entity.setExpand(new IsomExpansion());
        }
        Gson gson = new Gson();
        // Signature files get their own key, so they never overwrite the photo lists stored on the
        // same expansion.
        entity.getExpand().hashMap.put("CredentialHolderRefersSignatureFile", gson.toJson(expansionVal));
    }
    public static ArrayList<FileEntity> GetExpandAttributeForCredentialHolderRefersSignatureFile(CredentialHolderEntity entity, String name, Type type)
    {
        if(entity.getExpand() == null)
        {
            return null;
        }
        IsomExpansion iExpansiont = entity.getExpand();
        Gson gson = new Gson();
        return gson.fromJson (iExpansiont.hashMap.get(name),type);
    }

    public static void SetExpandViewOnCredentialHolderRefersHandGeometryFile(CredentialHolderEntity entity , ArrayList<FileEntity> expansionVal)
    {
        if(expansionVal == null)
        {
            return;
        }
        if(entity.getExpand() == null)
        {
            entity.setExpand(new IsomExpansion());
        }
        Gson gson = new Gson();
        // Replaces only the HandGeometry entry. Other relations in the shared map stay as they
        // were.
        entity.getExpand().hashMap.put("CredentialHolderRefersHandGeometryFile", gson.toJson(expansionVal));
    }
    public static ArrayList<FileEntity> GetExpandAttributeForCredentialHolderRefersHandGeometryFile(CredentialHolderEntity entity, String name, Type type)
    {
        if(entity.getExpand() == null)
        {
            return null;
        }
        IsomExpansion iExpansiont = entity.getExpand();
        Gson gson = new Gson();
        return gson.fromJson (iExpansiont.hashMap.get(name),type);
    }

    public static void SetExpandViewOnCredentialHolderCreatedEDocFile(CredentialHolderEntity entity , ArrayList<FileEntity> expansionVal)
    {
        if(expansionVal == null)
        {
            return;
        }
        if(entity.getExpand() == null)
        {
            entity.setExpand(new IsomExpansion());
        }
        Gson gson = new Gson();
        // A list of one FileEntity is stored as a one-element JSON array. The getter returns it as
        // a list of size one.
        entity.getExpand().hashMap.put("CredentialHolderCreatedEDocFile", gson.toJson(expansionVal));
    }
    public static ArrayList<FileEntity> GetExpandAttributeForCredentialHolderCreatedEDocFile(CredentialHolderEntity entity, String name, Type type)
    {
        if(entity.getExpand() == null)
        {
            return null;
        }
        IsomExpansion iExpansiont = entity.getExpand();
        Gson gson = new Gson();
        return gson.fromJson (iExpansiont.hashMap.get(name),type);
    }

    public static void SetExpandViewOnCredentialHolderBelongsToLogicalGroup(CredentialHolderEntity entity , ArrayList<LogicalGroupEntity> expansionVal)
    {
        if(expansionVal == null)
        {
            return;
        }
        if(entity.getExpand() == null)
        {
            entity.setExpand(new IsomExpansion());
        }
        Gson gson = new Gson();
        entity.getExpand().hashMap.put("CredentialHolderBelongsToLogicalGroup", gson.toJson(expansionVal));
    }
    /**
     * type must describe ArrayList<LogicalGroupEntity>. Gson builds objects of whatever class the
     * Type names.
     */
    public static ArrayList<LogicalGroupEntity> GetExpandAttributeForCredentialHolderBelongsToLogicalGroup(CredentialHolderEntity entity, String name, Type type)
    {
        if(entity.getExpand() == null)
        {
            return null;
        }
        IsomExpansion iExpansiont = entity.getExpand();
        Gson gson = new Gson();
        return gson.fromJson (iExpansiont.hashMap.get(name),type);
    }
}
