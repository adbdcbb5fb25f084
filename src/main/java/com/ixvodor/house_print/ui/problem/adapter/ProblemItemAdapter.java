/*
 * Binds expandable problem rows. Each row's solution HTML is parsed with Jsoup, given a fixed
 * viewport and stylesheet, and loaded into the row's WebView; a tap on the row then toggles that
 * WebView between hidden and shown, with a matching arrow icon. The host activity supplies colours
 * and strings. The adapter also defines a WebViewClient and a WebChromeClient whose callbacks log
 * page events.
 */
package com.ixvodor.house_print.ui.problem.adapter;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ItemReportProblemBinding;
import com.ixvodor.house_print.ui.problem.ReportItemModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import timber.log.Timber;

public class ProblemItemAdapter extends BindingRecyclerViewAdapter {

    /**
     * Source of the background colour, of the dialog strings and of the dialog context.
     */
    private FragmentActivity activity;

    public ProblemItemAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);

        ReportItemModel itemModel = (ReportItemModel) item;
        ItemReportProblemBinding itemBinding = (ItemReportProblemBinding) binding;

        // An empty solution puts a recycled row back as a new one (no listener, content hidden,
        // no arrow) and returns before the WebView is loaded.
        if (TextUtils.isEmpty(itemModel.mBean.get().getSolution())) {
            binding.getRoot().setOnClickListener(null);
            itemBinding.layoutContent.setVisibility(View.GONE);
            itemBinding.imageRight.setImageDrawable(null);
            return;
        }
        // Jsoup builds a full html/head/body tree even from a fragment or plain text, so head()
        // below always has a node to append to.
        Document doc = Jsoup.parse(itemModel.mBean.get().getSolution());
        // The viewport fixes the scale at 1.0 and turns off zoom, so the solution is laid out at
        // the row's width and cannot be pinched.
        doc.head().appendElement("meta").attr("name", "viewport")
                .attr("content",
                        "width=device-width, initial-scale=1.0," +
                                " minimum-scale=1.0, maximum-scale=1.0, user-scalable=no");
        // The style sets the font, colour and size, wraps long words, and limits images to the
        // content width with proportional height, so wide content does not overflow the row.
        doc.head().appendElement("style").attr("type", "text/css").text("body{word-wrap:break-word;font-family: \"微软雅黑\", Arial,\"宋体\";color:#323150;font-size:14px;} img{max-width:100%;height:auto} "
        );

        // The rebuilt document is passed in as a string with the text/html type and utf-8
        // encoding, with an empty base URL and no history URL.
        itemBinding.layoutContent.loadDataWithBaseURL(
                "",
                doc.outerHtml(),
                "text/html",
                "utf-8",
                null);
        itemBinding.layoutContent.setBackgroundColor(activity.getResources().getColor(R.color.color_f6f7f9));

        // Expanded state is read from the WebView's own visibility. Visible content is hidden and
        // shown with ic_enter; anything else is shown with ic_enter_down, so the arrow always
        // matches the content.
        binding.getRoot().setOnClickListener(v -> {
            if (itemBinding.layoutContent.getVisibility() == View.VISIBLE) {
                itemBinding.layoutContent.setVisibility(View.GONE);
                itemBinding.imageRight.setImageResource(R.mipmap.ic_enter);
            } else {
                itemBinding.layoutContent.setVisibility(View.VISIBLE);
                itemBinding.imageRight.setImageResource(R.mipmap.ic_enter_down);
            }
        });

    }

    private WebView webView;
    private AgentWeb agentWeb;
    private AgentWebUIControllerImplBase defaultUIController;

    /**
     * Logs page start, finish and load errors; when a page finishes it also asks the AgentWeb UI
     * controller to show the main frame.
     */
    private WebViewClient client = new WebViewClient() {


        @Override
        public void onPageFinished(WebView view, String url) {
            Timber.i("---------onPageFinished-------%s", url);
            defaultUIController.onShowMainFrame();
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Timber.i("---------onPageStarted-------");
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Timber.i("---------onReceivedError-------=" + error.getErrorCode() + "----->" + request.getUrl());
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(activity.getResources().getString(R.string.ssl_error));
            builder.setPositiveButton(activity.getResources().getString(R.string.device_use_continue_toast), new DialogInterface.OnClickListener() {//继续访问
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.proceed();
                }
            });
            builder.setNegativeButton(activity.getResources().getString(R.string.mine_info_cancel), new DialogInterface.OnClickListener() {//取消访问
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });


            // Releasing the back key in the dialog counts as cancelling: the handler is cancelled
            // and the dialog is dismissed. Returning true consumes the key so default handling
            // does not also run; other keys fall through.
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
                        handler.cancel();
                        dialogInterface.dismiss();
                        return true;
                    }
                    return false;
                }
            });

            AlertDialog dialog = builder.create();
            dialog.show();
        }


        // This older error callback only logs, while the request-based one above calls super
        // before logging.
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Timber.i("---------onReceivedError-------");
        }


    };


    /**
     * Logs each received icon and passes titles straight to the superclass.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
            Timber.e("------------>onReceivedIcon = " + icon);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    /**
     * Delegates unchanged to the base adapter.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewDataBinding binding) {
        return super.onCreateViewHolder(binding);
    }
}
