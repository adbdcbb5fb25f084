/*
 * Runs a material search from a box in the title bar and shows a capped preview of each result
 * category. searchData, called by the SearchEditText when a search is submitted, hides the
 * keyboard, stores the query and calls the view model's doSearch. The onSearchResult observer then
 * fills four sections for templates, stickers, borders and fonts, each through a child fragment
 * found in the layout. searchStr is shared state kept current by a text watcher, submitted
 * searches and clearInput. It is the query passed to MaterialSearchMoreActivity when a section
 * title or its more row is tapped.
 */
package com.ixvodor.house_print.ui.material.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityMaterialSearchBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.material.fragment.border.MaterialBorderChildFragment;
import com.ixvodor.house_print.ui.material.fragment.font.MaterialFontChildFragment;
import com.ixvodor.house_print.ui.material.fragment.model.MaterialModelChildFragment;
import com.ixvodor.house_print.ui.material.fragment.sticker.MaterialStickerChildFragment;
import com.ixvodor.house_print.ui.material.viewmodel.search.MaterialSearchModel;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.SearchEditText;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

import java.util.List;

/**
 * @Description: 素材搜索界面
 */
public class MaterialSearchActivity extends BaseBindingActivity<ActivityMaterialSearchBinding, MaterialSearchModel> implements SearchEditText.EditClickListener {
    private String searchStr = "";


    @Override
    public int initVariableId() {
        return 106;
    }

    @Override
    public int getTitleRes() {
        return R.string.app_name;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_material_search;
    }

