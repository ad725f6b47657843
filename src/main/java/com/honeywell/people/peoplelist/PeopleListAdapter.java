/*
 * Feeds a PinnedSectionListView from one list in which header entries and person entries are
 * mixed, each entry's getItemType choosing the layout it gets. getView binds either the header
 * text or a person row, and sends taps on a row and on its block action to the
 * PeopleListItemClickListener given at construction. Touches on the block action are also reported
 * to an optional ViewTouchListener. The whole list is swapped through refreshData, never edited
 * item by item here.
 */
package com.honeywell.people.peoplelist;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.honeywell.listeners.ViewTouchListener;
import com.honeywell.mpc.R;
import com.honeywell.people.PeopleEventModel;
import com.honeywell.utils.Utils;

import de.halfbit.pinnedsection.PinnedSectionListView;

import java.util.ArrayList;

/**
 * Adapter of the people list. Item type 0 is a person row, item type 1 a letter header that the
 * list pins. A person row that is not blocked shows a block action.
 */
public class PeopleListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    private final Activity mActivity;
    private final LayoutInflater mInflater;
    /**
     * Not final because refreshData replaces it; the adapter keeps the caller's list itself, not a
     * copy.
     */
    private ArrayList<PeopleEventModel> mPeopleList;
    private final PeopleListItemClickListener mItemClickListener;
    /**
     * Optional; when it is unset, touches on the block action are not reported anywhere.
     */
    private ViewTouchListener mViewTouchListener;

    public PeopleListAdapter(Activity activity, ArrayList<PeopleEventModel> peopleList, PeopleListItemClickListener listener) {
        mActivity = activity;
        mInflater = LayoutInflater.from(activity);
        mPeopleList = peopleList;
        mItemClickListener = listener;
    }

    public void setOnViewTouchListener(ViewTouchListener listener) {
        mViewTouchListener = listener;
    }

    public void refreshData(ArrayList<PeopleEventModel> peopleList) {
        mPeopleList = peopleList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mPeopleList.size();
    }

    @Override
    public PeopleEventModel getItem(int position) {
        return mPeopleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with a person across refreshData.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemType returns, since ListView keeps one recycling pool per
        // type; a type of 2 or more would fall outside those pools.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return mPeopleList.get(position).getItemType();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only header entries stay stuck at the top of the list while it scrolls.
        return viewType == PeopleEventModel.SECTION;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PeopleEventModel person = mPeopleList.get(position);
        // ListView hands back a convertView of the same view type as this position, so a header
        // view is never reused as a person row or the reverse.
        if (person.getItemType() == PeopleEventModel.SECTION) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.people_list_section, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.people_section_text)).setText(person.getHeader());
            return convertView;
        }
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.people_list_row, parent, false);
        }
        TextView name = convertView.findViewById(R.id.people_row_name);
        TextView role = convertView.findViewById(R.id.people_row_role);
        TextView status = convertView.findViewById(R.id.people_row_status);
        TextView block = convertView.findViewById(R.id.people_row_block);
        ProgressBar progress = convertView.findViewById(R.id.people_row_progress);

        // Master and installer rows show a fixed translated label joined with the user word
        // instead of the person's name; master wins when both flags are set.
        if (person.isMaster()) {
            name.setText(mActivity.getString(R.string.people_master) + " " + mActivity.getString(R.string.people_user));
        } else if (person.isInstaller()) {
            name.setText(mActivity.getString(R.string.people_installer) + " " + mActivity.getString(R.string.people_user));
        } else {
            name.setText(person.getName());
        }
        role.setText(Utils.getUserRoleText(mActivity, person));
        status.setVisibility(person.isBlocked() ? View.VISIBLE : View.GONE);
        progress.setVisibility(person.isBlockUnblockInProgress() ? View.VISIBLE : View.GONE);
        // The block action shows only when the person is neither blocked nor waiting on a change.
        // For example, blocked and pending shows status and progress, while neither shows only the
        // block action.
        block.setVisibility(!person.isBlocked() && !person.isBlockUnblockInProgress() ? View.VISIBLE : View.GONE);

        // Listeners are set again on every bind because a recycled row still holds the ones bound
        // to the position it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onListItemClicked(position);
            }
        });
        block.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onBlock(v, person, position);
            }
        });
        // While a finger is on the block action the list must not start a pull to refresh.
        block.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mViewTouchListener != null) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mViewTouchListener.onViewTouch();
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        mViewTouchListener.onViewUntouch();
                    }
                }
                // Returning false leaves the event unconsumed, so the block action's click
                // listener still fires after the touch is reported.
                return false;
            }
        });
        return convertView;
    }
}
