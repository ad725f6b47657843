/*
 * Data object holding a list of MPCEulaConfig entries; the setter keeps the given list reference,
 * so later edits to that list show through the getter.
 */
package proxy.honeywell.security.isom.mpceula;

import java.util.ArrayList;

import proxy.data.IData;

public class MPCEulaConfigList implements IData {
    private ArrayList<MPCEulaConfig> mpcEulaConfig;

    public ArrayList<MPCEulaConfig> getmpcEulaConfig() {
        return this.mpcEulaConfig;
    }

    public void setmpcEulaConfig(ArrayList<MPCEulaConfig> mpcEulaConfig) {
        this.mpcEulaConfig = mpcEulaConfig;
    }
}
