/*
 * Shows each region string as a localized row label and tracks one tapped row as the selection,
 * marked by a visible check image. A tap stores the row position, redraws every row so only that
 * row keeps its image, then passes the position to the hosting activity.
 */
package com.honeywell.startup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.honeywell.mpc.R;

import java.util.List;

public class RegionSelectionCountryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for string resources and, in the click handler, cast to RegionSelectionActivity, so the
     * adapter must be built with that activity or taps throw ClassCastException.
     */
    private Context mContext;
    /**
     * -1 matches no row position, so no check image shows until the first tap.
     */
    private int mSelectedPosition = -1;
    private List<String> mCountryArrayList;

    public RegionSelectionCountryListAdapter(Context context, List<String> countryArrayList) {
        this.mContext = context;
        this.mCountryArrayList = countryArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.region_selection_country_row, parent, false);
        return new VHItem(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        VHItem vhItem = (VHItem) holder;
        // Matching ignores case, so "europe" also maps to the Europe label; any other string
        // leaves the label as the view already had it.
        if (mCountryArrayList.get(position).equalsIgnoreCase(RegionType.AMERICAS_REGION)) {
            vhItem.tvRegionName.setText(mContext.getResources().getString(R.string.region_selection_americas));
        } else if (mCountryArrayList.get(position).equalsIgnoreCase(RegionType.EUROPE_REGION)) {
            vhItem.tvRegionName.setText(mContext.getResources().getString(R.string.region_selection_Europe));
        }
        if (mSelectedPosition == position) {
            vhItem.imgSelectCountry.setVisibility(View.VISIBLE);
        } else {
            vhItem.imgSelectCountry.setVisibility(View.GONE);
        }
        vhItem.layoutRegionSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectedPosition = position;
                // A full refresh is needed because the previously selected row must also rebind to
                // hide its image.
                notifyDataSetChanged();
                ((RegionSelectionActivity) mContext).regionSelectionListOnClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCountryArrayList.size();
    }

    class VHItem extends RecyclerView.ViewHolder {

        private TextView tvRegionName;
        private ImageView imgSelectCountry;
        private RelativeLayout layoutRegionSelection;

        public VHItem(View itemView) {
            super(itemView);
            // The three row views are looked up once here, so binding does no further view
            // searches.
            layoutRegionSelection = itemView.findViewById(R.id.isp_lyt_region_selection);
            tvRegionName = itemView.findViewById(R.id.isp_text_region_selection_country_name);
            imgSelectCountry = itemView.findViewById(R.id.image_view_region_select);
        }
    }
}