    @Override
    public MaterialSearchModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(MaterialSearchModel.class);
    }

    @Override
    public void initData() {
        // The search layout is inflated into the title bar first, because input_search is found
        // inside it on the next line.
        getSimpleTitleBarBuilder().inflateCenterView(R.layout.layout_accept_search).setLeftVisible(false).setRightVisible(true);
        SearchEditText inputSearch = (SearchEditText) getSimpleTitleBarBuilder().findViewById(R.id.input_search);
        inputSearch.setEditClickListener(this);
        inputSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        inputSearch.setFocusable(true);
        inputSearch.setFocusableInTouchMode(true);
        inputSearch.requestFocus();
        // Focus is requested at once, but the soft keyboard is opened 200 ms later from a posted
        // task.
        inputSearch.postDelayed(() -> KeyboardManager.showSoftKeyBoard(MaterialSearchActivity.this, inputSearch), 200);

        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Tracks every edit, not only submitted searches, so the more links carry whatever
                // text is in the box.
                searchStr = s.toString();
            }
        });

        getSimpleTitleBarBuilder().findViewById(R.id.layout_left).setOnClickListener(view -> {
            KeyboardManager.hideSoftKeyBoard(MaterialSearchActivity.this);
            finish();
        });

        getSimpleTitleBarBuilder().findViewById(R.id.text_cancel).setOnClickListener(view -> {
            KeyboardManager.hideSoftKeyBoard(MaterialSearchActivity.this);
            finish();
        });

        binding.layoutEmpty.imageEmpty.setImageResource(R.mipmap.ic_search_file_empty);
        binding.layoutEmpty.textInfo.setText(R.string.material_search_null);
        binding.layoutEmpty.textBack.setOnClickListener(v -> finish());
        // On the two-inch theme the top border is removed.
        if (DeviceUtils.getDeviceForTheme(getApplicationContext()) == DeviceUtils.DEVICE_THEME_TWO_INCH) {
            binding.layoutTopBorder.setVisibility(View.GONE);
        }
    }

    /**
     * Section visibility: GONE for a null or empty list, otherwise VISIBLE.
     */
    private int show(List<ElementReqTypeEntity> data) {
        return (data == null || data.isEmpty()) ? View.GONE : View.VISIBLE;
    }

    /**
     * The more row appears only when a list holds more items than the preview shows: with size 9,
     * 9 stickers give GONE and 10 give VISIBLE.
     */
    private int showMore(List<ElementReqTypeEntity> data, int size) {
        return (data == null || data.isEmpty() || data.size() <= size) ? View.GONE : View.VISIBLE;
    }

    /**
     * Preview list: null for a null or empty list, else at most size items; 5 templates with size
     * 3 yield a subList view of the first 3, while 2 yield the list itself.
     */
    private List<ElementReqTypeEntity> subList(List<ElementReqTypeEntity> data, int size) {
        if (data == null ||data.isEmpty()) {
            return null;
        }
        return data.size() > size ? data.subList(0, size) : data;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each result switches from the default screen to the results scroll before updating the
        // sections.
        viewModel.onSearchResult.observe(this, materialSearchResultEntity -> {
            binding.layoutScroll.setVisibility(View.VISIBLE);
            binding.layoutDefaultSearch.setVisibility(View.GONE);
            binding.layoutShowModel.setVisibility(show(materialSearchResultEntity.getTemplateList()));
            binding.layoutShowSticker.setVisibility(show(materialSearchResultEntity.getStickerList()));
            // Boolean.TRUE.equals treats a null flag as false, so borders show only when
            // visibleInDevice is true and the list is non-empty.
            if (Boolean.TRUE.equals(viewModel.visibleInDevice.get())) {
                binding.layoutShowBorder.setVisibility(show(materialSearchResultEntity.getBorderList()));
            } else {
                binding.layoutShowBorder.setVisibility(View.GONE);
            }

            // Each child fragment is looked up by its container id and cast to its type, then
            // given the capped list: 3 templates, 9 stickers, 6 borders with an extra argument 2,
            // and 9 fonts.
            binding.layoutShowFont.setVisibility(show(materialSearchResultEntity.getFontList()));
            ((MaterialModelChildFragment) getSupportFragmentManager().findFragmentById(R.id.layout_model)).onSearch(subList(materialSearchResultEntity.getTemplateList(), 3));
            ((MaterialStickerChildFragment) getSupportFragmentManager().findFragmentById(R.id.layout_sticker)).onSearch(subList(materialSearchResultEntity.getStickerList(), 9));
            ((MaterialBorderChildFragment) getSupportFragmentManager().findFragmentById(R.id.layout_border)).onSearch(subList(materialSearchResultEntity.getBorderList(), 6), 2);
            ((MaterialFontChildFragment) getSupportFragmentManager().findFragmentById(R.id.layout_font)).onSearch(subList(materialSearchResultEntity.getFontList(), 9));

            // These caps match the ones passed to subList above, so the more row shows exactly
            // when items were cut off.
            binding.rlModelMore.setVisibility(showMore(materialSearchResultEntity.getTemplateList(), 3));
            binding.rlStickerMore.setVisibility(showMore(materialSearchResultEntity.getStickerList(), 9));
            binding.rlBorderMore.setVisibility(showMore(materialSearchResultEntity.getBorderList(), 6));
            binding.rlFontMore.setVisibility(showMore(materialSearchResultEntity.getFontList(), 9));

            // noData is derived from the section visibilities, so a border section hidden by the
            // device flag counts as empty too.
            if (binding.layoutShowModel.getVisibility() == View.GONE
                    && binding.layoutShowSticker.getVisibility() == View.GONE
                    && binding.layoutShowBorder.getVisibility() == View.GONE
                    && binding.layoutShowFont.getVisibility() == View.GONE) {
                viewModel.noData.set(true);
            } else {
                viewModel.noData.set(false);
            }

        });
        // The title texts and the more rows below open the same full list per category, using
        // searchStr at click time.
        binding.textModel.setOnClickListener(v -> MaterialSearchMoreActivity.startMaterialSearchMoreActivity(this, searchStr, MaterialSearchType.MATERIAL_SEARCH_MODEL));
        binding.textSticker.setOnClickListener(v -> MaterialSearchMoreActivity.startMaterialSearchMoreActivity(this, searchStr, MaterialSearchType.MATERIAL_SEARCH_STICKER));
        binding.textBorder.setOnClickListener(v -> MaterialSearchMoreActivity.startMaterialSearchMoreActivity(this, searchStr, MaterialSearchType.MATERIAL_SEARCH_BORDER));
        binding.textFont.setOnClickListener(v -> MaterialSearchMoreActivity.startMaterialSearchMoreActivity(this, searchStr, MaterialSearchType.MATERIAL_SEARCH_FONT));
        binding.rlModelMore.setOnClickListener(v -> MaterialSearchMoreActivity.startMaterialSearchMoreActivity(this, searchStr, MaterialSearchType.MATERIAL_SEARCH_MODEL));
        binding.rlStickerMore.setOnClickListener(v -> MaterialSearchMoreActivity.startMaterialSearchMoreActivity(this, searchStr, MaterialSearchType.MATERIAL_SEARCH_STICKER));
        binding.rlBorderMore.setOnClickListener(v -> MaterialSearchMoreActivity.startMaterialSearchMoreActivity(this, searchStr, MaterialSearchType.MATERIAL_SEARCH_BORDER));
        binding.rlFontMore.setOnClickListener(v -> MaterialSearchMoreActivity.startMaterialSearchMoreActivity(this, searchStr, MaterialSearchType.MATERIAL_SEARCH_FONT));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keyboard is hidden whenever the screen leaves the foreground.
        KeyboardManager.hideSoftKeyBoard(MaterialSearchActivity.this);
    }

    @Override
    public void searchData(String search) {
        KeyboardManager.hideSoftKeyBoard(MaterialSearchActivity.this);
        searchStr = search;
        viewModel.doSearch(searchStr);
        // The analytics event name depends on the device theme; the query is sent with it.
        if (DeviceUtils.getDeviceForTheme(getApplicationContext()) == DeviceUtils.DEVICE_THEME_TWO_INCH) {
            AnalyticsUtils.onEvent("2.0_SC1material_search", searchStr);
        } else {
            AnalyticsUtils.onEvent("2.0_material_search", searchStr);
        }

    }

    @Override
    public void clearInput() {
        // Clearing the box drops the stored query and brings back the default screen; the view
        // model's last result is left as it was.
        searchStr = "";
        binding.layoutScroll.setVisibility(View.GONE);
        binding.layoutDefaultSearch.setVisibility(View.VISIBLE);
    }
}
