/*
 * Edits a goods template passed in through the intent and renders the laid-out template to images,
 * either for print preview or for saving as a draft. initData loads the bean, sets up the input
 * fields and disables the title bar's right (save) button. initViewObservable wires up the print,
 * radio and save clicks, and all of these paths go through createPrintBitmap. The enabled state of
 * the right button serves as the unsaved-changes flag: edits turn it on, a finished save turns it
 * off, and onBackPressed reads it.
 */
package com.ixvodor.house_print.editor.sc.ui.templates;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.company.base_library.dialog.AppDialogBuilder;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityTemplatesGoodsBinding;
import com.ixvodor.house_print.editor.sc.factory.TwoInchViewFactory;
import com.ixvodor.house_print.editor.sc.ui.preview.fragment.TemplatesPrintPreviewFragment;
import com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesGoodsViewModel;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintActivity;
import com.ixvodor.house_print.widget.base_widget.bean.TwoTemplatesGoodsBean;
import com.ixvodor.house_print.widget.base_widget.constants.TemplatesType;
import com.ixvodor.utils_lib.BitmapUtils;
import com.ixvodor.utils_lib.FileUtils;
import com.ixvodor.utils_lib.SoftHideKeyBoardUtil;
import com.ixvodor.utils_lib.keyboard.KeyboardListener;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@Route(path = "/editor2inch/templatesGoods")
public class TemplatesGoodsActivity extends BasePrintActivity<ActivityTemplatesGoodsBinding, TemplatesGoodsViewModel> implements KeyboardListener {
    private KeyboardManager keyboardManager;
    private TextView right;

    /**
     * Read from the "bean" extra in initData; when it is missing the activity finishes and the
     * other setup steps return early.
     */
    private TwoTemplatesGoodsBean twoTemplatesGoodsBean;

    @Override
    public int getTitleRes() {
        return R.string.text_goods;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_templates_goods;
    }

