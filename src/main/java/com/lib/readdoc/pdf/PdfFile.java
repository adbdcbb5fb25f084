package com.lib.readdoc.pdf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.SparseArray;

import com.lib.readdoc.pdf.exception.PageRenderingException;
import com.shockwave.pdfium.util.SizeF;

import java.io.File;
import java.io.IOException;

/**
 * An opened PDF: page count, page sizes (in PDF points) and page rendering. The methods are
 * synchronized, as pages are rendered for printing on a worker thread while the view shows
 * another page.
 */
public class PdfFile {

    /**
     * The document the pages come from.
     */
    interface Source {
        int getPageCount();

        /** the page's size in points */
        SizeF getPageSize(int page);

        void render(int page, Bitmap bitmap, Matrix matrix, boolean forDisplay);

        void close();
    }

    /** part of the rendered width cut off each side of a converted document, per unit of text scale */
    static final float DOC_MARGIN = 0.09f;

    private final Source source;
    /** page sizes already read, by page */
    private final SparseArray<SizeF> pageSizes = new SparseArray<>();

    PdfFile(Source source) {
        this.source = source;
    }

    static PdfFile open(File file) throws IOException {
        return new PdfFile(new RendererSource(file));
    }

    public synchronized int getPagesCount() {
        return source.getPageCount();
    }

    /**
     * @return the page's size in points
     */
    public synchronized SizeF getPageSize(int page) {
        SizeF size = pageSizes.get(page);
        if (size == null) {
            size = source.getPageSize(page);
            pageSizes.put(page, size);
        }
        return size;
    }

    /**
     * Renders a page on white.
     *
     * @param forDisplay render for the screen rather than for printing
     * @param width      width of the bitmap in pixels; 0 for the page's own width in points
     * @param isDoc      the PDF was made from a text document: a margin of 9% of the width times
     *                   textScale is cut off the left, right and top
     * @param textScale  scale of that margin
     */
    public synchronized Bitmap getBitmap(int page, boolean forDisplay, int width, boolean isDoc, float textScale)
            throws PageRenderingException {
        try {
            SizeF size = getPageSize(page);
            float margin = isDoc ? Math.max(0f, Math.min(0.4f, DOC_MARGIN * textScale)) : 0f;
            float fullWidth = width > 0 ? width / (1 - 2 * margin) : size.getWidth();
            float scale = fullWidth / size.getWidth();
            float fullHeight = size.getHeight() * scale;
            float cut = margin * fullWidth;
            int bitmapWidth = width > 0 ? width : Math.max(1, Math.round(fullWidth - 2 * cut));
            int bitmapHeight = Math.max(1, Math.round(fullHeight - cut));
            Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            matrix.postTranslate(-cut, -cut);
            source.render(page, bitmap, matrix, forDisplay);
            return bitmap;
        } catch (RuntimeException e) {
            throw new PageRenderingException(page, e);
        }
    }

    public synchronized void dispose() {
        source.close();
    }

    /**
     * Pages from the platform's PdfRenderer.
     */
    private static final class RendererSource implements Source {
        private final ParcelFileDescriptor descriptor;
        private final PdfRenderer renderer;

        RendererSource(File file) throws IOException {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            try {
                renderer = new PdfRenderer(descriptor);
            } catch (IOException | RuntimeException e) {
                descriptor.close();
                throw e;
            }
        }

        @Override
        public int getPageCount() {
            return renderer.getPageCount();
        }

        @Override
        public SizeF getPageSize(int page) {
            try (PdfRenderer.Page p = renderer.openPage(page)) {
                return new SizeF(p.getWidth(), p.getHeight());
            }
        }

        @Override
        public void render(int page, Bitmap bitmap, Matrix matrix, boolean forDisplay) {
            try (PdfRenderer.Page p = renderer.openPage(page)) {
                p.render(bitmap, null, matrix, forDisplay ? PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                        : PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
            }
        }

        @Override
        public void close() {
            renderer.close();
            try {
                descriptor.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
