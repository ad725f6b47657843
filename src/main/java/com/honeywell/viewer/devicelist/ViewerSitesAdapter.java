package com.honeywell.viewer.devicelist;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.mpc.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * ViewerSitesAdapter
 *
 * </br></br> <B>Description :</B>
 * <p> Viewer Sites Adapter class </p>
 */
public class ViewerSitesAdapter extends BaseAdapter implements Filterable {
    private Context mContext;
    /**
     * Filter results replace this list. getCount, getItem and getView read from it.
     */
    private ArrayList<SiteModel> mSiteList;
    private ArrayList<SiteModel> mOriginalSiteList;
    private boolean mShowProgressBar = false;

    /**
     * Only one row shows the progress bar at a time. The position is an index into the current,
     * possibly filtered, list.
     */
    private int mProgressbarPosition;

    /**
     * Constructor which used to initialize the ViewerSitesAdapter class.
     *
     * @param context Application context to use.
     * @param list    Sites list.
     */
    public ViewerSitesAdapter(Context context, ArrayList<SiteModel> list) {
        this.mContext = context;
        this.mSiteList = list;
        // Both fields refer to the caller's list itself, so the filter searches whatever that list
        // holds at filtering time.
        this.mOriginalSiteList = list;
    }

    /**
     * Used to get count of new sites.
     *
     * @return int - number of sites
     */
    @Override
    public int getCount() {
        return mSiteList.size();
    }

    /**
     * To get item based on index.
     *
     * @param position Position number of Sites in list.
     * @return Object at specified location.
     */
    @Override
    public Object getItem(int position) {
        return mSiteList.get(position);

    }

    /**
     * To show sites and progress bar whenever user clicks.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecordHolder holder;
        // The item is read before the row is inflated or reused. A null entry keeps the name the
        // recycled row last showed.
        SiteModel siteModel = mSiteList.get(position);

        if (convertView == null) {
            // The context must be an Activity. Any other context fails this cast.
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            convertView = inflater.inflate(R.layout.viewer_sites_row, parent, false);
            holder = new RecordHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (RecordHolder) convertView.getTag();
        }
        //check with position to show progress
        if (mShowProgressBar && position == mProgressbarPosition) {
            showProgressBar(holder);
        } else {
            hideProgressBar(holder);
        }
        if (siteModel != null) {
            holder.name.setText(siteModel.getAccountName());
        }
        holder.imageItem.setImageResource(R.drawable.my_site_icon_menu);

        return convertView;
    }

    private void showProgressBar(RecordHolder holder) {
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.rightArrowIcon.setVisibility(View.GONE);
    }

    private void hideProgressBar(RecordHolder holder) {
        holder.progressBar.setVisibility(View.GONE);
        holder.rightArrowIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Passing false hides the bar whatever pos is given. The row redraws through
     * notifyDataSetChanged.
     */
    public void setProgressBarVisibility(int pos, boolean visibility) {
        mProgressbarPosition = pos;
        mShowProgressBar = visibility;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults filterResults = new FilterResults();
                ArrayList<SiteModel> tempList = new ArrayList<SiteModel>();
                // constraint is the result from text you want to filter against.
                if (constraint == null) {
                    // For a null constraint the result is the original list itself, not a copy.
                    tempList = mOriginalSiteList;
                } else {

                    for (SiteModel siteModel : mOriginalSiteList) {
                        // The account name and the constraint are both lowercased, in Locale.US.
                        // An empty constraint matches every site.
                        if (siteModel.getAccountName() != null
                                && siteModel.getAccountName().toLowerCase(Locale.US).contains(constraint.toString().toLowerCase(Locale.US))) {
                            tempList.add(siteModel);
                        }
                    }
                }
                filterResults.count = tempList.size();
                filterResults.values = tempList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {
                // The list is swapped on the UI thread before the redraw is requested.
                mSiteList = (ArrayList<SiteModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * To get item based on index.
     *
     * @param position Position number of Sites in list.
     * @return long number of specified location.
     */
    @Override
    public long getItemId(int position) {
        // The id is the position in the current list, so it changes after each filter.
        return position;
    }

    /**
     * Viewer Sites row item.
     *
     */
    class RecordHolder {
        @BindView(R.id.sites_address_tv)
        protected TextView siteAddress;

        @BindView(R.id.sites_name_tv)
        protected TextView name;

        @BindView(R.id.sites_icon)
        protected ImageView imageItem;

        @BindView(R.id.progress_new_sites)
        protected ProgressBar progressBar;

        @BindView(R.id.sites_arrow_icon)
        protected ImageView rightArrowIcon;

        /**
         * Constructor which used to initialize the Row Item.
         *
         * @param itemView View (Row Item) of Row Item.
         */
        public RecordHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
