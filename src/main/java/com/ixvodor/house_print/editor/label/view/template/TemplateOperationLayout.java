/*
 * A panel that hosts a TemplateEditorFragment and turns its insert events into TemplateInfo
 * objects. init inflates the panel layout into this view and puts the fragment into its
 * template_operation container. It then hooks the fragment's insert and jump callbacks and the
 * panel's exit and OK buttons. An inserted template's Base64 JSON is decoded, parsed and passed to
 * OnItemClickCallback, and the jump callback and both buttons hide the panel. The public methods
 * forward to the fragment.
 */
package com.ixvodor.house_print.editor.label.view.template;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.ixvodor.base_room.entity.EditorTemplateEntity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutOperationTemplateBinding;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.template.TemplateEditorFragment;

public class TemplateOperationLayout extends RelativeLayout {
    /**
     * Always assigned in init, so the forwarding methods below never see null once the view is
     * constructed.
     */
    private TemplateEditorFragment fragment;
    private OnItemClickCallback onItemClickCallback;

    public interface OnItemClickCallback{
        void onItemCallback(TemplateInfo data);
    }

    /**
     * When XML attributes are supplied, init overwrites the constructor value with the showInGap
     * attribute (default false).
     */
    boolean showInGap;

    public TemplateOperationLayout(Context context) {
        this(context, null, false);
    }

    public TemplateOperationLayout(Context context, boolean showInGap) {
        this(context, null, showInGap);
    }

    public TemplateOperationLayout(Context context, AttributeSet attrs, boolean showInGap) {
        this(context, attrs, -1, showInGap);
    }

    public TemplateOperationLayout(Context context, AttributeSet attrs, int defStyleAttr, boolean showInGap) {
        super(context, attrs, defStyleAttr);
        this.showInGap = showInGap;
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs != null){
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.TemplateOperationLayout, defStyleAttr, 0);
            showInGap = array.getBoolean(R.styleable.TemplateOperationLayout_showInGap, false);
            array.recycle();
        }

        // The context must be a FragmentActivity; any other context throws ClassCastException
        // here.
        FragmentActivity activity = (FragmentActivity) context;
        // Inflated with attachToRoot true before the fragment transaction, so the
        // template_operation container exists when the fragment is placed.
        LayoutOperationTemplateBinding layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_operation_template, this, true);
        fragment = TemplateEditorFragment.getInstance(showInGap);
        // commitAllowingStateLoss avoids the exception a plain commit throws after the activity
        // has saved its state.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.template_operation, fragment).commitAllowingStateLoss();

        // Events that are not EditorTemplateEntity are ignored. An empty JSON string shows a toast
        // and skips the callback.
        fragment.setOnInsertDataListener(e->{
            if (e instanceof EditorTemplateEntity){
                String json = ((EditorTemplateEntity) e).getJson();
                if (TextUtils.isEmpty(json)){
                    Toast.makeText(context, R.string.material_load_model_fail, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The stored JSON is Base64 without line wrapping and is decoded with the platform
                // default charset before fastjson parses it; invalid Base64 makes decode throw
                // IllegalArgumentException.
                String jsonStr = new String(Base64.decode(json, Base64.NO_WRAP));
                TemplateInfo data = JSON.parseObject(jsonStr, TemplateInfo.class);
                if (onItemClickCallback != null)
                    onItemClickCallback.onItemCallback(data);
            }
        });

        fragment.setOnJumpManagerCallback(()->{
            this.setVisibility(GONE);
        });

        layoutBinding.templateOperationExit.setOnClickListener(v->{
            this.setVisibility(GONE);
        });

        // OK only hides the panel like Exit does; the template was already delivered when it was
        // inserted.
        layoutBinding.templateOperationOk.setOnClickListener(v->{
            this.setVisibility(GONE);
        });
    }

    public void reSelectByMaterialOnRecent() {
        fragment.reSelectByMaterialOnRecent();
    }
    public void updateStateFromMaterial() {
        fragment.updateStateFromMaterial();
    }

    /**
     * The host must call this itself so the embedded fragment receives the results it needs.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }
}
