/*
 * Shows a .doc, .docx or plain-text file by turning it into a PDF through a WebView.
 * AnalysisDocmentTask parses the file in the background and loads the result into DocWebview. When
 * the view reports its pages, webToPdf creates an empty PDF file and runs the WebView's print
 * adapter in two steps: onLayout, then onWrite from onLayoutSuccess. When the write finishes, the
 * parent activity's loadPdfFile shows the result. The adapter, output path, page ranges and
 * descriptor are held in fields so the second step can use what the first one set. A text-size
 * change reruns the whole conversion.
 */
package com.ixvodor.house_print.editor.sc.ui.docment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.android.dx.stock.ProxyBuilder;
import com.lib.readdoc.AnalysisDocmentTask;
import com.lib.readdoc.DocmentType;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.DocWebview;
import com.ixvodor.utils_lib.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;

import timber.log.Timber;

/**
 * 描述：用webview转pdf打印文档
 */
public class DocProfileActivity extends PDFViewsActivity implements DocWebview.WebChangeListener {
    DocWebview webView;
    LinearLayout layoutWebParent;
    ScrollView layoutScrollH;
    RelativeLayout layoutChangeSize;

    /**
     * Set by each webToPdf run and read by onLayoutSuccess; a later run overwrites them.
     */
    private PrintDocumentAdapter printAdapter;
    private String pdfFilePath;
    private PageRange[] ranges;
    private ParcelFileDescriptor descriptor;

    @Override
    public int getChildLayoutRes() {
        return R.layout.activity_doc_profile;
    }

    @Override
    public void initChildView() {
        super.initChildView();
        webView = (DocWebview) findViewById(R.id.web_view);
        layoutWebParent = (LinearLayout) findViewById(R.id.layout_web_parent);
        layoutScrollH = (ScrollView) findViewById(R.id.layout_scroll_h);
        layoutChangeSize = (RelativeLayout) findViewById(R.id.layout_change_size);
        Intent intent = getIntent();
        if (null != intent && null != intent.getExtras()) {
            String filePath = intent.getExtras().getString("filePath");
            Timber.i("--------doc txt path------->%s", filePath);
            // Any path not ending in .doc or .docx, after lowercasing, is parsed as text.
            DocmentType type = DocmentType.TYPE_TXT;
            if (filePath.toLowerCase().endsWith(".doc")) {
                type = DocmentType.TYPE_DOC;
            } else if (filePath.toLowerCase().endsWith(".docx")) {
                type = DocmentType.TYPE_DOCX;
            }
            Timber.e("------1111---------------->%s", layoutWebParent);
            webView.setLinearLayout(layoutWebParent);
            webView.setWebChangeListener(this);

            // Both the scroll view and the WebView take the size relativeLayout has at this
            // moment.
            FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) layoutScrollH.getLayoutParams();
            lps.width = relativeLayout.getWidth();
            lps.height = relativeLayout.getHeight();
            layoutScrollH.setLayoutParams(lps);
            int width = relativeLayout.getWidth();
            int height = relativeLayout.getHeight();

            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
            linearLayoutParams.width = width;
            linearLayoutParams.height = height;
            webView.setLayoutParams(linearLayoutParams);
            // An effectively final copy is needed because type is reassigned above and the lambda
            // has to capture it.
            DocmentType docType = type;
            webView.post(() -> {
                loadingGifDialog("");
                // If loading the parsed data throws, the activity closes instead of showing a
                // partial document.
                new AnalysisDocmentTask((url, data) -> {
                    try {
                        webView.loadData(url, data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        finish();
                        Timber.e("------------>文件解析失败，关闭界面------");
                    }
                }, docType, ixvodorApplication).execute(filePath);
            });
        }
    }

    @Override
    public void getPages(int pagcount) {
        // The page count is not used; the conversion is moved onto the UI thread, where WebView
        // and its print adapter must be driven.
        runOnUiThread(() -> webToPdf());
    }

