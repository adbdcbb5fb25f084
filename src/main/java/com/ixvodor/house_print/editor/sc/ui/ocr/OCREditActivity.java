/*
 * Shows recognized text in an editable field next to the source image, and lets the user copy it,
 * show or hide and rotate the image, send the text to the layout editor, or turn it into a bitmap
 * for print preview. initData joins the words from the "ocrlist" extra and uses chained post calls
 * so each step runs after the previous layout pass: it sizes the field, sets the text size, sets
 * the text, then moves the caret and scrolls. A separate post scales the bitmap and records
 * initEditextHeight. The field's height is reset to the larger of initEditextHeight and the summed
 * line heights when the text changes, when the keyboard hides and on resume after a pause. While
 * the keyboard is shown, the keyboard height is added instead.
 */
package com.ixvodor.house_print.editor.sc.ui.ocr;

import android.bluetooth.BluetoothDevice;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.utils.DensityUtils;
import com.company.base_library.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityOcreditBinding;
import com.ixvodor.house_print.editor.sc.ui.editor.TwoInchEditorActivity;
import com.ixvodor.house_print.editor.sc.ui.preview.AppPrintPreviewActivity;
import com.ixvodor.house_print.editor.sc.ui.preview.fragment.OCRPrintPreviewFragment;
import com.ixvodor.house_print.editor.sc.utils.anim.AnimUtils;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintActivity;
import com.ixvodor.house_print.widget.base_widget.bean.OCRBean;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceInfoActivity;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceConnectInfoTextView;
import com.ixvodor.utils_lib.BitmapUtils;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.FileUtils;
import com.ixvodor.utils_lib.keyboard.KeyboardListener;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

import java.lang.reflect.Method;
import java.util.ArrayList;

import timber.log.Timber;

