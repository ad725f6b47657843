/*
 * Builds ten sample output records, groups them first by peripheral id and then by output type,
 * and turns each group into one request entity for an output status call. prepareGroup drives the
 * flow from onCreate and calls prepareRequestEntities once per peripheral, which appends to the
 * shared outputStatusRequestBodyList field. The sample data yields six entities: three for
 * peripheral "0" and three for peripheral "2". Results go only to the debug log and standard
 * output; the screen just shows the splash layout.
 */
package com.honeywell.startup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.honeywell.ispmobile.mpccommunicator.intrusion.DetectorGroupModel;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.mpc.R;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.utils.Utils;
import com.honeywell.viewer.utils.ViewerUIUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Copy of the splash screen that groups a sample list of outputs by peripheral and
 * output type and builds the output status request entities from them.
 */

public class SplashScreenActivityCopy extends Activity {


    private Handler mUiHandler;
    /**
     * Accumulates one entity per peripheral and output type pair; nothing clears it, so each
     * further call of prepareGroup would append another full set.
     */
    List<OutputStatusRequestEntities> outputStatusRequestBodyList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same task-root check as the main splash: the screen finishes immediately if another
        // activity lies below it in the task.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splash_screen);
        // Runs synchronously on the main thread before the handler is created.
        prepareGroup();
        mUiHandler = new Handler();
    }

    private void prepareGroup() {

        List<DetectorGroupModel> detectorGroupmodelList = getDetectorGroupmodelList();
        for (DetectorGroupModel detectorGroupModel : detectorGroupmodelList) {
            // Logs every input record with its name, type, id, bus and peripheral before grouping.
            Log.d("GroupTester", "Name " + detectorGroupModel.mName + " , Type " + detectorGroupModel.getOutputType() + " , ID  " + detectorGroupModel.mId + " , Bus ID " + detectorGroupModel.mBusId + " , Periph " + detectorGroupModel.mPeripheralId);
        }
        //Firstly Group by peripheral Id
        Map<String, List<DetectorGroupModel>> detectorGroupModelMapPeripheralBasis = new HashMap<>();
        for (DetectorGroupModel detectorGroupModel : detectorGroupmodelList) {
            // The first record of a peripheral id starts a one-element list and later records
            // append, so every list holds at least one record and keeps input order; for the
            // sample, "0" gets ids 1 to 6 and "2" gets ids 11 to 14.
            if (!detectorGroupModelMapPeripheralBasis.containsKey(detectorGroupModel.mPeripheralId)) {
                List<DetectorGroupModel> detectorGroupModelList1 = new ArrayList<>();
                detectorGroupModelList1.add(detectorGroupModel);
                detectorGroupModelMapPeripheralBasis.put(detectorGroupModel.mPeripheralId, detectorGroupModelList1);
            } else {
                detectorGroupModelMapPeripheralBasis.get(detectorGroupModel.mPeripheralId).add(detectorGroupModel);
            }
        }
        Log.d("GroupTester ", detectorGroupModelMapPeripheralBasis.toString());


        //Second-level : Group by output type
        Map<String, Map<Integer, List<DetectorGroupModel>>> detectorGroupModelMapPeripheralAndSubsystemBasis = new HashMap<>();
        // HashMap iteration order is not defined, so the order of entities in the output list can
        // differ from the input order.
        for (Map.Entry<String, List<DetectorGroupModel>> entry : detectorGroupModelMapPeripheralBasis.entrySet()) {
            System.out.println(entry.getKey() + "/" + entry.getValue());

            Map<Integer, List<DetectorGroupModel>> groupedByOutputType = new HashMap<>();
            for (DetectorGroupModel detectorGroupModel : entry.getValue()) {
                // The int output type is boxed to an Integer key; for example peripheral "0"
                // yields 702 to ids 1 and 3, 701 to ids 2 and 5, and 703 to ids 4 and 6.
                if (!groupedByOutputType.containsKey(detectorGroupModel.mOutputType)) {
                    List<DetectorGroupModel> detectorGroupModelList1 = new ArrayList<>();
                    detectorGroupModelList1.add(detectorGroupModel);
                    groupedByOutputType.put(detectorGroupModel.mOutputType, detectorGroupModelList1);
                } else {
                    groupedByOutputType.get(detectorGroupModel.mOutputType).add(detectorGroupModel);
                }
            }
            // Entities are built per peripheral, so the same output type on different peripherals,
            // such as 702 on "0" and on "2", gives separate entities.
            prepareRequestEntities(groupedByOutputType);
            // Keeps the two-level map keyed by peripheral id and then by output type.
            detectorGroupModelMapPeripheralAndSubsystemBasis.put(entry.getKey(), groupedByOutputType);
        }
        Log.d("GroupTester ", outputStatusRequestBodyList.toString());
    }

    /**
     * Prepare request body of output status requests which entities , each entity corresponds a
     * particular output type.
     *
     * @param groupedByOutputType outputs of one peripheral grouped by output type
     */
    void prepareRequestEntities(Map<Integer, List<DetectorGroupModel>> groupedByOutputType) {
        // One entity per output type: its id list holds every record id of the group in insertion
        // order, for example 702 on peripheral "0" gives ["1", "3"].
        for (Map.Entry<Integer, List<DetectorGroupModel>> entry : groupedByOutputType.entrySet()) {
            List<DetectorGroupModel> value = entry.getValue();
            List<String> groupIdList = new ArrayList<>();
            for (DetectorGroupModel detectorGroupModel : value) {
                groupIdList.add(detectorGroupModel.mId);
            }


            // Bus id, controller id, type and peripheral come from the group's first record;
            // groups are never empty since each is created with one element, and all records in a
            // group share peripheral and type by construction, while bus and controller ids of
            // later records are not compared.
            OutputStatusRequestEntities entities = new OutputStatusRequestEntities();
            entities.busId = value.get(0).mBusId;
            entities.deviceControllerId = value.get(0).mControllerId;
            // Converts the numeric output type into text through ViewerUIUtility, using this
            // activity as the context.
            entities.entityType = ViewerUIUtility.getOutputTypeText(this, value.get(0).mOutputType);
            entities.outputIdentifierIds = groupIdList;
            entities.peripheralId = value.get(0).mPeripheralId;
            outputStatusRequestBodyList.add(entities);
        }
    }

    /**
     * Builds ten records in a fixed order: six on peripheral "0" with ids 1 to 6 and four on
     * peripheral "2" with ids 11 to 14, all on bus "1", with output types drawn from 701, 702 and
     * 703; the controller id is not set.
     */
    private List<DetectorGroupModel> getDetectorGroupmodelList() {
        DetectorGroupModel detectorGroupModel = new DetectorGroupModel();
        detectorGroupModel.mName = "Trigger Output 1";
        detectorGroupModel.mOutputType = 702;
        detectorGroupModel.mBusId = "1";
        detectorGroupModel.mPeripheralId = "0";
        detectorGroupModel.mId = "1";
        DetectorGroupModel detectorGroupModel2 = new DetectorGroupModel();
        detectorGroupModel2.mName = "Trigger flasher 2";
        detectorGroupModel2.mOutputType = 701;
        detectorGroupModel2.mBusId = "1";
        detectorGroupModel2.mPeripheralId = "0";
        detectorGroupModel2.mId = "2";
        DetectorGroupModel detectorGroupModel3 = new DetectorGroupModel();
        detectorGroupModel3.mName = "Trigger output 3";
        detectorGroupModel3.mOutputType = 702;
        detectorGroupModel3.mBusId = "1";
        detectorGroupModel3.mPeripheralId = "0";
        detectorGroupModel3.mId = "3";
        DetectorGroupModel detectorGroupModel4 = new DetectorGroupModel();
        detectorGroupModel4.mName = "Trigger sounderr 4";
        detectorGroupModel4.mOutputType = 703;
        detectorGroupModel4.mBusId = "1";
        detectorGroupModel4.mPeripheralId = "0";
        detectorGroupModel4.mId = "4";
        DetectorGroupModel detectorGroupModel5 = new DetectorGroupModel();
        detectorGroupModel5.mName = "Relay flasher 5";
        detectorGroupModel5.mOutputType = 701;
        detectorGroupModel5.mBusId = "1";
        detectorGroupModel5.mPeripheralId = "0";
        detectorGroupModel5.mId = "5";
        DetectorGroupModel detectorGroupModel6 = new DetectorGroupModel();
        detectorGroupModel6.mName = "Relay Output 6";
        detectorGroupModel6.mOutputType = 703;
        detectorGroupModel6.mBusId = "1";
        detectorGroupModel6.mPeripheralId = "0";
        detectorGroupModel6.mId = "6";
        DetectorGroupModel detectorGroupModel7 = new DetectorGroupModel();
        detectorGroupModel7.mName = "RM 11 output";
        detectorGroupModel7.mOutputType = 702;
        detectorGroupModel7.mBusId = "1";
        detectorGroupModel7.mPeripheralId = "2";
        detectorGroupModel7.mId = "11";
        DetectorGroupModel detectorGroupModel8 = new DetectorGroupModel();
        detectorGroupModel8.mName = "RM 12 sounder";
        detectorGroupModel8.mOutputType = 703;
        detectorGroupModel8.mBusId = "1";
        detectorGroupModel8.mPeripheralId = "2";
        detectorGroupModel8.mId = "12";
        DetectorGroupModel detectorGroupModel9 = new DetectorGroupModel();
        detectorGroupModel9.mName = "RM Sounder 13";
        detectorGroupModel9.mOutputType = 703;
        detectorGroupModel9.mBusId = "1";
        detectorGroupModel9.mPeripheralId = "2";
        detectorGroupModel9.mId = "13";
        DetectorGroupModel detectorGroupModel10 = new DetectorGroupModel();
        detectorGroupModel10.mName = "RM flasher 14";
        detectorGroupModel10.mOutputType = 701;
        detectorGroupModel10.mBusId = "1";
        detectorGroupModel10.mPeripheralId = "2";
        detectorGroupModel10.mId = "14";
        List<DetectorGroupModel> detectorGroupModelList = new ArrayList<>();
        detectorGroupModelList.add(detectorGroupModel);
        detectorGroupModelList.add(detectorGroupModel2);
        detectorGroupModelList.add(detectorGroupModel3);
        detectorGroupModelList.add(detectorGroupModel4);
        detectorGroupModelList.add(detectorGroupModel5);
        detectorGroupModelList.add(detectorGroupModel6);
        detectorGroupModelList.add(detectorGroupModel7);
        detectorGroupModelList.add(detectorGroupModel8);
        detectorGroupModelList.add(detectorGroupModel9);
        detectorGroupModelList.add(detectorGroupModel10);
        return detectorGroupModelList;
    }

    /**
     * Gson body wrapper that serializes the entity list under the "outputStatusRequestEntities"
     * key.
     */
    public static class OutputStatusRequestBody {

        @SerializedName("outputStatusRequestEntities")
        List<OutputStatusRequestEntities> outputStatusRequestEntities;

    }

    /**
     * Each field maps to the capitalized JSON key named in its SerializedName annotation when Gson
     * serializes it.
     */
    static class OutputStatusRequestEntities {
        @SerializedName("BusId")
        String busId;
        @SerializedName("DeviceControllerId")
        String deviceControllerId;
        @SerializedName("EntityType")
        String entityType;
        @SerializedName("OutputIdentifierIds")
        List<String> outputIdentifierIds;
        @SerializedName("PeripheralId")
        String peripheralId;
    }

    /**
     * Reset user preference value due to app version got change from old version to Newer one.
     */
    private void resetPreferenceValuesDueToVersionChange() {
        MPCPreferences preferences = MPCPreferences.getInstance(this);
        preferences.setIsAppTourShown(false);
        preferences.setIsAppPermissionsScreenShown(false);
        preferences.setIsClipsHelpOverlayShown(false);
        preferences.setIsAlarmsHelpOverlayShown(false);
        preferences.setIsPeopleHelpOverlayShown(false);
        preferences.setIsViewerHelpOverlayShown(false);
        preferences.setAcknowledgeAlarmNoteState(false);
        // Storing the current version after the reset makes the next version check report no
        // change.
        preferences.setAppVersion(Utils.getAppVersion(this));

    }

    /**
     * Check for app version changes between old and present.
     *
     * @return true if app version changes compare to old version. false for other case.
     */
    private boolean isAppVersionChanged() {
        MPCPreferences preferences = MPCPreferences.getInstance(this);
        int appVersionStored = preferences.getAppVersionStored();
        int appVersionNow = Utils.getAppVersion(this);
        // Writes the updated flag as a side effect before returning; for example stored 3 and
        // current 4 sets it true and returns true.
        preferences.setIsAppUpdated(appVersionStored != appVersionNow);
        return appVersionStored != appVersionNow;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        //for Localytics purpose
        MPCLocalytics.onNewIntent(this, intent);
    }
}
