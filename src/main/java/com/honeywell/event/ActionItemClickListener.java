package com.honeywell.event;

/**
 * Told which action of a list was tapped.
 */
public interface ActionItemClickListener {
    void onActionItemClicked(int position);
}
