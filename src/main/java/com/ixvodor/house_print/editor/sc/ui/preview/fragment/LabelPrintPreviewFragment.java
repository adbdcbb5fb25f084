/*
 * Builds a print preview for a set of gap labels and prints them as bitmaps. initData parses the
 * label list handed over through IntentDataUtils, adds one GapLabelItemView per label and shows a
 * ready-made preview image once every view has reported back. The first press of the print button
 * asks each view, one at a time, to render its print image; ChangeBitmapTask then scales every
 * image to the printer width and converts it into two bitmap lists, a dithered one and a
 * thresholded one, and the adapter shows whichever the selected mode wants. mCount, paths and the
 * two bitmap lists are state shared by these steps, and uploadData reports each print result.
 */
package com.ixvodor.house_print.editor.sc.ui.preview.fragment;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.company.base_library.utils.RxListener;
import com.company.base_library.utils.RxUtils;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.connect_library.bean.PrintInfo;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutPaperPrintSetBinding;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.GapLabelItemView;
import com.ixvodor.house_print.editor.sc.ui.preview.BasePreviewFragment;
import com.ixvodor.house_print.editor.sc.ui.preview.adapter.LabelPreviewAdapter;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean;
import com.ixvodor.house_print.widget.base_widget.http.request.PrintDataRequest;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorElementBean;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorEntity;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.DateUtils;
import com.ixvodor.house_print.widget.base_widget.utils.ResLoadUtils;
import com.ixvodor.house_print.widget.base_widget.utils.TwoInchUtils;
import com.ixvodor.house_print.widget.base_widget.widget.StepperView;
import com.ixvodor.house_print.widget.base_widget.widget.bigImage.ImageSource;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import java.util.ArrayList;
import java.util.List;

import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage.BitmapJNIUtils;

import org.opencv.utils.ImageOpencvChangeUtils;

import timber.log.Timber;

@Route(path = "/editor2inch/gapPreview")
public class LabelPrintPreviewFragment extends BasePreviewFragment {
    /**
     * Labels parsed from the JSON in initData; the first entry's gap content supplies the
     * background, mode, size and name for the whole set.
     */
    private List<EditorEntity> baseList = new ArrayList<>();
    private LabelPreviewAdapter labelPreviewAdapter;
    /**
     * Gap content of the first label, kept for the width, height and name used by setLength and
     * uploadData.
     */
    private GapChooseLabelNewBean.GapLabelListEntityListDTO bean;
    private String previewPath;

    /**
     * Both lists hold one converted bitmap per label path, in the same order, so switching mode
     * only swaps which list the adapter shows.
     */
    private final List<Bitmap> blackAndWhite = new ArrayList<>();
    private final List<Bitmap> pointBitmap = new ArrayList<>();

    /**
     * 1 selects the pointBitmap list (image mode); any other value selects blackAndWhite (text
     * mode). initData overwrites it with the label's mode type.
     */
    private int mPaperChoosePrintType = 2;
    /**
     * Countdown used twice: first for label views that have not yet finished setPrintData, then,
     * after being reset to the child count, for print images not yet rendered.
     */
    private int mCount = 0;

    /**
     * One image path per label, indexed by the position the item view reports; initData fills it
     * with placeholders so that set(pos, ...) has a slot to replace.
     */
    private List<String> paths = new ArrayList<>();
    private Bitmap backBg;
    /**
     * Upload source code from the "KEY_DATA_FROM" argument; getUploadFileType returns it.
     */
    private int dataFrom = 5;

