/*
 * Sticker-template editor: it takes a serialized template bean from the intent, loads its
 * background image with Glide, scales that image to the container width, and fits the text input
 * inside it using the bean's fractional margins. Typing is capped so the laid-out text never grows
 * taller than the box. On save or print, the input view is rendered to a bitmap. A worker thread
 * then scales the background and the text to printer width, draws both onto white and writes a
 * PNG. The result is either uploaded as a draft through the view model or opened in print preview.
 * The save button's enabled state serves as the unsaved-changes flag that back navigation checks.
 */
package com.ixvodor.house_print.editor.sc.ui.templates;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityTemplatesStickerBinding;
import com.ixvodor.house_print.editor.sc.factory.TwoInchViewFactory;
import com.ixvodor.house_print.editor.sc.ui.preview.fragment.TemplatesPrintPreviewFragment;
import com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesStickerViewModel;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintActivity;
import com.ixvodor.house_print.widget.base_widget.bean.TwoInchTemplatesStickerBean;
import com.ixvodor.house_print.widget.base_widget.constants.TemplatesType;
import com.ixvodor.house_print.widget.base_widget.utils.ResLoadUtils;
import com.ixvodor.house_print.widget.base_widget.utils.TwoInchUtils;
import com.ixvodor.utils_lib.BitmapUtils;
import com.ixvodor.utils_lib.FileUtils;
import com.ixvodor.utils_lib.keyboard.KeyboardListener;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

import java.util.ArrayList;
import java.util.List;

import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage.BitmapJNIUtils;

import org.opencv.utils.ImageOpencvChangeUtils;

import timber.log.Timber;

/**
 * ARouter path for this screen; callers must put the template bean under the "bean" extra that
 * initParam reads.
 */
