/*
 * Holds a border-picker panel that embeds a BaseEditorItemFragment in layout_container. The
 * fragment is added during construction through the hosting activity's support fragment manager.
 * If no FragmentActivity is found, it is never added. Close and confirm both hide the panel and
 * post onCloseTextSettingDialog to the registered TextSettingDialog.ITextChangeListener. The
 * public setters and refresh methods forward to the fragment.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.dialog;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutLabelBorderBinding;
import com.ixvodor.house_print.editor.sc.ui.editor.GapLabelActivity;
import com.ixvodor.house_print.editor.sc.ui.editor.TwoInchEditorActivity;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.BaseEditorItemFragment;
import com.ixvodor.house_print.widget.base_widget.ui.manager.listener.OnInsertDataListener;

public class LabelBorderSettingDialog extends LinearLayout {

    private LayoutLabelBorderBinding layoutLabelBorderBinding;

    private TextSettingDialog.ITextChangeListener iTextChangeListener;
    private BaseEditorItemFragment baseEditorItemFragment;

    public LabelBorderSettingDialog(Context context) {
        this(context, null);
    }

    public LabelBorderSettingDialog(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelBorderSettingDialog(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDialog(attrs);
    }

    private void initDialog(AttributeSet attrs) {
        // Defaults to true both when no attributes are given and when isGap is absent from them.
        boolean isGap = true;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DialogFrom);
            isGap = typedArray.getBoolean(R.styleable.DialogFrom_isGap, true);
            typedArray.recycle();
        }
        layoutLabelBorderBinding = LayoutLabelBorderBinding.inflate(LayoutInflater.from(getContext()));
        addView(layoutLabelBorderBinding.getRoot());
        baseEditorItemFragment = BaseEditorItemFragment.newInstance(2, isGap);
        FragmentManager fragmentManager;
        // The fragment manager comes from the hosting activity; other contexts are unwrapped to
        // find a FragmentActivity.
        if (getContext() instanceof TwoInchEditorActivity) {
            fragmentManager = ((TwoInchEditorActivity) getContext()).getSupportFragmentManager();
        } else if (getContext() instanceof GapLabelActivity) {
            fragmentManager = ((GapLabelActivity) getContext()).getSupportFragmentManager();
        } else {
            fragmentManager = findFragmentManager(getContext());
        }
        // When no manager is found the fragment is created but never attached, and the forwarding
        // methods below still reach that detached instance.
        if (fragmentManager != null) {
            // commit() is asynchronous, so the fragment's views exist only after the transaction
            // runs.
            fragmentManager.beginTransaction().add(R.id.layout_container, baseEditorItemFragment).commit();
        }
        layoutLabelBorderBinding.imageClose.setOnClickListener(v -> hidePopo());
        layoutLabelBorderBinding.imageOk.setOnClickListener(v -> hidePopo());
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until a FragmentActivity is found. It
     * returns null once it reaches a context that is not a wrapper.
     */
    private static FragmentManager findFragmentManager(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return ((FragmentActivity) context).getSupportFragmentManager();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }


    /**
     * 隐藏弹窗
     */
    public void hidePopo() {
        // Acting only while visible keeps repeated taps from posting more than one close callback.
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
            // Posted so that the listener runs after the current click has finished.
            post(() -> {
                if (iTextChangeListener != null) {
                    iTextChangeListener.onCloseTextSettingDialog();
                }
            });
        }

    }

    /**
     * 是否显示
     */
    public boolean isShowing() {
        // Visible means showing; both INVISIBLE and GONE count as hidden.
        return getVisibility() == VISIBLE;
    }

    public void setiTextChangeListener(TextSettingDialog.ITextChangeListener mITextChangeListener) {
        this.iTextChangeListener = mITextChangeListener;
    }

    public void addFragmentDataChooseListener(OnInsertDataListener listener) {
        if (baseEditorItemFragment != null) {
            baseEditorItemFragment.setOnInsertDataListener(listener);
        }
    }

    public void updateChooseBorder() {
    }

    public void updateRecent() {
        if (baseEditorItemFragment != null) {
            baseEditorItemFragment.updateRecent();
        }
    }
}
