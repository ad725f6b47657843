/*
 * Describes the salvo configuration exchanged as JSON through Gson, whose SerializedName keys map
 * the wire names onto the m-prefixed fields. The nested types are marked for Parceler so the
 * wrapper classes can pass them through Parcels. A config pairs one identifier (name, id and
 * description) with a list of layout panes, and each pane holds a pane id and a list of device
 * entries. The constructors build this tree either from a SalvoItemModel or from an id and a name.
 */
package com.honeywell.ispmobile.mpccommunicator.salvo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

public class SalvoItemParseModel
{
    /**
     * The description given to configs built from only an id and a name.
     */
    private static final String DEFAULT_SALVO_DESCRIPTION = "Salvo2x4";

    @SerializedName("config")
    public List<SalvoConfigModel> mSalvoConfig;

    @Parcel
    public static class SalvoConfigModel
    {
        @SerializedName("identifiers")
        public SalvoIdentifierModel mSalvoIdentifier;

        @SerializedName("layoutPanes")
        public List<SalvoLayoutPanes> mSalvoLayoutPanes;

        /**
         * The no-argument form leaves every field null; the Parcel read methods use it and then
         * assign the fields directly.
         */
        public SalvoConfigModel()
        {

        }

        /**
         * Copies the identifier fields from model and uses each device's mPosition as its pane id.
         * For example, devices at positions 0 and 3 give panes 0 and 3, each holding one entry.
         * model.mDeviceList must not be null, or the loop throws.
         */
        public SalvoConfigModel(SalvoItemModel model)
        {
            mSalvoIdentifier = new SalvoIdentifierModel();
            mSalvoIdentifier.mSalvoId = model.mSalvoId;
            mSalvoIdentifier.mSalvoName = model.mSalvoName;
            mSalvoIdentifier.mSalvoDescription = model.mSalvoDescription;
            // A capacity of 8 only presizes the list; more devices still fit.
            mSalvoLayoutPanes = new ArrayList<>(8);
            // Each device becomes its own layout pane holding just that device.
            for (SalvoItemModel.SalvoDeviceModel device : model.mDeviceList) {
                SalvoLayoutPanes layoutPane = new SalvoLayoutPanes(
                        device.mPosition, device.mEntityId, device.getDeviceTypeString());
                mSalvoLayoutPanes.add(layoutPane);
            }
        }

        /**
         * Starts with an empty pane list rather than null, so it parcels with a count of 0 and
         * Gson writes an empty array.
         */
        public SalvoConfigModel(String id, String name)
        {
            mSalvoIdentifier = new SalvoIdentifierModel();
            mSalvoIdentifier.mSalvoId = id;
            mSalvoIdentifier.mSalvoName = name;
            mSalvoIdentifier.mSalvoDescription = DEFAULT_SALVO_DESCRIPTION;
            mSalvoLayoutPanes = new ArrayList<>(8);
        }

        @Parcel
        public static class SalvoIdentifierModel
        {
            @SerializedName("name")
            public String mSalvoName;

            @SerializedName("id")
            public String mSalvoId;

            @SerializedName("description")
            public String mSalvoDescription;
        }

        @Parcel
        public static class SalvoLayoutPanes
        {
            @SerializedName("layoutPaneID")
            public int mLayoutPaneId;

            @SerializedName("paneSourceDetails")
            public List<SalvoDeviceParseModel> mDevices;

            public SalvoLayoutPanes()
            {

            }

            /**
             * Builds a pane holding exactly one device entry, with its type taken from deviceType
             * and its id from entityId.
             */
            public SalvoLayoutPanes(int id, String entityId, String deviceType)
            {
                mLayoutPaneId = id;
                mDevices = new ArrayList<>(1);
                SalvoDeviceParseModel device = new SalvoDeviceParseModel();
                device.mEntityId = entityId;
                device.mEntityType = deviceType;
                mDevices.add(device);
            }
        }

        @Parcel
        public static class SalvoDeviceParseModel
        {
            @SerializedName("entityID")
            public String mEntityId;

            @SerializedName("entityType")
            public String mEntityType;
        }
    }
}
