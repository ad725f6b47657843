/*
 * Collects title, message, button texts, listeners and layout flags in fields; showDialog then
 * builds the AlertDialog, shows it, and only afterwards fills the views it finds by id in
 * dialog_isp or in a custom layout. The setters return this for chaining. Unlike the parent
 * builder, they store their values instead of passing them on, so the values reach the screen only
 * through the isp_dialog_* views. A button click dismisses the dialog first and then reports
 * mErrorCode to the matching ISPDialogListenerInterface. The static helpers build the common one-
 * and two-button variants in a single call.
 */
package com.honeywell.ispmobile.ispcore.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.honeywell.ispmobile.ispcore.R;
import com.honeywell.ispmobile.ispcore.utils.Utils;

/**
 * Builder class for generating create customised dialogs
 */
public class ISPAlertDialogBuilder extends AlertDialog.Builder {

    private String mTitle;
    private String mMessage;
    private String mPosBtnText;
    private String mNegBtnText;
    /**
     * Set only by the setNegativeButton overloads, together with the text, so it is present
     * whenever the negative button is shown.
     */
    private Drawable mNegBtnBckgrnd;
    ISPDialogListenerInterface mPosClickListener;
    ISPDialogListenerInterface mNegClickListener;
    /**
     * False by default, so the dialog can be closed only through its buttons unless
     * setCancelable() is called.
     */
    private boolean mIsCancelOnTouchOutside = false;
    private boolean mIsCustomView = false;
    private boolean mIsForConfirmation = false;
    /**
     * Passed back unchanged to whichever listener handles a click; stays 0 if setErrorCode is
     * never called.
     */
    private int mErrorCode;

    public ISPAlertDialogBuilder(Context context) {
        super(context);
    }

    public ISPAlertDialogBuilder setErrorCode(int errorCodeMember) {
        this.mErrorCode = errorCodeMember;
        return this;
    }

    /**
     * Resolves the string resource right away and keeps the text; the parent builder's own title
     * is never set.
     */
    public ISPAlertDialogBuilder setTitle(int resourceId) {
        this.mTitle = getContext().getString(resourceId);
        return this;
    }

    public ISPAlertDialogBuilder setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    public ISPAlertDialogBuilder setMessage(int resourceId) {
        this.mMessage = getContext().getString(resourceId);
        return this;
    }

    public ISPAlertDialogBuilder setMessage(String message) {
        this.mMessage = message;
        return this;
    }

    public ISPAlertDialogBuilder setPositiveButton(int resourceId, ISPDialogListenerInterface listener) {
        this.mPosClickListener = listener;
        this.mPosBtnText = getContext().getString(resourceId);
        return this;
    }

    public ISPAlertDialogBuilder setPositiveButton(String text, ISPDialogListenerInterface listener) {
        this.mPosClickListener = listener;
        this.mPosBtnText = text;
        return this;
    }

    public ISPAlertDialogBuilder setNegativeButton(int resourceId, ISPDialogListenerInterface listener) {
        this.mNegClickListener = listener;
        this.mNegBtnText = getContext().getString(resourceId);
        this.mNegBtnBckgrnd = getContext().getDrawable(R.drawable.button_whitebg);
        return this;
    }

    public ISPAlertDialogBuilder setNegativeButton(String text, ISPDialogListenerInterface listener) {
        this.mNegClickListener = listener;
        this.mNegBtnText = text;
        this.mNegBtnBckgrnd = getContext().getDrawable(R.drawable.button_whitebg);
        return this;
    }

    /**
     * Marks the layout as custom so showDialog does not replace it with dialog_isp; a custom
     * layout may lack any isp_dialog_* view, since each lookup is null-checked.
     */
    public ISPAlertDialogBuilder setView(int layoutResId) {
        mIsCustomView = true;
        super.setView(layoutResId);
        return this;
    }

    /**
     * Takes no argument, unlike the parent's setCancelable(boolean), and turns on both back-key
     * cancel and cancel on outside touch.
     */
    public ISPAlertDialogBuilder setCancelable() {
        this.mIsCancelOnTouchOutside = true;
        return this;
    }

