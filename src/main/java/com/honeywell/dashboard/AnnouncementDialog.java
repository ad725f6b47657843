/*
 * Builds and shows a modal announcement window from an announcement response, a header title, an
 * HTML message body and a close-button label. The package-private setters only store these values
 * and return the same instance so calls can be chained; setData must also run before showDialog.
 * showDialog inflates the layout and styles it by announcement type. It tracks the acknowledge
 * checkbox and wires the close button, which sends an acknowledgment to the announcement service
 * when the box is checked. The dialog is made visible from the WebView's page-finished callback,
 * once the message HTML has rendered, not directly from showDialog.
 */
package com.honeywell.dashboard;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.honeywell.ispmobile.ispcore.utils.Utils;
import com.honeywell.ispmobile.mpccommunicator.announcementwindow.AnnouncementWindowModule;
import com.honeywell.ispmobile.mpccommunicator.announcementwindow.network.AnnouncementResponse;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * This Class helps in building the Announcement DialogWindow
 */

public class AnnouncementDialog {

    /**
     * Context used to build the Dialog and to read the fallback message string.
     */
    private Context mContext;
    private String mMessageBodyPrimary;
    private String mHeaderTitleText;
    private String mPrimaryButtonText;
    /**
     * Source of the type id that picks the styling and of the id sent when acknowledging; it stays
     * null until setData is called.
     */
    private AnnouncementResponse mAnnouncementResponse;
    /**
     * Stays null until showDialog creates the Dialog; the WebView callback and the close button
     * both read it through this field.
     */
    private Dialog mDialog = null;

    AnnouncementDialog(Context context) {
        mContext = context;
    }

    /**
     * Only stores the raw HTML body, which is later wrapped in a full page by
     * formCompleteHtmlContent.
     */
    AnnouncementDialog setPrimaryMessageBody(String content) {
        mMessageBodyPrimary = content;
        return this;
    }

    AnnouncementDialog setHeaderTitle(String headerTitle) {
        mHeaderTitleText = headerTitle;
        return this;
    }

    AnnouncementDialog setPrimaryButtonText(String primaryButtonText) {
        mPrimaryButtonText = primaryButtonText;
        return this;
    }

