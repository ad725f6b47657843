package proxy.honeywell.security.isom.salvoviews;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomRect;

/**
 * One pane in a layout: its ID, its rectangle and the sources first assigned to it. It has no
 * $metadata field.
 */
public class LayoutPane implements ILayoutPane, IData {



    /**
     * layoutPaneID is an integer id for one pane in the given layout
     */
    private int layoutPaneID;

    /**
     * layoutPaneRect is the rectangle of this pane in the layout
     */
    private IsomRect layoutPaneRect;

    /**
     * paneSourceDetails is list of all the entity ids that originally were assigned to display on the given pane
     */
    private ArrayList<PaneSource> paneSourceDetails;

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
     * layoutPaneID is a primitive int, so a pane read from JSON without this value holds 0, which
     * looks the same as an ID of 0.
     */
    @Override
    public int getlayoutPaneID() {
        return layoutPaneID;
    }

    @Override
    public void setlayoutPaneID(int layoutPaneID) {
        this.layoutPaneID = layoutPaneID;
    }

    /**
     * Returns the stored rectangle object, so changes to it change this pane's rectangle.
     */
    @Override
    public IsomRect getlayoutPaneRect() {
        return layoutPaneRect;
    }

    @Override
    public void setlayoutPaneRect(IsomRect layoutPaneRect) {
        this.layoutPaneRect = layoutPaneRect;
    }

    /**
     * Returns the stored list itself; it is null if never set.
     */
    @Override
    public ArrayList<PaneSource> getpaneSourceDetails() {
        return paneSourceDetails;
    }

    @Override
    public void setpaneSourceDetails(ArrayList<PaneSource> paneSourceDetails) {
        this.paneSourceDetails = paneSourceDetails;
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