    public AlertDialog showDialog() {
        // The content layout has to be set on the builder before create() builds the dialog, or it
        // would not be part of it.
        if (!mIsCustomView) {
            super.setView(R.layout.dialog_isp);
        }

        final AlertDialog alertDialog = create();
        // show() runs before the lookups below, so the dialog's content views exist when
        // findViewById is called on it.
        alertDialog.show();
        alertDialog.setCancelable(mIsCancelOnTouchOutside);
        alertDialog.setCanceledOnTouchOutside(mIsCancelOnTouchOutside);

        // Bottom alignment pins the window to the lower edge at full width; the changed attributes
        // only take effect once written back with setAttributes.
        if (mIsForConfirmation) {
            Window window = alertDialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;

            window.setAttributes(wlp);
        }

        try {
            // With no negative text the negative view is hidden with GONE so it takes no space;
            // the positive button has no such branch and keeps its layout state when no text is
            // given.
            if (mNegBtnText != null) {
                TextView negBtnTv = alertDialog.findViewById(R.id.isp_dialog_neg);
                if (negBtnTv != null) {
                    negBtnTv.setText(mNegBtnText);
                    negBtnTv.setBackground(mNegBtnBckgrnd);
                    negBtnTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Dismissing before the callback means the listener runs with the
                            // dialog already closed, and with a null listener a click just closes
                            // it.
                            alertDialog.dismiss();
                            if (mNegClickListener != null) {
                                mNegClickListener.onClick(mErrorCode);
                            }
                        }
                    });
                }
            } else {
                TextView negBtnTv = alertDialog.findViewById(R.id.isp_dialog_neg);
                if (negBtnTv != null) {
                    negBtnTv.setVisibility(View.GONE);
                }
            }

            if (mPosBtnText != null) {
                Button posButton = alertDialog.findViewById(R.id.isp_dialog_pos_btn);
                if (posButton != null) {
                    posButton.setText(mPosBtnText);
                    posButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                            if (mPosClickListener != null) {
                                mPosClickListener.onClick(mErrorCode);
                            }
                        }
                    });
                }
            }

            if (mMessage != null) {
                TextView message = alertDialog.findViewById(R.id.isp_dialog_message);
                if (message != null) {
                    message.setText(mMessage);
                }
            }

            if (mTitle != null) {
                TextView title = alertDialog.findViewById(R.id.isp_dialog_title);
                if (title != null) {
                    title.setText(mTitle);
                }
            }
            Utils.setDialogProperty(alertDialog);

        } catch (Exception e) {
        }
        return alertDialog;
    }

    public ISPAlertDialogBuilder alignDialogToPageBottom() {
        mIsForConfirmation = true;
        return this;
    }
    
    /**
     * Centered one-button dialog using the default window placement; the created dialog is not
     * returned to the caller.
     */
    public static void showGenericDialogWithOneButton(Context context, String title, String message,
                                                      String positiveButtonTxt, ISPDialogListenerInterface listener) {
        ISPAlertDialogBuilder genericDialog = new ISPAlertDialogBuilder(context)
                .setTitle(title).setMessage(message).setPositiveButton(positiveButtonTxt, listener);
        genericDialog.showDialog();
        
    }
    
    public static void showGenericInfoDialogWithOneButton(Context context, String title, String message,
                                                          String positiveButtonTxt, ISPDialogListenerInterface listener) {
        ISPAlertDialogBuilder genericDialog = new ISPAlertDialogBuilder(context)
                .setTitle(title).setMessage(message).setPositiveButton(positiveButtonTxt, listener)
                .alignDialogToPageBottom();
        genericDialog.showDialog();
    }

    /**
     * Same as showGenericInfoDialogWithOneButton but returns the shown dialog so the caller can
     * keep a reference to it.
     */
    public static AlertDialog returnGenericInfoDialogWithOneButton(Context context, String title, String message,
                                                                   String positiveButtonTxt, ISPDialogListenerInterface listener) {
        ISPAlertDialogBuilder genericDialog = new ISPAlertDialogBuilder(context)
                .setTitle(title).setMessage(message).setPositiveButton(positiveButtonTxt, listener)
                .alignDialogToPageBottom();
        return genericDialog.showDialog();

    }

    /**
     * Bottom-aligned dialog with both buttons; each listener receives the error code, which stays
     * 0 here because setErrorCode is not called.
     */
    public static AlertDialog showGenericDialogWithTwoButtons(Context context, String title, String message,

                                          String positiveButtonTxt, ISPDialogListenerInterface listener,
                                          String negativeButtonTxt, ISPDialogListenerInterface negativeListener) {
        ISPAlertDialogBuilder genericDialog = new ISPAlertDialogBuilder(context)
                .setTitle(title).setMessage(message)
                .setPositiveButton(positiveButtonTxt, listener)
                .setNegativeButton(negativeButtonTxt, negativeListener)
                .alignDialogToPageBottom();
        return genericDialog.showDialog();
    }
}
