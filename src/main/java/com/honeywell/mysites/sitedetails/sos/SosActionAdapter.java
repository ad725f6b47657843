/*
 * Feeds a list of SOS options into a list view: each SosActionModel supplies string and drawable
 * resource ids, and getView resolves these through the context's resources and binds them into an
 * inflated row. Rows are recycled through a ViewHolder stored as the row view's tag, so inflation
 * and view lookups happen once per row view rather than once per bind.
 */
package com.honeywell.mysites.sitedetails.sos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.honeywell.mpc.R;

import java.util.ArrayList;

/**
 * SosActionAdapter data adapter for the Sos Options
 */
public class SosActionAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<SosActionModel> mSocActionModel;
    private LayoutInflater mInflater;

    public SosActionAdapter(Context context, ArrayList<SosActionModel> mSosActions) {
        mContext = context;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mSocActionModel = mSosActions;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return mSocActionModel != null ? mSocActionModel.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mSocActionModel.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View holder, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        if (holder == null) {
            // Inflated against the parent for layout params but with attachToRoot false, because
            // the list view attaches the returned row itself.
            holder = mInflater.inflate(
                    R.layout.device_site_status_sos_item, viewGroup, false);

            viewHolder = new ViewHolder();

            viewHolder.mSosItemHeader =
                    (TextView) holder.findViewById(R.id.sos_item_header);
            viewHolder.mSosItemSubHeader =
                    (TextView) holder.findViewById(R.id.sos_item_sub_header);
            viewHolder.mSosIconHolder =
                    (ImageView) holder.findViewById(R.id.sos_icon_holder);
            viewHolder.mSosClose =
                    (TextView) holder.findViewById(R.id.cancel_action);
            viewHolder.mDivider =
                    holder.findViewById(R.id.divider_line);

            // Keeping the holder on the row lets a recycled view skip findViewById on later calls.
            holder.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) holder.getTag();
        }

        // Reset on every call because a recycled row may last have shown another position.
        viewHolder.mSosItemHeader.setTag(Integer.valueOf(position));
        viewHolder.mSosItemSubHeader.setText(
                mContext.getResources().getText(mSocActionModel.get(position).getSosSubHeaderTextResId()));
        viewHolder.mSosItemHeader.setText(
                mContext.getResources().getText(mSocActionModel.get(position).getSosHeaderTextResId()));
        viewHolder.mSosIconHolder.setBackground(
                ResourcesCompat.getDrawable(mContext.getResources(),
                        mSocActionModel.get(position).getSosActionImageResId(), null)
        );
        // Only the last row hides its divider, and INVISIBLE keeps its space so row heights stay
        // equal; with 3 options, position 2 hides it. The else branch is needed because a recycled
        // row may arrive with its divider hidden.
        if (position == mSocActionModel.size()-1) {
            viewHolder.mDivider.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mDivider.setVisibility(View.VISIBLE);
        }

        return holder;
    }

    /**
     * Caches the views of a list item
     */
    private static class ViewHolder {
        TextView mSosItemHeader;
        TextView mSosItemSubHeader;
        ImageView mSosIconHolder;
        TextView mSosClose;
        View mDivider;
    }
}
