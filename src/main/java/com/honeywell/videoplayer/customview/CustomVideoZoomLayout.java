/*
 * Pinch-zooms and pans its first child by setting the child's scale and translation from touch
 * events. The touch listener first updates a drag/zoom mode and the pan offsets. It then feeds the
 * event to a scale detector, whose onScale changes the scale, and to a gesture detector that
 * forwards double taps. While dragging or zooming, the offsets are clamped so the scaled child
 * still covers the layout, then applied. A touch shorter than 100 ms becomes a click. The pan
 * offset is kept between gestures, so a new drag continues from where the last one ended.
 */
package com.honeywell.videoplayer.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.RelativeLayout;

import com.honeywell.videoplayer.wss.WssPlayerView;

import java.util.Calendar;

public class CustomVideoZoomLayout extends RelativeLayout implements ScaleGestureDetector.OnScaleGestureListener {

    /**
     * Scale stays between 1x and 4x; at 1x a single-finger touch does not start a drag.
     */
    private static final float MAX_ZOOM = 4.0f;
    private static final float MIN_ZOOM = 1.0f;

    private enum Mode {
        NONE,
        DRAG,
        ZOOM
    }

    private Mode mode = Mode.NONE;
    private float scale = 1.0f;
    /**
     * 0 means no previous factor; onScale uses it to skip one event after a change of direction.
     */
    private float lastScaleFactor = 0f;

    // These objects are a part of the touch functionality
    private float startX = 0f;
    private float startY = 0f;
    private float dx = 0f;
    private float dy = 0f;
    /**
     * Offset at the end of the last gesture, so the next drag resumes from it instead of jumping
     * back.
     */
    private float prevDx = 0f;
    private float prevDy = 0f;

    /**
     * Milliseconds between down and up below which a touch counts as a click.
     */
    private static final int DURATION_OF_CLICK = 100;
    private long mClickTime;
    private static final int CONST_NUMBER_2 = 2;

    /**
     * Must be set before any double tap, since onDoubleTap calls it without a null check.
     */
    private WssPlayerView.CustomVideoDoubleTapListener mCustomVideoDoubleTapListener;

    public CustomVideoZoomLayout(Context context) {
        super(context);
        init(context);
    }

    public CustomVideoZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomVideoZoomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setCustomVideoDoubleTapListener(WssPlayerView.CustomVideoDoubleTapListener customVideoDoubleTapListener) {
        mCustomVideoDoubleTapListener = customVideoDoubleTapListener;
    }

    public  void init (Context context) {
        final ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(context, this);
        final GestureDetector gestureDetector = new GestureDetector(context, new CustomVideoGestureDetector());

        // Set the touch listener to control the gesture
        setOnTouchListener((view, event) -> {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    mClickTime = Calendar.getInstance().getTimeInMillis();
                    if (scale > MIN_ZOOM) {
                        mode = Mode.DRAG;
                        // Subtracting the saved offset makes dx resume from prevDx: prevDx 50 and
                        // a touch at x 200 give startX 150, so moving to 210 gives dx 60.
                        startX = event.getX() - prevDx;
                        startY = event.getY() - prevDy;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mode == Mode.DRAG) {
                        dx = event.getX() - startX;
                        dy = event.getY() - startY;
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    mode = Mode.ZOOM;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    mode = Mode.DRAG;
                    // When one of two fingers lifts, the anchor is rebuilt from the finger still
                    // down, so the drag goes on without a jump.
                    int remainingIndex = event.getActionIndex() == 0 ? 1 : 0;
                    startX = event.getX(remainingIndex) - dx;
                    startY = event.getY(remainingIndex) - dy;
                    break;
                case MotionEvent.ACTION_UP:
                    mode = Mode.NONE;
                    // Saved so the next gesture starts from this offset.
                    prevDx = dx;
                    prevDy = dy;
                    long currentTime = Calendar.getInstance().getTimeInMillis();

                    if (( currentTime - mClickTime) < DURATION_OF_CLICK) {
                        view.performClick();
                    }
                    break;
                default:
                    // Other actions, such as a cancel, end the gesture the same way an up does,
                    // but never count as a click.
                    mode = Mode.NONE;
                    prevDx = dx;
                    prevDy = dy;
                    break;
            }
            // Both detectors see every event after mode handling; onScale may change scale before
            // the clamp below.
            scaleGestureDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            if ((mode == Mode.DRAG && scale >= MIN_ZOOM) || mode == Mode.ZOOM) {
                // Keeps the parent from taking over the touch stream while the child is being
                // moved or zoomed.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Example: width 1000 at scale 2 gives (1000 - 500) / 2 * 2 = 500; height 600 at
                // scale 2 gives (600 - 300) / 2 * 2 = 300. At scale 1 both are 0.
                float maxDx = (child().getWidth() - (child().getWidth() / scale)) / CONST_NUMBER_2 * scale;
                float maxDy = (child().getHeight() - (child().getHeight() / scale)) / CONST_NUMBER_2 * scale;
                // Clamps into [-maxDx, maxDx]: dx 700 with maxDx 500 becomes 500.
                dx = Math.min(Math.max(dx, -maxDx), maxDx);
                dy = Math.min(Math.max(dy, -maxDy), maxDy);
                applyScaleAndTranslation();
            }
            return true;
        });
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        Log.i("Zoom Factor", String.valueOf(scaleFactor));

        // When changing direction via scaling,
        // the first event kinda stutters. That's because the scaleFactor is greater than 1
        // (or less than 1) in the first event when it should actually be around 0
        // (same logic with scaleFactor sign change)
        if (lastScaleFactor != 0 && Math.signum(scaleFactor) != Math.signum(lastScaleFactor)) {
            lastScaleFactor = 0;
        } else {
            // Don't let the object get too small or too large.
            scale = Math.max(MIN_ZOOM, Math.min(scale *= scaleFactor, MAX_ZOOM));
            lastScaleFactor = scaleFactor;
        }
        return true;
    }

    public void resetZoom() {
        scale = 1.0f;
        dx = 0;
        dy = 0;
        // Guarded because reset may be called before any child has been added.
        if (child() != null) {
            applyScaleAndTranslation();
        }
    }

    private void applyScaleAndTranslation() {
        child().setScaleX(scale);
        child().setScaleY(scale);
        child().setTranslationX(dx);
        child().setTranslationY(dy);
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    private View child() {
        // Only the first child is transformed; this is null when the layout is empty.
        return getChildAt(0);
    }

    private class CustomVideoGestureDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Double taps go to the listener, which decides what they do.
            mCustomVideoDoubleTapListener.handleDoubleTap();
            return true;
        }
    }
}
