/*
 * Shows a square canvas where the user draws in black or erases in white, picks a pen size, steps
 * back and forth through strokes, and returns the drawing as a PNG file. initData waits for
 * layout, makes layoutParent square from its measured width, then posts initDoodle so the
 * DoodleView is built with the final size. The click and check handlers set up in initData all use
 * doodleView, so they rely on initDoodle having run first. Saving goes from the save button
 * through doodleView.save to onSaved, which writes a temp file, returns its path as the result and
 * finishes.
 */
package com.ixvodor.house_print.widget.base_widget.ui.doodle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodleOnTouchGestureListener;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;
import cn.hzw.doodle.DoodleTouchDetector;
import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.IDoodleListener;
import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleSelectableItem;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.utils.DensityUtils;
import com.company.base_library.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.DoodleImageBinding;
import com.ixvodor.utils_lib.FileUtils;

import timber.log.Timber;

public class DoodleImageActivity extends BaseBindingActivity<DoodleImageBinding, BaseViewModel> {
    /**
     * Each size is turned from dp into pixels once, when the class loads, so BaseApplication.get()
     * must already return the application context by then.
     */
    public static float PEN_SIZE_25 = DensityUtils.dip2px(BaseApplication.get(), 25);
    public static float PEN_SIZE_20 = DensityUtils.dip2px(BaseApplication.get(), 20);
    public static float PEN_SIZE_15 = DensityUtils.dip2px(BaseApplication.get(), 15);
    public static float PEN_SIZE_12 = DensityUtils.dip2px(BaseApplication.get(), 12);
    public static float PEN_SIZE_8 = DensityUtils.dip2px(BaseApplication.get(), 8);
    public static float PEN_SIZE_6 = DensityUtils.dip2px(BaseApplication.get(), 6);
    public static float PEN_SIZE_4 = DensityUtils.dip2px(BaseApplication.get(), 4);

