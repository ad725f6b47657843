package com.honeywell.ispmobile.biometricauthentication.touchid;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.honeywell.ispmobile.biometricauthentication.R;

/**
 * The fingerprint dialog shown below Android P while the fingerprint reader listens: title,
 * subtitle, description and one button that cancels the authentication.
 */
public class BiometricDialogV23 extends Dialog {

    private final TextView mTitle;
    private final TextView mSubtitle;
    private final TextView mDescription;
    private final TextView mButton;

    public BiometricDialogV23(Context context, BiometricCallback biometricCallback) {
        super(context);
        setContentView(R.layout.biometric_config_dialog);
        mTitle = findViewById(R.id.tv_title);
        mSubtitle = findViewById(R.id.tv_subtitle);
        mDescription = findViewById(R.id.tv_desc);
        mButton = findViewById(R.id.btn_negative);
        findViewById(R.id.btn_positive).setVisibility(View.GONE);
        mButton.setOnClickListener(v -> {
            dismiss();
            biometricCallback.onAuthenticationCancelled();
        });
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setSubtitle(String subtitle) {
        mSubtitle.setText(subtitle);
    }

    public void setDescription(String description) {
        mDescription.setText(description);
    }

    public void setButtonText(String buttonText) {
        mButton.setText(buttonText);
    }
}
