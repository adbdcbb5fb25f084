/*
 * Shows a non-cyclic wheel of barcode type names read from a string array and reports the
 * confirmed choice. The OK button reads the wheel's current item into index, calls
 * OnBarCodeTypeCallBack with that index, its name and the format BarCodeFormatHelper maps it to,
 * then hides the view; the exit button only hides it. index changes only on OK, so
 * resetBarCodeType moves the wheel without altering what getCodeTypeChart() returns.
 */
package com.ixvodor.house_print.widget.base_widget.widget.barcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutDialogTypeCodeBarBinding;
import com.ixvodor.house_print.lib.pickerview.adapter.ArrayWheelAdapter;

import java.util.Arrays;

/**
 * 条形码类型
 */
public class BarCodeTypeLayout extends RelativeLayout {

    private final LayoutDialogTypeCodeBarBinding binding;
    private final String[] typeArray;
    /**
     * Last confirmed wheel position; starts at 0, so getCodeTypeChart() yields the first name
     * before any confirmation.
     */
    private int index;

    private OnBarCodeTypeCallBack onBarCodeTypeCallBack;

    public void setOnBarCodeTypeCallBack( OnBarCodeTypeCallBack onBarCodeTypeCallBack) {
        this.onBarCodeTypeCallBack = onBarCodeTypeCallBack;
    }

    public BarCodeTypeLayout( Context context) {
        this(context, null);
    }

    public BarCodeTypeLayout( Context context,  AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BarCodeTypeLayout( Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutDialogTypeCodeBarBinding.inflate(LayoutInflater.from(context), this, true);
        typeArray = context.getResources().getStringArray( R.array.bar_code_type_array);
        initWheel();
        binding.barCodeTypeExit.setOnClickListener(v-> setVisibility( GONE));
        binding.barCodeTypeOk.setOnClickListener(v-> {
            this.index = binding.barCodeTypeWheel.getCurrentItem();
            if (onBarCodeTypeCallBack != null){
                onBarCodeTypeCallBack.onCodeType( index, typeArray[index], BarCodeFormat.BarCodeFormatHelper.getFormatByIndex( index));
            }
            setVisibility( GONE);
        });
    }

    /**
     * The wheel shows five rows at a time and stops at both ends instead of wrapping.
     */
    private void initWheel(){
        binding.barCodeTypeWheel.setCyclic( false);
        binding.barCodeTypeWheel.setTextXOffset( 1);
        binding.barCodeTypeWheel.setItemsVisibleCount( 5);
        binding.barCodeTypeWheel.setLineSpacingMultiplier( 3f);
        binding.barCodeTypeWheel.setAdapter( new ArrayWheelAdapter<>( Arrays.asList( typeArray)));
    }

    /**
     * Indexes at or past the end fall back to the first name: with three names, index 5 returns
     * typeArray[0].
     */
    public String getCodeTypeChart(int index){
        if (index >= typeArray.length) return typeArray[ 0];
        return typeArray[ index];
    }

    public String getCodeTypeChart(){
        return getCodeTypeChart( index);
    }

    public void resetBarCodeType( int index){
        binding.barCodeTypeWheel.setCurrentItem( index);
    }

    public interface OnBarCodeTypeCallBack{
        void onCodeType(int index, String value, BarCodeFormat format);
    }

}
