/*
 * Row model for a partition list, where each row is either a section header or a partition item.
 * getHeaderViewModel builds a header that carries only a name and a HEADER_TYPE. getItemViewModel
 * copies a PartitionModel's fields into an item. updatePartition refreshes an existing item in
 * place. The fields of the other kind of row are left at their defaults, so item getters return
 * null, 0 or false on a header row, and header getters do the same on an item row.
 */
package com.honeywell.mysites.sitedetails.intrusion.partitionlist;

import androidx.annotation.IntDef;

import com.honeywell.ispmobile.mpccommunicator.intrusion.PartitionModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class PartitionViewModel
{

  /**
   * The header type constants are spaced 0, 1000 and 2000.
   */
  public static final int HEADER_TYPE_OFFLINE = 0;
  public static final int HEADER_TYPE_ARMED = 1000;
  public static final int HEADER_TYPE_DISARMED = 2000;
  /**
   * Decides which set of fields is meaningful; it is set only by the two factory methods.
   */
  private boolean mIsHeader;
  private String mHeaderName;

  private int mHeaderType;
  private String mId;
  private String mGuId;
  private String mName;
  private String mControllerId;
  private long mTimestampInGMTMS;
  private int mPartitionStatus;
  public boolean isAlarmCancellationRequired;
  public int mPartitionExitDelay = 0;
  public boolean mIsCommonLobby = false;
  public boolean mIsAtmArea = false;
  /**
   * Both lists start empty, and getItemViewModel replaces only one of them, so the other stays an
   * empty list.
   */
  public ArrayList<String> mParentPartitionGuid = new ArrayList<>();
  public ArrayList<String> mAssociatedPartitionGuid = new ArrayList<>();
  public boolean isNotReady = false;
  private boolean mIsPartitionStatusIsNotReady;
  public boolean mIsDisarmInitiated = false;

  @IntDef({HEADER_TYPE_OFFLINE, HEADER_TYPE_ARMED, HEADER_TYPE_DISARMED})
  @Retention(RetentionPolicy.SOURCE)
  public @interface HEADER_TYPE {}

  public static PartitionViewModel getHeaderViewModel(String aHeaderName, @HEADER_TYPE int aHeaderType)
  {
    PartitionViewModel viewModel = new PartitionViewModel();
    viewModel.mIsHeader = true;
    viewModel.mHeaderName = aHeaderName;
    viewModel.mHeaderType = aHeaderType;
    return viewModel;
  }

  public static PartitionViewModel getItemViewModel(PartitionModel aPartition)
  {
    PartitionViewModel viewModel = new PartitionViewModel();
    viewModel.mIsHeader = false;
    viewModel.mId = aPartition.getId();
    viewModel.mGuId = aPartition.getGuid();
    viewModel.mName = aPartition.getName();
    viewModel.mControllerId = aPartition.getControllerId();
    viewModel.mTimestampInGMTMS = aPartition.getLastUpdateTimestampInGMTMS();
    viewModel.mPartitionStatus = aPartition.getPartitionStatus();
    viewModel.isAlarmCancellationRequired = aPartition.isAlarmCancellationRequired();
    viewModel.mPartitionExitDelay = aPartition.mExitDelay;
    viewModel.mIsCommonLobby = aPartition.mIsCommonLobby;
    viewModel.mIsAtmArea = aPartition.isPartitionTypeATM();
    // A common lobby row takes the partition's associated GUIDs, and any other row takes its
    // parent partitions.
    if (aPartition.mIsCommonLobby) {
      viewModel.mAssociatedPartitionGuid = aPartition.getAssociatedPartitionsGuid();
    }
    else {
      viewModel.mParentPartitionGuid =  aPartition.mParentPartitions;
    }
    // Comes from the common lobby not-ready flag, which is separate from
    // mIsPartitionStatusIsNotReady set on the next line.
    viewModel.isNotReady = aPartition.mIsCommonLobbyNotReady;
    viewModel.mIsPartitionStatusIsNotReady = aPartition.isPartitionStatusIsNotReadyState();
    // mIsDisarmInitiated is a nullable Boolean here, and a null value becomes false instead of
    // failing when it is unboxed.
    viewModel.mIsDisarmInitiated = aPartition.mIsDisarmInitiated == null ? false : aPartition.mIsDisarmInitiated;
    return viewModel;
  }

  /**
   * Refreshes only the identity, status, timing and alarm fields. mIsCommonLobby, mIsAtmArea, both
   * GUID lists and isNotReady keep the values they had at creation, and mIsHeader is never
   * changed.
   */
  public void updatePartition(PartitionModel aPartition)
  {
    mId = aPartition.getId();
    mGuId = aPartition.getGuid();
    mName = aPartition.getName();
    mControllerId = aPartition.getControllerId();
    mTimestampInGMTMS = aPartition.getLastUpdateTimestampInGMTMS();
    mPartitionStatus = aPartition.getPartitionStatus();
    isAlarmCancellationRequired = aPartition.isAlarmCancellationRequired();
    mPartitionExitDelay = aPartition.mExitDelay;
    mIsPartitionStatusIsNotReady = aPartition.isPartitionStatusIsNotReadyState();
    mIsDisarmInitiated = aPartition.mIsDisarmInitiated == null ? false : aPartition.mIsDisarmInitiated;
  }

  public boolean isHeader()
  {
    return mIsHeader;
  }

  public String getHeaderName()
  {
    return mHeaderName;
  }

  public int getHeaderType()
  {
    return mHeaderType;
  }

  public String getId()
  {
    return mId;
  }

  public String getGuId()
  {
    return mGuId;
  }

  public String getName()
  {
    return mName;
  }

  public String getControllerId()
  {
    return mControllerId;
  }

  public long getTimestampInGMTMS()
  {
    return mTimestampInGMTMS;
  }

  public int getPartitionStatus()
  {
    return mPartitionStatus;
  }

  public boolean isAlarmCancellationRequired()
  {
    return isAlarmCancellationRequired;
  }

  public int getPartitionExitDelay()
  {
    return mPartitionExitDelay;
  }

  public boolean isIsPartitionStatusIsNotReady()
  {
    return mIsPartitionStatusIsNotReady;
  }
}
