/*
 * Shows the user's custom stickers and reacts to taps on them. A fragment created by get() with
 * type "3" wires a tap listener into its view model and asks it to load the list. A tap on the add
 * entry sends a logged-out user to the login screen; a logged-in user goes to the customize
 * screen, started for a result. A tap on an existing sticker passes its URL to the
 * OnAddStickerListener. Any activity result reloads the list, and showBar/hideBar set the bar flag
 * through the view model.
 */
package com.ixvodor.house_print.editor.label.view.stickers.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.base.fragment.BaseBindingFragment;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentStickersCustomBinding;
import com.ixvodor.house_print.editor.label.factory.EditMarkFactory;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;

/**
 * @Description: 自定义贴纸
 */
public class StickersCustomFragment extends BaseBindingFragment<FragmentStickersCustomBinding, StickersCustomViewModel> {
    /**
     * Argument key under which get() stores the type string; initData reads it back to decide
     * whether to load anything.
     */
    public static final String EXTRA_TYPE = "EXTRA_TYPE";

    /**
     * Type value for which initData wires the tap listener and loads stickers; for any other type
     * initData does nothing.
     */
    public static final String EXTRA_PARENT_TYPE = "3";

    /**
     * Stores the type in the fragment arguments rather than a field, so the value survives when
     * the system recreates the fragment.
     */
    public static StickersCustomFragment get(String type){
        StickersCustomFragment fragment = new StickersCustomFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public interface OnAddStickerListener{
        void onAddSticker(String url);
    }

    /**
     * Gets the URL of a tapped existing sticker; while it is null such taps are ignored.
     */
    private OnAddStickerListener onAddStickerListener;

    public void hideBar(){
        viewModel.showBarData(false);
    }

    public void showBar(){
        viewModel.showBarData(true);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_stickers_custom;
    }

    @Override
    public int initVariableId() {
        return 112;
    }

    @Override
    public StickersCustomViewModel initViewModel() {
        // Scoped to this fragment through ViewModelProvider(this, …), so each fragment instance
        // gets its own view model.
        StickersCustomViewModel viewModel = new ViewModelProvider(this, EditMarkFactory.get()).get(StickersCustomViewModel.class);
        return viewModel;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        if (EXTRA_PARENT_TYPE.equals(getArguments().getString(EXTRA_TYPE))) {
            viewModel.setOnItemSelectListener(new StickersCustomItemModel.OnItemSelectListener() {
                @Override
                public void onClick(boolean isAdd, String url) {
                    System.out.println("isAdd:" + isAdd);
                    // isAdd is true for the type -1 placeholder row. The customize screen is
                    // started with request code 1723, so onActivityResult below reloads the list
                    // when it returns.
                    if (isAdd) {
                        if (UserManager.instance().needLogin()) {
                            ARouter.getInstance().build("/app/login").navigation();
                        } else {
                            ARouter.getInstance().build("/base_widget/customize").navigation(getActivity(), 1723);
                        }
                    } else {
                        if (onAddStickerListener != null)
                            onAddStickerListener.onAddSticker(url);
                    }
                }

                @Override
                public void onSelect(boolean select) {
                }
            });
            // Runs after the listener is set because displayData copies the listener into each
            // item as it builds it; in the other order the items would keep the old listener.
            viewModel.loadData();
        }

    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every request and result code, so stickers added on the customize screen
        // show up after returning.
        viewModel.loadData();
    }

    public void setOnAddStickerListener(OnAddStickerListener onAddStickerListener) {
        this.onAddStickerListener = onAddStickerListener;
    }
    /**
     * Dropped if the view model does not exist yet. It reaches only items built by the next
     * loadData, because existing items keep the listener they were built with.
     */
    public void setOnItemSelectListener(StickersCustomItemModel.OnItemSelectListener listener){
        StickersCustomViewModel model = viewModel;
        if (model != null)
            model.setOnItemSelectListener(listener);
    }
}
