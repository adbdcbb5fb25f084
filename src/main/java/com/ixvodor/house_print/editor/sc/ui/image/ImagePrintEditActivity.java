package com.ixvodor.house_print.editor.sc.ui.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.utils.RxListener;
import com.company.base_library.utils.RxUtils;
import com.ixvodor.base_room.entity.BaseEntity;
import com.ixvodor.base_room.entity.StickerEntity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ImagePrintEditBinding;
import com.ixvodor.house_print.editor.sc.factory.TwoInchViewFactory;
import com.ixvodor.house_print.editor.sc.ui.editor.adapter.ImageBottomAdapter;
import com.ixvodor.house_print.editor.sc.ui.editor.base.RotationView;
import com.ixvodor.house_print.editor.sc.ui.editor.base.RotationViewBase;
import com.ixvodor.house_print.editor.sc.ui.editor.listener.IChildrenViewCallListener;
import com.ixvodor.house_print.editor.sc.ui.editor.listener.OnImageBottomClickListener;
import com.ixvodor.house_print.editor.sc.ui.editor.other.ImageBottomType;
import com.ixvodor.house_print.editor.sc.ui.image.dialog.ImageFiltersDialog;
import com.ixvodor.house_print.editor.sc.ui.image.model.PasterFragmentModel;
import com.ixvodor.house_print.editor.sc.ui.preview.AppPrintPreviewActivity;
import com.ixvodor.house_print.editor.sc.ui.preview.fragment.PaperPrintPreviewFragment;
import com.ixvodor.house_print.widget.base_widget.base.BaseNoTitlePrintActivity;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorEntity;
import com.ixvodor.house_print.widget.base_widget.ui.manager.listener.OnInsertDataListener;
import com.ixvodor.house_print.widget.base_widget.ui.photo.CropImageActivity;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities.ImageSelectActivity;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.models.Image;
import com.ixvodor.house_print.widget.base_widget.utils.ResLoadUtils;
import com.ixvodor.utils_lib.BitmapUtils;
import com.ixvodor.utils_lib.FileUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import java.util.ArrayList;

/**
 * Prints one picture from the album on the 2-inch printer (single choice in ImageSelectActivity,
 * route /editor2inch/single; the multiple-picture twin is ImageMultiplePrintEditActivity). The
 * picture is placed on the 2-inch canvas, where it can be cropped, turned, enlarged and filtered,
 * and text and stickers can be added; printing goes through the same preview as the 2-inch label
 * editor.
 */
@Route(path = "/editor2inch/single")
public class ImagePrintEditActivity extends BaseNoTitlePrintActivity<ImagePrintEditBinding, PasterFragmentModel> implements IChildrenViewCallListener, OnImageBottomClickListener, OnInsertDataListener, ImageFiltersDialog.IImageFiltersCallback {

    /** Each tap on "enlarge" grows the focused element by this factor. */
    private static final float GROW_FACTOR = 1.2f;
    private static final int REQUEST_CROP = 2000;

