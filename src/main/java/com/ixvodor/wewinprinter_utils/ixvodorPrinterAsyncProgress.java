/*
 * Shows a modal progress dialog over an Activity while a caller's task runs on a background
 * thread, then dismisses the dialog on the main thread when the task returns. Each of the three
 * public entry points sets the static pausable, cancelable and continuable flags and then calls
 * indeterminateInternal. That method stores the four texts in the public static message fields,
 * builds the views through createProgressRingDialog, and starts a 100 ms refresh timer. On each
 * tick the static progressCallback, a ProgressViewUpdater, posts to the main-thread Handler and
 * copies any changed static text into its views, so callers update the dialog by assigning those
 * fields. The button area starts hidden and appears only after refreshProgressButton is called.
 * All of this state is static, so only the most recently created dialog's views receive text and
 * button updates.
 */
package com.ixvodor.wewinprinter_utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds no instance state; every member except the nested updater is static and shared by all
 * dialogs shown through it.
 */
public class ixvodorPrinterAsyncProgress {

    /**
     * 记录自定义进度框主要的文字消息
     */
    public static String message = "";
    
    /**
     * 记录自定义进度框次要的文字消息
     */
    public static String subMessage = "";

    /**
     * 记录自定义进度框详细的文字描述
     */
    public static String detailMessage = "";
    
    /**
     * 记录进度框的自定义补充描述，显示在最底部
     */
    public static String footerMessage = "";

    /**
     * 是否允许进度框被暂停
     */
    private static boolean pausable;
    /**
     * 是否允许进度框被关闭
     */
    private static boolean cancelable;
    /**
     * 是否允许进度框被继续
     */
    private static boolean continuable;
    
    /**
     * 负责更新进度框显示的回调接口
     */
    private static ProgressCallback progressCallback;
    
    /**
     * 定时刷新进度框显示内容的定时器
     */
    private static Timer refreshTimer;
    
    /**
     * 视图ID计数器，用于生成唯一的视图ID，范围从1到0xFFFFFF。
     */
    private static AtomicInteger viewIdCounter = new AtomicInteger(1);

    /**
     * 重写的Dialog展示方式，适合用于在异步执行任务时使用
     *
     * @param context           上下文
     * @param handler           处理线程间消息的Handler
     * @param message           主要显示的提示消息
     * @param subMessage        次要显示的提示消息
     * @param detailMessage     详细的提示消息
     * @param footerMessage     页尾的提示消息
     * @param progressPause     暂停的回调
     * @param progressContinue  继续的回调
     * @return 生成的进度框
     */
    @SuppressLint({"RtlHardcoded", "NewApi"})
    private static Dialog createProgressRingDialog(Context context, Handler handler, String message, String subMessage, String detailMessage, String footerMessage, Runnable progressPause, Runnable progressContinue)
    {
        final Dialog dialog = new Dialog(context, 3);
        // The owner Activity is read back when the task ends, to decide whether dismiss may still
        // be called. The cast needs an Activity context; indeterminateInternal returns early for
        // any other context before reaching here.
        dialog.setOwnerActivity((Activity) context);
        // 设置对话框的宽高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int screenWidth = getScreenWidth(context);
        // The dialog is 65% of the display width, e.g. 1080 px gives round(702.0) = 702. When
        // getScreenWidth returns 0, the window wraps its content instead.
        lp.width = screenWidth <= 0 ? WindowManager.LayoutParams.WRAP_CONTENT : Math.round(0.65f * screenWidth);  // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;  // 高度
        
        // 对话框后方变暗
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // 背景透明度
        lp.dimAmount = 0.6f;
        // The modified attributes only take effect once they are written back to the window.
        dialogWindow.setAttributes(lp);
        // 设置背景为透明
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置无标题
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);

