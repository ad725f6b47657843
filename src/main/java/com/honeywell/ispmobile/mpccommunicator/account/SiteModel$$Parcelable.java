/*
 * Copies a SiteModel into an Android Parcel and back, including its camera and door lists and the
 * account fields it inherits. writeToParcel and CREATOR each start a fresh IdentityCollection, and
 * the static write and read walk the object graph with it, so an instance reached twice is written
 * once and afterwards only referenced by its integer key. read must take values in exactly the
 * order write puts them: identity key, cameras, doors, account name, contact model, account type
 * name, id, alarm count model.
 */
package com.honeywell.ispmobile.mpccommunicator.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import proxy.honeywell.security.isom.mpc.accounts.MPCAccountType;

public class SiteModel$$Parcelable
    implements Parcelable, ParcelWrapper<SiteModel>
{

    /**
     * Wraps an existing site so it can be handed to Android as a Parcelable; getParcel returns the
     * same instance.
     */
    public SiteModel$$Parcelable(SiteModel siteModel)
    {
        siteModel$$0 = siteModel;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(siteModel$$0, parcel, i, new IdentityCollection());
    }

    /**
     * If the site was already written with this collection, only its key goes out. Otherwise it is
     * recorded, its new key is written, and then each field follows.
     */
    public static void write(SiteModel sitemodel, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(sitemodel);
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identitycollection.put(sitemodel));
        if (sitemodel.mCameras == null)
        {
            // A count of -1 marks a null list, and read turns any negative count back into null,
            // so an empty list (count 0) stays distinct from null. Example: two cameras and no
            // door list give key, 2, two camera records, -1.
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(sitemodel.mCameras.size());
            Iterator iterator = sitemodel.mCameras.iterator();
            do
            {
                if (!iterator.hasNext())
                {
                    break;
                }
                DeviceModel devicemodel = (DeviceModel)iterator.next();
                // Devices share the same identity collection, so a device that appears in both
                // lists is written in full only once.
                DeviceModel$$Parcelable.write(devicemodel, parcel, i, identitycollection);
            } while (true);
        }
        if (sitemodel.mDoors == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(sitemodel.mDoors.size());
            Iterator iterator1 = sitemodel.mDoors.iterator();
            do
            {
                if (!iterator1.hasNext())
                {
                    break;
                }
                DeviceModel devicemodel1 = (DeviceModel)iterator1.next();
                DeviceModel$$Parcelable.write(devicemodel1, parcel, i, identitycollection);
            } while (true);
        }
        parcel.writeString(sitemodel.mAccountName);
        CustomerModel$ContactModel$$Parcelable.write(sitemodel.mContactModel, parcel, i, identitycollection);
        MPCAccountType mpcaccounttype = sitemodel.mAccountType;
        String s;
        if (mpcaccounttype == null)
        {
            s = null;
        } else
        {
            // The enum is stored by constant name. Renaming a constant makes older parcels
            // unreadable, because read passes the name to Enum.valueOf, which throws for an
            // unknown name.
            s = mpcaccounttype.name();
        }
        parcel.writeString(s);
        parcel.writeString(sitemodel.mId);
        CustomerModel$AlarmCountModel$$Parcelable.write(sitemodel.mAlarmCountModel, parcel, i, identitycollection);
    }

    public SiteModel getParcel()
    {
        return siteModel$$0;
    }

    public int describeContents()
    {
        // No file descriptors are carried in the parcel.
        return 0;
    }

    public static final android.os.Parcelable.Creator CREATOR = new android.os.Parcelable.Creator() {

        public SiteModel$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each top-level parcel gets its own collection, so keys never leak between separate
            // parcels.
            return new SiteModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public SiteModel$$Parcelable[] newArray(int i)
        {
            return new SiteModel$$Parcelable[i];
        }

    };
    private SiteModel siteModel$$0;

    public static SiteModel read(Parcel parcel, IdentityCollection identitycollection)
    {
        int identity = parcel.readInt();
        // A known key means this site was already read in this pass, so the existing instance is
        // returned instead of a second copy.
        if (identitycollection.containsKey(identity))
        {
            if (identitycollection.isReserved(identity))
            {
                // A reserved key belongs to an object whose reading has not finished yet, so it
                // cannot be handed out.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (SiteModel)identitycollection.get(identity);
            }
        } else
        {
            // The new site is registered under a reserved key before any nested read starts, and
            // only then are its fields filled.
            int reservation = identitycollection.reserve();
            SiteModel sitemodel = new SiteModel();
            identitycollection.put(reservation, sitemodel);
            int cameraCount = parcel.readInt();
            Object cameras;
            if (cameraCount < 0)
            {
                cameras = null;
            } else
            {
                // The count from the parcel is used as the capacity, so the list never has to grow
                // while it is filled.
                cameras = new ArrayList(cameraCount);
                for (int index = 0; index < cameraCount; index++)
                {
                    ((List) (cameras)).add(DeviceModel$$Parcelable.read(parcel, identitycollection));
                }

            }
            sitemodel.mCameras = ((List) (cameras));
            int doorCount = parcel.readInt();
            Object doors;
            if (doorCount < 0)
            {
                doors = null;
            } else
            {
                doors = new ArrayList(doorCount);
                for (int index = 0; index < doorCount; index++)
                {
                    ((List) (doors)).add(DeviceModel$$Parcelable.read(parcel, identitycollection));
                }

            }
            sitemodel.mDoors = ((List) (doors));
            sitemodel.mAccountName = parcel.readString();
            sitemodel.mContactModel = CustomerModel$ContactModel$$Parcelable.read(parcel, identitycollection);
            String s = parcel.readString();
            MPCAccountType mpcaccounttype;
            if (s == null)
            {
                mpcaccounttype = null;
            } else
            {
                mpcaccounttype = (MPCAccountType)Enum.valueOf(MPCAccountType.class, s);
            }
            sitemodel.mAccountType = mpcaccounttype;
            sitemodel.mId = parcel.readString();
            sitemodel.mAlarmCountModel = CustomerModel$AlarmCountModel$$Parcelable.read(parcel, identitycollection);
            // The instance is also stored under the key read from the parcel, so later occurrences
            // of that key return this same object.
            identitycollection.put(identity, sitemodel);
            return sitemodel;
        }
    }

}
