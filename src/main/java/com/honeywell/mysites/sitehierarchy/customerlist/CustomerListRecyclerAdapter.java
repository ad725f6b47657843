/*
 * Shows one row per customer in a RecyclerView, with street and city, a tappable phone number and
 * an alarm icon with a count, and reports row taps to a callback. mCustomerList is what is shown:
 * filter replaces it with a list of matches or with the snapshot in mOriginalValues, and
 * setSiteList swaps in a new list and drops the snapshot. setCallback and
 * setCustomerListEventListener must be called before rows are tapped or filter runs, because both
 * listeners are called directly.
 */
package com.honeywell.mysites.sitehierarchy.customerlist;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.mpc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists customers with address, name, phone and alarm state. filter() narrows the shown list by
 * account name, and the full list is kept in mOriginalValues.
 */
public class CustomerListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Last bound holder; onBindViewHolder sets it so that setSeverityAlarmIconAndCount writes into
     * the row currently being bound.
     */
    private ViewHolder viewHolder;
    private List<CustomerModel> mCustomerList;
    private ItemClickAdapterCallback mCallback;
    private Context context;
    /**
     * URI scheme used to build the dial intent from the phone number.
     */
    private String telText = "tel";
    private int layout;
    private SearchView searchView;
    /**
     * Unfiltered snapshot; null until the first filter call after construction or after
     * setSiteList.
     */
    private List<CustomerModel> mOriginalValues;
    private CustomerListEventListener mCustomerListEventListener;

    public interface ItemClickAdapterCallback {
        void onItemClicked(CustomerModel siteItem);
    }

    public interface CustomerListEventListener {
        /**
         * Receives whether the filtered list is empty and the length of the query.
         */
        void showErrorPage(boolean show, int searchCount);
    }

    public CustomerListRecyclerAdapter(Context context, int layout, List<CustomerModel> customerList) {
        this.mCustomerList = customerList;
        this.context = context;
        this.layout = layout;
    }
    /**
     * Does not call notifyDataSetChanged, so the caller must refresh. Dropping the snapshot makes
     * the next filter copy this new list.
     */
    public void setSiteList(List<CustomerModel> siteList) {
        this.mCustomerList = siteList;
        mOriginalValues = null;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        viewHolder = (ViewHolder) holder;
        if (mCustomerList != null) {
            final CustomerModel siteDetails = mCustomerList.get(i);
            CustomerModel.AddressModel address = null;
            if (siteDetails != null && siteDetails.getContactModel() != null) {
                address = siteDetails.getContactModel().mAddressModel;
            }
            if (address != null) {
                String streetName = address.mStreetName;
                String cityName = address.mCity;
                // Street "1 Main St" and city "Springfield" give "1 Main St, Springfield". If only
                // one is present, that one is used; if neither is, the text is empty.
                if (!TextUtils.isEmpty(streetName) && !TextUtils.isEmpty(cityName)) {
                    streetName = streetName + ", " + cityName;
                } else if (TextUtils.isEmpty(streetName) && !TextUtils.isEmpty(cityName)) {
                    streetName = cityName;
                } else if (TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(streetName)) {
                    streetName = streetName;
                } else {
                    streetName = "";
                }
                viewHolder.siteAddress.setText(streetName);
            } else {
                viewHolder.siteAddress.setText("");
            }

            // Every branch below either sets or clears a field, because holders are recycled and
            // would otherwise keep another customer's values.
            if (siteDetails != null) {
                if (siteDetails.getAccountName() != null && !TextUtils.isEmpty(siteDetails.getAccountName())) {
                    viewHolder.siteName.setText(siteDetails.getAccountName());
                } else {
                    viewHolder.siteName.setText("");
                }
                if(siteDetails.getContactModel() != null
                        && siteDetails.getContactModel().mPhoneNumber != null
                        && siteDetails.getContactModel().mPhoneNumber.length() > 0) {
                    viewHolder.siteContactNumber.setText(siteDetails.getContactModel().mPhoneNumber);

                        // On tap, the listener checks the number again, opens the dialer with the
                        // number filled in without placing the call, and then logs an analytics
                        // event.
                        viewHolder.siteContactNumber.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(siteDetails.getContactModel() != null
                                        && siteDetails.getContactModel().mPhoneNumber != null
                                        && siteDetails.getContactModel().mPhoneNumber.length() > 0) {
                                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts(telText,
                                            siteDetails.getContactModel().mPhoneNumber, null));
                                    (context).startActivity(dialIntent);

                                    MPCLocalytics.tagEvent(context.getString(R.string.Localytics_MySites_Launch_Dialer_Event));
                                }
                            }
                        });
                }
                else {
                    viewHolder.siteContactNumber.setText("");
                    // Removing the listener stops a recycled row from dialling a number that
                    // belonged to an earlier customer.
                    viewHolder.siteContactNumber.setOnClickListener(null);
                }

                setSeverityAlarmIconAndCount(siteDetails);

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports the customer that was bound to this row when it was last bound.
                        mCallback.onItemClicked(siteDetails);
                    }
                });

            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the current list, which holds only the matches after filter.
        return mCustomerList.size();
    }

    /**
     * The model's pair gives the icon selector in first and the shown count in second. Example:
     * (1003, 2) shows the major icon with "2"; (1003, 0), or any first value not listed, falls
     * through to the ok icon and a blank count.
     */
    private void setSeverityAlarmIconAndCount(CustomerModel customerDetails) {
        Pair<Integer, Integer> highestSeverityPair = customerDetails.getHighestSeverityAlarmCount();
        viewHolder.siteHealthContainer.setVisibility(View.VISIBLE);
        viewHolder.siteAlaramCount.setText(highestSeverityPair.second + "");
        if (highestSeverityPair.first == 1004 && highestSeverityPair.second > 0) {
            viewHolder.siteHealthStatus.setImageResource(R.drawable.alarm_type_critical);
        } else if (highestSeverityPair.first == 1003 && highestSeverityPair.second > 0) {
            viewHolder.siteHealthStatus.setImageResource(R.drawable.alarm_type_major);
        } else if (highestSeverityPair.first == 1002 && highestSeverityPair.second > 0) {
            viewHolder.siteHealthStatus.setImageResource(R.drawable.alarm_type_moderate);
        } else if (highestSeverityPair.first == 1001 && highestSeverityPair.second > 0) {
            viewHolder.siteHealthStatus.setImageResource(R.drawable.alarm_type_normal);
        } else {
            viewHolder.siteHealthStatus.setImageResource(R.drawable.ok_status);
            viewHolder.siteAlaramCount.setText("");
        }
    }

    /**
     * Only stored; nothing else in this class reads searchView.
     */
    public void setSearchView(SearchView searchView) {
        this.searchView = searchView;
    }

    /**
     * Matching is a case-insensitive substring test on the account name, lowercased with Locale.US
     * so results don't depend on the device locale. Example: "LAB" becomes "lab", keeps "Lab Corp"
     * and "Global", and skips customers with a null name.
     */
    public void filter(String value) {
        List<CustomerModel> FilteredList = new ArrayList<CustomerModel>();
        // The snapshot is taken on the first call after a list is given through setSiteList.
        if (mOriginalValues == null) {
            mOriginalValues = new ArrayList<CustomerModel>(mCustomerList);
        }
        // A null or empty query restores the full snapshot.
        if (value != null && value.length() != 0) {
            value = value.toLowerCase(Locale.US);
            for (int i = 0; i < mOriginalValues.size(); i++) {
                if (mOriginalValues.get(i).getAccountName() != null
                        && mOriginalValues.get(i).getAccountName().toLowerCase(Locale.US).contains(value)) {
                    FilteredList.add(mOriginalValues.get(i));
                }
            }
            mCustomerList = FilteredList;
        } else {
            mCustomerList = mOriginalValues;
        }

        // Redraws all rows because the shown list object itself changed.
        notifyDataSetChanged();

        // A null query skips the listener. Otherwise the error page is shown only when nothing
        // matched; for example, "xyz" with no hits gives showErrorPage(true, 3).
        if (value != null) {
            if(mCustomerList.size() > 0)
                mCustomerListEventListener.showErrorPage(false, value.length());
            else
                mCustomerListEventListener.showErrorPage(true, value.length());
        }

    }

    public void setCallback(ItemClickAdapterCallback callback) {
        mCallback = callback;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_new_sites)
        ProgressBar progressSites;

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

        /**
         * ButterKnife.bind fills the annotated fields through the generated binding class.
         */
        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
        }
}

    public void setCustomerListEventListener(CustomerListEventListener listener) {
        mCustomerListEventListener = listener;
    }
}
