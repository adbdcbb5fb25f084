/*
 * Lets the user arrange a vertical stack of chosen images, edit whichever one is current, and
 * print the whole stack as a single bitmap. init builds one MyImageView per image from the launch
 * intent on a worker thread, and the main thread adds each view to imageListEditor. The bottom
 * buttons then act on the view that imageListEditor reports as current. Printing goes through the
 * bound PrintService: the print button queries printer status, receiveCanPrint renders every child
 * into a fixed-width strip and stacks the strips, and the status callbacks close or replace the
 * printing dialog. The service is bound in onResume and unbound in onPause, so mPrintService can
 * only be used while it is connected.
 */
package com.ixvodor.house_print.editor.sc.ui.image;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.dialog.AppDialogBuilder;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.bean.PrintInfo;
import com.ixvodor.connect_library.listener.PrintNextBitmapListener;
import com.ixvodor.connect_library.listener.PrintStatusListener;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityImageMultiplePrintEditBinding;
import com.ixvodor.house_print.editor.sc.factory.TwoInchViewFactory;
import com.ixvodor.house_print.editor.sc.ui.image.dialog.ImageFiltersDialog;
import com.ixvodor.house_print.editor.sc.ui.image.widget.MyImageView;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintActivity;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities.ImageSelectActivity;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.models.Image;
import com.ixvodor.utils_lib.BitmapUtils;
import com.ixvodor.utils_lib.ConversionUtils;
import com.ixvodor.utils_lib.FileUtils;
import com.ixvodor.utils_lib.ImageFilterUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage.BitmapJNIUtils;

import timber.log.Timber;

/**
 * Opened through the router path. The implemented interfaces make this activity the selection
 * callback of each MyImageView (SingleTag), the result target of the filters dialog
 * (onChooseImage), and both print listeners registered on the service.
 */
@Route(path = "/editor2inch/mult")
public class ImageMultiplePrintEditActivity extends BasePrintActivity<ActivityImageMultiplePrintEditBinding, BasePreviewViewModel> implements MyImageView.IMyImageViewInterface, ImageFiltersDialog.IImageFiltersCallback, PrintStatusListener, PrintNextBitmapListener {

    /**
     * Set after the first permission grant so that init, which adds views, runs only once even if
     * the grant callback fires again.
     */
    private boolean isInit = false;
    /**
     * Holds the result of bindService so that onPause only unbinds a connection that was actually
     * made.
     */
    private boolean isBindService = false;
    /**
     * Matches the picker result in onActivityResult to the request started by the replace button.
     */
    private static final int REQUEST_CODE = 19;
    /**
     * Null until onServiceConnected runs; the print button and receiveCanPrint call it directly.
     */
    private PrintService mPrintService;
    /**
     * A single index shared by the whole activity. It is handed to the filters dialog as the
     * preselected filter and updated on every choice, while each MyImageView keeps its own applied
     * index, which is the one used at print time.
     */
    private int mCurrentFilterIndex = 0;

