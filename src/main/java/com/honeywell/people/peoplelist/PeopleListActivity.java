/*
 * Shows PeopleListFragment in this activity's container and carries the launch choice in the
 * intent extras. Both launchers build the same intent through getIntent and differ only in the
 * flag they pass.
 */
package com.honeywell.people.peoplelist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.honeywell.base.BaseActivity;
import com.honeywell.mpc.R;

/**
 * Hosts PeopleListFragment for one customer account or one site. The fragment reads the site id
 * and the launched-from-my-site flag from this activity's intent extras.
 */
public class PeopleListActivity extends BaseActivity {

    /**
     * The account id is stored under the same site id key that launchFromMySite uses; only the
     * false flag sets this launch apart.
     */
    public static void launch(Activity activity, String accountId) {
        activity.startActivity(getIntent(activity, accountId, false));
    }

    public static void launchFromMySite(Context context, String siteId) {
        context.startActivity(getIntent(context, siteId, true));
    }

    private static Intent getIntent(Context context, String siteId, boolean isLaunchedFromMySite) {
        Intent intent = new Intent(context, PeopleListActivity.class);
        intent.putExtra(PeopleListFragment.ARGUMENT_SITE_ID, siteId);
        intent.putExtra(PeopleListFragment.ARGUMENT_LAUNCHED_FROM_MY_SITE, isLaunchedFromMySite);
        return intent;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_people_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disableNotification();
        // A recreated activity gets its fragment back from the saved state, so adding one only on
        // a fresh start avoids a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.people_list_container, new PeopleListFragment())
                    .commit();
        }
    }
}
