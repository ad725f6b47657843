/*
 * Finds the three layout views of the salvo custom view by resource id and stores them in its
 * fields, then clears those fields on unbind. The held target links the constructor to unbind, so
 * unbind works once only.
 */
package com.honeywell.viewer.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class SalvoCameraCustomView_ViewBinding implements Unbinder {

	private SalvoCameraCustomView target;

	public SalvoCameraCustomView_ViewBinding(SalvoCameraCustomView target) {
		// Uses the target itself as the root, so ids are searched inside its own view hierarchy.
		this(target, target);
	}

	public SalvoCameraCustomView_ViewBinding(SalvoCameraCustomView target, View source) {
		this.target = target;

		// The quoted field name goes into the error raised when an id is missing or has another
		// type.
		target.mLayoutSalvoContainer = Utils.findRequiredViewAsType(source, R.id.salvo_view_container,
				"field 'mLayoutSalvoContainer'", RelativeLayout.class);
		target.mImgSalvoBlank = Utils.findRequiredViewAsType(source, R.id.salvo_blank_image,
				"field 'mImgSalvoBlank'", ImageView.class);
		target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.salvo_progress_layout,
				"field 'mProgressLayout'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		SalvoCameraCustomView target = this.target;
		// A second call lands here because the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mLayoutSalvoContainer = null;
		target.mImgSalvoBlank = null;
		target.mProgressLayout = null;
	}
}
