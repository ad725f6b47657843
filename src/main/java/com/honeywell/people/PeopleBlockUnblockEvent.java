/*
 * Carries the outcome of a block or unblock request for a person: a success flag, the resulting
 * blocked state, the network error and the affected row model. All four values are set once in the
 * constructor and are only read afterwards.
 */
package com.honeywell.people;

import com.honeywell.ispmobile.network.NWError;

public class PeopleBlockUnblockEvent {
    private boolean mIsSuccess;
    private boolean mIsBlocked;
    private NWError mNWError;
    private PeopleEventModel mPeopleModel;

    public PeopleBlockUnblockEvent(boolean isSuccess, boolean isBlocked, NWError error,
                                   PeopleEventModel peopleModel) {
        mIsSuccess = isSuccess;
        mIsBlocked = isBlocked;
        mNWError = error;
        mPeopleModel = peopleModel;
    }

    public boolean isSuccess() {
        return mIsSuccess;
    }

    public NWError getNWError() {
        return mNWError;
    }

    public PeopleEventModel getPeopleEventModel() {
        return mPeopleModel;
    }

    public boolean isBlocked()
    {
        return mIsBlocked;
    }
}
