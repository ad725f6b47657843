/*
 * Shows a startup screen that lists the data and access the app uses as an expandable list, with a
 * privacy notice that has a tappable link, and lets the user accept or decline. onCreate builds a
 * fixed list of eight AppPermissionsModel entries, wires the notice link, then hands the list to
 * AppPermissionsAdapter. The adapter calls back into onPermissionClicked, which changes the shared
 * list so that only one entry is expanded, then asks the adapter to redraw. Accepting records in
 * MPCPreferences that the screen was shown and moves on to region selection, the app tour or
 * login. Declining opens a dialog that can still accept or close the screen.
 */
package com.honeywell.startup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.honeywell.MPCApp;
import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.ispmobile.ispcore.ui.ISPDialogListenerInterface;
import com.honeywell.mpc.R;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AppPermissionsActivity extends AppCompatActivity implements AppPermissionsAdapter.ItemClickCallbackListener {

    private AppPermissionsAdapter mAppPermissionsListAdapter;

    @BindView(R.id.privacy_notice_desc)
    TextView mPrivacyNoticeDesc;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerListView;

    /**
     * The adapter gets this same list through setData, which keeps the reference. The visibility
     * flags that onPermissionClicked sets are what the adapter reads when it rebinds rows.
     */
    List<AppPermissionsModel> mPermissionsList = new ArrayList<>();
    private int mItemPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_permissions);
        // Order matters here. ButterKnife.bind must run before setPartTextClickable and setAdapter
        // touch the bound views, and the list must be filled before setAdapter hands it over.
        ButterKnife.bind(this);
        initPermissionsListData();
        setPartTextClickable();
        setAdapter();
    }

    private void setAdapter() {
        mAppPermissionsListAdapter = new AppPermissionsAdapter();
        mAppPermissionsListAdapter.setData(mPermissionsList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MPCApp.getContext());
        mRecyclerListView.setLayoutManager(linearLayoutManager);
        mRecyclerListView.setAdapter(mAppPermissionsListAdapter);
    }

    /**
     * Every entry starts collapsed (false), so the list opens with all descriptions hidden. The
     * add order fixes the row order: user info is row 0 and location is row 7.
     */
    private void initPermissionsListData() {

        AppPermissionsModel privacyModel = new AppPermissionsModel(getString(R.string.app_perm_user_info_header),
                getString(R.string.app_perm_user_info_desc), false);

        AppPermissionsModel privacyModel1 = new AppPermissionsModel(getString(R.string.app_perm_device_info_header),
                getString(R.string.app_perm_device_info_desc), false);

        AppPermissionsModel privacyModel2 = new AppPermissionsModel(getString(R.string.app_perm_app_info_header),
                getString(R.string.app_perm_app_info_desc), false);

        AppPermissionsModel privacyModel3 = new AppPermissionsModel(getString(R.string.app_perm_read_storage_header),
                getString(R.string.app_perm_read_storage_desc), false);

        AppPermissionsModel privacyModel4 = new AppPermissionsModel(getString(R.string.app_perm_touch_id_header),
                getString(R.string.app_perm_touch_id_desc), false);

        AppPermissionsModel privacyModel5 = new AppPermissionsModel(getString(R.string.app_perm_push_notification_header),
                getString(R.string.app_perm_push_notification_desc), false);

        AppPermissionsModel privacyModel6 = new AppPermissionsModel(getString(R.string.app_perm_wake_lock_header),
                getString(R.string.app_perm_wake_lock_desc), false);

        AppPermissionsModel privacyModel7 = new AppPermissionsModel(getString(R.string.app_perm_location_header),
                getString(R.string.app_perm_location_desc), false);

        mPermissionsList.add(privacyModel);
        mPermissionsList.add(privacyModel1);
        mPermissionsList.add(privacyModel2);
        mPermissionsList.add(privacyModel3);
        mPermissionsList.add(privacyModel4);
        mPermissionsList.add(privacyModel5);
        mPermissionsList.add(privacyModel6);
        mPermissionsList.add(privacyModel7);

    }

    /**
     * Starts this screen from any context. No extras are passed.
     */
    public static void launch(Context contex){
        Intent intent = new Intent(contex, AppPermissionsActivity.class);
        contex.startActivity(intent);
    }

    @OnClick(R.id.accept_button)
    public void onAllowClicked(){
        // Records the screen as shown first, then picks the next screen in order: region selection
        // if it has not been shown, else the first-run app tour (false) if it has not been shown,
        // else login. finish() only schedules the close, so the launches below still run.
        MPCPreferences.getInstance().setIsAppPermissionsScreenShown(true);
        finish();
        if (!MPCPreferences.getInstance().isRegionShown()) {
            RegionSelectionActivity.launch(this);
        } else if(!MPCPreferences.getInstance().isAppTourShown()){
            AppTourActivity.launch(this, false);
        } else {
            LoginActivity.launch(this);
        }
    }

    @OnClick(R.id.deny_button)
    public void onDenyClicked(){
        // Shows a two-button dialog. The allow button records the screen as shown and runs the
        // same path as accepting. The exit button only finishes this activity and leaves the
        // preference unset.
        ISPAlertDialogBuilder.showGenericDialogWithTwoButtons(this, getString(R.string.app_perm_permissions), getString(R.string.app_perm_permissions_desc), getString(R.string.app_perm_allow), new ISPDialogListenerInterface() {
            @Override public void onClick(int which) {
                MPCPreferences.getInstance().setIsAppPermissionsScreenShown(true);
                onAllowClicked();
            }
        }, getString(R.string.app_perm_exit), new ISPDialogListenerInterface() {
            @Override public void onClick(int which) {
                finish();
            }
        } );
    }

    public void setPartTextClickable() {
        mPrivacyNoticeDesc.setText(getString(R.string.app_perm_privacy_notice_desc));
        // The check ignores case. The link span is added only when the link text appears inside
        // the notice text; otherwise the notice stays plain text.
        if (mPrivacyNoticeDesc.getText().toString().toLowerCase().contains(getString(R.string.app_perm_hw_privacy_link).toLowerCase())) {
            Utils.setClickableHighlightedText(mPrivacyNoticeDesc, getString(R.string.app_perm_hw_privacy_link), view -> handlePrivacyStatementClick());
        }
    }

    public void handlePrivacyStatementClick() {
        // Sends the privacy statement address as an ACTION_VIEW intent. startActivity throws
        // ActivityNotFoundException if no installed app handles it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/privacy-statement"));
        startActivity(intent);
    }

    @Override
    public void onPermissionClicked(int mItemPosition) {
        this.mItemPosition = mItemPosition;
        // Expand only the tapped item
        for(AppPermissionsModel privacyModel : mPermissionsList){
            privacyModel.setIsVisible(false);
        }
        // Tapping the row that is already open leaves it open, because it is collapsed in the loop
        // and then expanded again here. Example: with row 2 open, tapping row 5 clears row 2 and
        // sets row 5.
        mPermissionsList.get(mItemPosition).setIsVisible(true);
        // Passes the same list again, then notifyDataSetChanged rebinds every visible row so each
        // arrow and description follows the new flags.
        mAppPermissionsListAdapter.setData(mPermissionsList, this);
        mAppPermissionsListAdapter.notifyDataSetChanged();
    }
}
