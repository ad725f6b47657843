/*
 * Wires SalvoBaseFragment's views and handlers from a root view supplied by the caller. The pager,
 * grid, list, containers and progress views are only looked up and cast into fields. The viewer
 * overlay gets a touch listener that relays to the fragment's onTouch. The single, four, eight and
 * continuous layout buttons are stored as fields and also get debounced click listeners. The
 * add-new and edit buttons get click listeners only. Every view with a listener is kept in a
 * field, and unbind nulls the fragment's fields, detaches those listeners and refuses a second
 * call.
 */
package com.honeywell.viewer.salvos;

import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;
import com.honeywell.view.VerticalViewPager;

public class SalvoBaseFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the bindings as already
   * released.
   */
  private SalvoBaseFragment target;

  /**
   * The seven view fields below hold every view given a listener, so that unbind can detach them.
   */
  private View view2131362236;

  private View view2131363084;

  private View view2131362546;

  private View view2131362412;

  private View view2131363368;

  private View view2131361922;

  private View view2131362406;

  @UiThread
  public SalvoBaseFragment_ViewBinding(final SalvoBaseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent or the view is
    // of another type.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", VerticalViewPager.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridView'", GridView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
    target.mSalvoEightParent = Utils.findRequiredViewAsType(source, R.id.salvo_eight_parent, "field 'mSalvoEightParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.viewer, "field 'mViewerTransparentLayout' and method 'onTouch'");
    target.mViewerTransparentLayout = Utils.castView(view, R.id.viewer, "field 'mViewerTransparentLayout'", RelativeLayout.class);
    view2131363368 = view;
    // This listener is not debounced; the boolean from the fragment's onTouch is returned as is,
    // and true marks the touch as consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    // Each of the four layout buttons is both stored as a TextView field and given a click
    // handler.
    view = Utils.findRequiredView(source, R.id.single, "field 'mImgOne' and method 'salvoSingleView'");
    target.mImgOne = Utils.castView(view, R.id.single, "field 'mImgOne'", TextView.class);
    view2131363084 = view;
    // The debouncing wrapper drops repeat clicks that arrive in quick succession, so a fast double
    // tap switches the layout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.salvoSingleView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.four, "field 'mImgFour' and method 'salvoFourView'");
    target.mImgFour = Utils.castView(view, R.id.four, "field 'mImgFour'", TextView.class);
    view2131362546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.salvoFourView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eight, "field 'mImgEight' and method 'salvoEightView'");
    target.mImgEight = Utils.castView(view, R.id.eight, "field 'mImgEight'", TextView.class);
    view2131362412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.salvoEightView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.continous, "field 'mImgContinuous' and method 'salvoListView'");
    target.mImgContinuous = Utils.castView(view, R.id.continous, "field 'mImgContinuous'", TextView.class);
    view2131362236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.salvoListView(p0);
      }
    });
    // These containers and the progress bar take no input, so they are only looked up and cast.
    target.mLinearCustomgridLayout = Utils.findRequiredViewAsType(source, R.id.customgrid_layout, "field 'mLinearCustomgridLayout'", LinearLayout.class);
    target.mProgressBarContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'mProgressBarContainer'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.viewer_progressbar, "field 'mProgressBar'", ProgressBar.class);
    // The add-new and edit buttons have no field; they are bound only for their handlers.
    view = Utils.findRequiredView(source, R.id.add_new, "method 'addNewFavorite'");
    view2131361922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewFavorite(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "method 'editFavorite'");
    view2131362406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editFavorite(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalvoBaseFragment target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbinding.
    target.mPager = null;
    target.mGridView = null;
    target.mListView = null;
    target.mSalvoEightParent = null;
    target.mViewerTransparentLayout = null;
    target.mImgOne = null;
    target.mImgFour = null;
    target.mImgEight = null;
    target.mImgContinuous = null;
    target.mLinearCustomgridLayout = null;
    target.mProgressBarContainer = null;
    target.mProgressBar = null;

    // The overlay had a touch listener rather than a click listener, so it is detached with
    // setOnTouchListener.
    view2131363368.setOnTouchListener(null);
    view2131363368 = null;
    // Clearing each click listener and its stored view drops the last references to the fragment.
    view2131363084.setOnClickListener(null);
    view2131363084 = null;
    view2131362546.setOnClickListener(null);
    view2131362546 = null;
    view2131362412.setOnClickListener(null);
    view2131362412 = null;
    view2131362236.setOnClickListener(null);
    view2131362236 = null;
    view2131361922.setOnClickListener(null);
    view2131361922 = null;
    view2131362406.setOnClickListener(null);
    view2131362406 = null;
  }
}
