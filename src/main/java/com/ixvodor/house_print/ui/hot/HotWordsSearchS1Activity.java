/*
 * Hosts HotWordsListFragment under the same title-bar search box used by HotWordsSearchActivity
 * and forwards each submitted key to it. Unlike that activity, it keeps no selection chips,
 * returns no result and has no print path, and the cancel button simply closes the screen.
 */
package com.ixvodor.house_print.ui.hot;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityHotSearchS1Binding;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.widget.SearchEditText;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

/**
 *  热词搜索页
 */
public class HotWordsSearchS1Activity extends BaseBindingActivity<ActivityHotSearchS1Binding,HotWordsSearchS1ViewModel> implements SearchEditText.EditClickListener {

    /**
     * Created in initData; searchData uses it only when it is non-null.
     */
    private HotWordsListFragment hotWordsListFragment;

    @Override
    public int getTitleRes() {
        return R.string.word_print_search;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hot_search_s1;
    }

    @Override
    public int initVariableId() {
        return 83;
    }

    @Override
    public void initData() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hotWordsListFragment = HotWordsListFragment.instanceBySearch();
        transaction.replace(R.id.layout_search, hotWordsListFragment);
        // commitAllowingStateLoss lets the commit go through after state has been saved, but the
        // fragment may then be missing when the activity is restored.
        transaction.commitAllowingStateLoss();
        getSimpleTitleBarBuilder()
                .inflateCenterView(R.layout.layout_accept_search)
                .setLeftVisible(false)
                .setRightVisible(true);

        SearchEditText inpuInputTxt = (SearchEditText) getSimpleTitleBarBuilder().findViewById(R.id.input_search);
        // Padding is 25dp left, 11dp top, 15dp right and 15dp bottom, converted to pixels.
        inpuInputTxt.setPadding((int) DensityUtils.dip2px(this, 25), (int) DensityUtils.dip2px(this, 11), (int) DensityUtils.dip2px(this, 15), (int) DensityUtils.dip2px(this, 15));
        inpuInputTxt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        inpuInputTxt.setEditClickListener(this);
        inpuInputTxt.setHint(R.string.word_input_search);
        // Applied on API 29 and later, because setTextCursorDrawable does not exist on earlier
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            inpuInputTxt.setTextCursorDrawable(getResources().getDrawable(R.drawable.shape_cursor));
        }
        inpuInputTxt.setFocusable(true);
        inpuInputTxt.setFocusableInTouchMode(true);
        inpuInputTxt.requestFocus();
        // The keyboard is requested straight after requestFocus, with no delay.
        KeyboardManager.showSoftKeyBoard(this);
        // The left area is hidden, so its finish listener matters only if the area is shown again.
        getSimpleTitleBarBuilder().findViewById(R.id.layout_left).setVisibility(View.GONE);
        getSimpleTitleBarBuilder().findViewById(R.id.layout_left)
                .setOnClickListener(view -> finish());
        // Cancel hides the keyboard and finishes without setting any result.
        getSimpleTitleBarBuilder().findViewById(R.id.text_cancel).setOnClickListener(view -> {
            KeyboardManager.hideSoftKeyBoard(this);
            finish();
        });
    }

    @Override
    public HotWordsSearchS1ViewModel initViewModel() {
        // WidgetFactory supplies the Application and HttpRepository that the view model's
        // constructor needs.
        return new ViewModelProvider(this, WidgetFactory.get()).get(HotWordsSearchS1ViewModel.class);
    }

    @Override
    public void clearInput() {

    }

    @Override
    public void searchData(String key) {
        // The keyboard is hidden before the search is handed to the fragment.
        KeyboardManager.hideSoftKeyBoard(this);
        if (hotWordsListFragment != null) {
            hotWordsListFragment.requestSearch(key);
        }
    }


}
