/*
 * Builds the print preview for a paper print job from an editor entity handed over through
 * IntentDataUtils. initData replays the entity into the hidden editor layout and renders it to two
 * PNG files on a background thread: the plain content and the bordered print image.
 * changeSizeBitmap then rebuilds the preview from those files. If the border supplies top, line
 * and bottom images, it stacks them around the scaled content; otherwise it thresholds the content
 * alone. It produces a black threshold variant and a point variant, which getShowBitmap and the
 * upload path read later. The bitmap fields are shared between the worker thread and UI callbacks,
 * so the render must finish before the preview or print actions use them.
 */
package com.ixvodor.house_print.editor.sc.ui.preview.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.company.base_library.utils.RxListener;
import com.company.base_library.utils.RxUtils;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.BasePreviewBinding;
import com.ixvodor.house_print.databinding.LayoutPaperPrintSetBinding;
import com.ixvodor.house_print.editor.sc.ui.editor.base.RotationView;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.EditorEditTextView;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.HintChangeEditText;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.ScrollEditorLayout;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.span.ToolTypeface;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.span.WMVerticalItem;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.toolitem.WMToolAlignment;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.toolitem.WMToolBold;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.toolitem.WMToolItalic;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.toolitem.WMToolItem;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.toolitem.WMToolTextSize;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.toolitem.WMToolUnderline;
import com.ixvodor.house_print.editor.sc.ui.preview.BasePreviewFragment;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorElementBean;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorElementBorder;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorEntity;
import com.ixvodor.house_print.widget.base_widget.utils.ResLoadUtils;
import com.ixvodor.house_print.widget.base_widget.utils.TwoInchUtils;
import com.ixvodor.house_print.widget.base_widget.widget.StepperView;
import com.ixvodor.utils_lib.BitmapUtils;
import com.ixvodor.utils_lib.FileUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage.BitmapJNIUtils;

import org.opencv.utils.ImageOpencvChangeUtils;

/**
 * Preview screen registered with ARouter; the base fragment drives the lifecycle hooks and print
 * flow overridden here.
 */
@Route(path = "/editor2inch/preview")
public class PaperPrintPreviewFragment extends BasePreviewFragment {

    /**
     * Editor state to preview, read once in initParam; initData, changeSizeBitmap, getShowBitmap
     * and canPrintStatus all depend on it.
     */
    private EditorEntity editorParamsEntity;
    /**
     * File of the bordered print image, set only after the background render saved it; while
     * empty, getShowBitmap returns null.
     */
    private String path = "";
    /**
     * File of the plain rendered content, without the border; changeSizeBitmap decodes it as the
     * source for scaling and thresholding.
     */
    private String contentPath = "";
    /**
     * Selects which processed variant getShowBitmap returns: 1 picks the point bitmap, any other
     * value picks the black threshold bitmap.
     */
    private int mPaperChoosePrintType = 1;
    /**
     * Set when composition produced no preview, so that getShowBitmap falls back to decoding the
     * saved print image.
     */
    private boolean loadError = false;
    /**
     * Content binarised at threshold 127, composed onto the border when one is drawn.
     */
    private Bitmap mTempBlackBitmap;
    /**
     * Content converted by createPointBitmap, composed onto the border when one is drawn; it
     * becomes mPreviewBitmap.
     */
    private Bitmap mTempPxBitmap;

    /**
     * Source border images for posType 0, 1 and 2, and their copies scaled to printer width;
     * onDestroy recycles all six.
     */
    private Bitmap mTop,mLine,mBottom,mDrawTop,mDrawBottom,mDrawLine;

    @Override
    public void initParam() {
        // Base initialisation runs first so shared state is ready before the entity is read.
        super.initParam();
        // The entity is looked up under a fixed key; if nothing was stored, later border checks
        // see null.
        editorParamsEntity = (EditorEntity) IntentDataUtils.getInstance().getData("KEY_ENTITY_ID");
    }

