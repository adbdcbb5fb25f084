/*
 * Builds a background from up to three bitmaps, each scaled to the view width with its aspect
 * ratio kept. The top image is drawn at the origin, the centre image is repeated or stretched to
 * fill the middle, and the bottom image follows directly after. initContent computes the margins
 * as fractions of the width and loads the bitmaps on a worker thread. Its callback then calls
 * setContentHeight again, so the layout height (content height plus both margins) picks up the new
 * margins. The bitmap and margin fields are written on that worker and read in onDraw and
 * setContentHeight.
 */
package com.ixvodor.house_print.editor.sc.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.company.base_library.utils.RxListener;
import com.company.base_library.utils.RxUtils;
import com.ixvodor.house_print.widget.base_widget.bean.ImageContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.TwoTemplatesGoodsBean;
import com.ixvodor.house_print.widget.base_widget.utils.ResLoadUtils;

public class GoodsBgView extends FrameLayout {

    private Bitmap top,center,bottom;
    private int bottomMargin, topMargin;
    private Paint paint;
    private int contentHeight;

    public GoodsBgView(@NonNull Context context) {
        this(context, null);
    }

    public GoodsBgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsBgView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The middle space is the total height minus the top and bottom bitmap heights. For example,
     * contentHeight 500 with margins 20 and 30 and bitmaps 100 and 80 tall leaves 370. It returns
     * 0 before any content height is set, and can come out negative, in which case onDraw skips
     * the centre image.
     */
    private int getCenterHeight() {
        if (contentHeight == 0) {
            return 0;
        }
        int height = contentHeight + topMargin + bottomMargin;
        if (top != null) {
            height -= top.getHeight();
        }
        if (bottom != null) {
            height -= bottom.getHeight();
        }
        return height;
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        // A ViewGroup skips onDraw by default, so drawing has to be enabled for the background to
        // appear.
        setWillNotDraw(false);
    }

    public void initContent(TwoTemplatesGoodsBean twoTemplatesGoodsBean) {
        // Images load on a worker thread, and doCallBack then sets the content height again with
        // the margins, redraws and relayouts. Margins are fractions of the view width (index 0 is
        // top, 1 is bottom), so the view needs a width first.
        RxUtils.createUseTimeThread(new RxListener() {
            @Override
            public void doInThread() {
                if (twoTemplatesGoodsBean.getMargin() != null) {
                    topMargin = (int) (getWidth() * twoTemplatesGoodsBean.getMargin()[0]);
                    bottomMargin = (int) (getWidth() * twoTemplatesGoodsBean.getMargin()[1]);
                }

                if (twoTemplatesGoodsBean.getImages() != null && !twoTemplatesGoodsBean.getImages().isEmpty()) {
                    for (ImageContentBean imageContentBean : twoTemplatesGoodsBean.getImages()) {
                        // Type 1 is the top image, 2 the bottom and 3 the centre. A 400x100 image
                        // in an 800-wide view has rate 4 and is scaled to 800x200. A failed load
                        // clears that slot and moves on to the next image.
                        if (imageContentBean.getType() == 1) {
                            Bitmap loadedTop = ResLoadUtils.loadNetOrLocaleBitmap(imageContentBean.getImagePath());
                            if (loadedTop == null) {
                                top = null;
                                continue;
                            }
                            float rate = (float) loadedTop.getWidth() / loadedTop.getHeight();
                            top = Bitmap.createScaledBitmap(loadedTop
                                    , getWidth()
                                    , (int) ((float) getWidth() / rate)
                                    , true);
                        }

                        if (imageContentBean.getType() == 2) {
                            Bitmap loadedBottom = ResLoadUtils.loadNetOrLocaleBitmap(imageContentBean.getImagePath());
                            if (loadedBottom == null) {
                                bottom = null;
                                continue;
                            }
                            float rate = (float) loadedBottom.getWidth() / loadedBottom.getHeight();
                            bottom = Bitmap.createScaledBitmap(loadedBottom
                                    , getWidth()
                                    , (int) ((float) getWidth() / rate)
                                    , true);
                        }

                        if (imageContentBean.getType() == 3) {
                            Bitmap loadedCenter = ResLoadUtils.loadNetOrLocaleBitmap(imageContentBean.getImagePath());
                            if (loadedCenter == null) {
                                center = null;
                                continue;
                            }
                            float rate = (float) loadedCenter.getWidth() / loadedCenter.getHeight();
                            center = Bitmap.createScaledBitmap(loadedCenter
                                    , getWidth()
                                    , (int) ((float) getWidth() / rate)
                                    , true);
                        }
                    }
                }
            }

            @Override
            public void doCallBack() {
                // Reapplies the stored content height so the layout height now includes the
                // margins computed on the worker.
                setContentHeight(contentHeight);
                requestLayout();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until the view has been laid out with a width.
        if (getWidth() <= 0) {
            return;
        }
        int topHeight = 0;
        if (top != null) {
            canvas.drawBitmap(top, 0, 0, paint);
            topHeight = top.getHeight();
        }
        if (center != null) {
            int height = getCenterHeight();
            if (height > 0) {
                // count is the number of whole centre tiles that fit. If none fit, the tile is
                // stretched to the full middle height. Otherwise each tile is resized to height /
                // count, rounded up: for example, a height of 370 with a 100-tall tile gives 3
                // tiles of 124, which cover 372. The resized bitmap replaces center, so the next
                // draw starts from it.
                int count = height / center.getHeight();
                if (count == 0) {
                    center = Bitmap.createScaledBitmap(center
                            , getWidth()
                            , height
                            , true);
                } else {
                    center = Bitmap.createScaledBitmap(center
                            , getWidth()
                            , (int) Math.ceil((double) height / count)
                            , true);
                }

                for (int i = 0; i < count; i++) {
                    canvas.drawBitmap(center, 0, topHeight, paint);
                    topHeight += center.getHeight();
                }
                // When no whole tile fit, the single stretched tile is drawn once.
                if (count == 0) {
                    canvas.drawBitmap(center, 0, topHeight, paint);
                    topHeight += center.getHeight();
                }
            }
        }

        // The bottom image follows the last drawn tile rather than being pinned to the view's
        // bottom edge.
        if (bottom != null) {
            canvas.drawBitmap(bottom, 0, topHeight, paint);
            topHeight += bottom.getHeight();
        }
    }

    /**
     * The layout params must be RelativeLayout.LayoutParams. The height includes the margins,
     * which are only known once initContent's worker is done; its callback sets the height again.
     */
    public void setContentHeight(int contentHeight) {
        this.contentHeight = contentHeight;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        layoutParams.height = contentHeight + topMargin + bottomMargin;
        setLayoutParams(layoutParams);
        invalidate();
    }
}
