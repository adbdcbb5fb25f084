/*
 * Adapts one shared Listener to View.OnClickListener: each instance keeps its own sourceId and, on
 * every click, passes that id and the clicked view to the listener, so one handler can tell many
 * click sources apart.
 */
package com.ixvodor.house_print.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View __view) {
        mListener._internalCallbackOnClick(mSourceId, __view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId ,View callbackArg_0);
    }
}
