/*
 * Data object pairing a list of TaskOperation entries with a list of IsomExtension values; each
 * accessor stores or returns the same list reference, so changes a caller makes to a list show
 * through this object.
 */
package proxy.honeywell.security.isom.macros;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class MacroTask implements IData {
    private ArrayList<TaskOperation> operation;
    /**
     * Gson reads and writes this field through ExtensionJsonConverter instead of its default
     * reflective handling of the list.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    public ArrayList<TaskOperation> getoperation() {
        return this.operation;
    }

    public void setoperation(ArrayList<TaskOperation> operation) {
        this.operation = operation;
    }

    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }
}