    private boolean isInit = false;
    private String imagePath;

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_image_print_edit;
    }

    @Override
    public int initVariableId() {
        return 93;
    }

    @Override
    public PasterFragmentModel initViewModel() {
        return new ViewModelProvider(this, TwoInchViewFactory.get()).get(PasterFragmentModel.class);
    }

    @Override
    public void initData() {
        ArrayList<Image> images = getIntent() == null ? null : getIntent().getParcelableArrayListExtra(ImageSelectActivity.EXTRA_IMAGES);
        if (images == null || images.isEmpty() || images.get(0) == null || TextUtils.isEmpty(images.get(0).path)) {
            finish();
            return;
        }
        imagePath = images.get(0).path;
        binding.scrollEditorLayout.setIChildrenViewCallListener(this);
        binding.layoutBottomItem.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        binding.layoutBottomItem.setAdapter(new ImageBottomAdapter(this, this, true));
        binding.dialogPasterSettingText.addFragmentDataChooseListener(this);
        binding.dialogPasterSettingText.setiHideListener(() -> binding.layoutBottom.setVisibility(View.VISIBLE));
        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.layoutPrint.setOnClickListener(v -> print());
        requestStoragePermission(new BaseBindingActivity.PermissionCallBack() {
            @Override
            public void agreePermission(String permission) {
                // The callback may come more than once; the picture is placed only the first time.
                if (isInit) return;
                isInit = true;
                binding.scrollEditorLayout.post(() -> binding.scrollEditorLayout.createGraphicView(imagePath,
                        binding.scrollEditorLayout.getLabelBorderBg().getWidth(), null, false, RotationViewBase.ViewTypeEnum.image, null));
            }

            @Override
            public void shouldShowRequestPermission(String permission) {
            }

            @Override
            public void refusePermission(String permission) {
                finish();
            }
        });
    }

    /**
     * The canvas goes to the 2-inch print preview as an EditorEntity under KEY_ENTITY_ID.
     */
    private void print() {
        binding.scrollEditorLayout.setEditTextFocus(false);
        EditorEntity editorEntity = binding.scrollEditorLayout.getEditorParamsFromElement();
        IntentDataUtils.getInstance().putData("KEY_ENTITY_ID", editorEntity);
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_CHANGE", true);
        Intent intent = new Intent(this, AppPrintPreviewActivity.class);
        intent.putExtra("fragment", PaperPrintPreviewFragment.class.getCanonicalName());
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    /**
     * The element the tools act on: the focused one, else the picture (the first element).
     */
    @Nullable
    private RotationView targetView() {
        RotationView focusView = binding.scrollEditorLayout.getFocusView();
        return focusView != null ? focusView : binding.scrollEditorLayout.getLastView();
    }

    @Override
    public void onItemClick(ImageBottomType imageBottomType) {
        RotationView target = targetView();
        switch (imageBottomType) {
            case TYPE_ROTATION:
                // A quarter turn clockwise, kept within 0..359.
                if (target != null) {
                    target.setViewDegree((target.getViewDegree() + 90) % 360);
                    target.postInvalidate();
                    binding.scrollEditorLayout.checkLabelIsChanged();
                }
                break;
            case TYPE_CHANGE:
                if (target != null) {
                    target.changeBitmap(GROW_FACTOR);
                    target.requestLayout();
                    target.postInvalidate();
                    binding.scrollEditorLayout.checkLabelIsChanged();
                }
                break;
            case TYPE_CROP:
                if (target != null) {
                    openImageCutterActivity(target);
                }
                break;
            case TYPE_TEXT:
                binding.scrollEditorLayout.createTextView(getString(R.string.edit_text_default), null, RotationViewBase.ViewTypeEnum.text);
                binding.scrollEditorLayout.checkLabelIsChanged();
                break;
            case TYPE_FILTER:
                if (target != null && target.getViewCacheBitmap() != null) {
                    Bitmap bitmap = target.getViewCacheBitmap().copy(target.getViewCacheBitmap().getConfig(), true);
                    new ImageFiltersDialog(this).showFiltersDialog(bitmap, this, target.getImageFilter());
                }
                break;
            case TYPE_PASTER:
                binding.layoutBottom.setVisibility(View.GONE);
                binding.dialogPasterSettingText.hideOrShow(null, true, true);
                break;
            default:
                break;
        }
    }

    /**
     * A filter was chosen for the focused picture.
     */
    @Override
    public void onChooseImage(ImageFiltersDialog dialog, int filterIndex) {
        RotationView target = targetView();
        if (target != null) {
            target.setImageFilter(filterIndex);
            target.postInvalidate();
            binding.scrollEditorLayout.checkLabelIsChanged();
        }
    }

    /**
     * A sticker from the sticker panel, placed at a fifth of the canvas width.
     */
    @Override
    public void insertElement(BaseEntity entity) {
        if (entity instanceof StickerEntity) {
            StickerEntity data = (StickerEntity) entity;
            int width = binding.scrollEditorLayout.getLabelBorderBg().getWidth() / 5;
            String path = TextUtils.isEmpty(data.getLocalPath()) ? data.getPath() : data.getLocalPath();
            binding.scrollEditorLayout.createGraphicView(path, width, null, true, RotationViewBase.ViewTypeEnum.paster_image, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CROP) {
            // The cropped file replaces the picture; the flip is already in the file.
            RotationView target = targetView();
            String path = data == null ? null : data.getStringExtra("path");
            if (resultCode == RESULT_OK && target != null && !TextUtils.isEmpty(path) && !path.equals(target.getImageBitmapPathString())) {
                target.setFlipImage(false);
                target.setImageBitmapPathString(path, false);
                target.postInvalidate();
                binding.scrollEditorLayout.checkLabelIsChanged();
            }
            return;
        }
        binding.dialogPasterSettingText.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (binding.dialogPasterSettingText.isShowing()) {
            binding.dialogPasterSettingText.hide();
            return;
        }
        super.onBackPressed();
    }

    // ---- canvas callbacks

    @Override
    public void onChildViewHasFocus(RotationView rotationView) {
    }

    @Override
    public void onChildViewLostFocus(RotationView rotationView) {
    }

    /**
     * The picture editor has no text box of its own, so touches always reach the elements.
     */
    @Override
    public boolean onEditTextRequestFocus() {
        return false;
    }

    @Override
    public void onEditTextLostFocus() {
    }

    @Override
    public void onLabelIsChanged() {
    }

    @Override
    public void onLabelIsEditing(boolean isEditing) {
        binding.layoutPrint.setEnabled(true);
    }

    @Override
    public void onViewChangeZ(RotationView rotationView, int type) {
        if (rotationView == null) {
            return;
        }
        if (type > 0) {
            binding.scrollEditorLayout.setViewToUpZ(rotationView);
        } else {
            binding.scrollEditorLayout.setViewToDownZ(rotationView);
        }
    }

    @Override
    public void onViewRotation(RotationView rotationView) {
    }

    @Override
    public void closeRotationView() {
    }

    @Override
    public void dismissShowDialog() {
        if (binding.dialogPasterSettingText.isShowing()) {
            binding.dialogPasterSettingText.hide();
        }
    }

    @Override
    public void changeTextEditDialog(RotationView rotationView) {
    }

    @Override
    public void reOpenTextEditDialog(RotationView rotationView) {
    }

    @Override
    public void openImageAttributesDialog(RotationView rotationView) {
    }

    @Override
    public void reOpenImageAttributesDialog(RotationView rotationView) {
    }

    @Override
    public void openBarCodeEditDialog(RotationView rotationView, boolean needEdited) {
    }

    @Override
    public void openLineEditDialog(RotationView rotationView, boolean needEdit) {
    }

    @Override
    public void openTextEditDialog(RotationView rotationView) {
    }

    /**
     * The picture (flip included) is written to a file and handed to the cropper; the result
     * comes back under REQUEST_CROP.
     */
    @Override
    public void openImageCutterActivity(RotationView rotationView) {
        RxUtils.createUseTimeThread(new RxListener() {
            String path = FileUtils.createTempPath();

            @Override
            public void doInThread() {
                Bitmap bitmap = ResLoadUtils.loadNetOrLocaleBitmap(rotationView.getImageBitmapPathString());
                if (bitmap == null) {
                    path = "";
                    return;
                }
                FileUtils.writeImage(rotationView.isFlipImage() ? BitmapUtils.reverseImage(bitmap, -1, 1) : bitmap, path, 100);
            }

            @Override
            public void doCallBack() {
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                Intent intent = new Intent(ImagePrintEditActivity.this, CropImageActivity.class);
                intent.putExtra("bitmap", path);
                intent.putExtra("isShowCrop", true);
                intent.putExtra("isFromPaper", true);
                startActivityForResult(intent, REQUEST_CROP);
            }
        });
    }

    @Override
    public int getEditTextScrollOffsetY(int scrollViewHeight) {
        return 0;
    }

    @Override
    public int getRotationViewScrollOffsetY(RotationView rotationView) {
        return 0;
    }
}