        // 装载布局的容器
        LinearLayout container = new LinearLayout(context);
        LinearLayout.LayoutParams containerLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 从资源中读取背景图片
        InputStream backgroundImageRes = ixvodorPrinterAsyncProgress.class.getResourceAsStream("/com/ixvodor/wewinprinter_resource/dialog_alert_background.png");
        // 如果资源获取成功就使用资源中的窗口背景图片
        if (backgroundImageRes != null) {
            // Runs only when the image exists on the class path. Otherwise the container gets no
            // background and, with the empty window drawable, the content is drawn straight over
            // the dimmed screen.
            Drawable image = Drawable.createFromStream(backgroundImageRes, null);
            container.setBackgroundDrawable(image);
            try {
                backgroundImageRes.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        container.setOrientation(LinearLayout.VERTICAL);
        // Padding and margins in this method are raw pixels, while setTextSize values are in
        // scaled pixels.
        container.setPadding(5, 5, 5, 5);
        container.setLayoutParams(containerLayoutParams);

        // 显示提示文本内容的布局
        LinearLayout messageLayout = new LinearLayout(context);
        LinearLayout.LayoutParams messageLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageLayoutParams.setMargins(0, 15, 5, 0);  // 左上右下
        messageLayout.setLayoutParams(messageLayoutParams);
        messageLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        messageLayout.setOrientation(LinearLayout.VERTICAL);
        container.addView(messageLayout);

        // 进度框主要的文字提示信息显示文本
        TextView messageTextView = new TextView(context);
        LinearLayout.LayoutParams messageViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageViewParams.gravity = Gravity.CENTER;
        messageViewParams.setMargins(0, 10, 0, 35);  // 左上右下
        messageTextView.setLayoutParams(messageViewParams);
        messageTextView.setTextColor(Color.parseColor("#333333"));
        messageTextView.setTextSize(17);
        messageTextView.setGravity(Gravity.CENTER);
        messageLayout.addView(messageTextView);
        // A null or empty message leaves this view empty but still visible, so its 10 and 35 px
        // margins keep space at the top. The other texts are hidden with GONE instead.
        if (message != null && !message.isEmpty()) {
            messageTextView.setText(message);
        }

        // 顶部提示内容与底部提示按钮之间的提示文字的显示分割线
        View topLine = new View(context);
        // A one-pixel-high view across the full width serves as the horizontal divider.
        LinearLayout.LayoutParams lineViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        topLine.setLayoutParams(lineViewParams);
        topLine.setBackgroundColor(Color.parseColor("#dddddc"));
        messageLayout.addView(topLine);

        // 提示内容中次要的文字信息显示和辅助文字信息显示的横向容器
        final LinearLayout textLayout = new LinearLayout(context);
        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top gap scales with the screen at 10% of its width, e.g. 108 px on a 1080 px
        // display, and is 0 when the width is unknown.
        textLayoutParams.setMargins(15, Math.round(0.1f * screenWidth), 15, 0);  // 左上右下
        textLayout.setLayoutParams(textLayoutParams);
        textLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        textLayout.setOrientation(LinearLayout.HORIZONTAL);
        messageLayout.addView(textLayout);
        
        // 计算容纳文字信息显示的可用宽度
        float containedWidth = lp.width - textLayoutParams.leftMargin - textLayoutParams.rightMargin;

        // 进度框次要的文字提示信息显示文本
        final TextView minorMessageTextView = new TextView(context);
        LinearLayout.LayoutParams minorMessageViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        minorMessageViewParams.gravity = Gravity.CENTER;
        minorMessageTextView.setLayoutParams(minorMessageViewParams);
        minorMessageTextView.setTextColor(Color.parseColor("#333333"));
        minorMessageTextView.setTextSize(16);
        minorMessageTextView.setId(generateViewId());
        minorMessageTextView.setGravity(Gravity.CENTER);
        // 记录次要文字提示信息的宽度
        float minorMessageWidth = 0;
        if (subMessage != null && !subMessage.isEmpty()) {
            // Measured with this view's own paint at the 16 sp size set above, so the text size
            // must be set before this measurement for the width to match what is drawn.
            minorMessageWidth = minorMessageTextView.getPaint().measureText(subMessage);
            minorMessageTextView.setText(subMessage);
        } else {
            // A hidden text measures as 0, so it takes no room in the fit test below.
            minorMessageTextView.setVisibility(View.GONE);
        }
        textLayout.addView(minorMessageTextView);

        // 进度框详细的文字提示信息显示文本
        final TextView detailMessageTextView = new TextView(context);
        detailMessageTextView.setTextColor(Color.parseColor("#999999"));
        detailMessageTextView.setTextSize(14);
        detailMessageTextView.setGravity(Gravity.CENTER);
        detailMessageTextView.setId(generateViewId());
        LinearLayout.LayoutParams moreMessageTextViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 记录详细文字提示信息的宽度
        float moreMessageWidth = 0;
        if (detailMessage != null && !detailMessage.isEmpty()) {
            moreMessageWidth = detailMessageTextView.getPaint().measureText(detailMessage);
            detailMessageTextView.setText(detailMessage);
        } else {
            detailMessageTextView.setVisibility(View.GONE);
        }
        // 如果次要和详细的文字信息总宽度超过了可用宽度，则更改为上下的布局展示
        if (minorMessageWidth + moreMessageWidth <= containedWidth) {
            // Side by side when both measured widths fit in containedWidth. On a 1080 px screen
            // that is 702 − 15 − 15 = 672 px, so texts of 300 and 350 px (650) stay on one row,
            // while 400 and 350 (750) stack. With an unknown screen width, lp.width is
            // WRAP_CONTENT (−2) and containedWidth is −32, so the texts always stack.
            textLayout.setOrientation(LinearLayout.HORIZONTAL);
            // The 20 px gap goes to the left of the detail text in a row and above it in a column.
            detailMessageTextView.setPadding(20, 0, 0, 0);
        } else {
            textLayout.setOrientation(LinearLayout.VERTICAL);
            detailMessageTextView.setPadding(0, 20, 0, 0);
        }
        detailMessageTextView.setLayoutParams(moreMessageTextViewParams);
        textLayout.addView(detailMessageTextView);

        // 页尾信息展示文本
        final TextView footerTextView = new TextView(context);
        ViewGroup.MarginLayoutParams footerViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The footer shares the text row's side margins. Its bottom margin is the 10%-of-width gap
        // above the lower divider.
        footerViewParams.setMargins(textLayoutParams.leftMargin, 0, textLayoutParams.rightMargin, Math.round(0.1f * screenWidth));  // 左上右下
        footerTextView.setLayoutParams(footerViewParams);
        footerTextView.setPadding(0, 20, 0, 0);
        footerTextView.setTextColor(Color.parseColor("#333333"));
        footerTextView.setTextSize(14);
        footerTextView.setGravity(Gravity.CENTER);
        
        // The 10% bottom gap sits below whichever of the footer or the text row is last. With a
        // footer, the row drops its bottom margin; without one, the row takes it (e.g. 108 px at
        // 1080 px).
        if (footerMessage != null && !footerMessage.isEmpty()) {
            //如果有页尾信息的显示
            footerTextView.setText(footerMessage);
            textLayoutParams.bottomMargin = 0;
        } else {
            //如果没有页尾信息的显示
            footerTextView.setVisibility(View.GONE);
            textLayoutParams.bottomMargin = Math.round(0.1f * screenWidth);
        }
        textLayout.setLayoutParams(textLayoutParams);
        messageLayout.addView(footerTextView);
        
        // 提示内容区域与按钮按钮之间的提示文字的显示分割线
        View bottomLine = new View(context);
        LinearLayout.LayoutParams bottomLineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        bottomLine.setLayoutParams(bottomLineParams);
        bottomLine.setBackgroundColor(Color.parseColor("#dddddc"));
        // The divider between the texts and the button area; onHiddenProgressButton hides it and
        // onRefreshProgressButton shows it again.
        messageLayout.addView(bottomLine);

        // 容纳提示按钮的容器
        final RelativeLayout rootButtonLayout = new RelativeLayout(context);
        LinearLayout.LayoutParams rootButtonLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootButtonLayoutParams.gravity = Gravity.CENTER;
        rootButtonLayout.setLayoutParams(rootButtonLayoutParams);
        rootButtonLayout.setGravity(Gravity.CENTER);
        container.addView(rootButtonLayout);
        // 记录底部进度按钮默认展示的高度
        final int defaultPropgressButtonHitghts = Math.round(screenWidth * 0.13f);

        // 按钮区域的布局
        final LinearLayout buttonLayout = new LinearLayout(context);
        // 取消按钮
        final Button cancelButton = new Button(context);
        // 继续按钮
        final Button continueButton = new Button(context);
        // 暂停按钮
        final Button pauseButton = new Button(context);
        // Sets the initial choice. When pausing is allowed, only the pause button may appear and
        // the cancel/continue row waits until pause is pressed. Otherwise the row shows if either
        // of its buttons is allowed. indeterminateInternal overrides this right after show by
        // hiding everything.
        if (pausable) {
            //如果允许暂停，则先隐藏取消和继续按钮所在的布局
            buttonLayout.setVisibility(View.GONE);
        } else {
            //不允许暂停，则隐藏暂停按钮
            pauseButton.setVisibility(View.GONE);
            if (cancelable || continuable) {
                //如果允许关闭或者允许继续
                buttonLayout.setVisibility(View.VISIBLE);
            } else {
                //既不允许关闭也不允许继续
                buttonLayout.setVisibility(View.GONE);
            }
        }
        // Hiding one button inside the row lets the remaining one take the whole row width through
        // its weight.
        if (!cancelable) {
            //如果不允许关闭，则隐藏取消按钮
            cancelButton.setVisibility(View.GONE);
        }
        if (!continuable) {
            //如果不允许继续，则隐藏继续按钮
            continueButton.setVisibility(View.GONE);
        }
        RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        buttonLayout.setLayoutParams(buttonLayoutParams);
        buttonLayout.setGravity(Gravity.CENTER);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        rootButtonLayout.addView(buttonLayout);
        
        // 取消和继续按钮的通用参数
        LinearLayout.LayoutParams buttonViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Weight 1 on both buttons splits the row evenly between cancel and continue. The same
        // params object is shared by both buttons.
        buttonViewParams.weight = 1;
        buttonViewParams.setMargins(0, 5, 0, 5);  // 左上右下

        // 取消按钮
        cancelButton.setLayoutParams(buttonViewParams);
        cancelButton.setBackgroundColor(Color.TRANSPARENT);
        cancelButton.setMaxLines(2);
        // Labels are looked up by their Chinese key in the language helper's string map, and the
        // cast needs the stored value to be a CharSequence.
        cancelButton.setText((CharSequence) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("取消"));
        cancelButton.setTextColor(Color.parseColor("#999999"));
        cancelButton.setTextSize(18);
        cancelButton.setGravity(Gravity.CENTER);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelButton.setClickable(false);
                cancelButton.setVisibility(View.GONE);
                cancelButton.setClickable(true);
                // Cancelling runs the cancel listener set in indeterminateInternal and then
                // dismisses the dialog, so cancelTask runs before dismissTask. The worker thread
                // keeps running its task.
                dialog.cancel();
            }
        });
        buttonLayout.addView(cancelButton);

        // A one-pixel-wide divider between the two buttons; it stays visible even when one of them
        // is hidden.
        View verticalLine = new View(context);
        LinearLayout.LayoutParams verticalLineParams = new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
        verticalLine.setLayoutParams(verticalLineParams);
        verticalLine.setBackgroundColor(Color.parseColor("#dddddc"));
        buttonLayout.addView(verticalLine);

        // 继续按钮
        continueButton.setLayoutParams(buttonViewParams);
        continueButton.setBackgroundColor(Color.TRANSPARENT);
        continueButton.setMaxLines(2);
        continueButton.setText((CharSequence) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("继续"));
        continueButton.setTextColor(Color.parseColor("#007aff"));
        continueButton.setTextSize(18);
        continueButton.setGravity(Gravity.CENTER);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                continueButton.setClickable(false);
                // Runs the caller's continue callback on the main thread, so it must be non-null
                // whenever this button can be shown.
                progressContinue.run();
                buttonLayout.setVisibility(View.GONE);
                continueButton.setClickable(true);
                // After continuing, the pause button returns only when pausing is allowed. This
                // gives the pause/continue cycle of the all-button dialog.
                if (pausable) {
                    //如果允许暂停，则显示暂停按钮
                    pauseButton.setVisibility(View.VISIBLE);
                }
            }
        });
        buttonLayout.addView(continueButton);

        // 允许暂停时显示的暂停按钮
        RelativeLayout.LayoutParams pauseButtonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pauseButtonParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        pauseButtonParams.setMargins(0, 5, 0, 5);  // 左上右下
        pauseButton.setLayoutParams(pauseButtonParams);
        pauseButton.setBackgroundColor(Color.TRANSPARENT);
        pauseButton.setMaxLines(2);
        pauseButton.setText((CharSequence) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("暂停"));
        pauseButton.setTextColor(Color.parseColor("#007aff"));
        pauseButton.setTextSize(18);
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pauseButton.setClickable(false);
                // Runs the caller's pause callback on the main thread; it must be non-null
                // whenever the pause button can be shown.
                progressPause.run();
                pauseButton.setVisibility(View.GONE);
                pauseButton.setClickable(true);
                
                // Pausing reveals the cancel/continue row only if it can hold a visible button.
                // Otherwise the button area is left empty.
                if (cancelable || continuable) {
                    //如果可以关闭或者可以继续，则显示布局
                    buttonLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // The pause button and the button row are both centred in the same RelativeLayout and
        // overlap, so visibility alone decides which one is seen.
        rootButtonLayout.addView(pauseButton);
        
        //填入容器
        dialog.setContentView(container);
        // Replaces any earlier callback. From now on, refreshProgressButton, hiddenProgressButton
        // and every running refresh timer act on this dialog's views.
        progressCallback = new ProgressViewUpdater(context, handler,  buttonLayout, pauseButton, rootButtonLayout, bottomLine, defaultPropgressButtonHitghts, messageTextView, minorMessageTextView, textLayout, detailMessageTextView, footerTextView);
        return dialog;
    }

    /**
     * 负责更新进度框显示的回调接口
     */
    private interface ProgressCallback {
        /**
         * 用于刷新进度上面的提示信息
         */
        void onRefreshProgressMessage();
        /**
         * 当隐藏进度框底部的按钮状态时调用此函数
         */
        void onHiddenProgressButton();
        /**
         * 当刷新进度框底部的按钮状态时调用此函数
         * @param isPause 是否处于暂停状态
         */
        void onRefreshProgressButton(boolean isPause);
    }
    
    /**
     * 负责更新进度框显示的回调接口的实现内容
     */
    static class ProgressViewUpdater implements ProgressCallback {
        private Context context;
        /**
         * Main-thread Handler. Every update is posted through it because the callbacks are invoked
         * from the timer thread or from whichever thread the caller uses.
         */
        private Handler handler;
        private LinearLayout buttonLayout;
        private Button pauseButton;
        private RelativeLayout rootButtonLayout;
        private View bottomLine;
        /**
         * Fixed height for the button area when no button is shown: 13% of the screen width, e.g.
         * round(140.4) = 140 px at 1080 px. This keeps some space at the bottom of the dialog.
         */
        private int defaultPropgressButtonHitghts;
        private TextView messageTextView;
        private TextView minorMessageTextView;
        private LinearLayout textLayout;
        private TextView detailMessageTextView;
        private TextView footerTextView;
        
        public ProgressViewUpdater(Context context, Handler handler, LinearLayout buttonLayout,
                                   Button pauseButton, RelativeLayout rootButtonLayout, View bottomLine,
                                   int defaultPropgressButtonHitghts, TextView messageTextView, TextView minorMessageTextView,
                                   LinearLayout textLayout, TextView detailMessageTextView, TextView footerTextView) {
            this.context = context;
            this.handler = handler;
            this.buttonLayout = buttonLayout;
            this.pauseButton = pauseButton;
            this.rootButtonLayout = rootButtonLayout;
            this.bottomLine = bottomLine;
            this.defaultPropgressButtonHitghts = defaultPropgressButtonHitghts;
            this.messageTextView = messageTextView;
            this.minorMessageTextView = minorMessageTextView;
            this.textLayout = textLayout;
            this.detailMessageTextView = detailMessageTextView;
            this.footerTextView = footerTextView;
        }
        
        @Override
        public void onHiddenProgressButton() {
            // Without a handler nothing can reach the main thread, so the call is dropped.
            if (handler == null) return;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    buttonLayout.setVisibility(View.GONE);
                    pauseButton.setVisibility(View.GONE);
                    bottomLine.setVisibility(View.GONE);
                    // Changes the height on the existing layout params; the new value is used the
                    // next time the area is laid out.
                    rootButtonLayout.getLayoutParams().height = defaultPropgressButtonHitghts;
                }
            });
        }
        
        @Override
        public void onRefreshProgressButton(boolean isPause) {
            if (handler == null) return;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (pauseButton == null || buttonLayout == null || bottomLine == null) return;
                    // The height defaults to WRAP_CONTENT so a visible button sizes the area. It
                    // switches to the fixed default height only when no button will show.
                    int rootButtonLayoutHeight = WindowManager.LayoutParams.WRAP_CONTENT;
                    bottomLine.setVisibility(View.VISIBLE);
                    // Resulting states. Paused with cancel or continue allowed shows the row.
                    // Paused with neither shows no button over a fixed-height area. Running with
                    // pause allowed shows the pause button and hides the row. Running without
                    // pause fixes the height and leaves the row's visibility as it was.
                    if (isPause) {
                        //进度框处于暂停状态
                        //隐藏暂停按钮
                        pauseButton.setVisibility(View.GONE);
                        if (!cancelable && !continuable) {
                            //如果处于暂停状态下不可继续和取消，则隐藏底部布局
                            rootButtonLayoutHeight = defaultPropgressButtonHitghts;
                        } else {
                            //处于暂停状态下可以继续和取消
                            buttonLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //必须先判断是否设置了可暂停
                        if (!pausable) {
                            rootButtonLayoutHeight = defaultPropgressButtonHitghts;
                        } else {
                            pauseButton.setVisibility(View.VISIBLE);
                            buttonLayout.setVisibility(View.GONE);
                        }
                    }
                    rootButtonLayout.getLayoutParams().height = rootButtonLayoutHeight;
                }
            });
        }
        
        @Override
        public void onRefreshProgressMessage() {
            // Called from the timer thread every 100 ms. Only the comparison and update work is
            // posted to the main thread.
            if (handler == null) return;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // subMessage must be non-null here, because equals() is called on it. A
                        // null throws, the catch below logs it, and the remaining
                        // fields are skipped on that tick.
                        if (messageTextView != null && !messageTextView.getText().toString().equals(message)) {
                            // Each text is rewritten only when it differs from what the view
                            // shows, so an unchanged tick does no layout work.
                            messageTextView.setText(message);
                        }

                        if (minorMessageTextView != null && !subMessage.equals(minorMessageTextView.getText().toString())) {
                            minorMessageTextView.setText(subMessage);
                            // An empty minor text is hidden rather than left as an empty line.
                            // Re-showing it recomputes its alignment.
                            if (subMessage.isEmpty()) {
                                minorMessageTextView.setVisibility(View.GONE);
                            } else {
                                minorMessageTextView.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams textLayoutParams = (LinearLayout.LayoutParams) textLayout.getLayoutParams();
                                // Centres the minor text when it fits in the row's measured width
                                // less its side margins, and start-aligns it otherwise so wrapped
                                // lines begin at the same edge. The measured width is 0 before the
                                // first layout pass.
                                if (minorMessageTextView.getPaint().measureText(subMessage) <= textLayout.getMeasuredWidth() - textLayoutParams.leftMargin - textLayoutParams.rightMargin) {
                                    minorMessageTextView.setGravity(Gravity.CENTER);
                                } else {
                                    minorMessageTextView.setGravity(Gravity.START);
                                }
                            }
                        }
                        if (detailMessageTextView != null && !detailMessageTextView.getText().toString().equals(detailMessage)) {
                            detailMessageTextView.setText(detailMessage);
                            // The minor width comes from the static subMessage, so the orientation
                            // below accounts for both texts even when only the detail changed.
                            float minorMessageWidth = 0;
                            if (subMessage != null && !subMessage.isEmpty()) {
                                minorMessageWidth = minorMessageTextView.getPaint().measureText(subMessage);
                            }
                            float moreMessageWidth = 0;
                            if (detailMessage != null && !detailMessage.isEmpty()) {
                                detailMessageTextView.setVisibility(View.VISIBLE);
                                moreMessageWidth = detailMessageTextView.getPaint().measureText(detailMessage);
                            } else {
                                detailMessageTextView.setVisibility(View.GONE);
                            }
                            // 如果次要和详细的文字信息总宽度超过了可用宽度，则更改为上下的布局展示
                            LinearLayout.LayoutParams textLayoutParams = (LinearLayout.LayoutParams) textLayout.getLayoutParams();
                            // Uses the same fit rule as at creation, but against the row's
                            // measured width instead of the dialog width. For example, 400 + 350 =
                            // 750 px stacks in a 672 px row.
                            if (minorMessageWidth + moreMessageWidth <= textLayout.getMeasuredWidth() - textLayoutParams.leftMargin - textLayoutParams.rightMargin) {
                                textLayout.setOrientation(LinearLayout.HORIZONTAL);
                                detailMessageTextView.setPadding(20, 0, 0, 0);
                            } else {
                                textLayout.setOrientation(LinearLayout.VERTICAL);
                                detailMessageTextView.setPadding(0, 20, 0, 0);
                            }
                        }

                        if (footerTextView != null && !footerTextView.getText().toString().equals(footerMessage)) {
                            footerTextView.setText(footerMessage);
                            LinearLayout.LayoutParams textLayoutParams = (LinearLayout.LayoutParams) textLayout.getLayoutParams();
                            if (footerMessage != null && !footerMessage.isEmpty()) {
                                //如果有页尾信息的显示
                                footerTextView.setVisibility(View.VISIBLE);
                                // Centres a footer that fits on one line and start-aligns a longer
                                // one, using the same width test as the minor text.
                                if (footerTextView.getPaint().measureText(footerMessage) <= textLayout.getMeasuredWidth() - textLayoutParams.leftMargin - textLayoutParams.rightMargin) {
                                    footerTextView.setGravity(Gravity.CENTER);
                                } else {
                                    footerTextView.setGravity(Gravity.START);
                                }
                                textLayoutParams.bottomMargin = 0;
                            } else {
                                //如果没有页尾信息的显示
                                footerTextView.setVisibility(View.GONE);
                                // Mirrors the creation-time rule. The gap is recomputed from the
                                // current screen width, so it follows the display's width at the
                                // time of the update.
                                textLayoutParams.bottomMargin = Math.round(0.1f * getScreenWidth(context));
                            }
                            textLayout.setLayoutParams(textLayoutParams);
                        }
                    } catch (Exception ex) {
                        System.out.println("显示进度框信息异常，原因：" + ex.getMessage());
                    }
                }
            });
        }
    }
    
    /**
     * 隐藏进度框中的按钮，无论什么情况下都隐藏
     */
    public static void hiddenProgressButton() {
        // Does nothing until a dialog has been created. Otherwise the hide is posted, so it takes
        // effect after work already queued on the main thread.
        if (progressCallback == null) return;
        progressCallback.onHiddenProgressButton();
    }
    
    /**
     * 隐藏或者显示进度框中的按钮
     */
    public static void refreshProgressButton(boolean isPause) {
        // Callers pass true while their task is paused, to offer cancel/continue, and false while
        // it runs, to offer pause. The outcome also depends on the flags set by the entry point
        // that opened the dialog.
        if (progressCallback == null) return;
        progressCallback.onRefreshProgressButton(isPause);
    }
    
    /**
     * 生成唯一的视图ID，范围从1到0xFFFFFF，到达最大值后循环回到1。
     *
     * @return 生成的唯一视图ID
     */
    private static int generateViewId() {
        // Retries until compareAndSet wins, so each successful call claims a distinct value until
        // the counter wraps. It returns the current value and stores the next: 1, 2, 3 and so on,
        // and at 0xFFFFFF it returns 0xFFFFFF and stores 1.
        for (;;) {
            final int result = viewIdCounter.get();
            int newValue = result + 1;
            if (newValue > 0xFFFFFF) {
                newValue = 1;
            }
            if (viewIdCounter.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }
    
    /**
     * 获取真实屏幕的宽度
     * @param context 上下文
     * @return 返回屏幕的宽度
     */
    @SuppressWarnings("deprecation")
    private static int getScreenWidth(Context context) {
        // Returns 0 when no WindowManager is available. Callers then fall back to a WRAP_CONTENT
        // dialog width, and every percentage-based margin and height becomes 0.
        WindowManager windowManager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            return display.getWidth();
        } else
            return 0;
    }

    /**
     * 提供给此类自用的重写的Dialog展示方式，适合用于在异步执行任务时使用
     *
     * @param context           上下文
     * @param message           主要显示的提示消息
     * @param subMessage        次要显示的提示消息
     * @param detailMessage     详细的提示消息
     * @param footerMessage     页尾的的提示消息
     * @param threadTask        异步执行的线程任务
     * @param dismissTask       退出以后的回调任务
     * @param cancelTask        取消以后的回调任务
     * @param progressPause     暂停的回调
     * @param progressContinue  继续的回调
     * @param cancelable        是否可关闭
     */
    @SuppressLint("RtlHardcoded")
    private static void indeterminateInternal(Context context, String message, String subMessage, String detailMessage, String footerMessage, Runnable threadTask, final Runnable dismissTask, final Runnable cancelTask, Runnable progressPause, Runnable progressContinue, boolean cancelable) {
        // A null, non-Activity, finishing or destroyed context returns here. No dialog is shown,
        // and neither threadTask nor the dismiss and cancel tasks run.
        if (isDestroyed(context)) {
            return;
        }
        // Main-looper Handler shared by the updater and the worker thread; all view changes go
        // through it.
        final Handler handler = new Handler(Looper.getMainLooper());

        // The timer starts from the same texts the views were built with. Later assignments to
        // these fields are what it picks up.
        ixvodorPrinterAsyncProgress.message = message;
        ixvodorPrinterAsyncProgress.subMessage = subMessage;
        ixvodorPrinterAsyncProgress.detailMessage = detailMessage;
        ixvodorPrinterAsyncProgress.footerMessage = footerMessage;
        
        // 重写的Dialog展示方式
        final Dialog dialog = createProgressRingDialog(context, handler, message, subMessage, detailMessage, footerMessage, progressPause, progressContinue);
        // Controls whether the back key and touches outside close the dialog. It is independent of
        // the static cancelable flag, which only governs the cancel button.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        // 在关闭这个对话框时回调
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Every dismissal path, including cancel, stops the timer held in refreshTimer
                // before dismissTask runs, so ticks stop once the dialog closes.
                if (refreshTimer != null) {
                    refreshTimer.cancel();
                    refreshTimer = null;
                }

                if (dismissTask != null) {
                    dismissTask.run();
                }
            }
        });
        
        // 在取消这个对话框时回调
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (cancelTask != null) {
                    cancelTask.run();
                }
            }
        });
        dialog.show();

        // Called after show, and the hide is posted, so the buttons made visible during creation
        // are hidden until refreshProgressButton is called.
        hiddenProgressButton();
        
        // 定时对进度框进行刷新
        final Timer timer = new Timer();
        refreshTimer = timer;
        // The first tick comes after 100 ms and then every 100 ms on the Timer's own thread. The
        // tick only forwards to the updater, which posts the view work to the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // A tick that finds the dialog closed does nothing. The timer itself is stopped by
                // the dismiss listener or by the completion runnable.
                if (!dialog.isShowing()) {
                    return;
                }
                if (progressCallback != null) {
                    progressCallback.onRefreshProgressMessage();
                }
            }
        }, 100, 100);

        // 在另一个线程中执行任务，执行完成后发送消息取消进度框的展示
        new Thread() {
            @Override
            public void run() {
                try {
                    // 为这个新线程创建一个Looper
                    Looper.prepare();
                    if (threadTask != null) {
                        try {
                            threadTask.run();
                        } catch (Exception ex) {
                            // A failing task is only logged, and the dialog is still dismissed as
                            // if the task had finished.
                            System.out.println("进度框异步执行线程异常，原因：" + ex.getMessage());
                        }
                    }

                    // 用Handler在主线程发送消息取消对话框
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // 检查是否已销毁
                                if (dialog.isShowing() && !isDestroyed(dialog.getOwnerActivity())) {
                                    dialog.dismiss();
                                } else {
                                    timer.cancel();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });

                    // The quit is queued after anything threadTask posted to this thread, so those
                    // messages run first. Looper.loop then returns and the thread ends.
                    new Handler(Looper.myLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Looper.myLooper().quit();
                        }
                    });

                    // 开始这个线程的消息循环
                    Looper.loop();
                } catch (Exception ex) {
                    System.out.println("进度框异步执行线程异常，原因：" + ex.getMessage());
                }
            }
        }.start();
    }
    
    /**
     * 根据窗口Context获取Activity，然后判断Activity是否被销毁
     *
     * @param context 上下文
     * @return 返回是否被销毁
     */
    private static boolean isDestroyed(Context context) {
        if (context == null) {
            return true;
        }

        Activity activity = null;
        try {
            // A non-Activity context makes this cast throw; the exception is printed and the
            // context counts as destroyed.
            activity = (Activity) context;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (activity != null) {
            // A finishing Activity counts as destroyed too, so no dialog is shown for it or
            // dismissed from it.
            if (activity.isDestroyed() || activity.isFinishing()) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * 展示不可关闭的默认进度框，在异步执行任务时使用
     *
     * @param context       上下文
     * @param message       正在操作的过程提示信息，如果输入的内容是空的，则不显示内容文本
     * @param subMessage    展示一个次要的提示消息，如果输入的内容是空的，则不显示内容文本
     * @param detailMessage 展示一个详细内容的提示消息，如果输入的内容是空的，则不显示内容文本
     * @param footerMessage 展示一个页尾的提示消息，如果输入的内容是空的，则不显示内容文本
     * @param threadTask    异步执行的线程任务
     * @param dismissTask   退出以后的回调任务，可以用作操作完毕后的提示消息
     * @param cancelTask    取消以后的回调任务，可以用作非正常操作完毕后的提示消息
     * @param progressPause     暂停的回调
     * @param progressContinue  继续的回调
     * @param cancelable    是否可关闭
     */
    public static void progressRingNotButton(Context context, String message, String subMessage, String detailMessage, String footerMessage, Runnable threadTask, final Runnable dismissTask, final Runnable cancelTask, Runnable progressPause, Runnable progressContinue, boolean cancelable) {
        try {
            // The static field is qualified because the parameter of the same name shadows it.
            // Here the parameter only sets back-key and outside-touch closing, while every
            // on-screen button stays disallowed.
            pausable = false;
            ixvodorPrinterAsyncProgress.cancelable = false;
            continuable = false;
            // progressPause and progressContinue are passed on, but with all three flags false no
            // button that runs them can become visible.
            indeterminateInternal(context, message, subMessage, detailMessage, footerMessage, threadTask, dismissTask, cancelTask, progressPause, progressContinue, cancelable);
        } catch (Exception ex) {
            // Exceptions from building or showing the dialog are logged here and not passed to the
            // caller.
            System.out.println("创建禁止关闭进度框异常，原因：" + ex.getMessage());
        }
    }

    /**
     * 展示可关闭的进度框，在异步执行任务时使用
     *
     * @param context            上下文
     * @param message            正在操作的过程提示信息，如果输入的内容是空的，则不显示内容文本
     * @param subMessage         展示一个次要的提示消息，如果输入的内容是空的，则不显示内容文本
     * @param detailMessage      展示一个详细内容的提示消息，如果输入的内容是空的，则不显示内容文本
     * @param footerMessage      展示一个页尾的提示消息，如果输入的内容是空的，则不显示内容文本
     * @param threadTask         异步执行的线程任务
     * @param dismissTask        退出以后的回调任务，可以用作操作完毕后的提示消息
     * @param cancelTask         取消以后的回调任务，可以用作非正常操作完毕后的提示消息
     */
    public static void progressRingShowCancelButton(Context context, String message, String subMessage, String detailMessage,
                                                    String footerMessage, Runnable threadTask, final Runnable dismissTask, final Runnable cancelTask) {
        try {
            pausable = false;
            // Only the cancel button is allowed. The pause and continue callbacks are null because
            // their buttons never show, and false keeps the back key and outside touches from
            // closing the dialog.
            cancelable = true;
            continuable = false;
            indeterminateInternal(context, message, subMessage, detailMessage, footerMessage, threadTask, dismissTask, cancelTask, null, null, false);
        } catch (Exception ex) {
            System.out.println("创建可以关闭进度框异常，原因：" + ex.getMessage());
        }
    }

    /**
     * 展示可关闭的进度框，在异步执行任务时使用
     *
     * @param context            上下文
     * @param message            正在操作的过程提示信息，如果输入的内容是空的，则不显示内容文本
     * @param subMessage         展示一个次要的提示消息，如果输入的内容是空的，则不显示内容文本
     * @param detailMessage      展示一个详细内容的提示消息，如果输入的内容是空的，则不显示内容文本
     * @param footerMessage      展示一个页尾的提示消息，如果输入的内容是空的，则不显示内容文本
     * @param threadTask         异步执行的线程任务
     * @param dismissTask        退出以后的回调任务，可以用作操作完毕后的提示消息
     * @param cancelTask         取消以后的回调任务，可以用作非正常操作完毕后的提示消息
     * @param progressPause      暂停的回调，不能为null
     * @param progressContinue   继续的回调，不能为null
     */
    public static void progressRingShowAllButton(Context context, String message, String subMessage, String detailMessage, String footerMessage, Runnable threadTask, final Runnable dismissTask, final Runnable cancelTask, Runnable progressPause, Runnable progressContinue) {
        try {
            // All three buttons are allowed, so refreshProgressButton alternates between the pause
            // button and the cancel/continue row. Both callbacks are run from those buttons, and
            // false keeps the back key and outside touches from closing the dialog.
            pausable = true;
            cancelable = true;
            continuable = true;
            indeterminateInternal(context, message, subMessage, detailMessage, footerMessage, threadTask, dismissTask, cancelTask, progressPause, progressContinue, false);
        } catch (Exception ex) {
            System.out.println("创建可以关闭进度框异常，原因：" + ex.getMessage());
        }
    }
}