    /**
     * Loads and converts the rendered label images off the main thread, then builds the adapter
     * and starts printing with the view passed to execute.
     */
    private class ChangeBitmapTask extends AsyncTask<View, Void, View> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showPrintingDialog();
            // Keeps changeViewSize from rescaling while the lists are still being filled.
            isFinishChangeView = false;
        }

        @Override
        protected View doInBackground(View... views) {
            GapChooseLabelNewBean.GapLabelListEntityListDTO dto = baseList.get(0).getGapContent();
            backBg = ResLoadUtils.loadNetOrLocaleBitmap(dto.getPath());
            for (String path : paths) {
                // Placeholders "s" are not empty, so a slot that was never replaced still reaches
                // the loader; a null result is skipped by the check below.
                if (!TextUtils.isEmpty(path)) {
                    Bitmap bitmap = ResLoadUtils.loadNetOrLocaleBitmap(path);
                    if (bitmap == null) continue;
                    int maxPrinterWidth = TwoInchUtils.getPrinterWidth();
                    if (bitmap.getWidth() != maxPrinterWidth) {
                        // Keeps the aspect ratio: a 768×1000 image with a printer width of 384
                        // gives ratio 0.768 and a new height of 384 / 0.768 = 500.
                        bitmap = Bitmap.createScaledBitmap(bitmap, maxPrinterWidth, (int) (maxPrinterWidth / ((float) bitmap.getWidth() / bitmap.getHeight())), true);
                    }
                    // Each conversion gets its own mutable RGB_565 copy, so the two conversions
                    // never share a bitmap.
                    blackAndWhite.add(ImageOpencvChangeUtils.getThresholdWith127(bitmap.copy(Bitmap.Config.RGB_565, true)));
                    pointBitmap.add(BitmapJNIUtils.createPointBitmap(bitmap.copy(Bitmap.Config.RGB_565, true)));
                } else {
                    Timber.e("--------------bitmap is null");
                }
            }
            return views[0];
        }

        @Override
        protected void onPostExecute(View views) {
            super.onPostExecute(views);
            // From here changeViewSize may rescale, since both lists are complete.
            isFinishChangeView = true;
            if (mPaperChoosePrintType == 1) {
                labelPreviewAdapter = new LabelPreviewAdapter(getContext(), pointBitmap, backBg);
            } else {
                labelPreviewAdapter = new LabelPreviewAdapter(getContext(), blackAndWhite, backBg);
            }
            binding.labelList.setAdapter(labelPreviewAdapter);
            setLength();
            changeViewSize();
            // Prints at once, so the press that triggered rendering also sends the job.
            doPrintBitmap(views);
        }
    }

    /**
     * Renders label images one after another: each callback stores its path and then moves to the
     * next child, and only after the last one does it start ChangeBitmapTask. It depends on mCount
     * having been reset to the child count in initData.
     */
    private void doCreatePrintView(int index, View views) {
        ((GapLabelItemView) binding.gapEditLayout.getChildAt(index)).createPrintImage((path, pos) -> {
            mCount--;
            paths.set(pos, path);
            if (mCount <= 0) {
                new LabelPrintPreviewFragment.ChangeBitmapTask().execute(views);
            } else {
                doCreatePrintView(index + 1, views);
            }
        }, index);
    }

    @Override
    public boolean shouldShowPrintInfo() {
        return true;
    }

    @Override
    public void canPrintStatus() {
        super.canPrintStatus();
        // Records a successful print (status 1) with the full upload.
        uploadData(1, true, "");
    }

    @Override
    public void needChangeBitmap() {

    }

    @Override
    public void changePrintLength(Bitmap bitmap) {
    }

    @Override
    public void changeBitmapStatus() {

    }

    @Override
    public int getPrintType() {
        // Passed to uploadPrint as this screen's print type.
        return 1;
    }

    @Override
    public Bitmap getShowBitmap() {
        return null;
    }

    /**
     * Rescales both lists when the printer width no longer matches the converted bitmaps, for
     * example after another printer connects. It does nothing before ChangeBitmapTask finishes or
     * while the lists are empty.
     */
    @Override
    protected void changeViewSize() {
        int printerWidth = TwoInchUtils.getPrinterWidth();
        if (blackAndWhite != null && !blackAndWhite.isEmpty()) {
            if (isFinishChangeView && printerWidth != blackAndWhite.get(0).getWidth()) {
                // Snapshots let the worker thread read the bitmaps while the UI thread keeps using
                // the live lists.
                List<Bitmap> blackSource = new ArrayList<>(blackAndWhite);
                List<Bitmap> pointSource = new ArrayList<>(pointBitmap);
                new Thread(() -> {
                    List<Bitmap> list = new ArrayList<>();
                    for (Bitmap bitmap : blackSource) {
                        // Same aspect-preserving formula as in ChangeBitmapTask: a 384×500 bitmap
                        // with a printer width of 576 becomes 576×750.
                        list.add(Bitmap.createScaledBitmap(bitmap, printerWidth, (int) (printerWidth / ((float) bitmap.getWidth() / bitmap.getHeight())), true));
                    }
                    List<Bitmap> pointList = new ArrayList<>();
                    for (Bitmap bitmap : pointSource) {
                        pointList.add(Bitmap.createScaledBitmap(bitmap, printerWidth, (int) (printerWidth / ((float) bitmap.getWidth() / bitmap.getHeight())), true));
                    }
                    // The live lists and the adapter change only on the UI thread, and the adapter
                    // is then pointed at the list for the current mode.
                    getActivity().runOnUiThread(() -> {
                        blackAndWhite.clear();
                        blackAndWhite.addAll(list);
                        pointBitmap.clear();
                        pointBitmap.addAll(pointList);
                        labelPreviewAdapter.resetDatas();
                        if (mPaperChoosePrintType == 1) {
                            labelPreviewAdapter.setBitmapList(pointBitmap);
                        } else {
                            labelPreviewAdapter.setBitmapList(blackAndWhite);
                        }
                    });
                }).start();
            }
        }
    }

    @Override
    public void connected(BluetoothDevice device) {
        // A newly connected printer may have a different width, so the bitmaps are checked again.
        changeViewSize();
    }

    @Override
    public void setRightClickAction() {
    }

    @Override
    public void setLeftClickAction() {
    }

    @Override
    public void setPrintBeforeAction() {
        doPrintStatusQuery();
    }

    @Override
    public View createBottomContentView() {
        // Bottom panel with the copy stepper, the mode switch and the print button. Its first look
        // follows mPaperChoosePrintType as it stands when the panel is built.
        LayoutPaperPrintSetBinding mBinding = LayoutPaperPrintSetBinding.inflate(LayoutInflater.from(getContext()), null, false);
        mBinding.textNum.setListener(new StepperView.StepperValueChangeListener() {
            @Override
            public void valueChange(int num) {
                // The stepper value becomes the copy count that receiveCanPrint and uploadData
                // read.
                LabelPrintPreviewFragment.this.mPrintCount = num;
                setLength();
            }
        });
        if (mPaperChoosePrintType == 1) {
            mBinding.textDesWord.setVisibility(View.GONE);
            mBinding.textDesPic.setVisibility(View.VISIBLE);
            mBinding.radioImage.setImageResource(R.mipmap.ic_two_preview_image_se);
            mBinding.radioText.setImageResource(R.mipmap.ic_two_preview_text);
        } else {
            mBinding.textDesWord.setVisibility(View.VISIBLE);
            mBinding.textDesPic.setVisibility(View.GONE);
            mBinding.radioImage.setImageResource(R.mipmap.ic_two_preview_image);
            mBinding.radioText.setImageResource(R.mipmap.ic_two_preview_text_se);
        }

        // Switching mode only changes which existing list the adapter shows; no image is converted
        // again.
        mBinding.radioImage.setOnClickListener(view -> {
            if (labelPreviewAdapter != null) {
                labelPreviewAdapter.resetDatas();
                labelPreviewAdapter.setBitmapList(pointBitmap);
            }
            mPaperChoosePrintType = 1;
            mBinding.radioImage.setImageResource(R.mipmap.ic_two_preview_image_se);
            mBinding.radioText.setImageResource(R.mipmap.ic_two_preview_text);
            mBinding.textDesWord.setVisibility(View.GONE);
            mBinding.textDesPic.setVisibility(View.VISIBLE);
        });
        mBinding.radioText.setOnClickListener(view -> {
            if (labelPreviewAdapter != null) {
                labelPreviewAdapter.resetDatas();
                labelPreviewAdapter.setBitmapList(blackAndWhite);
            }
            mPaperChoosePrintType = 2;
            mBinding.textDesWord.setVisibility(View.VISIBLE);
            mBinding.textDesPic.setVisibility(View.GONE);
            mBinding.radioImage.setImageResource(R.mipmap.ic_two_preview_image);
            mBinding.radioText.setImageResource(R.mipmap.ic_two_preview_text_se);
        });
        // With no adapter yet, the images still have to be rendered and converted, and
        // ChangeBitmapTask prints at its end. Later presses print the bitmaps that already exist.
        mBinding.buttonPrint.setOnClickListener(view -> {
            if (labelPreviewAdapter == null) {
                doCreatePrintView(0, mBinding.buttonPrint);
            } else {
                doPrintBitmap(mBinding.buttonPrint);
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public int getPrintCount() {
        return mPrintCount;
    }

    @Override
    public void receiveCanPrint() {
        // Sends every bitmap the adapter currently shows, so the selected mode decides what is
        // printed. It needs labelPreviewAdapter to exist. canPrintStatus also triggers the success
        // upload.
        canPrintStatus();
        showPrintingDialog();
        List<PrintInfo.BitmapInfo> mList = new ArrayList<>();
        for (Bitmap bitmap : labelPreviewAdapter.getBitmapList()) {
            mList.add(new PrintInfo.BitmapInfo(1, bitmap));
        }
        PrintInfo printInfo = new PrintInfo(getPrintCount(), mList);
        // Marks the job as gap-label printing for the print service.
        printInfo.setGap(true);
        printService.doPrintBitmap(printInfo);
        changeButtonStatus();
    }

    @Override
    public void receivePrinterError(String message, int iconResId, String buttonText, boolean canContinue, String errorType) {
        super.receivePrinterError(message, iconResId, buttonText, canContinue, errorType);
        // Records a failed print (status 0) with the printer's message, without the full upload.
        uploadData(0, false, message);
    }

    @Override
    public int getUploadFileType() {
        return dataFrom;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @SuppressLint("ResourceType")
    @Override
    public void initData() {
        super.initData();
        // The label list stays hidden; the screen shows the scroll layout and the single preview
        // image instead.
        binding.layoutBaseScroll.setVisibility(View.VISIBLE);
        binding.labelList.setVisibility(View.GONE);
        binding.imagePreviewGap.setVisibility(View.VISIBLE);

        BaseBundle bundle = getArguments();
        if (bundle != null) {
            previewPath = bundle.getString("preview", "");
            dataFrom = bundle.getInt("KEY_DATA_FROM", 5);
        }
        // Labels come from IntentDataUtils, not from the arguments; with no data the screen stays
        // empty and nothing below runs.
        String gapContent = (String) IntentDataUtils.getInstance().getData("KEY_TWO_INCH_GAP_EDITOR");
        if (gapContent == null) return;
        baseList = JSON.parseArray(gapContent, EditorEntity.class);
        GapChooseLabelNewBean.GapLabelListEntityListDTO dto = baseList.get(0).getGapContent();
        bean = dto;
        // The label's stored mode picks the initial list and the panel's initial state.
        mPaperChoosePrintType = dto.getModeType();
        binding.freeLabelHeightText.setText(dto.getWidth() + "mm");
        mCount = baseList.size();
        // Posting runs the view setup after gapEditLayout has been laid out.
        binding.gapEditLayout.post(() -> {
            showDialog("");
            // placeholder entries, replaced as each label image is created
            for (int i = 0; i < baseList.size(); i++) {
                paths.add("s");
            }
            // Adds one item view per label, with ids starting at 1.
            for (int i = 0; i < baseList.size(); i++) {
                GapLabelItemView gapLabelItemView = new GapLabelItemView(getContext());
                gapLabelItemView.setId(i + 1);
                gapLabelItemView.getGapLabelLayout().getEditText().setHint("");

                binding.gapEditLayout.addView(gapLabelItemView);
                gapLabelItemView.visibleMore(false);
                gapLabelItemView.setPrintData(dto, baseList.get(i), () -> {
                    // Each view counts down 500 ms after its setPrintData callback. When the last
                    // one does, mCount is reset for doCreatePrintView, and the preview image loads
                    // in a worker thread before the dialog closes.
                    gapLabelItemView.postDelayed(() -> {
                        mCount--;
                        if (mCount <= 0) {
                            // The child count normally equals baseList.size(), since one view is
                            // added per label.
                            mCount = binding.gapEditLayout.getChildCount();
                            RxUtils.createUseTimeThread(new RxListener() {
                                private Bitmap preview;

                                @Override
                                public void doCallBack() {
                                    dismissDialog();
                                    if (preview != null) {
                                        binding.imagePreviewGap.setImage(ImageSource.bitmap(preview));
                                    }
                                    setLength();
                                }

                                @Override
                                public void doInThread() {
                                    preview = ResLoadUtils.loadNetOrLocaleBitmap(previewPath);
                                }
                            });
                        }
                    }, 500);
                }, "");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the parsed labels with the fragment.
        if (baseList != null) baseList.clear();
    }

    /**
     * Shows the label length from the first label's height; it needs bean to have been set in
     * initData.
     */
    private void setLength() {
        binding.freeLabelLengthText.setText(bean.getHeight() + "mm");
    }

    /**
     * Builds upload and analytics data from a snapshot of the labels on a worker thread. Local
     * images are collected for uploadPrint, text is collected into a "##"-joined print content,
     * and font and sticker use is logged. The print record is then sent with the given status and
     * error text.
     */
    private void uploadData(int printStatus, boolean isUpload, String errorInfo) {
        List<EditorEntity> entities = new ArrayList<>(baseList);
        new Thread(() -> {
            List<String> bitmaps = new ArrayList<>();
            StringBuilder content = new StringBuilder("");
            for (EditorEntity element : entities) {
                if (element.getLayers() != null) {
                    for (EditorElementBean layer : element.getLayers()) {
                        // Layer types 0, 1 and 2 contribute their data to the image list only when
                        // it is not a web address.
                        if (layer.getType() == 0 || layer.getType() == 1 || layer.getType() == 2) {
                            if (!layer.getData().startsWith("http") && !layer.getData().startsWith("https")) {
                                bitmaps.add(layer.getData());
                            }
                        }
                        // Types 4 and 5 add their text; "##" goes in front only when content
                        // already holds something.
                        if (layer.getType() == 4 || layer.getType() == 5) {
                            if (!TextUtils.isEmpty(layer.getData())) {
                                if (!TextUtils.isEmpty(content)) {
                                    content.append("##");
                                }
                                content.append(layer.getData());
                            }
                        }
                        // Type 3 builds a pattern from the date and time format indexes, joined by
                        // one space only when both are present (for example "yyyy-MM-dd" + " " +
                        // "HH:mm"), and formats the layer's value with it.
                        if (layer.getType() == 3) {
                            if (!TextUtils.isEmpty(content)) {
                                content.append("##");
                            }
                            StringBuilder date = new StringBuilder("");
                            if (!TextUtils.isEmpty(DateUtils.getDateStringFromIndex(layer.getFormatter()))) {
                                date.append(DateUtils.getDateStringFromIndex(layer.getFormatter()));
                            }
                            if (!TextUtils.isEmpty(date) && !TextUtils.isEmpty(DateUtils.getTimeStringFromIndex(layer.getFormatterTime()))) {
                                date.append(" ");
                            }
                            date.append(DateUtils.getTimeStringFromIndex(layer.getFormatterTime()));
                            content.append(DateUtils.longToString(layer.getData(), date.toString()));
                        }
                        // Logs font use for types 3 and 4 under two event names, falling back to a
                        // fixed default name when the font name is empty.
                        if ((layer.getType() == 4 || layer.getType() == 3) && layer.getTextAttribution() != null) {
                            String fontAndroidName = layer.getTextAttribution().getFontName();
                            if (TextUtils.isEmpty(fontAndroidName)) {
                                fontAndroidName = "默认字体";
                            }
                            AnalyticsUtils.onEvent("2.0_SC1preview_printresult_font_use", fontAndroidName);
                            AnalyticsUtils.onEvent("2.0_preview_printresult_font_use", fontAndroidName);
                        }
                        // A sticker is looked up by local path first and then by web path; its
                        // type name is logged only if both the sticker and its type are found.
                        if (layer.getType() == 2) {
                            BaseElementEntity entity = LocalDB.instance().getStickerEntityDao().queryStickerEntityByLocalPath(layer.getData());
                            if (entity == null) {
                                entity = LocalDB.instance().getStickerEntityDao().queryStickerEntityByNetPath(layer.getData());
                            }
                            if (entity != null) {
                                BaseTypeEntity pasterTypeEntity = LocalDB.instance().getStickerTypeParamsDao().queryPasterTypeById(entity.getParentId());
                                if (pasterTypeEntity != null) {
                                    AnalyticsUtils.onEvent("2.0_SC1preview_printresult_sticker_use", pasterTypeEntity.getName());
                                    AnalyticsUtils.onEvent("2.0_preview_printresult_sticker_use", pasterTypeEntity.getName());
                                }
                            }
                        }
                    }
                }
            }
            // The full print upload runs only when the caller asks for it and the user needs no
            // login.
            if (isUpload && !UserManager.instance().needLogin()) {
                viewModel.setLabelName(bean.getName());
                ((BasePreviewViewModel) viewModel).uploadPrint(bitmaps, GsonUtils.toJson(entities), getPrintType(), previewPath, bean.getWidth() + "", bean.getHeight() + "");
            }
            Bitmap bitmap = ResLoadUtils.loadNetOrLocaleBitmap(previewPath);
            List<Bitmap> bitmapList = new ArrayList<>();
            bitmapList.add(bitmap);
            String contentStr = content.toString();
            // Content with more than one entry gets "##" at both ends: "a##b" becomes "##a##b##",
            // while a single "a" stays as it is.
            if (!TextUtils.isEmpty(contentStr) && contentStr.contains("##")) {
                contentStr = "##" + contentStr;
                contentStr = contentStr + "##";
            }
            PrintDataRequest dataRequest = new PrintDataRequest();
            dataRequest.setPrintStatus(printStatus);
            dataRequest.setFailReason(errorInfo);
            dataRequest.setPrintContent(contentStr);
            dataRequest.setMachineType(DeviceUtils.getDeviceUploadType());
            dataRequest.setPrintSource(getUploadFileType());
            // Labels × copies × label height: 3 labels, 2 copies and a height of 40 give "240".
            dataRequest.setEarnMiles((entities.size() * mPrintCount * bean.getHeight()) + "");
            // Made of a fixed prefix followed by width, height and name with no separators, for
            // example prefix + "40" + "30" + name.
            dataRequest.setUseEditor("元气max" + bean.getWidth() + bean.getHeight() + bean.getName());
            dataRequest.setPrintNum(mPrintCount);
            dataRequest.setPhoneType(1);
            ((BasePreviewViewModel) viewModel).uploadPrintData(bitmapList, dataRequest);
        }).start();
    }
}
