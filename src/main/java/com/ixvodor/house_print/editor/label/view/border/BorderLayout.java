/*
 * Hosts a border picker fragment inside the editor and turns the border the user picks into a
 * TemplateBorder for a listener. The constructor inflates the panel, binds a BorderViewModel
 * scoped to the hosting activity, and adds a BorderEditorFragment to the border_operation
 * container. Most public methods forward to that fragment. When the fragment reports an inserted
 * entity, a BorderEntity's Base64 JSON is decoded, parsed and named after the entity. An empty
 * JSON string or any other entity type becomes a null callback. Exit, OK and the fragment's
 * manager-jump callback all just hide the panel.
 */
package com.ixvodor.house_print.editor.label.view.border;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.ixvodor.base_room.entity.BaseEntity;
import com.ixvodor.base_room.entity.BorderEntity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutBorderOperationBinding;
import com.ixvodor.house_print.editor.label.factory.EditMarkFactory;
import com.ixvodor.house_print.editor.label.ui.free.FreeEditorActivity;
import com.ixvodor.house_print.editor.label.ui.gap.GapEditorActivity;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateBorder;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.border.BorderEditorFragment;

public class BorderLayout extends RelativeLayout {

    /**
     * Created once in the constructor and never replaced, so every forwarding method below can
     * rely on it being set.
     */
    private BorderEditorFragment baseEditorItemFragment;

    /**
     * Optional receiver of picked borders; null is passed to mean that no border applies, and
     * picks are dropped while this is unset.
     */
    private OnSelectItemListener onSelectItemListener;

    public BorderLayout(Context context) {
        this(context, null);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden panel takes no layout space.
     */
    public void hideOrShow(boolean isShow) {
        setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * A view gets no activity results of its own, so the host activity must route them here for
     * the hosted fragment to see them.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        baseEditorItemFragment.onActivityResult(requestCode, resultCode, data);
    }

    public void reSelectByBorderBean(TemplateBorder templateBorder) {
        baseEditorItemFragment.reSelectByBorderBean(templateBorder);
    }

    public void reSelectByMaterialOnRecent() {
        baseEditorItemFragment.reSelectByMaterialOnRecent();
    }

    public void refreshDataOnActivityResult(){
        baseEditorItemFragment.refreshDataOnActivityResult();
    }

    public interface OnSelectItemListener {
        void onItem(TemplateBorder templateBorder);
    }

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    public void updateStateFromMaterial() {
        baseEditorItemFragment.updateStateFromMaterial();
    }

    public BorderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BorderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Precondition: the view must be built with a FragmentActivity context, or this cast
        // throws ClassCastException before anything is inflated.
        FragmentActivity fragmentActivity = (FragmentActivity) context;
        LayoutBorderOperationBinding binding = LayoutBorderOperationBinding.inflate(LayoutInflater.from(context), this, true);

        // Scoped to the activity, so every view asking this factory for BorderViewModel in the
        // same activity shares one instance.
        BorderViewModel borderViewModel = new ViewModelProvider(fragmentActivity, EditMarkFactory.get()).get(BorderViewModel.class);
        // Setting a lifecycle owner lets LiveData-backed bindings in the layout update while the
        // activity is active.
        binding.setLifecycleOwner(fragmentActivity);
        binding.setLayoutBorderModel(borderViewModel);

        binding.borderOperationExit.setOnClickListener(v -> {
            setVisibility(View.GONE);
        });
        binding.borderOperationOk.setOnClickListener(v -> {
            setVisibility(View.GONE);
        });

        baseEditorItemFragment = BorderEditorFragment.newInstance(false);

        FragmentManager fragmentManager = null;
        // Only the two editor activities are recognised as hosts whose fragment manager can take
        // the picker.
        if (getContext() instanceof FreeEditorActivity) {
            fragmentManager = ((FreeEditorActivity) getContext()).getSupportFragmentManager();
        }
        if (getContext() instanceof GapEditorActivity) {
            fragmentManager = ((GapEditorActivity) getContext()).getSupportFragmentManager();
        }

        // The container id comes from the layout inflated above, so inflation must come first.
        // commit() runs later, so the fragment attaches after the constructor returns.
        // A fragment restored after the activity is recreated has no listeners and its view is not
        // in this new container, so it is removed and replaced by the new one.
        Fragment existing = fragmentManager.findFragmentById(R.id.border_operation);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (existing != null) {
            transaction.remove(existing);
        }
        transaction.add(R.id.border_operation, baseEditorItemFragment).commit();
        // Each entity the fragment inserts becomes exactly one listener call, or a toast on
        // failure.
        baseEditorItemFragment.setOnInsertDataListener(templateEntity -> {
            if (templateEntity instanceof BorderEntity) {
                String json = ((BorderEntity) templateEntity).getJson();
                if (TextUtils.isEmpty(json)) {
                    if (onSelectItemListener != null) {
                        onSelectItemListener.onItem(null);
                    }
                } else {
                    try {
                        // The stored JSON is Base64 without line breaks; the decoded bytes are
                        // parsed by fastjson straight into a TemplateBorder.
                        byte[] decode = Base64.decode(json, Base64.NO_WRAP);
                        TemplateBorder templateBorder = JSON.parseObject(decode, TemplateBorder.class);
                        // The entity's name overrides any name carried inside the JSON.
                        templateBorder.setName(((BorderEntity) templateEntity).getName());
                        if (onSelectItemListener != null) {
                            onSelectItemListener.onItem(templateBorder);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, R.string.edit_border_analysis_failed, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // Also covers a null entity, since instanceof is false for null.
                if (onSelectItemListener != null) {
                    onSelectItemListener.onItem(null);
                }
            }
        });

        // Jumping to the border manager closes this panel.
        baseEditorItemFragment.setOnJumpManagerCallback(() -> setVisibility(View.GONE));
    }
}
