package com.honeywell.viewer;

import static org.junit.Assert.assertEquals;

import com.honeywell.gestures.GestureUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The drag area of the device list hides on an upward swipe of at least a tenth of its height. */
public class SwipeGestureTest {

    @Test
    public void onlyLongEnoughUpwardSwipesCount() {
        List<Integer> swipes = new ArrayList<>();
        GestureUtils.SwipeUpGestureDetection(swipes::add, -30f, -5);   // too short
        GestureUtils.SwipeUpGestureDetection(swipes::add, 120f, 40);   // downward
        GestureUtils.SwipeUpGestureDetection(swipes::add, -60f, -10);  // just enough
        GestureUtils.SwipeUpGestureDetection(swipes::add, -300f, -50);
        assertEquals(2, swipes.size());
        assertEquals(60, (int) swipes.get(0));
        assertEquals(300, (int) swipes.get(1));
    }
}
