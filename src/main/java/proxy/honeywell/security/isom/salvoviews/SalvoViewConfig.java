package proxy.honeywell.security.isom.salvoviews;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

/**
 * SalvoViewConfig describes the layout to use and which feed to put on each pane.
 */
public class SalvoViewConfig implements ISalvoViewConfig, IData {



    /**
     * identifiers for this Salvo View
     */
    private SalvoViewIdentifiers identifiers;

    /**
     * a list of relations for this SalvoViewConfig with other entities in the model
     */
    private ArrayList<SalvoViewRelation> relation;

    /**
     * a list of layout panes as defined by LayoutPane
     */
    private ArrayList<LayoutPane> layoutPanes;

    /**
     * The $metadata of the entity.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * A list of extensions for this entity as defined by honeywell.security.isom.common.IsomExtension
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * an expansion object as defined by ISOM common.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Returns the stored identifiers object itself; changes to it change this config.
     */
    @Override
    public SalvoViewIdentifiers getidentifiers() {
        return identifiers;
    }

    @Override
    public void setidentifiers(SalvoViewIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    /**
     * Returns the stored list, not a copy; it is null if never set.
     */
    @Override
    public ArrayList<SalvoViewRelation> getrelation() {
        return relation;
    }

    @Override
    public void setrelation(ArrayList<SalvoViewRelation> relation) {
        this.relation = relation;
    }

    /**
     * Pane order is the list order as stored or as read from JSON; nothing here sorts panes or
     * checks for duplicate layoutPaneID values.
     */
    @Override
    public ArrayList<LayoutPane> getlayoutPanes() {
        return layoutPanes;
    }

    /**
     * Stores the caller's list by reference, so later changes to it show up here.
     */
    @Override
    public void setlayoutPanes(ArrayList<LayoutPane> layoutPanes) {
        this.layoutPanes = layoutPanes;
    }

    /**
     * Read and written under the "$metadata" key by its annotation.
     */
    @Override
    public IsomMetadata getmetadata() {
        return metadata;
    }

    @Override
    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
