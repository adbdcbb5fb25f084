/*
 * Runs a font picker screen bound to FontSCEditorViewModel and turns that view model's live events
 * into UI actions. It shows a download confirm dialog, passes item clicks and loaded typefaces to
 * an OnItemClickListener set by the host, vibrates on long press, shows a login dialog, and opens
 * the resource screen or the font manager for a result. The host sets the gap flag through
 * setGapLabel; it defaults to false and picks both the analytics key and the resource tab index.
 * EventBus registration in initParam is undone in onDestroy, so delete and download events reach
 * the view model only in between. refreshFont reloads the list and reselects a font once loading
 * completes.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.scFont;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.PopupDialog;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentScFontEditorBinding;
import com.ixvodor.house_print.widget.base_widget.event.DeleteFontEvent;
import com.ixvodor.house_print.widget.base_widget.event.DownFontEvent;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.manager.FontManagerFragment;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FontSCEditorFragment extends BaseBindingFragment<FragmentScFontEditorBinding, FontSCEditorViewModel> {
    /**
     * Set by the host. Every use is null-checked, so clicks and load results are dropped while it
     * is unset.
     */
    private OnItemClickListener onItemClickListener;
    private PopupDialog dialog;
    private boolean isGapLabel;
    /**
     * Remembers the selection from before refreshFont reloads, so it can be chosen again when
     * refreshFont is called with a null entity.
     */
    private TypefaceEntity lastTypeface;
    private Handler handler = new Handler();

    private TotalFontManagerCallback callback;

    /**
     * Forwards to the view model, and does nothing if the view model has not been created yet.
     */
    public void chooseItem(TypefaceEntity item) {
        if (viewModel != null) {
            viewModel.chooseItem(item);
        }
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_sc_font_editor;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The device theme flag decides what the view model loads. refreshFont and
        // updateStateFromMaterial reload through this same path.
        int flag = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        viewModel.load(flag);
    }

    @Override
    public void initParam() {
        // The isRegistered guard prevents a second registration if initParam runs again, because
        // EventBus throws on a duplicate register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Built once and reused. Only the downDialogEvent observer shows it.
        dialog = new AppDialogBuilder(getActivity())
                .setContent(getString(R.string.edit_font_need_load))
                .setShowRightCloseImage(false)
                .setTopMarginLeft(false)
                .setLeftString(getString(R.string.barcode_show_chart_no))
                .setRightString(getString(R.string.barcode_show_chart_yes))
                .isShowTitle(false)
                .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        // Reads the latest downDialogEvent value, so the confirm button only works
                        // after an item has been posted there. The analytics key depends on the
                        // theme and the label type.
                        FontSCEditorItemViewModel value =  viewModel.downDialogEvent.getValue();
                        String name = value.observableField.get().getName();
                        // The two-inch theme is checked first, so on that theme the gap flag is
                        // ignored. For example, a gap label on a two-inch device logs the SC1 key.
                        if ("THEME_TWO_INCH".equals(DeviceUtils.getThemeForDevice(BaseApplication.get()))) {
                            AnalyticsUtils.onEvent("2.0_SC1gapedit_font_download", name);
                        } else if (isGapLabel()) {
                            AnalyticsUtils.onEvent("2.0_gapedit_font_download", name);
                        } else {
                            AnalyticsUtils.onEvent("2.0_continuityedit_font_download", name);
                        }
                        viewModel.downFont(value);
                    }
                })
                .build();
    }

    @Override
    public void initViewObservable() {
        // Shows the download confirm dialog every time downDialogEvent emits. The confirm button
        // logs the download event and starts the download.
        viewModel.downDialogEvent.observe(this, (FontSCEditorItemViewModel itemViewModel) -> {
            dialog.show();
        });
        viewModel.itemClickEvent.observe(this, item -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
        binding.viewOperationTextFontMore.setOnClickListener(v -> {
            int index;
            Bundle bundle = new Bundle();
            // Sets the resource screen tab index: 3 for gap labels and 4 otherwise, but always 3
            // on the two-inch theme. For example, a continuous label on a two-inch device gets 3.
            index = isGapLabel() ? 3 : 4;
            if (DeviceUtils.getDeviceForTheme(getContext()) == DeviceUtils.DEVICE_THEME_TWO_INCH) {
                index = 3;
            }
            bundle.putInt("index", index);
            bundle.putBoolean("isGap", isGapLabel());
            // Only the class of the routed fragment is used. Its canonical name opens it inside a
            // container activity with request code 1020.
            BaseBindingFragment fragment = (BaseBindingFragment) ARouter.getInstance().build("/app/resource").navigation();
            Class<? extends BaseBindingFragment> aClass = fragment.getClass();
            startContainerActivityForResult(aClass.getCanonicalName(),
                    bundle,
                    1020);
        });
        viewModel.jumpToManagerEvent.observe(this, param -> {
            // The callback runs before the state reset and before the font manager is launched
            // with KEY_DATA false and request code 1523.
            if (callback != null) {
                callback.onTotal();
            }
            // 重置状态
            resetManagerSate();
            Bundle bundle = new Bundle();
            bundle.putBoolean("KEY_DATA", false);
            startContainerActivityForResult(
                    FontManagerFragment.class.getCanonicalName(),
                    bundle,
                    1523);
        });
        viewModel.jumpToLoginEvent.observe(this, param -> {
            DialogUtils.showLoginDialog(getActivity());
        });
        viewModel.longClickEvent.observe(this, param -> {
            // Vibrates for 10 milliseconds as feedback for a long press.
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);//可震动的
            vibrator.vibrate(10);
        });
        viewModel.useLoadTypefaceData.observe(this, typeface -> {
            // Null emissions are dropped, so onLoadSuccess only ever receives a real typeface.
            if (null == typeface) {
                return;
            }
            if (null != onItemClickListener) {
                onItemClickListener.onLoadSuccess(typeface);
            }
        });
    }

    public boolean isGapLabel() {
        return isGapLabel;
    }

    public void setCallback(TotalFontManagerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataByDelete(DeleteFontEvent event) {
        int fontId = event.getFontId();
        viewModel.refreshDataByDelete(fontId);
    }

    public void refreshFont(TypefaceEntity entity) {
        // Captures the current selection before initData reloads. When nothing is selected,
        // lastTypeface keeps whatever it held before.
        if (null != viewModel.selectItemViewModel && null != viewModel.selectItemViewModel.observableField) {
            lastTypeface = viewModel.selectItemViewModel.observableField.get();
        }
        initData();
        // Reselection waits for the load-complete callback. The passed entity is chosen if
        // present, otherwise the remembered one.
        viewModel.setOnLoadComplete(() -> {
            if (null != entity) {
                chooseItem(entity);
            } else {
                chooseItem(lastTypeface);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFontByDownId(DownFontEvent event) {
        int fontId = event.getFontId();
        viewModel.refreshDataByDownId(fontId);
    }

    public void resetManagerSate() {
        viewModel.resetManagerSate();
    }

    public void setGapLabel(boolean gapLabel) {
        isGapLabel = gapLabel;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void updateStateFromMaterial() {
        initData();
    }

    @Override
    public FontSCEditorViewModel initViewModel() {
        // The view model is created through WidgetFactory and scoped to this fragment.
        return new ViewModelProvider(this, WidgetFactory.get()).get(FontSCEditorViewModel.class);
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    public interface TotalFontManagerCallback {
        void onTotal();
    }

    public interface OnItemClickListener {
        void onItemClick(TypefaceEntity entity);

        void onLoadSuccess(TypefaceEntity entity);
    }
}
