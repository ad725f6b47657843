/*
 * Shows either a circular image or a text label in the same place. init inflates profile_view into
 * this frame, keeps both child views and then applies the text size and color from XML. Each image
 * setter makes the image visible and hides the text, and setProfileImageText does the reverse, so
 * only the view set last is visible. Hidden views use INVISIBLE, so they still take part in
 * layout.
 */
package com.honeywell.ispmobile.ispcore.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.honeywell.ispmobile.ispcore.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Class to display profile image and text in Honeywell style
 */

public class ISPProfileView extends FrameLayout {

    CircleImageView circularImageView;
    ISPTextView circularTextView;

    public ISPProfileView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public ISPProfileView(@NonNull Context context,
                            @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    public ISPProfileView(@NonNull Context context,
                       @Nullable AttributeSet attrs,
                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    public ISPProfileView(@NonNull Context context,
                               @Nullable AttributeSet attrs,
                               int defStyleAttr,
                               int defStyleRes ) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passing this as root attaches the layout's content to the frame, so the lookups on v
        // search the inflated children.
        View v = inflate (context, R.layout.profile_view, this);
        circularTextView = v.findViewById(R.id.circle_user_text);
        circularImageView = v.findViewById(R.id.circle_user_img);

        // Runs after the lookups because setCustomValues writes to circularTextView.
        setCustomValues(context, attrs);
    }

    public void setProfileImageText (String text) {
        circularTextView.setText(text);
        enableTextView();
    }

    public void setImageBitmap(Bitmap bitmap) {
        // Visibility is switched before the image is set; INVISIBLE keeps the hidden text view's
        // size in the layout, unlike GONE.
        enableImageView();
        circularImageView.setImageBitmap(bitmap);
    }

    public void setImageDrawable(Drawable drawable) {
        enableImageView();
        circularImageView.setImageDrawable(drawable);
    }

    public void setImageResource(int id) {
        enableImageView();
        circularImageView.setImageResource(id);
    }

    public void setImageURI(Uri uri) {
        enableImageView();
        circularImageView.setImageURI(uri);
    }

    private void enableImageView() {
        circularImageView.setVisibility(View.VISIBLE);
        circularTextView.setVisibility(View.INVISIBLE);
    }

    private void enableTextView() {
        circularImageView.setVisibility(View.INVISIBLE);
        circularTextView.setVisibility(View.VISIBLE);
    }


    private void setCustomValues(@NonNull Context context, @Nullable AttributeSet attrs) {

        // Without attributes, as with the one-argument constructor, the text keeps the size and
        // color from the profile_view layout.
        if (attrs != null) {
            TypedArray arr = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.ISPView, 0, 0);
            arr.recycle();
            try {
                // arr is reassigned to the ProfileView styleable, so the finally block recycles
                // this second array; with a scaledDensity of 3 the 28sp default becomes 84 pixels.
                arr = context.getTheme().obtainStyledAttributes(
                        attrs, R.styleable.ProfileView, 0, 0);
                // The size is passed to setTextSize in pixels. The default is 28sp.
                circularTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, arr.getDimension(
                        R.styleable.ProfileView_pv_text_size,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28,
                                getResources().getDisplayMetrics())));

                // Falls back to Color.GRAY when pv_text_color is missing.
                circularTextView.setTextColor(arr.getColor(
                        R.styleable.ProfileView_pv_text_color,  Color.GRAY));
            } finally {
                arr.recycle();
            }
        }
    }


}
