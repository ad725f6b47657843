/*
 * Mutable IData bean that pairs a ReleaseTemplate with a template name. Both fields stay null
 * until set, and nothing here requires either one to be present.
 */
package proxy.honeywell.security.isom.devices;

import proxy.data.IData;

public class ReleasePattern implements IData {
    /**
     * Held by reference, so changes made later to the ReleaseTemplate passed in also show through
     * this pattern.
     */
    private ReleaseTemplate customTemplate;
    private String templateName;

    public ReleaseTemplate getcustomTemplate() {
        return this.customTemplate;
    }

    public void setcustomTemplate(ReleaseTemplate customTemplate) {
        this.customTemplate = customTemplate;
    }

    public String gettemplateName() {
        return this.templateName;
    }

    public void settemplateName(String templateName) {
        this.templateName = templateName;
    }
}