@Route(path = "/editor2inch/templatesSticker")
public class TemplatesStickerActivity extends BasePrintActivity<ActivityTemplatesStickerBinding, TemplatesStickerViewModel> implements KeyboardListener {
    /**
     * Set from the intent in initParam. Before save or preview it receives the typed text and the
     * rendered image path, and it is then serialized for upload or passed on.
     */
    private TwoInchTemplatesStickerBean twoInchTemplatesStickerBean;
    /**
     * Glide bitmap at source resolution. It stays null until the background loads, and
     * createPrintView returns early while it is null, so save and print do nothing before then.
     */
    private Bitmap mBackgroundBg;
    private KeyboardManager keyboardManager;
    /**
     * Font loaded from the bean's font URL; when it is null, getFontHeight measures with the
     * default paint typeface.
     */
    private Typeface mItemText;
    /**
     * Text box margins in pixels, filled by resetEdit and handed to the print composition, which
     * uses only left and top as the draw offset.
     */
    private Rect mRect = new Rect();
    /**
     * Text size in sp, applied to the input and used by getFontHeight to derive the line height.
     */
    private float mTextSize = 16;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_templates_sticker;
    }

    @Override
    public void initData() {
        // Does no setup when no bean arrived; initParam has already requested finish in that case.
        if (twoInchTemplatesStickerBean == null) return;
        loadBackgroundbg();
        if (!TextUtils.isEmpty(twoInchTemplatesStickerBean.getFontUrl())) {
            // Local font record looked up by device theme and font id, then passed with the URL to
            // ResLoadUtils to obtain the typeface.
            TypefaceEntity typefaceEntity = LocalDB.instance().getTypefaceEntityDao().queryEntity(DeviceUtils.getDeviceForTheme(BaseApplication.get()), twoInchTemplatesStickerBean.getFontId());
            mItemText = ResLoadUtils.getLoadTypeFace(twoInchTemplatesStickerBean.getFontUrl(), typefaceEntity);
            binding.intputText.setTypeface(mItemText);
        }
        // Fake bold is on only when isBold equals 1; any other value leaves regular weight.
        binding.intputText.getPaint().setFakeBoldText(twoInchTemplatesStickerBean.getIsBold() == 1);
        binding.intputText.requestFocus();
        keyboardManager = new KeyboardManager();
        // Registers for keyboard show and hide callbacks; onDestroy removes the listener.
        keyboardManager.addKeyboardHeightListener(this, this);
    }

    @Override
    public void initParam() {
        super.initParam();
        twoInchTemplatesStickerBean = (TwoInchTemplatesStickerBean) getIntent().getSerializableExtra("bean");
        if (twoInchTemplatesStickerBean == null) {
            finish();
            Timber.e("entity is null ");
        }
    }

    @Override
    public int initVariableId() {
        return 114;
    }

    @Override
    public void initViewObservable() {
        // The enabled state doubles as the unsaved-changes flag: afterTextChanged sets it, saving
        // clears it, and onBackPressed reads it.
        binding.textSave.setEnabled(false);
        binding.textSave.setOnClickListener(v -> {
            if (needLogin()) {
                ARouter.getInstance().build("/app/login").navigation();
                return;
            }
            if (!binding.textSave.isEnabled()) return;
            createPrintView(true, null);
            // Cleared right after a save starts, so back navigation no longer asks to save.
            binding.textSave.setEnabled(false);
        });
        binding.imageLeft.setOnClickListener(v -> onBackPressed());
        binding.intputText.addTextChangedListener(new TextWatcher() {
            String before = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.intputText.getLineCount();
                // Height all laid-out lines need, padding included; when it exceeds the view
                // height, one character is removed. For example, needing 310px in a 300px box
                // trims the input.
                int i = binding.intputText.getLayout().getLineTop(binding.intputText.getLineCount())
                        + binding.intputText.getCompoundPaddingTop() + binding.intputText.getCompoundPaddingBottom();
                if (i > binding.intputText.getHeight()) {
                    String newStr;
                    String str = binding.intputText.getText().toString();
                    int pos = binding.intputText.getSelectionStart();
                    // With a collapsed cursor inside the text, removes the character just before
                    // it. For example, "abXc" with the cursor at 3 becomes "ab" + "c" = "abc".
                    // Otherwise the last character is dropped.
                    if (pos == binding.intputText.getSelectionEnd() && pos < str.length() && pos >= 1) {
                        newStr = str.substring(0, pos - 1) + str.substring(pos);
                    } else newStr = str.substring(0, s.length() - 1);
                    // setText fires this watcher again, so trimming repeats until the text fits;
                    // it also fires afterTextChanged, which enables save.
                    binding.intputText.setText(newStr);
                    // After trimming, the cursor always moves to the end, even if it was mid-text.
                    binding.intputText.setSelection(binding.intputText.getText().length());
                    Timber.e("--------------------total = " + i);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.textSave.setEnabled(true);
            }
        });
        binding.layoutPrint.setOnClickListener(v -> {
            if (needLogin()) {
                ARouter.getInstance().build("/app/login").navigation();
                return;
            }
            // Printing goes ahead only when isDeviceConnect reports true.
            if (!isDeviceConnect()) return;
            createPrintView(false, null);

        });
        // Clears the save flag 100 ms after setup, so text events fired within that window do not
        // count as unsaved edits.
        new Handler().postDelayed(() -> binding.textSave.setEnabled(false), 100);
    }

    /**
     * Renders the whole input view to a bitmap and calls back synchronously. Empty text yields a
     * null bitmap and null rect, so createPrintView draws only the background.
     */
    private void createPrintTextView(LoadImageListener listener) {
        if (TextUtils.isEmpty(binding.intputText.getText())) {
            listener.load(null, null);
            return;
        }
        Bitmap textBit = BitmapUtils.viewConversionBitmap(binding.intputText);
        listener.load(textBit, mRect);
    }

    @Override
    public void onBackPressed() {
        // With unsaved edits, a dialog offers save-then-finish or discard-and-finish; otherwise it
        // navigates back normally.
        if (binding.textSave.isEnabled()) {
            KeyboardManager.hideSoftKeyBoard(this);
            new AppDialogBuilder(TemplatesStickerActivity.this)
                    .setContent(R.string.dialog_save_sticky_content)
                    .setCancelOutOutSide(false)
                    .setShowCloseImage(true)
                    .setRightString(R.string.mine_info_sure)
                    .setLeftString(R.string.mine_info_cancel)
                    .isShowTitle(false)
                    .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                        @Override
                        public void onRightClick() {
                            // Finish is passed as the runnable, so it happens only after the PNG
                            // was written.
                            createPrintView(true, () -> finish());
                        }

                        @Override
                        public void onLeftClick() {
                            finish();
                        }
                    })
                    .build().show();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (keyboardManager != null) keyboardManager.removeKeyboardHeightListener();
    }

    @Override
    public void onHideKeyboard() {
        // The print bar reappears 100 ms after the keyboard hides, while onShowKeyboard hides it
        // at once.
        new Handler().postDelayed(() -> binding.layoutPrint.setVisibility(View.VISIBLE), 100);
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardManager.hideSoftKeyBoard(this);
    }

    @Override
    public void onShowKeyboard() {
        binding.layoutPrint.setVisibility(View.GONE);
    }

    /**
     * Pixel height of one line at the given sp size: the ascent-to-descent span rounded up, plus
     * 4dp. For example, a 20.3px span with 4dp = 8px gives 21 + 8 = 29.
     */
    public int getFontHeight(float fontSize) {
        Paint paint = new Paint();
        if (mItemText != null) {
            paint.setTypeface(mItemText);
        }
        paint.setTextSize(DensityUtils.sp2px(baseApplication, fontSize));
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) (Math.ceil(fm.descent - fm.ascent) + DensityUtils.dip2px(baseApplication, 4));
    }

    /**
     * 加载模板背景（url）
     */
    @SuppressLint("CheckResult")
    private void loadBackgroundbg() {
        // Posted so layoutContent has a measured width before the image is scaled to it.
        binding.layoutContent.post(() -> {
            try {
                if (!TextUtils.isEmpty(twoInchTemplatesStickerBean.getImagePath())) {
                    Glide.with(this)
                            .asBitmap()
                            .load(twoInchTemplatesStickerBean.getImagePath())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    mBackgroundBg = resource;
                                    // The mutable copy is scaled for display, while the untouched
                                    // original is kept for printing.
                                    Bitmap backgroundBitmap = mBackgroundBg.copy(Bitmap.Config.ARGB_8888, true);
                                    int width = binding.layoutContent.getWidth();
                                    // Keeps the source aspect ratio at the container width; for
                                    // example, a 600x300 image in a 1080px container becomes 1080
                                    // / 2.0 = 540 tall.
                                    backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, width, (int) (width / ((float) mBackgroundBg.getWidth() / mBackgroundBg.getHeight())), true);
                                    binding.layoutBack.setBackground(new BitmapDrawable(getResources(), backgroundBitmap));
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutBack.getLayoutParams();
                                    layoutParams.width = backgroundBitmap.getWidth();
                                    layoutParams.height = backgroundBitmap.getHeight();
                                    binding.layoutBack.setLayoutParams(layoutParams);
                                    // Posted so layoutBack has its new size before resetEdit reads
                                    // its width and height.
                                    binding.layoutBack.post(() -> resetEdit());
                                }
                            });
                }

            } catch (Exception e) {
                // Exceptions thrown while starting the load are only printed; the background stays
                // unset and mBackgroundBg stays null.
                e.printStackTrace();
            }
        });

    }

    private void resetEdit() {
        int itemFontHeight = getFontHeight(mTextSize);
        binding.intputText.setTextSize(mTextSize);
        int lineHeight = binding.intputText.getLineHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.intputText.getLayoutParams();
        // Margin indices are 0 top, 1 bottom, 2 left, 3 right, each a fraction of the content
        // width, even for vertical margins. For example, width 1000 with margin 0.1234 gives
        // ceil(123.4) = 124.
        layoutParams.leftMargin = (int) Math.ceil(binding.layoutContent.getWidth() * twoInchTemplatesStickerBean.getMargin()[2]);
        layoutParams.rightMargin = (int) Math.ceil(binding.layoutContent.getWidth() * twoInchTemplatesStickerBean.getMargin()[3]);
        layoutParams.topMargin = (int) Math.ceil(binding.layoutContent.getWidth() * twoInchTemplatesStickerBean.getMargin()[0]);
        layoutParams.bottomMargin = (int) Math.ceil(binding.layoutContent.getWidth() * twoInchTemplatesStickerBean.getMargin()[1]);
        layoutParams.width = binding.layoutBack.getWidth() - layoutParams.leftMargin - layoutParams.rightMargin;
        int height = binding.layoutBack.getHeight() - layoutParams.topMargin - layoutParams.bottomMargin;
        // Whole lines that fit, by integer division; for example, 290 / 29 = 10.
        MAX_LINES = height / itemFontHeight;
        layoutParams.height = height;

        mRect.left = layoutParams.leftMargin;
        mRect.top = layoutParams.topMargin;
        mRect.right = layoutParams.rightMargin;
        mRect.bottom = layoutParams.bottomMargin;
        binding.intputText.setLayoutParams(layoutParams);

        // Posted so the new layout params take effect before any stored draft text is restored;
        // the cursor is moved to the end in a further post.
        binding.intputText.post(() -> {
            Timber.e("---->lineHeight = %s -----lineCount =  %s", lineHeight, MAX_LINES);
            if (!TextUtils.isEmpty(twoInchTemplatesStickerBean.getData())) {
                binding.intputText.setText(twoInchTemplatesStickerBean.getData());
                binding.intputText.post(() -> binding.intputText.setSelection(binding.intputText.length()));
            }
            binding.intputText.requestFocus();
            KeyboardManager.showSoftKeyBoard(this, binding.intputText);
        });
    }

    /**
     * Line capacity computed in resetEdit and logged there.
     */
    private int MAX_LINES = 0;

    /**
     * isSave true uploads a draft, false opens print preview; runnable runs only after a
     * successful PNG write.
     */
    private void createPrintView(boolean isSave, Runnable runnable) {
        if (mBackgroundBg == null) return;
        binding.intputText.clearFocus();
        // Focus is cleared and the input disabled before the view is captured into a bitmap.
        binding.intputText.setEnabled(false);
        showDialog("");
        // The listener runs synchronously; the heavy image work then moves to a new thread.
        createPrintTextView((bitmap, rect) -> {
            new Thread(() -> {
                int bgWindowsWidth = binding.layoutBack.getWidth();
                int bgWindowsHeight = binding.layoutBack.getHeight();

                int bgPrintWidth = TwoInchUtils.getPrinterWidth();
                // On-screen pixels per printer pixel. For example, a 1080-wide background with a
                // 384 printer width gives 2.8125, and a 540-tall background scales to 384 / 2.0 =
                // 192.
                float rWindow = (float) bgWindowsWidth / (float) bgPrintWidth;
                // The original background goes through createAlph, is scaled to printer width,
                // then passes through createPointBitmap before compositing.
                Bitmap backgroundBitmap = BitmapJNIUtils.createPointBitmap(
                        Bitmap.createScaledBitmap(
                                BitmapUtils.createAlph(mBackgroundBg),
                                bgPrintWidth,
                                (int) (bgPrintWidth / ((float) bgWindowsWidth / bgWindowsHeight)),
                                true)
                );

                int width = backgroundBitmap.getWidth();
                int height = backgroundBitmap.getHeight();

                Bitmap bg = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas mCanvas = new Canvas(bg);
                // The white fill shows through any transparent areas of the drawn bitmaps.
                mCanvas.drawColor(Color.WHITE);

                mCanvas.drawBitmap(backgroundBitmap, 0, 0, null);
                // Recycled once drawn, since only the composite is needed afterwards.
                backgroundBitmap.recycle();
                if (bitmap != null) {
                    // 文字图缩放到打印尺寸后二值化，再按边距绘制到背景上
                    Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    // Scaled down by rWindow before thresholding; for example, 800x400 at 2.8125
                    // becomes 284x142.
                    Bitmap scaleText = ImageOpencvChangeUtils.getThresholdWith127(Bitmap.createScaledBitmap(copy, (int) (copy.getWidth() / rWindow), (int) (copy.getHeight() / rWindow), true));

                    // Left and top margins are converted to printer pixels the same way; for
                    // example, 124 / 2.8125 gives about 44.1.
                    mCanvas.drawBitmap(scaleText, rect.left / rWindow, rect.top / rWindow, null);
                    scaleText.recycle();
                }

                String path = FileUtils.createTempPngPath();
                boolean written = FileUtils.writeImage(bg, path, 100);
                // A failed write skips the bean update, upload and preview; only the dialog is
                // dismissed.
                if (written) {
                    // Empty input is stored as an empty string.
                    if (!TextUtils.isEmpty(binding.intputText.getText())) {
                        twoInchTemplatesStickerBean.setData(binding.intputText.getText().toString());
                    } else twoInchTemplatesStickerBean.setData("");
                    List<String> images = new ArrayList<>();
                    images.add(path);
                    twoInchTemplatesStickerBean.setLocalImages(images);
                    if (!isSave) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("templatesType", TemplatesType.TYPE_CONVENIENT);
                        bundle.putSerializable("KEY_ENTITY_ID", twoInchTemplatesStickerBean);
                        startContainerActivity(TemplatesPrintPreviewFragment.class.getCanonicalName(), bundle);
                    } else
                        viewModel.uploadDraft(images, JSON.toJSONString(twoInchTemplatesStickerBean), 5, path);
                }
                // Recycled after the file write, because later steps use only the PNG path.
                bg.recycle();
                // The callback runs only when the write succeeded. It runs on this worker
                // thread, before the dialog is dismissed.
                if (written && runnable != null) runnable.run();
                dismissDialog();
            }).start();

        });

        // Re-enabled as soon as the worker thread has started, not when it finishes.
        binding.intputText.setEnabled(true);
    }

    /**
     * 加载文字图片，支持上下左右边距(需在view渲染后调用)
     */
    private interface LoadImageListener {
        /**
         * @param bitmap 文字的位图
         * @param rect   距离四个边的距离
         */
        void load(Bitmap bitmap, Rect rect);
    }

    @Override
    public TemplatesStickerViewModel initViewModel() {
        // Built through the shared two-inch factory so the view model gets the dependencies that
        // factory supplies.
        return new ViewModelProvider(this, TwoInchViewFactory.get()).get(TemplatesStickerViewModel.class);
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

}
