/*
 * Tracks controllers that are waiting for a sync response, and reports them OUT_OF_SYNC if none
 * arrives before a countdown runs out. All results go to PartitionListDataHelper through
 * updateUIWithSyncStatus. addController gives a controller 20 ticks and reports FETCHING. A
 * one-second timer lowers every count on each tick, and a controller whose count reaches zero is
 * reported and dropped. addIntrusionStatusEventModel ends monitoring early when a status event for
 * a device controller arrives. The timer starts with the first controller, and it stops, clearing
 * both maps, once the last controller is removed. getInstance shares one instance, so all callers
 * share this state.
 */
package com.honeywell.mysites.sitedetails.intrusion.utils;

import android.os.CountDownTimer;

import com.honeywell.ispmobile.mpccommunicator.intrusion.IntrusionStatusEventModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.PartitionModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.SyncStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ControllerMonitor
{
  private static final String ENTITY_TYPE_DEVICE_CONTROLLER = "DEVICECONTROLLER";
  
  private static ControllerMonitor pControllerMonitor;
  private CountDownTimer countDownTimer = null;
  /**
   * Guards startTimer against restarting a timer that is already running; stopTimer resets it.
   */
  public boolean timerRunning = false;
  /**
   * Maps each monitored controller id to its remaining one-second ticks; having a key here is what
   * counts as being monitored.
   */
  private Map<String, Integer> pRequestAndEvents = new HashMap<>();
  /**
   * Changes in step with pRequestAndEvents: each entry is added with a null value and removed
   * together with its controller.
   */
  private Map<String, IntrusionStatusEventModel> pControllerIdToReqEventModels = new HashMap<>();
  /**
   * Assigned in addController and addIntrusionStatusEventModel; decrementTimeInEach uses it, and
   * that only runs once addController has set it.
   */
  private PartitionListDataHelper mPartitionListDataHelper;
  
  public static ControllerMonitor getInstance()
  {
    if (pControllerMonitor != null)
    {
      return pControllerMonitor;
    }
    pControllerMonitor = new ControllerMonitor();
    return pControllerMonitor;
  }
  
  private ControllerMonitor()
  {
    initCountDownTimer();
  }
  
  private void initCountDownTimer()
  {
    if (countDownTimer == null)
    {
      // A Long.MAX_VALUE duration keeps the timer ticking every 1000 ms until it is cancelled, so
      // onFinish never matters.
      countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000)
      {
        public void onTick(long millisUntilFinished)
        {
          decrementTimeInEach();
        }
        
        public void onFinish()
        {
          
        }
      };
    }
  }
  
  private void decrementTimeInEach()
  {
    // Expired controllers are removed after the loop to avoid modifying the map while iterating it
    List<String> expiredControllerIds = new ArrayList<>();
    for (Map.Entry<String, Integer> entry : pRequestAndEvents.entrySet())
    {
      // Replacing the value of an existing HashMap key is not a structural change, so it is
      // allowed while iterating, and entry.getValue() then returns the lowered count. A controller
      // added at 20 therefore reaches 0 on its 20th tick, about 20 seconds later.
      pRequestAndEvents.put(entry.getKey(), entry.getValue() - 1);
      if (entry.getValue() == 0)
      {
        expiredControllerIds.add(entry.getKey());
      }
    }
    // Each expired controller is reported OUT_OF_SYNC before removal, and removing the last one
    // stops the timer.
    for (String controllerId : expiredControllerIds)
    {
      mPartitionListDataHelper.updateUIWithSyncStatus(controllerId, SyncStatus.OUT_OF_SYNC);

      removeController(controllerId);
    }
  }
  
  private void startTimer()
  {
    if (!timerRunning)
    {
      timerRunning = true;
      countDownTimer.start();
    }
  }
  
  /**
   * Also forgets every monitored controller, so calling it directly drops pending controllers
   * without reporting them OUT_OF_SYNC.
   */
  public void stopTimer()
  {
    countDownTimer.cancel();
    timerRunning = false;
    pRequestAndEvents.clear();
    pControllerIdToReqEventModels.clear();
  }
  
  /**
   * Adding a controller that is already monitored only reports FETCHING again and does not reset
   * its count: a controller with 5 ticks left keeps 5.
   */
  public void addController(String controllerId)
  {
    mPartitionListDataHelper = PartitionListDataHelper.getInstance();
    if (isControllerMonitored(controllerId))
    {
      mPartitionListDataHelper.updateUIWithSyncStatus(controllerId, SyncStatus.FETCHING);
    }
    else
    {
      // 20 ticks at one second each give the controller about 20 seconds to answer.
      pRequestAndEvents.put(controllerId, new Integer(20));
      pControllerIdToReqEventModels.put(controllerId, null);
      startTimer();
      mPartitionListDataHelper.updateUIWithSyncStatus(controllerId, SyncStatus.FETCHING);
    }
  }
  
  public void addIntrusionStatusEventModel(IntrusionStatusEventModel intrusionStatusEventModel)
  {
    mPartitionListDataHelper = PartitionListDataHelper.getInstance();
    String controllerId = intrusionStatusEventModel.getControllerId();
    String entityType = intrusionStatusEventModel.mSourceEntityType;
    PartitionListDataHelper.ControllerDetails controllerDetail = mPartitionListDataHelper.getControllerDetail(controllerId);

    // Acts only when there is a controller id, the source entity type matches DEVICECONTROLLER
    // ignoring case, and the controller's type is Eagle ignoring case; any other event is ignored.
    if(controllerId != null && entityType.equalsIgnoreCase(ENTITY_TYPE_DEVICE_CONTROLLER) && controllerDetail.mControllerType.equalsIgnoreCase("Eagle"))
    {
      SyncStatus syncStatusForDevice = intrusionStatusEventModel.getSyncStatusForDevice();
      // For a monitored controller, any event ends monitoring, but only OUT_OF_SYNC and IN_SYNC
      // statuses are reported first.
      if (isControllerMonitored(controllerId))
      {
        if (syncStatusForDevice == SyncStatus.OUT_OF_SYNC)
        {
          mPartitionListDataHelper.updateUIWithSyncStatus(controllerId, SyncStatus.OUT_OF_SYNC);
        }
        else if (syncStatusForDevice == SyncStatus.IN_SYNC)
        {
          mPartitionListDataHelper.updateUIWithSyncStatus(controllerId, SyncStatus.IN_SYNC);
        }
        removeController(controllerId);
      }
      else
      {
        // An unmonitored controller that is online and reports OUT_OF_SYNC gets its partition
        // statuses requested again, flagged as an out-of-sync request, and is then monitored
        // through addController, which reports FETCHING.
        if ((syncStatusForDevice == SyncStatus.OUT_OF_SYNC) && mPartitionListDataHelper.getControllers().get(controllerId).mIsOnline)
        {
          PartitionListDataHelper partitionListDataHelper = mPartitionListDataHelper;
          if (partitionListDataHelper != null)
          {
            List<PartitionModel> partitionModels = partitionListDataHelper.getPartitionListForController(controllerId);
            boolean isOutofSyncRequest = true;
            partitionListDataHelper.initiatePartitionStatus(partitionModels, isOutofSyncRequest);
            addController(controllerId);
          }
        }
        else if (syncStatusForDevice == SyncStatus.IN_SYNC)
        {
          mPartitionListDataHelper.updateUIWithSyncStatus(controllerId, SyncStatus.IN_SYNC);
        }
      }
    }

  }
  
  public boolean isControllerMonitored(String controllerId)
  {
    if (pRequestAndEvents.containsKey(controllerId))
    {
      return true;
    }
    return false;
  }
  
  /**
   * Removing the last controller calls stopTimer, so the timer runs only while at least one
   * controller is monitored.
   */
  private void removeController(String controllerId)
  {
    pRequestAndEvents.remove(controllerId);
    pControllerIdToReqEventModels.remove(controllerId);
    if (pRequestAndEvents.size() == 0)
    {
      stopTimer();
    }
  }
}
