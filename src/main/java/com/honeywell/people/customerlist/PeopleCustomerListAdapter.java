/*
 * Backs a list view of customer accounts, drawing each row as the account name beside a fixed
 * customer icon. It also filters those rows by a case-insensitive substring match on the account
 * name. The caller hands in the rows through setSiteList before the list is drawn. The first
 * filter run copies that list and keeps the copy as the source for every later query. Each filter
 * result replaces the shown list and goes to the listener, which toggles its no-result page and
 * refreshes its count.
 */
package com.honeywell.people.customerlist;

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

import com.honeywell.ispmobile.mpccommunicator.account.CustomerModel;
import com.honeywell.mpc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PeopleCustomerListAdapter extends BaseAdapter implements Filterable {

    private  Context context;
    private LayoutInflater inflater;
    /**
     * List currently drawn, either as set by setSiteList or as the latest filter result; getCount,
     * getItem and getView all read it.
     */
    private List<CustomerModel> mList;
    private PeopleAdapterListener mPeopleAdapterListener;
    private int progressPosition;
    private boolean showProgress = false;
    /**
     * Copy of mList taken on the first filter run and kept for this adapter's life, so later
     * queries always search the full set rather than the previous result.
     */
    private ArrayList<CustomerModel> mOriginalValues;

    public PeopleCustomerListAdapter(Context context, PeopleAdapterListener peopleAdapterListener){
        this.context = context;
        this.mPeopleAdapterListener = peopleAdapterListener;
        inflater =  LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CustomerModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int pos) {
        // The row position serves as the id. Filtering moves rows to new positions, which is why
        // hasStableIds returns false.
        return pos;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder mViewHolder;

        // Rows are recycled: a new row is inflated and its views cached in a tagged holder, and a
        // reused row takes the holder back from its tag.
        CustomerModel model = mList.get(position);

        // inflate the layout
        if (convertView == null) {
             convertView = inflater.inflate(R.layout.people_header, null);
            mViewHolder = new MyViewHolder();
            mViewHolder.peoplename = (TextView) convertView.findViewById(R.id.people_username);
            mViewHolder.peopleSiteIcon = (ImageView) convertView.findViewById(R.id.cs_site_icon);

            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (MyViewHolder) convertView.getTag();
        }
        mViewHolder.peoplename.setText(model.getAccountName());
            mViewHolder.peopleSiteIcon.setImageResource(R.drawable.ic_customer);
        return convertView;
    }

    private static class MyViewHolder {
        private TextView peoplename;
        private ImageView peopleSiteIcon;
        private ProgressBar progressPeople;
    }

    public void showProgress(int position) {
        progressPosition = position;
        showProgress = true;
        notifyDataSetChanged();
    }

    public void hideProgress() {
        showProgress = false;
        notifyDataSetChanged();
    }

    /**
     * Keeps the given reference and does not notify, so call it before the adapter is attached or
     * follow it with notifyDataSetChanged.
     */
    public void setSiteList(List<CustomerModel> accountResponse) {
        mList = accountResponse;
    }

    public Filter getFilter() {
        return new Filter(){
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The filter delivers this on the UI thread after performFiltering. For query "ab"
                // with no hits, showErrorPage("ab") is called. For an empty query over zero
                // customers, neither page call is made and only the count is refreshed.
                mList = (List<CustomerModel>)results.values;
                notifyDataSetChanged();
                if(results.count > 0){
                    mPeopleAdapterListener.hideErrorPage(constraint.toString());
                }
                else if(constraint.length()>0){
                    mPeopleAdapterListener.showErrorPage(constraint.toString());
                }
                mPeopleAdapterListener.updatePeopleCount();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults(); // Holds the results of a filtering operation in values
                ArrayList<CustomerModel> FilteredArrList = new ArrayList<>();
                // Copies the list once, at the first query; the copy is the base for every query
                // after it.
                if (mOriginalValues == null) {
                    mOriginalValues = new ArrayList<>(mList);
                }
                if (constraint == null || constraint.length() == 0) {

                    // set the Original result to return
                    results.count = mOriginalValues.size();
                    results.values = mOriginalValues;
                } else {
                    // Both sides are lowered with Locale.US so matching does not change with the
                    // device locale. For example, "Acme Corp" lowers to "acme corp", which
                    // contains the query "ME C" lowered to "me c".
                    constraint = constraint.toString().toLowerCase(Locale.US);
                    for (int i = 0; i < mOriginalValues.size(); i++) {
                        String data = mOriginalValues.get(i).getAccountName();
                        if (data.toLowerCase(Locale.US).contains(constraint.toString())) {
                            FilteredArrList.add(mOriginalValues.get(i));
                        }
                    }
                    // set the Filtered results to return
                    results.count = FilteredArrList.size();
                    results.values = FilteredArrList;
                }
                return results;
            }
        };
    }
    /**
     * Callbacks the filter uses to report each result to the screen that owns the list.
     */
    public interface PeopleAdapterListener {

        void showErrorPage(String constraint);

        void hideErrorPage(String constraint);

        void updatePeopleCount();
    }
}
