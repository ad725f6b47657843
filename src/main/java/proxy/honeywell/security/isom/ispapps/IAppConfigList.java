/*
 * Package-private accessor contract for AppConfigList, covering the config list plus the extension
 * and expansion fields that every data type here shares.
 */
package proxy.honeywell.security.isom.ispapps;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IAppConfigList {
    ArrayList<AppConfig> getconfig();
    void setconfig(ArrayList<AppConfig> config);

    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> jsonExtension);

    IsomExpansion getExpand();
    void setExpand(IsomExpansion jsonExpand);
}
