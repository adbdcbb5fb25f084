/*
 * Previews and prints a set of images described by an OtherImagePreviewBean taken from
 * IntentDataUtils under "KEY_ENTITY_ID". initData builds the adapter's image list from the bean's
 * history JSON, or from its single view URL when that JSON is empty. The adapter loads bitmaps and
 * calls loadFinish, which shows the label length from their summed heights at printer width. Print
 * type and upload file type both come from the bean. When printing is allowed, receiveCanPrint
 * saves history on a background thread, shows the printing dialog and sends printService one entry
 * per loaded bitmap, which the base resolves through getNextBitmap.
 */
package com.ixvodor.house_print.editor.sc.ui.preview.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.ixvodor.connect_library.bean.PrintInfo;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.DialogImagePrintSetLayoutBinding;
import com.ixvodor.house_print.editor.sc.bean.ImageBean;
import com.ixvodor.house_print.editor.sc.ui.preview.BasePreviewFragment;
import com.ixvodor.house_print.editor.sc.ui.preview.adapter.OtherImageShowAdapter;
import com.ixvodor.house_print.widget.base_widget.bean.OtherImagePreviewBean;
import com.ixvodor.house_print.widget.base_widget.utils.TwoInchUtils;
import com.ixvodor.house_print.widget.base_widget.widget.StepperView;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/editor2inch/otherImage")
public class OtherImagePrintPreviewFragment extends BasePreviewFragment implements OtherImageShowAdapter.LoadListener {

    private OtherImageShowAdapter otherImageShowAdapter;

    /**
     * initData, the type getters and the print hooks read this directly, so initParam has to set
     * it first.
     */
    private OtherImagePreviewBean otherImagePreviewBean;

    @Override
    public int getPrintCount() {
        return mPrintCount;
    }

    @Override
    public int getPrintType() {
        return otherImagePreviewBean.getPrintType();
    }


    @Override
    public int getUploadFileType() {
        return otherImagePreviewBean.getDataFrom();
    }

    @Override
    public void initParam() {
        super.initParam();
        // Comes from a shared data holder rather than the arguments bundle; the cast assumes the
        // stored object is an OtherImagePreviewBean.
        otherImagePreviewBean = (OtherImagePreviewBean) IntentDataUtils.getInstance()
                .getData("KEY_ENTITY_ID");
    }

    @Override
    public void initData() {
        super.initData();
        // Shows the label list and hides the scrolling layout, so the images appear through the
        // adapter.
        binding.layoutLabelPrint.setVisibility(View.VISIBLE);
        binding.layoutBaseScroll.setVisibility(View.GONE);
        String json = otherImagePreviewBean.getHistoryBean().getJson();
        if (!TextUtils.isEmpty(json)) {
            // The stored JSON is Base64 text; decoding it gives the JSON array of ImageBean
            // entries that fastjson parses.
            byte[] decode = Base64.decode(json, Base64.NO_WRAP);
            List<ImageBean> imageBeans = JSON.parseArray(new String(decode), ImageBean.class);
            // If parsing gives null, an adapter over an empty list is set.
            if (imageBeans == null) {
                imageBeans = new ArrayList<>();
            }
            otherImageShowAdapter = new OtherImageShowAdapter(imageBeans, getContext(), this);
            binding.labelList.setAdapter(otherImageShowAdapter);
        } else {
            // With no JSON, a single image is shown from the history view URL.
            List<ImageBean> imageBeans = new ArrayList<>();
            imageBeans.add(new ImageBean(otherImagePreviewBean.getHistoryBean().getViewUrl()));
            otherImageShowAdapter = new OtherImageShowAdapter(imageBeans, getContext(), this);
            binding.labelList.setAdapter(otherImageShowAdapter);
        }

    }

    @Override
    public void setLeftClickAction() {

    }

    @Override
    public void setRightClickAction() {

    }

