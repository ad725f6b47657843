/*
 * Feeds a RecyclerView with one row per site, filling in the name, a street-and-city address, the
 * phone number and an alarm severity badge from each site model. Rows are inflated from the layout
 * id given to the constructor, and their views are bound through the inner holder. Filtering
 * narrows the shown list against a saved copy of the full list, refreshes the view and tells the
 * event listener whether the result is empty. A tap on a row goes to the item callback, and a tap
 * on the health badge opens the site's alarm list only when the site has a counted alarm. Both the
 * callback and the listener must be set before rows are tapped or a filter runs.
 */
package com.honeywell.mysites.sitehierarchy.sitelist;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.mpccommunicator.account.CustomerModel;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.mpc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SiteListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * mSiteList is the list the rows show. mOriginalValues is the full list saved by the first
     * filter call and stays null until then, so every search starts from the full list and not
     * from an earlier result.
     */
    private List<SiteModel> mSiteList, mOriginalValues;
    private Context context;
    private int layout;
    private SearchView searchView;
    /**
     * Holds the row being bound and is shared with setSeverityAlarmIconAndCount. It is only valid
     * during the current onBindViewHolder call.
     */
    private ViewHolder viewHolder;
    private ItemClickAdapterCallback mCallback;
    private SiteListEventListener mSiteListEventListener;

    public SiteListRecyclerAdapter(Context context, int layout,
                                   List<SiteModel> list) {

        mSiteList = list;
        this.context = context;
        this.layout = layout;
    }


    /**
     * Replaces the shown list without notifying, so the caller must refresh. The next filter
     * searches this list.
     */
    public void setSiteList(List<SiteModel> allCustomers) {
        this.mSiteList = allCustomers;
        mOriginalValues = null;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // This must be assigned before setSeverityAlarmIconAndCount runs, because that method
        // writes through this field instead of taking the holder as an argument.
        viewHolder = ((ViewHolder) holder);

        if (mSiteList != null) {

            final SiteModel siteDetails = mSiteList.get(position);
            CustomerModel.AddressModel address = null;
            if (siteDetails != null && siteDetails.getContactModel() != null) {
                address = siteDetails.getContactModel().mAddressModel;
            }

            if (address != null) {
                String streetName = address.mStreetName;
                String city = address.mCity;
                String addressText = "";
                // Joins whichever parts are present: street "A" and city "B" give "A, B", city "B"
                // alone gives "B", and with both empty the text stays blank.
                if (!TextUtils.isEmpty(streetName) && !TextUtils.isEmpty(city)) {
                    addressText = streetName + ", " + city;
                } else if (TextUtils.isEmpty(streetName) && !TextUtils.isEmpty(city)) {
                    addressText = city;
                } else if (!TextUtils.isEmpty(streetName) && TextUtils.isEmpty(city)) {
                    addressText = streetName;
                }
                viewHolder.siteAddress.setText(addressText);

            } else {
                // The text is cleared explicitly because a recycled row still shows the previous
                // site's text.
                viewHolder.siteAddress.setText("");
            }
            if (siteDetails != null) {
                if (siteDetails.getAccountName() != null && !TextUtils.isEmpty(siteDetails.getAccountName())) {
                    viewHolder.siteName.setText(siteDetails.getAccountName());
                } else {
                    viewHolder.siteName.setText("");
                }

                if (siteDetails.getContactModel() != null && siteDetails.getContactModel().mPhoneNumber != null) {
                    viewHolder.siteContactNumber.setText(siteDetails.getContactModel().mPhoneNumber);
                } else {
                    viewHolder.siteContactNumber.setText("");
                }


                setSeverityAlarmIconAndCount(siteDetails);
                // The badge's click handler reads the site back from this tag.
                viewHolder.siteHealthContainer.setTag(siteDetails);
                viewHolder.siteHealthContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean playAnimation = false;
                        // Uses the same test as the icon choice in setSeverityAlarmIconAndCount:
                        // Pair(1003, 2) opens the alarm list, while Pair(1003, 0) or any unlisted
                        // code does nothing, which matches the rows that show the ok icon.
                        Pair<Integer, Integer> highestAlarmCount = ((SiteModel) v.getTag()).getHighestSeverityAlarmCount();
                        // Severity codes: 1004 critical, 1003 major, 1002 moderate, 1001 normal
                        if ((highestAlarmCount.first == 1004 && highestAlarmCount.second > 0)
                                || (highestAlarmCount.first == 1003 && highestAlarmCount.second > 0)
                                || (highestAlarmCount.first == 1002 && highestAlarmCount.second > 0)
                                || (highestAlarmCount.first == 1001 && highestAlarmCount.second > 0)) {
                            playAnimation = true;
                        }

                        if (playAnimation) {
                            mCallback.launchAlarmListForSite((SiteModel) v.getTag());
                        }
                    }
                });

                // siteDetails is captured as final at bind time, so a tap reports the site this
                // row was last bound to.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCallback.onItemClicked(siteDetails);
                    }
                });
            }
        }

    }

    @Override
    public int getItemCount() {

        return mSiteList.size();
    }


    /**
     * Shows the badge for a pair of (severity code, count). The container is always made visible.
     * A listed code with a positive count picks its icon and shows the count, so Pair(1004, 3)
     * gives the critical icon and "3". A zero count or an unlisted code shows the ok icon with no
     * number.
     */
    private void setSeverityAlarmIconAndCount(CustomerModel customerDto) {

        Pair<Integer, Integer> highestAlarmCount = customerDto.getHighestSeverityAlarmCount();

        viewHolder.siteHealthContainer.setVisibility(View.VISIBLE);
        // The count is written first and then blanked in the final else branch when no alarm
        // counts.
        viewHolder.siteAlaramCount.setText(highestAlarmCount.second + "");

        if (highestAlarmCount.first == 1004 && highestAlarmCount.second > 0) {
            viewHolder.siteHealthStatus.setImageResource(R.drawable.alarm_type_critical);
        } else if (highestAlarmCount.first == 1003 && highestAlarmCount.second > 0) {
            viewHolder.siteHealthStatus.setImageResource(R.drawable.alarm_type_major);
        } else if (highestAlarmCount.first == 1002 && highestAlarmCount.second > 0) {
            viewHolder.siteHealthStatus.setImageResource(R.drawable.alarm_type_moderate);
        } else if (highestAlarmCount.first == 1001 && highestAlarmCount.second > 0) {
            viewHolder.siteHealthStatus.setImageResource(R.drawable.alarm_type_normal);
        } else {

            viewHolder.siteHealthStatus.setImageResource(R.drawable.ok_status);
            viewHolder.siteAlaramCount.setText("");
        }

    }

    public void setSearchView(SearchView searchView) {
        this.searchView = searchView;
    }


    /**
     * Matches account names as a case-insensitive substring, with Locale.US so results do not
     * change with device locale. "ab" matches "Lab Site". The first call after setSiteList
     * snapshots the full list. Null or empty text restores it.
     */
    public void filter(String charText) {
        List<SiteModel> filterList = new ArrayList<>();
        // The copy into a new list keeps the saved list separate from mSiteList, which is
        // reassigned to the filter result below.
        if (mOriginalValues == null)
            mOriginalValues = new ArrayList<>(mSiteList);
        if (charText == null || charText.length() == 0) {
            // This assigns the saved list itself, so afterwards mSiteList and mOriginalValues are
            // the same list object.
            mSiteList = mOriginalValues;
        } else {
            charText = charText.toLowerCase(Locale.US);
            for (int i = 0; i < mOriginalValues.size(); i++) {
                // A site with a null account name never matches.
                if (mOriginalValues.get(i).getAccountName() != null
                        && mOriginalValues.get(i).getAccountName().toLowerCase(Locale.US).contains(charText))
                    filterList.add(mOriginalValues.get(i));
            }
            mSiteList = filterList;
        }
        // Every row is refreshed because the whole list object has changed.
        notifyDataSetChanged();
        // With null text the listener is not called, and empty text reports a length of 0. The
        // boolean is true when nothing matched, so "ab" with no matches sends (true, 2).
        if (charText != null) {
            if (mSiteList.size() > 0) {
                mSiteListEventListener.showErrorPage(false, charText.length());
            } else {
                mSiteListEventListener.showErrorPage(true, charText.length());
            }
        }
    }

    public void setCallback(ItemClickAdapterCallback callback) {
        mCallback = callback;
    }

    public void setSiteListEventListener(SiteListEventListener listener) {
        mSiteListEventListener = listener;
    }

    /**
     * Set through setCallback and receives taps on rows and on the health badge.
     */
    public interface ItemClickAdapterCallback {
        public void onItemClicked(SiteModel selectedSite);

        public void launchAlarmListForSite(SiteModel site);
    }

    /**
     * Called at the end of each filter with non-null text, with whether the result is empty and
     * the query length.
     */
    public interface SiteListEventListener {
        public void showErrorPage(boolean visibilityParam, int visibilityView);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sites_name_tv)
        TextView siteName;
        @BindView(R.id.sites_address_tv)
        TextView siteAddress;
        @BindView(R.id.site_contact_number)
        TextView siteContactNumber;
        @BindView(R.id.sites_icon)
        ImageView siteIcon;
        @BindView(R.id.site_health_container)
        LinearLayout siteHealthContainer;
        @BindView(R.id.site_health_status)
        ImageView siteHealthStatus;
        @BindView(R.id.alarm_count)
        TextView siteAlaramCount;
        @BindView(R.id.progress_new_sites)
        ProgressBar progressSites;

        public ViewHolder(View itemView) {
            super(itemView);
            // The generated binding fills the annotated fields here, so they are set before any
            // row is bound.
            ButterKnife.bind(this, itemView);

        }


    }
}
