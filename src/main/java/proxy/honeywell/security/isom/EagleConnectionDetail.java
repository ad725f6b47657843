package proxy.honeywell.security.isom;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Eagle connection information
 *
 */
public class EagleConnectionDetail implements IEagleConnectionDetail, IData {
    /**
     * state for EagleConnectionDetail
     */
    private PanelRegistrationState state;
    /**
     * modelname for EagleConnectionDetail
     */
    private String modelname;
    /**
     * hwversion for EagleConnectionDetail
     */
    private String hwversion;
    /**
     * fwversion for EagleConnectionDetail
     */
    private String fwversion;
    /**
     * uniqueid for EagleConnectionDetail
     */
    private String uniqueid;
    /**
     * macid for EagleConnectionDetail
     */
    private String macid;
    /**
     * name for EagleConnectionDetail
     */
    private String name;

    /**
     * Extension for EagleConnectionDetail
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Expansion for EagleConnectionDetail
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Get the state property: state for EagleConnectionDetail.
     * 
     * @return the state value.
     */
    @Override
    public PanelRegistrationState getstate() {
        // This is null when absent from the JSON or never set.
        return this.state;
    }

    /**
     * Set the state property: state for EagleConnectionDetail.
     * 
     * @param state
     *            the state value to set.
     */
    @Override
    public void setstate(final PanelRegistrationState stateInput) {
        this.state = stateInput;
    }

    /**
     * Get the modelname property: modelname for EagleConnectionDetail.
     * 
     * @return the modelname value.
     */
    @Override
    public String getmodelname() {
        // The model and version fields are free text, kept as received. Nothing here parses,
        // orders or compares them.
        return this.modelname;
    }

    /**
     * Set the modelname property: modelname for EagleConnectionDetail.
     * 
     * @param modelname
     *            the modelname value to set.
     */
    @Override
    public void setmodelname(final String modelnameInput) {
        this.modelname = modelnameInput;
    }

    /**
     * Get the hwversion property: hwversion for EagleConnectionDetail.
     * 
     * @return the hwversion value.
     */
    @Override
    public String gethwversion() {
        return this.hwversion;
    }

    /**
     * Set the hwversion property: hwversion for EagleConnectionDetail.
     * 
     * @param hwversion
     *            the hwversion value to set.
     */
    @Override
    public void sethwversion(final String hwversionInput) {
        this.hwversion = hwversionInput;
    }

    /**
     * Get the fwversion property: fwversion for EagleConnectionDetail.
     * 
     * @return the fwversion value.
     */
    @Override
    public String getfwversion() {
        return this.fwversion;
    }

    /**
     * Set the fwversion property: fwversion for EagleConnectionDetail.
     * 
     * @param fwversion
     *            the fwversion value to set.
     */
    @Override
    public void setfwversion(final String fwversionInput) {
        this.fwversion = fwversionInput;
    }

    /**
     * Get the uniqueid property: uniqueid for EagleConnectionDetail.
     * 
     * @return the uniqueid value.
     */
    @Override
    public String getuniqueid() {
        // This is stored as given. No uniqueness or format is enforced here.
        return this.uniqueid;
    }

    /**
     * Set the uniqueid property: uniqueid for EagleConnectionDetail.
     * 
     * @param uniqueid
     *            the uniqueid value to set.
     */
    @Override
    public void setuniqueid(final String uniqueidInput) {
        this.uniqueid = uniqueidInput;
    }

    /**
     * Get the macid property: macid for EagleConnectionDetail.
     * 
     * @return the macid value.
     */
    @Override
    public String getmacid() {
        // This is kept as text in whatever form arrives, with no change to case or separators.
        return this.macid;
    }

    /**
     * Set the macid property: macid for EagleConnectionDetail.
     * 
     * @param macid
     *            the macid value to set.
     */
    @Override
    public void setmacid(final String macidInput) {
        this.macid = macidInput;
    }

    /**
     * Get the name property: name for EagleConnectionDetail.
     * 
     * @return the name value.
     */
    @Override
    public String getname() {
        // ConnectionDetail_EagleConnectionDetailExtension.SetExtension overwrites this with the
        // extension name. Once stored, it matches the entry's extensionName, which is
        // "eagleConnDet" when the default setter is used.
        return this.name;
    }

    /**
     * Set the name property: name for EagleConnectionDetail.
     * 
     * @param name
     *            the name value to set.
     */
    @Override
    public void setname(final String nameInput) {
        // A name set here is replaced if the object is later stored as an extension.
        this.name = nameInput;
    }

    /**
     * Get the extension property: Extension for EagleConnectionDetail.
     * 
     * @return the extension value.
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        // This returns the stored list, not a copy, and is null until set.
        return this.extension;
    }

    /**
     * Set the extension property: Extension for EagleConnectionDetail.
     * 
     * @param extension
     *            the extension value to set.
     */
    @Override
    public void setExtension(final ArrayList<IsomExtension> extensionInput) {
        // The caller's list is kept by reference.
        this.extension = extensionInput;
    }

    /**
     * Get the Expand property: Expansion for EagleConnectionDetail.
     * 
     * @return the Expand value.
     */
    @Override
    public IsomExpansion getExpand() {
        // Expansion is converted by ExpansionJsonConverter, not by plain field mapping.
        return this.expand;
    }

    /**
     * Set the Expand property: Expansion for EagleConnectionDetail.
     * 
     * @param Expand
     *            the Expand value to set.
     */
    @Override
    public void setExpand(final IsomExpansion expandInput) {
        this.expand = expandInput;
    }
}
