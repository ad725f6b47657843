package com.honeywell.ispmobile.ispcore.ui;

/**
 * Interface class for dialog click events
 */
public interface ISPDialogListenerInterface {
    /**
     * onClick event of postive and negative button in dialog
     * @param errorCode errorCode corresponds to the dialog on which event occurs
     */
    void onClick(int errorCode);
}