    /***
     * web转pdf
     */
    private void webToPdf() {
        try {
            pdfFilePath = FileUtils.createPDFPath();
            final File file = new File(pdfFilePath);
            // Deleting and then recreating the file means each run writes into an empty file.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            //设置系统配置缓存文件路径
            System.setProperty("dexmaker.dexcache", getCacheDir().getPath());
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
            // The failure handler closes this run's descriptor even if a later run has replaced
            // the field by then.
            final ParcelFileDescriptor layoutDescriptor = descriptor;
            ranges = new PageRange[1];
            ///套印尺寸控制
            PrintAttributes.MediaSize mediaSize = new PrintAttributes.MediaSize("id", "android", (int) (4300.0F / webView.getTextSizeScale()), (int) (6200.0F / webView.getTextSizeScale()));
            // 500 dpi, color mode 2 (PrintAttributes.COLOR_MODE_COLOR), no margins.
            PrintAttributes printAttributes = new PrintAttributes.Builder().setMediaSize(mediaSize).setResolution(new PrintAttributes.Resolution("id", "print", 500, 500)).setColorMode(2).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
            // For example, a scroll height of 3100 with a page height of 3100 mils gives h = 3100
            // × 500 / 3100 = 500, so pages 0 to 500 are requested.
            int h = (int) (webView.getScrollHeight() * 500.0F / mediaSize.getHeightMils());
            ranges[0] = new PageRange(0, h);
            printAdapter = webView.createPrintDocumentAdapter();
            printAdapter.onStart();
            // The handler receives every call on the generated callback. Any call other than
            // onLayoutFinished, such as onLayoutFailed or onLayoutCancelled, takes the failure
            // path.
            printAdapter.onLayout(printAttributes, printAttributes, new CancellationSignal(), getLayoutResultCallback((proxy, method, args) -> {
                if (method.getName().equals("onLayoutFinished")) {
                    Timber.e("--webToPdf-->success");
                    onLayoutSuccess();
                } else {
                    Timber.e("--webToPdf-->failed");
                    closeDescriptor(layoutDescriptor);
                    dismissDialog();
                    dismissGifDialog();
                    shouldShowDialog = false;
                }
                return null;
            }), new Bundle());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            dismissDialog();
            dismissGifDialog();
            shouldShowDialog = false;
        } catch (IOException e) {
            e.printStackTrace();
            dismissDialog();
            dismissGifDialog();
            shouldShowDialog = false;
        }
    }

    /**
     * The write callback closes the descriptor in every outcome, before checking whether the write
     * succeeded.
     */
    private void onLayoutSuccess() throws IOException {
        final ParcelFileDescriptor writeDescriptor = descriptor;
        PrintDocumentAdapter.WriteResultCallback writeResultCallback = getWriteResultCallback((proxy, method, args) -> {
            closeDescriptor(writeDescriptor);
            if (method.getName().equals("onWriteFinished")) {
                shouldShowDialog = false;
                loadPdfFile(pdfFilePath);
                Timber.e("--write file-->success");
            } else {
                Timber.e("--write file-->failed");
                dismissDialog();
                dismissGifDialog();
                shouldShowDialog = false;
            }
            return null;
        });
        printAdapter.onWrite(ranges, descriptor, new CancellationSignal(), writeResultCallback);
    }

    /**
     * A null descriptor is ignored, and a failure while closing is only printed.
     */
    private void closeDescriptor(ParcelFileDescriptor fd) {
        if (fd == null) {
            return;
        }
        try {
            fd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * After the parent's connect work, the conversion dialog is no longer to be shown.
     */
    @Override
    public void connectDevice() {
        super.connectDevice();
        shouldShowDialog = false;
    }

    /**
     * The same scale divides the page size in webToPdf, so the layout matches the text size.
     */
    @Override
    public float getTextScale() {
        return webView.getTextSizeScale();
    }

    @Override
    public void disConnect() {
        super.disConnect();
    }

    /**
     * ProxyBuilder builds a subclass of the callback at runtime; IOException means that class
     * could not be generated.
     */
    public static PrintDocumentAdapter.LayoutResultCallback getLayoutResultCallback(InvocationHandler handler)
            throws IOException {
        Class<PrintDocumentAdapter.LayoutResultCallback> arg = PrintDocumentAdapter.LayoutResultCallback.class;
        return ProxyBuilder.forClass(arg).handler(handler).build();
    }

    public static PrintDocumentAdapter.WriteResultCallback getWriteResultCallback(InvocationHandler handler)
            throws IOException {
        Class<PrintDocumentAdapter.WriteResultCallback> arg = PrintDocumentAdapter.WriteResultCallback.class;
        return ProxyBuilder.forClass(arg).handler(handler).build();
    }


    /**
     * The WebView gets a new text size and the parent state is reset. The conversion is posted so
     * it runs after the resize, and it produces a fresh PDF with the adjust dialog shown.
     */
    @Override
    public void changeCharSize(int charPosition) {
        webView.changeSize(charPosition);
        reset();
        webView.post(() -> runOnUiThread(() -> {
            showDialog(getString(R.string.edit_file_adjust));
            webToPdf();
        }));
    }

    /**
     * Tells the parent this screen shows a document.
     */
    @Override
    public boolean isDOC() {
        return true;
    }

    /**
     * Lets the parent offer the text-size control, whose changes arrive in changeCharSize.
     */
    @Override
    boolean isCharSetEnable() {
        return true;
    }
}
