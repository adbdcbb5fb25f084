/*
 * Backs the list-template editor, where the user adds, edits and deletes text rows drawn over the
 * template's images. loadContentData is the entry point: it stores the template bean, picks out
 * its three decorative images, and then builds a row model with the template's font for each saved
 * text entry. onAddOrChange either appends a new row or, after onItemClick has selected a row,
 * rewrites that row's text; mCurrentModelIndex is -1 in add mode. Each add, change and delete sets
 * isChangeContent so the screen can tell whether there is unsaved work.
 */
package com.ixvodor.house_print.editor.sc.ui.templates.model;

import android.app.Application;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.ImageContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.StringContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.TemplatesListBean;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel;
import com.ixvodor.house_print.widget.base_widget.utils.ResLoadUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TemplatesListViewModel extends BasePreviewViewModel {

    /**
     * Index of the row being edited, or -1 when the input box adds a new row.
     */
    private int mCurrentModelIndex = -1;

    public ObservableList<TemplatesListItemModel> observableList = new ObservableArrayList<>();
    public ItemBinding<TemplatesListItemModel> itemBinding = ItemBinding.of(60,
            R.layout.layout_list_edit_item);

    public SingleLiveEvent update = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showKey = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> showDeleteDialog = new SingleLiveEvent<>();
    public ObservableField<String> mEditInput = new ObservableField<>();
    public SingleLiveEvent<Boolean> isListVisible = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> mScrollPosition = new SingleLiveEvent<>();
    public SingleLiveEvent<String> mSetIndex = new SingleLiveEvent<>();
    public SingleLiveEvent mNotifyAdapter = new SingleLiveEvent<>();
    private boolean isChangeContent = false;
    public BindingCommand onAddOrChange;
    private TemplatesListBean templatesListBean;
    private ImageContentBean itemImage, indexImage, itemBottomImage;
    /**
     * Stays the system default font when the template names no custom font; every row created
     * later shares this value.
     */
    private Typeface typeface = Typeface.DEFAULT;

    /**
     * Needs templatesListBean and the three images to be set first, which is why loadContentData
     * calls it last.
     */
    private void loadImgAndTextface(){
        if (!TextUtils.isEmpty(templatesListBean.getFontUrl())){
            TypefaceEntity typefaceEntity = LocalDB.instance().getTypefaceEntityDao()
                    .queryEntity(DeviceUtils.getDeviceForTheme(BaseApplication.get()), templatesListBean.getFontId());
            // The local font row passed here may be null when the font was never stored.
            typeface = ResLoadUtils.getLoadTypeFace(templatesListBean.getFontUrl(), typefaceEntity);
        }
        List<StringContentBean> list = templatesListBean.getData();
        if (list != null && !list.isEmpty()){
            for (StringContentBean bean : list) {
                TemplatesListItemModel model = new TemplatesListItemModel(this
                        , bean, itemImage, indexImage, itemBottomImage, typeface);
                observableList.add(model);
            }
        }
    }

    /**
     * Deleting a row also clears any edit in progress, because the stored index could now point at
     * a different row or at no row.
     */
    public void deleteItem(int position) {
        observableList.remove(position);
        showKey.setValue(false);
        isListVisible.setValue(observableList.size() > 0);
        mCurrentModelIndex = -1;
        mEditInput.set("");
        isChangeContent = true;
        mNotifyAdapter.call();
    }

    /**
     * Returns the rows' live content beans in display order, so text changed through onAddOrChange
     * is included.
     */
    public List<StringContentBean> getStringContentList() {
        List<StringContentBean> list = new ArrayList<>();
        if (observableList != null && !observableList.isEmpty()) {
            for (TemplatesListItemModel itemViewModel : observableList) {
                list.add(itemViewModel.observableField.get());
            }
        }
        return list;
    }

    public boolean isChangeContent() {
        return isChangeContent;
    }

    public void setChangeContent(boolean changeContent) {
        isChangeContent = changeContent;
    }

    public void loadContentData(TemplatesListBean bean){
        templatesListBean = bean;
        List<ImageContentBean> list = bean.getImages();
        if (list != null && !list.isEmpty()){
            for (ImageContentBean bean1 : list) {
                // Image type 4 becomes itemImage, 5 becomes indexImage and 6 becomes
                // itemBottomImage; when several images share a type, the last one wins.
                if (bean1.getType() == 4){
                    itemImage = bean1;
                }
                if (bean1.getType() == 5){
                    indexImage = bean1;
                }
                if (bean1.getType() == 6){
                    itemBottomImage = bean1;
                }
            }
        }
        loadImgAndTextface();
    }

    public TemplatesListViewModel(@NonNull Application application, HttpRepository httpRepository) {
        super(application, httpRepository);
        onAddOrChange = new BindingCommand(() -> {
            if (TextUtils.isEmpty(mEditInput.get())) {
                return;
            }
            // The 30-row cap applies only to adding; an existing row can still be edited when the
            // list is full.
            if (observableList.size() >= 30 && mCurrentModelIndex == -1) {
                ToastUtils.showShortSafe(R.string.text_more_list);
                return;
            }
            if (mCurrentModelIndex != -1) {
                // The row's bean is changed in place, so the adapter has to be told to refresh.
                observableList.get(mCurrentModelIndex).observableField.get().setContent(mEditInput.get());
                mNotifyAdapter.call();
                mScrollPosition.setValue(mCurrentModelIndex);
            } else {
                TemplatesListItemModel itemModel = new TemplatesListItemModel(this
                        , new StringContentBean(mEditInput.get()), itemImage, indexImage, itemBottomImage, typeface);
                observableList.add(itemModel);
                // Scrolls to the new last row, for example index 4 after a fifth row is added.
                mScrollPosition.setValue(observableList.size() - 1);
            }
            mEditInput.set("");
            isListVisible.setValue(observableList.size() > 0);
            mCurrentModelIndex = -1;
            isChangeContent = true;
        });
    }

    /**
     * Switches to edit mode for the tapped row and sends its text so that the input box can be
     * filled.
     */
    public void onItemClick(int position) {
        TemplatesListItemModel itemModel = observableList.get(position);
        showKey.setValue(true);
        mScrollPosition.setValue(position);
        mCurrentModelIndex = position;
        mSetIndex.setValue(itemModel.observableField.get().getContent());
    }
    /**
     * Only asks the screen to confirm the deletion; deleteItem performs the removal.
     */
    public void onItemLongClick(int position) {
        showDeleteDialog.setValue(position);
    }
}
