/*
 * Shows the "all materials" page and routes what the user does on it. lazyLoadData installs a
 * fresh MaterialAllAdapter and checks the network, then either asks the view model to request data
 * or shows the no-data state. The view model drives the fragment through LiveData commands: tab
 * changes go to the listener, banner taps open a web page, and the four material commands go
 * through showDownDialog to a shared MaterialDownDialog. The fragment is an EventBus subscriber
 * from initParam until onDestroy, and it passes each MaterialLoadEvent on to the view model.
 */
package com.ixvodor.house_print.ui.material.fragment.all;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.http.NetworkUtil;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentMaterialAllBinding;
import com.ixvodor.house_print.event.MaterialCollectEvent;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.material.adapter.MaterialAllAdapter;
import com.ixvodor.house_print.ui.material.bean.MaterialItemBannerBean;
import com.ixvodor.house_print.ui.material.dialog.MaterialDownDialog;
import com.ixvodor.house_print.ui.material.listener.IChangeTabListener;
import com.ixvodor.house_print.ui.material.viewmodel.all.MaterialAllViewModel;
import com.ixvodor.house_print.ui.web.WebActivity;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.event.MaterialLoadEvent;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.utils_lib.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 素材-全部
 *
 */

public class MaterialAllFragment extends BaseBindingFragment<FragmentMaterialAllBinding, MaterialAllViewModel> {
    /**
     * Only the one-argument constructor sets this; after the no-argument constructor it stays
     * null, which is why the changeTab observer checks it.
     */
    private IChangeTabListener listener;
    /**
     * Set to true when lazyLoadData finds no network and cleared when a request starts;
     * checkFirstLoadErrorByNetwork reads it to decide whether to retry.
     */
    private boolean isFirstLoadErrorByNetwork;
    /**
     * Created the first time it is needed and then reused for all four material types; each use
     * installs a new callback on it.
     */
    private MaterialDownDialog borderDialog;

    public MaterialAllFragment() {
    }

