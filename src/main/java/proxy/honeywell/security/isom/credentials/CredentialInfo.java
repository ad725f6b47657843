/*
 * Gson-mapped summary of one credential: its identifiers, a list of relations, and flags for
 * enabled and marked-for-deletion, plus extension and expansion slots. Unlike most credential
 * types here, it has no $metadata field. The accessors return and store references with no
 * copying.
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class CredentialInfo implements ICredentialInfo,IData  {
    private Identifiers identifiers;
    /**
     * Held by reference, so the getter returns this same list and edits to it change this object.
     */
    private ArrayList<RelationList> relationList;
    /**
     * Both flags are primitives, so each reads false until set or when absent from the JSON.
     */
    private boolean enabled;
    private boolean markedForDeletion;
    /**
     * Converted by ExtensionJsonConverter for JSON.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * Converted by ExpansionJsonConverter for JSON.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public Identifiers getidentifiers() {
        return identifiers;
    }

    public void setidentifiers(final Identifiers identifiers) {
        this.identifiers = identifiers;
    }

    public ArrayList<RelationList> getrelationList() {
        return relationList;
    }

    public void setrelationList(final ArrayList<RelationList> relationList) {
        this.relationList = relationList;
    }

    public boolean getenabled() {
        return enabled;
    }

    public void setenabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getmarkedForDeletion() {
        return markedForDeletion;
    }

    public void setmarkedForDeletion(final boolean markedForDeletion) {
        this.markedForDeletion = markedForDeletion;
    }

    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    public IsomExpansion getExpand() {
        return expand;
    }

    public void setExpand(final IsomExpansion expand) {
        this.expand = expand;
    }
}
