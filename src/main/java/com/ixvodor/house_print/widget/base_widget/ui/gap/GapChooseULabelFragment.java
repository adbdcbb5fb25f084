/*
 * Lists labels in a left category and right content layout and reacts to the user's choice in the
 * view model. Factory methods store flags and source numbers as arguments, and initData reads them
 * back, loads the data and optionally preselects a label. Observers turn view model events into
 * calls on OnGapEditorListener. Outside preview mode, a choice instead navigates to the gap editor
 * with the chosen background path and label size. The host sets the listener, and every listener
 * call is skipped while it is null.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.base.fragment.BaseBindingFragment;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentGapChooseULabelBinding;
import com.ixvodor.house_print.ui.key.template.GapTemplateCustomManager;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseViewRightAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseULabelLeftItemModel;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseULabelViewModel;
import com.ixvodor.utils_lib.StringKeyConstants;
import com.ixvodor.utils_lib.data.IntentDataUtils;

public class GapChooseULabelFragment extends BaseBindingFragment<FragmentGapChooseULabelBinding, GapChooseULabelViewModel> {

    private OnGapEditorListener listener;
    private boolean isToPreview;
    /**
     * These are field defaults, but initData overwrites both whenever arguments exist.
     * Bundle.getInt returns 0 for a missing key, so a fragment built without these arguments ends
     * up with 0 rather than 2 or -1.
     */
    private int dateFrom = 2;
    private int jsonSource = -1;


    public static GapChooseULabelFragment newInstance(boolean gapLabel) {
        GapChooseULabelFragment fragment = new GapChooseULabelFragment();
        Bundle args = new Bundle();
        args.putBoolean("gapLabel",gapLabel);
        fragment.setArguments(args);
        return fragment;
    }

    public OnGapEditorListener getListener() {
        return listener;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_gap_choose_u_label;
    }

    @Override
    public int initVariableId() {
        return BR.chooseLabelviewModel;
    }

    @Override
    public GapChooseULabelViewModel initViewModel() {
        return new ViewModelProvider(this, WidgetFactory.get()).get(GapChooseULabelViewModel.class);
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        binding.recyclerRightLabelContent.setAdapter(new GapChooseViewRightAdapter(getContext()));
        if (getArguments() != null) {
            // Missing boolean keys read as false; loadData gets gapLabel before any preselection
            // is applied.
            boolean gapLabel = getArguments().getBoolean("gapLabel");
            viewModel.loadData(gapLabel);
            String chooseLabelSize = getArguments().getString("chooseLabelSize");
            int chooseLabelId = getArguments().getInt("chooseLabelId");
            dateFrom = getArguments().getInt("dateFrom");
            // Read from the EXTRA_FROM_SOURCE key, which is where the four-argument int factory
            // stores its jsonSource.
            jsonSource = getArguments().getInt(StringKeyConstants.EXTRA_FROM_SOURCE);
            isToPreview = getArguments().getBoolean("isToPreview");
            boolean isGapEditorPage = getArguments().getBoolean("isGapEditorPage");
            // Preselection runs only when chooseLabelSize was supplied, which only the factory
            // taking a String does.
            if (chooseLabelSize != null) {
                viewModel.chooseItem(chooseLabelSize, chooseLabelId);
            }
            viewModel.setGapEditorPage(isGapEditorPage);
        }
    }

    @Override
    public void initViewObservable() {
        // The event carries no value; it only asks the host to close.
        viewModel.gotoEditor.observe(this, (unused) -> {
            if (listener != null) {
                listener.closeDialog();
            }
        });
        viewModel.editorChangeLabel.observe(this, (gapChooseContentBean -> {
            if (listener != null && viewModel.getChooseLeftModel() != null) {
                String backgrounds = gapChooseContentBean.getBackgroundUrl();
                // Only the first comma-separated entry is used as the path: "a.png,b.png" gives
                // "a.png", and a value with no comma is used whole.
                String[] split = backgrounds.split(",");
                GapChooseULabelLeftItemModel chooseLeftModel = viewModel.getChooseLeftModel();
                listener.chooseULabel(split[0], gapChooseContentBean, chooseLeftModel.observableField.get().getLabelSize());
            }
        }));
        viewModel.onChooseEvent.observe(this, (gapChooseContentBean -> {
            // In preview mode the chosen bean goes to the host unchanged; otherwise this fragment
            // opens the editor itself.
            if (isToPreview) {
                if (listener != null) {
                    listener.jumpPageByChoose(gapChooseContentBean);
                }
            } else {
                String backgrounds = gapChooseContentBean.getBackgroundUrl();
                String[] split = backgrounds.split(",");
                Bundle bundle = new Bundle();
                // The label size comes from the currently chosen left item, so a left item must be
                // selected when this event fires.
                bundle.putSerializable("u1_type", viewModel.getChooseLeftModel().observableField.get().getLabelSize());
                bundle.putSerializable("content", gapChooseContentBean);
                bundle.putString("path", split[0]);
                // jsonSource goes through IntentDataUtils under EXTRA_JSON_SOURCE rather than in
                // the route bundle.
                IntentDataUtils.getInstance().putData(StringKeyConstants.EXTRA_JSON_SOURCE, jsonSource);
                bundle.putBoolean("EXTRA_SINGLE_LABEL", true);
                bundle.putInt(StringKeyConstants.EXTRA_FROM_SOURCE, dateFrom);
                // Cleared right before navigating, so whatever GapTemplateCustomManager held is
                // gone when the editor route opens.
                GapTemplateCustomManager.get().clear();
                ARouter.getInstance()
                        .build("/markeditor/gap")
                        .with(bundle)
                        .navigation();
            }
        }));
    }

    public void setListener(OnGapEditorListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks a host implements. closeDialog answers the gotoEditor event, and chooseULabel
     * answers editorChangeLabel with the first background path and the chosen left item's label
     * size. jumpPageByChoose receives choices in preview mode.
     */
    public interface OnGapEditorListener {
        void closeDialog();

        void chooseULabel(String path, GapChooseContentBean gapChooseContentBean, String chooseULabelName);

        void jumpPageByChoose(GapChooseContentBean gapChooseContentBean);
    }

    /**
     * Preview-mode factory; dateFrom and jsonSource are not set here.
     */
    public static GapChooseULabelFragment newInstance(boolean isToPreview, boolean gapLabel) {
        GapChooseULabelFragment fragment = new GapChooseULabelFragment();
        Bundle args = new Bundle();
        args.putBoolean("isToPreview", isToPreview);
        args.putBoolean("gapLabel",gapLabel);
        fragment.setArguments(args);
        return fragment;
    }

    public static GapChooseULabelFragment newInstance(int dateFrom ,boolean gapLabel) {
        GapChooseULabelFragment fragment = new GapChooseULabelFragment();
        Bundle args = new Bundle();
        args.putInt("dateFrom", dateFrom);
        args.putBoolean("gapLabel",gapLabel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the two-argument int factory plus isGapEditorPage, which initData passes to
     * setGapEditorPage.
     */
    public static GapChooseULabelFragment newInstance(int dateFrom , boolean isGapEditorPage,boolean gapLabel) {
        GapChooseULabelFragment fragment = new GapChooseULabelFragment();
        Bundle args = new Bundle();
        args.putInt("dateFrom", dateFrom);
        args.putBoolean("isGapEditorPage", isGapEditorPage);
        args.putBoolean("gapLabel",gapLabel);
        fragment.setArguments(args);
        return fragment;
    }

    public static GapChooseULabelFragment newInstance(int dateFrom ,int jsonSource, boolean isGapEditorPage,boolean gapLabel) {
        GapChooseULabelFragment fragment = new GapChooseULabelFragment();
        Bundle args = new Bundle();
        args.putInt("dateFrom", dateFrom);
        args.putInt(StringKeyConstants.EXTRA_FROM_SOURCE, jsonSource);
        args.putBoolean("isGapEditorPage", isGapEditorPage);
        args.putBoolean("gapLabel",gapLabel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This is the only factory that presets a selection; initData calls chooseItem with the size
     * and id.
     */
    public static GapChooseULabelFragment newInstance(boolean isGapEditorPage, String chooseLabelSize, int chooseLabelId,boolean gapLabel) {
        Bundle args = new Bundle();
        args.putString("chooseLabelSize", chooseLabelSize);
        args.putInt("chooseLabelId", chooseLabelId);
        args.putBoolean("isGapEditorPage", isGapEditorPage);
        args.putBoolean("gapLabel",gapLabel);
        GapChooseULabelFragment fragment = new GapChooseULabelFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
