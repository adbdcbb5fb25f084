/*
 * Edits a course timetable template passed in as the "bean" extra, then saves it as a draft or
 * sends it to print preview. initData closes the page when the bean is missing, sets the row and
 * column pickers from the bean's limits, and asks the view model to load saved course names.
 * initViewObservable turns those names into a grid whose first cell adds a name, and it passes the
 * results of each add or delete to both the grid adapter and the course layout. The enabled state
 * of the title bar's right view serves as the unsaved-changes flag: any edit sets it, saving
 * clears it, and the back key checks it.
 */
package com.ixvodor.house_print.editor.sc.ui.templates;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityTemplatesCourseBinding;
import com.ixvodor.house_print.editor.sc.factory.TwoInchViewFactory;
import com.ixvodor.house_print.editor.sc.ui.preview.fragment.TemplatesCoursePreviewFragment;
import com.ixvodor.house_print.editor.sc.ui.templates.adapter.TemplatesCourseAdapter;
import com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesCourseViewModel;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintActivity;
import com.ixvodor.house_print.widget.base_widget.bean.TemplatesCourseBean;
import com.ixvodor.house_print.widget.base_widget.utils.TwoInchUtils;
import com.ixvodor.utils_lib.FileUtils;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * <p> 课程模板
 */
@Route(path = "/editor2inch/templatesCourse")
public class TemplatesCourseActivity extends BasePrintActivity<ActivityTemplatesCourseBinding, TemplatesCourseViewModel> implements AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener {


    /**
     * 保存
     */
    private TextView right;

    /**
     * 输入课程名dialog
     */
    private PopupDialog insetCourseItemDialog;

    /**
     * 课程数据bean
     */
    private TemplatesCourseBean templatesCourseBean;


