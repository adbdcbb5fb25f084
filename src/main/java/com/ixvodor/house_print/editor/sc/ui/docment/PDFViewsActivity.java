/*
 * Displays a PDF file in a horizontally paged PDFView and fills in the paging, sizing and printing
 * hooks of BaseFilePrinterSettingsActivity. PDFView counts pages from 0, while the page numbers
 * exchanged with the base class start at 1, so each hook adds or subtracts one. Load, page-change
 * and error callbacks from PDFView update the dialogs and the enabled state of the arrows.
 * printImage sends a print job and uploads PNG renderings of the printed pages on a background
 * thread.
 */
package com.ixvodor.house_print.editor.sc.ui.docment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.company.base_library.utils.ToastUtils;
import com.lib.readdoc.pdf.PDFView;
import com.lib.readdoc.pdf.exception.PageRenderingException;
import com.lib.readdoc.pdf.listener.OnErrorListener;
import com.lib.readdoc.pdf.listener.OnLoadCompleteListener;
import com.lib.readdoc.pdf.listener.OnPageChangeListener;
import com.lib.readdoc.pdf.listener.OnPageErrorListener;
import com.lib.readdoc.pdf.util.FitPolicy;
import com.shockwave.pdfium.util.SizeF;
import com.ixvodor.connect_library.bean.PrintInfo;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.bean.ImageBean;
import com.ixvodor.utils_lib.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PDFViewsActivity extends BaseFilePrinterSettingsActivity implements OnLoadCompleteListener,
        OnPageChangeListener, OnErrorListener, OnPageErrorListener {

    PDFView layoutPdfView;
    RelativeLayout layoutDocParent;
    private boolean isFinishUploadImage = false;
    public boolean shouldShowDialog = false;

    @Override
    int getContentView() {
        return R.layout.activity_pdfviews;
    }

    /**
     * Renders one page at the printer width. When the divider line is on and flag is set, the
     * cached dash-line bitmap is stacked under the page; the dash line is rebuilt whenever its
     * width differs from the page's. For example, a 384×600 page with an 8-pixel line gives
     * 384×608. Returns null if rendering throws PageRenderingException.
     */
    @Override
    public Bitmap getBitmap(int page, boolean flag) {
        try {
            List<Bitmap> bitmapList = new ArrayList<>();
            Bitmap source = layoutPdfView.getPdfFile().getBitmap(page, false, DeviceUtils.getPrinterWidth(), isDOC(),getTextScale());
            bitmapList.add(source);
            if(showDividerLine && flag){
                if(getmDashLineBitmap() == null || (getmDashLineBitmap().getWidth() != source.getWidth())){ ///没宽度不一致重新生成虚线条
                    createDashLineBitmap(source.getWidth());
                }
                Bitmap mergeBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight() + getmDashLineBitmap().getHeight(), Bitmap.Config.ARGB_8888); //创建最终合并的图片
                Canvas mCanvas = new Canvas(mergeBitmap); // 创建画布
                mCanvas.drawBitmap(source, 0, 0, null); //绘制第一个图片
                mCanvas.drawBitmap(getmDashLineBitmap(), 0, source.getHeight(), null); //绘制第2个图片
                // The stacked image is copied to a mutable bitmap before the intermediate one is
                // recycled, so the returned bitmap stays usable.
                source = mergeBitmap.copy(Bitmap.Config.ARGB_8888, true);
                mergeBitmap.recycle();
            }

            // Sets the flag when the page equals mPrintEndPage - 1. For example, with
            // mPrintEndPage 5 that happens on page 4.
            if (page == mPrintEndPage - 1) {
                isFinishUploadImage = true;
            }
            return source;
        } catch (PageRenderingException e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    void lastPage() {
        // On the first page the back arrow is only disabled and no jump is made. Otherwise zoom is
        // reset before the jump.
        if (layoutPdfView.getCurrentPage() == 0) {
            changeLeftEnable(false);
            return;
        }
        layoutPdfView.resetZoom();
        changeLeftEnable(true);
        layoutPdfView.jumpTo(layoutPdfView.getCurrentPage() - 1);
    }

    @Override
    public int getCurrentPage() {
        return layoutPdfView.getCurrentPage() + 1;
    }

    @Override
    public SizeF getPageSize() {
        return layoutPdfView.getPageSize(layoutPdfView.getCurrentPage());
    }

    @Override
    boolean isCharSetEnable() {
        return false;
    }

    @Override
    void changeToNormalSize() {
        layoutPdfView.resetZoomWithAnimation();
    }


    @Override
    void goToPage(int page) {
        changeLeftEnable(true);
        changeRightEnable(true);
        // Converts the 1-based page to an index. In a 5-page file, page 1 becomes index 0 and
        // disables the back arrow, and page 5 becomes index 4 and disables the forward arrow.
        page = page - 1;
        if (page == 0) {
            changeLeftEnable(false);
        }
        if (page + 1 == (layoutPdfView.getPageCount())) {
            changeRightEnable(false);
        }
        layoutPdfView.resetZoom();
        layoutPdfView.jumpTo(page);
    }

    @Override
    void nextPage() {
        if (layoutPdfView.getCurrentPage() == (layoutPdfView.getPageCount() - 1)) {
            changeRightEnable(false);
            return;
        }
        layoutPdfView.resetZoom();
        changeRightEnable(true);
        layoutPdfView.jumpTo(layoutPdfView.getCurrentPage() + 1);
    }

    @Override
    void cancelLoading() {
        layoutPdfView.recycle();
    }


    @Override
    public void loadComplete(int nbPages) {
        dismissDialog();
        dismissGifDialog();
        int pageCount = layoutPdfView.getPageCount();
        if (pageCount == 0) {
            changeRightEnable(false);
            changeLeftEnable(false);
            return;
        }
        setmAllPageSize(pageCount);
        if (pageCount == 1) {
            changeRightEnable(false);
            changeLeftEnable(false);
        }
    }


    @Override
    public void onPageChanged(int page, int pageCount) {
        // A page turned while zoomed in is zoomed back out.
        if (layoutPdfView.isZooming()) { ////缩放后恢复样式刷新
            layoutPdfView.resetZoomWithAnimation();
        }
        // The new index becomes a 1-based page number before the arrows are set. For example,
        // index 0 of 3 gives page 1 with back disabled, and index 2 gives page 3 with forward
        // disabled.
        page = page + 1;
        changeLeftEnable(true);
        changeRightEnable(true);
        if (page == 1) {
            changeLeftEnable(false);
        }
        if (page == pageCount) {
            changeRightEnable(false);
        }

        changePageNum(page);
    }

    @Override
    public void onError(Throwable t) {
        dismissDialog();
        dismissGifDialog();
        ToastUtils.showShortSafe(R.string.custom_open_file_failed);
        finish();
    }

    @Override
    public void onPageError(int page, Throwable t) {
        dismissDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // shouldShowDialog is public and is not set in this class, so other code decides whether
        // the loading dialog comes back on resume.
        if (shouldShowDialog) {
            loadingGifDialog("");
        }
    }

    /**
     * reset() runs before each load. This activity is registered for the load, page-change and
     * error callbacks, which drive the arrow and dialog updates above.
     */
    public void loadPdfFile(String path) {

        reset();
        layoutPdfView.fromFile(new File(path)).swipeHorizontal(true)
                .pageFitPolicy(FitPolicy.WIDTH).enableDoubletap(false)
                .fitEachPage(true).pageSnap(true)
                .onPageChange(this).pageFling(true)
                .onLoad(this).onError(this)
                .onPageError(this).load();
    }

    @Override
    void initChildData() {
        layoutPdfView = (PDFView) findViewById(R.id.layout_pdf_view);
        layoutDocParent = (RelativeLayout) findViewById(R.id.layout_doc_parent);
        // Sizes the PDF view to relativeLayout's current size. The cast needs the view's parent to
        // be a FrameLayout.
        int width = relativeLayout.getWidth();
        int height = relativeLayout.getHeight();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutPdfView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        layoutPdfView.setLayoutParams(layoutParams);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getExtras() != null) {
                String filePath = intent.getExtras().getString("filePath");
                Timber.i("--------pdf path------->%s",filePath);
                // Only paths ending in ".pdf", in any case, are loaded.
                if (filePath != null && filePath.toLowerCase().endsWith(".pdf")) {
                    loadingGifDialog("");
                    loadPdfFile(filePath);
                }
                // Subclasses add their own layout by returning a resource other than -1.
                // initChildView is posted so that it runs after the inflated child has been added.
                if (getChildLayoutRes() != -1) {
                    layoutDocParent.setVisibility(View.VISIBLE);
                    @SuppressLint("InflateParams")
                    View childView = LayoutInflater.from(this).inflate(getChildLayoutRes(), null);
                    layoutDocParent.addView(childView);
                    layoutDocParent.post(this::initChildView);
                }
            }
        }
    }

    /**
     * 子控件初始化
     */
    public void initChildView() {

    }

    /**
     * 子布局
     *
     * @return layoutRes
     */
    public int getChildLayoutRes() {
        return -1;
    }

    @Override
    void printImage(int start, int end, int count) {
        isFinishUploadImage = false;
        List<PrintInfo.BitmapInfo> bitmaps = new ArrayList<>();
        // One entry is made per page from start to end inclusive, each with no bitmap. For
        // example, start 2 and end 4 gives three entries.
        for (int i = start; i <= end; i++) {
            bitmaps.add(new PrintInfo.BitmapInfo(i, null));
        }
        PrintInfo printInfo = new PrintInfo(count, bitmaps, true, mPrintModel);
        printService.doPrintBitmap(printInfo);

        /////上传图片
        new Thread(() -> {
            List<String> pathList = new ArrayList<>();
            List<ImageBean> thumbnailList = new ArrayList<>();
            try {
                Timber.e("------------i = " + start + "-----------end = " + end);
                for (int i = start; i <= end; i++) {
                    Bitmap bitmap = layoutPdfView.getPdfFile().getBitmap(i, false, 0, isDOC(),getTextScale());
                    String path = FileUtils.createTempPngPath();
                    if (FileUtils.writeImage(bitmap, path, 100)) { ///上传的原始图片
                        pathList.add(path);
                        ImageBean imageBean = new ImageBean(path);
                        thumbnailList.add(imageBean);
                    }
                }
                if (thumbnailList.isEmpty()) return;
                String thumbnail = JSON.toJSONString(thumbnailList);
                Timber.e("------------->>>>json = " + thumbnail);
                viewModel.uploadPrint(pathList, thumbnail, 8, pathList.get(0), "", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

}
