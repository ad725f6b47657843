/*
 * Shown after verification fails. The sign-in button and the back key both end it with RESULT_OK
 * and an intent naming TwoFactorAuthActivity, returning control to the activity that started it.
 */
package com.honeywell.startup;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.mpc.R;

public class VerificationFailedActivity extends AppCompatActivity {

  @BindView(R.id.tfa_login_btn)
  protected ISPButtonView mSignInBtn;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_verification_failed);

    // bind views
    ButterKnife.bind(this);
    mSignInBtn.setOnClickListener(v -> navigateToLoginScreen());
  }

  @Override
  public void onBackPressed() {
    navigateToLoginScreen();
    super.onBackPressed();
  }

  /**
   * The result intent carries no extras, so the caller learns only RESULT_OK.
   */
  private void navigateToLoginScreen() {
    Intent intent = new Intent(this, TwoFactorAuthActivity.class);
    setResult(RESULT_OK, intent);
    finish();
  }
}
