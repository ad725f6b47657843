/*
 * Collects door actions from macro rules that match an entity and alarm type, and returns them as
 * integer codes. The builder checks the entity id and alarm type. It then sends a GET to a fixed
 * macro config path with a "q" row filter on entitytype, entityid and type, each value wrapped in
 * double quotes. parseResponse walks every rule and reads one resource name per rule. It maps that
 * name through parseActionString, printing and skipping any name that cannot be mapped. The result
 * keeps codes in the order the rules appear and holds each code at most once.
 */
package com.honeywell.ispmobile.mpccommunicator.device.network;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.utils.RowFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.LinkedHashSet;
import java.util.Set;

import proxy.honeywell.security.isom.macros.MacroConfig;
import proxy.honeywell.security.isom.macros.MacroTask;
import proxy.honeywell.security.isom.macros.RuleConfig;

class GetDoorActionListRequest extends RequestBase<Set<Integer>>implements AuthenticatedRequest {
    /**
     * The path takes no id; the choice of rules comes only from the "q" filter the builder adds.
     */
    private static final String GET_DOOR_ACTION_REQUEST_PATH = "isom/ISOM/LogicMgmt/Macros/1/config";
    private static final String ENTITY_TYPE_KEY = "entitytype";
    private static final String ENTITY_ID_KEY = "entityid";
    private static final String ALARM_TYPE_KEY = "type";

    public GetDoorActionListRequest(NWRequest.Settings settings, MPCCommunicator communicator) {
        super(settings, communicator);
    }

    @Override
    public Set<Integer> parseResponse(String responseStr) throws NWError {
        MacroConfig macroConfig = parseJsonObject(responseStr, MacroConfig.class);
        // A missing or empty rule list counts as a malformed reply. JsonSyntaxException is
        // unchecked, so it leaves this method even though only NWError is declared.
        if(macroConfig.getruleConfig() == null || macroConfig.getruleConfig().size() == 0){
            throw new JsonSyntaxException("Invalid API Response");
        }
        // A LinkedHashSet keeps first-seen order and drops repeats. For example, two rules whose
        // resource is "Lock" give one 903.
        Set<Integer> doorActionIdList = new LinkedHashSet<>();
        for(RuleConfig ruleConfig : macroConfig.getruleConfig()){
            // Each guard checks for null before size, and only index 0 is read at each level.
            // Later actions, elements and operations in a rule are never looked at.
            if(ruleConfig.getaction() != null &&
                    ruleConfig.getaction().size() != 0 &&
                    ruleConfig.getaction().get(0).getelement() != null &&
                    ruleConfig.getaction().get(0).getelement().size() != 0){
                MacroTask macroTask = ruleConfig.getaction().get(0).getelement().get(0);
                if(macroTask != null && macroTask.getoperation() != null && macroTask.getoperation().size() != 0){
                    // parseActionString throws on an empty or unknown name, and this catch skips
                    // only that rule.
                    try {
                        doorActionIdList.add(parseActionString(macroTask.getoperation().get(0).getresource()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return doorActionIdList;
    }

    /**
     * Maps an action name to a fixed integer code, ignoring case; for example "unlock" gives 904.
     * The codes do not follow the branch order: "RestoreTimeZone" gives 908, while "Shunt" and
     * "Unshunt" give 906 and 907.
     */
    private Integer parseActionString(String actionStr) {
        // TextUtils.isEmpty is also true for null, so a null resource throws
        // IllegalArgumentException here. That means the caller's catch only ever sees
        // IllegalArgumentException from this method.
        if(TextUtils.isEmpty(actionStr)){
            throw new IllegalArgumentException();
        }
        if(actionStr.equalsIgnoreCase("Energize")){
            return 901;
        } else if(actionStr.equalsIgnoreCase("Deenergize")){
            return 902;
        } else if(actionStr.equalsIgnoreCase("Lock")){
            return 903;
        } else if(actionStr.equalsIgnoreCase("Unlock")){
            return 904;
        } else if(actionStr.equalsIgnoreCase("TimedPulse")){
            return 905;
        } else if(actionStr.equalsIgnoreCase("RestoreTimeZone")){
            return 908;
        } else if(actionStr.equalsIgnoreCase("Shunt")){
            return 906;
        } else if(actionStr.equalsIgnoreCase("Unshunt")){
            return 907;
        } else {
            // Any name outside the eight listed throws, so the caller skips that rule rather than
            // adding a code.
            throw new IllegalArgumentException();
        }
    }

    @Override
    protected String getPath() {
        return GET_DOOR_ACTION_REQUEST_PATH;
    }

    static class GetDoorActionListRequestBuilder extends RequestBuilderBase {
        private String mEntityId;
        private String mAlarmType;
        private String mEntityType;

        public GetDoorActionListRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public GetDoorActionListRequestBuilder setEntityId(String entityId) {
            mEntityId = entityId;
            return this;
        }

        public GetDoorActionListRequestBuilder setAlarmType(String alarmType) {
            mAlarmType = alarmType;
            return this;
        }

        public GetDoorActionListRequestBuilder setEntityType(String entityType) {
            mEntityType = entityType;
            return this;
        }

        public Single<Set<Integer>> send() {
            // A null or empty entity id or alarm type gives an invalid-argument error inside the
            // Single and sends nothing.
            if (isInvalidRequest()) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }
            NWRequest.Settings reqSettings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);
            // Each value is placed inside literal double quotes, so an entity id 12 goes into the
            // filter as "12" with the quotes included.
            RowFilter rowFilter = new RowFilter()
                    .addQueryFilter(ENTITY_TYPE_KEY, String.format("\"%s\"", mEntityType))
                    .addQueryFilter(ENTITY_ID_KEY, String.format("\"%s\"", mEntityId))
                    .addQueryFilter(ALARM_TYPE_KEY, String.format("\"%s\"", mAlarmType));

            reqSettings.setQueryParam("q", rowFilter.toString(false));

            return new GetDoorActionListRequest(reqSettings, mCommunicator).toSingle();
        }

        private boolean isInvalidRequest() {
            return TextUtils.isEmpty(mEntityId) || TextUtils.isEmpty(mAlarmType);
        }
    }
}
