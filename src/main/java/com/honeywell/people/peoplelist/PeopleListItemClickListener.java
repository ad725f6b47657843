package com.honeywell.people.peoplelist;

import android.view.View;

import com.honeywell.people.PeopleEventModel;

/**
 * Row callbacks of the people list: a tap on a person and the block action on a row.
 */
public interface PeopleListItemClickListener {
    void onListItemClicked(int position);

    void onBlock(View view, PeopleEventModel person, int position);
}
