/*
 * The picture path comes from the intent's image list. Once storage permission is granted, the
 * picture is placed on the canvas, and the bottom toolbar's items act on the focused element or
 * else the last one. Crop and eraser OK both load the picture's file on a worker thread, bake in
 * the flip and write a new file whose path replaces the picture's. While the eraser panel is
 * visible, dispatchTouchEvent takes strokes on the canvas and draws them into the element's cached
 * bitmap, and strokes and undoneStrokes hold undo and redo. Print passes the canvas on through
 * IntentDataUtils.
 */
package com.ixvodor.house_print.editor.sc.ui.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.utils.DensityUtils;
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
import java.util.List;

/**
 * Prints one picture from the album on the 2-inch printer (single choice in ImageSelectActivity,
 * route /editor2inch/single; the multiple-picture twin is ImageMultiplePrintEditActivity). The
 * picture is placed on the 2-inch canvas, where it can be cropped, turned, enlarged and filtered,
 * rubbed out to white with the eraser, and text and stickers can be added; printing goes through the
 * same preview as the 2-inch label editor.
 */
@Route(path = "/editor2inch/single")
public class ImagePrintEditActivity extends BaseNoTitlePrintActivity<ImagePrintEditBinding, PasterFragmentModel> implements IChildrenViewCallListener, OnImageBottomClickListener, OnInsertDataListener, ImageFiltersDialog.IImageFiltersCallback {

    /** Each tap on "enlarge" grows the focused element by this factor. */
    private static final float GROW_FACTOR = 1.2f;
    /**
     * Request code of the cropper. onActivityResult sends every other request code on to the
     * sticker panel.
     */
    private static final int REQUEST_CROP = 2000;
    /** The eraser widths in dp, in the order of the size buttons. */
    private static final int[] ERASER_SIZES = {4, 6, 8, 12, 15, 20, 25};

