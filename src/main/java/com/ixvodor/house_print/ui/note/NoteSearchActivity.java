/*
 * Search screen that embeds a NoteListFragment filtered by the tag received in the intent and
 * forwards each query from the title-bar field to it. initData builds the fragment without an
 * initial load, then replaces the centre of the title bar with the search layout. It wires both
 * the left area and the cancel text to close the screen. The activity registers itself as the
 * field's EditClickListener, so searchData hands each query to the fragment's search method.
 */
package com.ixvodor.house_print.ui.note;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.NoteTagBean;
import com.ixvodor.house_print.databinding.ActivityNoteSearchBinding;
import com.ixvodor.house_print.widget.base_widget.widget.SearchEditText;

public class NoteSearchActivity extends BaseBindingActivity<ActivityNoteSearchBinding, BaseViewModel> implements SearchEditText.EditClickListener {

    /**
     * Stays null until initData runs with an intent, which is why searchData checks it.
     */
    private NoteListFragment noteListFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_note_search;
    }

    @Override
    public int initVariableId() {
        // This screen binds no layout variable, and initViewModel likewise supplies no view model.
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public int getTitleRes() {
        return R.string.custom_login_welcome;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        NoteTagBean noteTagBean = null;
        boolean collect = false;
        if (null != intent) {
            noteTagBean = (NoteTagBean) intent.getSerializableExtra("key_entity_content");
            collect = intent.getBooleanExtra("collect", false);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Passing 0 for param4 sets the fragment's init to false, and homeShow stays at its
            // default of 0, so the fragment skips its initial refresh.
            noteListFragment = NoteListFragment.newInstance(noteTagBean.getId(), 0, collect);
            fragmentTransaction.replace(R.id.layout_note_search, noteListFragment);
            fragmentTransaction.commitAllowingStateLoss();
            // The search layout must be inflated into the title bar before the findViewById calls
            // below can find the input, left area and cancel views.
            getSimpleTitleBarBuilder().inflateCenterView(R.layout.layout_accept_search)
                    .setLeftVisible(false)
                    .setRightVisible(true);
            SearchEditText input = (SearchEditText) getSimpleTitleBarBuilder().findViewById(R.id.input_search);
            input.setHint(R.string.mine_collect_search_placeholder);
            input.setEditClickListener(this);
            getSimpleTitleBarBuilder().findViewById(R.id.layout_left).setOnClickListener(v -> finish());
            getSimpleTitleBarBuilder().findViewById(R.id.text_cancel).setOnClickListener(v -> finish());
        }
    }

    /**
     * Clearing the field needs no action here.
     */
    @Override
    public void clearInput() {

    }

    @Override
    public void searchData(String searchString) {
        // Skips queries that arrive before the fragment has been created.
        if (null != noteListFragment) {
            noteListFragment.search(searchString);
        }
    }
}