@Route(path = "/editor2inch/ocr")
public class OCREditActivity extends BasePrintActivity<ActivityOcreditBinding, BaseViewModel> implements
        KeyboardListener, TextWatcher, DeviceConnectInfoTextView.IConnectListener {
    /**
     * Shared application object, cast from BaseApplication; it supplies connection state, the
     * context for dp conversion and the cached printer flag.
     */
    private ConnectionApplication connectionApplication;
    /**
     * Source image decoded from the "path" extra; scaling and rotation replace it, and its height
     * sets the image pane height.
     */
    private Bitmap bitmap;
    /**
     * Base size; getDefaultTextSize scales it by 0.8, so the default 20 becomes 16 when passed to
     * setTextSize.
     */
    private float defaultTextSize = 20;
    /**
     * Width given to the edit field: the scroll container width minus 20dp, measured in the first
     * post of initData.
     */
    private int mInitEditWidth = 0;
    private KeyboardManager keyboardManager;
    /**
     * Height of layoutTopParent after its first layout, used as the field's minimum height; while
     * it is still zero, changeEditHeight does nothing.
     */
    private int initEditextHeight;
    /**
     * Snapshot taken in beforeTextChanged, so afterTextChanged can skip resizing when the text did
     * not actually change.
     */
    private String beforeChange;
    /**
     * Set in onPause and cleared at the end of onResume, so onResume can tell it is returning from
     * a pause.
     */
    private boolean isPause = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ocredit;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }


    @Override
    public void initParam() {
        connectionApplication = ((ConnectionApplication) BaseApplication.get());
    }

    @Override
    public void initData() {
        binding.textRight.setiConnectListener(this);
        binding.textRight.setOnClickListener(view -> {
            // Device search opens only when there is no connection, no stored device and no cached
            // two-inch printer flag; if any one of these is present, device info opens instead.
            if (!connectionApplication.isDeviceIsConnect() && connectionApplication.getBluetoothDevice() == null &&
                    TextUtils.isEmpty(CacheUtils.FLAG_CONNECT_PRINTER_TWO_INCH.getValue(connectionApplication))) {
                startActivity(new Intent(OCREditActivity.this, DeviceSearchActivity.class));
            } else {
                startActivity(new Intent(OCREditActivity.this, DeviceInfoActivity.class));
            }
        });
        keyboardManager = new KeyboardManager();
        // Registers this activity for keyboard events, which drive onShowKeyboard and
        // onHideKeyboard.
        keyboardManager.addKeyboardHeightListener(this, this);
        Intent intent = getIntent();
        if (null != intent) {
            // The extra must hold a list; its words are joined one per line with no trailing
            // newline, so ["a", "b"] becomes "a\nb".
            ArrayList<OCRBean> list = (ArrayList<OCRBean>) intent.getSerializableExtra("ocrlist");
            StringBuilder stringBuilder = new StringBuilder("");
            for (int i = 0; i < list.size(); i++) {
                stringBuilder.append(list.get(i).getWord());
                if (i != list.size() - 1) {
                    stringBuilder.append("\n");
                }
            }
            // The decoded bitmap is read by the layoutTopParent post below, so the path must point
            // to a decodable image.
            bitmap = BitmapFactory.decodeFile(intent.getStringExtra("path"));
            binding.editContent.addTextChangedListener(this);
            binding.editContent.clearFocus();
            // Posting defers the work until the views have been laid out, so getWidth returns real
            // sizes; each nested post waits for the layout change made by the one before it.
            binding.editContent.post(() -> {
                mInitEditWidth = (int) (binding.layoutTopScroll.getWidth() - DensityUtils.dip2px(connectionApplication, 20));
                Timber.e("------init-------->");
                changeTextSize();
                binding.editContent.post(() -> {
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setTextSize(binding.editContent.getTextSize());
                    // Copies an antialiased paint carrying the field's current text size into the
                    // field's own paint before the text is set.
                    binding.editContent.getPaint().set(paint);
                    // Setting the text fires afterTextChanged, which schedules changeEditHeight
                    // once initEditextHeight is known.
                    binding.editContent.setText(stringBuilder.toString());
                    binding.editContent.clearFocus();
                    binding.editContent.post(() -> {
                        // Puts the caret after the last character, hides the keyboard and scrolls
                        // the container to the bottom.
                        binding.editContent.setSelection(binding.editContent.getEditableText().length());
                        KeyboardManager.hideSoftKeyBoard(this);
                        binding.layoutTopScroll.fullScroll(ScrollView.FOCUS_DOWN);
                    });
                });

            });
            //初始化图片
            binding.layoutTopParent.post(() -> {
                // The bitmap is scaled to the parent width with its aspect ratio kept; for
                // example, 800x600 at width 400 gives 400x300.
                int width = binding.layoutTopParent.getWidth();
                initEditextHeight = binding.layoutTopParent.getHeight();
                //初始化图片
                bitmap = Bitmap.createScaledBitmap(bitmap, width, (int) (width / ((float) bitmap.getWidth() / (float) bitmap.getHeight())), true);
                binding.editImage.setImageBitmap(bitmap);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutImageContent.getLayoutParams();
                // The image pane gets the smaller of half the parent height and the image height
                // plus 20dp; weight 0 makes that fixed height apply in the LinearLayout. The pane
                // then starts hidden until showImage animates it open.
                layoutParams.height = (int) Math.min(binding.layoutTopParent.getHeight() / 2, bitmap.getHeight() + DensityUtils.dip2px(connectionApplication, 20));
                layoutParams.weight = 0;
                binding.layoutImageContent.setLayoutParams(layoutParams);
                binding.layoutImageContent.setVisibility(View.GONE);
            });
        }
        StatusBarUtil.setColor(this, 0xFFFFFF, 1);
    }

    @Override
    public void initViewObservable() {
        // Closing collapses the image pane and clears the checkbox, so the next toggle tap shows
        // the pane again.
        binding.textClose.setOnClickListener(view -> {
            hideImage();
            binding.checkChar.setChecked(false);
        });
        binding.layoutCopy.setOnClickListener(view -> {
            // Copies the whole text as plain text, then selects all of it and hides the keyboard
            // that requestFocus may bring up.
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text", binding.editContent.getText());
            cmb.setPrimaryClip(clip);
            ToastUtils.showShortSafe(R.string.edit_file_copy_success);
            binding.editContent.requestFocus();
            binding.editContent.setSelection(0, binding.editContent.length());
            KeyboardManager.hideSoftKeyBoard(OCREditActivity.this);

        });
        binding.layoutCheck.setOnClickListener(view -> {
            // The checkbox state decides the direction, and the checkbox is updated by hand to
            // match the new pane state.
            if (binding.checkChar.isChecked()) {
                hideImage();
                binding.checkChar.setChecked(false);
            } else {
                showImage();
                binding.checkChar.setChecked(true);
            }
        });
        binding.layoutInsert.setOnClickListener(view -> {
            // With no text there is nothing to lay out, so the tap is ignored.
            if (TextUtils.isEmpty(binding.editContent.getText())) {
                return;
            }
            insertPaper();
        });
        binding.buttonPrint.setOnClickListener(view -> {
            // A login check comes first; printing then proceeds only if isDeviceConnect returns
            // true.
            if (needLogin()) {
                ARouter.getInstance().build("/app/login")
                        .navigation();
                return;
            }
            if (isDeviceConnect()) {
                doPrint();
            }
        });
        binding.imageLeft.setOnClickListener(v -> {
            finish();
        });
        binding.textRotation.setOnClickListener(view -> {
            // Each tap rotates the image a further 90 degrees, which swaps its sides, then scales
            // it to the parent width minus 20dp. For example, 400x300 becomes 300x400; at width
            // 380 the height is 380/0.75, truncated to 506. The pane height is recomputed, but its
            // visibility is left as it is.
            Matrix matrix = new Matrix();
            matrix.setRotate(90);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            int paddingLR = (int) (binding.layoutTopParent.getWidth() - DensityUtils.dip2px(connectionApplication, 20));
            bitmap = Bitmap.createScaledBitmap(bitmap, paddingLR, (int) (paddingLR / ((float) bitmap.getWidth() / (float) bitmap.getHeight())), true);
            binding.editImage.setImageBitmap(bitmap);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.layoutImageContent.getLayoutParams();
            layoutParams1.height = (int) Math.min(binding.layoutTopParent.getHeight() / 2, bitmap.getHeight() + DensityUtils.dip2px(connectionApplication, 20));
            layoutParams1.weight = 0;
            binding.layoutImageContent.setLayoutParams(layoutParams1);
        });
    }

    private void changeTextSize() {
        // Gives the field the stored width, sizes the sawtooth layer to fill the scroll container,
        // applies the scaled text size, and then recomputes the height after the next layout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.editContent.getLayoutParams();
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) binding.layoutSawtooth.getLayoutParams();
        layoutParams.width = mInitEditWidth;
        layoutParams1.width = binding.layoutTopScroll.getWidth();
        Timber.e("--------changeTextSize--------->%s", getDefaultTextSize());
        Timber.e("--------width--------->%s", layoutParams.width);
        layoutParams1.height = binding.layoutTopScroll.getHeight();
        binding.layoutSawtooth.setLayoutParams(layoutParams1);
        binding.editContent.setLayoutParams(layoutParams);
        binding.editContent.setTextSize(getDefaultTextSize());
        binding.editContent.post(() -> changeEditHeight());
    }

    @Override
    public void onShowKeyboard() {
        // Hides the bottom bars while typing.
        binding.layoutBottom.setVisibility(View.GONE);
        binding.layoutKeyboard.setVisibility(View.GONE);
        Timber.i("-------------onShowKeyboard------------->%s", binding.layoutTopParent.getHeight());
        if (binding.layoutImageContent.getVisibility() == View.VISIBLE) {
            // With the keyboard up, the pane's half-height limit is based on the parent height
            // plus the virtual bar height.
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.layoutImageContent.getLayoutParams();
            layoutParams1.height = (int) Math.min((binding.layoutTopParent.getHeight() + getVirtualBarHeight(this)) / 2, bitmap.getHeight() + DensityUtils.dip2px(connectionApplication, 20));
            layoutParams1.weight = 0;
            binding.layoutImageContent.setLayoutParams(layoutParams1);
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.editContent.getLayoutParams();
        // Adding the keyboard height to the content height leaves room to scroll the last lines
        // above the keyboard.
        layoutParams.height = getEditTextContentHeight() + keyboardManager.getKeyboardHeight();
        binding.editContent.setLayoutParams(layoutParams);
    }

    @Override
    public void onHideKeyboard() {
        Timber.i("-------------onHideKeyboard------------->%s", binding.layoutTopParent.getHeight());
        // Restores the bottom bars and drops focus.
        binding.layoutBottom.setVisibility(View.VISIBLE);
        binding.layoutKeyboard.setVisibility(View.VISIBLE);
        binding.editContent.clearFocus();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.editContent.getLayoutParams();
        // Returns to the text's own height, but never goes below the initial parent height.
        layoutParams.height = Math.max(initEditextHeight, getEditTextContentHeight());
        Timber.i("--------onHideKeyboard---------->height = %s", layoutParams.height);
        binding.editContent.setLayoutParams(layoutParams);
        // With the keyboard gone, the pane height limit goes back to plain half of the parent
        // height.
        if (binding.layoutImageContent.getVisibility() == View.VISIBLE) {
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.layoutImageContent.getLayoutParams();
            layoutParams1.height = (int) Math.min(binding.layoutTopParent.getHeight() / 2, bitmap.getHeight() + DensityUtils.dip2px(connectionApplication, 20));
            layoutParams1.weight = 0;
            binding.layoutImageContent.setLayoutParams(layoutParams1);
        }
    }

    private void doPrint() {
        // INVISIBLE rather than GONE keeps the off-screen TextView in layout, so it is measured
        // before it is captured.
        binding.textPrintImage.setVisibility(View.INVISIBLE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.textPrintImage.getLayoutParams();
        // The TextView copies the field's width, text size and paint, so the rendered bitmap wraps
        // lines the same way the field does.
        layoutParams.width = binding.editContent.getWidth();
        binding.textPrintImage.setLayoutParams(layoutParams);
        float defaultTextSize1 = getDefaultTextSize();
        binding.textPrintImage.setTextSize(defaultTextSize1);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(binding.textPrintImage.getTextSize());
        binding.textPrintImage.getPaint().set(paint);
        binding.textPrintImage.setText(binding.editContent.getText());
        // Capture waits for layout; the bitmap is written at quality 100, and preview opens only
        // if the write succeeds, receiving the fragment class name and the file path under
        // KEY_PATH. The helper view is hidden either way.
        binding.textPrintImage.post(() -> {
            Bitmap textBitmap = BitmapUtils.viewConversionBitmap(binding.textPrintImage);
            String writepath = FileUtils.createTempPath();
            if (FileUtils.writeImage(textBitmap, writepath, 100)) {
                Bundle mBundle = new Bundle();
                mBundle.putString("KEY_PATH", writepath);
                Intent intent = new Intent(OCREditActivity.this, AppPrintPreviewActivity.class);
                intent.putExtra("fragment", OCRPrintPreviewFragment.class.getCanonicalName());
                intent.putExtra("bundle", mBundle);
                startActivity(intent);
            }
            binding.textPrintImage.setVisibility(View.GONE);
        });
    }

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            // An unchanged text skips the resize; otherwise the height is recomputed after the new
            // text is laid out.
            if (editable.toString().equals(beforeChange))
                return;
            binding.editContent.post(() -> changeEditHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Stores the text as it was before the edit, for the comparison in afterTextChanged.
        beforeChange = charSequence.toString();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    private void hideImage() {
        // Adds a 5dp shadow to the bottom bar and animates the pane height from its current value
        // down to 0 over 300.
        binding.layoutBottom.setShadowRadius(DensityUtils.dip2px(connectionApplication, 5));
        AnimUtils.getInstance().changeViewHeight(binding.layoutImageContent, binding.layoutImageContent.getHeight(), 0, 300);
    }

    private void showImage() {
        // Removes the shadow, resets the pane to height 0 with weight 0, and then animates it up
        // to the same half-parent or image-plus-20dp limit used elsewhere.
        binding.layoutBottom.setShadowRadius(0);
        Timber.i("-------showImage---------->%s", binding.layoutImageContent.getHeight());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutImageContent.getLayoutParams();
        layoutParams.height = 0;
        layoutParams.weight = 0;
        binding.layoutImageContent.setLayoutParams(layoutParams);
        AnimUtils.getInstance().changeViewHeight(binding.layoutImageContent, 0, (int) Math.min(binding.layoutTopParent.getHeight() / 2, bitmap.getHeight() + DensityUtils.dip2px(connectionApplication, 20)), 300);
    }

    public float getDefaultTextSize() {
        // All text sizing, both in the field and in the print bitmap, goes through this 0.8
        // factor.
        return defaultTextSize * 0.8f;
    }


    @Override
    public int getTitleRes() {
        return 0;
    }

    /**
     * 获得虚拟导航栏高度
     */
    public int getVirtualBarHeight(Context c) {
        // Returns 0 unless DensityUtils reports an all-screen device; otherwise it returns the
        // real display height, read through reflection on getRealMetrics, minus the usable display
        // height. It also returns 0 if the reflective call throws.
        DisplayMetrics dm = new DisplayMetrics();
        int vh = 0;
        if (DensityUtils.isAllScreenDevice(connectionApplication)) {
            WindowManager windowManager = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            try {
                Method method = Class.forName("android.view.Display").getMethod("getRealMetrics", DisplayMetrics.class);
                method.invoke(display, dm);
                Timber.e("------getVirtualBarHeight-------------------->" + (dm.heightPixels) + "-------------->" + display.getHeight());
                vh = dm.heightPixels - display.getHeight();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return vh;
    }

    private void insertPaper() {
        //进入排版页
        Intent intent = new Intent(OCREditActivity.this, TwoInchEditorActivity.class);
        // Hands the plain text to the two-inch editor under the key_string_content extra.
        intent.putExtra("key_string_content", binding.editContent.getText().toString());
        startActivity(intent);
    }

    private void changeEditHeight() {
        // Height is only applied once initEditextHeight has been measured; the extra post lets any
        // pending line layout finish before line bounds are read.
        if (initEditextHeight == 0)//还未初始化高度
        {
            return;
        }
        Timber.e("----->changeEditHeight");
        binding.editContent.post(() -> {
            Timber.e("----->changeEditHeight---%d", getEditTextContentHeight());
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.editContent.getLayoutParams();
            layoutParams.height = Math.max(initEditextHeight, getEditTextContentHeight());
            binding.editContent.setLayoutParams(layoutParams);
        });
    }

    /**
     * 计算editTextcontent高度
     */
    private int getEditTextContentHeight() {
        // Empty text counts as height 0.
        if (TextUtils.isEmpty(binding.editContent.getText())) {

            return 0;
        }
        int height = 0;
        // Sums the height of each line's bounds and then adds the vertical padding; 3 lines of
        // 40px with 10px padding top and bottom give 140. If the sum is 0, for example when no
        // lines have been laid out yet, the result stays 0 with no padding added.
        for (int i = 0; i < binding.editContent.getLineCount(); i++) {

            Rect bound = new Rect();
            binding.editContent.getLineBounds(i, bound);
            int h = bound.height();
            height += h;
        }
        if (height == 0)
            return 0;
        Timber.i("---------getEditTextContentHeight-------->%s", height);
        height = height + binding.editContent.getPaddingTop() + binding.editContent.getPaddingBottom();
        return height;
    }

    @Override
    public void connected(BluetoothDevice device) {

    }

    @Override
    public void connecting() {

    }

    @Override
    public void disConnect() {

    }

    @Override
    public void clearDevice() {

    }

    @Override
    protected void onPause() {
        // Marks the pause and drops focus so the keyboard is hidden while the activity is not
        // shown.
        super.onPause();
        Timber.e("---------onPause---------->");
        isPause = true;
        binding.editContent.clearFocus();
        KeyboardManager.hideSoftKeyBoard(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.e("------onResume-------->%s", getEditTextContentHeight());
        // After a pause, if the measured content height reads 0, the height is recomputed once the
        // field has been laid out again.
        if (getEditTextContentHeight() == 0 && isPause) {
            binding.editContent.post(this::changeEditHeight);
        }
        isPause = false;
    }
}
