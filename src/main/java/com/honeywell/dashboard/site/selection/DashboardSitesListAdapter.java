package com.honeywell.dashboard.site.selection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.mpc.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Dashboard adapter for the list of sites to select
 */
public class DashboardSitesListAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Id given to the synthetic All sites row that heads the list.
     */
    private static final String SITE_ACCOUNT_ID_ALL_SITES = "0000";
    /**
     * Callback to inform selection of the site items selected in the list
     */
    private SitesItemClickAdapterCallback mCallback;
    private Context mContext;

    private SiteModel siteModel;
    private List<SiteModel> mSitesModelListTemp = new ArrayList<>();
    /**
     * This holds the caller's list by reference, not a copy, so every tap edits the fragment's
     * selected-sites list directly.
     */
    private List<SiteModel> mSitesModelListLocal;
    /**
     * The snapshot is taken on the first filter call after each list load, and every later query searches it. A
     * query therefore narrows the full list, never the previous result.
     */
    private ArrayList<SiteModel> mOriginalValues;
    /**
     * True only after the All sites row is tapped while unticked.
     */
    private boolean mIsAllSitesSelected;
    private CustomerListEventListener mCustomerListEventListener;


    /**
     * Create the adapter and set the context.
     *
     * @param pContext Activity context
     */
    DashboardSitesListAdapter(Context pContext) {
        mContext = pContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mCustomerListItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_customer_list_item, parent, false);
        ButterKnife.bind(this,mCustomerListItem);
        return new DashboardSitesListAdapter.ItemViewHolder(mCustomerListItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder pHolder, final int pPosition) {
        final ItemViewHolder mItemViewHolder = (ItemViewHolder) pHolder;
        mItemViewHolder.customerName.setText(mSitesModelListTemp.get(pPosition).getAccountName());

        if ((mSitesModelListLocal != null) &&  !mSitesModelListLocal.isEmpty()) {
            if(mSitesModelListLocal.contains(mSitesModelListTemp.get(pPosition))){
                mItemViewHolder.siteSelectionStatus.setVisibility(View.VISIBLE);
            } else {
                mItemViewHolder.siteSelectionStatus.setVisibility(View.GONE);
            }

        } else {
            mItemViewHolder.siteSelectionStatus.setVisibility(View.GONE);
        }

        mItemViewHolder.itemView.setOnClickListener(v -> {
          // The All sites row is recognised by both position 0 and its label, so after filtering,
          // a real site that lands in row 0 is handled as an ordinary site.
          if (pPosition == 0 && (mItemViewHolder.customerName.getText().equals(mContext.getString(R.string.dashboard_sites_all_sites)))){
            // The tick's visibility serves as the row's current selection state.
            if (mItemViewHolder.siteSelectionStatus.getVisibility() == View.GONE){
              mIsAllSitesSelected = true;
              // All sites is exclusive: choosing it drops every individually ticked site, leaving
              // only the marker row.
              mSitesModelListLocal.clear();
              mSitesModelListLocal.add(mSitesModelListTemp.get(pPosition));
            }
            else {
              mIsAllSitesSelected = false;
              mItemViewHolder.siteSelectionStatus.setVisibility(View.GONE);
              mSitesModelListLocal.remove(siteModel);
            }
          }
          else {
              mIsAllSitesSelected = false;
              if (mItemViewHolder.siteSelectionStatus.getVisibility() == View.GONE) {
                // Ticking a single site while All sites is selected swaps out the All sites
                // marker, so the two are never selected together.
                if (mSitesModelListLocal.contains(siteModel)) {
                  mSitesModelListLocal.remove(siteModel);
                  mSitesModelListLocal.add(mSitesModelListTemp.get(pPosition));
                }
                else {
                  mSitesModelListLocal.add(mSitesModelListTemp.get(pPosition));
                }
              } else
                mSitesModelListLocal.remove(mSitesModelListTemp.get(pPosition));
              }
          // A full rebind is needed because one tap can change the tick on several rows.
          this.notifyDataSetChanged();
            // The callback must be set before any tap. It receives the live selection list.
            mCallback.onSitesItemClicked(mSitesModelListLocal);
        });
    }

    @Override
    public int getItemCount() {
        return  mSitesModelListTemp.size();
    }

    /**
     * Clears the site items in the list
     */
    void clearData() {
        // Only the displayed rows are cleared; the selection and the search snapshot are kept.
        mSitesModelListTemp.clear();
    }

    void setSitesList(List<SiteModel> pSiteModelList, List<SiteModel> pCustomerList) {
        // Collections.sort reorders the caller's list in place.
        pSiteModelList = sortListByName(pSiteModelList);
        clearData();
        mOriginalValues = null;
        if (pCustomerList != null){
            mSitesModelListLocal = pCustomerList;
        } else {
            mSitesModelListLocal = new ArrayList<>();
        }
        // A fresh All sites row is built on each call; remove(siteModel) acts on this latest
        // instance.
        siteModel = new SiteModel();
        siteModel.mId = SITE_ACCOUNT_ID_ALL_SITES;
        siteModel.mAccountName = mContext.getString(R.string.dashboard_sites_all_sites);
        // The All sites row is inserted before the sorted sites, so it always stays at the top.
        mSitesModelListTemp.add(0, siteModel);

        mSitesModelListTemp.addAll(pSiteModelList);

    }

    private List<SiteModel> sortListByName(List<SiteModel> listWithoutAllSites) {
        // String.compareTo is case-sensitive, so "Zeta" sorts before "alpha". A null account name
        // throws.
        Collections.sort(listWithoutAllSites,
                (lhs, rhs) -> lhs.mAccountName.compareTo(rhs.mAccountName)
        );
        return listWithoutAllSites;
    }


    /**
     * Set the callback to inform the fragment the selection of the site items in the list
     *
     * @param pCallback callback to inform the fragment the selection of the site items
     */
    public void setCallback(SitesItemClickAdapterCallback pCallback) {
        this.mCallback = pCallback;
    }

    boolean getIsAllSitesSelectedStatus(){

        return mIsAllSitesSelected;
    }


    /**
     * Site list search option
     *
     * @param pSearchText site search text
     */
    public void filter(final String pSearchText) {
        List<SiteModel> newList = new ArrayList<>();
        if (mOriginalValues == null) {
            // The snapshot includes the All sites row, so a query can match its label as well.
            mOriginalValues = new ArrayList<>(mSitesModelListTemp);
        }

        if (pSearchText == null || pSearchText.length() == 0) {
            mSitesModelListTemp  = mOriginalValues;
        } else {
            // Locale.US keeps the case-insensitive match independent of the device language.
            String filterPattern = pSearchText.toLowerCase(Locale.US);
            for (int i = 0; i < mOriginalValues.size(); i++) {
                if (mOriginalValues.get(i).getAccountName() != null
                        && mOriginalValues.get(i).getAccountName().toLowerCase(Locale.US).contains(filterPattern)) {
                    newList.add(mOriginalValues.get(i));
                }
            }
            mSitesModelListTemp = newList;
        }

        notifyDataSetChanged();

        // A null text skips the listener. An error is reported only when no row matches.
        if (pSearchText != null) {
            if (!mSitesModelListTemp.isEmpty()) {
                this.mCustomerListEventListener.showErrorPage(false, pSearchText.length());
            } else {
                this.mCustomerListEventListener.showErrorPage(true, pSearchText.length());
            }
        }
    }

    /**
     * This listener will be notified for every filter of the list, here
     * we get the appropriate event based on the search / query result
     *
     * @param customerListEventListener listener variable
     */
    void setCustomerListEventListener(CustomerListEventListener customerListEventListener) {
        this.mCustomerListEventListener = customerListEventListener;
    }

    /**
     * The interface is used to report the site item click status
     */

    public interface SitesItemClickAdapterCallback {
        /**
         * This method is used to pass the selected sites to the parent class
         *
         * @param pSitesModelList selected sites
         */
        void onSitesItemClicked(List<SiteModel> pSitesModelList);
    }

    /**
     * Listener to show or hide the error page for search results
     */
    public interface CustomerListEventListener {
        /**
         * This method is meant for empty search results
         *
         * @param pSearchError true when the search has no result
         * @param pQueryLength length of the search query
         */
        void showErrorPage(boolean pSearchError, int pQueryLength);
    }

    /**
     * Class to display one row of the sites info
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.customer_tv)
        protected TextView customerName;
        @BindView(R.id.arrow_head_right)
        protected ImageView arrowHeadRight;
        @BindView(R.id.site_selection_status)
        protected ImageView siteSelectionStatus;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