    @Override
    public void canPrintStatus() {
        super.canPrintStatus();
        // Saving history runs on a new thread, so canPrintStatus returns without waiting and
        // receiveCanPrint goes straight on to the dialog and print.
        new Thread(() -> {
            viewModel.saveHistory(otherImagePreviewBean.getHistoryBean().getJson(), getPrintType(), otherImagePreviewBean.getHistoryBean().getViewUrl());
            new ArrayList<Bitmap>().add(mPreviewBitmap);
        }).start();
    }

    @Override
    public void changeBitmapStatus() {

    }

    @Override
    public void needChangeBitmap() {
        // Refreshes the adapter's items rather than altering a bitmap here.
        otherImageShowAdapter.notifyDataSetChanged();
    }

    @Override
    public Bitmap getNextBitmap(int position) {
        // Pages are fetched from the adapter's loaded bitmaps by the index that receiveCanPrint
        // assigned to each BitmapInfo.
        return otherImageShowAdapter.getBitmaps().get(position);
    }

    @Override
    public Bitmap getShowBitmap() {
        // No single bitmap is shown; the images come through the adapter.
        return null;
    }

    @Override
    public void changePrintLength(Bitmap bitmap) {

    }

    @Override
    public View createBottomContentView() {

        DialogImagePrintSetLayoutBinding dialogImagePrintSetLayoutBinding = DialogImagePrintSetLayoutBinding.inflate(LayoutInflater.from(getContext()), null, false);
        dialogImagePrintSetLayoutBinding.textNum.setListener(new StepperView.StepperValueChangeListener() {
            @Override
            public void valueChange(int num) {
                mPrintCount = num;
                int viewHeight = 0;
                // Sums the loaded heights: two bitmaps of 200 and 300 px give 500, which with the
                // printer width and the copy count sets the shown length.
                for (Bitmap bitmap : otherImageShowAdapter.getBitmaps().values()) {
                    viewHeight = viewHeight + bitmap.getHeight();
                }
                binding.textPaperNum.setText(getString(R.string.text_label_length_mm, TwoInchUtils.getLableLength(TwoInchUtils.getPrinterWidth(), viewHeight, (int) mPrintCount)));
            }
        });
        dialogImagePrintSetLayoutBinding.buttonPrint.setOnClickListener(v -> {
            // Set before doPrintBitmap so the flag is already true when printing starts.
            isFinishChangeView = true;
            //获取打印预览图
            doPrintBitmap(dialogImagePrintSetLayoutBinding.buttonPrint);
        });
        return dialogImagePrintSetLayoutBinding.getRoot();
    }

    @Override
    public void loadFinish() {
        // Same sum as the stepper listener, run once the adapter reports loading done so the
        // length covers every loaded bitmap.
        int viewHeight = 0;
        for (Bitmap bitmap : otherImageShowAdapter.getBitmaps().values()) {
            viewHeight = viewHeight + bitmap.getHeight();
        }
        binding.textPaperNum.setText(getString(R.string.text_label_length_mm, TwoInchUtils.getLableLength(TwoInchUtils.getPrinterWidth(), viewHeight, (int) mPrintCount)));


    }

    @Override
    public void receiveCanPrint() {
        canPrintStatus();
        showPrintingDialog();
        List<PrintInfo.BitmapInfo> panlecount = new ArrayList<>();
        // Each entry carries only an index and a null bitmap; three loaded bitmaps give indices 0,
        // 1 and 2, which getNextBitmap resolves to the actual bitmaps.
        for (int i = 0; i < otherImageShowAdapter.getBitmaps().size(); i++) {
            panlecount.add(new PrintInfo.BitmapInfo(i, null));
        }
        printService.doPrintBitmap(new PrintInfo(getPrintCount(), panlecount, true, false));
        changeButtonStatus();
    }

    @Override
    public boolean shouldShowPrintInfo() {
        return false;
    }

    @Override
    public void setPrintBeforeAction() {
        doPrintStatusQuery();
    }
}
