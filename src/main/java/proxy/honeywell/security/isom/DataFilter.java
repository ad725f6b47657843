package proxy.honeywell.security.isom;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Apply filter criteria
 *
 */
public class DataFilter implements IDataFilter, IData {
    /**
     * filterCriteria for DataFilter
     */
    private FilterCriteria filterCriteria;
    /**
     * listManagment for DataFilter
     */
    private ListManagment listManagment;

    /**
     * Extension for DataFilter
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Expansion for DataFilter
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Get the filterCriteria property: filterCriteria for DataFilter.
     * 
     * @return the filterCriteria value.
     */
    @Override
    public FilterCriteria getfilterCriteria() {
        // This is null when the JSON held no filterCriteria or held a name other than "All",
        // "Changed" or "Max FilterCriteria", because Gson maps an unknown enum name to null.
        return this.filterCriteria;
    }

    /**
     * Set the filterCriteria property: filterCriteria for DataFilter.
     * 
     * @param filterCriteria
     *            the filterCriteria value to set.
     */
    @Override
    public void setfilterCriteria(final FilterCriteria filterCriteriaInput) {
        this.filterCriteria = filterCriteriaInput;
    }

    /**
     * Get the listManagment property: listManagment for DataFilter.
     * 
     * @return the listManagment value.
     */
    @Override
    public ListManagment getlistManagment() {
        // This is null until set or present in the JSON.
        return this.listManagment;
    }

    /**
     * Set the listManagment property: listManagment for DataFilter.
     * 
     * @param listManagment
     *            the listManagment value to set.
     */
    @Override
    public void setlistManagment(final ListManagment listManagmentInput) {
        this.listManagment = listManagmentInput;
    }

    /**
     * Get the extension property: Extension for DataFilter.
     * 
     * @return the extension value.
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        // This returns the stored list itself, not a copy. Adding to it changes this filter.
        return this.extension;
    }

    /**
     * Set the extension property: Extension for DataFilter.
     * 
     * @param extension
     *            the extension value to set.
     */
    @Override
    public void setExtension(final ArrayList<IsomExtension> extensionInput) {
        // The caller's list is kept by reference, and null clears every extension.
        this.extension = extensionInput;
    }

    /**
     * Get the Expand property: Expansion for DataFilter.
     * 
     * @return the Expand value.
     */
    @Override
    public IsomExpansion getExpand() {
        // Expansion is converted by ExpansionJsonConverter rather than by plain field mapping.
        return this.expand;
    }

    /**
     * Set the Expand property: Expansion for DataFilter.
     * 
     * @param Expand
     *            the Expand value to set.
     */
    @Override
    public void setExpand(final IsomExpansion expandInput) {
        this.expand = expandInput;
    }
}