    /**
     * Created only when onCourseLoad delivers, and the add and delete observers and both click
     * handlers dereference it, so they depend on that load arriving first.
     */
    private TemplatesCourseAdapter templatesCourseAdapter;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_templates_course;
    }

    @Override
    public TemplatesCourseViewModel initViewModel() {
        // The view model comes from TwoInchViewFactory and is scoped to this activity.
        return new ViewModelProvider(this, TwoInchViewFactory.get()).get(TemplatesCourseViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 17;
    }

    @Override
    public int getTitleRes() {
        return R.string.text_course;
    }

    @Override
    public void initData() {
        templatesCourseBean = (TemplatesCourseBean) getIntent().getSerializableExtra("bean");

        // With no bean the page finishes at once; initViewObservable checks the same null and
        // returns before wiring any listener.
        if (templatesCourseBean == null) {
            finish();
            Timber.e("entity is null ");
            return;
        }

        getSimpleTitleBarBuilder().setRightDrawable(R.drawable.select_label_editor_save_button_background);

        // Save starts disabled, meaning nothing is unsaved yet.
        right = getSimpleTitleBarBuilder().findViewById(R.id.tv_simple_title_bar_right_text);
        right.setEnabled(false);

        // textNum drives rows and textLie drives columns. Each picker's range and start value come
        // from the bean.
        binding.textNum.setMaxValue(templatesCourseBean.getMaxRows());
        binding.textNum.setMinValue(templatesCourseBean.getMinRows());
        binding.textNum.setValue(templatesCourseBean.getInitRows());

        binding.textLie.setMaxValue(templatesCourseBean.getMaxColumns());
        binding.textLie.setMinValue(templatesCourseBean.getMinColumns());
        binding.textLie.setValue(templatesCourseBean.getInitColumns());

        // The result arrives through onCourseLoad, which builds the grid below.
        viewModel.loadCourseData();

        // The callback marks the page unsaved whenever the course layout reports an edit.
        binding.layoutCourse.initCourseData(templatesCourseBean, () -> right.setEnabled(true));
        binding.courseGrid.setOnItemClickListener(this);
        binding.courseGrid.setOnItemLongClickListener(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        if (templatesCourseBean == null) {
            return;
        }

        binding.imageClose.setOnClickListener(v -> onBackPressed());

        binding.textLie.setListener(integer -> {
            // Save is enabled only when the layout reports that the column count really changed;
            // the row picker below follows the same rule.
            if (binding.layoutCourse.changeColumns(integer)) {
                right.setEnabled(true);
            }
        });

        binding.textNum.setListener(integer -> {
            if (binding.layoutCourse.changeRows(integer)) {
                right.setEnabled(true);
            }
        });

        viewModel.onCourseLoad.observe(this, s -> {

            // Slot 0 is the add cell. For example "Math,Art" gives ["", "Math", "Art"], while a
            // null or empty string leaves only the add cell.
            List<String> list = new ArrayList<>();
            list.add("");
            if (!TextUtils.isEmpty(s)) {
                list.addAll(Arrays.asList(s.split(",")));
            }
            templatesCourseAdapter = new TemplatesCourseAdapter(this, list);
            binding.courseGrid.setAdapter(templatesCourseAdapter);
        });

        viewModel.onAdd.observe(this, s -> {
            // A newly added name becomes the current course and is appended to the grid.
            binding.layoutCourse.setCurrentCourse(s);
            templatesCourseAdapter.addItem(s);
        });

        viewModel.onDelete.observe(this, s -> {
            // Deleting the selected name first clears the current course in the layout.
            if (s.equals(templatesCourseAdapter.getCurrentStr())) {
                binding.layoutCourse.setCurrentCourse("");
            }
            templatesCourseAdapter.deleteItem(s);
        });

        // Saves and stays on the page.
        right.setOnClickListener(v -> saveData(false));

        binding.layoutPrint.setOnClickListener(v -> {
            if (needLogin()) {
                ARouter.getInstance().build("/app/login").navigation();
                return;
            }
            if (!isDeviceConnect()) {
                return;
            }
            // The bean is refreshed from the layout so the preview shows the latest edits.
            templatesCourseBean = binding.layoutCourse.getTemplatesCourseBean();
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_ENTITY_ID", templatesCourseBean);
            startContainerActivity(TemplatesCoursePreviewFragment.class.getCanonicalName(), bundle);
        });

    }


    /**
     * 保存课程模板数据
     *
     * @param finishActivity 保存后是否关闭页面
     */
    private void saveData(boolean finishActivity) {

        // The login redirect returns early and leaves the save button as it was.
        if (needLogin()) {
            ARouter.getInstance().build("/app/login").navigation();
            return;
        }
        // Disabling save and showing progress first keeps a second tap from starting another save
        // while this one runs.
        right.setEnabled(false);
        showDialog("");


        // The preview is drawn on the main thread and written off it. Dismissing the dialog and
        // finishing are posted back to the main looper after 200 ms. If the image write fails,
        // nothing is uploaded, the dialog closes, the unsaved flag is restored and the page stays open.
        Bitmap bitmap = binding.layoutCourse.createPreview();
        new Thread(() -> {
            String path = FileUtils.createTempPngPath();

            boolean saved = FileUtils.writeImage(bitmap, path, 100);
            if (saved) {
                // The latest layout state is copied into the bean. Its local image list is
                // replaced with this single preview path, and the bean is sent to uploadDraft as
                // JSON.
                templatesCourseBean = binding.layoutCourse.getTemplatesCourseBean();
                List<String> list = new ArrayList<>();
                list.add(path);
                templatesCourseBean.setLocalImages(list);
                viewModel.uploadDraft(list, JSON.toJSONString(templatesCourseBean), 3, path);
            }

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                dismissDialog();
                if (!saved) {
                    right.setEnabled(true);
                    return;
                }
                // After a successful save that keeps the page open, save stays disabled, which
                // marks the data as saved.
                if (finishActivity) {
                    finish();
                }
            }, 200);

        }).start();

    }

    /**
     * 显示插入课程标签dialog
     */
    private void showInsertCourseItemDialog() {

        // Returns while a dialog is still showing; a dismissed one is replaced by a new instance.
        if (insetCourseItemDialog != null && insetCourseItemDialog.isShowing()) {
            return;
        }
        insetCourseItemDialog = new PopupDialog(this, R.layout.dialog_course_add_item, true);


        EditText editText = insetCourseItemDialog.findViewById(R.id.text_input);

        editText.requestFocus();

        TextView textView = insetCourseItemDialog.findViewById(R.id.input_num);

        TextView insert = insetCourseItemDialog.findViewById(R.id.text_ok);

        // LengthFilter caps input at 8 characters. The counter shows "n/8" using
        // TwoInchUtils.editTextNum, and OK is enabled only when n is not zero.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int n = TwoInchUtils.editTextNum(editText, 8);
                textView.setText((n + "/8"));
                if (n == 0) {
                    insert.setEnabled(false);
                } else {
                    insert.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        insetCourseItemDialog.setOnDismissListener(dialog -> editText.clearFocus());

        insert.setOnClickListener(v -> {

            // Covers a tap on OK before any text change has run the watcher.
            if (TextUtils.isEmpty(editText.getText())) {
                ToastUtils.showShortSafe(R.string.text_null_course_tag);
                return;
            }
            // The view model reports the new name through onAdd, which updates the grid and the
            // layout.
            viewModel.addCourse(editText.getText().toString());
            insetCourseItemDialog.dismiss();
        });

        insetCourseItemDialog.setViewClickListener(R.id.image_close, view -> insetCourseItemDialog.dismiss());

        // The dialog cannot be cancelled by the back key or an outside tap, so only the close icon
        // or OK dismisses it.
        insetCourseItemDialog.setCanceledOnTouchOutside(false);
        insetCourseItemDialog.setCancelable(false);
        // The keyboard is requested once the window is shown, because the field gets focus before
        // then.
        insetCourseItemDialog.setOnShowListener(dialog ->
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT));
        insetCourseItemDialog.show();
    }


    @Override
    public void onBackPressed() {
        // Unsaved edits prompt a choice: the left button discards and finishes, and the right
        // button calls saveData(true), which closes the page only if the image write succeeds.
        if (right.isEnabled()) {
            KeyboardManager.hideSoftKeyBoard(TemplatesCourseActivity.this);
            new AppDialogBuilder(this).setContent(R.string.dialog_save_course_content).setCancelOutOutSide(false).setRightString(R.string.mine_info_sure).setLeftString(R.string.mine_info_cancel).isShowTitle(false).onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                @Override
                public void onLeftClick() {
                    finish();
                }

                @Override
                public void onRightClick() {
                    saveData(true);
                }
            }).build().show();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the add cell, so the long press is consumed without offering delete.
        if (position == 0) {
            return true;
        }
        new AppDialogBuilder(this).isShowTitle(false).setLeftString(R.string.mine_info_cancel).setRightString(R.string.mine_info_sure).setContent(R.string.custom_delete_content).onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                // The item is looked up at confirm time, using the position captured at the long
                // press.
                Object o = templatesCourseAdapter.getItem(position);
                if (o == null) {
                    return;
                }
                viewModel.deleteCourse((String) o);
            }
        }).build().show();
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            showInsertCourseItemDialog();
        } else {
            Object o = templatesCourseAdapter.getItem(position);
            if (o == null) {
                return;
            }
            templatesCourseAdapter.setCurrentIndex(position);
            // If the adapter reports index 0 after selection, the current course is cleared;
            // otherwise the tapped name becomes current.
            binding.layoutCourse.setCurrentCourse((templatesCourseAdapter.getCurrentIndex() == 0 ? "" : (String) o));
        }
    }
}
