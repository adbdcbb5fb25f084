/*
 * Stand-in for the unserved Doodle library (cn.hzw.doodle): the touch detector a DoodleView
 * passes its touches to.
 */
package cn.hzw.doodle;

import android.content.Context;

import cn.forward.androids.TouchGestureDetector;

public class DoodleTouchDetector extends TouchGestureDetector {

    public DoodleTouchDetector(Context context, DoodleOnTouchGestureListener listener) {
        super(context, listener);
    }
}
