/*
 * Stand-in for the unserved tkrefreshlayout library (com.lcodecore.tkrefreshlayout): what a
 * header calls when its finish animation is over.
 */
package com.lcodecore.tkrefreshlayout;

public interface OnAnimEndListener {
    void onAnimEnd();
}
