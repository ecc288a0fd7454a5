/*
 * Makes a view draggable up and down: the listener stores the finger's Y on press and shifts the
 * view's translation on each move.
 */
package com.obtetec.alateacher.utils;

import android.view.MotionEvent;
import android.view.View;

public class DragViewUtil {

    public static void registerDragAction(View view) {
        view.setOnTouchListener(new TouchListener());
    }

    private static class TouchListener implements View.OnTouchListener {

        private float downY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // getY is measured within the view, which moves with the finger, so downY
                    // stays the anchor; e.g. downY 40 and a move at 55 adds 15.
                    v.setTranslationY(v.getTranslationY() + event.getY() - downY);
                    break;

            }
            return true;
        }
    }
}
