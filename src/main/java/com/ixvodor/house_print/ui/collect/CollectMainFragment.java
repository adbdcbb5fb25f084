/*
 * Collections hub screen with three entries: notes, storage and materials. Each click logs the
 * analytics event "2.0_collect_click" with a label naming the entry, then opens the matching list
 * activity. The screen binds no view model and no layout variable, so all of its behaviour sits in
 * the click listeners set up in initViewObservable.
 */
package com.ixvodor.house_print.ui.collect;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentCollectMainBinding;
import com.ixvodor.house_print.ui.accept.AcceptCollectListActivity;
import com.ixvodor.house_print.ui.material.collect.MaterialCollectActivity;
import com.ixvodor.house_print.ui.note.NoteListMoreActivity;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;

public class CollectMainFragment extends BaseBindingFragment<FragmentCollectMainBinding, BaseViewModel> {
    @Override
    public int getTitleRes() {
        return R.string.mine_my_collect;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_collect_main;
    }

    @Override
    public void initViewObservable() {
        binding.layoutNote.setOnClickListener(v -> {
            AnalyticsUtils.onEvent("2.0_collect_click", "灵感生活笔记");
            Intent intent = new Intent(getContext(), NoteListMoreActivity.class);
            // Only the notes entry passes an extra, collect set to true; the other two entries
            // start their activities without arguments.
            intent.putExtra("collect",true);
            startActivity(intent);
        });
        binding.layoutAccept.setOnClickListener(v -> {
            AnalyticsUtils.onEvent("2.0_collect_click","收纳");
            startActivity(AcceptCollectListActivity.class);
        });

        binding.layoutRes.setOnClickListener(v -> {
            AnalyticsUtils.onEvent("2.0_collect_click","素材");
            startActivity(MaterialCollectActivity.class);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initParam() {

    }

    @Override
    public BaseViewModel initViewModel() {
        // No view model is created for this screen, and the variable id of 0 goes with that.
        return null;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

}
