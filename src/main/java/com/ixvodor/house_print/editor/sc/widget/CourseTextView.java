/*
 * Draws a grid of text cells and reports which cell was tapped. addInitInfo sets the cell size,
 * divider width, font and items, and setColumnAndRow sets the grid shape; the cell pitch used for
 * both drawing and hit-testing is itemWidth + lineSpace across and itemHeight + lineSpace down.
 * onDraw draws an optional border, the interior divider lines and each item's text centred in the
 * cell at its x/y grid position. Text longer than four characters is split over two lines at 80%
 * of the font size. onTouchEvent treats a gesture as a click until it moves more than 10 px
 * vertically, and it keeps the parent HVScrollView from intercepting while a click is still
 * possible.
 */
package com.ixvodor.house_print.editor.sc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixvodor.house_print.widget.base_widget.bean.StringContentBean;
import com.ixvodor.house_print.widget.base_widget.widget.HVScrollView;

import java.util.ArrayList;
import java.util.List;

public class CourseTextView extends View {
    private Paint mPaint;//画笔
    private Paint mLinePaint;//画笔
    private int mWidth;
    private int mHeight;
    private float fontSize;
    private int itemWidth;
    private int itemHeight;
    private int lineSpace;
    private HVScrollView hvScrollView;
    private boolean hasBorder = true;

    private Typeface mFontType;

    private List<StringContentBean> mStringItems = new ArrayList<>();

    private int columns,rows;

    /**
     * Touch position from the last down or up event, and whether the current gesture still counts
     * as a click.
     */
    float mX;
    float mY;
    boolean isClick = true;

    private onItemClickListener onItemClickListener;

