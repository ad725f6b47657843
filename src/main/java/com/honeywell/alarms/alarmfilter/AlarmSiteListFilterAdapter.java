/*
 * Backs a list of alarm sites with check boxes that the user can narrow by name and select, with
 * at most three sites selected at once. setData stores the full list as the master list, copies it
 * into the shown list and indexes every model by account id. getFilter swaps the shown list for
 * name matches taken from the master list. Clicks on a row or on its check box go through
 * setCheckBoxStatus, which updates the model's flag and the shared selected count and posts a
 * sticky AlarmSiteSelectedEvent on the default EventBus. clearSite and clearSelectedSitesList
 * reset flags through the account-id map and redraw the list.
 */
package com.honeywell.alarms.alarmfilter;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.MPCConfig;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AlarmSiteListFilterAdapter extends BaseAdapter implements Filterable, LogDebugInterface {

    class RecordHolder {
        @BindView(R.id.filter_event_text)
        protected ISPTextView siteName;

        @BindView(R.id.check_box)
        protected CheckBox checkBox;

        public RecordHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Toggles the selected state and icon of the arrow image inside the clicked view, stores
         * the new flag on the model at that position, and posts a plain, non-sticky event.
         */
        public void onClick(View v) {

            // The clicked view's tag must hold the row position as text, or Integer.valueOf throws
            // NumberFormatException.
            final AlarmSiteSelectedModel state = mAlarmSiteEntityArray.get(Integer.valueOf(v.getTag().toString()).intValue());
            final SiteModel alarmSiteModel = state.getAlarmSiteModel();
            final ImageView imageView = (ImageView)v.findViewById(R.id.sites_arrow_icon);
            // While setAPICallStatus(true) is in effect the click is ignored, so neither the flag
            // nor any event changes.
            if (!mIsAPICallGoing) {
                Boolean flag = true;

                if (imageView.isSelected()) {
                    imageView.setImageResource(R.drawable.ic_un_selected);
                    imageView.setSelected(false);
                    flag = false;
                } else {
                    imageView.setImageResource(R.drawable.ic_selected);
                    imageView.setSelected(true);
                }
                state.setFlag(flag);
                final AlarmSiteSelectedEvent event = new AlarmSiteSelectedEvent(alarmSiteModel, flag);
                EventBus.getDefault().post(event);
            }
        }
    }

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Rows currently shown, possibly filtered; every position used by getView and
     * setCheckBoxStatus indexes this list.
     */
    private ArrayList<AlarmSiteSelectedModel> mAlarmSiteEntityArray = new ArrayList<AlarmSiteSelectedModel>();
    /**
     * The full list from setData; the filter always searches this list, not the shown one.
     */
    private ArrayList<AlarmSiteSelectedModel> mMasterList = new ArrayList<AlarmSiteSelectedModel>();
    /**
     * Maps account id to the same model objects held in both lists, so a flag changed through the
     * map shows in both.
     */
    private HashMap<String, AlarmSiteSelectedModel> mSiteHashMap = new HashMap<String, AlarmSiteSelectedModel>();
    private String mClickedSiteIdToShowProgress = "";
    private boolean mShowProgressBar = false;
    private boolean mIsAPICallGoing = false;

    /**
     * Number of models whose flag is true, counted in setData and adjusted by setCheckBoxStatus;
     * it is compared with 3 to cap selection.
     */
    int selectedSiteCount = 0;

    /**
     * Keeps a reference to requestList itself as the master list, while the shown list is a
     * separate list holding the same models. If two models share an account id, the later one wins
     * in the map. Example: flags true, false, true give selectedSiteCount 2.
     */
    public void setData(ArrayList<AlarmSiteSelectedModel> requestList) {
        mMasterList = requestList;
        mAlarmSiteEntityArray.clear();
        mAlarmSiteEntityArray.addAll(mMasterList);
        mSiteHashMap.clear();
        selectedSiteCount = 0;
        for (int i = 0; i < requestList.size(); i++) {
            AlarmSiteSelectedModel selectedModel = requestList.get(i);
            mSiteHashMap.put((selectedModel.getAlarmSiteModel().getAccountId()), selectedModel);

            // The flag is compared with true by unboxing, so each model's flag must be set before
            // setData runs.
            if (requestList != null && requestList.get(i) != null && requestList.get(i).getFlag() == true) {
                selectedSiteCount++;
            }
        }
    }

    /**
     * Returns the list passed to setData, whose models carry any flags changed by clicks since.
     */
    public ArrayList<AlarmSiteSelectedModel> getData() {
        return mMasterList;
    }

    /**
     * The context must be an Activity, because getView casts it to one and the filter casts it to
     * AlarmSiteListFilterActivity.
     */
    public AlarmSiteListFilterAdapter(Context context) {
        this.mContext = context;
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RecordHolder holder;
        final SiteModel alarmSiteModel = mAlarmSiteEntityArray.get(i).getAlarmSiteModel();

        if (view == null) {
            mInflater = ((Activity)mContext).getLayoutInflater();
            view = mInflater.inflate(R.layout.alarm_site_row, viewGroup, false);
            holder = new RecordHolder(view);
            view.setTag(holder);
        } else {
            holder = (RecordHolder)view.getTag();
        }

        // Recycled views may have shown another row, so the position tag must be reset here;
        // setCheckBoxStatus casts it back to int.
        holder.checkBox.setTag(i);
        if (mAlarmSiteEntityArray.get(i).getFlag() == true) {
            holder.checkBox.setButtonDrawable(R.drawable.check_box_selected);
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setButtonDrawable(R.drawable.check_box_normal);
            holder.checkBox.setChecked(false);

        }
        holder.siteName.setText(alarmSiteModel.getAccountName());
        // Keeps the check box on the row under a key, so the row click listener can reach it
        // without the holder.
        view.setTag(R.id.check_box, holder.checkBox);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox checkBox = (CheckBox)view.getTag(R.id.check_box);
                // A click on the row does not toggle the box, so the wanted state is the opposite
                // of the current one.
                boolean status = !checkBox.isChecked();
                setCheckBoxStatus(checkBox, status);
            }
        });

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox checkBox = (CheckBox)view;
                // Android toggles a check box before its click listener runs, so its current state
                // already is the wanted one.
                boolean status = checkBox.isChecked();
                setCheckBoxStatus(checkBox, status);
            }
        });


        return view;
    }

    /**
     * Toggle the site status
     *
     * @param checkBox - view
     * @param status   - check/uncheck
     */
    private void setCheckBoxStatus(View checkBox, boolean status) {
        CheckBox alarmSiteCheckBox = (CheckBox)checkBox;

        /* get position of clicked checkbox */
        final int position = (int)alarmSiteCheckBox.getTag(); // get the current position of the checkbox
        SiteModel alarmSiteModel = mAlarmSiteEntityArray.get(position).getAlarmSiteModel();

        // A selection is accepted only while fewer than three sites are selected. With the count
        // at 3, a fourth click sets the box back to unchecked and leaves the flag and the count
        // unchanged.
        if (status) {
            // at most three sites can be selected
            if (selectedSiteCount < 3) {
                alarmSiteCheckBox.setChecked(status);

                selectedSiteCount++;
                mAlarmSiteEntityArray.get(position).setFlag(status);

                Logger.get().i(this, "Position clicked " + position);
                alarmSiteCheckBox.setButtonDrawable(R.drawable.check_box_selected);
            } else {
                alarmSiteCheckBox.setChecked(false);
            }
        } else {
            // Deselecting lowers the count, clears the flag and restores the normal drawable.
            selectedSiteCount--;
            alarmSiteCheckBox.setChecked(status);
            mAlarmSiteEntityArray.get(position).setFlag(status);
            alarmSiteCheckBox.setButtonDrawable(R.drawable.check_box_normal);
        }


        AlarmSiteSelectedEvent event = new AlarmSiteSelectedEvent(alarmSiteModel, status);
        // Posted sticky, so EventBus keeps the latest event of this type for subscribers that
        // register later.
        EventBus.getDefault().postSticky(event);
    }

    /**
     * Stores which account should show progress and redraws all rows.
     */
    public void setProgressBarVisbility(String accountId, boolean status) {
        mClickedSiteIdToShowProgress = accountId;
        mShowProgressBar = status;
        notifyDataSetChanged();
    }

    /**
     * Only RecordHolder.onClick reads this flag.
     */
    public void setAPICallStatus(boolean status) {
        mIsAPICallGoing = status;
    }

    @Override
    public int getCount() {
        return mAlarmSiteEntityArray.size();
    }

    @Override
    public Object getItem(int i) {
        return mAlarmSiteEntityArray.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so ids shift whenever the filter changes the shown list.
        return i;
    }

    /**
     * An unknown account id changes nothing but still triggers a redraw. The flag is cleared on
     * the shared model object, so the shown and master lists both see it.
     */
    public void clearSite(String accountId) {
        if (mSiteHashMap.containsKey(accountId)) {
            final AlarmSiteSelectedModel selectedModel = mSiteHashMap.get(accountId);
            selectedModel.setFlag(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the flag of every listed site known to the map, then redraws once at the end.
     */
    public void clearSelectedSitesList(ArrayList<SiteModel> requestList) {
        for (int i = 0; i < requestList.size(); i++) {
            String accountId = requestList.get(i).getAccountId();
            if (mSiteHashMap.containsKey(accountId)) {
                final AlarmSiteSelectedModel selectedModel = mSiteHashMap.get(accountId);
                selectedModel.setFlag(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {

        return new Filter() {

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // The contents are replaced rather than the list reassigned; for an empty query
                // they are the master list's models.
                mAlarmSiteEntityArray.clear();
                mAlarmSiteEntityArray.addAll((ArrayList<AlarmSiteSelectedModel>)results.values);
                notifyDataSetInvalidated();

                ((AlarmSiteListFilterActivity)mContext).showErrorPage(results.count > 0 ? false : true, (constraint == null || constraint.length() == 0
                        ? "" : constraint.toString()), results.count);

            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults oReturn = new FilterResults();
                ArrayList<AlarmSiteSelectedModel> results = new ArrayList<AlarmSiteSelectedModel>();
                // Matching is a case-insensitive substring test on the account name, and a null
                // name never matches. Example: the query "Main" matches "main street".
                if (constraint != null && constraint.length() != 0) {
                    int noOfStores = mMasterList.size();
                    for (int i = 0; i < noOfStores; i++) {
                        if (mMasterList.get(i).getAlarmSiteModel().getAccountName() != null
                                && mMasterList.get(i).getAlarmSiteModel().getAccountName().toLowerCase()
                                .contains(constraint.toString().toLowerCase())) {
                            results.add(mMasterList.get(i));
                        }
                    }
                    oReturn.count = results.size();
                    oReturn.values = results;
                } else {
                    // A null or empty query returns the master list object itself with its full
                    // size.
                    oReturn.count = mMasterList.size();
                    oReturn.values = mMasterList;
                }
                return oReturn;
            }
        };
    }

    @Override
    public boolean isDebuggable() {
        // Logging through Logger depends on the developer mode setting in MPCConfig.
        return MPCConfig.getInstance().isDeveloperMode;
    }

    /**
     * Carries a site and the checked status requested by a click to EventBus subscribers.
     */
    public class AlarmSiteSelectedEvent {
        public SiteModel alarmSiteModel;
        public Boolean flag;

        /**
         * @param alarmSiteModel - selected site
         * @param flag           - checked status
         */
        public AlarmSiteSelectedEvent(SiteModel alarmSiteModel, Boolean flag) {
            Logger.get().d(this, "selected site model" + alarmSiteModel + " and flag" + flag);
            this.alarmSiteModel = alarmSiteModel;
            this.flag = flag;
        }
    }
}
