/*
 * Holds one DeviceModel together with per-row UI state for door actions: whether its status
 * changed, whether a momentary unlock, a door action or a countdown is in progress, a pulse width
 * and a progress text. It contains no logic; callers set and read each value, and nothing here
 * keeps the flags consistent with each other or with the model.
 */
package com.honeywell.mysites.devices.cameradetails;

import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;

public class DeviceModelWrapper
{
    /**
     * Set only through setPartitionModel and null until then, so getDeviceModel can return null on
     * a fresh wrapper.
     */
    private DeviceModel mDeviceModel;

    private boolean mIsDoorStatusChanged;

    private boolean mIsMomentoryUnlockInProgress;

    private boolean mIsDoorActionInProgress;

    /**
     * Zero until setPulseWidth is called; no range is checked on the value.
     */
    private int mPulseWidth;

    /**
     * Null until setProgressText is called.
     */
    private String mProgressText;
    private boolean mIsCountDownTimerInProgress;

    /**
     * @return device model
     */
    public DeviceModel getDeviceModel()
    {
        return mDeviceModel;
    }

    public void setPartitionModel(DeviceModel model)
    {
        mDeviceModel = model;
    }

    /**
     * @return isStatusChanged
     */
    public boolean getIsDoorStatusChanged()
    {
        return mIsDoorStatusChanged;
    }

    public void setDoorStatusChanged(boolean isStatusChanged)
    {
        mIsDoorStatusChanged = isStatusChanged;
    }

    public void setDoorActionInProgress(boolean isDoorActionInProgress)
    {
        mIsDoorActionInProgress = isDoorActionInProgress;
    }

    public void setIsMomentoryUnlockInProgress(
        boolean isMomentoryUnlockInProgress)
    {
        mIsMomentoryUnlockInProgress = isMomentoryUnlockInProgress;
    }

    public void setPulseWidth(int pulseWidth)
    {
        mPulseWidth = pulseWidth;
    }

    /**
     * @return mPulseWidth
     */
    public int getPulseWidth()
    {
        return mPulseWidth;
    }

    /**
     * @return mIsMomentoryUnlockInProgress
     */
    public boolean getIsMomentoryUnlockInProgress()
    {
        return mIsMomentoryUnlockInProgress;
    }

    /**
     * @return isDoorActionInProgress
     */
    public boolean getIsDoorActionInProgress()
    {
        return mIsDoorActionInProgress;
    }

    public void setProgressText(String progressText)
    {
        mProgressText = progressText;
    }

    /**
     * @return progressText
     */
    public String getProgressText()
    {
        return mProgressText;
    }

    /**
     * @return isCountDownTimerInProgress
     */
    public boolean getIsCountDownTimerInProgress()
    {
        return mIsCountDownTimerInProgress;
    }

    public void setCountDownTimerInProgress(boolean isCountDownTimerInProgress)
    {
        mIsCountDownTimerInProgress = isCountDownTimerInProgress;
    }

}