    /**
     * Installed on the canvas in onDraw to turn on anti-aliasing and bitmap filtering for
     * everything drawn.
     */
    private PaintFlagsDrawFilter paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);

    public interface onItemClickListener {
        void onItemClick(int position , int column ,int row);
    }

    public CourseTextView(Context context) {
        this(context, null);
    }

    public CourseTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Returns at most two lines: the first four characters and the rest. It also sets mPaint's
     * text size, and onDraw reads the font metrics right after this call. For example, "ABCDEF"
     * gives "ABCD" and "EF" at fontSize * 0.8.
     */
    private List<String> changeStr(String str){
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(str)){
            return list;
        }
        if (str.length() > 4){
            StringBuilder stringBuilder = new StringBuilder(str);
            stringBuilder.insert(4, "\n");
            list.add(str.substring(0,4));
            list.add(str.substring(4));
            mPaint.setTextSize(fontSize * 0.8F);
        }else {
            mPaint.setTextSize(fontSize);
            list.add(str);
        }
        return list;
    }

    public int getColumns() {
        return columns;
    }

    public int getRows() {
        return rows;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(paintFlagsDrawFilter);

        mWidth = getWidth();//获取View的宽（一开始设置好的大小）
        mHeight = getHeight();//获取View的高

        // The border is inset by half of lineSpace so the stroke stays inside the view.
        if (hasBorder) {
            //绘制矩形
            canvas.drawRect(lineSpace / 2, lineSpace / 2, mWidth - lineSpace / 2, mHeight - lineSpace / 2, mLinePaint);
            mLinePaint.setStrokeWidth(lineSpace);
        }

        // Starting at 1 draws only the interior lines. With itemWidth 100, lineSpace 2 and 3
        // columns, the vertical lines fall at x = 102 and 204.
        for (int i = 1; i < columns; i++) {
            //中间垂直的直线
            canvas.drawLine((itemWidth + lineSpace) * i, 0, (itemWidth + lineSpace) * i, mHeight, mLinePaint);
        }

        for (int i = 1; i < rows; i++) {
            //中间水平的直线
            canvas.drawLine(0, (itemHeight + lineSpace) * i, mWidth, (itemHeight + lineSpace) * i, mLinePaint);
        }

        for (StringContentBean stringItem : mStringItems) {
            if (TextUtils.isEmpty(stringItem.getContent())) {
                continue;
            }
            List<String> strList = changeStr(stringItem.getContent());
            // The metrics are read after changeStr so they match the text size it just chose.
            Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
            // This is the distance from a line's vertical centre to its baseline, so adding it
            // centres the glyphs on the target y.
            float offset = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;

            int strLength = stringItem.getContent().length();
            // The vertical step is a quarter of the cell pitch for two-line text and half of it
            // for one line. With a pitch of 60, one line sits near y = 30 in the cell, and two
            // lines near 15 and 30 plus the centring shift.
            int divide = strLength > 4 ? 4 : 2;

            offset = offset + (float) (itemHeight + lineSpace) / divide;

            float startY = stringItem.getY() * (itemHeight + lineSpace) + offset + lineSpace;

            for (String item : strList) {
                // Because the paint is centre-aligned, x is the middle of the cell: column * pitch
                // + pitch / 2.
                canvas.drawText(item, stringItem.getX() * (itemWidth + lineSpace) + (itemWidth + lineSpace) / 2, startY, mPaint);
                startY += offset;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //如果屏幕上触摸点数目大于1，说明用户进行了多指操作，非单点触摸，则不拦截
        if (event.getPointerCount() > 1)
            return false;

        // Stops the scroll view from taking the gesture while it may still be a tap.
        if(hvScrollView != null){
            hvScrollView.requestDisallowInterceptTouchEvent(true);
        }

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mX = event.getX();
                mY = event.getY();
                isClick = true;
                break;

            case MotionEvent.ACTION_MOVE:
                // Only vertical movement cancels the click. Once cancelled it stays cancelled
                // until the next ACTION_DOWN, and later moves hand interception back to the scroll
                // view.
                if (isClick) {
                    isClick = Math.abs(event.getY() - mY) <= 10;
                } else {
                    if(hvScrollView != null){
                        hvScrollView.requestDisallowInterceptTouchEvent(false);
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
                mX = event.getX();
                mY = event.getY();
                if (isClick) {
                    getPosition();
                } else {
                    if(hvScrollView != null){
                        hvScrollView.requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
        }

        // Returning false after the click is cancelled stops this view from consuming the rest of
        // the gesture.
        return isClick;
    }

    /**
     * Integer division of the up position by the cell pitch gives the cell. For example, with a
     * pitch of 102x60, a touch at (250, 130) and 3 columns, it gives column 2, row 2 and position
     * 2 * 3 + 2 = 8.
     */
    private void getPosition() {
        int clickWidth = itemWidth + lineSpace;
        int clickHeight = itemHeight + lineSpace;

        int column = (int) (mX / clickWidth);
        int row = (int) (mY / clickHeight);

        if (onItemClickListener != null)
            onItemClickListener.onItemClick(row * columns + column,column,row);
    }


    private void init() {
        mPaint = new Paint();
        // Centre alignment makes drawText's x the horizontal centre of the text.
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(3);
        mPaint.setColor(Color.BLACK);

        mLinePaint = new Paint();
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(3);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(Color.BLACK);
    }

    /**
     * Stores the item list itself and sets the divider stroke to lineSpace. Bold uses weight 600
     * on API 28 and above, and fake bold below that. It does not redraw; setmStringItems and
     * setColumnAndRow call invalidate.
     */
    public void addInitInfo(int itemWidth, int itemHeight, Typeface mFontType,
                            boolean hasBorder,
                            int lineSpace,
                            float fontSize,
                            boolean isBold, List<StringContentBean> items) {
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.mFontType = mFontType;
        this.hasBorder = hasBorder;
        this.lineSpace = lineSpace;
        this.fontSize = fontSize;
        this.mStringItems = items ;

        mLinePaint.setStrokeWidth(lineSpace);
        mPaint.setTextSize(this.fontSize);
        mPaint.setTypeface(this.mFontType);
        if(isBold){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                mPaint.setTypeface(Typeface.create(mFontType,600,false));
            }else {
                mPaint.setFakeBoldText(true);
            }
        }
    }

    public void setmStringItems(List<StringContentBean> mStringItems) {
        this.mStringItems = mStringItems;
        invalidate();
    }

    public void setOnItemClickListener(CourseTextView.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setColumnAndRow(int columns,int rows){
        this.columns = columns;
        this.rows=rows;
        invalidate();
    }

    public void setHvScrollView(HVScrollView hvScrollView) {
        this.hvScrollView = hvScrollView;
    }

    /**
     * Unlike setColumnAndRow, these setters do not trigger a redraw.
     */
    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }
}
