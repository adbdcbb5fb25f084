package com.ixvodor.house_print.editor.sc.ui.editor.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

/**
 * Shows a text document converted to HTML for printing. Its text size follows the print setting
 * (22 is the normal size, scale 1); after each load the parent layout is stretched to the whole
 * page and the change listener is told how many screens the page spans.
 */
public class DocWebview extends WebView {

    /** text size that corresponds to scale 1 */
    private static final int NORMAL_TEXT_SIZE = 22;

    public interface WebChangeListener {
        void getPages(int pageCount);
    }

    private LinearLayout linearLayout;
    private WebChangeListener webChangeListener;
    private int textSize = NORMAL_TEXT_SIZE;
    private String baseUrl;
    private String data;

    public DocWebview(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public DocWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(false);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setTextZoom(100);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.postDelayed(DocWebview.this::onContentReady, 100);
            }
        });
    }

    public void setLinearLayout(LinearLayout linearLayout) {
        this.linearLayout = linearLayout;
    }

    public void setWebChangeListener(WebChangeListener webChangeListener) {
        this.webChangeListener = webChangeListener;
    }

    /**
     * Shows html; url is the page's own location, against which its links resolve.
     */
    public void loadData(String url, String html) {
        this.baseUrl = url;
        this.data = html;
        loadDataWithBaseURL(url, html, "text/html", "utf-8", null);
    }

    /**
     * Changes the text size (18 to 34) and lays the document out again.
     */
    public void changeSize(int size) {
        this.textSize = size;
        getSettings().setTextZoom(Math.round(100f * size / NORMAL_TEXT_SIZE));
        if (data != null) {
            loadDataWithBaseURL(baseUrl, data, "text/html", "utf-8", null);
        }
    }

    public float getTextSizeScale() {
        return (float) textSize / NORMAL_TEXT_SIZE;
    }

    /**
     * @return the height of the whole page in pixels
     */
    public int getScrollHeight() {
        return computeVerticalScrollRange();
    }

    private void onContentReady() {
        int height = getScrollHeight();
        if (linearLayout != null && height > 0) {
            ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
            if (params != null) {
                params.height = height;
                linearLayout.setLayoutParams(params);
            }
        }
        if (webChangeListener != null) {
            int screen = Math.max(1, getHeight());
            webChangeListener.getPages(Math.max(1, (int) Math.ceil(height / (double) screen)));
        }
    }
}
