/*
 * Connects the note-details layout to a NoteContentDetailsViewModel, showing the author avatar,
 * author name, edit time and title taken from the NoteDetailsBean held in the model's observable
 * field. Setting the model raises bit 0x2 and requests a rebind; replacing the field's value
 * reaches onFieldChange and raises bit 0x1; invalidateAll raises bit 0x4. executeBindings takes
 * and clears the flags under the lock, re-registers the field as local field 0, then writes the
 * four values to their views, passing nulls when the model, field or bean is absent. The other
 * mapped views get no values here.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.company.base_library.binding.viewadapter.image.ViewAdapter;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.NoteDetailsBean;
import com.ixvodor.house_print.ui.note.model.NoteContentDetailsViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.CommonWebView;
import com.ixvodor.house_print.widget.base_widget.widget.NoScrollGridView;
import com.ixvodor.house_print.widget.base_widget.widget.NoScrollListView;
import com.ixvodor.house_print.widget.base_widget.widget.flowlayoutlibrary.FlowLayout;

public class ActivityNoteContentDetailsBindingImpl extends ActivityNoteContentDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views without bound expressions get id entries; slots 0 to 4 hold the root and the
        // four views that receive values, which are found by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_web, 5);
        sViewsWithIds.put(R.id.layout_flow, 6);
        sViewsWithIds.put(R.id.layout_tags, 7);
        sViewsWithIds.put(R.id.layout_tag_grid, 8);
        sViewsWithIds.put(R.id.layout_templates, 9);
        sViewsWithIds.put(R.id.layout_templates_list, 10);
        sViewsWithIds.put(R.id.layout_things, 11);
        sViewsWithIds.put(R.id.layout_things_grid, 12);
        sViewsWithIds.put(R.id.layout_read, 13);
        sViewsWithIds.put(R.id.layout_read_list, 14);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityNoteContentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 4 for the tagged views and 5 to 14 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNoteContentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the model's ObservableField, registered as id 0 during
        // executeBindings.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (FlowLayout) bindings[6]
            , (LinearLayout) bindings[13]
            , (NoScrollListView) bindings[14]
            , (NoScrollGridView) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (NoScrollListView) bindings[10]
            , (LinearLayout) bindings[11]
            , (NoScrollGridView) bindings[12]
            , (CommonWebView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.imageHead.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textAuthor.setTag(null);
        this.textTime.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 has no source variable; it only forces a full pass, and the 0x7 mask in
                // executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 109 is the showModel binding id, the same one passed to notifyPropertyChanged in
        // setShowModel.
        if (109 == variableId) {
            setShowModel((NoteContentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowModel(@Nullable NoteContentDetailsViewModel ShowModel) {
        this.mShowModel = ShowModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that showModel changed before the rebind that reads it
        // is scheduled.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only ever registered with the model's
                // ObservableField.
                return onChangeShowModelBeanObservableField((ObservableField<NoteDetailsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowModelBeanObservableField(ObservableField<NoteDetailsBean> ShowModelBeanObservableField, int fieldId) {
        // An ObservableField reports a set with field id 0, so replacing the bean marks the views
        // dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a change arriving while views are updated
            // sets fresh flags and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String showModelBeanAuthorUrl = null;
        String showModelBeanAuthorName = null;
        String showModelBeanTitle = null;
        NoteContentDetailsViewModel showModel = mShowModel;
        ObservableField<NoteDetailsBean> showModelBeanObservableField = null;
        String showModelBeanLastEditTime = null;
        NoteDetailsBean showModelBeanGet = null;

        // All three flags lead to the same reads, so a new model, a new bean or a full
        // invalidation each re-reads all four bean properties.
        if ((dirtyFlags & 0x7L) != 0) {



                if (showModel != null) {
                    // read showModel.beanObservableField
                    showModelBeanObservableField = showModel.beanObservableField;
                }
                // Runs even when the field is null, which drops the listener on any previously
                // registered field, so an old model stops driving this binding.
                updateRegistration(0, showModelBeanObservableField);


                if (showModelBeanObservableField != null) {
                    // read showModel.beanObservableField.get()
                    showModelBeanGet = showModelBeanObservableField.get();
                }

                // For example, a model whose field holds no bean leaves all four strings null, and
                // the text views are set to null text.
                if (showModelBeanGet != null) {
                    // read showModel.beanObservableField.get().authorUrl
                    showModelBeanAuthorUrl = showModelBeanGet.getAuthorUrl();
                    // read showModel.beanObservableField.get().authorName
                    showModelBeanAuthorName = showModelBeanGet.getAuthorName();
                    // read showModel.beanObservableField.get().title
                    showModelBeanTitle = showModelBeanGet.getTitle();
                    // read showModel.beanObservableField.get().lastEditTime
                    showModelBeanLastEditTime = showModelBeanGet.getLastEditTime();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewAdapter.setImageUri(this.imageHead, showModelBeanAuthorUrl, 0, true);
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // so repeated rebinds do not reset it.
            TextViewBindingAdapter.setText(this.textAuthor, showModelBeanAuthorName);
            TextViewBindingAdapter.setText(this.textTime, showModelBeanLastEditTime);
            TextViewBindingAdapter.setText(this.textTitle, showModelBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showModel.beanObservableField
        flag 1 (0x2L): showModel
        flag 2 (0x4L): null
    flag mapping end*/
}
