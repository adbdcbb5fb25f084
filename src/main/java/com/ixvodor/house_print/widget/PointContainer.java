/*
 * Overlays marker icons on a zoomable map view and keeps them pinned to map positions. One
 * full-size PointView is the first child, and each PointBean adds an ImageView marker above it,
 * with a drawable chosen by its color type and a click handler that forwards to the callback. The
 * container listens for the map's state changes. Each time the map reports its displayed
 * rectangle, onChanged lays every marker out centred on the bean's fractional x/y position inside
 * that rectangle. The bean keeps a reference to its marker view, so removal, positioning and icon
 * updates all reach the view through the bean.
 */
package com.ixvodor.house_print.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.company.base_library.utils.DensityUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.PointBean;
import com.ixvodor.house_print.ui.accept.goods.ColorTypeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc point构造类
 */
public class PointContainer extends ViewGroup implements PointView.OnMapStateChangedListener {
    private static final int LIMIT_MAX = 50;

    private final Context mContext;
    private PointView mMapView;
    private List<PointBean> mMarkers;
    /**
     * Pixel size of every marker, set once in initAttributes. It is also used in onChanged to
     * centre each marker on its point.
     */
    private int MARKER_WIDTH;
    private int MARKER_HEIGHT;
    private int MARKER_ANIM_DURATION;
    /**
     * 当前选择位置的点
     */
    private PointBean selectPointBean;
    /**
     * This may be null. Each click handler reads it at click time, so it can be set before or
     * after markers are added.
     */
    private OnMarkerClickCallback onMarkerClickCallback;

    public PointContainer(Context context) {
        this(context, null);
    }

    public PointContainer(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PointContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // This is assigned before initAttributes, because that method reads the styled attributes
        // through mContext.
        mContext = context;

        initAttributes(attrs);
        // The map view is added first, so it is child 0. Later marker views are drawn over it in
        // child order.
        initMapView();
    }

    /**
     * 初始化属性（宽、高、点动画time）
     */
    private void initAttributes(AttributeSet attrs) {
        // Without attrs, the marker size and duration take the same defaults as below.
        if (attrs == null) {
            MARKER_WIDTH = (int) DensityUtils.dip2px(getContext(), 15);
            MARKER_HEIGHT = (int) DensityUtils.dip2px(getContext(), 15);
            MARKER_ANIM_DURATION = 1200;
            return;
        }

        // Each value falls back to 15dp, or 1200 for the duration, when the layout leaves it
        // unset. getDimensionPixelOffset truncates the size to an int.
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.MapView);

        MARKER_WIDTH = ta.getDimensionPixelOffset(R.styleable.MapView_marker_width, (int) DensityUtils.dip2px(getContext(), 15));
        MARKER_HEIGHT = ta.getDimensionPixelOffset(R.styleable.MapView_marker_height, (int) DensityUtils.dip2px(getContext(), 15));
        MARKER_ANIM_DURATION = ta.getInteger(R.styleable.MapView_marker_anim_duration, 1200);

