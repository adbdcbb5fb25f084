/*
 * Holds two integer positions, top and topBlow, and a last flag; the constructor sets all three
 * together and setters can change them later, with no value checked or clamped.
 */
package com.ixvodor.house_print.bean;

public class SplashBean {

    private int top;
    private int topBlow;
    private boolean last;

    public SplashBean(int top, int topBlow, boolean last) {
        this.top = top;
        this.topBlow = topBlow;
        this.last = last;
    }

    public int getTop() {
        return top;
    }

    public int getTopBlow() {
        return topBlow;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setTopBlow(int topBlow) {
        this.topBlow = topBlow;
    }
}
