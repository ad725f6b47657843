/*
 * Builds a user profile from a CredentialHolderEntity. The constructor requires config and
 * identifiers, copies six identifier strings, and, when the entity carries expanded relations,
 * decodes the first linked photo file from Base64 into a Bitmap. String getters pass fields
 * through Utils.emptyIfNull, while getProfileImage returns the Bitmap or null.
 */
package com.honeywell.ispmobile.mpccommunicator.user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.gson.reflect.TypeToken;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;
import com.honeywell.ispmobile.network.NWError;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

import proxy.honeywell.security.isom.credentialholders.CredentialHolderEntity;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderEntity_IsomCredentialHolders_eExtension;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderIdentifiers;
import proxy.honeywell.security.isom.files.FileEntity;

public class UserModel {

    private String mUserId;
    private String mFirstName;
    private String mLastName;
    private String mDisplayName;
    private String mContactNumber;
    private String mEmailId;
    private Bitmap mProfileImage;

    public UserModel() {
    }

    /**
     * Throws NWError with NW_ERROR_PARSE_ERROR, passing the entity along, when the entity, its
     * config or its identifiers are null. Unlike EulaModel, an empty id is accepted here.
     */
    public UserModel(CredentialHolderEntity credentialHolderEntity) throws NWError {
        if (credentialHolderEntity == null || credentialHolderEntity.getconfig() == null
                || credentialHolderEntity.getconfig().getidentifiers() == null) {
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, credentialHolderEntity);
        }

        CredentialHolderIdentifiers credentialHolderIdentifiers =
                credentialHolderEntity.getconfig().getidentifiers();
        mUserId = credentialHolderIdentifiers.getid();
        mFirstName = credentialHolderIdentifiers.getname();
        mLastName = credentialHolderIdentifiers.getlastName();
        mDisplayName = credentialHolderIdentifiers.getdisplayName();
        mContactNumber = credentialHolderIdentifiers.getcontactNo();
        mEmailId = credentialHolderIdentifiers.getemailId();

        // Expand user
        if (credentialHolderEntity.getExpand() != null
                && credentialHolderEntity.getExpand().hashMap != null
                && credentialHolderEntity.getExpand().hashMap.size() != 0) {
            // The photo is looked up only when the expand map has at least one entry. The relation
            // name and a Collection<FileEntity> TypeToken are passed to the extension helper,
            // which yields an ArrayList of FileEntity.
            String profileRefersRelation = "CredentialHolderRefersPhotoFile";
            Type typeCredentialHolderEntity = new TypeToken<Collection<FileEntity>>(){}.getType();

            ArrayList<FileEntity> fileEntities =
                    CredentialHolderEntity_IsomCredentialHolders_eExtension
                            .GetExpandAttributeForCredentialHolderRefersThumbnailPhotoFile(
                                    credentialHolderEntity, profileRefersRelation,
                                    typeCredentialHolderEntity);
            // A null or empty list leaves mProfileImage null. When several files come back, only
            // the first is used.
            if (fileEntities != null && fileEntities.size() > 0) {
                FileEntity fileEntity = fileEntities.get(0);
                // A file without data or stream data is skipped. Otherwise the stream text is
                // Base64-decoded and handed to BitmapFactory, which returns null for bytes it
                // cannot decode, so the image may still be null. Malformed Base64 throws
                // IllegalArgumentException out of the constructor.
                if (fileEntity.getdata() != null && fileEntity.getdata().getstreamData() != null) {
                    byte[] data = Base64.decode(fileEntity.getdata().getstreamData(), Base64.DEFAULT);
                    mProfileImage = BitmapFactory.decodeByteArray(data, 0, data.length);
                }
            }
        }
    }

    public String getUserId() {
        return Utils.emptyIfNull(mUserId);
    }

    /**
     * setUserId is the only setter, so an instance made with the empty constructor can only ever
     * hold an id.
     */
    public void setUserId(String userId) {
        mUserId = userId;
    }

    public String getFirstName() {
        return Utils.emptyIfNull(mFirstName);
    }

    public String getLastName() {
        return Utils.emptyIfNull(mLastName);
    }

    public String getDisplayName() {
        return Utils.emptyIfNull(mDisplayName);
    }

    public String getContactNumber() {
        return Utils.emptyIfNull(mContactNumber);
    }

    public String getEmailId() {
        return Utils.emptyIfNull(mEmailId);
    }

    public Bitmap getProfileImage() {
        return mProfileImage;
    }
}
