/*
 * Tag search callbacks: fetch alarms for keyed suggestion views, close search, show or hide
 * suggestions, and deselect buttons.
 */
package com.honeywell.listeners;

import android.view.View;

import java.util.LinkedHashMap;

public interface TagSearchListeners {

    void fetchAlarmsforFilter(LinkedHashMap<String, View> currentSuggestionViews);

    void searchClose();

    void displaySuggestionView(Boolean isSuggestionBoxVisible);

    void deselectSuggestionButtonState(String navPage);
}
