package proxy.honeywell.security.isom.analytics;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Every list starts null and stays null when its key is missing from the JSON, while an empty JSON
 * array gives an empty list, so null is the only sign of an absent key.
 */
public class AnalyticsAnnotationMessage implements IAnalyticsAnnotationMessage, IData {

    private String frameId;
    private ArrayList<DetectObject> detectObject;
    private ArrayList<DisplayZone> zone;
    private ArrayList<DetectAction> action;
    private ArrayList<AnalyticsStatistics> statistics;
    /**
     * This field goes through ExtensionJsonConverter rather than default list handling, so its
     * shape on the wire is whatever that converter reads and writes.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Get frameId
     *
     * @return frameId
     */
    @Override
    public String getframeId() {
        return frameId;
    }

    /**
     * Set frameId
     *
     * @param frameId frameId
     */
    @Override
    public void setframeId(String frameId) {
        this.frameId = frameId;
    }

    /**
     * Get detectObject
     *
     * @return detectObject
     */
    @Override
    public ArrayList<DetectObject> getdetectObject() {
        // Returns the live list, not a copy, so adding to it changes this message.
        return detectObject;
    }

    /**
     * Set detectObject
     *
     * @param detectObject detectObject
     */
    @Override
    public void setdetectObject(ArrayList<DetectObject> detectObject) {
        // Keeps the caller's list by reference, so later changes to that list are seen here.
        this.detectObject = detectObject;
    }

    /**
     * Get zone
     *
     * @return zone
     */
    @Override
    public ArrayList<DisplayZone> getzone() {
        return zone;
    }

    /**
     * Set zone
     *
     * @param zone zone
     */
    @Override
    public void setzone(ArrayList<DisplayZone> zone) {
        this.zone = zone;
    }

    /**
     * Get action
     *
     * @return action
     */
    @Override
    public ArrayList<DetectAction> getaction() {
        return action;
    }

    /**
     * Set action
     *
     * @param action action
     */
    @Override
    public void setaction(ArrayList<DetectAction> action) {
        this.action = action;
    }

    /**
     * Get statistics
     *
     * @return statistics
     */
    @Override
    public ArrayList<AnalyticsStatistics> getstatistics() {
        return statistics;
    }

    /**
     * Set statistics
     *
     * @param statistics statistics
     */
    @Override
    public void setstatistics(ArrayList<AnalyticsStatistics> statistics) {
        this.statistics = statistics;
    }

    /**
     * Get extension.
     *
     * @return extension
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    /**
     * Set extension.
     *
     * @param extension extension
     */
    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    /**
     * Get expand.
     *
     * @return expand
     */
    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    /**
     * Set expand.
     *
     * @param expand expand
     */
    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
