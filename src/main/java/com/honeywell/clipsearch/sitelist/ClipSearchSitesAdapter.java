/*
 * Backs a filterable list of sites for clip search, where each row has a checkbox that selects its
 * site. setData installs the list, indexes it by account id for the clear methods, and sends the
 * selected count to the host fragment. getView binds recycled rows. Row and checkbox clicks go
 * through setCheckBoxStatus, which stores the flag on the shared model, posts a
 * ClipSearchSiteSelectedEvent on the default EventBus and recounts selections for the search
 * button. The filter searches a snapshot of the full list and swaps the displayed list for the
 * matches.
 */
package com.honeywell.clipsearch.sitelist;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.MPCConfig;
import com.honeywell.clipsearch.SelectedCameraListModel;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ClipSearchSitesAdapter extends BaseAdapter implements Filterable, LogDebugInterface {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Currently displayed list. getView, click handling and the selected count all index into it,
     * and publishResults replaces it with the filtered list.
     */
    private ArrayList<ClipSiteSelectedModel> mClipSearcSiteEntityArray = new ArrayList<>();
    /**
     * Full-list snapshot used as the filter source; null means no snapshot has been taken since
     * the last setData.
     */
    private ArrayList<ClipSiteSelectedModel> mOriginalValues;
    /**
     * Finds list entries by site account id for the clear methods; if an id appears twice, the
     * later entry wins.
     */
    private HashMap<String , ClipSiteSelectedModel> mSiteHashMap = new HashMap<>();
    private Fragment mHostFragment;
    private String mClickedSiteId = "";
    /**
     * Read only by RecordHolder.onClick, which ignores clicks while this is true; set through
     * setAPICallStatus.
     */
    private boolean mIsAPICallGoing = false;

    public ClipSearchSitesAdapter(Context context, Fragment hostFragment) {
        this.mContext = context;
        this.mHostFragment = hostFragment;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The list passed in is kept as is, not copied. Every entry's flag must be non-null because
     * the Boolean is unboxed in the count. Example: three sites flagged true, false, true send a
     * count of 2 to the host fragment.
     */
    public void setData(ArrayList<ClipSiteSelectedModel> data) {
        mClipSearcSiteEntityArray = data;
        // Dropping the snapshot makes the next filter pass copy this new list instead of searching
        // an older one.
        mOriginalValues = null;
        int selectedCount = 0;
        mSiteHashMap.clear();
        for (int i=0; i < data.size();i++) {
            ClipSiteSelectedModel siteSelectedModel = data.get(i);
            mSiteHashMap.put(siteSelectedModel.getClipSearchModel().getAccountId() , siteSelectedModel);
            if (data.get(i).getFlag()) {
                selectedCount++;
            }
        }
        if(mHostFragment instanceof ClipSearchFragment) {
            ((ClipSearchFragment)mHostFragment).searchButtonStatus(selectedCount);
        }
    }

    @Override
    public int getCount() {
        return mClipSearcSiteEntityArray.size();
    }

    @Override
    public Object getItem(int position) {
        return mClipSearcSiteEntityArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Unknown ids are ignored, but the list is still refreshed. The model object is shared by the
     * displayed list and the snapshot, so the cleared flag shows whether or not a filter is
     * active.
     */
    public void clearSite(String siteId) {
        if (mSiteHashMap.containsKey(siteId)) {
            mSiteHashMap.get(siteId).setFlag(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Applies the clearSite logic to each site's account id, with a single refresh at the end.
     */
    public void clearSelectedSitesList(ArrayList<SiteModel> sitesList) {
        for (int i=0; i < sitesList.size();i++) {
            String siteId = sitesList.get(i).getAccountId();
            if (mSiteHashMap.containsKey(siteId)) {
                mSiteHashMap.get(siteId).setFlag(false);
            }
        }
        notifyDataSetChanged();
    }

    public void clearSelectedCameraSiteList(ArrayList<SelectedCameraListModel> camerasList) {
        for (int i=0; i < camerasList.size();i++) {
            String siteId = camerasList.get(i).getSiteId();
            if (mSiteHashMap.containsKey(siteId)) {
                mSiteHashMap.get(siteId).setFlag(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        RecordHolder holder = null;

        final SiteModel item = mClipSearcSiteEntityArray.get(position).getClipSearchModel();

        // A row is inflated, and its holder stored as the plain tag, only when there is no view to
        // reuse; a recycled row gets its holder back from that tag.
        if (convertView == null) {

            mInflater = ((Activity) mContext).getLayoutInflater();
            convertView = mInflater.inflate(R.layout.clip_search_row, parent, false);
            holder = new RecordHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (RecordHolder) convertView.getTag();
        }

        // Must be reset on every bind, because a recycled checkbox still holds the position of the
        // row it showed before, and setCheckBoxStatus reads this tag to pick the entry.
        holder.checkBox.setTag(position);
        if (mClipSearcSiteEntityArray.get(position).getFlag()) {
            holder.checkBox.setButtonDrawable(R.drawable.check_box_selected);
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setButtonDrawable(R.drawable.check_box_normal);
            holder.checkBox.setChecked(false);
        }
        holder.siteName.setText(item.getAccountName());
        holder.siteCamCount.setText("10 cameras");

        // Stored under a keyed tag so the row click listener can reach the checkbox without
        // replacing the holder kept in the plain tag.
        convertView.setTag(R.id.check_box, holder.checkBox);

        // A click on the row body flips the checkbox by hand, then records the new state the same
        // way a direct checkbox click does.
        convertView.setOnClickListener(v -> {
            final CheckBox cb = (CheckBox) v.getTag(R.id.check_box);
            boolean flag = !cb.isChecked();
            cb.setChecked(flag);
            setCheckBoxStatus(cb, flag);
        });

        // A direct click has already toggled the checkbox, so its current checked state is the new
        // selection.
        holder.checkBox.setOnClickListener(view -> setCheckBoxStatus(view, ((CheckBox) view).isChecked()));

        return convertView;
    }

    public void setProgressBarVisbility(String clickedSiteId, boolean b){
        notifyDataSetChanged();
    }

    public void setAPICallStatus(boolean b) {
        mIsAPICallGoing = b;
    }

    /**
     * Holds a row's child views so that recycled rows skip the view lookups; ButterKnife fills the
     * annotated fields from the row view.
     */
    class RecordHolder {

        @BindView(R.id.sites_name_tv)
        protected TextView siteName;
        @BindView(R.id.sites_cam_count_tv)
        protected TextView siteCamCount;
        @BindView(R.id.cs_site_icon)
        protected ImageView imageItem;
        @BindView(R.id.check_box)
        protected CheckBox checkBox;

        public RecordHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Toggles selection through the selected state of a separate icon view rather than the
         * checkbox, and reads the entry index from the clicked view's tag. Does nothing while an
         * API call is flagged.
         */
        public void onClick(View v) {
            ClipSiteSelectedModel entity = mClipSearcSiteEntityArray.
                    get(Integer.valueOf(v.getTag().toString()));
            SiteModel site = entity.getClipSearchModel();
            ImageView checkIcon = (ImageView) v.findViewById(R.id.sites_arrow_icon);
            if (!mIsAPICallGoing) {
                boolean flag;
                if(checkIcon.isSelected()) {
                    checkIcon.setImageResource(R.drawable.ic_un_selected);
                    checkIcon.setSelected(false);
                    flag = false;
                } else {
                    checkIcon.setImageResource(R.drawable.ic_selected);
                    checkIcon.setSelected(true);
                    flag = true;
                    Logger.get().d(this," on click : site id from model "+
                            site.getAccountId() + " clicked site id"  +mClickedSiteId);
                }
                entity.setFlag(flag);
                ClipSearchSiteSelectedEvent siteSelectedEvent = new ClipSearchSiteSelectedEvent(site, flag);
                EventBus.getDefault().post(siteSelectedEvent);
            }
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // From here on, positions in getView and setCheckBoxStatus refer to the filtered
                // list until the next filter pass or setData.
                mClipSearcSiteEntityArray = (ArrayList<ClipSiteSelectedModel>) results.values; // has the filtered values
                notifyDataSetChanged();  // notifies the data with new filtered values
                if (mHostFragment instanceof ClipSearchFragment) {
                    // Zero matches ask the host to show its error page for the query; any match
                    // hides it.
                    if (results.count > 0) {
                        ((ClipSearchFragment)mHostFragment).showErrorPage(false, constraint.toString()  , results.count);
                    } else {
                        ((ClipSearchFragment)mHostFragment).showErrorPage(true, constraint.toString()  , results.count);
                    }
                }
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();        // Holds the results of a filtering operation in values
                ArrayList<ClipSiteSelectedModel> filteredArrList = new ArrayList<>();

                // The snapshot is taken on the first filter after setData. Every later query searches it,
                // so narrowing a query does not search an already filtered result.
                if (mOriginalValues == null) {
                    mOriginalValues = new ArrayList<>(mClipSearcSiteEntityArray); // saves the original data in mOriginalValues
                }

            /********
             *
             *  If constraint(CharSequence that is received) is null returns the mOriginalValues(Original) values
             *  else does the Filtering and returns filteredArrList(Filtered)
             *
             ********/
                if (constraint == null || constraint.length() == 0) {
                    // An empty query returns the snapshot itself, which publishResults then
                    // installs as the displayed list.
                    results.count = mOriginalValues.size();
                    results.values = mOriginalValues;
                } else {
                    // Matching is a case-insensitive substring test on the account name, and
                    // entries with no name never match. Example: the query "North" becomes
                    // "north", so a site named "Northgate Plaza" is kept and "Southside" is
                    // dropped.
                    constraint = constraint.toString().toLowerCase(Locale.US);
                    for (int i = 0; i < mOriginalValues.size(); i++) {
                        String accountName = mOriginalValues.get(i).getClipSearchModel().
                                getAccountName();
                        if (accountName != null && accountName.toLowerCase(Locale.US).contains(constraint.toString())) {
                            filteredArrList.add(mOriginalValues.get(i));
                        }
                    }
                    results.count = filteredArrList.size();
                    results.values = filteredArrList;
                }
                return results;
            }
        };
    }

    @Override
    public boolean isDebuggable() {
        return MPCConfig.getInstance().isDeveloperMode;
    }

    /**
     * The checkbox's tag gives the row's position in the displayed list. The flag is written to
     * the shared model first. Then an event carrying the site and its new state is posted, the
     * checkbox image is switched, and the search button count is refreshed.
     */
    private void setCheckBoxStatus(View v, boolean flag) {
        CheckBox cb = (CheckBox) v;
        int position = (Integer) cb.getTag();
        SiteModel item = mClipSearcSiteEntityArray.get(position).getClipSearchModel();
        mClipSearcSiteEntityArray.get(position).setFlag(flag);
        Logger.get().i(this, "Position clicked " + position);
        ClipSearchSiteSelectedEvent siteSelectedEvent = new ClipSearchSiteSelectedEvent(item, flag);
        EventBus.getDefault().post(siteSelectedEvent);
        if (flag) {
            cb.setButtonDrawable(R.drawable.check_box_selected);
        } else {
            cb.setButtonDrawable(R.drawable.check_box_normal);
        }
        updateSearchButtonStatus();
    }

    /**
     * Counts only entries in the displayed list, so with a filter active, selected sites that are
     * filtered out are not counted. Example: two checked sites among five visible ones send 2 to
     * the host.
     */
    private void updateSearchButtonStatus(){
        int selectedItemCount = 0;
        // to find if atleat 1 site is selected to enable search button
        for (ClipSiteSelectedModel info : mClipSearcSiteEntityArray) {
            if (info.getFlag()) {
                selectedItemCount++;
            }
        }
        if (mHostFragment instanceof ClipSearchFragment) {
            ((ClipSearchFragment)mHostFragment).searchButtonStatus(selectedItemCount);
        }
    }

    /**
     * Posted on the default EventBus for every checkbox or row selection change, carrying the site
     * and whether it is now selected.
     */
    public class ClipSearchSiteSelectedEvent {

        public Boolean flag;
        public SiteModel clipSearchModel;

        public ClipSearchSiteSelectedEvent(SiteModel item, Boolean flag) {
            Logger.get().d(this, "selected site model" + item + " and flag" + flag);
            this.clipSearchModel = item;
            this.flag = flag;
        }
    }
}
