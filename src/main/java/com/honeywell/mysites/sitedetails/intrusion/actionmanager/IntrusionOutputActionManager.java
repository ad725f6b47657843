/*
 * Asks the user to confirm, then switches a single output on or off, using only the first guid in
 * mGuids. doPerformAction looks up and caches the detector group model and builds the dialog text.
 * Its confirm button runs performOutputAction, which sends one request built from that model.
 * Results arrive through handleApiResponse and through an EventBus subscriber that compares the
 * output status with the action type. The partition-level hooks of the base class do nothing here.
 */
package com.honeywell.mysites.sitedetails.intrusion.actionmanager;

import android.content.Context;

import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.ispmobile.ispcore.ui.ISPDialogListenerInterface;
import com.honeywell.ispmobile.mpccommunicator.intrusion.DetectorGroupModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.IntrusionModule;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntrusionOutputActionManager extends IntrusionActionManager {

  /**
   * Cached by doPerformAction and read by performOutputAction, so the dialog must be shown before
   * the request is made.
   */
  private DetectorGroupModel detectorGroupModel;

  public IntrusionOutputActionManager(Context context, int actionType,
      IntrusionActionListenerInterface listener) {
    super(context, actionType, listener);
  }

  @Override
  protected void doPerformAction(boolean isNoPartitionSelectedInTestMode) {

    // mGuids must hold at least one guid; any guid after the first is ignored.
    detectorGroupModel = PartitionListDataHelper.getInstance().getDGModelFromDGguid(mGuids.get(0));
    String title, message;

    // Type 109 selects the "on" wording; every other type gets the "off" wording.
    if (mActionType == 109) {
      title = mContext.getString(R.string.output_dialog_title_on);

      // Builds text shaped as prefix, then 'id - name' in quotes, then the lower-cased output type
      // word and a question mark.
      message = mContext.getString(R.string.output_list_switch_on_confirmation) + " '" + detectorGroupModel.getDetectorGroupId()
          + " - " + detectorGroupModel.getDetectorGroupName() + "' "+ mContext.getString(R.string.output_type_output).toLowerCase()+"?";

    } else {
      title = mContext.getString(R.string.output_dialog_title_off);

      message = mContext.getString(R.string.output_list_switch_off_confirmation) + " '" + detectorGroupModel.getDetectorGroupId()
          + " - " + detectorGroupModel.getDetectorGroupName() + "' "+ mContext.getString(R.string.output_type_output).toLowerCase()+"?";

    }
    // Confirm sends the request; cancel only sets state 1008.
    ISPAlertDialogBuilder.showGenericDialogWithTwoButtons(mContext, title, message,
        mContext.getString(R.string.generic_confirm), new ISPDialogListenerInterface() {
          @Override
          public void onClick(int i) {
              performOutputAction();
          }
        }, mContext.getString(R.string.generic_cancel), new ISPDialogListenerInterface() {
          @Override
          public void onClick(int i) {
            updateActionState(1008);
          }
        });
  }

  /**
   * Runs on the main thread for every detector event, without filtering by mGuids. For type 108
   * status 801 means success; for any other type 802 does. Any other status counts as failure.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(PartitionListDataHelper.DetectorPartitionStatusChangeEvent event) {
    DetectorGroupModel model = event.mDetectorGroupModel;
    if(mActionType == 108){
      if (model.getOutputStatus() == 801) {
        updateSuccessOperationCount(Collections.singletonList(event.mDetectorGroupModel.getDetectorGroupGuid()));
      } else {
        updateFailedOperationCount(Collections.singletonList(event.mDetectorGroupModel.getDetectorGroupGuid()));
      }
    }else{
      if (model.getOutputStatus() == 802) {
        updateSuccessOperationCount(Collections.singletonList(event.mDetectorGroupModel.getDetectorGroupGuid()));
      } else {
        updateFailedOperationCount(Collections.singletonList(event.mDetectorGroupModel.getDetectorGroupGuid()));
      }
    }
  }

  /**
   * Handle partition action failure events.
   *
   * @param partitionErrors a map of partition guid and error code.
   */
  @Override
  protected void handlePartitionActionFailedEvent(Map<String, Integer> partitionErrors) {

  }

  /**
   * Left empty, so partition events never change the counters for this manager.
   */
  @Override
  protected void handlePartitionStatusChangeEvent(
      PartitionListDataHelper.PartitionStatusChangeEvent event) {

  }

  /**
   * Perform the action to turn on or off an output
   */

  private void performOutputAction(){
    // State 1002 is set before the request starts.
    updateActionState(1002);
    // One expected response per guid, although only one request is sent; with the usual single
    // guid that is 1.
    mTotalApiCount = mGuids.size();

    ArrayList<String> targetSystemIdsList = new ArrayList<>();
    targetSystemIdsList.add(detectorGroupModel.getDetectorGroupId());

    Single<String> mDetectorOnOFFService;
    // Type 108 sends true as the switch flag; any other type sends false. All other arguments come
    // from the cached model.
    if(mActionType == 108){
      mDetectorOnOFFService = IntrusionModule.getIntrusionService().performOutputOnOffAction(detectorGroupModel.getDetectorGroupGuid(), detectorGroupModel.getDetectorGroupId(), detectorGroupModel.getControllerId(),
          true, detectorGroupModel.getLoopNumber(), detectorGroupModel.getPeripheralId(),
          detectorGroupModel.getBusId(), detectorGroupModel.getDeviceType().toString());
    }else{
      mDetectorOnOFFService = IntrusionModule.getIntrusionService().performOutputOnOffAction(detectorGroupModel.getDetectorGroupGuid(), detectorGroupModel.getDetectorGroupId(), detectorGroupModel.getControllerId(),
          false, detectorGroupModel.getLoopNumber(), detectorGroupModel.getPeripheralId(),
          detectorGroupModel.getBusId(), detectorGroupModel.getDeviceType().toString());
    }
    // The request runs on the io scheduler and its callbacks on the main thread; both are reported
    // against the first guid only.
    mCompositeDisposable.add(mDetectorOnOFFService.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<String>() {
          @Override public void accept(String s) throws Exception {
            handleApiResponse(Collections.singletonList(mGuids.get(0)), s, null);
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            handleApiResponse(Collections.singletonList(mGuids.get(0)), null, throwable);
          }
        }));

  }

}
