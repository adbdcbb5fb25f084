/*
 * Provides a search screen. The intent decides whether to embed a collection list or a
 * tag-filtered AcceptLittleFragment, and both are created with load=false so nothing is listed
 * until the user searches. The title bar is replaced with a search box; its callbacks arrive here
 * through EditClickListener and are passed on to the embedded fragment.
 */
package com.ixvodor.house_print.ui.accept;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityAcceptSearchBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.accept.model.AcceptSearchViewModel;
import com.ixvodor.house_print.widget.base_widget.bean.AcceptThingsTagsBean;
import com.ixvodor.house_print.widget.base_widget.widget.SearchEditText;

/**
 * <pre>
 *     desc   : 搜索界面
 * </pre>
 */
public class AcceptSearchActivity extends BaseBindingActivity<ActivityAcceptSearchBinding, AcceptSearchViewModel> implements SearchEditText.EditClickListener {

    /**
     * Set in initData; searchData checks it for null before use.
     */
    AcceptLittleFragment acceptLittleFragment;


    @Override
    public int getTitleRes() {
        return R.string.custom_login_welcome;
    }

    @Override
    public int initVariableId() {
        return 106;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_accept_search;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // With the collect extra the fragment lists collections; otherwise it is filtered by
            // the tag entity from the intent, which may be null.
            if(intent.getBooleanExtra("collect",false)){
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.layout_search, acceptLittleFragment = AcceptLittleFragment.instanceCollect(true,false));
                fragmentTransaction.commitAllowingStateLoss();
            }else {
                AcceptThingsTagsBean acceptThingsTagsBean = (AcceptThingsTagsBean) intent.getSerializableExtra("key_entity_content");
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.layout_search, acceptLittleFragment = AcceptLittleFragment.instance(acceptThingsTagsBean,false));
                fragmentTransaction.commitAllowingStateLoss();
            }
            // The stock title is swapped for a search layout, with the back control hidden and the
            // right side shown.
            getSimpleTitleBarBuilder().inflateCenterView(R.layout.layout_accept_search).setLeftVisible(false).setRightVisible(true);
            SearchEditText searchEditText = (SearchEditText) getSimpleTitleBarBuilder().findViewById(R.id.input_search);
            searchEditText.setEditClickListener(this);
            searchEditText.setHint(R.string.custom_title_search);

            // Hidden, so its finish listener has no effect unless the view is shown again; the
            // cancel text is the visible way to close the screen.
            getSimpleTitleBarBuilder().findViewById(R.id.layout_left).setVisibility(View.GONE);
            getSimpleTitleBarBuilder().findViewById(R.id.layout_left).setOnClickListener(v -> {
                finish();
            });
            getSimpleTitleBarBuilder().findViewById(R.id.text_cancel).setOnClickListener(v -> {
                finish();
            });
        }
    }

    /**
     * Left empty, so clearing the box keeps the current results on screen.
     */
    @Override
    public void clearInput() {

    }

    @Override
    public void searchData(String search) {
        // The text reaches the fragment's view model through setSearch, which ignores the call if
        // the view model does not exist yet.
        if(acceptLittleFragment != null){
            acceptLittleFragment.setSearch(search);
        }
    }


    @Override
    public AcceptSearchViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(AcceptSearchViewModel.class);
    }


}
