/*
 * Shows either the service level agreement or the general EULA as HTML fetched from the cloud and,
 * when started for a result, lets the user accept it. launch opens a read-only view with the agree
 * area hidden; launchForResult enables a checkbox-gated agree button and, for dealers who have not
 * accepted, shows the SLA first. Accepting the SLA switches the same screen to the EULA and
 * fetches again; accepting the EULA returns RESULT_OK. Back presses and dismissed error dialogs
 * return RESULT_CANCELED, and every request is held in mDisposables until onDestroy disposes it.
 */
package com.honeywell.startup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.honeywell.MPCApp;
import com.honeywell.MPCConfig;
import com.honeywell.base.BaseBackButtonActivity;
import com.honeywell.ispmobile.mpccommunicator.user.EulaModel;
import com.honeywell.ispmobile.mpccommunicator.user.UserModule;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.storage.cache.UserSessionData;
import com.honeywell.utils.ErrorManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import proxy.honeywell.security.isom.mpceula.MPCEulaType;

/**
 * Shows the EULA or SLA terms and conditions and lets the user accept them.
 */

public class TermsAndAgreementActivity extends BaseBackButtonActivity implements LogDebugInterface {


    @BindView(R.id.bottom_content_holder)
    protected RelativeLayout mAgreeButtonContainer;

    @BindView(R.id.eula_checkbox)
    protected CheckBox mEulaCheckBox;

    @BindView(R.id.btn_agree)
    protected Button mAgreeButtonView;

    @BindView(R.id.terms_content)
    protected TextView mTermsNConditionTextView;

    @BindView(R.id.terms_text_view)
    protected TextView mTitleText;

    @BindView(R.id.progress_terms_n_condition)
    protected ProgressBar mProgressBarView;

    @BindView(R.id.content_scroll_view)
    protected ScrollView mContentScrollView;

    //This is used for fetching key from bundle.
    private static final String SHOULD_SHOW_SLA_KEY = "argShouldShowSLA";
    //This is used for fetching key from bundle.
    private static final String SHOULD_LAUNCH_FOR_RESULT_KEY = "argShouldLaunchForResult";

    /**
     * HTML of the chosen document; it stays empty, and renders as blank text, until a matching
     * document arrives.
     */
    private String mContentString = "";
    /**
     * Selects which document type the fetch looks for; set to false after the SLA is accepted so
     * the next fetch picks the EULA.
     */
    private Boolean mShouldShowSLA = false;

    //For requesting accept term and condition to cloud
    private String mContentIdentifier = "";

    //Holds the running cloud requests so they end with the screen.
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * launch {@link TermsAndAgreementActivity}.
     *
     * @param context     caller activity context.
     * @param shouldShowSla is based on which level {@link TermsAndAgreementActivity} launch.
     */
    public static void launch(Context context, boolean shouldShowSla) {
        Intent intent = new Intent(context, TermsAndAgreementActivity.class);
        // No result extra is set, so onCreate treats this launch as read-only.
        intent.putExtra(SHOULD_SHOW_SLA_KEY, shouldShowSla);
        context.startActivity(intent);
    }

    /**
     * Launch Terms & Conditions with result
     *
     * @param context Activity context
     * @param eulaAccepted whether the SLA is already accepted; if not, dealers see the SLA first
     */
    public static void launchForResult(Activity context, int requestCode, Boolean eulaAccepted, Boolean isfromSetting) {
        Intent intent = new Intent(context, TermsAndAgreementActivity.class);
        intent.putExtra(SHOULD_LAUNCH_FOR_RESULT_KEY, true);
        // Unboxing means eulaAccepted must not be null; for example a dealer with eulaAccepted
        // false gets the SLA first, while a non-dealer always gets the EULA.
        intent.putExtra(SHOULD_SHOW_SLA_KEY, UserSessionData.getInstance().isDealer() && !eulaAccepted);
        // The caller receives the outcome in onActivityResult under this request code.
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_terms_conditions);
        ButterKnife.bind(this);

        // Makes links inside the HTML terms clickable.
        mTermsNConditionTextView.setMovementMethod(LinkMovementMethod.getInstance());

        boolean shouldLaunchForResult = getIntent().getBooleanExtra(SHOULD_LAUNCH_FOR_RESULT_KEY, false);
        // Missing extras default to false, which means a read-only EULA.
        mShouldShowSLA = getIntent().getBooleanExtra(SHOULD_SHOW_SLA_KEY, false);