        ta.recycle();
    }

    private void initMapView() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mMapView = new PointView(mContext);
        // Registering this container is what routes the map's displayed rectangle to onChanged.
        mMapView.setOnMapStateChangedListener(this);
        addView(mMapView);
        mMapView.setLayoutParams(params);
    }

    /**
     * 四舍五入
     */
    private int roundValue(float value) {
        return Math.round(value);
    }

    /**
     * 添加Marker
     */
    public void addMarker(final PointBean pointBean) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(MARKER_WIDTH, MARKER_HEIGHT);
        ImageView imgSrc = new ImageView(mContext);
        // Storing the view in the bean lets deletePoint, onChanged and updatePoint find this
        // marker later.
        pointBean.setMarkerView(imgSrc);

        // The list stays null until the first marker is added. Readers of mMarkers check for null.
        if (mMarkers == null) mMarkers = new ArrayList<>();
        mMarkers.add(pointBean);
        addView(imgSrc);

        imgSrc.setLayoutParams(params);

        /**
         * Load image from drawable.
         */
        imgSrc.setImageResource(ColorTypeUtils.getDrawableByColorType(pointBean.getColorType()));
        // The lambda captures this bean and view, so a click reports the marker that was tapped.
        imgSrc.setOnClickListener(v -> {
            if (onMarkerClickCallback != null) {
                onMarkerClickCallback.onClick(imgSrc, pointBean);
            }
        });
        refreshMarker();
    }

    /**
     * 添加Marker
     */
    public void addMarkerList(List<PointBean> boothList) {
        //添加前清空点
        if (mMarkers != null && !mMarkers.isEmpty()) {
            // Every listed bean got its marker view when it was added, so getMarkerView is
            // non-null here.
            for (PointBean point : mMarkers) {
                View view = point.getMarkerView();
                view.clearAnimation();
                removeView(view);
            }
        }
        if (mMarkers != null) mMarkers.clear();
        // boothList must be non-null. An empty list leaves no markers but still refreshes the map.
        for (PointBean pointBean : boothList) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(MARKER_WIDTH, MARKER_HEIGHT);
            ImageView imgSrc = new ImageView(mContext);
            pointBean.setMarkerView(imgSrc);

            if (mMarkers == null) mMarkers = new ArrayList<>();
            mMarkers.add(pointBean);
            addView(imgSrc);

            imgSrc.setLayoutParams(params);

            /**
             * Load image from drawable.
             */
            imgSrc.setImageResource(ColorTypeUtils.getDrawableByColorType(pointBean.getColorType()));
            imgSrc.setOnClickListener(v -> {
                if (onMarkerClickCallback != null) {
                    onMarkerClickCallback.onClick(imgSrc, pointBean);
                }
            });
        }
        refreshMarker();
    }

    /**
     * 移除View
     */
    public void deletePoint(PointBean bean) {
        if (mMarkers != null && !mMarkers.isEmpty()) {
            // List removal uses equals. The view is removed separately, so a bean missing from the
            // list still loses its view.
            mMarkers.remove(bean);
        }
        View v = bean.getMarkerView();
        if (v != null) {
            v.clearAnimation();
            removeView(v);
        }
    }

    public PointView getMapView() {
        return mMapView;
    }

    /**
     * 获取标记点的个数
     */
    public int getMarkerListSize() {
        if (mMarkers == null) {
            return 0;
        }
        return mMarkers.size();
    }

    /**
     * 移动并且清除之前的标记点
     */
    public void moveAndClearOtherMarker(PointBean to) {
        if (mMarkers != null && !mMarkers.isEmpty()) {
            for (PointBean point : mMarkers) {
                View view = point.getMarkerView();
                view.clearAnimation();
                removeView(view);
            }

        }
        // Clearing the old markers leaves the list empty and non-null, so the addMarker call below
        // makes `to` the only marker.
        if (mMarkers != null) {
            mMarkers.clear();
        } else {
            mMarkers = new ArrayList<>();
        }
        //添加一个新的标记点
        addMarker(to);
        // The marker is in place before the map moves, so it can be positioned when the map
        // reports its new rectangle.
        mMapView.moveAndClearOtherMarker(to);

        // Remembered so that updatePoint can recolour this marker later.
        this.selectPointBean = to;
    }

    @Override
    public void onChanged(RectF rectF) {
        if (mMarkers == null)
            return;

        final float zoomWidth = rectF.width();
        final float zoomHeight = rectF.height();
        final float left = rectF.left;
        final float top = rectF.top;
        final int length = mMarkers.size();
        for (int i = 0; i < length; i++) {
            final PointBean pointBean = mMarkers.get(i);
            // The axis strings are fractions of the displayed map. For example, with left 100,
            // width 800, xaxis "0.25" and a marker width of 30, the centre is 300, so the marker
            // spans 285 to 315. A non-numeric axis string throws NumberFormatException.
            int newLeft = roundValue(left + zoomWidth * (Float.parseFloat(pointBean.getXaxis())) - MARKER_WIDTH * 1f / 2);
            int newTop = roundValue(top + zoomHeight * (Float.parseFloat(pointBean.getYaxis())) - MARKER_HEIGHT * 1f / 2);
            int newRight = roundValue(left + zoomWidth * (Float.parseFloat(pointBean.getXaxis())) + MARKER_WIDTH * 1f / 2);
            int newBottom = roundValue(top + zoomHeight * (Float.parseFloat(pointBean.getYaxis())) + MARKER_HEIGHT * 1f / 2);
            View v = pointBean.getMarkerView();
            v.layout(newLeft, newTop, newRight, newBottom);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every child, markers included, is placed at the origin at its measured size. Markers
        // stay there until the next onChanged call moves them to their points.
        if (changed) {
            final int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Children are measured with the container's own specs. The MATCH_PARENT map view
            // fills the container, while markers keep their fixed marker size.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 刷新Marker点
     */
    public void refreshMarker() {
        // Called after every add or replace, so the map view can refresh once the marker set has
        // changed.
        mMapView.refreshMarker();
    }

    public void setOnMarkerClickCallback(OnMarkerClickCallback onMarkerClickCallback) {
        this.onMarkerClickCallback = onMarkerClickCallback;
    }

    public void setOnSingleTapListener(PointView.OnSingleTapListener listener) {
        mMapView.setOnSingleTapListener(listener);
    }

    /**
     * 更新当前选择点的类型
     */
    public void updatePoint(int toColorType) {
        if (selectPointBean != null) {
            // Only the icon changes. The bean's own color type is not updated, so re-adding the
            // bean restores its old drawable.
            selectPointBean.getMarkerView().setImageResource(ColorTypeUtils.getDrawableByColorType(toColorType));
        }
    }

    public interface OnMarkerClickCallback {
        void onClick(View view, PointBean pointBean);
    }

}
