/*
 * IData class without members, so it holds no preset data itself.
 */
package proxy.honeywell.security.isom.cameras;

import proxy.data.IData;

public class PatrolPresetItem implements IData {
}
