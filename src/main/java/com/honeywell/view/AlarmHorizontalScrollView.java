package com.honeywell.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.honeywell.MPCConfig;
import com.honeywell.event.HorizontalScrollListItemClickListener;
import com.honeywell.listeners.ViewTouchListener;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.utils.Utils;

/**
 * Horizontal scroll row for an alarm. Swiping right reveals the acknowledge
 * action, swiping left scrolls back to the content.
 */
@SuppressLint("ClickableViewAccessibility")
public class AlarmHorizontalScrollView extends HorizontalScrollView implements View.OnTouchListener,
        GestureDetector.OnGestureListener, LogDebugInterface {

    /**
     * Minimum horizontal fling speed that onFling treats as a swipe, compared against the absolute
     * X velocity.
     */
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;
    /**
     * Minimum horizontal fling distance that onFling treats as a swipe, compared against the
     * absolute X difference.
     */
    private static final int SWIPE_THRESHOLD = 100;

    public static final int ACK_BOUNCE_BACK_PERCENTAGE = 50;

    // The first, second and third views (at index 0,1,2) of the HScrollView
    private final int CLEAR_POSITION = 0;

    /**
     * Clear and acknowledge both map to scroll offset 0 in getScrollToDistance; only the content
     * position has a non-zero offset.
     */
    private final int ACKNOWLEDGE_POSITION = 1;

    private final int CONTENT_POSITION = 2;

    public static final int SWIPE_CLEAR_PERCENTAGE = 40;

    public static final int SWIPE_ACK_PERCENTAGE = 40;

    public static final int SWIPE_GREY_ACK_PERCENTAGE = 30;

    /**
     * Static caches shared by every row, filled on first use. Zero means "not computed yet", so a
     * zero result from Utils is fetched again on the next call.
     */
    private static int sClearWidth;
    private static int sAcknowledgeWidth;
    private static int sGreyAcknowledgeWidth;

    /**
     * Static, so one value is shared by all rows and the last row touched wins: 1 after snapping
     * to acknowledge, 2 after snapping to content.
     */
    private static int currentSelectedItem;

    private OnLayoutListener mLayoutListener;
    private int lastScrollPosition = CONTENT_POSITION;
    private int mScrollTo = 0;

    private int mActiveItem = CONTENT_POSITION;
    private boolean mShowAckView;
    private float mCurrentScrollX;
    private float mPrevScrollX = 0;
    private GestureDetector mGestureDetector;
    private TextView mTextAction;
    private boolean misAcknowledged;
    private boolean mStart;
    private String TAG = getClass().getSimpleName();
    private HorizontalScrollListItemClickListener mListItemClickListener;
    private ConstraintLayout mClearContainer;
    private ViewTouchListener viewTouchListener;

    private float moveX;
    private float startY;
    private float endY;
    private float diffY;
    private float startX;
    private float endX;

    /**
     * Width wraps the row content and height fills the parent LinearLayout.
     */
    private AlarmHorizontalScrollView(Context context) {
        super(context);
        startX = 0;
        endX = 0;
        moveX = 0;
        startY = 0;
        endY = 0;
        diffY = 0;
        misAcknowledged = false;
        mStart = true;
        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Creates a new AlarmHorizontalScrollView whose action text is taken from
     * the given container layout.
     *
     * @param c                 Context of the view.
     * @param containerLayout   Layout holding the action text view; its background shows the action color.
     * @param position          Position of the row (unused).
     * @param itemClickListener Listener notified when the acknowledge view is scrolled into view.
     */
    public AlarmHorizontalScrollView(Context c, ConstraintLayout containerLayout, int position,
                                     HorizontalScrollListItemClickListener itemClickListener) {
        this(c);
        mTextAction = containerLayout.findViewById(R.id.textAction);
        // Every new row resets the shared selection back to content (2).
        currentSelectedItem = 2;
        mGestureDetector = new GestureDetector(c, this);
        // All touches go through onTouch, which feeds the gesture detector before its own
        // down/move/up handling.
        this.setOnTouchListener(this);
        mListItemClickListener = itemClickListener;
        mClearContainer = containerLayout;
        this.setSmoothScrollingEnabled(true);
    }

    /**
     * Get Access point for Clear Width
     *
     * @return int Width that Clear Button should cover, calculated by
     * getClearWidth in Utils
     * @see Utils
     */
    public static int getClearWidth(Context context) {
        if (sClearWidth == 0) {
            sClearWidth = Utils.getClearWidth(context);
        }
        return sClearWidth;
    }

    /**
     * Get Access point for Acknowledge Width.
     *
     * @return int Width that Acknowledge Button should cover, calculated by getAcknowledgeWidth in Utils.
     * @see Utils
     */
    public static int getAcknowledgeWidth(Context context) {
        if (sAcknowledgeWidth == 0) {
            sAcknowledgeWidth = Utils.getAcknowledgeWidth(context);
        }
        return sAcknowledgeWidth;
    }

    /**
     * Cached in sGreyAcknowledgeWidth, separately from the width that getAcknowledgeWidth returns.
     */
    public static int getGreyAcknowledgeWidth(Context context) {
        if (sGreyAcknowledgeWidth == 0) {
            sGreyAcknowledgeWidth = Utils.getGreyAcknowledgeWidth(context);
        }
        return sGreyAcknowledgeWidth;
    }

    // Pass through onTouch events to GestureDetector.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A detected fling consumes the event here, so the ACTION_UP snap below does not run for
        // it and the fling's own scroll stands.
        Boolean onTouchConsumed = mGestureDetector.onTouchEvent(event);
        if (onTouchConsumed)
            return true;

        event.getRawX();

        // Determines if the action is start of scroll, scrolling or end of scroll.
        switch (event.getAction()) {
            // Initial touch form screen.

            case MotionEvent.ACTION_DOWN:
                // Record where the drag started; ACTION_MOVE measures both axes from this point.
                startX = event.getX();
                startY = event.getY();
                unTouched();
                return true;

            // The action has ended so scroll to correct location depending on mShowAckView.
            case MotionEvent.ACTION_UP: // lift up. figure out where we're going to and scroll there.
                // Snap to whichever target the last ACTION_MOVE chose; no move at all leaves the
                // previous value of mShowAckView.
                if (mShowAckView) {
                    Logger.get().i(this, "@test scroll to ack view ");
                    currentSelectedItem = 1;
                    scrollToAckView();

                } else {
                    Logger.get().i(this, "@test scroll back to content ");
                    currentSelectedItem = 2;
                    scrollToItem();
                }
                break;

            // The User is scrolling.
            case MotionEvent.ACTION_MOVE: // moving
                moveX = event.getX();
                endY = event.getY();

                // Moving left to right.
                if (this.moveX > startX) {
                    int diffX;
                    diffX = (int) (Math.abs(moveX - startX));
                    diffY = (int) (Math.abs(endY - startY));
                    // The drag counts as touched when it is mostly horizontal, or when it has
                    // moved at least 20 px right even if it is more vertical.
                    if (diffY <= diffX) {
                        touched();
                    } else {
                        if ((diffX >= 20)) { //move more than 20px then touched.
                            touched();
                        } else {
                            unTouched();
                        }
                    }
                    Logger.get().i(this, "@test diffX  " + diffX + "   ackWidth " + getAcknowledgeWidth(this.getContext()));
                    // The drag must pass half the acknowledge width, e.g. with a 200 px width it
                    // needs more than 100 px to the right.
                    if (diffX > getAcknowledgeWidth(this.getContext()) / 2) {
                        mShowAckView = true;
                    } else {
                        mShowAckView = false;
                    }
                    Logger.get().i(this, "@test mShowAckView  " + mShowAckView);
                } else {
                    mShowAckView = false;
                }

                break;
        }
        return onTouchConsumed;
    }

    /**
     * Shows the action label and icon on the given text view and colours the row container behind
     * it.
     */
    private void showActionView(TextView textView,
                                String actionText,
                                int actionIcon,
                                int backgroundColor,
                                int actionWidth,
                                int gravity) {

        textView.setVisibility(VISIBLE);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) textView.getLayoutParams();

        ConstraintLayout.LayoutParams layoutParams;

        // backgroundColor is a color resource id, not a color value; only acknowledge_bg gives the
        // text wrap-content width, all others fill the container.
        if (backgroundColor != R.color.acknowledge_bg) {
            layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        }

        textView.setLayoutParams(layoutParams);

        //ALWAYS CENTER
        textView.setGravity(Gravity.CENTER);
        textView.setText(actionText);

        // For drawable top adjustment.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, actionIcon, 0, 0);

        // The colour goes on the container, not the text view, so it shows across the whole
        // revealed area.
        mClearContainer.setBackgroundColor(getResources().getColor(backgroundColor));
    }

    private void showAcknowledge() {

        showActionView(mTextAction,
                getContext().getResources().getString(R.string.alarm_acknowledge),
                R.drawable.ic_acknowledge_alarm,
                R.color.color_leaf,
                Utils.getAcknowledgeWidth(getContext()),
                13);
    }

    private void showGreyAcknowledge() {
        showActionView(mTextAction,
                getContext().getResources().getString(R.string.alarm_acknowledge),
                R.drawable.ic_acknowledge_alarm,
                R.color.alarms_row_divider,
                Utils.getGreyAcknowledgeWidth(getContext()),
                11);
    }

    private void touched() {
        if (viewTouchListener != null) {
            viewTouchListener.onViewTouch();
        }
    }

    private void unTouched() {
        if (viewTouchListener != null) {
            viewTouchListener.onViewUntouch();
        }
    }


    private void showClear() {
        showActionView(mTextAction,
                getContext().getResources().getString(R.string.alarm_clear),
                R.drawable.ic_clear_alarm,
                R.color.clear_bg,
                Utils.getClearWidth(getContext()),
                13);
    }

    private void showGreyClear() {
        showActionView(mTextAction,
                getContext().getResources().getString(R.string.alarm_clear),
                R.drawable.ic_clear_alarm,
                R.color.alarms_row_divider,
                Utils.getClearWidth(getContext()),
                13);
    }

    /**
     * Returns the horizontal scroll offset for a position. Content sits one acknowledge width in,
     * e.g. a 200 px width gives scrollTo(200, 0), while acknowledge and clear give 0.
     */
    private int getScrollToDistance(int buttonPosition) {
        int width = 0;
        switch (buttonPosition) {
            // Clear: no offset.
            case CLEAR_POSITION:
                break;
            // Acknowledge: no offset, the acknowledge view is shown at the left edge.
            case ACKNOWLEDGE_POSITION:

                break;
            // Content.
            case CONTENT_POSITION:
                width = getAcknowledgeWidth(this.getContext());
                break;
        }
        Logger.get().i(this, "getScrollToDistance width " + width);
        return width;
    }

    /**
     * Returning false keeps the detector from consuming the down event, so onTouch still records
     * the start point.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    /**
     * May be null; touched and unTouched then do nothing.
     */
    public void setOnViewTouchListener(ViewTouchListener listener) {
        this.viewTouchListener = listener;
    }

    // Scroll Content into view.
    public void scrollToContent() {

        int width = getScrollToDistance(CONTENT_POSITION);
        scrollTo(width, 0);
    }

    public void scrollToItem() {

        scrollToContent();
    }

    /**
     * The item listener is told first, then the row scrolls to offset 0; the listener comes from
     * the public constructor.
     */
    public void scrollToAckView() {
        mListItemClickListener.onViewTouched(this);
        int width = getScrollToDistance(ACKNOWLEDGE_POSITION);
        scrollTo(width, 0);
    }

    /**
     * position is only logged; the scroll target is always the content offset.
     */
    public void scrollToContent(int position) {
        int width = getScrollToDistance(CONTENT_POSITION);
        scrollTo(width, 0);
        Logger.get().d(this, "scrollToContent position " + position + " width " + width);
    }

    /**
     * One-shot: the scroll runs on the next layout pass and the listener then clears itself.
     */
    public void scrollToContentOnLayout() {
        mLayoutListener = new OnLayoutListener() {
            @Override
            public void triggerScroll() {
                // Force to right position after layout is done.
                AlarmHorizontalScrollView.this.scrollTo(getScrollToDistance(CONTENT_POSITION), 0);
                mLayoutListener = null;
            }

        };
    }


    /**
     * Scroll after super.onLayout so the children are measured and the content offset can be
     * reached.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mLayoutListener != null) {
            mLayoutListener.triggerScroll();
        }
    }

    /**
     * Determines if the object has been acknowledged previously in the lifecycle
     * of the current object.
     *
     * @param acknowledged A Boolean value of the Acknowledged attribute the object that
     *                     this ScrollView is based around.
     */
    public void setIsAcknowledged(Boolean acknowledged) {
        misAcknowledged = acknowledged;
        mStart = false;
    }

    /**
     * Interface used for View OnLayout method.
     */
    public interface OnLayoutListener {
        void triggerScroll();
    }

    private void animateScroll(final int finalWidth) {
        // Animate Scrolling.
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "scrollY",
                new int[]{finalWidth});
        animator.setDuration(1000);
        animator.start();
    }

    /**
     * A swipe needs more horizontal than vertical movement, over 100 px of travel and over 100
     * px/s. Any exception is printed and the fling is reported as unhandled.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean result = false;
        try {
            float diffY = e2.getY() - e1.getY();
            float diffX = e2.getX() - e1.getX();
            float absDiffX = Math.abs(diffX);
            Logger.get().i(this,"@test onSwipe diff X "+absDiffX+"   Velocity X" + Math.abs(velocityX) );
            if (Math.abs(diffX) > Math.abs(diffY)
                    && absDiffX > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                if (diffX > 0) {
                    onSwipeRight();
                } else {
                    onSwipeLeft();
                }

                result = true;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return result;
    }

    //while swipe right to View Ack button
    private void onSwipeRight() {
        Logger.get().i(this,"@test onSwipeRight");
        scrollToAckView();
    }
    //while swipe Left to View content.
    private void onSwipeLeft() {
        Logger.get().i(this,"@test onSwipeLeft");
        scrollToItem();
    }

    @Override
    public boolean isDebuggable() {
        // Logger output from this view depends on developer mode.
        return MPCConfig.getInstance().isDeveloperMode;
    }
}
