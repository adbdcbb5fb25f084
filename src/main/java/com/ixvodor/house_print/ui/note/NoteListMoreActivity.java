/*
 * Hosts a NoteListFragment under a row of tag chips and a search entry. initData reads the tag
 * list and the collect flag from the intent and builds the chips. In collect mode it also asks the
 * view model for collected-note tags, then adds the fragment with immediate loading on and
 * pull-to-refresh off. Tapping a chip calls updateTag on the fragment, and the search button opens
 * NoteSearchActivity with the selected tag and the collect flag. When loadCollect delivers tags,
 * setViewData rebuilds the chips and resets the selection.
 */
package com.ixvodor.house_print.ui.note;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.NoteTagBean;
import com.ixvodor.house_print.databinding.ActivityNoteListMoreBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.note.model.NoteListMoreViewModel;
import com.ixvodor.house_print.widget.HomeTypeFlowLayout;

import java.util.List;

public class NoteListMoreActivity extends BaseBindingActivity<ActivityNoteListMoreBinding, NoteListMoreViewModel> {

    /**
     * Created in initData; chip clicks rely on it already existing.
     */
    private NoteListFragment noteListFragment;

    private HomeTypeFlowLayout.HomeTypeFlowAdapter homeTypeFlowAdapter;

    /**
     * Passed on to both the embedded fragment and the search screen.
     */
    private boolean collect = false;

    /**
     * Index into the list given to the latest setViewData call; the search button sends the tag at
     * this index.
     */
    private int positionIndex = 0;

    /**
     * Both lambdas capture noteTagBeans, so the clicks and the search button always refer to the
     * list from the most recent call.
     */
    private void setViewData(final List<NoteTagBean> noteTagBeans) {
        positionIndex = 0;
        homeTypeFlowAdapter = new HomeTypeFlowLayout.HomeTypeFlowAdapter(this, noteTagBeans);
        homeTypeFlowAdapter.setOnItemClickListener((flowLayout, position) -> {
            // Remembers the selected tag for search. It is reset when the tag list is
            // replaced.
            positionIndex = position;
            noteListFragment.updateTag(noteTagBeans.get(position).getId());
        });
        binding.layoutHomeFlow.setAdapter(homeTypeFlowAdapter);
        binding.layoutSearch.setOnClickListener(v -> {
            Intent intent = new Intent(this, NoteSearchActivity.class);
            intent.putExtra("key_entity_content", noteTagBeans.get(positionIndex));
            intent.putExtra("collect", collect);
            startActivity(intent);
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_note_list_more;
    }

    @Override
    public int initVariableId() {
        return BR.noteCollectModel;
    }

    @Override
    public NoteListMoreViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(NoteListMoreViewModel.class);
    }

    @Override
    public int getTitleRes() {
        return R.string.mine_collect_note;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (null != intent) {
            // Unchecked cast of a serializable extra; when the extra is missing, no chips are
            // built here.
            List<NoteTagBean> noteTagBeanList = (List<NoteTagBean>) intent.getSerializableExtra("key_entity_content");
            collect = intent.getBooleanExtra("collect", false);
            if (null != noteTagBeanList) {
                setViewData(noteTagBeanList);
            }
            if (collect) {
                viewModel.loadCollect();
            }
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Arguments mean homeShow 0, refresh off and init true, plus the collect flag. For
        // example, collect true makes the fragment call setCollect(true) on its view model before
        // the first refresh.
        noteListFragment = NoteListFragment.newInstance(0, false, 1, collect);
        fragmentTransaction.replace(R.id.layout_pager_content, noteListFragment);
        // commitAllowingStateLoss runs the transaction even after state has been saved, at the
        // cost of losing it on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Tags delivered by loadCollect replace any chips built from the intent.
        viewModel.noteCollectTag.observe(this, noteTagBeans -> {
            setViewData(noteTagBeans);
        });
        // Any emission shows the empty layout; the emitted content is not used.
        viewModel.empty.observe(this, content -> {
            //无收藏的时候隐藏搜索
            binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
            if (collect) {
                binding.layoutSearch.setVisibility(View.GONE);
            }
        });
        binding.layoutEmpty.textBack.setOnClickListener(v -> {
            finish();
        });
    }
}
