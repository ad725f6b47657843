/*
 * Shows one favorite's cameras inside a salvo fragment chosen from the favorite's salvo
 * description. The activity is started through launch, which puts the favorite into the intent.
 * onCreate binds the views and unwraps the favorite. It then builds and attaches the matching
 * fragment, with the favorite in the fragment's arguments, and finally titles the toolbar with the
 * favorite's name. The back icon finishes the activity. The edit and grid icons forward to the
 * OnSalvoEventListener stored by setOnEditSalvoListener, so a listener must be set before either
 * icon is tapped.
 */
package com.honeywell.viewer.salvos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.honeywell.mpc.R;
import com.honeywell.storage.model.FavoriteModel;

import org.parceler.Parcels;

/**
 * Activity showing the cameras of a favorite in the salvo layout stored with it.
 *
 */
public class DeviceSalvoActivity extends FragmentActivity {

  
  /** Intent extra holding the wrapped favorite */
  private static final String FAVORITE_MODEL_EXTRA = "com.honeywell.mpc.edit_viewer_favorite_model";
  
  /**
   * Stays null until onCreate unwraps it from the intent; initView reads its name, so it must be
   * non-null by then.
   */
  private FavoriteModel mFavoriteModel = null;

  @BindView(R.id.toolbar)
  protected Toolbar toolbar;

  @BindView(R.id.cancel_action)
  protected ImageView mToolbarBack;
  
  @BindView(R.id.customgrid)
  protected ImageView mImgCustomGrid;

  @BindView(R.id.toolbar_title)
  public TextView mViewerTittle;

  /**
   * Unset until setOnEditSalvoListener is called; editFavorite and salvoGrid call it directly.
   */
  private OnSalvoEventListener onSalvoEventListener;
  /**
   * Starts this activity for the given favorite.
   * 
   * @param cameraToEdit - Clicked favorite camera
   * @param context - Context of current activity
   */
  public static void launch(Context context, FavoriteModel cameraToEdit) {
    Intent intent = new Intent(context, DeviceSalvoActivity.class);
    // Parcels.wrap makes the model parcelable; onCreate unwraps it under the same key.
    intent.putExtra(FAVORITE_MODEL_EXTRA, Parcels.wrap(cameraToEdit));
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_viewer_device_salvo);
    ButterKnife.bind(this);

    if (getIntent() != null) {
      mFavoriteModel = Parcels.unwrap(getIntent().getParcelableExtra(FAVORITE_MODEL_EXTRA));
      
    }
    // The fragment is built only after the favorite is read, so that the favorite is wrapped into
    // its arguments.
    Fragment fragment = getSalvoFragment();
    if (fragment != null) {
      showSalvoFragment(fragment);
    }
    // Runs last because it needs both the bound views and the unwrapped favorite.
    initView();
  
  }

  private void initView() {
    mToolbarBack.setImageResource(R.drawable.back_light);
    mViewerTittle.setText(mFavoriteModel.getName());
  }

  @OnClick(R.id.cancel_action)
  public void onClickBackIcon(View view) {
    finish();
  }

  @OnClick(R.id.edit)
  public void editFavorite(View view) {
    // Dereferences the listener with no check, so an edit tap before setOnEditSalvoListener
    // throws.
    onSalvoEventListener.onEditSalvo();
  }

  @OnClick(R.id.customgrid)
  public void salvoGrid(View view) {
    onSalvoEventListener.salvoGrid();
  }


  private void showSalvoFragment(Fragment fghome) {
    FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
    // Clears the whole back stack, so after the replace the container holds only the new salvo
    // fragment.
    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    trans.replace(R.id.layout_salvo_fragment, fghome, "");
    trans.commit();
    // Runs the commit at once, so the fragment is attached before onCreate continues.
    getSupportFragmentManager().executePendingTransactions();
  }

  private Fragment getSalvoFragment() {
    Fragment fragment = null;
    // These keys are the arguments the salvo fragments receive, a favorites-screen flag and the
    // wrapped favorite.
    Bundle bundle = new Bundle();
    bundle.putBoolean("com.honeywell.isp.viewer.isFavorites_screen",true);
    bundle.putParcelable("com.honeywell.nvr.viewer.favorite", Parcels.wrap(mFavoriteModel));
    // Matching ignores case, so "salvo2X2" selects the four-camera fragment. Only "Salvo1x1" and
    // "Salvo2x2" get their own fragments. "Salvo2x3", "Salvo2x4", any other text, a null
    // description and a null favorite all fall through to the eight-camera fragment.
    if (mFavoriteModel != null && mFavoriteModel.getSalvoDescription() != null
        ) {
      if(mFavoriteModel.getSalvoDescription().equalsIgnoreCase("Salvo1x1")){
        fragment = SalvoOneFragment.getSalvoOneFragment();
      }else if(mFavoriteModel.getSalvoDescription().equalsIgnoreCase("Salvo2x2")){
        fragment = SalvoFourFragment.getSalvoFourFragment();
      }else if(mFavoriteModel.getSalvoDescription().equalsIgnoreCase("Salvo2x3")){
        fragment = SalvoEightFragment.getSalvoEightFragment();
      }
    else if(mFavoriteModel.getSalvoDescription().equalsIgnoreCase("Salvo2x4")){
        fragment = SalvoEightFragment.getSalvoEightFragment();
      }
      else {
        fragment = SalvoEightFragment.getSalvoEightFragment();
      }
    }else{
      fragment = SalvoEightFragment.getSalvoEightFragment();
    }

    // Each branch assigns a fragment, so fragment is non-null here.
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Sets the salvo event listener
   * @param listener The listener
   */
  public void setOnEditSalvoListener(OnSalvoEventListener listener) {
    onSalvoEventListener = listener;
  }

}
