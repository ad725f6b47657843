/*
 * Holds a partition's sensor counts by category, a flag for an unbypassable sensor with a fault,
 * and an alarm-cancel flag. The full constructor sets everything except the alarm-cancel flag,
 * which changes only through setIsAlarmCancel and so stays false until then. The no-argument
 * constructor leaves every count at zero and both flags false. hasLifeSafetyAlarms is the only
 * value computed rather than stored.
 */
package com.honeywell.mysites.sitedetails.intrusion.utils;

public class PartitionStatusModel
{
  private int mFaultySensorCount;
  private int mTroubledSensorCount;
  private int mBypassedSensorCount;
  private int mAlarmedSensorCount;
  private int mFireAlarmSensorCount;
  private int mCoAlarmSensorCount;
  private boolean mHasUnByPassableSensorWithFault;
  private boolean mIsAlarmCancel;
  
  public PartitionStatusModel()
  {
    // Empty Constructor
  }
  
  /**
   * Six adjacent int parameters, so arguments given in the wrong order still compile; only this
   * order matches the fields.
   */
  public PartitionStatusModel(int aFaultySensorCount, int pTroubledSensorCount, int aBypassedSensorCount, int aAlarmedSensorCount, int aFireAlarmSensorCount, int aCoAlarmSensorCount, boolean aHasUnByPassableSensorWithFault)
  {
    mFaultySensorCount = aFaultySensorCount;
    mTroubledSensorCount = pTroubledSensorCount;
    mBypassedSensorCount = aBypassedSensorCount;
    mAlarmedSensorCount = aAlarmedSensorCount;
    mFireAlarmSensorCount = aFireAlarmSensorCount;
    mCoAlarmSensorCount = aCoAlarmSensorCount;
    mHasUnByPassableSensorWithFault = aHasUnByPassableSensorWithFault;
  }
  
  public int getFaultySensorCount()
  {
    return mFaultySensorCount;
  }
  
  public int getTroubledSensorCount()
  {
    return mTroubledSensorCount;
  }
  
  public int getBypassedSensorCount()
  {
    return mBypassedSensorCount;
  }
  
  public int getAlarmedSensorCount()
  {
    return mAlarmedSensorCount;
  }
  
  public int getFireAlarmSensorCount()
  {
    return mFireAlarmSensorCount;
  }
  
  public int getCoAlarmSensorCount()
  {
    return mCoAlarmSensorCount;
  }
  
  /**
   * True when either the fire or the CO count is above zero. For example, fire 0 and CO 2 gives
   * true, and fire 0 and CO 0 gives false. Other counts are not considered.
   */
  public boolean hasLifeSafetyAlarms()
  {
    return ((mFireAlarmSensorCount > 0) || (mCoAlarmSensorCount > 0));
  }
  
  public boolean hasUnByPassableSensorWithFault()
  {
    return mHasUnByPassableSensorWithFault;
  }
  
  public boolean isAlarmCancel()
  {
    return mIsAlarmCancel;
  }
  
  public void setIsAlarmCancel(boolean isAlarmCancel)
  {
    this.mIsAlarmCancel = isAlarmCancel;
  }
}
