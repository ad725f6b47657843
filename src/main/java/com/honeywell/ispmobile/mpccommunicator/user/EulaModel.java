/*
 * Turns an MPCEulaConfig into a small license-agreement record. The constructor rejects a config
 * without an id, then copies the id, type, version and text. The string getters pass each field
 * through Utils.emptyIfNull.
 */
package com.honeywell.ispmobile.mpccommunicator.user;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.utils.Utils;
import com.honeywell.ispmobile.network.NWError;

import proxy.honeywell.security.isom.mpceula.MPCEulaConfig;
import proxy.honeywell.security.isom.mpceula.MPCEulaType;

public class EulaModel {
    private String mId;
    private MPCEulaType mEulaType;
    private String mEULAVersion;
    private String mEULAContent;

    /**
     * Leaves every field null, and setId is the only way to fill one afterwards.
     */
    public EulaModel(){}

    public EulaModel(MPCEulaConfig mpcEulaConfig) throws NWError{
        // A null config, null identifiers or empty id throws NWError with NW_ERROR_PARSE_ERROR.
        // The type, version and text are copied without checks and may be null.
        if(mpcEulaConfig == null || mpcEulaConfig.getidentifiers() == null
                || TextUtils.isEmpty(mpcEulaConfig.getidentifiers().getid())){
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null);
        }

        mId = mpcEulaConfig.getidentifiers().getid();
        mEulaType = mpcEulaConfig.geteulaType();
        mEULAVersion = mpcEulaConfig.getversion();
        mEULAContent = mpcEulaConfig.gettext();
    }

    public String getId() {
        return Utils.emptyIfNull(mId);
    }

    public void setId(String id) {
        mId = id;
    }

    public MPCEulaType getEulaType(){
        return mEulaType;
    }

    public String getCurrentEULAVersion(){
        return Utils.emptyIfNull(mEULAVersion);
    }

    public String getEULAHTMLContent(){

        return Utils.emptyIfNull(mEULAContent);
    }
}
