/*
 * Shows the full search results for one material category, opened through
 * startMaterialSearchMoreActivity with a query and a MaterialSearchType value. initData reads both
 * extras and asks the view model to load the category's tabs for the current device theme. When
 * onTag emits, the observer builds the matching child fragment with those tabs and the query and
 * places it in the layout_search_more container. Later searches from the title-bar box reach only
 * a child fragment that already exists, so a query submitted before the tabs arrive is carried by
 * the factory argument instead.
 */
package com.ixvodor.house_print.ui.material.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityMaterialSearchMoreBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.material.fragment.border.MaterialBorderChildFragment;
import com.ixvodor.house_print.ui.material.fragment.font.MaterialFontChildFragment;
import com.ixvodor.house_print.ui.material.fragment.model.MaterialModelChildFragment;
import com.ixvodor.house_print.ui.material.fragment.sticker.MaterialStickerChildFragment;
import com.ixvodor.house_print.ui.material.viewmodel.search.MaterialSearchMoreViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.SearchEditText;

public class MaterialSearchMoreActivity extends BaseBindingActivity<ActivityMaterialSearchMoreBinding, MaterialSearchMoreViewModel> implements SearchEditText.EditClickListener {

    private static final String KEY_SEARCH = "search";
    private static final String KEY_TYPE = "type";
    /**
     * Query taken from the intent; null or empty skips the initial search in initData.
     */
    private String search = "";
    /**
     * Category chosen by the intent; the onTag observer switches on it to pick which child
     * fragment to build.
     */
    private int type = MaterialSearchType.MATERIAL_SEARCH_MODEL;
    private MaterialModelChildFragment modelChildFragment;
    private MaterialStickerChildFragment stickerChildFragment;
    private MaterialBorderChildFragment borderChildFragment;
    private MaterialFontChildFragment fontChildFragment;

    /**
     * Both extras are read back in initData; a missing type falls back to the template category
     * there.
     */
    public static void startMaterialSearchMoreActivity(Context context, String search, int type) {
        Intent intent = new Intent(context, MaterialSearchMoreActivity.class);
        intent.putExtra(KEY_SEARCH, search);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }


    @Override
    public int initVariableId() {
        return 87;
    }

    @Override
    public int getTitleRes() {
        return R.string.app_name;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_material_search_more;
    }

    @Override
    public MaterialSearchMoreViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(MaterialSearchMoreViewModel.class);
    }

    @Override
    public void initData() {
        getSimpleTitleBarBuilder().inflateCenterView(R.layout.layout_accept_search).setLeftVisible(false).setRightVisible(true);
        SearchEditText inputSearch = (SearchEditText) getSimpleTitleBarBuilder().findViewById(R.id.input_search);
        inputSearch.setEditClickListener(this);

        getSimpleTitleBarBuilder().findViewById(R.id.layout_left).setOnClickListener(view -> finish());

        getSimpleTitleBarBuilder().findViewById(R.id.text_cancel).setOnClickListener(view -> finish());

        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra gives null when the extra is absent; TextUtils.isEmpty below treats
            // that as no query.
            search = intent.getStringExtra(KEY_SEARCH);
            type = intent.getIntExtra(KEY_TYPE, MaterialSearchType.MATERIAL_SEARCH_MODEL);
            int deviceForTheme = DeviceUtils.getDeviceForTheme(this);
            // Tags load before any fragment exists; the fragment is created only when onTag
            // delivers them.
            viewModel.loadTag(type, deviceForTheme);
            if (!TextUtils.isEmpty(search)) {
                inputSearch.setText(search);
            }
        }
        if (!TextUtils.isEmpty(search)) {
            inputSearch.setText(search);
            // Forwards the query to any child fragment already created; with none yet, this does
            // nothing.
            searchData(search);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.onTag.observe(this, materialTabBeans -> {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Types with no case, such as MATERIAL_SEARCH_POPO, add nothing, and an empty
            // transaction is committed.
            switch (type) {
                case MaterialSearchType.MATERIAL_SEARCH_FONT:
                    fontChildFragment = MaterialFontChildFragment.search(materialTabBeans, search);
                    transaction.replace(R.id.layout_search_more, fontChildFragment);
                    break;
                case MaterialSearchType.MATERIAL_SEARCH_STICKER:
                    stickerChildFragment = MaterialStickerChildFragment.search(materialTabBeans, search);
                    transaction.replace(R.id.layout_search_more, stickerChildFragment);
                    break;
                case MaterialSearchType.MATERIAL_SEARCH_MODEL:
                    modelChildFragment = MaterialModelChildFragment.search(materialTabBeans, search);
                    transaction.replace(R.id.layout_search_more, modelChildFragment);
                    break;
                case MaterialSearchType.MATERIAL_SEARCH_BORDER:
                    borderChildFragment = MaterialBorderChildFragment.search(materialTabBeans, search);
                    transaction.replace(R.id.layout_search_more, borderChildFragment);
                    break;
            }
            // commitAllowingStateLoss lets the commit go through even after the activity's state
            // is saved, in which case the change can be lost on restore.
            transaction.commitAllowingStateLoss();
        });

    }

    @Override
    public void searchData(String search) {
        // At most one of these fields is set per screen, since only the observer assigns them and
        // each only for its own type.
        if (modelChildFragment != null) {
            modelChildFragment.onSearch(search);
        }
        if (stickerChildFragment != null) {
            stickerChildFragment.onSearch(search);
        }
        if (borderChildFragment != null) {
            borderChildFragment.onSearch(search);
        }
        if (fontChildFragment != null) {
            fontChildFragment.onSearch(search);
        }
    }

    /**
     * Clearing the box leaves the current results shown.
     */
    @Override
    public void clearInput() {

    }
}
