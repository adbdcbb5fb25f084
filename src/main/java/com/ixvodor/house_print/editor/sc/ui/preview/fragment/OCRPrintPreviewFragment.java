/*
 * Previews and prints one image read from a file path passed in the fragment arguments, by filling
 * in the hooks of BasePreviewFragment. initParam stores the path, getShowBitmap decodes it, and
 * changeBitmapStatus passes mPreviewBitmap through an OpenCV-based conversion. The bottom panel's
 * stepper keeps mPrintCount and the shown label length in step, and its print button hands off to
 * doPrintBitmap. Once printing is allowed, canPrintStatus saves the preview as a PNG and uploads
 * it together with the source path.
 */
package com.ixvodor.house_print.editor.sc.ui.preview.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.DialogImagePrintSetLayoutBinding;
import com.ixvodor.house_print.editor.sc.ui.preview.BasePreviewFragment;
import com.ixvodor.house_print.widget.base_widget.utils.TwoInchUtils;
import com.ixvodor.house_print.widget.base_widget.widget.StepperView;
import com.ixvodor.utils_lib.FileUtils;

import java.util.ArrayList;
import java.util.List;

import org.opencv.utils.ImageOpencvChangeUtils;

public class OCRPrintPreviewFragment extends BasePreviewFragment {

    /**
     * Source image path; it stays empty when getArguments() returns null, and
     * BitmapFactory.decodeFile then yields null because nothing can be decoded.
     */
    private String path = "";

    @Override
    public void canPrintStatus() {
        super.canPrintStatus();
        List<String> list = new ArrayList<>();
        list.add(path);
        String localSavePath = FileUtils.createTempPngPath();
        // Upload runs only when the PNG write succeeds; the list carries the original path, while
        // localSavePath points at the current preview bitmap written at quality 100.
        if (FileUtils.writeImage(mPreviewBitmap, localSavePath, 100)) {
            viewModel.uploadPrint(list, "", getPrintType(), localSavePath, "", "");
        }
        List<Bitmap> bitmaps = new ArrayList<>();
        bitmaps.add(mPreviewBitmap);
    }

    @Override
    public int getUploadFileType() {
        // Same value that getPrintType returns.
        return 9;
    }

    @Override
    public int getPrintCount() {
        return mPrintCount;
    }

    @Override
    public Bitmap getShowBitmap() {
        return BitmapFactory.decodeFile(path);
    }

    @Override
    public void initParam() {
        super.initParam();
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            // A missing key makes getString return null here, replacing the empty default.
            path = bundle.getString("KEY_PATH");
        }
    }

    @Override
    public void setPrintBeforeAction() {
        doPrintStatusQuery();
    }

    @Override
    public int getPrintType() {
        return 9;
    }

    @Override
    public void changePrintLength(Bitmap bitmap) {
        // Label length is derived from the bitmap's width and height together with the current
        // copy count.
        binding.textPaperNum.setText(getString(R.string.text_label_length_mm, TwoInchUtils.getLableLength(bitmap.getWidth(), bitmap.getHeight(), mPrintCount)));
    }

    @Override
    public void setLeftClickAction() {

    }

    @Override
    public void setRightClickAction() {

    }

    @Override
    public boolean shouldShowPrintInfo() {
        return false;
    }

    @Override
    public void changeBitmapStatus() {
        mPreviewBitmap = ImageOpencvChangeUtils.changeBitmap(mPreviewBitmap, 35,false,false,false);
    }

    @Override
    public void needChangeBitmap() {

    }

    @Override
    public View createBottomContentView() {
        DialogImagePrintSetLayoutBinding dialogImagePrintSetLayoutBinding = DialogImagePrintSetLayoutBinding.inflate(LayoutInflater.from(getContext()), null, false);
        dialogImagePrintSetLayoutBinding.textNum.setListener(new StepperView.StepperValueChangeListener() {
            @Override
            public void valueChange(int num) {
                mPrintCount = num;
                // Recomputes from mPreviewBitmap, so the text follows whichever preview bitmap is
                // current when the stepper changes.
                binding.textPaperNum.setText(getString(R.string.text_label_length_mm, TwoInchUtils.getLableLength(mPreviewBitmap.getWidth(), mPreviewBitmap.getHeight(), mPrintCount)));
            }
        });
        dialogImagePrintSetLayoutBinding.buttonPrint.setOnClickListener(v -> {
            //获取打印预览图
            doPrintBitmap(dialogImagePrintSetLayoutBinding.buttonPrint);
        });
        return dialogImagePrintSetLayoutBinding.getRoot();
    }
}
