/*
 * Shows the list given to setMasterData in a ListView, reusing recycled rows through a ViewHolder,
 * and passes the tapped row's position to the listener from the constructor. getView and getItem
 * read the list directly, so it must be set before the ListView asks for rows.
 */
package com.honeywell.mysites.devices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.honeywell.event.ActionItemClickListener;
import com.honeywell.mpc.R;

import java.util.ArrayList;

/**
 * Adapter listing action string resources; a tap reports the row position.
 */
public class EventActionAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<Integer> mMasterset;
    private LayoutInflater mInflater;
    ActionItemClickListener mActionItemClickListener;


    public EventActionAdapter(Context context, ActionItemClickListener actionItemClickListener) {
        this.mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mActionItemClickListener = actionItemClickListener;
    }

    public void setMasterData(ArrayList<Integer> dataSet) {
        // Stores the reference without calling notifyDataSetChanged. A null list gives a count of
        // zero.
        mMasterset = dataSet;
    }

    @Override
    public int getCount() {
        return mMasterset != null ? mMasterset.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mMasterset.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.intrusion_event_action_row, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.actionText = convertView.findViewById(R.id.action_text);
            convertView.setTag(viewHolder);
        } else {

            viewHolder = (ViewHolder) convertView.getTag();
        }


        // The position is re-tagged on every bind because a recycled row still carries the tag of
        // the row it showed before. The click reads the position back from this tag.
        viewHolder.actionText.setTag(position);
        viewHolder.actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActionItemClickListener.onActionItemClicked(Integer.parseInt(v.getTag().toString()));
            }
        });

        // The Integer unboxes to an int, so setText treats it as a string resource id.
        viewHolder.actionText.setText(mMasterset.get(position));

        return convertView;
    }

    private static class ViewHolder {
        TextView actionText;
    }
}
