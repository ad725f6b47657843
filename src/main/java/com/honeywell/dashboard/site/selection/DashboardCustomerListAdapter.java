/*
 * Feeds a RecyclerView with customer rows sorted by account name, and marks the row of the
 * currently selected customer with a count of its selected sites. The owner calls setCustomerList
 * first, then setCustomerListEventListener and setCallback; onBindViewHolder reads the activity
 * and selection stored by setCustomerList, and row clicks go back through the callback. filter
 * narrows the shown list by a case-insensitive name match against a snapshot of the list, then
 * reports an empty or non-empty result to the event listener.
 */
package com.honeywell.dashboard.site.selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.dashboard.DashboardActivity;
import com.honeywell.ispmobile.mpccommunicator.account.CustomerModel;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.mpc.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DashboardCustomerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private DashboardActivity mActivity;
    private CustomerItemClickAdapterCallback mCallback;
    private CustomerModel mSelectedCustomer;
    private List<SiteModel> mSelectedSites;
    private CustomerListEventListener mCustomerListEventListener;

    private static final String DUMMY_STRING = "0000";

    /**
     * The list currently shown; setCustomerList and filter replace it with another list object
     * rather than editing it here.
     */
    private List<CustomerModel> mCustomerModelList = new ArrayList<>();
    /**
     * Filled from mCustomerModelList on the first filter call and never reset after that, so each
     * later search starts from that snapshot rather than from the previous result.
     */
    private List<CustomerModel> mOriginalValues;//this list is required for searching functionality

    @BindView(R.id.address_layout)
    protected LinearLayout mCustomerLayout;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_customer_list_item, parent, false);
        // Binding the adapter itself points mCustomerLayout at this newly inflated row; the holder
        // binds its own fields separately in its constructor.
        ButterKnife.bind(this,v);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;

        holder.customerName.setText(mCustomerModelList.get(position).getAccountName());
        holder.arrowHeadRight.setVisibility(View.VISIBLE);
        holder.arrowHeadRight.setImageResource(R.drawable.forward_small_arrow);
        // Rows are recycled, so the count text is hidden first and shown again below only for the
        // selected customer's row.
        holder.sitesSelected.setVisibility(View.GONE);
        // update site selection status and site count
        if (mSelectedCustomer != null && mSelectedCustomer.getAccountId().equalsIgnoreCase(mCustomerModelList.get(position).getAccountId())) {
            if (mSelectedSites != null && !mSelectedSites.isEmpty()) {
                // A lone selected site whose account id equals DUMMY_STRING is shown as the
                // all-sites label followed by the filter text, with no number.
                if (mSelectedSites.size() == 1 && (mSelectedSites.get(0).getAccountId().equalsIgnoreCase((DUMMY_STRING)))) {
                    holder.sitesSelected.setText(String.format("%s %s", mActivity.getString(R.string.dashboard_sites_all_sites), mActivity.getString(R.string.alarm_select_filter_text)));
                } else {
                    // Two or more sites take the plural string, e.g. 3 sites give "3 " plus the
                    // sites-selected text; exactly one ordinary site takes the singular string.
                    if (mSelectedSites.size() > 1) {
                        holder.sitesSelected.setText(String.format("%d %s", mSelectedSites.size(), mActivity.getString(R.string.dashboard_alarms_sites_selected)));
                    } else {
                        holder.sitesSelected.setText(String.format("%d %s", mSelectedSites.size(), mActivity.getString(R.string.dashboard_alarms_site_selected)));
                    }
                }
                holder.sitesSelected.setVisibility(View.VISIBLE);
            }
        }
        // The click reports the model at the position this row was bound with; mCallback must be
        // set through setCallback before any row is tapped.
        holder.itemView.setOnClickListener(view -> {
            mCallback.onCustomerItemClicked(mCustomerModelList.get(position));
        });

    }

    @Override
    public int getItemCount() {
        return mCustomerModelList.size();
    }

    void setCustomerList(FragmentActivity mFragmentActivity,
                         List<CustomerModel> mList, CustomerModel customer, List<SiteModel> pSitesList) {
        // The cast requires a DashboardActivity; it is used later for string lookups while binding
        // rows.
        mActivity = ((DashboardActivity) mFragmentActivity);
        // Collections.sort reorders the caller's list in place, and that same list object becomes
        // the adapter's list.
        mCustomerModelList = sortListByName(mList);
        mSelectedCustomer = customer;
        mSelectedSites = pSitesList;
    }

    private List<CustomerModel> sortListByName(List<CustomerModel> pCustomerMOdelList) {

        // String.compareTo is case-sensitive, so uppercase names sort first: "Zeta" comes before
        // "acme".
        Collections.sort(pCustomerMOdelList, (o1, o2) -> o1.mAccountName.compareTo(o2.mAccountName));
        return pCustomerMOdelList;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.customer_tv)
        protected TextView customerName;

        @BindView(R.id.arrow_head_right)
        protected ImageView arrowHeadRight;

        @BindView(R.id.site_selection_status)
        protected ImageView siteSelectionStatus;

        @BindView(R.id.sites_selected_tv)
        protected TextView sitesSelected;

        public ItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
        }
    }

    public interface CustomerItemClickAdapterCallback {
        void onCustomerItemClicked(CustomerModel mCustomerModel);
    }

    void setSearchView(SearchView mSearchView) {
    }

    public void setCallback(CustomerItemClickAdapterCallback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * listener for error view
     */
    public interface CustomerListEventListener{

        void showErrorPage(boolean val, int count);
    }

    /**
     * This method is used to filter the search result
     * for the search string pSearchString.
     * @param pSearchString string to search in customer list
     */
    public void filter(String pSearchString) {
        List<CustomerModel> nlist = new ArrayList<>();
        // The snapshot is taken only once, from whatever list is showing at the first call.
        if (mOriginalValues == null) {
            mOriginalValues = new ArrayList<>(mCustomerModelList);
        }
        // A null or empty query restores the full snapshot list.
        if (pSearchString == null || pSearchString.length() == 0) {
            mCustomerModelList = mOriginalValues;
        } else {
            // Both sides are lower-cased with Locale.US, so "ACM" matches an account named "Acme";
            // accounts with a null name never match.
            pSearchString = pSearchString.toLowerCase(Locale.US);
            for (int i = 0; i < mOriginalValues.size(); i++) {
                if (mOriginalValues.get(i).getAccountName() != null
                        && mOriginalValues.get(i).getAccountName().toLowerCase(Locale.US).contains(pSearchString)) {
                    nlist.add(mOriginalValues.get(i));
                }
            }
            mCustomerModelList = nlist;
        }
        // The list is notified before the listener runs, so getItemCount already reflects the new
        // result when showErrorPage reads it.
        notifyDataSetChanged();
        // Only a null query skips the listener; an empty query still reports, with count 0. The
        // listener must be set before a non-null query arrives.
        if (pSearchString != null) {
            if (!mCustomerModelList.isEmpty()) {
                mCustomerListEventListener.showErrorPage(false, pSearchString.length());
            } else {
                mCustomerListEventListener.showErrorPage(true, pSearchString.length());
            }
        }
    }

    void setCustomerListEventListener(CustomerListEventListener pCustomerListEventListener){
        this.mCustomerListEventListener = pCustomerListEventListener;
    }
}