    private DoodleView doodleView;
    /**
     * Starts at 12 dp to match the size that initDoodle sets.
     */
    private float mDefaultPenSize = PEN_SIZE_12;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_doodle_image;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        // No ViewModel is supplied; this screen keeps its state in its own fields and the
        // DoodleView.
        return null;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.layoutTop);
        // The post runs after layout, so getWidth returns the measured width rather than 0.
        binding.layoutParent.post(() -> {
            int width = binding.layoutParent.getWidth();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutParent.getLayoutParams();
            // Setting height equal to width makes the canvas square: a width of 1080 px gives a
            // 1080 by 1080 area.
            layoutParams.height = width;
            layoutParams.width = width;
            binding.layoutParent.setLayoutParams(layoutParams);
            // The second post lets the new layout params take effect before initDoodle reads the
            // parent's width and height.
            binding.layoutContent.post(this::initDoodle);
        });
        // Nothing has been drawn yet, so there is nothing to undo or redo.
        binding.imageBackClear.setEnabled(false);
        binding.imageBackRedo.setEnabled(false);

        binding.bottomSave.setOnClickListener(v -> {
            // An empty drawing is not saved; a toast is shown instead.
            if (doodleView.getAllItem() == null || doodleView.getAllItem().isEmpty()) {
                ToastUtils.showShortSafe(R.string.edit_doodle_empty);
                return;
            }
            // The bitmap does not come back here; it arrives in onSaved, which initDoodle
            // registers.
            doodleView.save();
        });

        binding.layoutClearCircle.setOnCheckedChangeListener(onGroupListener);
        // The write and clear buttons are not in one RadioGroup, so each one unchecks the other by
        // hand when it is checked.
        binding.radioWrite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    doodleView.setColor(new DoodleColor(Color.BLACK));
                    binding.radioClear.setChecked(false);
                }
            }
        });
        binding.radioClear.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // Erasing draws in white rather than removing strokes, so erase strokes also
                    // count as items for undo and for the empty check.
                    doodleView.setColor(new DoodleColor(Color.WHITE));
                    binding.radioWrite.setChecked(false);
                }
            }
        });
        // After an undo, the undo button is turned off once no items are left, and redo is turned
        // on because the undone stroke can now be redone.
        binding.imageBackClear.setOnClickListener(v -> {
            doodleView.undo();
            if (doodleView.getAllItem() == null || doodleView.getAllItem().isEmpty()) {
                binding.imageBackClear.setEnabled(false);
            }
            binding.imageBackRedo.setEnabled(true);
        });
        binding.imageBackRedo.setOnClickListener(v -> {
            // Redoes one step and turns redo off once no redo steps remain; undo is turned on
            // because a stroke is back.
            doodleView.redo(1);
            if (doodleView.getRedoItemCount() == 0) {
                binding.imageBackRedo.setEnabled(false);
            }
            binding.imageBackClear.setEnabled(true);
        });
        binding.imageFinish.setOnClickListener(v -> {
            // With nothing drawn, the screen closes at once; otherwise a dialog asks first, its
            // right button closes without saving, and its left button does nothing.
            if (doodleView.getAllItem() == null || doodleView.getAllItem().isEmpty()) {
                finish();
            } else {
                new AppDialogBuilder(this).isShowTitle(false).setRightString(R.string.custom_exit).setLeftString(R.string.mine_info_cancel).setContent(R.string.graffiti_save_out_des).onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onRightClick() {
                        finish();
                    }

                    @Override
                    public void onLeftClick() {

                    }
                }).build().show();
            }
        });
    }

    // Applies the pen size picked in the radio group, adjusted for the current zoom
    private final RadioGroup.OnCheckedChangeListener onGroupListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // An id not listed here keeps the previous size, but the size is still applied again
            // below.
            if (checkedId == R.id.radio_25) {
                mDefaultPenSize = PEN_SIZE_25;
            } else if (checkedId == R.id.radio_20) {
                mDefaultPenSize = PEN_SIZE_20;
            } else if (checkedId == R.id.radio_15) {
                mDefaultPenSize = PEN_SIZE_15;
            } else if (checkedId == R.id.radio_12) {
                mDefaultPenSize = PEN_SIZE_12;
            } else if (checkedId == R.id.radio_8) {
                mDefaultPenSize = PEN_SIZE_8;
            } else if (checkedId == R.id.radio_6) {
                mDefaultPenSize = PEN_SIZE_6;
            } else if (checkedId == R.id.radio_4) {
                mDefaultPenSize = PEN_SIZE_4;
            }
            // The size is given in canvas units, so dividing by the total scale keeps the stroke
            // at the chosen width on screen: 12 dp at scale 2 becomes 6 units, which shows as 12
            // dp.
            doodleView.setSize(mDefaultPenSize / doodleView.getAllScale());
        }
    };


    private void initDoodle() {
        // The parent has already been made square, so the canvas gets equal width and height.
        doodleView = new DoodleView(this, binding.layoutParent.getWidth(), binding.layoutParent.getHeight(), new IDoodleListener() {
            @Override
            public void onSaved(IDoodle doodle, Bitmap bitmap, Bitmap drawBitmap, Runnable runnable) {
                Timber.e("------------->drawBitmap = %s", drawBitmap);
                String path = FileUtils.createTempPath();
                // The PNG is written at quality 100; if the write fails, no result is set and the
                // screen stays open.
                if (FileUtils.writeImagePng(drawBitmap, path, 100)) {
                    Intent intent = new Intent();
                    // The caller reads the saved file's location from the "path" extra.
                    intent.putExtra("path", path);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onReady(IDoodle doodle) {

            }
        });
        // Item selection and creation are ignored, since edit mode is off; only onDrawing is acted
        // on.
        DoodleOnTouchGestureListener onTouchGestureListener = new DoodleOnTouchGestureListener(doodleView, new DoodleOnTouchGestureListener.ISelectionListener() {
            @Override
            public void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected) {

            }

            @Override
            public void onCreateSelectableItem(IDoodle doodle, float x, float y) {

            }

            @Override
            public void onDrawing(boolean isEdit) {
                Timber.e("----------------------------->isDrawing = %s", isEdit);
                // Any stroke means there is something to undo.
                binding.imageBackClear.setEnabled(true);
            }
        });
        DoodleTouchDetector touchDetector = new DoodleTouchDetector(getApplicationContext(), onTouchGestureListener);
        // The same detector handles touches by default and for the brush pen, which is the only
        // pen set up here.
        doodleView.setDefaultTouchDetector(touchDetector);
        doodleView.bindTouchDetector(DoodlePen.BRUSH, touchDetector);
        doodleView.setPen(DoodlePen.BRUSH);
        doodleView.setSize(PEN_SIZE_12);
        doodleView.setDoodleMinScale(1F);
        // Zoom is kept between 1x, the fitted size, and 8x.
        doodleView.setDoodleMaxScale(8F);
        doodleView.setDrawPathColor(getColor(R.color.doodle_draw_path));
        doodleView.setColor(new DoodleColor(Color.BLACK));
        doodleView.setShape(DoodleShape.HAND_WRITE);
        // With edit mode off, touches draw strokes instead of selecting items, and the draw path
        // outline is hidden.
        doodleView.setEditMode(false);
        doodleView.setShowDrawPath(false);

        binding.layoutContent.addView(doodleView);
    }


    @Override
    public void onBackPressed() {
        // Unlike the finish button, Back always asks for confirmation, even when nothing has been
        // drawn; the right button runs the default back handling.
        new AppDialogBuilder(this).isShowTitle(false).setRightString(R.string.custom_exit).setLeftString(R.string.mine_info_cancel).setContent(R.string.graffiti_save_out_des).onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
            @Override
            public void onRightClick() {
                DoodleImageActivity.super.onBackPressed();
            }

            @Override
            public void onLeftClick() {

            }
        }).build().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding may be null if setup did not complete, so it is checked before it is
        // unbound.
        if (binding != null) {
            binding.unbind();
        }
    }
}
