package proxy.honeywell.security.isom.assets;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomDateTime;

public class AssetConfig_ProwatchAssetsExtensionExtension {

    /**
     * This function sets the Extension data on the AssetConfig ISOMAssetsConfig.
     *  It is a helper function which sets the Extension Data for the given Data Item.
     *  The data is stored under the name EXTENDED_ATTR, which is also set as the name of the data.
     *
     * @param ISOMAssetsConfig : object which needs to initialized with the extended data
     * @param data : IsomDateTime Type, defines the data which has to be initialized in the Extension Data Items
     * @param EXTENDED_ATTR : name of the data item for which the Extension data has to be created
     * @see IsomDateTime
     * @see AssetConfig
     */

    public static void SetExtension( AssetConfig ISOMAssetsConfig, IsomDateTime data, String EXTENDED_ATTR) {
        // The extension list is created on first use, so a config that never gets extension data
        // keeps it null.
        if (ISOMAssetsConfig.getExtension() == null) {
            ISOMAssetsConfig.setExtension(new ArrayList<IsomExtension>());
        }

        // The name is written into data before serializing so the stored JSON carries it; this
        // changes the caller's object, and a null data fails here.
        data.setname(EXTENDED_ATTR);
        // Entries are appended, never replaced; setting the same name twice leaves two entries and
        // the getter returns the first.
        ISOMAssetsConfig.getExtension().add(new IsomExtension(EXTENDED_ATTR, new Gson().toJson(data)));
    }

    /**
     * This function sets the Extension Attribute for pwCreditDateTime extended attribute.
     *
     * @param ISOMAssetsConfig : object  which needs to be set for neighbour
     * @param data : Data to be set for Extension attribute pwCreditDateTime on ISOMAssetsConfig
     * @see IsomDateTime
     * @see AssetConfig
     */
    public static void SetExtensionDataOnpwCreditDateTime(AssetConfig ISOMAssetsConfig, IsomDateTime data) {
        SetExtension(ISOMAssetsConfig, data,"pwCreditDateTime");
    }

    /**
     * Retrieves the Extended Data Item with the name given by Searchpattern from ISOMAssetsConfig
     * as IsomDateTime.
     * @param ISOMAssetsConfig : AssetConfig object which contains the Extension data
     * @param Searchpattern : name of the Extension data item
     * @return : IsomDateTime type if the data item is found, null otherwise
     */
    public static IsomDateTime GetExtensionDataOnIsomDateTime(AssetConfig ISOMAssetsConfig, String Searchpattern) {
        IsomExtension Search = null;
        if (ISOMAssetsConfig.getExtension() == null) {
            return null;
        }

        // Linear scan; the first entry whose name matches wins. A null Searchpattern throws once
        // the list has any entry.
        for (int i = 0; i < ISOMAssetsConfig.getExtension().size(); i++) {
            if (Searchpattern.equals(ISOMAssetsConfig.getExtension().get(i).extensionName)) {
                Search = ISOMAssetsConfig.getExtension().get(i);
                break;
            }
        }

        if (Search == null) { //If extension  not found
            return null;
        }
        return new Gson().fromJson(Search.extensionValue, IsomDateTime.class);
    }

}
