/*
 * Hosts a FontEditorFragment inside the inflated view_operation_date_font layout and relays font
 * actions to it. The constructor chain ends in init, which creates the fragment. Only when the
 * context is a FragmentActivity does init flag the fragment as a gap label (when that activity is
 * a GapEditorActivity) and add it to the operation_date_font container. chooseItem, refreshFont,
 * resetManagerSate and updateStateFromMaterial forward straight to the fragment.
 * setOnItemClickListener adapts this view's listener to the fragment's own callback interface.
 */
package com.ixvodor.house_print.editor.label.view.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.ui.gap.GapEditorActivity;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.FontEditorFragment;

public class DateFontOperationView extends RelativeLayout {

    /**
     * Created in init for every instance but attached to a container only when the context is a
     * FragmentActivity; the forwarding methods call it either way.
     */
    private FontEditorFragment fontEditorFragment;

    public DateFontOperationView(Context context) {
        this(context, null);
    }

    public DateFontOperationView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DateFontOperationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_operation_date_font, this, true);
        fontEditorFragment = new FontEditorFragment();
        // Other contexts offer no support fragment manager, so the fragment is created but never
        // added to the layout.
        if (getContext() instanceof FragmentActivity) {
            if (getContext() instanceof GapEditorActivity) {
                fontEditorFragment.setGapLabel(true);
            } else {
                fontEditorFragment.setGapLabel(false);
            }
            ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction().add(R.id.operation_date_font, fontEditorFragment).commit();
        }

    }

    public void resetSelect() {

    }


    public void bindingText(String text) {

    }

    public void refreshData(int model, boolean isGapLabel) {

    }

    public void refreshData() {

    }


    public void chooseItem(TypefaceEntity data) {
        fontEditorFragment.chooseItem(data);
    }

    public void refreshFont(TypefaceEntity data) {
        fontEditorFragment.refreshFont(data);
    }

    public void resetManagerSate() {
        fontEditorFragment.resetManagerSate();
    }

    /**
     * Wraps the given listener and calls it without a null check whenever the fragment reports a
     * click or a finished load, so a non-null listener must be passed.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        fontEditorFragment.setOnItemClickListener(new FontEditorFragment.OnItemClickListener() {
            @Override
            public void onItemClick(TypefaceEntity data) {
                onItemClickListener.onItemClick(data);
            }

            @Override
            public void onLoadSuccess(TypefaceEntity typefaceEntity) {
                onItemClickListener.onLoadSuccess(typefaceEntity);
            }
        });
    }

    public void updateStateFromMaterial() {
        fontEditorFragment.updateStateFromMaterial();
    }

    public interface OnItemClickListener {

        void onItemClick(TypefaceEntity data);


        void onLoadSuccess(TypefaceEntity typefaceEntity);
    }

}