    @Override
    public void initData() {
        super.initData();
        // The loading dialog stays up until changeSizeBitmap dismisses it on the UI thread.
        showDialog("");
        // The editor layout must be visible and laid out so its views have real sizes before they
        // are drawn into a bitmap.
        binding.layoutPrintContent.setVisibility(View.VISIBLE);
        // Each nested post or postDelayed waits for the previous layout pass: params are read,
        // then the border is applied, then the device layout, then the print view, and only then
        // is the view captured.
        binding.layoutPrintContent.post(() -> {
            binding.layoutPrintContent.getEditText().setEnabled(false);
            EditorEditTextView editorEditTextView = binding.layoutPrintContent.getEditText();
            // Only HintChangeEditText accepts rich-text tool items; other editor text views skip
            // this step.
            if (editorEditTextView instanceof HintChangeEditText){
                ((HintChangeEditText)editorEditTextView).setWmToolItems(createItem());
            }
            // The callback fires once the entity is applied and may arrive off the UI thread, so
            // view work is moved back with runOnUiThread.
            binding.layoutPrintContent.readParamsFromEntity(editorParamsEntity, true, () -> {
                getActivity().runOnUiThread(() -> {
                    binding.layoutPrintContent.getRelativeLayout().postDelayed(() -> {
                        binding.layoutPrintContent.getEditText().setHint("");
                        binding.layoutPrintContent.getEditText().clearFocus();
                        // Shrinks the content area to the width left inside the border margins
                        // before the border itself is updated.
                        changeRotationViewInBorder(binding.layoutPrintContent,editorParamsEntity.getBorder());
                        binding.layoutPrintContent.updateBorder(editorParamsEntity.getBorder());
                        binding.layoutPrintContent.getEditText().post(() -> {
                            binding.layoutPrintContent.changeDeviceConnect(editorParamsEntity,true);
                            binding.layoutPrintContent.getRelativeLayout().post(()->{
                                binding.layoutPrintContent.createPrintView();
                                binding.layoutPrintContent.getRelativeLayout().postDelayed(()->{
                                    // The capture and file writes run on a worker thread;
                                    // doCallBack runs after doInThread and starts the preview
                                    // processing.
                                    RxUtils.createUseTimeThread(new RxListener() {
                                        @Override
                                        public void doCallBack() {
                                            // The live layout is hidden once captured; from here
                                            // the preview shows only bitmaps.
                                            binding.layoutPrintContent.setVisibility(View.GONE);
                                            changeSizeBitmap();
                                        }

                                        @Override
                                        public void doInThread() {
                                            String savePath = FileUtils.createTempPngPath();
                                            // The view is captured only down to the bottom of its
                                            // last child, so empty space below the content is not
                                            // printed.
                                            Bitmap viewBitmap = BitmapUtils.viewConversionBitmap(binding.layoutPrintContent.getRelativeLayout(),binding.layoutPrintContent.getMaxYFromLastView());
                                            if (viewBitmap!=null){
                                                FileUtils.writeImage(viewBitmap,savePath,100);
                                            }
                                            String databaseImagePath = FileUtils.createSaveDatabaseImagePath();
                                            // Builds the bordered print bitmap from the captured
                                            // content; path and contentPath are set only if this
                                            // bitmap exists and is written.
                                            Bitmap bitmap = binding.layoutPrintContent.getLabelBorderBg().getPrintBitmap(viewBitmap);
                                            if (bitmap != null){
                                                if (FileUtils.writeImage(bitmap,databaseImagePath,100)){
                                                    bitmap.recycle();
                                                    path = databaseImagePath;
                                                    contentPath = savePath;
                                                }
                                            }

                                        }}
                                    );}
                                    ,2500);
                            });
                        });
                    },(long) 1 * 1000);
                });
            });
        });

    }

