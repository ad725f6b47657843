/*
 * Shows one confirmation dialog layout whose variant is chosen by the tag passed to show(),
 * compared against the BiometricConstants tags. That tag sets the window style, the background,
 * the separator lines and which BiometricCallback method each button reports.
 * BiometricConfigurationBuilder packs the texts into the arguments Bundle, which initialization
 * reads back, and sets the callback directly on the instance. getTag() is dereferenced in
 * onCreate, onCreateView and onClick, so the fragment must be shown with a non-null tag.
 */
package com.honeywell.ispmobile.biometricauthentication.touchid;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.honeywell.ispmobile.biometricauthentication.R;

public class BiometricConfigurationFragment extends DialogFragment implements View.OnClickListener {
    private Button mBtn_Positive;
    private TextView mBtn_Negative;
    private TextView mTv_title, mTv_subtitle, mTv_description;
    private View mLine_btn_neg,mLine_btn_pos;
    /**
     * The callback is not stored in the arguments. setRetainInstance(true) keeps this instance,
     * and so this field, across configuration changes. Every button click dereferences it.
     */
    private BiometricCallback biometricCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it sits in onCreate. The
        // enrollment and enable variants become full screen. The success and try-again variants
        // keep the default dialog style.
        if (getTag().equals(BiometricConstants.TAG_DIALOG_ENROLLMENT) || getTag().equals(BiometricConstants.TAG_DIALOG_ENABLE) )
            setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.biometric_config_dialog, container, false);

        // Only the success and try-again variants, the non-full-screen ones, get the bg_dialog
        // background.
        if (getTag().equals(BiometricConstants.TAG_DIALOG_SUCCESS)||getTag().equals(BiometricConstants.TAG_DIALOG_TRY)){
            view.setBackground(getResources().getDrawable(R.drawable.bg_dialog));

        }
        initialization(view);
        return view;
    }

    public void initialization(View mInflateView) {
        mBtn_Positive=mInflateView.findViewById(R.id.btn_positive);
        mBtn_Negative=mInflateView.findViewById(R.id.btn_negative);

        mBtn_Positive.setOnClickListener(this);
        mBtn_Negative.setOnClickListener(this);

         mTv_title=mInflateView.findViewById(R.id.tv_title);
         mTv_subtitle=mInflateView.findViewById(R.id.tv_subtitle);
         mTv_description=mInflateView.findViewById(R.id.tv_desc);

         mLine_btn_pos=mInflateView.findViewById(R.id.line_btn_pos);
         mLine_btn_neg=mInflateView.findViewById(R.id.line_btn_neg);

        // Success shows only the negative button's separator. Try-again shows both separators and
        // turns the positive button into flat water_blue text. Enrollment, enable or any other tag
        // hides both separators.
        if (getTag().equals(BiometricConstants.TAG_DIALOG_SUCCESS)) {
            mLine_btn_neg.setVisibility(View.VISIBLE);
        }else if (getTag().equals(BiometricConstants.TAG_DIALOG_TRY)) {
            mBtn_Positive.setBackground(null);
            mBtn_Positive.setTextColor(getResources().getColor(R.color.water_blue));
            mLine_btn_neg.setVisibility(View.VISIBLE);
            mLine_btn_pos.setVisibility(View.VISIBLE);
        } else {
            mLine_btn_neg.setVisibility(View.GONE);
            mLine_btn_pos.setVisibility(View.GONE);

        }
        Bundle mBundle=getArguments();

        // Arguments come from BiometricConfigurationBuilder.build. Without a Bundle, the layout's
        // own texts and visibilities stay.
        if (mBundle!=null) {
                mTv_title.setText(mBundle.getString(BiometricConstants.DIALOG_TITLE));
                mTv_subtitle.setText(mBundle.getString(BiometricConstants.DIALOG_SUBTITLE));
                mTv_description.setText(mBundle.getString(BiometricConstants.DIALOG_DESCRIPTION));
                // The positive button is hidden when its text is null or empty. For example, a
                // builder never given setPositiveButtonText stores null, so only the negative
                // button shows.
                if (TextUtils.isEmpty(mBundle.getString(BiometricConstants.DIALOG_POSITIVEBUTTONTEXT)))
                    mBtn_Positive.setVisibility(View.GONE);
                else
                    mBtn_Positive.setVisibility(View.VISIBLE);
                mBtn_Positive.setText(mBundle.getString(BiometricConstants.DIALOG_POSITIVEBUTTONTEXT));
                mBtn_Negative.setText(mBundle.getString(BiometricConstants.DIALOG_NEGATIVEBUTTONTEXT));
        }

    }

    public void setBiometricCallback(BiometricCallback biometricCallback) {
        this.biometricCallback = biometricCallback;
    }

    @Override
    public void onClick(View v) {
        // Positive maps as follows: enrollment calls onBiometricEnrollement, enable calls
        // onAuthenticationSuccessful and try-again calls onBiometricPasswordRequest. Any other
        // tag, including success, calls onAuthenticationFailed.
        if (v.getId()==R.id.btn_positive){
            if (getTag().equals(BiometricConstants.TAG_DIALOG_ENROLLMENT))
                biometricCallback.onBiometricEnrollement();
            else if (getTag().equals(BiometricConstants.TAG_DIALOG_ENABLE))
                biometricCallback.onAuthenticationSuccessful();
            else if (getTag().equals(BiometricConstants.TAG_DIALOG_TRY))
                biometricCallback.onBiometricPasswordRequest();
            else biometricCallback.onAuthenticationFailed();
            // The callback runs before the dialog is dismissed, so the listener sees the dialog
            // still attached.
            dismiss();
        }else if (v.getId()==R.id.btn_negative){
            // A switch on a String uses equals on getTag(), so a null tag throws here too.
            // Try-again and any unlisted tag, enrollment included, both report
            // onAuthenticationCancelled.
            switch (getTag()){
                case BiometricConstants.TAG_DIALOG_ENABLE:
                    biometricCallback.onBiometricEnableCancelled();
                    break;
                case BiometricConstants.TAG_DIALOG_SUCCESS:
                    biometricCallback.onStartLoginByTouch();
                    break;
                case BiometricConstants.TAG_DIALOG_TRY:
                    biometricCallback.onAuthenticationCancelled();
                    break;
                default:
                    biometricCallback.onAuthenticationCancelled();
            }
            dismiss();
        }
    }


    /**Builder Class to create Dialog to the view */

    public static class BiometricConfigurationBuilder{
        private String title,subtitle,description,positiveButtonText,negativeButtonText;
        private BiometricCallback mCallback;

        public BiometricConfigurationBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public BiometricConfigurationBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public BiometricConfigurationBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public BiometricConfigurationBuilder setPositiveButtonText(String positiveButtonText) {
            this.positiveButtonText = positiveButtonText;
            return this;
        }

        public BiometricConfigurationBuilder setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public BiometricConfigurationBuilder setCallback(BiometricCallback callback){
            mCallback=callback;
            return this;
        }


        /**
         * The texts travel in the arguments Bundle under the DIALOG_ keys, while the callback is
         * set directly on the instance. setCancelable(false) stops back presses and outside taps
         * from closing the dialog. Only the two buttons dismiss it, each after calling the
         * callback.
         */
        public BiometricConfigurationFragment build(){
            BiometricConfigurationFragment mFragment=new BiometricConfigurationFragment();
            Bundle mBundle=new Bundle();
            mBundle.putString(BiometricConstants.DIALOG_TITLE,title);
            mBundle.putString(BiometricConstants.DIALOG_SUBTITLE,subtitle);
            mBundle.putString(BiometricConstants.DIALOG_DESCRIPTION,description);
            mBundle.putString(BiometricConstants.DIALOG_POSITIVEBUTTONTEXT,positiveButtonText);
            mBundle.putString(BiometricConstants.DIALOG_NEGATIVEBUTTONTEXT,negativeButtonText);
            mFragment.setArguments(mBundle);
            mFragment.setBiometricCallback(mCallback);
            mFragment.setCancelable(false);
            return mFragment;
        }

    }

}
