/*
 * Exercises PdfFile.getBitmap through a one-page source that remembers the matrix it was last
 * asked to draw with, and PDFView's loading and dragging through a real view laid out at 300 x
 * 400. Pages reach the view by building PdfFile directly and setting the view's private pdfFile
 * and zoom fields by reflection, which skips the view's own document loading. The drag tests feed
 * synthetic touch events, draw the view into a bitmap, and read one pixel of a black band to tell
 * which page edge ended up on screen.
 */
package com.lib.readdoc.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.lib.readdoc.pdf.exception.PageRenderingException;
import com.shockwave.pdfium.util.SizeF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/**
 * Pages of a document to print are rendered to bitmaps of the page's size or of the printer's
 * width (PDFViewsActivity.getBitmap); a document that cannot be opened is reported. The platform
 * PdfRenderer has no JVM implementation under Robolectric, so the pages here come from a stand-in
 * source that records how it was asked to draw.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfFileTest {

    /** One A-format-like page of 200 x 100 points; draws a black pixel where page point (0,0) lands. */
    private static class OnePage implements PdfFile.Source {
        /**
         * The matrix from the most recent render call, read back by the margin test to see where
         * the page origin was mapped.
         */
        Matrix matrix;

        @Override
        public int getPageCount() {
            return 1;
        }

        @Override
        public SizeF getPageSize(int page) {
            // Only page 0 exists; any other index throws IllegalArgumentException, which the
            // missing-page test expects PdfFile to report as PageRenderingException.
            if (page != 0) {
                throw new IllegalArgumentException("no page " + page);
            }
            return new SizeF(200, 100);
        }

        @Override
        public void render(int page, Bitmap bitmap, Matrix matrix, boolean forDisplay) {
            this.matrix = matrix;
            float[] origin = {0, 0};
            // Maps page point (0,0) through the given matrix; when margins are cut the origin
            // lands at negative coordinates and nothing is painted.
            matrix.mapPoints(origin);
            if (origin[0] >= 0 && origin[1] >= 0) {
                bitmap.setPixel((int) origin[0], (int) origin[1], Color.BLACK);
            }
        }

        @Override
        public void close() {
        }
    }

    @Test
    public void pageIsRenderedOnWhiteAtItsOwnSizeOrAtThePrinterWidth() throws Exception {
        OnePage source = new OnePage();
        PdfFile file = new PdfFile(source);

        // A width of 0 gives the page's own size in points: 200 x 100.
        Bitmap own = file.getBitmap(0, false, 0, false, 1f);
        assertEquals(200, own.getWidth());
        assertEquals(100, own.getHeight());
        assertEquals(Color.BLACK, own.getPixel(0, 0));
        // The source paints only the origin pixel, so the far corner being white shows that the
        // bitmap is filled white before render is called.
        assertEquals(Color.WHITE, own.getPixel(199, 99));

        // A printer width of 384 scales the page by 384 / 200 = 1.92, so the height is 100 * 1.92
        // = 192.
        Bitmap printer = file.getBitmap(0, false, 384, false, 1f);
        assertEquals(384, printer.getWidth());
        assertEquals(192, printer.getHeight());
    }

    @Test
    public void convertedDocumentLosesItsSideAndTopMargins() throws Exception {
        OnePage source = new OnePage();
        PdfFile file = new PdfFile(source);

        // 9% of the full width is cut off left, right and top; the rest fills the printer width
        Bitmap bitmap = file.getBitmap(0, false, 328, true, 1f);

        assertEquals(328, bitmap.getWidth());
        // 328 / (1 - 0.18) = 400 is the width the whole page is scaled to, which is 2 dots per
        // point; the page is then 200 high, and removing the 0.09 * 400 = 36-dot top margin leaves
        // 164.
        float fullWidth = 328 / (1 - 2 * 0.09f);
        assertEquals(Math.round(fullWidth / 2 - 0.09f * fullWidth), bitmap.getHeight());
        float[] origin = {0, 0};
        source.matrix.mapPoints(origin);
        // The origin maps to (-36, -36): the page is shifted left and up by the cut margins.
        assertEquals(-0.09f * fullWidth, origin[0], 0.01f);
        assertEquals(-0.09f * fullWidth, origin[1], 0.01f);
    }

    @Test(expected = PageRenderingException.class)
    public void missingPageIsAPageRenderingError() throws Exception {
        // Page 3 is past the single page, so the source's IllegalArgumentException has to come out
        // as a PageRenderingException.
        new PdfFile(new OnePage()).getBitmap(3, false, 0, false, 1f);
    }

    @Test
    public void unreadableDocumentIsReportedAndNotLoaded() {
        // setup() drives the activity through create, start and resume so the view gets a live
        // context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PDFView view = new PDFView(activity);
        // One-element arrays because the lambdas can only capture effectively final locals, but
        // they still need to record a result.
        Throwable[] error = new Throwable[1];
        boolean[] loaded = new boolean[1];

        view.fromFile(new File("/no/such/file.pdf")).swipeHorizontal(true)
                .onLoad(pages -> loaded[0] = true)
                .onError(t -> error[0] = t)
                .load();

        // Checked right after load() with no explicit wait, so the failure must already have
        // reached onError by this point, with onLoad never called and no pages set.
        assertTrue(error[0] != null);
        assertTrue(!loaded[0]);
        assertEquals(0, view.getPageCount());
    }

    /**
     * Native graphics make Canvas actually rasterize, so pixels drawn by the view can be read back
     * from the screen bitmap.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void zoomedTallPageCanBeDraggedUntilItsTopEdgeShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PDFView view = new PDFView(activity);
        // Gives the view its 300 x 400 size directly, without a parent or a measure pass.
        view.layout(0, 0, 300, 400);
        // one page of 100 x 200 points with a black band along its top; the width fit shows it 300 x 600
        ReflectionHelpers.setField(view, "pdfFile", new PdfFile(new OnePage() {
            @Override
            public SizeF getPageSize(int page) {
                return new SizeF(100, 200);
            }

            @Override
            public void render(int page, Bitmap bitmap, Matrix matrix, boolean forDisplay) {
                // Paints the first 10 rows of whatever bitmap it is handed, whatever the matrix,
                // so the band marks the page's top edge.
                for (int y = 0; y < 10; y++) {
                    for (int x = 0; x < bitmap.getWidth(); x++) {
                        bitmap.setPixel(x, y, Color.BLACK);
                    }
                }
            }
        }));
        // Zoom 2 doubles the 300 x 600 width-fit page to 600 x 1200, so most of it lies outside
        // the 400-high view.
        ReflectionHelpers.setField(view, "zoom", 2f);

        long t = SystemClock.uptimeMillis();
        // Drags down 1200 pixels in total, the full zoomed page height, which is enough to bring
        // the top edge down to the view's top from any starting offset.
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 50, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 150, 450, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 150, 1250, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 150, 1250, 0));
        Bitmap screen = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));

        // Row 8 falls inside the top band only when the page's top edge sits at the top of the
        // view.
        assertEquals("the page's top edge reaches the top of the view", Color.BLACK, screen.getPixel(150, 8));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void unzoomedTallPageCanBeDraggedUntilItsBottomEdgeShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PDFView view = new PDFView(activity);
        view.layout(0, 0, 300, 400);
        // one page of 100 x 200 points with a black band along its bottom; the width fit shows it 300 x 600
        ReflectionHelpers.setField(view, "pdfFile", new PdfFile(new OnePage() {
            @Override
            public SizeF getPageSize(int page) {
                return new SizeF(100, 200);
            }

            @Override
            public void render(int page, Bitmap bitmap, Matrix matrix, boolean forDisplay) {
                // Paints the last 10 rows of the bitmap, so the band marks the page's bottom edge.
                for (int y = bitmap.getHeight() - 10; y < bitmap.getHeight(); y++) {
                    for (int x = 0; x < bitmap.getWidth(); x++) {
                        bitmap.setPixel(x, y, Color.BLACK);
                    }
                }
            }
        }));

        // Drags up 300 pixels, more than the 600 - 400 = 200 the unzoomed page overhangs the view,
        // so the page's bottom edge should end up at the view's bottom.
        long t = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 350, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, 150, 250, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, 150, 50, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 150, 50, 0));
        Bitmap screen = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));

        // Row 395 lies within the view's last 10 rows, which the bottom band covers only when the
        // page's bottom edge has reached the bottom of the view.
        assertEquals("the page's bottom edge reaches the bottom of the view", Color.BLACK, screen.getPixel(150, 395));
    }
}
