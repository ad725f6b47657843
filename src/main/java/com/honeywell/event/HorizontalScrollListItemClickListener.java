package com.honeywell.event;

import com.honeywell.view.AlarmHorizontalScrollView;

/**
 * Told when a swipeable alarm row is touched.
 */
public interface HorizontalScrollListItemClickListener {
    void onViewTouched(AlarmHorizontalScrollView view);
}
