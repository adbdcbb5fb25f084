/*
 * Shows gap label categories in a pager and sends a chosen label to the gap editor route. The host
 * sets the fields before `initData` runs. `initData` then moves the arguments, `idsList` and a
 * wrapper around the host listener into the view model, and starts loading. When the view model
 * reports a pick through `IJumpEditorListener`, `contains` decides between going to the editor at
 * once and asking first in a dialog. `dataFrom` and `contains` are read at click time, so later
 * setter calls still apply to them. `jumpSearch` hands the loaded content list to
 * `GapLocalSearchActivity`.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.dialog.AppDialogBuilder;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentGapLabelChooseNewBinding;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseNewAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.gap.listener.OnGapLabelChooseListener;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapLabelChooseNewViewModel;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GapLabelChooseNewFragment extends BaseBindingFragment<FragmentGapLabelChooseNewBinding, GapLabelChooseNewViewModel> {
    private OnGapLabelChooseListener onGapLabelChooseListener;
    /**
     * 数据来自哪里，-1 表示未设置。
     */
    private int dataFrom = -1;
    /**
     * Handed to the view model only once, in `initData`, so `setIdsList` must be called before
     * that to have any effect.
     */
    private Set<Integer> idsList = new HashSet<>();
    /**
     * When false, each pick asks for confirmation before opening the editor.
     */
    private boolean contains = true;

    /**
     * Stores the editor flag under "key" and the URL under "url", which `initData` reads back.
     */
    public static GapLabelChooseNewFragment getInstance(boolean isGapEditor, String chooseUrl) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("key", isGapEditor);
        bundle.putString("url", chooseUrl);
        GapLabelChooseNewFragment fragment = new GapLabelChooseNewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_gap_label_choose_new;
    }

    @Override
    public int initVariableId() {
        return BR.gapViewModel;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }


    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        // The pager adapter is created empty here, and the view model drives its content through
        // the binding.
        GapChooseNewAdapter adapter = new GapChooseNewAdapter();
        binding.layoutPager.setAdapter(adapter);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String chooseUrl = bundle.getString("url");
            // Defaults to false if the argument is missing. A fragment built without `getInstance`
            // has no bundle at all, so the view model keeps its own defaults.
            boolean isGapEditor = bundle.getBoolean("key", false);
            viewModel.setGapEditorPage(isGapEditor);
            viewModel.setChooseUrl(chooseUrl);
        }
        // Wraps the host listener only if one was set before `initData`. A listener set later goes
        // straight to the view model via `setOnGapLabelChooseListener`. The wrapper reads the
        // field on each call, so it forwards to whatever listener the field holds at that moment.
        if (onGapLabelChooseListener != null) {
            viewModel.setOnGapLabelChooseListener(new OnGapLabelChooseListener() {
                @Override
                public void jumpEditorPage() {
                    onGapLabelChooseListener.jumpEditorPage();
                }

                @Override
                public void loadFinish(List<GapChooseLabelNewBean> list) {
                    onGapLabelChooseListener.loadFinish(list);
                }

                @Override
                public void onChoose(GapChooseLabelNewBean model, GapChooseLabelNewBean.GapLabelListEntityListDTO index) {
                    onGapLabelChooseListener.onChoose(model, index);
                }
            });
        }
        // The idsList is passed to the view model before `loadData` so the first load can use it.
        viewModel.setIdsList(idsList);
        viewModel.loadData();
        viewModel.setiJumpEditorListener(new IJumpEditorListener() {
            @Override
            public void jump(GapChooseLabelNewBean bean, GapChooseLabelNewBean.GapLabelListEntityListDTO gapLabelListEntityListDTO) {
                // Tapping the dialog's left button does nothing. The right button runs the same
                // navigation as the direct path below, but it logs no analytics event.
                if (!contains) {
                    new AppDialogBuilder(getContext()).isShowTitle(false).setContent(getString(R.string.edit_change_label)).setLeftString(R.string.mine_info_cancel).setRightString(R.string.mine_info_sure).onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {
                            Bundle bundle = new Bundle();
                            bundle.putString("path", gapLabelListEntityListDTO.getBackgroundUrl());
                            if (dataFrom != -1) {
                                bundle.putInt("KEY_DATA_FROM", dataFrom);
                            }
                            // The label group and entry are passed through `IntentDataUtils` under
                            // "type" and "content", while the route bundle carries only the
                            // background path and the optional data source.
                            IntentDataUtils.getInstance().putData("type", bean);
                            IntentDataUtils.getInstance().putData("content", gapLabelListEntityListDTO);
                            ARouter.getInstance().build("/editor2inch/gap").with(bundle).navigation();
                            // The listener is read from the view model, so it may be the wrapper
                            // from `initData` or one set later through
                            // `setOnGapLabelChooseListener`.
                            if (viewModel.getOnGapLabelChooseListener() != null) {
                                viewModel.getOnGapLabelChooseListener().jumpEditorPage();
                            }
                        }
                    }).build().show();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("path", gapLabelListEntityListDTO.getBackgroundUrl());
                if (dataFrom != -1) {
                    bundle.putInt("KEY_DATA_FROM", dataFrom);
                }
                // 仅在未设置选择监听时记录统计
                if (onGapLabelChooseListener == null) {
                    // The three values are joined with no separator. For example, width 40, height
                    // 30 and name "A" give "4030A".
                    AnalyticsUtils.onEvent("2.0_SC1home_jingang_click", "" + gapLabelListEntityListDTO.getWidth() + "" + gapLabelListEntityListDTO.getHeight() + gapLabelListEntityListDTO.getName());
                }
                IntentDataUtils.getInstance().putData("type", bean);
                IntentDataUtils.getInstance().putData("content", gapLabelListEntityListDTO);
                ARouter.getInstance().build("/editor2inch/gap").with(bundle).navigation();
                if (viewModel.getOnGapLabelChooseListener() != null) {
                    viewModel.getOnGapLabelChooseListener().jumpEditorPage();
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Keeps the pager on whichever index the view model posts.
        viewModel.onChooseIndex.observe(this, integer -> binding.layoutPager.setCurrentItem(integer));
    }


    public void jumpSearch() {
        if (viewModel == null)
            return;
        Intent intent = new Intent(getContext(), GapLocalSearchActivity.class);
        // The cast only succeeds if the view model's list implementation is Serializable.
        intent.putExtra(GapLocalSearchActivity.KEY_LOCAL_LIST, (Serializable) viewModel.getContentList());
        startActivity(intent);
    }


    public void setDataFrom(int dataFrom) {
        this.dataFrom = dataFrom;
    }

    public void setIdsList(Set<Integer> idsList) {
        this.idsList = idsList;
    }

    public void setContains(boolean contains) {
        this.contains = contains;
    }

    public void setOnGapLabelChooseListener(OnGapLabelChooseListener onGapLabelChooseListener) {
        this.onGapLabelChooseListener = onGapLabelChooseListener;
        // If the view model exists yet, it gets the listener directly; otherwise `initData` wraps
        // the field later.
        if (viewModel != null) {
            viewModel.setOnGapLabelChooseListener(onGapLabelChooseListener);
        }
    }

    public void updateChooseUrl(String url) {
        if (viewModel == null) {
            return;
        }
        viewModel.updateChooseUrl(url);
    }

    @Override
    public GapLabelChooseNewViewModel initViewModel() {
        return new ViewModelProvider(this, WidgetFactory.get()).get(GapLabelChooseNewViewModel.class);
    }

    public interface IJumpEditorListener {
        void jump(GapChooseLabelNewBean bean, GapChooseLabelNewBean.GapLabelListEntityListDTO content);
    }

    public int getLeftID() {
        // Returns 0 before the binding exists.
        return binding != null ? binding.layoutLeft.getId() : 0;
    }
}