    private ImageFilterUtils imageFilterUtils;
    /**
     * Registers this activity as both print listeners as soon as the binder arrives, and passes
     * null to the same methods on disconnect.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast assumes the binder comes from the PrintService bound in onResume.
            PrintService.PrintServiceBinder mPrintServiceBinder =
                    (PrintService.PrintServiceBinder) service;
            mPrintService = mPrintServiceBinder.getService();
            mPrintService.addPrintNextBitmapListener(ImageMultiplePrintEditActivity.this);
            mPrintService.addPrintStatusListener(ImageMultiplePrintEditActivity.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mPrintService.addPrintNextBitmapListener(null);
            mPrintService.addPrintStatusListener(null);
        }
    };

    /**
     * Builds the editor from the "images" list in the launch intent; if either the intent or the
     * list is missing, the activity closes.
     */
    private void init() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        // The right title view holds the print button. A click sends a user who must log in to the
        // login route, stops if no device is connected, and otherwise shows the printing dialog
        // and asks the service for printer status.
        getSimpleTitleBarBuilder().inflateRightView(R.layout.layout_multi_top_right);
        RelativeLayout layout_print = (RelativeLayout) getSimpleTitleBarBuilder().findViewById(R.id.layout_print);
        layout_print.setOnClickListener(v -> {
            if (needLogin()) {
                ARouter.getInstance().build("/app/login").navigation();
                return;
            }
            if (!isDeviceConnect()) return;
            try {
                showPrintingDialog();
                mPrintService.doQueryPrinterStatus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        ArrayList<Image> images = intent.getParcelableArrayListExtra("images");
        if (images == null) {
            finish();
            return;
        }
        imageFilterUtils = new ImageFilterUtils(this);
        loadingGifDialog("");
        // The views are created off the main thread while the loading dialog shows. Each addView
        // and the final dismiss are posted to the main looper, so the views appear in list order
        // and the dialog closes only after all of them are queued.
        new Thread(() -> {
            // The worker gets its own looper. Quitting it before loop() starts means loop()
            // returns as soon as that empty queue drains, which lets the thread end.
            Looper.prepare();
            Handler mHandler = new Handler(Looper.getMainLooper());
            for (int i = 0; i < images.size(); i++) {
                Image image = images.get(i);
                // Null entries and entries with an empty path are skipped, but the id still comes
                // from the list index, so ids can have gaps yet stay unique. For example, if only
                // entries 0 and 2 are valid, the views get ids 1 and 3. The height maps in the
                // flip and move handlers key on these ids.
                if (image == null) continue;
                if (TextUtils.isEmpty(image.path)) continue;
                MyImageView editImageView = new MyImageView(this, binding.imageListEditor);
                editImageView.setSelected(false);
                editImageView.setId(i + 1);
                editImageView.setImage(image);
                editImageView.setIMyImageViewInterface(this);
                ViewGroup.LayoutParams layoutParams =
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                // addView changes the view hierarchy, so it is posted to the main thread rather
                // than called here.
                mHandler.post(() -> binding.imageListEditor.addView(editImageView,
                        layoutParams));
            }
            mHandler.post(() -> dismissGifDialog());
            Looper.myLooper().quitSafely();
            Looper.loop();
        }).start();
    }

    @Override
    public int getTitleRes() {
        return R.string.image_splicing;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_image_multiple_print_edit;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        // init runs only after storage permission is granted; refusing the permission finishes the
        // activity.
        requestStoragePermission(new BaseBindingActivity.PermissionCallBack() {
            @Override
            public void agreePermission(String permission) {
                if (isInit) return;
                init();
                isInit = true;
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

    @Override
    public void initViewObservable() {
        // Opens the image picker with a limit of one and no camera. The picked image comes back
        // through onActivityResult and replaces the current view's image.
        binding.textChange.setOnClickListener(view -> {
            Bundle b = new Bundle();
            b.putSerializable("selectType",
                    ImageSelectActivity.IntoImageSelectType.MultipleChoice);
            b.putInt("limit", 1);
            b.putBoolean("isNeedTakePhoto", false);
            b.putBoolean("isEditImage", true);
            b.putBoolean("showall", true);
            startActivityResult(ImageSelectActivity.class, b,
                    REQUEST_CODE);
        });
        binding.textFilter.setOnClickListener(view -> {
            // The dialog receives a mutable copy of the current view's unfiltered bitmap, so it
            // works on its own bitmap rather than the original held by the view.
            MyImageView activeImageView = binding.imageListEditor.getMyImageView();
            Bitmap bitmap =
                    activeImageView.getOriginalBitmap().copy(binding.imageListEditor.getMyImageView().getOriginalBitmap().getConfig(), true);
            new ImageFiltersDialog(this).showFiltersDialog(bitmap, this,
                    mCurrentFilterIndex);
        });
        binding.textHeight.setOnClickListener(view -> {
            // Turns on the editor's clip handles; invalidate forces a redraw so they appear at
            // once.
            binding.imageListEditor.setShowClipButton(true);
            binding.imageListEditor.invalidate();
        });
        binding.textLeftRight.setOnClickListener(view -> {
            // Mirrors the shown bitmap horizontally by passing -1 for x and 1 for y to
            // reverseImage.
            MyImageView myImageView = binding.imageListEditor.getMyImageView();
            Bitmap showBitmap = myImageView.getShowBitmap();
            Bitmap reverseImage = BitmapUtils.reverseImage(showBitmap, -1, 1);
            myImageView.setShowBitmap(reverseImage);
        });
        binding.textTopBottom.setOnClickListener(view -> {
            MyImageView myImageView = binding.imageListEditor.getMyImageView();
            // Flips the current view vertically. When the view is shorter than its initial height,
            // only a window of the image shows through a negative top margin. This branch moves
            // that window to the other end of the image, so the same content stays visible after
            // the flip.
            ViewGroup.LayoutParams myViewLayoutParams = myImageView.getLayoutParams();
            ImageView showImageView = (ImageView) myImageView.getChildAt(0);
            LinearLayout.LayoutParams imgLayoutParams =
                    (LinearLayout.LayoutParams) showImageView.getLayoutParams();
            // Example with initial height 600 and view height 400. A top margin of -200 becomes
            // height min(600-200, 400) = 400 and margin min(0, 200+400-600) = 0. Starting from
            // margin 0, the else branch sets the margin to 400-600 = -200 and pins the height at
            // 400.
            if (imgLayoutParams.topMargin != 0) {
                myViewLayoutParams.height =
                        Math.min(myImageView.getInitViewHeight() - Math.abs(imgLayoutParams.topMargin), myImageView.getHeight());
                imgLayoutParams.topMargin =
                        Math.min(0, Math.abs(imgLayoutParams.topMargin) + myImageView.getHeight() - myImageView.getInitViewHeight());
            } else {
                imgLayoutParams.topMargin = (myImageView.getHeight() - myImageView.getInitViewHeight());
                if (imgLayoutParams.topMargin != 0) {
                    myViewLayoutParams.height = myImageView.getHeight();
                }
            }
            myImageView.setLayoutParams(myViewLayoutParams);
            showImageView.setLayoutParams(imgLayoutParams);
            // Toggling a 180-degree rotation and then mirroring horizontally below gives a pure
            // vertical flip. setUpDown records the state that receiveCanPrint reads to rotate the
            // bitmap the same way.
            if (showImageView.getRotation() != 0) {
                showImageView.setRotation(0);
            } else {
                showImageView.setRotation(180);
            }
            myImageView.setUpDown();
            Bitmap showBitmap = myImageView.getShowBitmap();
            Bitmap reverseImage = BitmapUtils.reverseImage(showBitmap, -1, 1);
            myImageView.setShowBitmap(reverseImage);
            // Every child's height is captured by id before the next layout pass and reapplied
            // after it, so changing the layout params here does not resize the other images.
            Map<Integer, Integer> heightArray = new HashMap<>();
            for (int j = 0; j < binding.imageListEditor.getChildCount(); j++) {
                MyImageView editImageView = (MyImageView) binding.imageListEditor.getChildAt(j);
                heightArray.put(editImageView.getId(),
                        editImageView.getHeight());
            }
            binding.imageListEditor.post(() -> {
                for (int i = 0; i < binding.imageListEditor.getChildCount(); i++) {
                    MyImageView editImageView = (MyImageView) binding.imageListEditor.getChildAt(i);
                    ViewGroup.LayoutParams layoutParams =
                            editImageView.getLayoutParams();
                    layoutParams.height = heightArray.get(editImageView.getId());
                    editImageView.setLayoutParams(layoutParams);
                }
            });
        });
        binding.textUp.setOnClickListener(view -> {
            // Moves the current view one slot up by removing it and reinserting it at its position
            // minus one. SingleTag disables this button at position 0, which keeps the index from
            // going negative.
            View imageListEditor = binding.imageListEditor.getMyImageView();
            View curEditImageView = imageListEditor;
            //记录界面高度
            Map<Integer, Integer> heightArray = new HashMap<Integer, Integer>();
            for (int j = 0; j < binding.imageListEditor.getChildCount(); j++) {
                MyImageView editImageView = (MyImageView) binding.imageListEditor.getChildAt(j);
                heightArray.put(editImageView.getId(),
                        editImageView.getHeight());
            }
            int currActionNumber =
                    binding.imageListEditor.getMyImageViewPosition() -
                            1;
            binding.imageListEditor.removeView(imageListEditor);
            binding.imageListEditor.addView(imageListEditor, currActionNumber);
            // Reinsertion triggers a new layout, and the saved heights are restored by id after it
            // so each image keeps its size at its new slot. The scroll that follows moves up by
            // the view's height to keep it in sight, and SingleTag then refreshes both move
            // buttons.
            binding.imageListEditor.post(() -> {
                for (int i = 0; i < binding.imageListEditor.getChildCount(); i++) {
                    MyImageView editImageView = (MyImageView) binding.imageListEditor.getChildAt(i);
                    ViewGroup.LayoutParams layoutParams =
                            editImageView.getLayoutParams();
                    layoutParams.height = heightArray.get(editImageView.getId());
                    editImageView.setLayoutParams(layoutParams);
                }
            });
            ((ScrollView) binding.imageListEditor.getParent()).smoothScrollBy(0,
                    -curEditImageView.getHeight());
            SingleTag();
        });
        binding.textDown.setOnClickListener(view -> {
            // Mirrors the up handler: it inserts at the position plus one and scrolls down by the
            // view's height. SingleTag disables this button on the last child, so the index stays
            // within range.
            View imageListEditor = binding.imageListEditor.getMyImageView();
            View curEditImageView = imageListEditor;
            //记录界面高度
            Map<Integer, Integer> heightArray = new HashMap<Integer, Integer>();
            for (int j = 0; j < binding.imageListEditor.getChildCount(); j++) {
                MyImageView editImageView = (MyImageView) binding.imageListEditor.getChildAt(j);
                heightArray.put(editImageView.getId(),
                        editImageView.getHeight());
            }
            int currActionNumber =
                    binding.imageListEditor.getMyImageViewPosition() + 1;
            binding.imageListEditor.removeView(imageListEditor);
            binding.imageListEditor.addView(imageListEditor, currActionNumber);
            binding.imageListEditor.post(() -> {
                for (int i = 0; i < binding.imageListEditor.getChildCount(); i++) {
                    MyImageView editImageView = (MyImageView) binding.imageListEditor.getChildAt(i);
                    ViewGroup.LayoutParams layoutParams =
                            editImageView.getLayoutParams();
                    layoutParams.height = heightArray.get(editImageView.getId());
                    editImageView.setLayoutParams(layoutParams);
                }
            });
            ((ScrollView) binding.imageListEditor.getParent()).smoothScrollBy(0,
                    curEditImageView.getHeight());
            SingleTag();
        });
    }

    @Override
    public BasePreviewViewModel initViewModel() {
        // The view model comes from TwoInchViewFactory; receiveCanPrint uses it to upload the
        // printed page.
        return new ViewModelProvider(this,
                TwoInchViewFactory.get()).get(BasePreviewViewModel.class);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void SingleTag() {
        // Runs when an image view is selected and after each move. The first call reveals the
        // bottom toolbar and layoutView.
        if (binding.layoutBottom.getVisibility() == View.GONE) {
            binding.layoutBottom.setVisibility(View.VISIBLE);
            binding.layoutView.setVisibility(View.VISIBLE);
        }
        // Up is disabled at the first position and down at the last. For example, with three
        // children, position 0 disables up and position 2 disables down.
        if (binding.imageListEditor.getMyImageViewPosition() <= 0) {
            binding.textUp.setEnabled(false);
        } else {
            binding.textUp.setEnabled(true);
        }
        if (binding.imageListEditor.getMyImageViewPosition() >= binding.imageListEditor.getChildCount() - 1) {
            binding.textDown.setEnabled(false);
        } else {
            binding.textDown.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result whose data carries "replaceImage" changes anything, and
        // nothing happens when no view is current.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            Image image =
                    data.getParcelableExtra("replaceImage");
            if (image != null) {
                if (binding.imageListEditor.getMyImageView() == null) return;
                binding.imageListEditor.getMyImageView().setImage(image);
                // SingleTag is posted so that it runs after the view has taken the new image.
                binding.imageListEditor.getMyImageView().post(() -> SingleTag());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation first. Only the right button calls super.onBackPressed and
        // leaves; the left button runs nothing.
        showMessageBox(getString(R.string.edit_image_give_up),
                getString(R.string.edit_image_close), () -> super.onBackPressed(),
                null);
    }

    /**
     * 选择滤镜回调
     */
    @Override
    public void onChooseImage(ImageFiltersDialog dialog, int filterIndex) {
        // Filter 0 shows the view's original bitmap directly. Any other index is computed on a
        // worker thread from that same original, so filters never build on one another. If the
        // filter returns null, only the loading dialog is dismissed and the view keeps its current
        // bitmap.
        mCurrentFilterIndex = filterIndex;
        Bitmap currentBitmap = binding.imageListEditor.getMyImageView().getOriginalBitmap();
        if (currentBitmap == null) return;
        if (filterIndex == 0) {
            binding.imageListEditor.getMyImageView().setShowBitmap(currentBitmap);
            binding.imageListEditor.getMyImageView().setFilterIndex(0);
            return;
        }
        loadingGifDialog("");
        new Thread(() -> {
            Bitmap bitmap = imageFilterUtils.getFilterBitmap(currentBitmap,
                    filterIndex);
            if (bitmap == null) {
                dismissGifDialog();
                return;
            }
            // The bitmap and its index are set together on the UI thread, so the index read at
            // print time matches the bitmap on screen.
            runOnUiThread(() -> {
                binding.imageListEditor.getMyImageView().setShowBitmap(bitmap);
                binding.imageListEditor.getMyImageView().setFilterIndex(filterIndex);
                dismissGifDialog();
            });
        }).start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Unbinding on every pause pairs with binding on every resume. Any exception thrown by
            // unbindService is caught and printed.
            if (isBindService && null != serviceConnection) {
                unbindService(serviceConnection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // BIND_AUTO_CREATE creates the service if needed; the listeners are added later, in
        // onServiceConnected.
        isBindService = bindService(new Intent(this,
                        com.ixvodor.connect_library.PrintService.class), serviceConnection,
                Context.BIND_AUTO_CREATE);
    }

    @Override
    public void receiveCanPrint() {
        // Renders off the main thread: each child becomes a strip printWidth pixels wide, and the
        // strips are stacked top to bottom into one page. printWidth is 12*48 = 576 when
        // isMini300Dpi is true, otherwise 8*48 = 384.
        new Thread(() -> {
            int printWidth =
                    ((ConnectionApplication) BaseApplication.get()).isMini300Dpi() ? 12 * 48 : 8 * 48;
            List<Bitmap> printBitmaps = new ArrayList<>();
            for (int i = 0; i < binding.imageListEditor.getChildCount(); i++) {
                View childView = binding.imageListEditor.getChildAt(i);
                if (!(childView instanceof MyImageView)) continue;
                MyImageView childEditImageView = (MyImageView) childView;
                Bitmap editImageBitmap = null;
                // Works on an ARGB_8888 copy, so the bitmap on screen is neither changed nor
                // recycled. For a flipped view, mirroring on both axes rotates the copy 180
                // degrees to match the rotated ImageView.
                Bitmap showImageBitmap = childEditImageView.getShowBitmap().copy(Bitmap.Config.ARGB_8888,
                        true);
                if (childEditImageView.isUpDown()) {
                    showImageBitmap = BitmapUtils.reverseImage(showImageBitmap, -1, 1);
                    showImageBitmap = BitmapUtils.reverseImage(showImageBitmap, 1, -1);
                }
                // Maps the visible window from view pixels to bitmap pixels. For example, a
                // 1080-wide bitmap in a 540-wide view gives a ratio of 2, so an inner left of -20
                // becomes a crop offset of 40 and a 300-high view crops 600 bitmap rows.
                float sizeRatio = (float) showImageBitmap.getWidth() / childEditImageView.getWidth();
                int left = ConversionUtils.MathFloat(Math.abs(childEditImageView.getChildAt(0).getLeft()) * sizeRatio);
                int top = ConversionUtils.MathFloat(Math.abs(childEditImageView.getChildAt(0).getTop()) * sizeRatio);
                int width = ConversionUtils.MathFloat(childEditImageView.getWidth() * sizeRatio);
                int height = ConversionUtils.MathFloat(childEditImageView.getHeight() * sizeRatio);
                // Width and height are clamped to the bitmap size past the offset so that rounding
                // up cannot ask for more pixels than the bitmap has.
                editImageBitmap = Bitmap.createBitmap(showImageBitmap, left, top,
                        Math.min(showImageBitmap.getWidth() - left, width),
                        Math.min(showImageBitmap.getHeight() - top, height));
                // Scales the crop to the print width while keeping its aspect ratio, truncating
                // the result. A 1000x500 crop at 384 wide gives 384*500/1000 = 192 rows. The strip
                // uses RGB_565, and the crop is recycled once it has been drawn.
                int printHeight = (int) ((float) printWidth * editImageBitmap.getHeight() / editImageBitmap.getWidth());
                Bitmap printBitmap = Bitmap.createBitmap(printWidth, printHeight,
                        Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(printBitmap);
                Rect rect = new Rect(0, 0, editImageBitmap.getWidth(),
                        editImageBitmap.getHeight());
                Rect rect1 =
                        new Rect(0, 0, printBitmap.getWidth(), printBitmap.getHeight());
                canvas.drawBitmap(editImageBitmap, rect, rect1, null);
                editImageBitmap.recycle();
                // Whether the strip is converted with createPointBitmap depends on the view's own
                // filter index, not on mCurrentFilterIndex.
                if (isConvertDotBitmap(childEditImageView.getFilterIndex())) {
                    printBitmap = BitmapJNIUtils.createPointBitmap(printBitmap);
                }
                printBitmaps.add(printBitmap);
            }
            // The page height is the sum of the strip heights. Each strip is drawn at the running
            // offset and then recycled. For example, strips 192 and 300 rows high give a 492-row
            // page, with the second strip starting at row 192.
            int printHeight = 0;
            for (Bitmap bitmap : printBitmaps) {
                printHeight += bitmap.getHeight();
            }
            Bitmap pb = Bitmap.createBitmap(printWidth, printHeight,
                    Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(pb);
            int height = 0;
            for (Bitmap bitmap : printBitmaps) {
                canvas.drawBitmap(bitmap, 0, height, null);
                bitmap.recycle();
                height = height + bitmap.getHeight();
            }
            // The whole page goes to the service as one PrintInfo holding a single BitmapInfo at
            // index 0.
            List<PrintInfo.BitmapInfo> bitmapInfoList = new ArrayList<>();
            bitmapInfoList.add(new PrintInfo.BitmapInfo(0, pb));
            PrintInfo printInfo = new PrintInfo(1, bitmapInfoList);
            mPrintService.doPrintBitmap(printInfo);
            List<Bitmap> bitmaps = new ArrayList<>();
            ArrayList<String> images = new ArrayList<>();
            if (pb != null) {
                // The page is also written as a PNG at quality 100 to a temp path, and that path
                // is uploaded through the view model only if the write succeeds.
                String path = FileUtils.createTempPngPath();
                if (FileUtils.writeImage(pb, path, 100)) {
                    viewModel.uploadPrint(images, "", 7, path, "", "");
                }
                bitmaps.add(pb);
            }
        }).start();
    }

    /**
     * 打印机取消打印
     */
    @Override
    public void receiveCancelPrint() {
        // Cancelling only closes the printing dialog, on the UI thread.
        runOnUiThread(() -> {
            dismissPrintingDialog();
        });
    }

    /**
     * 打印机打印完成
     */
    @Override
    public void receivePrintOver(boolean success) {
        // Completion closes the printing dialog whether or not success is true.
        runOnUiThread(() -> {
            dismissPrintingDialog();
        });
    }

    @Override
    public void receivePrintOverHot(int titleResId, int iconResId, int buttonTextResId,
                                    String errorType) {
        // Replaces the printing dialog with one built from the given resources and errorType;
        // neither of its buttons does anything.
        runOnUiThread(() -> {
            dismissPrintingDialog();
            showPrintOverHotDialog(getString(titleResId),
                    0,
                    "", getString(buttonTextResId),
                    iconResId, new AppDialogBuilder.OnViewClickListener() {
                        @Override
                        public void onLeftClick() {
                            //左边按钮监听
                        }

                        @Override
                        public void onRightClick() {
                            //右边按钮监听
                        }
                    },errorType);

        });
    }

    @Override
    public Bitmap getNextBitmap(int printNum) {
        // Returns null for every print number, since receiveCanPrint sends the page whole.
        return null;
    }

    /**
     * 打印机错误
     */
    @Override
    public void receivePrinterError(String message, int iconResId, String buttonText, boolean canContinue, String errorType) {
        // Logs the message and shows a status dialog. Its right button re-runs receiveCanPrint
        // only when canContinue is true; otherwise it does nothing.
        dismissPrintingDialog();
        Timber.w("----文档打印-----打印机异常--%s", message);
        runOnUiThread(() -> {
            showPrinterStatusDialog(message, 0, buttonText,
                    "", iconResId, new AppDialogBuilder.OnViewClickListener() {
                        @Override
                        public void onLeftClick() {
                            //左边按钮监听
                        }

                        @Override
                        public void onRightClick() {
                            if (!canContinue) return;
                            receiveCanPrint();
                        }
                    },errorType);
        });
    }

    /**
     * 是否需要转换为点阵图（特殊滤镜不转换）
     */
    private boolean isConvertDotBitmap(int filterIndex) {
        // Filters 2, 3, 4, 7, 10 and 12 keep their rendering as it is. Every other index,
        // including 0, returns true and is converted to a dot bitmap.
        switch (filterIndex) {
            case 2:
            case 3:
            case 4:
            case 7:
            case 10:
            case 12:
                return false;
            default:
                return true;
        }
    }

    private void showMessageBox(String messageBoxStr, String btnOk,
                                Runnable runOk, Runnable runCancel) {
        // Builds a confirm dialog with no title or close icon that does not close on an outside
        // touch. The right button runs runOk and the cancel-labelled left button runs runCancel,
        // each skipped when null.
        new AppDialogBuilder(this).
                setContent(messageBoxStr).
                setRightString(btnOk).
                setLeftString(R.string.mine_info_cancel).
                isShowTitle(false).
                setShowCloseImage(false).
                setCancelOutOutSide(false).onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                //左边按钮监听
                if (runCancel != null) {
                    runCancel.run();
                }
            }

            @Override
            public void onRightClick() {
                //右边按钮监听
                if(runOk != null) {
                    runOk.run();
                }
            }
        }).build().show();
    }
}
