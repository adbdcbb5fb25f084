/*
 * Backs the language screen. initLanguage reads the saved language position, falling back to the
 * resource-defined language type when none is stored, builds one bean per supported language with
 * the matching one pre-selected, and turns them into row models in itemModels. The field current
 * tracks the selected row; rows call onChooseLanguage on tap so only one row stays selected, and
 * the activity reads getCurrent to apply the choice.
 */
package com.ixvodor.house_print.ui.language;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.LanguageBean;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LanguageViewModel extends BaseViewModel {

    public ObservableList<LanguageItemModel> itemModels = new ObservableArrayList<>();
    /**
     * Each row is bound to layout_language_item through the itemModel variable.
     */
    public ItemBinding<LanguageItemModel> itemBinding =
            ItemBinding.of(BR.itemModel, R.layout.layout_language_item);

    /**
     * Selected row; null until init sees a selected bean or a row is tapped.
     */
    private LanguageItemModel current;

    public LanguageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The tapped row has already marked itself selected; this clears the previous row's bean and
     * flag only when the languages differ, so tapping the current row again changes nothing. Rows
     * are compared by getLanguage(), not by identity.
     */
    public void onChooseLanguage(LanguageItemModel itemModel) {
        if (current == null) {
            current = itemModel;
        } else {
            String language = Objects.requireNonNull(current.observableField.get()).getLanguage();
            if (!language.equals(Objects.requireNonNull(itemModel.observableField.get()).getLanguage())) {
                Objects.requireNonNull(current.observableField.get()).setSelect(false);
                current.select.set(false);
                current = itemModel;
            }
        }
    }

    public void initLanguage(Context context) {
        // The third bean argument is the position stored for that language; a row is pre-selected
        // when it equals the resolved position, e.g. a stored 3 selects English. Position 8 has no
        // row, so it would select none.
        int position = getLanguageSelectPosition(context);
        List<LanguageBean> list = new ArrayList<>();
        list.add(new LanguageBean("中文简体", position == 1, 1));
        list.add(new LanguageBean("中文繁體", position == 2, 2));
        list.add(new LanguageBean("English", position == 3, 3));
        list.add(new LanguageBean("Français", position == 4, 4));
        list.add(new LanguageBean("Italiano", position == 5, 5));
        list.add(new LanguageBean("Deutsch", position == 6, 6));
        list.add(new LanguageBean("Español", position == 7, 7));
        list.add(new LanguageBean("日本語", position == 9, 9));
        list.add(new LanguageBean("한국어", position == 10, 10));

        init(list);
    }

    public int getLanguageSelectPosition(Context context) {
        int position = MultiLanguageUtils.getInstance(context).getSelectLanguage();

        // Zero means no saved choice, so the language type from resources decides.
        if (position == 0) {
            position = checkContextLanguageType(context);
        }

        return position;
    }

    private int checkContextLanguageType(Context context) {
        if (context != null) {
            String languageType = context.getResources().getString(com.ixvodor.utils_lib.R.string.str_language_type);
            // Any code not listed maps to English, as does a null context.
            switch (languageType) {
                case "CN":
                    return MultiLanguageUtils.LANGUAGE_POSITION_ZH;
                case "TW":
                    return MultiLanguageUtils.LANGUAGE_POSITION_ZH_TW;
                case "FR":
                    return MultiLanguageUtils.LANGUAGE_POSITION_FR;
                case "IT":
                    return MultiLanguageUtils.LANGUAGE_POSITION_IT;
                case "DE":
                    return MultiLanguageUtils.LANGUAGE_POSITION_DE;
                case "ES":
                    return MultiLanguageUtils.LANGUAGE_POSITION_ES;
                case "JP":
                    return MultiLanguageUtils.LANGUAGE_POSITION_JA;
                case "KO":
                    return MultiLanguageUtils.LANGUAGE_POSITION_KO;
                default:
                    return MultiLanguageUtils.LANGUAGE_POSITION_EN;
            }
        }
        return MultiLanguageUtils.LANGUAGE_POSITION_EN;
    }

    /**
     * Rows replace the contents of itemModels. A null or empty list adds nothing and leaves current as it
     * was. If several beans are selected, the last one becomes current.
     */
    private void init(List<LanguageBean> list) {
        if (list != null && !list.isEmpty()) {
            itemModels.clear();
            for (int i = 0; i < list.size(); i++) {
                LanguageBean bean = list.get(i);
                boolean isLast = i == list.size() - 1;
                LanguageItemModel model = new LanguageItemModel(this, bean, isLast);
                if (bean.isSelect()) {
                    current = model;
                }
                itemModels.add(model);
            }
        }
    }

    public LanguageItemModel getCurrent() {
        return current;
    }
}
