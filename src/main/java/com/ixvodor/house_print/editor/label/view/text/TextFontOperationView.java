/*
 * Hosts a FontEditorFragment in the view_operation_text_font layout and passes font actions,
 * results and events between it and the owning screen. init creates the fragment and attaches it
 * to operation_text_font only when the context is a FragmentActivity, marking it as a gap label
 * inside a GapEditorActivity. It also registers a callback that logs a font-management analytics
 * event chosen by the editor activity type. The remaining methods delegate to the fragment, and
 * setOnItemClickListener adapts this view's listener to the fragment's interface.
 */
package com.ixvodor.house_print.editor.label.view.text;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.ui.free.FreeEditorActivity;
import com.ixvodor.house_print.editor.label.ui.gap.GapEditorActivity;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.FontEditorFragment;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;

public class TextFontOperationView extends RelativeLayout {

    private FontEditorFragment fontEditorFragment;

    public TextFontOperationView(Context context) {
        this(context, null);
    }

    public TextFontOperationView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TextFontOperationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_operation_text_font, this, true);
        fontEditorFragment = new FontEditorFragment();
        // Without a FragmentActivity the fragment is created but never attached, and the
        // delegating methods still call it. The transaction commits allowing state loss, so adding
        // the fragment after the activity has saved its state does not throw.
        if (getContext() instanceof FragmentActivity) {
            fontEditorFragment.setGapLabel(getContext() instanceof GapEditorActivity);
            ((FragmentActivity) getContext()).getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.operation_text_font, fontEditorFragment)
                    .commitAllowingStateLoss();
        }
        // Logs nothing when the host is neither editor activity.
        fontEditorFragment.setCallback(() -> {
            if (getContext() instanceof GapEditorActivity) {
                AnalyticsUtils.onEvent("2.0_gapedit_fontmanagement_click");
            } else if (getContext() instanceof FreeEditorActivity) {
                AnalyticsUtils.onEvent("2.0_continuityedit_fontmanagement_click");
            }
        });
    }

    public void resetManagerSate() {
        fontEditorFragment.resetManagerSate();
    }

    public void chooseItem(TypefaceEntity data) {
        fontEditorFragment.chooseItem(data);
    }

    public void refreshFont(TypefaceEntity data) {
        fontEditorFragment.refreshFont(data);
    }

    /**
     * Passes activity results straight to the fragment's onActivityResult; the owning screen calls
     * this itself.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        fontEditorFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The wrapped listener is called on every click and load report without a null check, so it
     * must not be null.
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