        if (shouldLaunchForResult) {
            // The agree button starts disabled and afterwards follows the checkbox state.
            enableDisableAgreeButton(false);
            mEulaCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    enableDisableAgreeButton(isChecked);
                }
            });

            MPCLocalytics.tagScreen(getString(mShouldShowSLA ?
                    R.string.Localytics_SLA_Screen : R.string.Localytics_EULA_Screen));
        } else {
            // Read-only mode hides the checkbox and agree button area, so no acceptance can be
            // sent from this launch.
            mAgreeButtonContainer.setVisibility(View.GONE);

            MPCLocalytics.tagScreen(getString(mShouldShowSLA ?
                    R.string.Localytics_SLA_From_Settings_Screen : R.string.Localytics_EULA_From_Settings_Screen));
        }
        fetchEULAContent();
    }

    @Override
    public void onBackPressed() {
        MPCLocalytics.tagEvent(getString(mShouldShowSLA ?
                R.string.Localytics_SLA_Disagree_Event : R.string.Localytics_EULA_Disagree_Event));

        // Back always reports cancel, even when the SLA was already accepted and the EULA is
        // showing.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels in-flight fetch or accept calls so their callbacks no longer touch the
        // views of a destroyed screen.
        mDisposables.dispose();
        super.onDestroy();
    }

    /**
     * Fetch EULA text from cloud.
     */
    private void fetchEULAContent() {

        // Fetches on an IO thread and handles results on the main thread; the progress bar shows
        // on subscribe and doFinally hides it after success, error or disposal.
        mDisposables.add(UserSessionData.getInstance().fetchEULAContent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mProgressBarView.setVisibility(View.VISIBLE);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mProgressBarView.setVisibility(View.GONE);
                    }
                })
                .subscribe(eulaModelList -> {
                    // Success enables the checkbox even when no document of the wanted type is
                    // found.
                    mEulaCheckBox.setEnabled(true);
                    for (EulaModel eulaModels : eulaModelList) {

                        // Takes the first entry of the wanted type and stops; if none matches, the
                        // previous content and identifier remain.
                        if (mShouldShowSLA && eulaModels.getEulaType().equals(MPCEulaType.ServiceLevel)) {

                            mContentString = eulaModels.getEULAHTMLContent();
                            mContentIdentifier = eulaModels.getId();

                            mTitleText.setText(getString(R.string.setting_sla));
                            break;
                        } else if (!mShouldShowSLA && eulaModels.getEulaType().equals(MPCEulaType.General)) {
                            mContentString = eulaModels.getEULAHTMLContent();
                            mContentIdentifier = eulaModels.getId();
                            // Only the EULA relabels the agree button with the OK text; the SLA
                            // keeps the layout's label.
                            mAgreeButtonView.setText(getString(R.string.generic_text_ok));
                            mTitleText.setText(getString(R.string.setting_eula));
                            break;
                        }
                    }

                    mTermsNConditionTextView.setText(getFormattedEULAText());
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.get().d(this, "Eula Loading text failed.", throwable);
                        // With the checkbox disabled it cannot be checked, so in result mode the
                        // agree button stays disabled.
                        mEulaCheckBox.setEnabled(false);
                        // Expects the failure to be an NWError; its error code picks the dialog
                        // message, and dismissing the dialog closes the screen.
                        handleTermAndConditionError(((NWError) throwable).getErrorCode());
                    }
                }));
    }

    /**
     * User accepts the EULA service
     */
    @OnClick(R.id.btn_agree)
    public void agreeClick() {
        MPCLocalytics.tagEvent(getString(R.string.Localytics_SLA_Screen));
        // Sends the id stored by the last fetch, so acceptance relies on a prior successful fetch
        // of the matching type.
        mDisposables.add(UserModule.getUserService().acceptEULA(mContentIdentifier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mProgressBarView.setVisibility(View.VISIBLE);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mProgressBarView.setVisibility(View.GONE);
                    }
                })
                .subscribe(() -> {
                    if (mShouldShowSLA) {
                        MPCLocalytics.tagEvent(getString(R.string.Localytics_SLA_Agree_Event));
                        // Now you need to display EULA
                        mShouldShowSLA = false;
                        mEulaCheckBox.setChecked(false);
                        enableDisableAgreeButton(false);
                        mContentScrollView.smoothScrollTo(0,0);
                        fetchEULAContent();
                    } else {
                        MPCLocalytics.tagEvent(getString(R.string.Localytics_EULA_Agree_Event));

                        // RESULT_OK ends the flow; for callers without a pending SLA this is the
                        // only acceptance step.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.get().d(this, "Eula accepting failed.", throwable);
                        handleTermAndConditionError(((NWError) throwable).getErrorCode());
                    }
                }));
    }

    @Override
    public boolean isDebuggable() {
        // Reports the developer mode flag from MPCConfig as this logging source's debug setting.
        return MPCConfig.getInstance().isDeveloperMode;
    }

    /**
     * Checking/Unchecking check box and enabling/disabling Agree button
     */
    public void enableDisableAgreeButton(boolean enable) {
        // Colors come from the application context; enabled shows white text on water blue,
        // disabled shows greyish text on white_three.
        if (enable) {
            mAgreeButtonView.setBackgroundColor(ContextCompat.getColor(MPCApp.getContext(), R.color.water_blue));
            mAgreeButtonView.setTextColor(ContextCompat.getColor(MPCApp.getContext(), R.color.white));
            mAgreeButtonView.setEnabled(true);
        } else {
            mAgreeButtonView.setBackgroundColor(ContextCompat.getColor(MPCApp.getContext(), R.color.white_three));
            mAgreeButtonView.setTextColor(ContextCompat.getColor(MPCApp.getContext(), R.color.greyish));
            mAgreeButtonView.setEnabled(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the share menu items, then lets the base activity finish menu creation.
        getMenuInflater().inflate(R.menu.share_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    private Spanned getFormattedEULAText() {
        // API 24 and later need the flags overload; FROM_HTML_MODE_LEGACY keeps the behaviour of
        // the single-argument call used on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(mContentString, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(mContentString);
        }
    }

    /**
     * If cloud api fails, show error message and close the screen when it is dismissed.
     *
     * @param errorCode response code.
     */
    private void handleTermAndConditionError(int errorCode) {
        // Dismissing the error dialog sets RESULT_CANCELED and finishes, so any failed fetch or
        // accept closes the screen.
        ErrorManager.showErrorDialog(this, errorCode, R.string.generic_text_ok,
                dialog -> {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                });
    }

}
