/*
 * Abstract base fragment for a refreshable list of collected materials. On start it loads the list
 * through the view model unless the subclass reports search mode. Clicking an item opens a reused
 * MaterialDownDialog whose callbacks route download, use, collect and uncollect actions. It
 * registers on EventBus in initParam and unregisters in onDestroy, and between those calls
 * forwards load and collect events to the view model on the main thread.
 */
package com.ixvodor.house_print.ui.material.collect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.company.base_library.base.fragment.BaseRefreshFragment;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentMaterialCollectListBinding;
import com.ixvodor.house_print.event.MaterialCollectEvent;
import com.ixvodor.house_print.ui.material.MaterialDownHelper;
import com.ixvodor.house_print.ui.material.dialog.MaterialDownDialog;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.event.MaterialLoadEvent;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public abstract class AMaterialCollectListFragment<VM extends AMaterialCollectListViewModel> extends BaseRefreshFragment<FragmentMaterialCollectListBinding, VM> {

    /**
     * Created lazily on the first item click and reused for later clicks; dismissed in onDestroy.
     */
    private MaterialDownDialog dialog;

    @Override
    protected TwinklingRefreshLayout getTwinklingRefreshLayout() {
        return binding.layoutRefresh;
    }

    /**
     * Reports the view model's noDataShow flag, and false while the view model does not exist yet.
     */
    public boolean hasData() {
        if (viewModel != null) {
            return viewModel.noDataShow.get();
        }
        return false;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_material_collect_list;
    }

    @Override
    public void initData() {
        // In search mode the list is not loaded here; it fills only after search supplies a query.
        if (!collectSearch()) {
            viewModel.requestCollectList();
        }
        // Listeners are set again on every click, so they always refer to the item req that was
        // just clicked.
        viewModel.setItemClickCallback(req -> {
            if (dialog == null) {
                dialog = new MaterialDownDialog(getActivity());
            }
            // The library type comes from the view model's current request, and 8 is passed
            // through unchanged.
            dialog.showMessage(req, viewModel.request.get().getLibraryType(), 8);
            dialog.setOnCancelCollectCallBack(() -> {
                // Uncollecting an item reloads the list so the removed entry disappears.
                viewModel.onRefresh();
            });
            dialog.setOnDownCallBack(new MaterialDownDialog.OnDownCallBack() {
                @Override
                public void tipsUnavailableByContinuous() {
                    DialogUtils.showTipsUnavailableContinuousDialog(getContext());
                }

                @Override
                public void tipsUnavailableByGap() {

                }

                @Override
                public void onDown(ElementReqTypeEntity entity) {
                    // Machine and library type are read from the view model's request at the
                    // moment of the click.
                    requestDetail(viewModel.request.get().getMachineType(), viewModel.request.get().getLibraryType(), dialog, entity);
                }

                @Override
                public void onUse() {
                    int libraryType = viewModel.request.get().getLibraryType();
                    // Library types 2 and 5 both count as frames, 3 as stickers, 4 as fonts and 1
                    // as templates; any other value logs nothing.
                    if (libraryType == 2 || libraryType == 5) {
                        AnalyticsUtils.onEvent("2.0_collect_frame_use", req.getName());
                    } else if (libraryType == 3) {
                        AnalyticsUtils.onEvent("2.0_collect_sticker_use", req.getName());
                    } else if (libraryType == 4) {
                        AnalyticsUtils.onEvent("2.0_collect_font_use", req.getName());
                    } else if (libraryType == 1) {
                        AnalyticsUtils.onEvent("2.0_collect_template_use", req.getName());
                    }
                }

                @Override
                public void onCollect(ElementReqTypeEntity entity) {
                    // The event is posted to every subscriber, including this fragment's
                    // updateCollectState, which updates the list state through the view model.
                    EventBus.getDefault().post(new MaterialCollectEvent(entity));
                }
            });
            dialog.show();
        });
    }

    public abstract boolean collectSearch();

    @Override
    public void initParam() {
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The back button in the empty view closes the host activity.
        binding.layoutEmpty.textBack.setOnClickListener(v -> getActivity().finish());
        viewModel.emptyShow.observe(this, aBoolean -> {
            Timber.e("------------" + getLifecycle().getCurrentState());
            // Only the resumed fragment hides the host's search bar, so pages of the host that are
            // not in front do not change it.
            if (getActivity() instanceof MaterialCollectActivity && getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                ((MaterialCollectActivity) getActivity()).hideSearch();
            }
        });
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public int initVariableId() {
        return 74;
    }

    /**
     * Delivered on the main thread because the view model updates UI state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLoadState(MaterialLoadEvent event) {
        // Events can arrive before the view model exists, so they are dropped until then.
        if (viewModel != null) {
            viewModel.updateState(event.getId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a still-showing dialog here keeps its window from outliving the activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Logs a download event and fetches details through the MaterialDownHelper call that matches
     * the type, using the same type mapping as onUse; an unknown type does nothing.
     */
    public void requestDetail(int machineType, int type, MaterialDownDialog dialog, ElementReqTypeEntity entity) {
        if (type == 2 || type == 5) {
            AnalyticsUtils.onEvent("2.0_collect_frame_download", entity.getName());
            MaterialDownHelper.requestBorderDetail(getActivity(), viewModel, machineType, type, dialog, entity, 8);
        } else if (type == 3) {
            AnalyticsUtils.onEvent("2.0_collect_sticker_download", entity.getName());
            MaterialDownHelper.requestStickerDetail(getActivity(), viewModel, machineType, type, dialog, entity, 8);
        } else if (type == 4) {
            AnalyticsUtils.onEvent("2.0_collect_font_download", entity.getName());
            MaterialDownHelper.requestFontDetail(getActivity(), viewModel, machineType, type, dialog, entity, 8);
        } else if (type == 1) {
            AnalyticsUtils.onEvent("2.0_collect_template_download", entity.getName());
            MaterialDownHelper.requestModelDetail(getActivity(), viewModel, machineType, type, dialog, entity, 8);
        }
    }

    /**
     * Hands the query to the view model, which is the only source of results in search mode.
     */
    public void search(String searchStr) {
        viewModel.setSearchStr(searchStr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCollectState(MaterialCollectEvent event) {
        if (viewModel != null) {
            viewModel.updateCollectState(event.getEntity());
        }
    }
}
