/*
 * Shows label categories as tabs over a pager so the user can pick a label. initData first wires
 * the title bar's right button to a device screen. It then registers an observer on the view
 * model's list event, copies launch extras into the view model and finally calls loadData. The
 * observer builds one custom tab per GapChooseBean, hands the same list to GapBackAdapter and
 * links tab and pager selection both ways. changeItem is the single place that styles a tab as
 * selected or unselected.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityGapChooseBinding;
import com.ixvodor.house_print.databinding.LayoutGapChooseBinding;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseBean;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceInfoActivity;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapBackAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapBackViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;
import com.ixvodor.utils_lib.StringKeyConstants;
import com.ixvodor.utils_lib.data.IntentDataUtils;

public class GapChooseBackActivity extends BaseBindingActivity<ActivityGapChooseBinding, GapBackViewModel> {

    /**
     * Created inside the list observer, so it stays null until the first list arrives.
     */
    private GapBackAdapter gapBackAdapter;

    @Override
    public int getTitleRes() {
        return R.string.edit_choose_label;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gap_choose;
    }

    @Override
    public int initVariableId() {
        return BR.gapViewModel;
    }

    @Override
    public GapBackViewModel initViewModel() {
        return new ViewModelProvider(this, WidgetFactory.get()).get(GapBackViewModel.class);
    }

    @Override
    public void initData() {
        getSimpleTitleBarBuilder()
                .inflateRightView(R.layout.layout_right_view)
                .setRightClickListener(view -> {
                    ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
                    // Opens the search screen only when all three checks find nothing: the device
                    // is not flagged connected, no Bluetooth device is stored and DeviceUtils
                    // returns no device. If any one of them finds a device, the device info screen
                    // opens instead.
                    if (!application.isDeviceIsConnect() && (application.getBluetoothDevice() == null) && DeviceUtils.getConnectDevice(application) == null) {
                        startActivity(new Intent(this, DeviceSearchActivity.class));
                    } else {
                        startActivity(new Intent(this, DeviceInfoActivity.class));
                    }
                });
        binding.textDes.setText(Html.fromHtml(getString(R.string.edit_label_choose_tips)));
        viewModel.listSingleLiveEvent.observe(this, (list) -> {
            // One tab per list entry, in list order; an empty list adds no tabs.
            for (int i = 0; i < list.size(); i++) {
                LayoutGapChooseBinding layout = LayoutGapChooseBinding.inflate(LayoutInflater.from(GapChooseBackActivity.this), null, false);
                GlueTabLayout.Tab tab = binding.layoutTab.newTab();
                tab.setCustomView(layout.getRoot());
                GapChooseBean gapChooseBean = list.get(i);
                // The selection listener is attached only after this loop, so the first tab's
                // selected styling is applied directly here.
                if (i == 0) {
                    changeItem(layout.getRoot(), true);
                }
                layout.textTabName.setText(gapChooseBean.getTypeName());
                binding.layoutTab.addTab(tab);
            }
            // A single category needs no tab strip, so it is hidden unless there are at least two
            // entries.
            binding.layoutTab.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
            binding.layoutPager.setAdapter(gapBackAdapter = new GapBackAdapter(this));
            gapBackAdapter.setGapChooseBeans(list);
            // A zero-height indicator with a transparent color hides the stock underline;
            // selection is shown through changeItem's image_bottom instead.
            binding.layoutTab.setSelectedTabIndicatorHeight((int) DensityUtils.dip2px(baseApplication, 0));
            binding.layoutTab.setSelectedTabIndicatorColor(getResources().getColor(android.R.color.transparent));
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius((int) DensityUtils.dip2px(baseApplication, 2));
            binding.layoutTab.setSelectedTabIndicator(gradientDrawable);
            binding.layoutTab.setUnboundedRipple(true);
            binding.layoutTab.setTabIndicatorWidth(0.5f);
            // more than four tabs scroll, otherwise they are fixed
            if (list.size() > 4) {
                binding.layoutTab.setTabMode(0);
            } else {
                binding.layoutTab.setTabMode(1);
            }
            // Pager swipes move the tab selection, and the tab listener below moves the pager,
            // keeping both on the same index.
            binding.layoutPager.addOnPageChangeListener(new GlueTabLayout.TabLayoutOnPageChangeListener(binding.layoutTab));
            binding.layoutTab.addOnTabSelectedListener(new GlueTabLayout.BaseOnTabSelectedListener() {
                @Override
                public void onTabSelected(GlueTabLayout.Tab tab) {
                    // Tabs built here always carry a custom view; the guard keeps changeItem from
                    // looking up child views on a tab without one.
                    if (tab.getCustomView() == null) return;
                    binding.layoutPager.setCurrentItem(tab.getPosition());
                    View customView = tab.getCustomView();
                    changeItem(customView, true);
                }

                @Override
                public void onTabUnselected(GlueTabLayout.Tab tab) {
                    if (tab.getCustomView() == null) return;
                    View customView = tab.getCustomView();
                    changeItem(customView, false);
                }

                @Override
                public void onTabReselected(GlueTabLayout.Tab tab) {
                }
            });
        });
        // Extras are copied before loadData so the view model already holds them when it loads.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                viewModel.htmlData = extras.getString("HTML_GAP_JSON");
                viewModel.isJumpToPreview = extras.getBoolean("EXTRA_JSON_PRINT");
            }
            // Without the extra, dataFrom is set to 2; jsonSource below falls back to -1 when its
            // extra is absent.
            int from = intent.getIntExtra(StringKeyConstants.EXTRA_FROM_SOURCE, 2);
            viewModel.dataFrom.set(from);
        }
        if (getIntent() != null) {
            viewModel.jsonSource = getIntent().getIntExtra("EXTRA_JSON_SOURCE", -1);
        }
        viewModel.loadData();
    }

    /**
     * Expects a view inflated from the tab layout that holds text_tab_name and image_bottom. True
     * gives the dark text color and shows the image; false gives the grey color and removes the
     * image from layout.
     */
    private void changeItem(View view, boolean isChange) {
        TextView textView = view.findViewById(R.id.text_tab_name);
        textView.setTextColor(getResources().getColor(isChange ? R.color.color_323150 : R.color.color_a4a9b6));
        ImageView imageView = view.findViewById(R.id.image_bottom);
        imageView.setVisibility(isChange ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        IntentDataUtils.getInstance().getData("key_entity_content");
    }

    @Override
    public int resetBackgroundColor() {
        return getColor(R.color.color_f6f7f9);
    }
}