    public MaterialAllFragment(IChangeTabListener listener) {
        this.listener = listener;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public MaterialAllViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get())
                .get(MaterialAllViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 67;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_material_all;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initParam() {
        // EventBus throws if the same subscriber is registered twice, so registration only happens
        // when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        // The retry button runs the whole load again, including the network check and the adapter
        // reset.
        binding.layoutEmptyRefresh.textRefresh.setOnClickListener(v -> {
            lazyLoadData();
        });
        viewModel.changeTab.observe(this, integer -> {
            if (listener != null) {
                listener.changeTab(integer);
            }
        });
        // Every banner tap is logged first. Navigation happens only when the url is non-empty and
        // jumpFlag is non-zero. A jumpType of 1 opens WebActivity with title and url extras, 2
        // hands the url to any app that handles ACTION_VIEW, and any other value does nothing.
        viewModel.bannerCommand.observe(this, bean -> {
            AnalyticsUtils.onEvent("2.0_material_banner_click", bean.getName());
            if (!TextUtils.isEmpty(bean.getUrl()) && bean.getJumpFlag() != 0) {
                if (bean.getJumpType() == 1) {
                    Intent webIntent = new Intent(getActivity(), WebActivity.class);
                    webIntent.putExtra("title", bean.getName());
                    webIntent.putExtra("url", bean.getUrl());
                    startActivity(webIntent);
                } else if (bean.getJumpType() == 2) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(bean.getUrl());
                    intent.setData(content_url);
                    // ACTION_VIEW throws ActivityNotFoundException when no installed app can
                    // handle the URI; catching it turns that case into a logged stack trace
                    // instead of a crash.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The theme is read once here and captured by all four observers as the machine argument;
        // the dialog callbacks read the theme again from the context at click time.
        int deviceTheme = DeviceUtils.getDeviceForTheme(getActivity());
        // The codes 1 to 4 select the model, border, sticker and font texts and analytics keys
        // inside showDownDialog.
        viewModel.modelCommand.observe(this, entity -> {
            showDownDialog(entity, deviceTheme, 1);
        });
        viewModel.borderCommand.observe(this, entity -> {
            showDownDialog(entity, deviceTheme, 2);
        });
        viewModel.stickerCommand.observe(this, entity -> {
            showDownDialog(entity, deviceTheme, 3);
        });
        viewModel.fontCommand.observe(this, entity -> {
            showDownDialog(entity, deviceTheme, 4);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This mirrors the registration in initParam, so after destruction the subscriber methods
        // stop receiving events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN delivery runs the handler on the UI thread. The null check skips events that arrive
     * before initViewModel has produced a view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLoadState(MaterialLoadEvent event) {
        if (viewModel != null) {
            viewModel.updateState(event.getId(), event.getMaterialType());
        }
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        // A new adapter replaces the old one on every load, including retries from the refresh
        // button and checkFirstLoadErrorByNetwork.
        binding.materialAllRecyclerView.setAdapter(new MaterialAllAdapter());
        // When offline, the fragment records the failure, shows the no-data layout and a toast,
        // and hides the progress bar with showBar false. It returns without sending any request.
        if (!NetworkUtil.isNetworkAvailable(getActivity())) {
            isFirstLoadErrorByNetwork = true;
            viewModel.noDataError.set(true);
            Toast.makeText(getActivity(), R.string.custom_net_error, Toast.LENGTH_SHORT).show();
            viewModel.showBar.set(false);
            return;
        }
        viewModel.noDataError.set(false);
        isFirstLoadErrorByNetwork = false;
        viewModel.request();
    }

    /**
     * Stops with a toast when offline. Otherwise it picks the load-failure text for materialType
     * (a code outside 1 to 4 leaves it empty) and asks the view model for the detail. The detail
     * comes back in the lambda, which fills the shared dialog, wires its actions and shows it. For
     * example, type 3 picks the sticker failure text, and its download is logged as
     * "2.0_material_sticker_download", or the SC1 key on a two-inch device.
     */
    public void showDownDialog(ElementReqTypeEntity entity, int machine, int materialType) {
        if (!NetworkUtil.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), R.string.custom_net_error, Toast.LENGTH_LONG).show();
            return;
        }
        String errorMessage = "";
        switch (materialType) {
            case 1:
                errorMessage = getString(R.string.material_load_model_fail);
                break;
            case 2:
                errorMessage = getString(R.string.material_load_border_fail);
                break;
            case 3:
                errorMessage = getString(R.string.material_load_sticker_fail);
                break;
            case 4:
                errorMessage = getString(R.string.material_load_font_fail);
                break;
        }
        // entity1 is the detail the dialog displays and the one onUse logs; onDown instead logs
        // the entity the dialog passes back.
        viewModel.requestDetail(machine, materialType, errorMessage, entity, entity1 -> {
            if (borderDialog == null) {
                borderDialog = new MaterialDownDialog(getActivity());
            }
            borderDialog.showMessage(entity1, materialType, 6);
            // The callback is replaced on each showing, so the dialog's actions always use this
            // call's materialType, machine and entity1.
            borderDialog.setOnDownCallBack(new MaterialDownDialog.OnDownCallBack() {
                @Override
                public void onDown(ElementReqTypeEntity elementReqTypeEntity) {
                    // The download goes through the view model with the same machine and type, and
                    // the dialog is passed along; the trailing 6 matches the value given to
                    // showMessage.
                    viewModel.requestDetail(machine, materialType, borderDialog, elementReqTypeEntity, 6);
                    int deviceTheme = DeviceUtils.getDeviceForTheme(getContext());
                    // A two-inch theme switches only the sticker and font keys to the SC1
                    // variants; the template and frame keys stay the same.
                    boolean newTwoInch = deviceTheme == DeviceUtils.DEVICE_THEME_TWO_INCH;
                    String analyticsUtilsKey = "2.0_material_template_download";
                    switch (materialType) {
                        case 1:
                            analyticsUtilsKey = "2.0_material_template_download";
                            break;
                        case 2:
                            analyticsUtilsKey = "2.0_material_frame_download";
                            break;
                        case 3:
                            analyticsUtilsKey = newTwoInch ? "2.0_SC1material_sticker_download" : "2.0_material_sticker_download";
                            break;
                        case 4:
                            analyticsUtilsKey = newTwoInch ? "2.0_SC1material_font_download" : "2.0_material_font_download";
                            break;
                    }
                    // Font downloads log just the name. Other types log the name, "|", then the
                    // converted attr of entity1, the detail entity, rather than of the entity
                    // passed to onDown.
                    AnalyticsUtils.onEvent(analyticsUtilsKey, materialType == 4 ? elementReqTypeEntity.getName() : elementReqTypeEntity.getName() + "|" + StringUtils.covertMaterialStates(entity1.getAttr()));
                }

                @Override
                public void onUse() {
                    String name = "2.0_material_template_use";
                    int deviceTheme = DeviceUtils.getDeviceForTheme(getContext());
                    boolean newTwoInch = deviceTheme == DeviceUtils.DEVICE_THEME_TWO_INCH;
                    switch (materialType) {
                        case 1:
                            name = "2.0_material_template_use";
                            break;
                        case 2:
                            name = "2.0_material_frame_use";
                            break;
                        case 3:
                            name = newTwoInch ? "2.0_SC1material_sticker_use" : "2.0_material_sticker_use";
                            break;
                        case 4:
                            name = newTwoInch ? "2.0_SC1material_font_use" : "2.0_material_font_use";
                            break;
                    }
                    AnalyticsUtils.onEvent(name, materialType == 4 ? entity1.getName() : entity1.getName() + "|" + StringUtils.covertMaterialStates(entity1.getAttr()));
                }

                @Override
                public void onCollect(ElementReqTypeEntity elementReqTypeEntity) {
                    // The collect is broadcast as a MaterialCollectEvent;
                    // MaterialBorderChildFragment subscribes to it to refresh its own collect
                    // state.
                    EventBus.getDefault().post(new MaterialCollectEvent(elementReqTypeEntity));
                }

                @Override
                public void tipsUnavailableByContinuous() {
                    // Only the continuous case shows a tips dialog; tipsUnavailableByGap below
                    // does nothing.
                    DialogUtils.showTipsUnavailableContinuousDialog(getContext());
                }

                @Override
                public void tipsUnavailableByGap() {
                }
            });
            borderDialog.show();
        });
    }

    /**
     * Retries the load only when the last attempt stopped for lack of network; after a load that
     * did send a request, a call does nothing.
     */
    public void checkFirstLoadErrorByNetwork() {
        if (isFirstLoadErrorByNetwork) {
            lazyLoadData();
        }
    }

    /**
     * A single-method callback that delivers a detail ElementReqTypeEntity; because it has one
     * method it can be given as a lambda.
     */
    public interface IDetailsRequestListener {
        void onDetails(ElementReqTypeEntity entity);
    }
}
