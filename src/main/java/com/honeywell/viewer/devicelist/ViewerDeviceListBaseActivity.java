/*
 * Manages an eight-slot drag area where cameras picked from a list are placed to build a
 * selection, each placed camera playing live in its slot. mSelectedCameraList and mVideoLayouts
 * are parallel arrays indexed by slot; mLiveCameraPositionList records which slots are already
 * streaming, and mDeviceCount tracks how many slots are filled. That count drives the count label
 * and, together with the last name length given to enableDisableSaveBtn, the save button.
 * Subclasses supply the search handling, list refresh, drop handling and the views this class lays
 * out; mSearchView, mMainLayout, mDeviceCountText and mButtonSaveBase must be assigned before
 * initialise and showDragContainer run. The save action returns the slot array as an extra in the
 * result intent and finishes.
 */
package com.honeywell.viewer.devicelist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.DragEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.honeywell.MPCApp;
import com.honeywell.MPCConfig;
import com.honeywell.gestures.PullDownGestureDetector;
import com.honeywell.gestures.listeners.SwipeUpListener;
import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.viewer.customview.SalvoCameraCustomView;
import com.honeywell.viewer.model.ViewerDeviceUIModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewerDeviceListBaseActivity extends Activity implements SearchView.OnQueryTextListener, LogDebugInterface
{

    /**
     * Starting capacity for the list built in getSelectedCamera, one place per slot.
     */
    private static final int INITIAL_CAPACITY = 8;
    protected TextView mDeviceCountText;
    protected int mListDragItemPosition;
    /**
     * Set by the replace dialog's OK button so the next setDeviceView restarts a slot even though
     * it is already live; every setDeviceView that gets past its guard clears it again.
     */
    private boolean mIsReplaceDevice;
    /**
     * Fallback height in pixels, used when the theme does not resolve actionBarSize.
     */
    private static final int ACTION_BAR_HEIGHT = 100;
    /**
     * Minimum name length for the save button to be enabled; a length of 2 keeps it disabled, a
     * length of 3 allows it.
     */
    private static final int SALVO_NAME_LIMIT = 3;
    /**
     * Delay in milliseconds before the one-shot touch listeners that close the drag area are
     * attached.
     */
    private static final int DELAY_MILLIS = 100;
    protected Handler mHandler;
    private static final int CONST_NUMBER_8 = 8;
    protected Menu mMenu;
    protected MenuItem menuSearch;
    protected MenuItem menuSave;
    protected TextView mButtonSaveBase;
    protected RelativeLayout mListViewContainer, mMainLayout;
    protected SearchView mSearchView;
    /**
     * Slot layouts 0 to 7; they stay null until showDragContainer inflates the drag area the first
     * time.
     */
    protected RelativeLayout[] mVideoLayouts = new RelativeLayout[8];
    /**
     * Camera held by each slot, or null when the slot is empty; the index matches mVideoLayouts,
     * and the whole array is returned to the caller on save.
     */
    protected ViewerDeviceUIModel[] mSelectedCameraList = new ViewerDeviceUIModel[8];
    protected View mDragContainer = null;
    protected ArrayList<ViewerDeviceUIModel> mDeviceDisplayList = new ArrayList<>();
    protected boolean isCreateFavoriteFromFavoriteList = false;
    /**
     * Set by the save action and read by createdNewFavoriteFromFavoriteList to decide the
     * create_new_favorite extra.
     */
    private boolean isDoneClickedForNewFav = false;
    /**
     * Set by editSelectedCameraList; the next call to enableDisableSaveBtn that would enable
     * saving keeps the button disabled instead and clears this flag.
     */
    private boolean isEditMode = false;
    protected String mSiteId;
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Number of filled slots, kept up to date step by step by the add, delete and replace paths
     * and recomputed by setPreviousCameraList.
     */
    protected int mDeviceCount = 0;
    /**
     * Last name length passed to enableDisableSaveBtn, reused when slot changes re-evaluate the
     * save button.
     */
    private int salvoNameLimit = 0;
    /**
     * Slot indexes into mVideoLayouts, in the same order as the eight video layout ids.
     */
    private static final int LAYOUT_ONE_PLACEHOLDER = 0;
    private static final int LAYOUT_TWO_PLACEHOLDER = 1;
    private static final int LAYOUT_THREE_PLACEHOLDER = 2;
    private static final int LAYOUT_FOUR_PLACEHOLDER = 3;
    private static final int LAYOUT_FIVE_PLACEHOLDER = 4;
    private static final int LAYOUT_SIX_PLACEHOLDER = 5;
    private static final int LAYOUT_SEVEN_PLACEHOLDER = 6;
    private static final int LAYOUT_EIGHT_PLACEHOLDER = 7;
    /**
     * Slot indexes whose camera view is currently streaming; setDeviceView checks this so it does
     * not restart a live slot.
     */
    private List<Integer> mLiveCameraPositionList = new ArrayList<>();
    /**
     * Static, so it is shared by every instance; the save action sets it to true only when at
     * least one slot holds a camera.
     */
    public static boolean IS_DONE_CLICKED=false;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Created on the thread running onCreate and used by showDragContainer to post the delayed
        // listener setup.
        mHandler = new Handler();

    }

    /**
     * initialise common controls
     */
    protected void initialise()
    {
        // The framework's search icon has no public R constant, so its id is looked up by name;
        // the null check covers a lookup that finds no view.
        int searchImgId = getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView v = (ImageView) mSearchView.findViewById(searchImgId);
        if (v != null)
            v.setImageResource(R.drawable.ic_search);

        // Submitting runs the subclass search and takes focus off the field; typing forwards each
        // change. Both report the event as handled.
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {

            @Override
            public boolean onQueryTextSubmit(String query)
            {
                onViewerSearchSubmit(query);
                mSearchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                onViewerSearchTextChange(newText);
                return true;
            }
        });
        // initialise gesture detector
        PullDownGestureDetector pullDown = new PullDownGestureDetector(getDragTutorialContainer(), offset -> {

            showDragContainer(true);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {


        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.favorite_selection_menu, menu);
        // The menu and the save item are kept so showHideDoneMenu can toggle the item; menuSave
        // stays null until this method runs.
        mMenu = menu;
        menuSave = menu.findItem(R.id.action_save);
        mSearchView.clearFocus();
        return true;
    }

    @Override
    public boolean isDebuggable()
    {
        return MPCConfig.getInstance().isDeveloperMode;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {


        // Handle item selection
        mSearchView.clearFocus();
        // Home acts as back; save stores the slot array as an extra, sets RESULT_OK and finishes,
        // and the favorite-list path may add its own extra first.
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_save:
            {
                Logger.get().i(this,"==onOptionsItemSelected==onOptionsItemSelected" );
                isDoneClickedForNewFav=true;
                // True only when at least one slot is non-null.
                IS_DONE_CLICKED = printSelectedCameraList();
                Intent intent = getIntent();
                intent.putExtra("com.honeywell.mpc.cameralist", mSelectedCameraList);
                setResult(RESULT_OK, intent);
                createdNewFavoriteFromFavoriteList();
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * When started from the favorite list, reports whether a new favorite still has to be created and finishes
     */
    protected void createdNewFavoriteFromFavoriteList()
    {
        Logger.get().i(this,"==createdNewFavoriteFromFavoriteList== - IS_DONE_CLICKED-- - - -" + IS_DONE_CLICKED);
        Logger.get().i(this,"==  isCreateFavoriteFromFavoriteList  == - -- - - :"+isCreateFavoriteFromFavoriteList);
        Logger.get().i(this,"==  isCreateFavoriteFromFavoriteList  == - -- - - :"+isCreateFavoriteFromFavoriteList);
        Logger.get().i(this,"==  is Done clicked(deivce added )  == - -- - - :"+IS_DONE_CLICKED);
        // Only runs when the screen was opened to create a favorite from the favorite list. If a
        // camera is selected and Done was clicked, create_new_favorite is false; otherwise, for
        // example with all slots empty, it is true.
        if (isCreateFavoriteFromFavoriteList)
        {
            Intent intent = getIntent();

            if (printSelectedCameraList()&&isDoneClickedForNewFav) {

                intent.putExtra("create_new_favorite",false);
            }else
            {
                intent.putExtra("create_new_favorite",true);
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    protected void showHideDoneMenu()
    {
        boolean isCameraAvailable = false;
        // Stops at the first filled slot; the save item is hidden only when all slots are empty.
        for (int i = 0; i < mSelectedCameraList.length; ++i)
        {
            if (mSelectedCameraList[i] != null)
            {
                isCameraAvailable = true;
                break;
            }
        }
        if (menuSave != null)
            menuSave.setVisible(isCameraAvailable);
    }

    /**
     * printing selected list to log
     */
    protected boolean printSelectedCameraList()
    {
        Logger.get().i(this,"- - - - - ==printSelectedCameraList== - -  - - -");
        boolean isSelectedCameraIsAvailable=false;

        // Logs the name of each filled slot and the index of each empty one, and returns true if
        // any slot is filled. The name is read only for non-null entries.
        if (mSelectedCameraList.length > 0)
        {
            for (int i = 0; i < mSelectedCameraList.length; i++)
            {
                if (mSelectedCameraList[i] != null)
                {
                    String cameraName = mSelectedCameraList[i].getDeviceModel().getName();
                    isSelectedCameraIsAvailable=true;
                    Logger.get().i(this,"Selected Camera :" + cameraName);
                }else
                {
                    Logger.get().i(this,"==printSelectedCameraList==Null Position :" + i);

                }

            }

        }
        return isSelectedCameraIsAvailable;
    }

    /**
     * on click of search
     *
     * @param query
     * @return
     */
    @Override
    public boolean onQueryTextSubmit(String query)
    {
        // menuSearch is not assigned in this class; it must be set before a submit reaches here,
        // because the menu action view is collapsed before the search runs.
        menuSearch.collapseActionView();
        mSearchView.onActionViewCollapsed();
        onViewerSearchSubmit(query);
        return true;

    }


    /***
     * the abstract method OnViewerSearchSubmit() has to implement the time when user click on search
     * @param query
     */
    public abstract void onViewerSearchSubmit(String query);

    @Override
    public boolean onQueryTextChange(String newText)
    {
        // The subclass returns a Boolean, which is unboxed here, so a null result would throw.
        return onViewerSearchTextChange(newText);

    }

    /***
     * The abstract method onViewerSearchTextChange() has to implement when the user writes in search text view
     * @param newText
     * @return
     */
    public abstract Boolean onViewerSearchTextChange(String newText);

    /**
     * Copies the given devices into slots 0, 1, 2 and so on, and appends each one to the display
     * list. With 10 devices only the first 8 are taken. Null items leave their slot empty. The
     * drag area is then shown, which draws the slots, and only after that is edit mode turned on.
     */
    protected void editSelectedCameraList(ArrayList<ViewerDeviceUIModel> deviceModelList)
    {
        int occurrence = 0;
        for (ViewerDeviceUIModel item : deviceModelList)
        {
            mSelectedCameraList[occurrence++] = item;
            mDeviceDisplayList.add(item);
            // Stops after the eighth item so the slot index never goes past the array.
            if (occurrence == 8)
                break;

        }

        showDragContainer(false);
        isEditMode = true;
    }

    /**
     * Returns one entry per slot, with null kept for empty slots, so each list position equals its
     * slot index.
     */
    protected ArrayList<ViewerDeviceUIModel> getSelectedCamera()
    {
        ArrayList<ViewerDeviceUIModel> mSelectedList = new ArrayList<>(INITIAL_CAPACITY);
        for (int i = 0; i < mSelectedCameraList.length; ++i)
        {
            if (mSelectedCameraList[i] != null)
            {
                mSelectedList.add(mSelectedCameraList[i]);
            } else
            {
                mSelectedList.add(null);
            }

        }
        return mSelectedList;
    }


    /**
     *
     * @param isPullDown
     */
    protected void showDragContainer(Boolean isPullDown)
    {

        // The tutorial and the search field are hidden while the drag area is shown;
        // hideDragContainer shows them again.
        Logger.get().i(this, "showDragContainer - isPullDown:" + isPullDown);
        getDragTutorialContainer().setVisibility(View.GONE);
        mSearchView.setVisibility(View.GONE);

        // The drag area is inflated and wired only once; later calls reuse the same views and just
        // redraw the slots.
        if (mDragContainer == null)
        {
            mDragContainer = getLayoutInflater().inflate(R.layout.viewer_drag_area, null);


            mVideoLayouts[LAYOUT_ONE_PLACEHOLDER] = (RelativeLayout) mDragContainer.findViewById(R.id.video_layout_one);
            mVideoLayouts[LAYOUT_TWO_PLACEHOLDER] = (RelativeLayout) mDragContainer.findViewById(R.id.video_layout_two);
            mVideoLayouts[LAYOUT_THREE_PLACEHOLDER] = (RelativeLayout) mDragContainer.findViewById(R.id.video_layout_three);
            mVideoLayouts[LAYOUT_FOUR_PLACEHOLDER] = (RelativeLayout) mDragContainer.findViewById(R.id.video_layout_four);
            mVideoLayouts[LAYOUT_FIVE_PLACEHOLDER] = (RelativeLayout) mDragContainer.findViewById(R.id.video_layout_five);
            mVideoLayouts[LAYOUT_SIX_PLACEHOLDER] = (RelativeLayout) mDragContainer.findViewById(R.id.video_layout_six);
            mVideoLayouts[LAYOUT_SEVEN_PLACEHOLDER] = (RelativeLayout) mDragContainer.findViewById(R.id.video_layout_seven);
            mVideoLayouts[LAYOUT_EIGHT_PLACEHOLDER] = (RelativeLayout) mDragContainer.findViewById(R.id.video_layout_eight);

            // For each slot: a drop target, the normal background, and a delete button tagged with
            // its slot index.
            for (int i = 0; i < CONST_NUMBER_8; i++)
            {
                mVideoLayouts[i].setOnDragListener(new MyDragListener());
                mVideoLayouts[i].setBackgroundResource(R.drawable.camera_icon_normal);
                ImageView deleteView = (ImageView) mVideoLayouts[i].findViewById(R.id.img_delete);
                deleteView.setTag(i);
                // Delete clears the slot and updates the count. If it was the last camera, the
                // count is forced to 0 and the save button is disabled, and the decrement below is
                // then skipped. Otherwise the count drops by one, for example from 3 to 2.
                deleteView.setOnClickListener(v -> {
                    int position = (int) v.getTag();
                    removeCameraData(position);
                    if (dragareaCameraListIsEmpty())
                    {
                        mButtonSaveBase.setTextColor(ContextCompat.getColor(MPCApp.getContext(), R.color.brownish_grey));
                        mButtonSaveBase.setEnabled(false);
                        mDeviceCount = 0;
                        updateCount();
                    }
                    if (mDeviceCount > 0)
                    {
                        --mDeviceCount;
                    }

                    updateCount();
                    enableDisableSaveBtn(salvoNameLimit);
                    refreshList();
                });
                // The slot's tag is its index; MyDragListener logs it for every drag event.
                mVideoLayouts[i].setTag(i);
            }

            // A RelativeLayout and the drag area both use a top margin equal to the action bar
            // height. The drag area is inserted at child index 0 of the main layout.
            RelativeLayout v = new RelativeLayout(this);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, getActionBarHeight(), 0, 0);
            v.setLayoutParams(lp);

            mMainLayout.addView(v);
            mMainLayout.addView(mDragContainer, 0, lp);

            // Swiping up on the drag area closes it with isPullUp set to true, which also replaces
            // the touch listeners below.
            SwipeUpGestureDetector pullup = new SwipeUpGestureDetector(mDragContainer, new SwipeUpListener()
            {
                @Override
                public void swipeUp(int offset)
                {
                    Logger.get().i(this, "= = = =  swipe up gesture detected  - hiding drag container- -- -");
                    hideDragContainer(true);
                }
            });
        }
        // Redraws each filled slot and recomputes mDeviceCount every time the area is shown.
        setPreviousCameraList();
        mDragContainer.setVisibility(View.VISIBLE);

        showBlankViewOnTopOfList();

        //----------------------------- ------------------------------------- --------------------------------- ---------------------- --------------
        // setting - site header should be placed below the drag area - can be reset by clicking listener in hide drag container
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The site header is placed below R.id.drag_container, so the inflated drag layout must
        // carry that id; hideDragContainer puts it back below the tutorial.
        lp1.addRule(RelativeLayout.BELOW, R.id.drag_container);
        if (getSiteHeaderLayout() != null)
        {
            getSiteHeaderLayout().setLayoutParams(lp1);
        }

        // setting - list view should be placed just below the site header - can be reset by clicking listener in hide drag container
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.BELOW, R.id.site_heading_layout);
        if (getCameraListView() != null)
        {
            getCameraListView().setLayoutParams(params);
        }
        //--------------------------------- ---------------------- --------------------------------------------------------------------------------
        if (mDragContainer.getVisibility() == View.VISIBLE)
        {
            // Attached after DELAY_MILLIS, so touches before then do not reach these listeners.
            // Each show installs new listeners, which resets their one-shot flags.
            mHandler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    getBlankView().setOnTouchListener(new View.OnTouchListener()
                    {
                        // Only the first touch closes the drag area and is consumed; later touches
                        // return false and pass through.
                        private boolean hideCalled = false;

                        @Override
                        public boolean onTouch(View v, MotionEvent event)
                        {
                            if (!hideCalled)
                            {
                                hideCalled = true;
                                Logger.get().i(this, "getCameraListView - onTouch - calling hideDragContainer(false)");
                                hideDragContainer(false);
                                return true;
                            } else
                            {
                                return false;
                            }
                        }
                    });

                    getSiteHeaderLayout().setOnTouchListener(new View.OnTouchListener()
                    {
                        private boolean hideCalled = false;

                        @Override
                        public boolean onTouch(View v, MotionEvent event)
                        {
                            if (!hideCalled)
                            {
                                hideCalled = true;
                                Logger.get().i(this, "getSiteHeaderLayout - onTouch - calling hideDragContainer(false)");
                                hideDragContainer(false);
                                return true;
                            } else
                            {
                                return false;
                            }
                        }
                    });

                }
            }, DELAY_MILLIS);


        }

    }

    /**
     * The blank view covers the list while the drag area is open; the listener set in
     * showDragContainer closes the area on the first touch.
     */
    protected void showBlankViewOnTopOfList()
    {
        getBlankView().setVisibility(View.VISIBLE);
        getBlankView().bringToFront();
    }

    protected void hideBlankViewOnTopOfList()
    {

        getBlankView().setVisibility(View.GONE);
        getCameraListView().bringToFront();
    }

    /**
     * Undoes showDragContainer's layout. The drag area and blank view are hidden, the list is
     * brought forward, the tutorial and search come back, the list goes below search_camera and
     * the header goes below drag_tut_container.
     */
    protected void hideDragContainer(Boolean isPullUp)
    {

        mDragContainer.setVisibility(View.GONE);
        hideBlankViewOnTopOfList();

        // Shows the divider line again on the row that started the drag, then lets the subclass
        // drop its reference to that row.
        if (getDragInitiatedView() != null)
        {
            getDragInitiatedView().findViewById(R.id.divider_line).setVisibility(View.VISIBLE);
            setDragInitiatedViewNull();

        }

        getDragTutorialContainer().setVisibility(View.VISIBLE);
        mSearchView.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.BELOW, R.id.search_camera);
        getCameraListView().setLayoutParams(params);

        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params2.addRule(RelativeLayout.BELOW, R.id.drag_tut_container);
        getSiteHeaderLayout().setLayoutParams(params2);

        // Only the swipe-up path replaces the camera list and site header listeners with ones that
        // always return false. A touch-triggered close keeps the one-shot listeners, which already
        // pass touches through after firing.
        if (isPullUp)
        {
            getCameraListView().setOnTouchListener((v, event) -> false);
            getSiteHeaderLayout().setOnTouchListener((v, event) -> false);

        }

    }

    /**
     * Converts the theme's actionBarSize to pixels, for example 56dp at density 2.0 gives 112 px;
     * if the attribute does not resolve, 100 is used.
     */
    private int getActionBarHeight()
    {
        int actionBarHeight = ACTION_BAR_HEIGHT;
        TypedValue tv = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
        {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    /**
     * setDeviceView returns early for slots already in mLiveCameraPositionList, so re-showing the
     * area does not restart streams.
     */
    private void setPreviousCameraList()
    {
        int occurrence = 0;
        for (int i = 0; i < mSelectedCameraList.length; ++i)
        {
            if (mSelectedCameraList[i] != null)
            {

                setDeviceView(mVideoLayouts[i], i, mSelectedCameraList[i], false);
                ++occurrence;
            }
        }
        mDeviceCount = occurrence;
        enableDisableSaveBtn(salvoNameLimit);

        updateCount();
    }

    /**
     * @return true if no camera is placed in the drag area
     */
    private boolean dragareaCameraListIsEmpty()
    {

        boolean isCameraListEmpty = true;

        for (int i = 0; i < mSelectedCameraList.length; ++i)
        {
            if (mSelectedCameraList[i] != null)
            {
                isCameraListEmpty = false;
                break;
            }

        }

        return isCameraListEmpty;

    }

    /**
     * Matches by device id, ignoring case; both devices must have a model with a non-null id.
     */
    private boolean checkIfDeviceExistsAlready(ViewerDeviceUIModel droppedDevice)
    {
        for (int i = 0; i < mSelectedCameraList.length; ++i)
        {
            if (mSelectedCameraList[i] != null && mSelectedCameraList[i].getDeviceModel().getId().equalsIgnoreCase(droppedDevice.getDeviceModel().getId()))
                return true;
        }
        return false;
    }


    private void showSameDeviceDialog()
    {
        ISPAlertDialogBuilder.showGenericDialogWithOneButton(this, getResources().getString(R.string.error_warning), getResources().getString(R.string.viewer_same_device_found), getResources().getString(R.string.generic_text_ok), null);
    }

    /**
     * OK sets mIsReplaceDevice to bypass the live-slot guard and passes isReplaced so the old
     * stream is stopped first. mDeviceCount is left unchanged because the slot stays filled.
     */
    private void showReplaceDeviceDialog(View view, int position, ViewerDeviceUIModel droppedDevice)
    {
        ISPAlertDialogBuilder.showGenericDialogWithTwoButtons(this, getResources().getString(R.string.error_warning), getResources().getString(R.string.viewer_replace_device_found_for_device), getResources().getString(R.string.generic_text_ok), v -> {
            mIsReplaceDevice = true;
            setDeviceView(view, position, droppedDevice, true);
            refreshList();
        }, getResources().getString(R.string.generic_cancel), null);

    }

    /**
     * Replace clears every slot and fills slots from the list in order; Append fills only empty
     * slots with devices not already placed, then re-evaluates the save button.
     */
    protected void showReplaceOrAppendDeviceDialogForSiteDrop(ArrayList<ViewerDeviceUIModel> deviceList, int size)
    {

        ISPAlertDialogBuilder.showGenericDialogWithTwoButtons(this,
                getResources().getString(R.string.viewer_confirmation),
                getResources().getString(R.string.viewer_replace_device_found_in_drag_area),
                getResources().getString(R.string.generic_text_replace),
                v -> {
                    // The null check skips slots whose layouts were never created because the drag
                    // area was not inflated yet.
                    for (int i = 0; i < CONST_NUMBER_8; i++)
                    {
                        if (mVideoLayouts[i] != null)
                            removeCameraData(i);
                    }
                    setDeviceData(deviceList, size, true);
                    refreshList();
                },
                getResources().getString(R.string.generic_text_append),
                v -> {
                    setAppendDeviceData(deviceList, size, true);
                    refreshList();
                    enableDisableSaveBtn(salvoNameLimit);

                });
    }

    /**
     * Yes clears every slot and refills it from the list in order; Cancel changes nothing.
     */
    protected void showReplaceDeviceDialogForSiteDrop(ArrayList<ViewerDeviceUIModel> deviceList, int size)
    {

        ISPAlertDialogBuilder.showGenericDialogWithTwoButtons(this,
                getResources().getString(R.string.viewer_confirmation),
                getResources().getString(R.string.viewer_replace_device_found_for_site),
                getResources().getString(R.string.setting_logout_text_yes),
                v -> {
                    for (int i = 0; i < CONST_NUMBER_8; i++)
                    {
                        if (mVideoLayouts[i] != null)
                            removeCameraData(i);
                    }
                    setDeviceData(deviceList, size, true);
                    refreshList();
                }, getResources().getString(R.string.generic_cancel),
                null);
    }

    /***
     * the abstract method refreshList() has to implement
     */
    public abstract void refreshList();

    /**
     * Clears the slot, drops it from the live list, and stops and hides its camera view and delete
     * button. mDeviceCount is not touched, so callers adjust the count.
     */
    private void removeCameraData(int nPosition)
    {
        mSelectedCameraList[nPosition] = null;
        if (mLiveCameraPositionList.contains(nPosition))
        {
            // The Integer value is first turned into its index, so remove(int) removes that entry
            // rather than the element at position nPosition.
            int index = mLiveCameraPositionList.indexOf(nPosition);
            mLiveCameraPositionList.remove(index);
        }
        SalvoCameraCustomView view = (SalvoCameraCustomView) mVideoLayouts[nPosition].findViewById(R.id.cam_view);
        view.stop();
        view.setVisibility(View.INVISIBLE);
        mVideoLayouts[nPosition].findViewById(R.id.img_delete).setVisibility(View.INVISIBLE);
    }

    public abstract void setDragInitiatedViewNull();

    /**
     * Starts the live view of the device in the given drag area slot
     *
     * @param position slot index in the drag area
     */
    private void setDeviceView(View layout, int position, ViewerDeviceUIModel droppedDevice, boolean isReplaced)
    {
        // A slot that is already live is kept as it is unless a replace is pending.
        if (mLiveCameraPositionList.contains(position) && !mIsReplaceDevice)// if already running just return
            return;
        mIsReplaceDevice = false;
        SalvoCameraCustomView cameraView = (SalvoCameraCustomView) layout.findViewById(R.id.cam_view);
        cameraView.setVisibility(View.VISIBLE);
        if (isReplaced)
            cameraView.stop();
        cameraView.initSalvoView(droppedDevice);
        // Prevents duplicate entries when a live slot is replaced.
        if (!mLiveCameraPositionList.contains(position))
            mLiveCameraPositionList.add(position);
        cameraView.startLive();
        ImageView buttonDelete = (ImageView) layout.findViewById(R.id.img_delete);
        buttonDelete.setVisibility(View.VISIBLE);
        buttonDelete.bringToFront();
        // The slot is recorded only after its view starts, then the save button is re-evaluated
        // with the last name length.
        mSelectedCameraList[position] = droppedDevice;
        enableDisableSaveBtn(salvoNameLimit);

    }

    public abstract View getDragTutorialContainer();

    public abstract RelativeLayout getSiteHeaderLayout();

    public abstract ListView getCameraListView();

    public abstract View getDragInitiatedView();

    public abstract View getBlankView();

    /**
     * Three outcomes for a drop. A device already in any slot shows a warning and nothing changes.
     * An occupied target slot asks whether to replace it. Otherwise the device is placed and the
     * count goes up by one.
     */
    protected void setCameraData(View layout, ViewerDeviceUIModel droppedDevice, int position)
    {
        if (checkIfDeviceExistsAlready(droppedDevice))
            showSameDeviceDialog();
        else if (checkIfDeviceExistAtPosition(position))
            showReplaceDeviceDialog(layout, position, droppedDevice);
        else
        {
            ++mDeviceCount;
            setDeviceView(layout, position, droppedDevice, false);
            updateCount();
        }
    }

    /**
     * Only null counts as empty; position must be between 0 and the array length minus one.
     */
    private boolean checkIfDeviceExistAtPosition(int position)
    {
        if (mSelectedCameraList[position] != null)
            return true;
        return false;
    }

    protected boolean checkIfAnyDeviceExistsInDragArea()
    {
        for (int i = 0; i < mSelectedCameraList.length; i++)
        {
            if (checkIfDeviceExistAtPosition(i))
                return true;
        }
        return false;
    }

    /**
     * True only when every slot is filled; returns false at the first empty slot.
     */
    protected boolean checkAllDevicesExist()
    {
        boolean isAllDevicesExists = true;
        for (int i = 0; i < mSelectedCameraList.length; i++)
        {
            isAllDevicesExists = checkIfDeviceExistAtPosition(i);
            if (!isAllDevicesExists)
            {
                return isAllDevicesExists;
            }
        }
        return isAllDevicesExists;
    }

    /**
     * @param deviceList the selected device list
     */
    protected void setDeviceData(ArrayList<ViewerDeviceUIModel> deviceList, int size, boolean isReplaced)
    {
        mDeviceCount = 0;
        for (int i = 0; i < size; ++i)
        {
            if (deviceList.get(i) != null)
                ++mDeviceCount;
            setDeviceView(mVideoLayouts[i], i, deviceList.get(i), isReplaced);
        }
        updateCount();
    }

    /**
     * Walks the slots and gives each empty slot the next device from index onward that is not
     * already placed. Example: slots hold A and B and the list is A, C, D. Slot 2 skips A and
     * takes C. Slot 3 rechecks C, which is now placed, and takes D. Slot 4 finds only D, which is
     * already placed, and stays empty.
     */
    protected void setAppendDeviceData(ArrayList<ViewerDeviceUIModel> deviceList, int size, boolean isReplaced)
    {

        int index = 0;
        for (int i = 0; i < CONST_NUMBER_8; ++i)
        {
            if (mSelectedCameraList[i] == null)
            {
                for (int k = index; k < size; ++k)
                {
                    if (!checkIfDeviceExistsAlready(deviceList.get(k)))
                    {
                        // index only moves when a device is placed; skipped entries stay in range
                        // but are rejected on later slots because they are already present.
                        index++;
                        mDeviceCount++;
                        setDeviceView(mVideoLayouts[i], i, deviceList.get(k), isReplaced);
                        updateCount();
                        break;
                    }
                }
            }
        }
    }

    /**
     * @return CompositeDisposable
     */
    protected CompositeDisposable getFragDisposableObject()
    {
        // A disposed CompositeDisposable disposes anything added to it right away, so a fresh one
        // is created when needed.
        if (null == mCompositeDisposable || mCompositeDisposable.isDisposed())
        {
            mCompositeDisposable = new CompositeDisposable();
        }
        return mCompositeDisposable;
    }

    /**
     * Enabled only when the name length is at least SALVO_NAME_LIMIT and at least one camera is
     * placed. For example, length 5 with a count of 2 enables it, while length 2 disables it. In
     * edit mode one enabling call is turned into a disabling one, and the mode is cleared.
     */
    public void enableDisableSaveBtn(int nameLength)
    {

        salvoNameLimit = nameLength;

        if (nameLength >= SALVO_NAME_LIMIT && mDeviceCount > 0)
        {
            if (isEditMode)
            {
                isEditMode = false;
                mButtonSaveBase.setTextColor(ContextCompat.getColor(MPCApp.getContext(), R.color.brownish_grey));
                mButtonSaveBase.setEnabled(false);
            } else
            {
                mButtonSaveBase.setTextColor(ContextCompat.getColor(MPCApp.getContext(), R.color.cs_action_bg_color));
                mButtonSaveBase.setEnabled(true);
            }

        } else
        {
            mButtonSaveBase.setTextColor(ContextCompat.getColor(MPCApp.getContext(), R.color.brownish_grey));
            mButtonSaveBase.setEnabled(false);
        }

    }

    public void updateCount()
    {
        // INVISIBLE hides the count label but keeps its space in the layout.
        if (mDeviceCount > 0)
        {
            mDeviceCountText.setVisibility(View.VISIBLE);
            mDeviceCountText.setText(mDeviceCount + "");
        } else
        {
            mDeviceCountText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Drop-target behaviour for each slot: highlight on enter, normal background on exit and at
     * drag end, and the drop is passed to the subclass with the slot view. Returning true for
     * every event keeps the slot receiving events for the whole drag.
     */
    private class MyDragListener implements View.OnDragListener
    {
        @Override
        public boolean onDrag(View v, DragEvent event)
        {
            int action = event.getAction();
            switch (action)
            {
                case DragEvent.ACTION_DRAG_STARTED:
                    Logger.get().i(this, "ACTION_DRAG_STARTED:" + v.getTag());
                    // do nothing
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:

                    Logger.get().i(this, "ACTION_DRAG_ENTERED:" + v.getTag());
                    v.setBackgroundResource(R.drawable.camera_icon_tap);

                    break;
                case DragEvent.ACTION_DRAG_EXITED:

                    Logger.get().i(this, "ACTION_DRAG_EXITED:" + v.getTag());
                    v.setBackgroundResource(R.drawable.camera_icon_normal);

                    break;
                case DragEvent.ACTION_DROP:
                {

                    Logger.get().i(this, "ACTION_DROP:" + v.getTag());
                    handleDropEvent(v);
                    break;
                }
                case DragEvent.ACTION_DRAG_ENDED:

                    Logger.get().i(this, "ACTION_DRAG_ENDED:" + v.getTag()+"get result" + event.getResult());
                    v.setBackgroundResource(R.drawable.camera_icon_normal);
                    break;
                default:
                    break;
            }
            return true;
        }

    }

    public abstract void handleDropEvent(View v);

    /**
     * drag listener for list view
     */
    protected class ListDragListener implements View.OnDragListener
    {

        @Override
        public boolean onDrag(View v, DragEvent event)
        {
            int action = event.getAction();
            switch (action)
            {
                case DragEvent.ACTION_DROP:
                    hideDragContainer(false);
                    return (false);
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Defaults to false; subclasses can override it.
     */
    protected boolean isAlwaysExpanded()
    {
        return false;
    }
}
