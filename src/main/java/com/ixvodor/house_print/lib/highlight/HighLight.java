package com.ixvodor.house_print.lib.highlight;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.ixvodor.house_print.lib.highlight.position.OnBaseCallback;
import com.ixvodor.house_print.lib.highlight.shape.LightShape;
import com.ixvodor.house_print.lib.highlight.shape.RectLightShape;
import com.ixvodor.house_print.lib.highlight.view.HightLightView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * First-use guide over an activity: a dimmed layer with holes over chosen views and a tip
 * layout next to each. Highlights are added once the screen is laid out (setOnLayoutCallback),
 * then show() puts the layer up. With enableNext the highlights come one at a time and next()
 * moves on (past the last one it removes the guide); otherwise all show together. A tap on the
 * layer calls the click callback, and also removes the guide when autoRemove is on. remove() takes
 * the layer away and calls the remove callback.
 */
public class HighLight {

    public interface OnLayoutCallback {
        void onLayouted();
    }

    public interface OnRemoveCallback {
        void onRemove();
    }

    public interface OnClickCallback {
        void onClick();
    }

    public interface OnNextCallback {
        void onNext(HightLightView hightLightView, View targetView, View tipView);
    }

    private final Activity activity;
    private final ViewGroup anchor;
    private final List<HightLightView.Item> items = new ArrayList<>();
    private HightLightView hightLightView;
    private boolean autoRemove = true;
    private boolean intercept = true;
    private boolean next;
    private int position = -1;
    private boolean showing;
    private OnRemoveCallback onRemoveCallback;
    private OnClickCallback clickCallback;
    private OnNextCallback onNextCallback;

    public HighLight(Context context) {
        this.activity = findActivity(context);
        this.anchor = activity.findViewById(android.R.id.content);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("HighLight needs an activity context");
    }

    public HighLight autoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
        return this;
    }

    public HighLight intercept(boolean intercept) {
        this.intercept = intercept;
        return this;
    }

    public HighLight enableNext() {
        this.next = true;
        return this;
    }

    /**
     * Runs the callback once the screen has been laid out (at once if it already is).
     */
    public HighLight setOnLayoutCallback(OnLayoutCallback callback) {
        if (anchor.isLaidOut() && anchor.getWidth() > 0) {
            anchor.post(callback::onLayouted);
        } else {
            anchor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    callback.onLayouted();
                }
            });
        }
        return this;
    }

    public HighLight setOnRemoveCallback(OnRemoveCallback onRemoveCallback) {
        this.onRemoveCallback = onRemoveCallback;
        return this;
    }

    public HighLight setClickCallback(OnClickCallback clickCallback) {
        this.clickCallback = clickCallback;
        return this;
    }

    public HighLight setOnNextCallback(OnNextCallback onNextCallback) {
        this.onNextCallback = onNextCallback;
        return this;
    }

    public HighLight addHighLight(int viewId, int tipLayout, OnBaseCallback position) {
        return addHighLight(anchor.findViewById(viewId), tipLayout, position, null);
    }

    public HighLight addHighLight(View view, int tipLayout, OnBaseCallback position) {
        return addHighLight(view, tipLayout, position, null);
    }

    public HighLight addHighLight(int viewId, int tipLayout, OnBaseCallback position, LightShape shape) {
        return addHighLight(anchor.findViewById(viewId), tipLayout, position, shape);
    }

    /**
     * Adds a highlight; a missing (null) view is skipped.
     */
    public HighLight addHighLight(View view, int tipLayout, OnBaseCallback position, LightShape shape) {
        if (view == null) {
            return this;
        }
        float radius = 6 * activity.getResources().getDisplayMetrics().density;
        items.add(new HightLightView.Item(view, boundsInAnchor(view), tipLayout, position,
                shape != null ? shape : new RectLightShape(0, 0, 0, radius, radius)));
        return this;
    }

    private RectF boundsInAnchor(View view) {
        int[] viewLocation = new int[2];
        int[] anchorLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        anchor.getLocationInWindow(anchorLocation);
        float left = viewLocation[0] - anchorLocation[0];
        float top = viewLocation[1] - anchorLocation[1];
        return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
    }

    public HightLightView getHightLightView() {
        return hightLightView;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Puts the guide layer up with the first highlight (step mode) or all of them.
     */
    public HighLight show() {
        if (showing) {
            return this;
        }
        hightLightView = new HightLightView(activity);
        hightLightView.setOnClickListener(v -> {
            if (clickCallback != null) {
                clickCallback.onClick();
            }
            if (autoRemove) {
                remove();
            }
        });
        // without intercept, touches reach the screen below
        hightLightView.setClickable(intercept);
        anchor.addView(hightLightView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (next) {
            position = 0;
            hightLightView.showItems(items.isEmpty() ? Collections.emptyList() : Collections.singletonList(items.get(0)));
        } else {
            hightLightView.showItems(items);
        }
        return this;
    }

    /**
     * Step mode: shows the next highlight, or removes the guide after the last one.
     */
    public HighLight next() {
        if (!showing || !next) {
            return this;
        }
        position++;
        if (position >= items.size()) {
            remove();
            return this;
        }
        HightLightView.Item item = items.get(position);
        hightLightView.showItems(Collections.singletonList(item));
        if (onNextCallback != null) {
            onNextCallback.onNext(hightLightView, item.target, item.tipView);
        }
        return this;
    }

    /**
     * Takes the guide away and calls the remove callback.
     */
    public void remove() {
        if (!showing) {
            return;
        }
        anchor.removeView(hightLightView);
        showing = false;
        position = -1;
        if (onRemoveCallback != null) {
            onRemoveCallback.onRemove();
        }
    }
}
