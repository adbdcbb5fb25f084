/*
 * Preview screen for printing one image file, whose path and dot-conversion flag come from the
 * fragment arguments. The displayed bitmap is decoded from that path. When shouldChangePoint is
 * set, changeBitmapStatus turns the preview into a dot bitmap. A stepper sets the copy count, and
 * the label-length text is recomputed from the preview size and that count. When the printer
 * reports it can print, the preview is written to a temporary PNG and uploaded together with the
 * source path under print type 7.
 */
package com.ixvodor.house_print.editor.sc.ui.preview.fragment;

import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.DialogImagePrintSetLayoutBinding;
import com.ixvodor.house_print.editor.sc.ui.preview.BasePreviewFragment;
import com.ixvodor.house_print.widget.base_widget.utils.TwoInchUtils;
import com.ixvodor.house_print.widget.base_widget.widget.StepperView;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.FileUtils;

import java.util.ArrayList;
import java.util.List;

import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage.BitmapJNIUtils;

@Route(path = "/editor2inch/image")
public class ImagePrintPreviewFragment extends BasePreviewFragment {

    /**
     * Stays empty until initParam reads KEY_PATH; getShowBitmap decodes from it, so initParam must
     * run first.
     */
    private String path = "";
    /**
     * Defaults to true only when no arguments bundle exists at all.
     */
    private boolean shouldChangePoint = true;

    @Override
    public void canPrintStatus() {
        super.canPrintStatus();
        List<String> list = new ArrayList<>();
        // Without a preview bitmap, nothing is written or uploaded.
        if(mPreviewBitmap!=null){
            list.add(path);
            String printImagePath = FileUtils.createTempPngPath();
            boolean isWrite = FileUtils.writeImage(mPreviewBitmap, printImagePath, 100);
            // If the temp file cannot be written, no upload happens and nothing reports it.
            if (isWrite) {
                viewModel.uploadPrint(list,"",getPrintType(),printImagePath,"","");
            }
            List<Bitmap> bitmaps = new ArrayList<>();
            bitmaps.add(mPreviewBitmap);
        }
    }
    @Override
    public void changeBitmapStatus() {
        // When disabled, the preview stays exactly as decoded and scaled by the base class.
        if (shouldChangePoint) {
            mPreviewBitmap = BitmapJNIUtils.createPointBitmap(mPreviewBitmap);
        }
    }

    @Override
    public void changePrintLength(Bitmap bitmap) {
        // The length depends on the bitmap's width, height and the current mPrintCount, so it must
        // be refreshed whenever either one changes.
        binding.textPaperNum.setText(getString(R.string.text_label_length_mm, TwoInchUtils.getLableLength(bitmap.getWidth(),bitmap.getHeight(),mPrintCount)));
    }

    @Override
    public View createBottomContentView() {
        // This local binding shadows the fragment's field, which is why the listener names the
        // outer binding explicitly.
        DialogImagePrintSetLayoutBinding binding = DialogImagePrintSetLayoutBinding.inflate(LayoutInflater.from(getContext()), null, false);
        binding.textNum.setListener(
                new StepperView.StepperValueChangeListener() {
                    @Override
                    public void valueChange(int value) {
                        mPrintCount = value;
                        // Reads mPreviewBitmap, so the stepper must only fire after a preview
                        // exists.
                        ImagePrintPreviewFragment.this.binding.textPaperNum.setText(getString(R.string.text_label_length_mm, TwoInchUtils.getLableLength(mPreviewBitmap.getWidth(), mPreviewBitmap.getHeight(), mPrintCount)));
                    }
                });
        binding.buttonPrint.setOnClickListener(view -> doPrintBitmap(binding.buttonPrint));
        return binding.getRoot();
    }

    @Override
    public int getPrintCount() {
        return mPrintCount;
    }

    @Override
    public Bitmap getShowBitmap() {
        // Decodes the file again on every call; BitmapFactory returns null for an empty or
        // unreadable path.
        return BitmapFactory.decodeFile(path);
    }

    @Override
    public void initParam() {
        super.initParam();
        BaseBundle args = getArguments();
        if (args != null) {
            // A missing key gives null, which replaces the empty-string default.
            path = args.getString("KEY_PATH");
            // A missing key in a present bundle gives false, unlike the field's default of true.
            shouldChangePoint = args.getBoolean("shouldChangePoint");
        }
    }

    @Override
    public void needChangeBitmap() {
        // Clears the flag and shows a loading dialog before the view is resized, so the resize
        // path knows this is a preview refresh rather than a print.
        isChangePreviewImageAndNeedPrint = false;
        showDialog("");
        needShowLoading = true;
        changeViewSize();
    }

    @Override
    public void setPrintBeforeAction() {
        doPrintStatusQuery();
    }

    @Override
    public void setRightClickAction() {
        BluetoothDevice device = connectionApplication.getBluetoothDevice();
        String printerFlag = CacheUtils.FLAG_CONNECT_PRINTER_TWO_INCH.getValue(connectionApplication);

        if (device != null && !TextUtils.isEmpty(printerFlag)) {
        } else {
        }
    }

    @Override
    public int getPrintType() {
        // Matches getUploadFileType and is passed to uploadPrint as the print type.
        return 7;
    }

    @Override
    public int getUploadFileType() {
        //单独图片打印 7
        return 7;
    }

    @Override
    public void setLeftClickAction() {

    }

    @Override
    public boolean shouldShowPrintInfo() {
        return false;
    }
}
