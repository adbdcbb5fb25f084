/*
 * Paints a three-part decorative border behind a RelativeLayout's children: a top image, a middle
 * strip repeated to fill the height, and a bottom image. It can also wrap a content bitmap in the
 * same border for printing. initData loads the source images on a worker thread through RxUtils
 * and saves each one under the "border" save path if no file of that name exists yet. Its callback
 * runs updateBitmap, which scales the images to the view width and pads the layout so children sit
 * inside the frame. onDraw refits the middle strip to the current height on every pass, and reset
 * recycles all bitmaps.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.company.base_library.utils.RxListener;
import com.company.base_library.utils.RxUtils;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorElementBorder;
import com.ixvodor.house_print.widget.base_widget.utils.ResLoadUtils;
import com.ixvodor.utils_lib.BitmapUtils;
import com.ixvodor.utils_lib.FileUtils;

import java.io.File;

public class LabelBorderBg extends RelativeLayout {
    /**
     * Source bitmaps as loaded. They are kept unscaled so updateBitmap can rescale them for any
     * width.
     */
    private Bitmap mTop, mLine, mBottom;
    /**
     * Width-scaled copies that are actually drawn. mDrawLine is replaced again on every draw and
     * print to fit the available height.
     */
    private Bitmap mDrawTop, mDrawLine, mDrawBottom;
    /**
     * Number of middle strips set by the last reChangeLineHeight call and used by onDraw.
     */
    private int mCount = 0;
    private Paint paint=new Paint();
    private EditorElementBorder labelBorderBean;

    public LabelBorderBg(Context context) {
        this(context, null);
    }

    public LabelBorderBg(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelBorderBg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        // A ViewGroup skips onDraw by default, so without this call the border would never be
        // painted.
        setWillNotDraw(false);
    }

    public EditorElementBorder getLabelBorderBean() {
        return labelBorderBean;
    }

    //拿到打印用的图片
    public Bitmap getPrintBitmap(Bitmap bitmap) {
        // Only a border with all three images is drawn around the content; otherwise the content
        // is returned as it is.
        if (mDrawBottom == null || mDrawTop == null || mDrawLine == null) {
            return bitmap;
        }
        if (bitmap == null) {
            // With no content given, a snapshot of this view is returned instead.
            return BitmapUtils.viewConversionBitmap(this);
        }
        // Example: content 250 px high and a 100 px strip give lineCount 2. The strip is then
        // rescaled to ceil(250 / 2) = 125 px so two strips cover the content. Content shorter than
        // one strip gives lineCount 0, and the single strip is stretched to the content height.
        int lineCount = bitmap.getHeight() / mDrawLine.getHeight();
        if (lineCount != 0) {
            int height = (int) Math.ceil((((double) bitmap.getHeight()) / lineCount));
            mDrawLine = Bitmap.createScaledBitmap(mDrawLine, getWidth(), height, true);
        } else {
            mDrawLine = Bitmap.createScaledBitmap(mDrawLine, getWidth(), bitmap.getHeight(), true);
        }
        // With lineCount 0, drawLineAndBottom still draws one strip, so the height reserved is
        // never less than one strip.
        int lineHeight = Math.max(mDrawLine.getHeight(), mDrawLine.getHeight() * lineCount);
        mDrawTop.setDensity(bitmap.getDensity());
        mDrawLine.setDensity(bitmap.getDensity());
        mDrawBottom.setDensity(bitmap.getDensity());
        // RGB_565 has no alpha, so the canvas is filled white first. The extra 5 px matches the
        // border and content drawn 5 px down.
        Bitmap printBitmap = Bitmap.createBitmap(getWidth(), mDrawBottom.getHeight() + mDrawTop.getHeight() + lineHeight + 5, Bitmap.Config.RGB_565);
        printBitmap.setDensity(bitmap.getDensity());
        Canvas canvas = new Canvas(printBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(mDrawTop, 0, 5, paint);
        canvas.translate(0, 5);
        drawLineAndBottom(canvas, lineCount);
        canvas.translate(0, -5);
        float[] margin = labelBorderBean.getMargin();
        // The content's x offset is margin[0] taken as a fraction of the top image's width,
        // matching the left padding set in updateBitmap.
        canvas.drawBitmap(bitmap, (int) (mDrawTop.getWidth() * margin[0]), mDrawTop.getHeight() + 5, paint);
        // The input bitmap is recycled here, so the caller must not use it after this call.
        bitmap.recycle();
        return printBitmap;
    }


    /**
     * Scales to width w and keeps the aspect ratio. Example: a 200x50 image with w = 400 gives
     * scale 4 and h = 100.
     */
    private Bitmap changeBitmap(int w, Bitmap lineBitmap) {
        float scale = (float) lineBitmap.getWidth() / lineBitmap.getHeight();
        Bitmap copyBit = lineBitmap.copy(lineBitmap.getConfig(), true);
        int h = (int) (w / scale);
        return Bitmap.createScaledBitmap(copyBit, w, h, true);
    }

    public void initData(EditorElementBorder bean) {
        if (bean == null) {
            reset();
            return;
        }
        // The same border id reloads nothing and only rescales the current images to the current
        // width.
        if (labelBorderBean != null && labelBorderBean.getId().equals(bean.getId())) {
            updateBitmap(getWidth());
            return;
        }
        this.labelBorderBean = bean;
        // A border without images leaves every draw bitmap null. updateBitmap therefore sets zero
        // padding and nothing is drawn.
        if (bean.getImages() == null || bean.getImages().isEmpty()) {
            reset();
            updateBitmap(getWidth());
            return;
        }
        // The old images are dropped here, on the thread that draws them, not on the worker.
        reset();
        RxUtils.createUseTimeThread(new RxListener() {
            @Override
            public void doInThread() {
                try {
                    // posType 0, 1 and 2 select the top, strip and bottom images. A later item
                    // with the same posType replaces the earlier one. The saved file takes its
                    // name from the text after the last "/" in the item's data.
                    for (EditorElementBorder.ImageItem item : bean.getImages()) {
                        if (item.getPosType() == 0 && !TextUtils.isEmpty(item.getData())) {
                            mTop = ResLoadUtils.loadNetOrLocaleBitmap(item.getData());
                            String substring = item.getData().substring(item.getData().lastIndexOf("/") + 1);
                            if (!new File(FileUtils.createSaveElementPath("border") + "/" + substring).exists()) {
                                if (mTop != null) {
                                    FileUtils.writeImagePng(mTop, FileUtils.createSaveElementPath("border") + "/" + substring, 100);
                                }
                            }
                        }
                        if (item.getPosType() == 1 && !TextUtils.isEmpty(item.getData())) {
                            mLine = ResLoadUtils.loadNetOrLocaleBitmap(item.getData());
                            String substring = item.getData().substring(item.getData().lastIndexOf("/") + 1);
                            if (!new File(FileUtils.createSaveElementPath("border") + "/" + substring).exists()) {
                                if (mLine != null) {
                                    FileUtils.writeImagePng(mLine, FileUtils.createSaveElementPath("border") + "/" + substring, 100);
                                }
                            }
                        }
                        if (item.getPosType() == 2 && !TextUtils.isEmpty(item.getData())) {
                            mBottom = ResLoadUtils.loadNetOrLocaleBitmap(item.getData());
                            String substring = item.getData().substring(item.getData().lastIndexOf("/") + 1);
                            if (!new File(FileUtils.createSaveElementPath("border") + "/" + substring).exists()) {
                                if (mBottom != null) {
                                    FileUtils.writeImagePng(mBottom, FileUtils.createSaveElementPath("border") + "/" + substring, 100);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // The exception is caught inside doInThread, so any images loaded before the
                    // failure stay in place.
                    e.printStackTrace();
                }
            }

            @Override
            public void doCallBack() {
                // Runs after the loading work finishes. It turns the freshly loaded sources into
                // the scaled draw bitmaps.
                updateBitmap(getWidth());
            }
        });
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 500 px view with a 100 px top and an 80 px bottom leaves 320 px. A 100 px
        // strip gives mCount 3, rescaled to 320 / 3 = 106 px, so integer division leaves 2 px
        // uncovered.
        reChangeLineHeight(getHeight());
        if (mDrawTop != null) {
            canvas.drawBitmap(mDrawTop, 0, 0, paint);
        }
        drawLineAndBottom(canvas, mCount);

    }

    /**
     * Stacks the strips directly below the top image and draws the bottom right after the last
     * strip. When count is 0, one strip is still drawn so the bottom does not overlap the top.
     */
    private void drawLineAndBottom(Canvas canvas, int count) {
        int top = mDrawTop == null ? 0 : mDrawTop.getHeight();
        if (mDrawLine != null) {
            for (int index = 0; index < count; index++) {
                canvas.drawBitmap(mDrawLine, 0, top, paint);
                top += mDrawLine.getHeight();
            }
            if (count == 0) {
                canvas.drawBitmap(mDrawLine, 0, top, paint);
                top += mDrawLine.getHeight();
            }
        }
        if (mDrawBottom != null) {
            canvas.drawBitmap(mDrawBottom, 0, top, paint);
        }
    }

    private void reChangeLineHeight(int height) {
        if (mDrawTop != null) {
            height -= mDrawTop.getHeight();
        }
        if (mDrawBottom != null) {
            height -= mDrawBottom.getHeight();
        }
        if (mDrawLine != null) {
            mCount = height / mDrawLine.getHeight();
            if (mCount != 0) {
                mDrawLine = Bitmap.createScaledBitmap(mDrawLine, getWidth(), height / mCount, true);
            } else {
                mDrawLine = Bitmap.createScaledBitmap(mDrawLine, getWidth(), height, true);
            }
        }
    }

    /**
     * Rescales only the parts whose source exists. Padding puts children inside the frame: left
     * and right are margin fractions of the top image's width, and top and bottom are the heights
     * of the top and bottom images.
     */
    public void updateBitmap(int width) {
        if (mTop != null) {
            mDrawTop = changeBitmap(width, mTop);
        }
        if (mLine != null) {
            mDrawLine = changeBitmap(width, mLine);
        }
        if (mBottom != null) {
            mDrawBottom = changeBitmap(width, mBottom);
        }
        if (labelBorderBean == null) {
            setPadding(0, 0, 0, 0);
        } else {
            float[] margin = labelBorderBean.getMargin();
            int left=mDrawTop!=null?(int) (mDrawTop.getWidth() * margin[0]):0;
            int top = mDrawTop==null?0:mDrawTop.getHeight();
            int right=mDrawTop!=null?(int) (mDrawTop.getWidth() * margin[1]):0;
            int bottom=mDrawBottom==null?0:mDrawBottom.getHeight();
            setPadding(left,top, right, bottom);
        }
        // The padding change needs a new layout as well as a redraw.
        invalidate();
        requestLayout();
    }

    /**
     * Recycles both the sources and the drawn copies and sets each to null, so drawing and
     * getPrintBitmap skip the parts that are gone.
     */
    private void reset() {
        if (mTop != null) {
            mTop.recycle();
            mTop = null;
        }
        if (mLine != null) {
            mLine.recycle();
            mLine = null;
        }
        if (mBottom != null) {
            mBottom.recycle();
            mBottom = null;
        }
        if (mDrawTop != null) {
            mDrawTop.recycle();
            mDrawTop = null;
        }
        if (mDrawBottom != null) {
            mDrawBottom.recycle();
            mDrawBottom = null;
        }
        if (mDrawLine != null) {
            mDrawLine.recycle();
            mDrawLine = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Frees every border bitmap when the view leaves the window.
        reset();
    }
}