    /**
     * Builds the rich-text tools, each bound to a one-element list holding the print layout so
     * formatting applies to that view.
     */
    private List<WMToolItem> createItem(){
        List<WMToolItem> wmToolItems = new ArrayList<>();

        List<View> alignmentViewList = new ArrayList<>();
        alignmentViewList.add(binding.layoutPrintContent);
        wmToolItems.add(new WMToolAlignment(alignmentViewList));
        List<View> boldViewList = new ArrayList<>();
        boldViewList.add(binding.layoutPrintContent);
        wmToolItems.add(new WMToolBold(boldViewList));
        List<View> italicViewList = new ArrayList<>();
        italicViewList.add(binding.layoutPrintContent);
        wmToolItems.add(new WMToolItalic(italicViewList));
        List<View> wmToolUnderlineViewList = new ArrayList<>();
        wmToolUnderlineViewList.add(binding.layoutPrintContent);
        wmToolItems.add(new WMToolUnderline(wmToolUnderlineViewList));
        List<View> wmTextSizeViewList = new ArrayList<>();
        wmTextSizeViewList.add(binding.layoutPrintContent);
        wmToolItems.add(new WMToolTextSize(wmTextSizeViewList));

        List<View> toolTypefaceViewList = new ArrayList<>();
        toolTypefaceViewList.add(binding.layoutPrintContent);
        wmToolItems.add(new ToolTypeface(toolTypefaceViewList));

        List<View> wmVerticalItemViewList = new ArrayList<>();
        wmVerticalItemViewList.add(binding.layoutPrintContent);
        // The vertical tool gets the ratio of printer width to on-screen width; for example, a
        // 384-dot printer and a 768-pixel layout give 0.5.
        int printerWidth = TwoInchUtils.getPrinterWidth();
        int refWidth = binding.layoutPrintContent.getRelativeLayout().getWidth();
        wmToolItems.add(new WMVerticalItem(wmVerticalItemViewList,printerWidth/(float) refWidth));

        return wmToolItems;
    }

    @Override
    public void changePrintLength(Bitmap bitmap) {
        // Label length comes from the bitmap's size and the current copy count.
        binding.textPaperNum.setText(getString(R.string.text_label_length_mm,
                TwoInchUtils.getLableLength(bitmap.getWidth(),bitmap.getHeight(), mPrintCount)));
    }

    @Override
    public View createBottomContentView() {
        // The local binding hides the fragment's field, so the stepper listener reaches the
        // preview text through PaperPrintPreviewFragment.this.binding.
        LayoutPaperPrintSetBinding binding = LayoutPaperPrintSetBinding.inflate(LayoutInflater.from(getContext()),null,false);
        binding.textNum.setListener(new StepperView.StepperValueChangeListener() {
            @Override
            public void valueChange(int count) {
                mPrintCount = count;
                // Before the preview is built there is no bitmap to measure, so only the count is
                // stored.
                if (mPreviewBitmap != null) {
                    PaperPrintPreviewFragment.this.binding.textPaperNum.setText(getString(R.string.text_label_length_mm,
                            TwoInchUtils.getLableLength(mPreviewBitmap.getWidth(),mPreviewBitmap.getHeight(), mPrintCount)));
                }
            }
        });
        binding.buttonPrint.setOnClickListener(view -> {
            doPrintBitmap(binding.buttonPrint);
        });

        return binding.getRoot();
    }

    /**
     * Scales to width w and keeps the aspect ratio: an 800x400 bitmap at w=384 gives ratio 2 and
     * height 192.
     */
    private Bitmap changeBitmap(int w,Bitmap bitmap){
        float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
        int h = (int) (w/ratio);
        return Bitmap.createScaledBitmap(bitmap,w,h,true);
    }