    /**
     * Set by the first permission grant and never reset, so the picture is created at most once.
     */
    private boolean isInit = false;
    private String imagePath;
    /**
     * While the eraser panel is shown: the picture erased, its pixels when the panel opened, and
     * the strokes (in those pixels) drawn and undone.
     */
    private RotationView eraserTarget;
    /**
     * An immutable copy taken when the panel opens. drawStrokes repaints from it, so it must match
     * the cached bitmap's size.
     */
    private Bitmap eraserStart;
    private final List<Pair<Path, Paint>> strokes = new ArrayList<>();
    private final List<Pair<Path, Paint>> undoneStrokes = new ArrayList<>();
    /**
     * In screen pixels, taken from the checked size button. Each new stroke maps it into picture
     * pixels.
     */
    private float eraserSize;
    /** The stroke under the finger, and the map from window to picture pixels it is drawn with. */
    private Path stroke;
    /**
     * Rebuilt at each ACTION_DOWN, so a picture moved or turned between strokes is still hit in
     * the right place.
     */
    private final Matrix windowToPicture = new Matrix();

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
        // With no intent, no image list, or an empty first path, there is nothing to edit and the
        // activity closes before any view is set up.
        ArrayList<Image> images = getIntent() == null ? null : getIntent().getParcelableArrayListExtra(ImageSelectActivity.EXTRA_IMAGES);
        if (images == null || images.isEmpty() || images.get(0) == null || TextUtils.isEmpty(images.get(0).path)) {
            finish();
            return;
        }
        imagePath = images.get(0).path;
        binding.scrollEditorLayout.setIChildrenViewCallListener(this);
        // A staggered grid with one span laid out horizontally gives a single scrolling row of
        // tool items.
        binding.layoutBottomItem.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        binding.layoutBottomItem.setAdapter(new ImageBottomAdapter(this, this, true));
        binding.dialogPasterSettingText.addFragmentDataChooseListener(this);
        // Opening the sticker panel hides the bottom bar, and this listener brings it back when
        // the panel hides.
        binding.dialogPasterSettingText.setiHideListener(() -> binding.layoutBottom.setVisibility(View.VISIBLE));
        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.layoutPrint.setOnClickListener(v -> print());
        // The checked button's position within the group picks the size, which is then turned into
        // pixels. Example: the third button gives 8 dp, which is 16 px at density 2.
        binding.layoutClearCircle.setOnCheckedChangeListener((group, checkedId) ->
                eraserSize = DensityUtils.dip2px(this, ERASER_SIZES[group.indexOfChild(group.findViewById(checkedId))]));
        // Checking a button fires the listener above, so eraserSize is set before the panel can be
        // opened.
        binding.radio12.setChecked(true);
        // Undo moves the last stroke to undoneStrokes, and Redo moves it back. Either one repaints
        // the picture.
        binding.imageBackClear.setOnClickListener(v -> moveLastStroke(strokes, undoneStrokes));
        binding.imageBackRedo.setOnClickListener(v -> moveLastStroke(undoneStrokes, strokes));
        binding.imageEayserClose.setOnClickListener(v -> closeEraser(false));
        binding.imageEayserOk.setOnClickListener(v -> closeEraser(true));
        requestStoragePermission(new BaseBindingActivity.PermissionCallBack() {
            @Override
            public void agreePermission(String permission) {
                // The callback may come more than once; the picture is placed only the first time.
                if (isInit) return;
                isInit = true;
                // Posted so the canvas is laid out first. The label border's width is then known,
                // and the picture is created at that width.
                binding.scrollEditorLayout.post(() -> binding.scrollEditorLayout.createGraphicView(imagePath,
                        binding.scrollEditorLayout.getLabelBorderBg().getWidth(), null, false, RotationViewBase.ViewTypeEnum.image, null));
            }

            @Override
            public void shouldShowRequestPermission(String permission) {
            }

            @Override
            public void refusePermission(String permission) {
                // Without storage access the picture cannot be read, so the editor closes.
                finish();
            }
        });
    }

    /**
     * The canvas goes to the 2-inch print preview as an EditorEntity under KEY_ENTITY_ID.
     */
    private void print() {
        // Focus leaves any text element before the elements are turned into the EditorEntity.
        binding.scrollEditorLayout.setEditTextFocus(false);
        EditorEntity editorEntity = binding.scrollEditorLayout.getEditorParamsFromElement();
        // The entity goes through the IntentDataUtils store under this key rather than in the
        // intent itself. The preview reads it back under the same key.
        IntentDataUtils.getInstance().putData("KEY_ENTITY_ID", editorEntity);
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_CHANGE", true);
        Intent intent = new Intent(this, AppPrintPreviewActivity.class);
        // The preview activity is told which fragment to host by that fragment's canonical class
        // name.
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
                    // Example: 270 + 90 = 360, and 360 % 360 brings it back to 0.
                    target.setViewDegree((target.getViewDegree() + 90) % 360);
                    target.postInvalidate();
                    binding.scrollEditorLayout.checkLabelIsChanged();
                }
                break;
            case TYPE_CHANGE:
                if (target != null) {
                    target.changeBitmap(GROW_FACTOR);
                    // The element's size changes, so it is laid out again as well as redrawn.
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
                    // The dialog gets a mutable copy, so its previews never touch the element's
                    // cached bitmap. The chosen filter comes back through onChooseImage.
                    Bitmap bitmap = target.getViewCacheBitmap().copy(target.getViewCacheBitmap().getConfig(), true);
                    new ImageFiltersDialog(this).showFiltersDialog(bitmap, this, target.getImageFilter());
                }
                break;
            case TYPE_CLEAR:
                if (target != null && target.getViewCacheBitmap() != null) {
                    eraserTarget = target;
                    // This snapshot is the base that undo and Close repaint from. Showing the
                    // eraser panel is also what makes dispatchTouchEvent start taking strokes.
                    eraserStart = target.getViewCacheBitmap().copy(Bitmap.Config.ARGB_8888, false);
                    binding.layoutBottomItem.setVisibility(View.GONE);
                    binding.layoutEraserList.setVisibility(View.VISIBLE);
                }
                break;
            case TYPE_PASTER:
                // The bottom bar stays hidden until the panel's hide listener set in initData
                // shows it again.
                binding.layoutBottom.setVisibility(View.GONE);
                binding.dialogPasterSettingText.hideOrShow(null, true, false);
                break;
            default:
                break;
        }
    }

    /**
     * While the eraser panel is shown, a finger put down on the canvas rubs the picture out to white
     * along its way, as wide on the screen as the chosen size.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches are taken over only while the eraser panel is up, and eraserTarget is set then.
        if (binding.layoutEraserList.getVisibility() != View.VISIBLE) {
            return super.dispatchTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Rect canvasRect = new Rect();
            // A touch that starts outside the canvas, such as on the panel's buttons, is
            // dispatched as usual. The moves that follow it then fall through below, because
            // stroke stays null.
            if (!binding.scrollEditorLayout.getGlobalVisibleRect(canvasRect) || !canvasRect.contains((int) ev.getX(), (int) ev.getY())) {
                return super.dispatchTouchEvent(ev);
            }
            // The picture is drawn by its matrix, then turned about its middle.
            int[] at = new int[2];
            // The screen-to-picture map is the element's own matrix, then the turn about its
            // middle, then its place in the window, all inverted.
            eraserTarget.getLocationInWindow(at);
            windowToPicture.set(eraserTarget.getMatrix());
            windowToPicture.postRotate(eraserTarget.getViewDegree(), eraserTarget.getWidth() / 2f, eraserTarget.getHeight() / 2f);
            windowToPicture.postTranslate(at[0], at[1]);
            windowToPicture.invert(windowToPicture);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            // The stroke width is mapped with the same matrix, so a stroke looks as wide on screen
            // as the chosen size. Example: a picture shown at half scale maps a 12 px width to 24
            // picture pixels.
            paint.setStrokeWidth(windowToPicture.mapRadius(eraserSize));
            stroke = new Path();
            strokes.add(new Pair<>(stroke, paint));
            // A new stroke drops the redo history, as redoing after new erasing would apply
            // strokes out of order.
            undoneStrokes.clear();
        } else if (stroke == null) {
            return super.dispatchTouchEvent(ev);
        }
        float[] point = {ev.getX(), ev.getY()};
        windowToPicture.mapPoints(point);
        // The first point starts the path. Later points extend it with lineTo.
        if (stroke.isEmpty()) {
            stroke.moveTo(point[0], point[1]);
        }
        stroke.lineTo(point[0], point[1]);
        // The whole path so far is drawn again into the cached bitmap with the stroke's own paint.
        // The result is white along the finger's way.
        new Canvas(eraserTarget.getViewCacheBitmap()).drawPath(stroke, strokes.get(strokes.size() - 1).second);
        eraserTarget.invalidate();
        // UP or CANCEL ends the stroke. A later move without a new DOWN is then dispatched
        // normally.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            stroke = null;
        }
        // Eraser touches are consumed, so the canvas does not move or select elements under the
        // finger.
        return true;
    }

    /**
     * Undo and Redo: the last stroke of one list goes to the other, and the picture is drawn again.
     */
    private void moveLastStroke(List<Pair<Path, Paint>> from, List<Pair<Path, Paint>> to) {
        if (!from.isEmpty()) {
            // Example: with three strokes, undo leaves two and puts the third in undoneStrokes.
            // Redo puts it back as the last stroke.
            to.add(from.remove(from.size() - 1));
            drawStrokes();
        }
    }

    /**
     * The picture as the eraser panel found it, with the strokes kept.
     */
    private void drawStrokes() {
        Canvas canvas = new Canvas(eraserTarget.getViewCacheBitmap());
        // The bitmap is cleared first because drawing eraserStart over old white strokes would not
        // remove them where eraserStart is transparent.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawBitmap(eraserStart, 0, 0, null);
        for (Pair<Path, Paint> erased : strokes) {
            canvas.drawPath(erased.first, erased.second);
        }
        eraserTarget.invalidate();
    }

    /**
     * OK keeps the strokes: they are drawn on the picture's file (flip included, as the cropper
     * gets it), which then replaces the picture. Close puts the picture back as it was.
     */
    private void closeEraser(boolean keep) {
        binding.layoutEraserList.setVisibility(View.GONE);
        binding.layoutBottomItem.setVisibility(View.VISIBLE);
        // A copy is kept because the lists are cleared now, while the worker thread reads the
        // strokes later.
        List<Pair<Path, Paint>> erased = new ArrayList<>(strokes);
        strokes.clear();
        undoneStrokes.clear();
        if (!keep) {
            // With the lists empty, the repaint shows eraserStart alone, which is the picture as
            // it was.
            drawStrokes();
            return;
        }
        // Captured now, so a later eraser session that changes eraserTarget does not change which
        // element gets the new file.
        RotationView target = eraserTarget;
        RxUtils.createUseTimeThread(new RxListener() {
            // The path is made once, when the listener is built, so the worker and the callback
            // use the same file.
            final String path = FileUtils.createTempPngPath();

            @Override
            public void doInThread() {
                Bitmap bitmap = ResLoadUtils.loadNetOrLocaleBitmap(target.getImageBitmapPathString());
                // The strokes are in the shown pixels, which include the flip, so the file's
                // bitmap is flipped the same way before drawing. The copy makes it mutable for the
                // canvas.
                bitmap = (target.isFlipImage() ? BitmapUtils.reverseImage(bitmap, -1, 1) : bitmap).copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(bitmap);
                for (Pair<Path, Paint> stroke : erased) {
                    canvas.drawPath(stroke.first, stroke.second);
                }
                FileUtils.writeImagePng(bitmap, path, 100);
            }

            @Override
            public void doCallBack() {
                // The flip is now part of the file, so it is switched off to avoid flipping the
                // picture twice.
                target.setFlipImage(false);
                target.setImageBitmapPathString(path, false);
                target.postInvalidate();
                binding.scrollEditorLayout.checkLabelIsChanged();
            }
        });
    }

    /**
     * A filter was chosen for the focused picture.
     */
    @Override
    public void onChooseImage(ImageFiltersDialog dialog, int filterIndex) {
        RotationView target = targetView();
        if (target != null) {
            // The filter is applied to the element chosen now, which is the same lookup the dialog
            // was opened from.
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
            // Example: a 600 px wide label border gives a 120 px sticker.
            int width = binding.scrollEditorLayout.getLabelBorderBg().getWidth() / 5;
            // A downloaded local copy is used when there is one, and the sticker's own path
            // otherwise.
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
            // The cropper returns its file under "path". With no data, a cancel, no target, or the
            // same path as before, the picture is left unchanged.
            String path = data == null ? null : data.getStringExtra("path");
            if (resultCode == RESULT_OK && target != null && !TextUtils.isEmpty(path) && !path.equals(target.getImageBitmapPathString())) {
                target.setFlipImage(false);
                target.setImageBitmapPathString(path, false);
                target.postInvalidate();
                binding.scrollEditorLayout.checkLabelIsChanged();
            }
            return;
        }
        // Any other request code belongs to the sticker panel.
        binding.dialogPasterSettingText.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open sticker panel first. Only the next Back leaves the activity.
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
        // Print is enabled whether editing starts or stops.
        binding.layoutPrint.setEnabled(true);
    }

    @Override
    public void onViewChangeZ(RotationView rotationView, int type) {
        if (rotationView == null) {
            return;
        }
        // A positive type raises the element. Zero or a negative type lowers it.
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
            // Not final, because the worker blanks it when the picture cannot be loaded, and the
            // callback then skips the cropper.
            String path = FileUtils.createTempPath();

            @Override
            public void doInThread() {
                Bitmap bitmap = ResLoadUtils.loadNetOrLocaleBitmap(rotationView.getImageBitmapPathString());
                if (bitmap == null) {
                    path = "";
                    return;
                }
                // The flip is drawn into the file given to the cropper. That is why a cropped
                // result clears the picture's flip flag.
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
                // The result comes back in onActivityResult under REQUEST_CROP.
                startActivityForResult(intent, REQUEST_CROP);
            }
        });
    }

    @Override
    public int getEditTextScrollOffsetY(int scrollViewHeight) {
        // No extra scroll is asked for, for text or for elements.
        return 0;
    }

    @Override
    public int getRotationViewScrollOffsetY(RotationView rotationView) {
        return 0;
    }
}
