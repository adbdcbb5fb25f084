/*
 * Builds the list of font choices shown through data binding. Each loadData call replaces the list
 * with a default entry followed by one entry per stored typeface for the current device theme.
 * Every entry gets the same click callback, and itemBinding maps each entry to the item_text_font
 * layout, so changing fontObservable is what updates the list on screen.
 */
package com.ixvodor.house_print.editor.label.view.text;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.model.BaseModel;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TextFontOperationViewModel extends BaseViewModel<BaseModel> {

    public ObservableList<TextFontItemViewModel> fontObservable = new ObservableArrayList<>();
    public final ItemBinding<TextFontItemViewModel> itemBinding = ItemBinding.of(121, R.layout.item_text_font);

    public TextFontOperationViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadData(TextFontItemViewModel.OnItemClickCallback onItemClickCallback){
        // Clearing first means repeated calls rebuild the list instead of appending duplicates
        // after the old entries.
        fontObservable.clear();

        String isDefaultName = BaseApplication.getCurrentActivity().getString(R.string.edit_font_default_name);
        // The default entry has an empty local path and always sits at index 0, ahead of every
        // stored typeface.
        fontObservable.add(new TextFontItemViewModel(isDefaultName,"",onItemClickCallback));

        List<TypefaceEntity> list = LocalDB.instance().getTypefaceEntityDao().queryTypefaceEntities(DeviceUtils.getDeviceForTheme(BaseApplication.get()));

        for (TypefaceEntity typefaceEntity : list) {
            fontObservable.add(new TextFontItemViewModel(typefaceEntity.getName(),typefaceEntity.getLocalPath(),onItemClickCallback));
        }
    }
}
