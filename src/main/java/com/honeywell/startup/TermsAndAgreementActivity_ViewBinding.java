/*
 * Binds a TermsAndAgreementActivity's views to its fields through ButterKnife. The constructors
 * look up each required view in the source hierarchy, which by default is the window's decor view,
 * and cast it into the matching field. They also attach a debounced click listener to the agree
 * button that calls agreeClick. unbind reverses all of this by nulling every field and detaching
 * that listener, and it may run only once per binding.
 */
package com.honeywell.startup;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class TermsAndAgreementActivity_ViewBinding implements Unbinder {
  private TermsAndAgreementActivity target;

  /**
   * Keeps the agree button so that unbind can still detach its click listener after the target
   * reference has been dropped.
   */
  private View view7f0a014d;

  public TermsAndAgreementActivity_ViewBinding(TermsAndAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TermsAndAgreementActivity_ViewBinding(final TermsAndAgreementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found. The description string names both the field
    // and the method, so such a failure points at what needed the view.
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'mAgreeButtonView' and method 'agreeClick'");
    target.mAgreeButtonView = Utils.castView(view, R.id.btn_agree, "field 'mAgreeButtonView'", Button.class);
    view7f0a014d = view;
    // The debouncing listener ignores clicks that arrive right after one it has already handled,
    // so a rapid double tap calls agreeClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeClick();
      }
    });
    target.mTermsNConditionTextView = Utils.findRequiredViewAsType(source, R.id.terms_content, "field 'mTermsNConditionTextView'", TextView.class);
    target.mProgressBarView = Utils.findRequiredViewAsType(source, R.id.progress_terms_n_condition, "field 'mProgressBarView'", ProgressBar.class);
    target.mEulaCheckBox = Utils.findRequiredViewAsType(source, R.id.eula_checkbox, "field 'mEulaCheckBox'", CheckBox.class);
    target.mAgreeButtonContainer = Utils.findRequiredViewAsType(source, R.id.bottom_content_holder, "field 'mAgreeButtonContainer'", RelativeLayout.class);
    target.mContentScrollView = Utils.findRequiredViewAsType(source, R.id.content_scroll_view, "field 'mContentScrollView'", ScrollView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.terms_text_view, "field 'mTitleText'", TextView.class);
  }

  @Override
  public void unbind() {
    TermsAndAgreementActivity target = this.target;
    // A second call throws instead of quietly doing nothing, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgreeButtonView = null;
    target.mTermsNConditionTextView = null;
    target.mProgressBarView = null;
    target.mEulaCheckBox = null;
    target.mAgreeButtonContainer = null;
    target.mContentScrollView = null;
    target.mTitleText = null;

    view7f0a014d.setOnClickListener(null);
    view7f0a014d = null;
  }
}
