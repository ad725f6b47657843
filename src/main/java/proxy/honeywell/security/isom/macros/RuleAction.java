/*
 * Data object wrapping a list of MacroTask elements; the accessors keep and hand back the caller's
 * list without copying it.
 */
package proxy.honeywell.security.isom.macros;

import java.util.ArrayList;

import proxy.data.IData;

public class RuleAction implements IData {
    private ArrayList<MacroTask> element;

    public ArrayList<MacroTask> getelement() {
        return this.element;
    }

    public void setelement(ArrayList<MacroTask> element) {
        this.element = element;
    }
}