    private void changeSizeBitmap(){
        // Decoding, scaling and OpenCV thresholding run off the UI thread; results return to the
        // UI through containerActivity.runOnUiThread.
        new Thread(()->{
            try {
                final BitmapFactory.Options options1 = new BitmapFactory.Options();
                // RGB_565 halves memory per pixel compared with ARGB_8888 and drops alpha, which
                // the white-background print output does not need.
                options1.inPreferredConfig = Bitmap.Config.RGB_565;
                Bitmap contentBitmap = BitmapFactory.decodeFile(contentPath, options1);
                int printerWidth = DeviceUtils.getPrinterWidth();
                EditorElementBorder border = editorParamsEntity.getBorder();
                if (border != null && border.getImages() != null) {
                    // Image posType picks the slot: 0 is the top, 1 the repeating line, 2 the
                    // bottom. A later item with the same posType replaces an earlier one.
                    for (EditorElementBorder.ImageItem item : border.getImages()) {
                        if (item.getPosType() == 0&&!TextUtils.isEmpty(item.getData())) {
                            mTop = ResLoadUtils.loadNetOrLocaleBitmap(item.getData());
                            // The cache file takes the name after the last slash, so it is written
                            // only the first time that name is seen in the border folder.
                            String substring = item.getData().substring(item.getData().lastIndexOf("/")+1);
                            String pathName = FileUtils.createSaveElementPath("border")+"/"+substring;
                            File file = new File(pathName);
                            if (!file.exists()){
                                if (mTop!=null){
                                    FileUtils.writeImagePng(mTop,pathName,100);
                                }
                            }
                        }
                        if (item.getPosType() == 1&&!TextUtils.isEmpty(item.getData())) {
                            mLine = ResLoadUtils.loadNetOrLocaleBitmap(item.getData());
                            String substring = item.getData().substring(item.getData().lastIndexOf("/")+1);
                            String pathName = FileUtils.createSaveElementPath("border")+"/"+substring;
                            File file = new File(pathName);
                            if (!file.exists()){
                                if (mLine!=null){
                                    FileUtils.writeImagePng(mLine,pathName,100);
                                }
                            }
                        }
                        if (item.getPosType() == 2&&!TextUtils.isEmpty(item.getData())) {
                            mBottom = ResLoadUtils.loadNetOrLocaleBitmap(item.getData());
                            String substring = item.getData().substring(item.getData().lastIndexOf("/")+1);
                            String pathName = FileUtils.createSaveElementPath("border")+"/"+substring;
                            File file = new File(pathName);
                            if (!file.exists()){
                                if (mBottom!=null){
                                    FileUtils.writeImagePng(mBottom,pathName,100);
                                }
                            }
                        }
                    }
                    mDrawTop = mTop != null ? changeBitmap(printerWidth, mTop) : null;
                    mDrawLine = mLine != null ? changeBitmap(printerWidth, mLine) : null;
                    mDrawBottom = mBottom != null ? changeBitmap(printerWidth, mBottom) : null;
                    // A border missing any of its three images is not composed here; the
                    // preview then falls back to the saved file (see getShowBitmap).
                    if (mDrawTop!=null && mDrawLine!=null && mDrawBottom!=null){
                        // Content is scaled to the width left after the left and right margin
                        // fractions: margins 0.1 and 0.1 on a 384-dot printer give 307 dots.
                        Bitmap scaleBitmap = changeBitmap((int) ((1-border.getMargin()[0]-border.getMargin()[1])*printerWidth),contentBitmap);

                        // Repeat the border line image so it covers the scaled content height
                        int height = scaleBitmap.getHeight();
                        // Integer division counts whole line tiles; content 500 high with a
                        // 120-high line gives 4, and the line is then rescaled to ceil(500/4)=125
                        // so four tiles cover 500.
                        int lineCount = height/mDrawLine.getHeight();
                        if (lineCount!=0){
                            mDrawLine = Bitmap.createScaledBitmap(mDrawLine,printerWidth,(int) Math.ceil((double) height/lineCount),true);
                        }else {
                            // Content shorter than one line tile gives a count of 0, so a single
                            // tile is stretched to the content height.
                            mDrawLine = Bitmap.createScaledBitmap(mDrawLine,printerWidth,height,true);
                        }

                        // Matching densities stops Canvas.drawBitmap from rescaling the border
                        // pieces against the content's density.
                        if (mDrawTop!=null){
                            mDrawTop.setDensity(scaleBitmap.getDensity());
                        }
                        if (mDrawLine!=null){
                            mDrawLine.setDensity(scaleBitmap.getDensity());
                        }
                        if (mDrawBottom!=null){
                            mDrawBottom.setDensity(scaleBitmap.getDensity());
                        }

                        // A 5-pixel white band is left above the top image; the canvas height
                        // counts at least one line tile plus top, bottom and this band.
                        int totalHeight = 5;
                        Bitmap newBitmap = Bitmap.createBitmap(printerWidth, Math.max(mDrawLine.getHeight(),lineCount*mDrawLine.getHeight()) + mDrawBottom.getHeight() + mDrawTop.getHeight() + totalHeight, Bitmap.Config.RGB_565);

                        Canvas canvas = new Canvas(newBitmap);
                        canvas.drawColor(Color.WHITE);
                        canvas.drawBitmap(mDrawTop, 0,totalHeight,null);
                        int topHeight = mDrawTop.getHeight()+totalHeight;
                        if (mDrawLine != null) {
                            if (lineCount == 0) {
                                canvas.drawBitmap(mDrawLine, 0, topHeight, null);
                                topHeight += mDrawLine.getHeight();
                            } else {
                                for (int i = 0; i < lineCount; i++) {
                                    canvas.drawBitmap(mDrawLine, 0, topHeight, null);
                                    topHeight += mDrawLine.getHeight();
                                }
                            }
                        }
                        canvas.drawBitmap(mDrawBottom, 0, topHeight,null);

                        // The composed border is binarised at 230, so light border pixels turn
                        // white. The content gets the fixed 127 threshold for the black variant
                        // and createPointBitmap for the point variant.
                        Bitmap thresholdBorderBitmap = ImageOpencvChangeUtils.getThreshold(newBitmap,230);
                        Bitmap scaleThresholdBitmap = ImageOpencvChangeUtils.getThresholdWith127(scaleBitmap.copy(Bitmap.Config.RGB_565,true));
                        Bitmap pxBitmap = BitmapJNIUtils.createPointBitmap(scaleBitmap.copy(Bitmap.Config.RGB_565,true));

                        mTempBlackBitmap = Bitmap.createBitmap(thresholdBorderBitmap.getWidth(),thresholdBorderBitmap.getHeight(),Bitmap.Config.RGB_565);
                        Canvas canvasBlack = new Canvas(mTempBlackBitmap);
                        canvasBlack.drawColor(Color.WHITE);
                        canvasBlack.drawBitmap(thresholdBorderBitmap, 0, 0,null);
                        // Content is placed at the left margin (top width times margin[0]) and
                        // starts at the top image's height.
                        canvasBlack.drawBitmap(scaleThresholdBitmap, (int) (mDrawTop.getWidth() * border.getMargin()[0]), mDrawTop.getHeight(),null);


                        mTempPxBitmap = Bitmap.createBitmap(thresholdBorderBitmap.getWidth(),thresholdBorderBitmap.getHeight(),Bitmap.Config.RGB_565);
                        Canvas canvasPx = new Canvas(mTempPxBitmap);
                        canvasPx.drawColor(Color.WHITE);
                        canvasPx.drawBitmap(thresholdBorderBitmap, 0, 0,null);
                        canvasPx.drawBitmap(pxBitmap, (int) (mDrawTop.getWidth() * border.getMargin()[0]), mDrawTop.getHeight(),null);
                        // The intermediate content bitmaps are freed once drawn;
                        // thresholdBorderBitmap and newBitmap are not recycled here.
                        scaleThresholdBitmap.recycle();
                        pxBitmap.recycle();
                    }

                }else {
                    // Without border images, the content itself is converted, with no composition.
                    mTempBlackBitmap = ImageOpencvChangeUtils.getThresholdWith127(contentBitmap.copy(Bitmap.Config.RGB_565,true));
                    mTempPxBitmap = BitmapJNIUtils.createPointBitmap(contentBitmap.copy(Bitmap.Config.RGB_565,true));
                }
                // The point variant is what the preview shows and what canPrintStatus uploads.
                mPreviewBitmap = mTempPxBitmap;
                // A null result covers a border missing one of its three images and a failed point
                // conversion.
                if (mPreviewBitmap == null){
                    loadError = true;
                    changeViewSize();
                }else {
                    containerActivity.runOnUiThread(() -> setImageBitmap(mPreviewBitmap));
                }
                // An exception thrown earlier in this block is only printed, so in that case the
                // dialog stays up and isFinishChangeView remains unset.
                containerActivity.runOnUiThread(this::dismissDialog);
                isFinishChangeView = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Narrows the editable area to the space inside the border margins and moves each rotated
     * view's horizontal centre by the same factor.
     */
    private void changeRotationViewInBorder(ScrollEditorLayout layoutPrintContent, EditorElementBorder border) {
        int measureWidth = layoutPrintContent.getLabelBorderBg().getWidth();

        float ratio = 1.0f;
        if (border!=null){
            // Margins are fractions of the width: 0.1 and 0.1 give a ratio of 0.8, so a 1000-pixel
            // background gives an 800-pixel content width.
            ratio = 1 - (border.getMargin()[0] + border.getMargin()[1]);
        }
        for (int i = 0; i < layoutPrintContent.getRelativeLayout().getChildCount(); i++) {
            View childAt = layoutPrintContent.getRelativeLayout().getChildAt(i);
            if (childAt instanceof RotationView) {
                RotationView rotationView = (RotationView) childAt;
                int[] viewCenterPoint = rotationView.getViewCenterPoint();
                // Only the x coordinate is scaled; vertical positions stay put because the border
                // margins here are horizontal.
                viewCenterPoint[0] = (int) (viewCenterPoint[0] * ratio);
                rotationView.setViewCenterPoint(viewCenterPoint);
                rotationView.postInvalidate();
            }
        }

        int realWidth = (int) (measureWidth * ratio);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) layoutPrintContent.getRelativeLayout().getLayoutParams();
        layoutParams1.width = realWidth;
        layoutPrintContent.getRelativeLayout().setLayoutParams(layoutParams1);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutPrintContent.getEditText().getLayoutParams();
        layoutParams.width = realWidth;
        layoutPrintContent.getEditText().setLayoutParams(layoutParams);
    }

    @Override
    public void changeBitmapStatus() {
        // The black variant is thresholded from a copy before mPreviewBitmap is replaced by its
        // point conversion.
        mTempBlackBitmap = mPreviewBitmap.copy(Bitmap.Config.RGB_565,true);
        mTempBlackBitmap = ImageOpencvChangeUtils.getThresholdWith127(mTempBlackBitmap);
        // After this call mPreviewBitmap holds the point conversion, and mTempPxBitmap is an
        // independent mutable copy of it.
        mPreviewBitmap = BitmapJNIUtils.createPointBitmap(mPreviewBitmap);
        mTempPxBitmap = mPreviewBitmap.copy(Bitmap.Config.RGB_565,true);
    }

    @Override
    public boolean shouldShowPrintInfo() {
        return true;
    }

    @Override
    public int getUploadFileType() {
        return 2;
    }

    @Override
    public void setLeftClickAction() {}

    @Override
    public void setRightClickAction() {}

    @Override
    public int getPrintCount() {
        return mPrintCount;
    }

    @Override
    public Bitmap getShowBitmap() {
        // An empty path means the render has not finished or its write failed, so there is nothing
        // to show yet.
        if (TextUtils.isEmpty(path)) {
            return null;
        } else {
            // Without a border, or after composition failed, the saved bordered print image is
            // shown instead of the processed bitmaps.
            if (editorParamsEntity==null||editorParamsEntity.getBorder()==null||loadError){
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                return BitmapFactory.decodeFile(path, options);
            }else {
                return mPaperChoosePrintType == 1 ? mTempPxBitmap : mTempBlackBitmap;
            }
        }
    }

    @Override
    public void needChangeBitmap() {
    }

    @Override
    public void setPrintBeforeAction() {
        printPaper();
    }

    @Override
    public void canPrintStatus() {
        super.canPrintStatus();
        // Layer data of types 0 and 1 is collected as file paths to upload with the job.
        List<String> uploadPaths = new ArrayList<>();
        if (editorParamsEntity!=null){
            List<EditorElementBean> layers = editorParamsEntity.getLayers();
            if (layers!=null&&!layers.isEmpty()){
                for (EditorElementBean layer : layers) {
                    if (layer.getType()==0||layer.getType() == 1){
                        // Only local files are uploaded; network addresses are skipped
                        if (!(layer.getData().startsWith("http")||layer.getData().startsWith("https"))){
                            uploadPaths.add(layer.getData());
                        }
                    }
                }
            }
            // The preview bitmap must be written to a temporary PNG first; if that write fails,
            // nothing is uploaded.
            String pxPath = FileUtils.createTempPngPath();
            if (FileUtils.writeImage(mPreviewBitmap,pxPath,100)){
                // The whole entity is sent as fastjson JSON together with the print type and the
                // preview image path.
                viewModel.uploadPrint(uploadPaths, JSON.toJSONString(editorParamsEntity),getPrintType(), pxPath,"","");
            }
        }
    }

    private void printPaper() {
        // Printing starts with a printer status query in the base class; the actual output follows
        // from that flow.
        doPrintStatusQuery();
    }

    @Override
    public int getPrintType() {
        return 2;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycles the border sources and scaled pieces; the processed preview bitmaps are left to
        // the base class and to garbage collection.
        if (mTop!=null){
            mTop.recycle();
        }
        if (mLine!=null){
            mLine.recycle();
        }
        if (mBottom!=null){
            mBottom.recycle();
        }
        if (mDrawTop!=null){
            mDrawTop.recycle();
        }
        if (mDrawBottom!=null){
            mDrawBottom.recycle();
        }
        if (mDrawLine!=null){
            mDrawLine.recycle();
        }
    }
}
