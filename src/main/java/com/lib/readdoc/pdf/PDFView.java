package com.lib.readdoc.pdf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.lib.readdoc.pdf.exception.PageRenderingException;
import com.lib.readdoc.pdf.listener.OnErrorListener;
import com.lib.readdoc.pdf.listener.OnLoadCompleteListener;
import com.lib.readdoc.pdf.listener.OnPageChangeListener;
import com.lib.readdoc.pdf.listener.OnPageErrorListener;
import com.lib.readdoc.pdf.util.FitPolicy;
import com.shockwave.pdfium.util.SizeF;

import java.io.File;
import java.io.IOException;

/**
 * Shows a PDF one page at a time, fitted to the view by the fit policy. A fling (sideways with
 * swipeHorizontal, else up/down) turns to the next or previous page; two fingers zoom (up to 3x)
 * and a zoomed page, or one taller than the view, can be dragged. Configure and open with
 * fromFile(...)...load().
 */
public class PDFView extends View {

    private static final float MAX_ZOOM = 3f;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    private PdfFile pdfFile;
    private Configurator configurator;
    private int currentPage;
    private Bitmap pageBitmap;
    private int renderedPage = -1;
    private int renderedWidth;
    private float zoom = 1f;
    private float panX;
    private float panY;
    private ValueAnimator zoomAnimator;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#F2F2F2"));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
                clampPan();
                invalidate();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!isZooming() && (getPageCount() == 0 || getPageSize(currentPage).getHeight() <= getHeight())) {
                    return false;
                }
                panX -= distanceX;
                panY -= distanceY;
                clampPan();
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (isZooming() || configurator == null) {
                    return false;
                }
                float velocity = configurator.swipeHorizontal ? velocityX : velocityY;
                if (Math.abs(velocity) < 500) {
                    return false;
                }
                int target = velocity < 0 ? currentPage + 1 : currentPage - 1;
                if (target >= 0 && target < getPageCount()) {
                    jumpTo(target);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (configurator == null || !configurator.enableDoubletap) {
                    return false;
                }
                if (isZooming()) {
                    resetZoomWithAnimation();
                } else {
                    zoom = 2f;
                    invalidate();
                }
                return true;
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    private void load(Configurator configurator) {
        recycle();
        this.configurator = configurator;
        try {
            pdfFile = PdfFile.open(configurator.file);
        } catch (IOException | RuntimeException e) {
            pdfFile = null;
            if (configurator.onErrorListener != null) {
                configurator.onErrorListener.onError(e);
            }
            return;
        }
        currentPage = 0;
        if (configurator.onLoadCompleteListener != null) {
            configurator.onLoadCompleteListener.loadComplete(getPageCount());
        }
        if (getPageCount() > 0) {
            jumpTo(0);
        }
    }

    public PdfFile getPdfFile() {
        return pdfFile;
    }

    public int getPageCount() {
        return pdfFile == null ? 0 : pdfFile.getPagesCount();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Shows page (0-based; clamped to the document) and reports it.
     */
    public void jumpTo(int page) {
        if (pdfFile == null || getPageCount() == 0) {
            return;
        }
        currentPage = Math.max(0, Math.min(getPageCount() - 1, page));
        panX = 0;
        panY = 0;
        invalidate();
        if (configurator != null && configurator.onPageChangeListener != null) {
            configurator.onPageChangeListener.onPageChanged(currentPage, getPageCount());
        }
    }

    /**
     * @return the page's size on screen under the fit policy (null without a document)
     */
    public SizeF getPageSize(int page) {
        if (pdfFile == null) {
            return null;
        }
        SizeF size = pdfFile.getPageSize(page);
        float scale = fitScale(size);
        return new SizeF(size.getWidth() * scale, size.getHeight() * scale);
    }

    private float fitScale(SizeF size) {
        int width = getWidth();
        int height = getHeight();
        FitPolicy policy = configurator == null ? FitPolicy.WIDTH : configurator.pageFitPolicy;
        float byWidth = width / size.getWidth();
        float byHeight = height / size.getHeight();
        switch (policy) {
            case HEIGHT:
                return byHeight;
            case BOTH:
                return Math.min(byWidth, byHeight);
            default:
                return byWidth;
        }
    }

    public boolean isZooming() {
        return zoom != 1f;
    }

    public void resetZoom() {
        if (zoomAnimator != null) {
            zoomAnimator.cancel();
        }
        zoom = 1f;
        panX = 0;
        panY = 0;
        invalidate();
    }

    public void resetZoomWithAnimation() {
        if (zoomAnimator != null) {
            zoomAnimator.cancel();
        }
        zoomAnimator = ValueAnimator.ofFloat(zoom, 1f);
        zoomAnimator.setDuration(200);
        float startX = panX;
        float startY = panY;
        zoomAnimator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            zoom = (float) animation.getAnimatedValue();
            panX = startX * (1 - fraction);
            panY = startY * (1 - fraction);
            invalidate();
        });
        zoomAnimator.start();
    }

    private void clampPan() {
        float maxX = getWidth() * (zoom - 1) / 2f;
        float maxY = getHeight() * (zoom - 1) / 2f;
        if (isZooming() && pdfFile != null && getPageCount() > 0) {
            maxY = Math.max(maxY, (getPageSize(currentPage).getHeight() * zoom - getHeight()) / 2f);
        }
        float minY = -maxY;
        if (!isZooming() && pdfFile != null && getPageCount() > 0) {
            // unzoomed, a page taller than the view is drawn from its top edge down (onDraw)
            minY = Math.min(0, getHeight() - getPageSize(currentPage).getHeight());
        }
        panX = Math.max(-maxX, Math.min(maxX, panX));
        panY = Math.max(minY, Math.min(maxY, panY));
    }

    /**
     * Closes the document and frees the page bitmap.
     */
    public void recycle() {
        if (pdfFile != null) {
            pdfFile.dispose();
            pdfFile = null;
        }
        if (pageBitmap != null) {
            pageBitmap.recycle();
            pageBitmap = null;
        }
        renderedPage = -1;
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled = gestureDetector.onTouchEvent(event) || handled;
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pdfFile == null || getPageCount() == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        SizeF shown = getPageSize(currentPage);
        int width = Math.max(1, Math.round(shown.getWidth()));
        if (pageBitmap == null || renderedPage != currentPage || renderedWidth != width) {
            try {
                Bitmap bitmap = pdfFile.getBitmap(currentPage, true, width, false, 1f);
                if (pageBitmap != null) {
                    pageBitmap.recycle();
                }
                pageBitmap = bitmap;
                renderedPage = currentPage;
                renderedWidth = width;
            } catch (PageRenderingException e) {
                if (configurator != null && configurator.onPageErrorListener != null) {
                    configurator.onPageErrorListener.onPageError(currentPage, e);
                }
                return;
            }
        }
        canvas.save();
        canvas.translate(getWidth() / 2f + panX, getHeight() / 2f + panY);
        canvas.scale(zoom, zoom);
        float top = shown.getHeight() > getHeight() && !isZooming() ? -getHeight() / 2f : -pageBitmap.getHeight() / 2f;
        canvas.drawBitmap(pageBitmap, -pageBitmap.getWidth() / 2f, top, paint);
        canvas.restore();
    }

    /**
     * Settings of the document to open; load() opens it.
     */
    public class Configurator {
        private final File file;
        private boolean swipeHorizontal;
        private FitPolicy pageFitPolicy = FitPolicy.WIDTH;
        private boolean enableDoubletap = true;
        private boolean fitEachPage;
        private boolean pageSnap;
        private boolean pageFling;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnErrorListener onErrorListener;
        private OnPageErrorListener onPageErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            this.pageFitPolicy = pageFitPolicy;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        /** each page is fitted by itself (pages are always shown one at a time here) */
        public Configurator fitEachPage(boolean fitEachPage) {
            this.fitEachPage = fitEachPage;
            return this;
        }

        /** a fling stops on a whole page (always so here) */
        public Configurator pageSnap(boolean pageSnap) {
            this.pageSnap = pageSnap;
            return this;
        }

        /** a fling turns one page (always so here) */
        public Configurator pageFling(boolean pageFling) {
            this.pageFling = pageFling;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener onPageErrorListener) {
            this.onPageErrorListener = onPageErrorListener;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
