/*
 * Builds the app's view of a credential holder from a CredentialHolderEntity response. The entity
 * constructor copies the id and name fields from the config identifiers, derives a display role
 * from the subtype and subtype description, sets the blocked flag from validity, and decodes the
 * first expanded thumbnail photo into a Bitmap. The no-argument constructor leaves every field
 * unset and is what the parcel wrapper uses, writing the public fields directly. setBlockStatus
 * changes only the local flag.
 */
package com.honeywell.ispmobile.mpccommunicator.credentialHolder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;

import org.parceler.Parcel;

import proxy.honeywell.security.isom.credentialholders.CredentialHolderConfig;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderEntity;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderEntity_IsomCredentialHolders_eExtension;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderIdentifiers;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderSubTypes;
import proxy.honeywell.security.isom.files.FileEntity;

/**
 * Model class for CredentialHolder
 *
 */

@Parcel
public class CredentialHolderModel {
    public String mId;
    public String mFirstName;
    public String mMiddleName;
    public String mLastName;
    public String mDisplayName;
    public String mRole;
    /**
     * Stays null when the entity has no expanded photo, or when the decoded bytes are not an image
     * BitmapFactory can read.
     */
    public Bitmap mProfileImage;
    public boolean mIsBlocked;
    public String mRoleSubtype;

    public CredentialHolderModel() {

    }

    public CredentialHolderModel(CredentialHolderEntity credentialHolderEntity) {

        // A missing entity, config or identifiers block fails the whole parse with a
        // JsonSyntaxException; the individual name fields may still be null.
        if (credentialHolderEntity == null
                || credentialHolderEntity.getconfig() == null
                || credentialHolderEntity.getconfig().getidentifiers() == null) {
            throw new JsonSyntaxException("Response Parsing Error");
        }

        CredentialHolderConfig cred_config = credentialHolderEntity.getconfig();
        CredentialHolderIdentifiers cred_identifier = cred_config.getidentifiers();
        mId = cred_identifier.getid();

        mFirstName = cred_identifier.getname();
        mMiddleName = cred_identifier.getmiddleName();
        mLastName = cred_identifier.getlastName();
        mDisplayName = cred_identifier.getdisplayName();
        // Worked cases: subtype Other with description "Contractor" gives role "Contractor"; Other
        // with an empty description gives the subtype's toString(); no subtype but a description
        // gives an empty role; neither gives an empty role.
        if (cred_config.getsubType() == null && cred_config.getsubTypeDescription() == null) {
            mRole = "";
        } else {
            // A subtype of Other with a description shows the description. Any other case shows
            // the subtype name, or an empty role when there is no subtype.
            if (cred_config.getsubType() == CredentialHolderSubTypes.Other && !TextUtils.isEmpty(cred_config.getsubTypeDescription())) {
                mRole = cred_config.getsubTypeDescription();
            } else {
                mRole = cred_config.getsubType() == null ? "" : cred_config.getsubType().toString();
            }
        }
        // The raw description is kept even when it was also used as the role, and it may be null.
        mRoleSubtype = cred_config.getsubTypeDescription();
        // With no validity block the holder counts as blocked; otherwise blocked is the inverse of
        // the valid flag.
        mIsBlocked = true;
        if (cred_config.getvalidity() != null) {
            mIsBlocked = !cred_config.getvalidity().getvalid();
        }


        // The photo is looked up only when the expand map is non-empty, and only the first file of
        // the thumbnail attribute is used.
        if ((credentialHolderEntity.getExpand() != null) &&
                (credentialHolderEntity.getExpand().hashMap != null) &&
                (credentialHolderEntity.getExpand().hashMap.size() != 0)) {
            ArrayList<FileEntity> profilePictureObjects = CredentialHolderEntity_IsomCredentialHolders_eExtension
                    .GetExpandAttributeForCredentialHolderRefersThumbnailPhotoFile(credentialHolderEntity,
                            "CredentialHolderRefersThumbnailPhotoFile",
                            new TypeToken<Collection<FileEntity>>() {
                            }.getType());

            if ((profilePictureObjects != null) && (profilePictureObjects.size() > 0)) {
                FileEntity profilePicture = profilePictureObjects.get(0);
                if ((profilePicture.getdata() != null) && (profilePicture.getdata().getstreamData() != null)) {
                    // Base64.decode throws IllegalArgumentException on malformed input, and
                    // nothing here catches it, so it escapes the constructor.
                    byte[] decodedString = Base64.decode(profilePicture.getdata().getstreamData(), Base64.DEFAULT);
                    mProfileImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                }
            }
        }
    }


    public void setId(String mId) {
        this.mId = mId;
    }

    public String getId() {
        return Utils.emptyIfNull(mId);
    }

    public String getFirstName() {
        return Utils.emptyIfNull(mFirstName);
    }

    public String getMiddleName() {
        return Utils.emptyIfNull(mMiddleName);
    }

    public String getLastName() {
        return Utils.emptyIfNull(mLastName);
    }

    public String getDisplayName() {
        return Utils.emptyIfNull(mDisplayName);
    }

    public String getRole() {
        return Utils.emptyIfNull(mRole);
    }

    public String getRoleSubtype() {
        return Utils.emptyIfNull(mRoleSubtype);
    }

    public Bitmap getProfileImage() {
        return mProfileImage;
    }

    public boolean isBlocked() {
        return mIsBlocked;
    }

    /**
     * Changes only this in-memory flag; nothing is sent to the server.
     */
    public void setBlockStatus(boolean isBlocked){
        mIsBlocked = isBlocked;
    }
}
