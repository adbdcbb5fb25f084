/*
 * Inflates a barcode style panel whose click listeners each first notify the optional
 * BarCodeStyleCallback and then redraw the panel's own selection state. Chart visibility and
 * alignment are kept in two fields, isShowChart and alignText, which only resetShowChart and
 * showAlignStyleState write, so the getters report whatever those last set. Tapping the type row
 * changes no state here; it passes this panel to the callback so the host can open a type picker
 * and later push the chosen name back through resetBarCodeType. resetInit restores defaults
 * without notifying the callback.
 */
package com.ixvodor.house_print.widget.base_widget.widget.barcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutStyleCodeBarBinding;

/**
 * 条形码款式配置
 */
public class BarCodeStyleLayout extends RelativeLayout {

    /**
     * Optional; every listener checks it for null, so clicks before setBarCodeStyleCallback only
     * update the panel itself.
     */
    private BarCodeStyleCallback callback;
    private final LayoutStyleCodeBarBinding binding;

    /**
     * Localized label of the last alignment passed to showAlignStyleState; null until that first
     * runs, for instance through resetInit.
     */
    private String alignText;
    /**
     * False until resetShowChart runs, even though resetInit makes the shown state the default.
     */
    private boolean isShowChart;

    public BarCodeStyleLayout(Context context) {
        this(context,null);
    }

    public BarCodeStyleLayout(Context context,  AttributeSet attrs) {
        // Passes -1 as the default style attribute through to the three-argument constructor.
        this(context, attrs,-1);
    }

    public BarCodeStyleLayout(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the inflated views to this layout, so the binding's views become children of
        // this panel.
        binding = LayoutStyleCodeBarBinding.inflate(LayoutInflater.from(context), this, true);
        // Hide and show buttons report the choice before redrawing; resetShowChart itself never
        // calls the callback, so programmatic resets stay silent.
        binding.barCodeHideLayout.setOnClickListener(v-> {
            if (callback != null){
                callback.onShowChart(false);
            }
            resetShowChart(false);
        });
        binding.barCodeShowLayout.setOnClickListener(v-> {
            if (callback != null){
                callback.onShowChart(true);
            }
            resetShowChart(true);
        });
        // Each alignment button reports its type, then showAlignStyleState highlights it and
        // refreshes alignText.
        binding.layoutBarCodeAlignLeft.setOnClickListener(v->{
            if (callback != null){
                callback.onAlign(BarCodeChartAlignType.AlignLeft);
            }
            showAlignStyleState(BarCodeChartAlignType.AlignLeft);
        });
        binding.layoutBarCodeAlignCenter.setOnClickListener(v->{
            if (callback != null){
                callback.onAlign(BarCodeChartAlignType.AlignCenter);
            }
            showAlignStyleState(BarCodeChartAlignType.AlignCenter);
        });
        binding.layoutBarCodeAlignRight.setOnClickListener(v->{
            if (callback != null){
                callback.onAlign(BarCodeChartAlignType.AlignRight);
            }
            showAlignStyleState(BarCodeChartAlignType.AlignRight);
        });
        binding.layoutBarCodeAlignLeftRight.setOnClickListener(v->{
            if (callback != null){
                callback.onAlign(BarCodeChartAlignType.AlignEnds);
            }
            showAlignStyleState(BarCodeChartAlignType.AlignEnds);
        });
        // Only forwards this panel; the shown type label changes later, when the host calls
        // resetBarCodeType.
        binding.layoutBarCodeType.setOnClickListener(v->{
            if (callback != null){
                callback.showBarCodeTypeLayout(BarCodeStyleLayout.this);
            }
        });
    }

    public void setBarCodeStyleCallback( BarCodeStyleCallback callback){
        this.callback = callback;
    }

    public String getTextAlign() {
        return alignText;
    }

    public boolean isShowChart() {
        return isShowChart;
    }

    public void resetBarCodeType( String type){
        binding.barCodeTypeValue.setText( type);
    }

    /**
     * Sets the chart shown, left alignment and the default type label, the same look a user gets
     * by tapping those options, but with no callback calls.
     */
    public void resetInit(){
        resetShowChart( true);
        showAlignStyleState( BarCodeChartAlignType.AlignLeft);
        resetBarCodeType( getResources().getString( R.string.bar_code_type_tx_default));
    }

    /**
     * The two state icons swap so exactly one of hide and show looks selected; the alignment row
     * is visible only while the chart is shown, so isShow false hides the row with GONE and stores
     * false.
     */
    public void resetShowChart( boolean isShow){
        binding.barCodeHideLayoutState.setBackgroundResource(isShow ? R.mipmap.ic_error_list_un : R.mipmap.ic_error_list);
        binding.barCodeShowLayoutState.setBackgroundResource(isShow ? R.mipmap.ic_error_list : R.mipmap.ic_error_list_un);
        binding.layoutBarCodeAlignLayout.setVisibility( isShow ? View.VISIBLE : View.GONE);
        isShowChart = isShow;
    }

    /**
     * Each of the four options gets its selected drawable and color only when it equals type, so
     * one option is highlighted. alignText is then set from the matching string resource; a type
     * that matches none, such as null, leaves alignText unchanged while all four options show
     * unselected.
     */
    public void showAlignStyleState(BarCodeChartAlignType type){
        int alignSelect = getResources().getColor( R.color.color_da9a4e);
        int alignUnSelect = getResources().getColor( R.color.color_696d7e);
        binding.barCodeIvAlignLeft.setBackgroundResource(type == BarCodeChartAlignType.AlignLeft ? R.drawable.ic_dialog_align_left_select : R.drawable.ic_dialog_align_left);
        binding.barCodeTxAlignLeft.setTextColor(type == BarCodeChartAlignType.AlignLeft ? alignSelect : alignUnSelect);
        binding.barCodeIvAlignCenter.setBackgroundResource(type == BarCodeChartAlignType.AlignCenter ? R.drawable.ic_dialog_align_center_select : R.drawable.ic_dialog_align_center);
        binding.barCodeTxAlignCenter.setTextColor(type == BarCodeChartAlignType.AlignCenter ? alignSelect : alignUnSelect);
        binding.barCodeIvAlignRight.setBackgroundResource(type == BarCodeChartAlignType.AlignRight ? R.drawable.ic_dialog_align_right_select : R.drawable.ic_dialog_align_right);
        binding.barCodeTxAlignRight.setTextColor(type == BarCodeChartAlignType.AlignRight ? alignSelect : alignUnSelect);
        binding.barCodeIvAlignEnds.setBackgroundResource(type == BarCodeChartAlignType.AlignEnds ? R.drawable.ic_dialog_align_left_right_select : R.drawable.ic_dialog_align_left_right);
        binding.barCodeTxAlignEnds.setTextColor(type == BarCodeChartAlignType.AlignEnds ? alignSelect : alignUnSelect);

        if (type == BarCodeChartAlignType.AlignLeft){
            alignText = getContext().getString( R.string.text_left_side);
        }else if (type == BarCodeChartAlignType.AlignCenter){
            alignText = getContext().getString( R.string.barcode_center);
        }else if (type == BarCodeChartAlignType.AlignRight){
            alignText = getContext().getString( R.string.text_right_side);
        }else if (type == BarCodeChartAlignType.AlignEnds){
            alignText = getContext().getString( R.string.barcode_justified_short);
        }
    }
}
