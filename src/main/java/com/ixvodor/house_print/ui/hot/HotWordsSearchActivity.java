/*
 * Hosts a searchable hot-word list in HotWordsListS2Fragment beneath a search box in the title
 * bar, and mirrors every selected word as a chip in a HotWordsVerticalScrollFlowLayout. The
 * fragment's selection listener and the chip click handler both update the view model's selection
 * list, so the list, the chips and the selected count stay in step. Words passed in through
 * EXTRA_JSON are preselected only after the fragment reports that loading is complete. Back and
 * cancel return the chips' selection as JSON. The view model's printEvent drives toPrintPreview,
 * which either opens the editor preview with a generated label template or offers to connect a
 * printer.
 */
package com.ixvodor.house_print.ui.hot;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.utils.DensityUtils;
import com.company.base_library.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityHotSearchBinding;
import com.ixvodor.house_print.ui.hot.view.HotWordsVerticalScrollFlowLayout;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.HotListBean;
import com.ixvodor.house_print.widget.base_widget.event.HotWordsCancelEvent;
import com.ixvodor.house_print.widget.base_widget.event.HotWordsCountEvent;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.utils.CreateHotWordsJson;
import com.ixvodor.house_print.widget.base_widget.utils.LabelSpecsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.SearchEditText;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.house_print.widget.base_widget.widget.expandabletextviewlibrary.model.UUIDUtils;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HotWordsSearchActivity extends BaseBindingActivity<ActivityHotSearchBinding,HotWordsSearchViewModel> implements SearchEditText.EditClickListener {

    /**
     * Intent extra key used in both directions: incoming it holds a JSON array of HotListBean to
     * preselect, and outgoing it carries the current selection back to the caller.
     */
    public static final String EXTRA_JSON = "EXTRA_JSON";


    private HotWordsListS2Fragment hotWordsListFragment;
    /**
     * Holds the chips for the current selection; handleBack reads its getSelectList, so whatever
     * it holds is what the caller receives.
     */
    private HotWordsVerticalScrollFlowLayout flowLayout;

    @Override
    public int getTitleRes() {
        return R.string.word_print_search;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hot_search;
    }

    @Override
    public int initVariableId() {
        return 83;
    }

    @Override
    public void initData() {
        hotWordsListFragment = HotWordsListS2Fragment.instanceBySearch();
        // A bean without an id gets one from UUIDUtils because chip clicks find their bean by
        // calling getId().equals(id), which needs a non-null id. The view model is updated before
        // the count event is posted, so getSelectCount already includes this change.
        hotWordsListFragment.setOnHotWordItemSelectedListener((bean, isSelect) -> {
            if (TextUtils.isEmpty(bean.getId())) {
                bean.setId(UUIDUtils.getUuid(8));
            }
            viewModel.showSelectStateByS2(bean, isSelect);
            EventBus.getDefault().post(new HotWordsCountEvent(viewModel.getSelectCount()));
            if (isSelect) {
                flowLayout.addItem(bean);
            } else {
                flowLayout.removeItem(bean, null);
            }
        });
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.layout_search, hotWordsListFragment);
        // commitAllowingStateLoss lets the commit go through even after state has been saved, at
        // the cost that the fragment may be missing when the activity is restored.
        transaction.commitAllowingStateLoss();
        getSimpleTitleBarBuilder()
                .inflateCenterView(R.layout.layout_accept_search)
                .setLeftVisible(false)
                .setRightVisible(true);

        // The search box lives in the center view inflated into the title bar, so it has to be
        // found through the title bar builder.
        SearchEditText inpuInputTxt = (SearchEditText) getSimpleTitleBarBuilder().findViewById(R.id.input_search);
        // Padding is 25dp left, 11dp top, 15dp right and 15dp bottom, each converted to pixels for
        // this screen's density.
        inpuInputTxt.setPadding((int) DensityUtils.dip2px(this, 25), (int) DensityUtils.dip2px(this, 11), (int) DensityUtils.dip2px(this, 15), (int) DensityUtils.dip2px(this, 15));
        inpuInputTxt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        inpuInputTxt.setEditClickListener(this);
        inpuInputTxt.setHint(R.string.word_input_search);
        // Applied from API 29 on, because setTextCursorDrawable does not exist on earlier
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            inpuInputTxt.setTextCursorDrawable(getResources().getDrawable(R.drawable.shape_cursor));
        }
        inpuInputTxt.setFocusable(true);
        inpuInputTxt.setFocusableInTouchMode(true);
        inpuInputTxt.requestFocus();
        // The keyboard is requested 200 ms after the focus request rather than at once.
        inpuInputTxt.postDelayed(() -> {
            KeyboardManager.showSoftKeyBoard(HotWordsSearchActivity.this, inpuInputTxt);
        }, 200);
        // The left area is hidden, so its finish listener only takes effect if the area is made
        // visible again.
        getSimpleTitleBarBuilder().findViewById(R.id.layout_left).setVisibility(View.GONE);
        getSimpleTitleBarBuilder().findViewById(R.id.layout_left)
                .setOnClickListener(view -> finish());
        // handleBack must run before finish so that the result is already set when the activity
        // closes.
        getSimpleTitleBarBuilder().findViewById(R.id.text_cancel).setOnClickListener(view -> {
            KeyboardManager.hideSoftKeyBoard(this);
            handleBack();
            finish();
        });
        flowLayout =  findViewById(R.id.layout_hot_words_flow);
        // The clicked chip's id is looked up in the view model's selection list, and an id that is
        // not found is ignored. The fragment is then given the new count and the removed bean
        // through direct calls rather than through the EventBus.
        flowLayout.setOnItemClickListener((view, position, id) -> {
            HotListBean bean =
                    viewModel.getSelectList().stream().filter(hotListBean -> hotListBean.getId().equals(id)).findFirst().orElse(null);
            if (null != bean) {
                 flowLayout.removeItem(bean, ()-> viewModel.showDeleteCommand.execute());
                viewModel.showSelectStateByS2(bean, false);
                hotWordsListFragment.notifySelectCountEvent(new HotWordsCountEvent(viewModel.getSelectCount()));
                hotWordsListFragment.notifyCancelItemEvent(new HotWordsCancelEvent(bean));
            }
        });
        // handleIntent waits for the fragment's load callback, so the flow layout binding and the
        // preselected words are applied only once the list data exists.
        hotWordsListFragment.setOnLoadCompleteCallback(() -> {
            handleIntent(getIntent());
        });

    }


    /**
     * Binds the flow layout to the fragment on every call. The chips and the selection list are
     * reset only when the extra parses to a non-empty list, so a null intent, a blank string or an
     * empty array leaves them as they are.
     */
    private void handleIntent(Intent intent) {
        hotWordsListFragment.bindingFlowLayout(flowLayout);
        if (null != intent) {
            String json = intent.getStringExtra(EXTRA_JSON);
            if (!TextUtils.isEmpty(json)) {
                List<HotListBean> hotListBeans = GsonUtils.fromJson(json, new TypeToken<List<HotListBean>>() {
                }.getType());
                if (null != hotListBeans && !hotListBeans.isEmpty()) {
                    flowLayout.resetItem(hotListBeans); //显示已选的内容
                    viewModel.resetSelectList(hotListBeans);//重置选择列表
                }
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every list the view model emits on printEvent is routed into the print preview flow.
        viewModel.printEvent.observe(this, this::toPrintPreview);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed closes the activity, so back navigation
        // also returns the selection.
        handleBack();
        super.onBackPressed();
    }

    /**
     * Always reports RESULT_OK, even when nothing is selected.
     */
    private void  handleBack() {
        String json = GsonUtils.toJson(flowLayout.getSelectList());
        Intent intent = new Intent();
        intent.putExtra(EXTRA_JSON, json);
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * A null or empty list returns silently. A connection is accepted only when the application
     * reports the device as connected and a Bluetooth device is present; otherwise a dialog offers
     * to go and connect one.
     */
    private void toPrintPreview(List<HotListBean> hotListBeans) {
        if (null == hotListBeans) {
            return;
        }
        if (hotListBeans.isEmpty()) {
            return;
        }
        ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
        if (application.isDeviceIsConnect() && application.getBluetoothDevice() != null) {
            //判断是不是S1系列标签纸
            if (LabelSpecsUtils.get().checkS1SeriesLabelErrorWithDialog(this, false)) return;

            // The label number is read from the printer check info under labelTypeNumber. An empty
            // value shows a toast, but the lookup below still runs.
            String labelNo = (String) application.getCovertPrinterCheckInfo().get(PrintService.AutoCheckStatus.labelTypeNumber);
            if (TextUtils.isEmpty(labelNo)) {
                ToastUtils.showShortSafe(R.string.edit_label_abnormal_tosat);
            }
            // If no label matches the number, the first local S1 label is used without a toast.
            // When a match is found, its size and name are shown in a toast 500 ms later.
            GapChooseContentBean gapChooseContentBean = LabelSpecsUtils.get().queryGapLabelInfoByS1Series(this, labelNo);
            if (null == gapChooseContentBean) {
                gapChooseContentBean = LabelSpecsUtils.get().getS1SeriesLocalFirstLabel(this);
            }else {
                String labelSize = gapChooseContentBean.formatLabelSizeAndName();
               new Handler().postDelayed(()->{
                   ToastUtils.showShortSafe(getString(R.string.edit_identify_des, labelSize));
               }, 500);
            }
            // The flow aborts if neither the lookup nor the fallback yields a label, or if the
            // label has no template JSON.
            if (null == gapChooseContentBean) {
                ToastUtils.showShortSafe(R.string.edit_label_abnormal_tosat);
                return;
            }
            if (TextUtils.isEmpty(gapChooseContentBean.getJson())) {
                ToastUtils.showShortSafe(R.string.edit_label_abnormal_tosat);
                return;
            }
            GapTemplateInfo gapTemplateInfo = CreateHotWordsJson.createGapInfoByHotWords(this, gapChooseContentBean, hotListBeans);
            //跳转编辑器
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_EDITOR_TYPE", 2);
            bundle.putInt("EXTRA_EDITOR_SOURCE", 12);
            // setDate(false) changes the same bean objects the view model emitted, before they are
            // serialized.
            for (HotListBean bean : hotListBeans) {
                bean.setDate(false);
            }
            bundle.putString("EXTRA_HOT_LIST", GsonUtils.create().toJson(hotListBeans));
            // The template is handed over through IntentDataUtils under "key_entity_content",
            // outside the route bundle, while the word list travels in the bundle as
            // "EXTRA_HOT_LIST".
            IntentDataUtils.getInstance().putData("key_entity_content", GsonUtils.create().toJson(gapTemplateInfo));
            ARouter.getInstance().build("/markeditor/preview").with(bundle).navigation();
        }else {
            DialogUtils.showTipsCommonDialog(this, getString(R.string.custom_tips),
                    getString(R.string.printer_error_no_conenct), getString(R.string.mine_info_cancel),
                    getString(R.string.main_go_connect), null, v->{
                       //跳转连接界面
                        Intent intent = new Intent(this, DeviceSearchActivity.class);
                        // Confirming opens device search with auto_search set to true and a
                        // pre_search list holding the single entry "S2".
                        intent.putExtra("auto_search", true);
                        ArrayList<String> pre_device = new ArrayList<>();
                        pre_device.add("S2");
                        intent.putStringArrayListExtra("pre_search", pre_device);
                        startActivity(intent);
                    });
        }
    }

    @Override
    public HotWordsSearchViewModel initViewModel() {
        // Going through WidgetFactory lets the provider build the view model with an Application
        // and an HttpRepository.
        return new ViewModelProvider(this, WidgetFactory.get()).get(HotWordsSearchViewModel.class);
    }

    @Override
    public void clearInput() {

    }

    @Override
    public void searchData(String key) {
        // Hides the keyboard, then passes the key to the fragment. The null check covers a search
        // arriving before initData has created the fragment.
        KeyboardManager.hideSoftKeyBoard(this);
        if (hotWordsListFragment != null) {
            hotWordsListFragment.requestSearch(key);
        }
    }


}
