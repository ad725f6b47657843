/*
 * Shows the alarm list for one site inside a fragment. launch packs the site model with Parceler,
 * together with a launch source code, into the intent. onCreate unpacks both, shows the site name
 * and places an AlarmsMainFragment built from them in the layout container. The Up button behaves
 * like Back.
 */
package com.honeywell.alarms.alarmlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.base.BaseActivity;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.mpc.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.parceler.Parcels;

public class AlarmListActivity extends BaseActivity {

    /**
     * Intent extra keys shared by launch and onCreate; they must match on both sides.
     */
    public static final String ARGUMENT_SITE_MODEL = "argSiteModel";
    public static final String ARGUMENT_LAUNCH_SOURCE = "arglaunchSource";

    /**
     * Launch source codes passed on to AlarmsMainFragment; the default is the site details page.
     */
    public static final int LAUNCH_SOURCE_SITEDETAILS_PAGE = 0;
    public static final int LAUNCH_SOURCE_SITELIST_PAGE = 1;
    public static final int LAUNCH_SOURCE_NAVDRAWER = 2;

    private SiteModel mSiteModel;
    private int mLaunchSource;

    @BindView(R.id.toolbar_container)
    protected View mToolbarContainer;

    @BindView(R.id.site_name_tv)
    ISPTextView mSiteNameTV;

    /**
     * Lint limits ints marked with this annotation to the three launch source values, and source
     * retention keeps it out of class files.
     */
    @IntDef({LAUNCH_SOURCE_SITEDETAILS_PAGE, LAUNCH_SOURCE_NAVDRAWER, LAUNCH_SOURCE_SITELIST_PAGE })
    @Retention(RetentionPolicy.SOURCE)

    public @interface FILTER_EVENT_TYPE {

    }

    /**
     * The site model is wrapped with Parceler, so the same library must unwrap it in onCreate.
     */
    public static void launch(Context context, SiteModel siteModel, int launchSource) {
        Intent intent = new Intent(context, AlarmListActivity.class);
        intent.putExtra(ARGUMENT_SITE_MODEL, Parcels.wrap(siteModel));
        intent.putExtra(ARGUMENT_LAUNCH_SOURCE, launchSource);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        Intent intent = getIntent();

        // With no extras, mSiteModel stays null and mLaunchSource stays 0, so the name shows "--".
        // With extras but no source key, the source defaults to the site details page.
        if (intent.getExtras() != null) {
            mSiteModel = Parcels.unwrap(intent.getParcelableExtra(ARGUMENT_SITE_MODEL));
            mLaunchSource = intent.getIntExtra(ARGUMENT_LAUNCH_SOURCE, LAUNCH_SOURCE_SITEDETAILS_PAGE);
        }
        mToolbarContainer.setVisibility(View.VISIBLE);

        updateSiteName();
        addAlarmFragment();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);

    }

    private void addAlarmFragment() {
        // The fragment is built from the values read in onCreate, so this call must come after the
        // intent is unpacked.
        AlarmsMainFragment alarmsMainFragment = AlarmsMainFragment.getAlarmsMainFragment(mSiteModel, mLaunchSource);
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.layout_fragment, alarmsMainFragment, "alarmFragment");
        fragmentTransaction.commit();
        // Runs the replace at once instead of later, so the fragment exists when onCreate returns.
        fragmentManager.executePendingTransactions();
    }

    /**
     * Falls back to "--" when there is no site or it has no account name.
     */
    private void updateSiteName(){
        if(mSiteModel != null && mSiteModel.getAccountName() != null) {
            mSiteNameTV.setText(mSiteModel.getAccountName());
        } else {
            mSiteNameTV.setText("--");

        }
    }

    /**
     * Layout id that BaseActivity uses for this screen.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_alarm_list_layout;
    }


}
