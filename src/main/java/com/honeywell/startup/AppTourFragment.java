/*
 * Shows one full image for a tour page. The drawable id is passed in through setImageResource
 * before the fragment is shown. It is saved in onSaveInstanceState and read back when the fragment
 * is recreated, then applied in onActivityCreated once the view is bound.
 */
package com.honeywell.startup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.mpc.R;

public class AppTourFragment extends Fragment {

    @BindView(R.id.module_image)
    protected ImageView mImageView;

    private int mImageResourceId;

    private static final String KEY_IMAGE_RESOURCE_ID = "image_resource_id";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_app_tour, null);

        ButterKnife.bind(this, view);
        return view;
    }

    public void setImageResource(int resourceId) {
        // Only stores the id. The image is applied later in onActivityCreated, so a call after
        // that point does not change the image on screen.
        mImageResourceId = resourceId;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_IMAGE_RESOURCE_ID, mImageResourceId);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // A recreated fragment never had setImageResource called on it, so the saved bundle is
            // its only source for the id.
            mImageResourceId = savedInstanceState.getInt(KEY_IMAGE_RESOURCE_ID, mImageResourceId);
        }

        if (mImageView != null) {
            mImageView.setImageResource(mImageResourceId);
        }
    }
}