    @Override
    public void initData() {
        SoftHideKeyBoardUtil.assistActivity(this);
        twoTemplatesGoodsBean = (TwoTemplatesGoodsBean) getIntent().getSerializableExtra("bean");
        if (twoTemplatesGoodsBean == null) {
            finish();
            Timber.e("entity is null ");
            return;
        }
        // Queued on the view's message queue, so the content layout is filled only after the
        // current setup pass has finished.
        binding.layoutContent.post(() -> binding.layoutContent.initData(twoTemplatesGoodsBean));
        viewModel.init(twoTemplatesGoodsBean);
        getSimpleTitleBarBuilder().setRightDrawable(R.drawable.select_label_editor_save_button_background);
        right = (TextView) getSimpleTitleBarBuilder().findViewById(R.id.tv_simple_title_bar_right_text);
        // Starts disabled because nothing has been edited yet.
        right.setEnabled(false);
        keyboardManager = new KeyboardManager();
        keyboardManager.addKeyboardHeightListener(this, this);

        // Length caps: contact allows 20 chars, order number/name/id allow 30, and
        // place/notify/reason allow 50; every field shares the same watcher.
        InputFilter[] filters = {new InputFilter.LengthFilter(20)};
        binding.editContact.setFilters(filters);
        binding.editContact.addTextChangedListener(textWatcher);

        filters = new InputFilter[]{new InputFilter.LengthFilter(30)};
        binding.editOderNum.setFilters(filters);
        binding.editOderNum.addTextChangedListener(textWatcher);
        binding.editName.setFilters(filters);
        binding.editName.addTextChangedListener(textWatcher);
        binding.editId.setFilters(filters);
        binding.editId.addTextChangedListener(textWatcher);

        filters = new InputFilter[]{new InputFilter.LengthFilter(50)};
        binding.editPlace.setFilters(filters);
        binding.editPlace.addTextChangedListener(textWatcher);
        binding.editNotify.setFilters(filters);
        binding.editNotify.addTextChangedListener(textWatcher);
        binding.editReason.setFilters(filters);
        binding.editReason.addTextChangedListener(textWatcher);
        // Disables the button again after 100 ms, so afterTextChanged calls fired while the fields
        // are first filled don't count as unsaved edits.
        new Handler().postDelayed(() -> right.setEnabled(false), 100);
    }


    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        // When the bean is null, initData returned before assigning right, so wiring its click
        // listener here would throw.
        if (twoTemplatesGoodsBean == null) {
            return;
        }
        // Printing asks for a login first, then needs a connected device, and only then renders
        // and opens the preview.
        binding.layoutPrint.setOnClickListener(v -> {
            if (needLogin()) {
                ARouter.getInstance().build("/app/login").navigation();
                return;
            }
            if (!isDeviceConnect()) return;

            createPrintBitmap(true, null);
        });
        // Each toggle counts as an edit and is mirrored into the view model, which the content
        // built in createPrintBitmap comes from.
        binding.radioBack.setOnCheckedChangeListener((buttonView, isChecked) -> {
            right.setEnabled(true);
            viewModel.returnGoods.set(isChecked);
        });
        binding.radioChange.setOnCheckedChangeListener((buttonView, isChecked) -> {
            right.setEnabled(true);
            viewModel.returnChange.set(isChecked);
        });
        right.setOnClickListener(v -> {
            createPrintBitmap(false, null);
        });
    }


    @Override
    public void onBackPressed() {
        // An enabled save button means there are unsaved edits; cancel discards them and finishes,
        // while confirm saves and then finishes through the runnable.
        if (right.isEnabled()) {
            KeyboardManager.hideSoftKeyBoard(this);
            new AppDialogBuilder(this)
                    .setContent(R.string.dialog_save_goods_content)
                    .setCancelOutOutSide(false)
                    .setShowCloseImage(true)
                    .setRightString(R.string.mine_info_sure)
                    .setLeftString(R.string.mine_info_cancel)
                    .isShowTitle(false)
                    .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                        @Override
                        public void onLeftClick() {
                            finish();
                        }

                        @Override
                        public void onRightClick() {
                            createPrintBitmap(false, () -> finish());
                        }
                    }).build().show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initData returned early because the bean was missing.
        if (keyboardManager != null) {
            keyboardManager.removeKeyboardHeightListener();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardManager.hideSoftKeyBoard(this);
    }

    @Override
    public TemplatesGoodsViewModel initViewModel() {
        return new ViewModelProvider(this, TwoInchViewFactory.get()).get(TemplatesGoodsViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 33;
    }

    @Override
    public void onShowKeyboard() {

    }

    @Override
    public void onHideKeyboard() {

    }

    /**
     * Any change in any of the seven filtered fields enables the save button; the other callbacks
     * are intentionally empty.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            right.setEnabled(true);
        }
    };

    /**
     * 创建打印用图片
     */
    private void createPrintBitmap(boolean toPreview, Runnable runnable) {
        // Copies the view model content into the bean and pushes it to the layout, then waits one
        // post plus 500 ms so the child view has redrawn before it is captured.
        showDialog("");
        twoTemplatesGoodsBean.setData(viewModel.getContent());
        binding.layoutContent.setContentText(twoTemplatesGoodsBean);
        binding.layoutContent.post(() -> binding.layoutContent.getChildView().postDelayed(() -> {
            Bitmap bitmap = BitmapUtils.viewConversionBitmap(binding.layoutContent.getChildView());
            // Rotates a mutable ARGB_8888 copy by 90 degrees, which keeps the unrotated bitmap
            // intact for the second file.
            Bitmap printBitmap90 = BitmapUtils.rotateBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true), 90);
            String path0 = FileUtils.createTempPngPath();
            // Both images have to be written before anything is stored on the bean; if either
            // write fails, no preview or upload happens.
            if (FileUtils.writeImage(bitmap, path0, 100)) {
                String path = FileUtils.createTempPngPath();
                if (FileUtils.writeImage(printBitmap90, path, 100)) {
                    // The order is rotated path first, then unrotated path; the draft upload also
                    // passes the unrotated path separately.
                    List<String> localImages = new ArrayList<>();
                    localImages.add(path);
                    localImages.add(path0);
                    twoTemplatesGoodsBean.setLocalImages(localImages);
                    if (toPreview) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("templatesType", TemplatesType.TYPE_GOODS);
                        bundle.putSerializable("KEY_ENTITY_ID", twoTemplatesGoodsBean);
                        startContainerActivity(TemplatesPrintPreviewFragment.class.getCanonicalName(), bundle);
                    } else {
                        // The runnable runs right after uploadDraft returns, and the button is
                        // then disabled so a later back press doesn't prompt again.
                        viewModel.uploadDraft(localImages, JSON.toJSONString(twoTemplatesGoodsBean), 6, path0);
                        if (runnable != null) {
                            runnable.run();
                        }
                        right.setEnabled(false);
                    }
                }
            }
            // Runs on every path, including failed writes, so the progress dialog shown at the
            // start is always closed.
            dismissDialog();
        }, 500));
    }

}