    /**
     * Must run after setData: with no response, reading the type id throws, the outer catch logs
     * it, and the dialog is never shown.
     */
    public AnnouncementDialog showDialog() {

        // A one-element array lets the checkbox lambda change the flag and the close-button lambda
        // read it, since lambdas can only capture effectively final locals.
        final boolean[] isAcknowledged = {false};
        mDialog = new Dialog(mContext);
        mDialog.setContentView(R.layout.announcement_window);
        // Touches outside the window do not dismiss it, so the close button is the only way out
        // that can send an acknowledgment.
        mDialog.setCanceledOnTouchOutside(false);

        try {
            ((TextView) mDialog.findViewById(R.id.maintenance_title)).setVisibility(View.VISIBLE);

            LinearLayout messageContent = (LinearLayout) mDialog.findViewById(R.id.message_layout);
            ImageView priorityImage = (ImageView) mDialog.findViewById(R.id.priority_image);

            // Type id 1 gets the highlighted background with the priority icon. Any other id, for
            // example 2, gets a white background and the icon is removed from layout with GONE.
            if (mAnnouncementResponse.getAnnouncementTypeID() == 1) {
                messageContent.setBackgroundResource(R.drawable.maintenance_background);
                priorityImage.setVisibility(View.VISIBLE);
            } else {
                messageContent.setBackgroundResource(R.color.white);
                priorityImage.setVisibility(View.GONE);
            }

            CheckBox checkBox = (CheckBox) mDialog.findViewById(R.id.check_box);
            // Mirrors the checkbox state into the flag on every change, so only the state at the
            // moment the close button is tapped counts.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    isAcknowledged[0] = true;
                } else {
                    isAcknowledged[0] = false;
                }
            });

            // With an empty or null title, the title view stays visible with whatever text the
            // layout gives it.
            if (!TextUtils.isEmpty(mHeaderTitleText)) {
                TextView title = ((TextView) mDialog.findViewById(R.id.maintenance_title));
                title.setVisibility(View.VISIBLE);
                title.setText(mHeaderTitleText);
            }

            // If the message fails to load, the fixed description string is loaded instead. If
            // that also throws, the outer catch only logs it and the dialog is never shown.
            if (!TextUtils.isEmpty(mMessageBodyPrimary)) {
                try {
                    loadDataOnToWebView(mMessageBodyPrimary);
                } catch (Exception e) {
                    loadDataOnToWebView(mContext.getString(R.string.announcement_window_description));
                }
            }

            // Without button text, the close button is left as the layout defines it and gets no
            // click handler.
            if (!TextUtils.isEmpty(mPrimaryButtonText)) {
                Button btnClose = (Button) mDialog.findViewById(R.id.btn_close);
                btnClose.setVisibility(View.VISIBLE);
                btnClose.setText(mPrimaryButtonText);
                // While the dialog is showing, a checked box first starts the asynchronous
                // acknowledgment and then dismisses at once, without waiting for the server reply.
                btnClose.setOnClickListener(v -> {
                            if (mDialog.isShowing()) {
                                if (isAcknowledged[0]) {
                                    acknowledgeAnnouncement(mAnnouncementResponse.getAnnouncementID());
                                }
                                mDialog.dismiss();
                            } else {
                                mDialog.show();
                            }
                        }
                );
            }

            Utils.setDialogProperty(mDialog);

        } catch (Exception e) {
            // Any failure while building the window is logged at debug level, and the instance is
            // still returned to the caller.
            Logger.get().d("", "Error : " + e.getLocalizedMessage());
        }
        return this;
    }

    /**
     * Wraps the message in a styled HTML page and loads it into the message WebView. It shows the
     * dialog when the page finishes loading. Any failure is logged and rethrown as a bare
     * Exception so that showDialog can fall back to the default text.
     */
    private void loadDataOnToWebView(String primaryMessageToBeDisplayed) throws Exception {
        try {
            WebView tvMsgPrimaryWV = (WebView) mDialog.findViewById(R.id.maintenance_desc_webview);
            tvMsgPrimaryWV.loadDataWithBaseURL(null, formCompleteHtmlContent(primaryMessageToBeDisplayed), "text/html", "UTF-8", null);
            tvMsgPrimaryWV.setVisibility(View.VISIBLE);
            tvMsgPrimaryWV.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    if (mDialog != null) {
                        mDialog.show();
                    }
                    // Clearing the client after the first finished load means later loads in this
                    // WebView will not call show again.
                    tvMsgPrimaryWV.setWebViewClient(null);
                }
            });
        } catch (Exception e) {
            Logger.get().e(AnnouncementDialog.class.getCanonicalName(), "Error while rendering Announcement window " + e.getMessage());
            e.printStackTrace();
            throw new Exception();
        }
    }

    /**
     * Sends the id as a string on the IO scheduler and handles the result on the main thread.
     * Success and failure are both only logged, with no retry and nothing shown to the user.
     */
    private void acknowledgeAnnouncement(int AnnouncementId) {
        AnnouncementWindowModule.
                getAnnouncementWindowService().
                acknowledgeAnnouncementMessages(String.valueOf(AnnouncementId)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(
                        response -> Logger.get().i(this, "acknowledged success response"),
                        error -> Logger.get().i(this, "acknowledged failure response")
                );

    }

    /**
     * Returns this so it can be chained with the other setters before showDialog.
     */
    public AnnouncementDialog setData(AnnouncementResponse mAnnouncementResponse) {
        this.mAnnouncementResponse = mAnnouncementResponse;
        return this;
    }


    /**
     * Puts the message verbatim into the body of an HTML document, so any markup in it is
     * rendered. The style block declares font faces from app assets, forces every element to the
     * last declared face, and adds styles for pre, blockquote and bordered tables.
     */
    private String formCompleteHtmlContent(String primaryMessage) {

        return "<html><head><style>" + "" +
                "@font-face { font-family: 'Arial'; src: url('file:///android_asset/font/arial.TTF');}\n" +
                "\t@font-face { font-family: 'Arial Black'; src: url('file:///android_asset/font/arial_black.TTF');}\n" +
                "\t@font-face { font-family: 'Comic Sans MS'; src: url('file:///android_asset/font/comic_sans.TTF');}\n" +
                "\t@font-face { font-family: 'Courier New'; src: url('file:///android_asset/font/courier.ttf');}\n" +
                "\t@font-face { font-family: 'Geneva'; src: url('file:///android_asset/font/geneva.ttf');}\n" +
                "\t@font-face { font-family: 'Georgia'; src: url('file:///android_asset/font/georgia.ttf');}\n" +
                "\t@font-face { font-family: 'Helvetica'; src: url('file:///android_asset/font/helvetica.ttf');}\n" +
                "\t@font-face { font-family: 'Impact'; src: url('file:///android_asset/font/impact.ttf'); }\n" +
                "\t@font-face { font-family: 'Lucida Console'; src: url('file:///android_asset/font/lucon.ttf');}\n" +
                "\t@font-face { font-family: 'Tahoma'; src: url('file:///android_asset/font/tahoma.TTF');}\n" +
                "\t@font-face { font-family: 'Times New Roman'; src: url('file:///android_asset/font/times_new_roman.ttf');}\n" +
                "\t@font-face { font-family: 'Verdana'; src: url('file:///android_asset/font/verdana.ttf');}\n" +
                "\t@font-face { font-family: 'HoneywellSansWeb-Medium'; src: url('file:///android_asset/font/honeywell_sans.otf');}" +
                "html *\n" +
                "{\n" +
                "   font-family: HoneywellSansWeb-Medium;\n" +
                "}" +
                "pre {\n" +
                "    display: block;\n" +
                "    padding: 9.5px;\n" +
                "    margin: 0 0 10px;\n" +
                "    font-size: 13px;\n" +
                "    line-height: 1.42857143;\n" +
                "    color: #333;\n" +
                "    word-break: break-all;\n" +
                "    word-wrap: break-word;\n" +
                "    background-color: #f5f5f5;\n" +
                "    border: 1px solid #ccc;\n" +
                "    border-radius: 4px;\n" +
                "    width: 95%;\n" +
                "    white-space: pre-wrap;\n" +
                "    white-space: -moz-pre-wrap;\n" +
                "    white-space: -o-pre-wrap;\n" +
                "}\n" +
                "blockquote {\n" +
                "    padding: 10px 20px;\n" +
                "    margin: 0 0 20px;\n" +
                "    font-size: 17.5px;\n" +
                "    border-left: 5px solid #eee;\n" +
                "    background: white;\n" +
                "}" +
                ".table-bordered {\n" +
                "    border: 1px solid #ddd;\n" +
                "}\n" +
                "\n" +
                ".table {\n" +
                "    width: 100%;\n" +
                "    max-width: 100%;\n" +
                "    margin-bottom: 20px;\n" +
                "}\n" +
                "\n" +
                "table {\n" +
                "    display: table;\n" +
                "    background-color: transparent;\n" +
                "\tborder-spacing: 0;\n" +
                "    border-collapse: collapse;\n" +
                "}\n" +
                "\n" +
                ".table-bordered>tbody>tr>td, .table-bordered>tbody>tr>th, .table-bordered>tfoot>tr>td, .table-bordered>tfoot>tr>th, .table-bordered>thead>tr>td, .table-bordered>thead>tr>th {\n" +
                "    border: 1px solid #ddd;\n" +
                "}\n" +
                "\n" +
                ".table>tbody>tr>td, .table>tbody>tr>th, .table>tfoot>tr>td, .table>tfoot>tr>th, .table>thead>tr>td, .table>thead>tr>th {\n" +
                "    padding: 8px;\n" +
                "    line-height: 1.42857143;\n" +
                "    vertical-align: top;\n" +
                "    border-top: 1px solid #ddd;\n" +
                "}" +
                "</style></head><body>" + primaryMessage + "</body></html>";
    }

}
