/*
 * Holds one guide flag; the no-argument constructor leaves it false and the other constructor sets
 * it directly.
 */
package com.ixvodor.connect_library.event;

/**
 * 刷新首页事件
 */
public class S1RefreshHomeEvent {
    private boolean isGuide;

    public boolean isGuide () {
        return isGuide;
    }

    public void setGuide( boolean guide ) {
        isGuide = guide;
    }

    public S1RefreshHomeEvent(){}

    public S1RefreshHomeEvent( boolean isGuide ) {
        this.isGuide = isGuide;
    }
}
