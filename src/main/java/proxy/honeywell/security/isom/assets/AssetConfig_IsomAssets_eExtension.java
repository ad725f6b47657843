package proxy.honeywell.security.isom.assets;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.accounts.AccountConfig;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderConfig;

/**
 * This class implements the getter and setter functions for  the supported expanded attributes defined in proxy.honeywell.security.isom.assets.AssetConfig type
 */
public class AssetConfig_IsomAssets_eExtension {

    /**
     * This function sets the Expanded Attribute for AssetOwnedByCredentialHolder link.
     * @param ISOMAssetsConfig : ISOMAssetsConfig object which needs to be set for neighbour
     * @param data : Data to be set for expanded attribute AssetOwnedByCredentialHolder on ISOMAssetsConfig
     * @see AssetConfig
     *
     */
    public static void SetExpandViewOnAssetOwnedByCredentialHolder(AssetConfig ISOMAssetsConfig, ArrayList<CredentialHolderConfig> data) {
        // A null list is ignored and no expansion is created; an empty list still goes through and
        // is stored as the JSON text [].
        if (data == null) {
            return;
        }
        //Initialize the Expand, if it was not initialized
        if (ISOMAssetsConfig.getExpand() == null) {
            // Creating the expansion only here keeps it null on configs that never get expanded
            // data.
            ISOMAssetsConfig.setExpand(new IsomExpansion());
        }
        IsomExpansion expand = ISOMAssetsConfig.getExpand();
        // The key is fixed, so the getter must be passed this same string as EXTENDED_ATTR. The
        // list is stored as JSON text, not as objects, so later edits to data are not reflected.
        expand.hashMap.put("AssetOwnedByCredentialHolder", new Gson().toJson(data));

    }

    /**
     * This function retrieves the the pre-defined expanded attribute from ISOMAssetsConfig
     * @param ISOMAssetsConfig : ISOMAssetsConfig object to retrieve the data from
     * @param EXTENDED_ATTR : key of the expanded attribute
     * @param type : type to deserialize the data into
     * @return : ArrayList of CredentialHolderConfig
     * @see AssetConfig
     */
    public static ArrayList<CredentialHolderConfig> GetExpandAttributeForAssetOwnedByCredentialHolder(
            AssetConfig ISOMAssetsConfig,
            String EXTENDED_ATTR,
            Type type) {


        // No expansion at all gives null rather than an empty list.
        if (ISOMAssetsConfig.getExpand() == null) {
            return null;
        }

        IsomExpansion expandData = ISOMAssetsConfig.getExpand();
            // type must describe the stored shape, e.g. new
            // TypeToken<ArrayList<CredentialHolderConfig>>(){}.getType(); a plain ArrayList.class
            // would not give CredentialHolderConfig elements.
            return new Gson().fromJson(expandData.hashMap.get(EXTENDED_ATTR), type);
     }


    /**
     * This function sets the Expanded Attribute for AssetAssignedToCredentialHolder link.
     * @param ISOMAssetsConfig : ISOMAssetsConfig object which needs to be set for neighbour
     * @param data : Data to be set for expanded attribute AssetAssignedToCredentialHolder on ISOMAssetsConfig
     * @see AssetConfig
     */
    public static void SetExpandViewOnAssetAssignedToCredentialHolder(
            AssetConfig ISOMAssetsConfig,
            ArrayList<CredentialHolderConfig> data) {

        // Same rules as the owned-by setter: null is ignored, an empty list is stored as [].
        if (data == null) {
            return;
        }

        //Initialize the Expand, if it was not initialized
        if (ISOMAssetsConfig.getExpand() == null) {
            ISOMAssetsConfig.setExpand(new IsomExpansion());
        }

        IsomExpansion expand = ISOMAssetsConfig.getExpand();

        // Stored under "AssetAssignedToCredentialHolder"; pass that key to the matching getter.
        expand.hashMap.put("AssetAssignedToCredentialHolder", new Gson().toJson(data));
    }

    /**
     * This function retrieves the the pre-defined expanded attribute from ISOMAssetsConfig
     * @param ISOMAssetsConfig : ISOMAssetsConfig object to retrieve the data from
     * @param EXTENDED_ATTR : key of the expanded attribute
     * @param type : type to deserialize the data into
     * @return : ArrayList of CredentialHolderConfig
     * @see AssetConfig
     */
    public static ArrayList<CredentialHolderConfig> GetExpandAttributeForAssetAssignedToCredentialHolder(
            AssetConfig ISOMAssetsConfig,
            String EXTENDED_ATTR,
            Type type) {

        if (ISOMAssetsConfig.getExpand() == null) {
            return null;
        }

        IsomExpansion expandData = ISOMAssetsConfig.getExpand();
        // Despite the method name, the key is taken from EXTENDED_ATTR, so any stored expansion
        // can be read here if type matches it.
        return new Gson().fromJson(expandData.hashMap.get(EXTENDED_ATTR), type);

    }

    /**
     * This function sets the Expanded Attribute for AssetOwnedByAccount link.
     * @param ISOMAssetsConfig : ISOMAssetsConfig object which needs to be set for neighbour
     * @param data : Data to be set for expanded attribute AssetOwnedByAccount on ISOMAssetsConfig
     * @see AssetConfig
     */
    public static void SetExpandViewOnAssetOwnedByAccount(
            AssetConfig ISOMAssetsConfig,
            ArrayList<AccountConfig> data) {

        if (data == null) {
            return;
        }

        //Initialize the Expand, if it was not initialized
        if (ISOMAssetsConfig.getExpand() == null) {
            ISOMAssetsConfig.setExpand(new IsomExpansion());
        }

        IsomExpansion expand = ISOMAssetsConfig.getExpand();

        expand.hashMap.put("AssetOwnedByAccount", new Gson().toJson(data));
    }

    /**
     * This function retrieves the the pre-defined expanded attribute from ISOMAssetsConfig
     * @param ISOMAssetsConfig : ISOMAssetsConfig object to retrieve the data from
     * @param EXTENDED_ATTR : key of the expanded attribute
     * @param type : type to deserialize the data into
     * @return : ArrayList of AccountConfig
     * @see AssetConfig
     */
    public static ArrayList<AccountConfig> GetExpandAttributeForAssetOwnedByAccount(
            AssetConfig ISOMAssetsConfig,
            String EXTENDED_ATTR,
            Type type) {


        if (ISOMAssetsConfig.getExpand() == null) {
            return null;
        }

        IsomExpansion expandData = ISOMAssetsConfig.getExpand();
        return new Gson().fromJson(expandData.hashMap.get(EXTENDED_ATTR), type);

         }


}
