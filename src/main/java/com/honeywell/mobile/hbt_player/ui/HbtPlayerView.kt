/*
 * Frame layout that inflates a surface for video and a text view for player info, and turns touch
 * gestures into PtzAction callbacks while isPtzEnabled is set. Pinches become zoom actions.
 * Single-pointer drags past ptzMinTouchRequired pixels become pan and tilt actions. onTouchEvent
 * sends each event to the scale detector, and also to the scroll detector while only one pointer
 * is down.
 */
package com.honeywell.mobile.hbt_player.ui

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.SurfaceView
import android.widget.FrameLayout
import android.widget.TextView
import com.honeywell.mobile.hbt_player.R

class HbtPlayerView : FrameLayout {

    var playerSurfaceView: SurfaceView? = null
    var playerInfoView: TextView? = null
    var isPtzEnabled: Boolean = false
    var ptzListener: PtzListener? = null
    /**
     * Counts pointers down beyond the first; a nonzero count keeps events from the pan detector so
     * a pinch does not also pan.
     */
    private var mExtraPointerCount = 0
    private lateinit var mScaleGestureDetector: ScaleGestureDetector
    private lateinit var mPanGestureListener: GestureDetector
    var ptzMinTouchRequired = 50

    interface PtzListener {
        fun onPtzAction(action: PtzAction)
    }

    enum class PtzAction {
        PAN_LEFT, PAN_RIGHT, TILT_UP, TILT_DOWN, ZOOM_IN, ZOOM_OUT
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initViews()
        registerTouchListeners()
    }

    private fun initViews() {
        // attachToRoot true adds the inflated children to this view, so the lookups below search
        // this layout.
        LayoutInflater.from(context).inflate(R.layout.view_hbt_player, this, true).apply {
            playerSurfaceView = findViewById(R.id.hbtSurfaceView)
            playerInfoView = findViewById(R.id.hbtPlayerInfoView)
        }
    }

    private fun registerTouchListeners() {
        mScaleGestureDetector = ScaleGestureDetector(
            context,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    // Each scale event yields one action, so one pinch sends a stream of zoom
                    // actions; an unchanged span sends none.
                    if (detector.currentSpan > detector.previousSpan) {
                        ptzListener?.onPtzAction(PtzAction.ZOOM_IN)
                    } else if (detector.currentSpan == detector.previousSpan) {
                        return true
                    } else {
                        ptzListener?.onPtzAction(PtzAction.ZOOM_OUT)
                    }
                    return true
                }
            }
        )
        mPanGestureListener = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float,
                                      distanceY: Float): Boolean {
                    // Returning false during a pinch keeps scrolling from sending pan or tilt
                    // alongside zoom.
                    if (mScaleGestureDetector.isInProgress) {
                        return false
                    }
                    // Distances are measured from the gesture's first down event, not from the
                    // previous scroll step, so once past the threshold every further scroll event
                    // repeats the action. With a threshold of 50, a drag from x=100 to x=180 gives
                    // diffX 80 and sends PAN_RIGHT. A diagonal drag can send a pan and a tilt in
                    // the same event.
                    val diffX = e2.x - (e1 ?: return false).x
                    val diffY = e2.y - (e1 ?: return false).y
                    if (diffX > ptzMinTouchRequired) {
                        ptzListener?.onPtzAction(PtzAction.PAN_RIGHT)
                    }
                    if (diffX < -ptzMinTouchRequired) {
                        ptzListener?.onPtzAction(PtzAction.PAN_LEFT)
                    }
                    // Screen y grows downward, so a downward drag gives a positive diffY and
                    // TILT_DOWN.
                    if (diffY > ptzMinTouchRequired) {
                        ptzListener?.onPtzAction(PtzAction.TILT_DOWN)
                    }
                    if (diffY < -ptzMinTouchRequired) {
                        ptzListener?.onPtzAction(PtzAction.TILT_UP)
                    }
                    return true
                }
            }
        )
    }

    /**
     * The non-short-circuit or makes the scale detector see every event even when the pan detector
     * handles it; super runs only when neither detector reports the event as handled.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isPtzEnabled) {
            return super.onTouchEvent(event)
        }
        // A new gesture or a cancel resets the count, so each gesture starts counting from zero.
        if (event.actionMasked == MotionEvent.ACTION_DOWN ||
            event.actionMasked == MotionEvent.ACTION_CANCEL) {
            mExtraPointerCount = 0
        }
        if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            mExtraPointerCount++
        }
        if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) {
            mExtraPointerCount--
        }
        // Panning is only handled while a single pointer is down
        return mScaleGestureDetector.onTouchEvent(event) or
                (if (mExtraPointerCount == 0) mPanGestureListener.onTouchEvent(event) else false)
                || super.onTouchEvent(event)
    }
}
