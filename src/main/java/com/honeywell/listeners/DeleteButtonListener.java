package com.honeywell.listeners;

/**
 * Listener to track keyboard delete button click
 */
public interface DeleteButtonListener {

    /**
     * Takes no arguments; implementers must track what text to delete themselves.
     */
    void keyboardDeleteButtonClicked();
}
