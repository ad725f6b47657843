package com.honeywell.ispmobile.ispcore.ui;

/**
 * Views implement this so that an error description can report when it becomes visible.
 */
public interface ErrorValidation {

    //This method would be called with value true whenever error decription is seen on screen
    public void error(boolean seen);
}
