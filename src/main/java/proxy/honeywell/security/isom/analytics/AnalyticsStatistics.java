/*
 * Holds a display area given as an IsomRect, a text and a colour string, plus extension and
 * expansion fields, as a Gson-mapped bean; AnalyticsAnnotationMessage carries a list of these.
 * Unlike most classes in this package, it has no "$metadata" field. Each accessor reads or assigns
 * one field, with no checks, so any combination of values, including all null, is accepted.
 */
package proxy.honeywell.security.isom.analytics;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomRect;

public class AnalyticsStatistics implements IAnalyticsStatistics, IData {

    /**
     * Stored by reference; the getter returns the same IsomRect instance that was set or parsed.
     */
    private IsomRect displayArea;
    /**
     * No length limit or format check applies; the text is passed through to JSON unchanged.
     */
    private String statisticsText;
    /**
     * A free-form String; no colour format is enforced here, so any value is written out as given.
     */
    private String statisticsColor;
    /**
     * Both this field and expand go through the converter classes named in their annotations.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Get displayArea.
     *
     * @return displayArea
     */
    @Override
    public IsomRect getdisplayArea() {
        return displayArea;
    }

    /**
     * Set displayArea.
     *
     * @param displayArea displayArea
     */
    @Override
    public void setdisplayArea(IsomRect displayArea) {
        this.displayArea = displayArea;
    }

    /**
     * Get statisticsText.
     *
     * @return statisticsText
     */
    @Override
    public String getstatisticsText() {
        return statisticsText;
    }

    /**
     * Set statisticsText.
     *
     * @param statisticsText statisticsText
     */
    @Override
    public void setstatisticsText(String statisticsText) {
        this.statisticsText = statisticsText;
    }

    /**
     * Get statisticsColor.
     *
     * @return statisticsColor
     */
    @Override
    public String getstatisticsColor() {
        return statisticsColor;
    }

    /**
     * Set statisticsColor.
     *
     * @param statisticsColor statisticsColor
     */
    @Override
    public void setstatisticsColor(String statisticsColor) {
        this.statisticsColor = statisticsColor;
    }

    /**
     * Get extension.
     *
     * @return extension
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        // Returns the live list; adding entries changes what this object serializes.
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
        // Replaces any earlier expansion value outright.
        this.expand = expand;
    }
}
