/*
 * Shows the custom sticker list backed by FragmentPasterCustomViewModel. Listeners and the first
 * load are set up only when the fragment was created through get() with type "3". In that case the
 * add action opens login or the image picker. Item clicks pass the image path to
 * onAddStickerListener, and selection changes go to the host's OnCustomStickerListener. Observers
 * on onDelete and afterRequest use hasData to tell the host whether to leave manage mode and
 * whether to show the manage button. Any returning activity triggers a reload. Public methods let
 * the host drive select-all, manage mode, the bar and deletion.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster;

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
import com.ixvodor.house_print.databinding.FragmentPasterCustomBinding;
import com.ixvodor.house_print.widget.base_widget.bean.PasterCustomBean;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.model.FragmentPasterCustomItemModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.model.FragmentPasterCustomViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.listener.OnCustomStickerListener;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities.ImageSelectActivity;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;

/**
 *  自定义fragment
 */
public class PasterCustomFragment extends BaseBindingFragment<FragmentPasterCustomBinding, FragmentPasterCustomViewModel> {

    /**
     * Type value that enables initData; compared with the string stored under EXTRA_TYPE.
     */
    public static final String EXTRA_PARENT_TYPE = "3";
    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    /**
     * Checked for null before each use in onClick.
     */
    private OnAddStickerListener onAddStickerListener;
    /**
     * Set by the host activity; each call site checks for null.
     */
    private OnCustomStickerListener onCustomStickerListener;

    public interface OnAddStickerListener {
        void onAddSticker(String url);
    }

    public void setOnCustomStickerListener(OnCustomStickerListener onCustomStickerListener) {
        this.onCustomStickerListener = onCustomStickerListener;
    }

    /**
     * Stores the type in the arguments, which initData reads back.
     */
    public static PasterCustomFragment get(String type) {
        PasterCustomFragment simpleFragment = new PasterCustomFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TYPE, type);
        simpleFragment.setArguments(bundle);
        return simpleFragment;
    }

    @Override
    public FragmentPasterCustomViewModel initViewModel() {
        return new ViewModelProvider(this,WidgetFactory.get()).get(FragmentPasterCustomViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_paster_custom;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        // Arguments are read without a null check, so the fragment must be built through get().
        String type = getArguments().getString(EXTRA_TYPE);
        if (EXTRA_PARENT_TYPE.equals(type)) {
            // Registers a handler that opens the manage screen for request code 1000; its return
            // reaches onActivityResult, which reloads the list.
            viewModel.setOnAddSelectListener(() -> startActivityForResult(new Intent(getActivity(), PasterCustomActivity.class), 1000));
            viewModel.setOnItemSelectListener(new FragmentPasterCustomItemModel.OnItemSelectListener() {
                @Override
                public void onClick(String imagePath) {
                    System.out.println("贴纸模块-编辑父模块-自定义子模块:"+imagePath);
                    if (onAddStickerListener != null) {
                        onAddStickerListener.onAddSticker(imagePath);
                    }
                }

                @Override
                public void onSelect(boolean isAll) {
                    if (onCustomStickerListener != null) {
                        onCustomStickerListener.chooseAll(viewModel.isSelectAll());
                    }
                    if (onCustomStickerListener != null) {
                        onCustomStickerListener.onItemChoose(viewModel.hasSelect());
                    }
                }
            });
            viewModel.setOnAddSelectListener(() -> {
                if (UserManager.instance().needLogin()) {
                    ARouter.getInstance().build("/app/login").navigation();
                } else {
                    // The picker is set up for a single image, with no camera requirement and no
                    // edit step.
                    Bundle bundle = new Bundle();
                    /*适用场景*/
                    bundle.putSerializable("selectType", ImageSelectActivity.IntoImageSelectType.Common);
                    /*设置图片最大选择数*/
                    bundle.putInt("limit", 1);
                    /*是否需要拍照才能使用*/
                    bundle.putBoolean("isNeedTakePhoto", false);
                    /*是否单选后编辑*/
                    bundle.putBoolean("isEditImage", false);
                    /*是否全部选择*/
                    bundle.putBoolean("showall", true);
                    Intent intent = new Intent(viewModel.getApplication(), ImageSelectActivity.class);
                    intent.putExtras(bundle);
                    // Request code 1147; the picked image is handled when onActivityResult reloads
                    // the list.
                    startActivityForResult(intent, 1147);
                    //判断有无数据，无数据时重置管理状态
                    if (viewModel.hasData()) {
                        return;
                    }
                    if (onCustomStickerListener != null) {
                        onCustomStickerListener.afterDelete();
                        onCustomStickerListener.chooseAll(false);
                        onCustomStickerListener.showManager(viewModel.hasData());
                    }
                }
            });
            // Initial load; afterRequest then tells the host whether to show the manage button.
            loadData();
        }
    }

    @Override
    public int initVariableId() {
        return BR.pasterCustomModel;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        // Fires after a deletion; while items remain, the host keeps its manage state.
        viewModel.onDelete.observe(this, v -> {
            //判断有无数据，无数据时重置管理状态
            if (viewModel.hasData()) {
                return;
            }
            if (onCustomStickerListener != null) {
                onCustomStickerListener.afterDelete();
                onCustomStickerListener.chooseAll(false);
                onCustomStickerListener.showManager(viewModel.hasData());
            }
        });
        // After each load the manage button is shown only if data exists.
        viewModel.afterRequest.observe(this, v -> {
            if (onCustomStickerListener != null) {
                onCustomStickerListener.showManager(viewModel.hasData());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on every result whatever the request or result code, so both 1000 and 1147
        // returns refresh the list.
        viewModel.loadData();
    }

    public void selectAll(boolean selectAll) {
        // The host may call this before the view model is set up; the call is then ignored.
        if (viewModel != null) {
            viewModel.selectAll(selectAll);
        }
    }

    public void showAll(boolean showAll) {
        if (viewModel != null) {
            viewModel.showAll(showAll);
        }
    }

    public void addPasterCustomBean(PasterCustomBean item, String url) {
        viewModel.addBean(item,url);
    }

    public void loadData() {
        viewModel.loadData();
    }

    public void showBar() {
        viewModel.showBarData(true);
    }

    public void hideBar() {
        viewModel.showBarData(false);
    }

    public boolean isSelectAll() {
        return viewModel.isSelectAll();
    }

    public void delete() {
        // The message depends on whether everything is selected. Only the right button deletes,
        // and the onDelete observer then updates the host.
        new AppDialogBuilder(getContext())
                .setTitle(R.string.custom_dialog_tips)
                .isShowTitle(true)
                .setRightString(R.string.stickers_delete)
                .setLeftString(R.string.mine_info_cancel)
                .setContent(getString(isSelectAll() ? R.string.custom_delete_all_sticker : R.string.custom_delete_modify_sticker))
                .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onRightClick() {
                        viewModel.delete();
                    }

                    @Override
                    public void onLeftClick() {

                    }
                }).build().show();
    }

    public void setOnItemSelectListener(FragmentPasterCustomItemModel.OnItemSelectListener itemSelectListener) {
        viewModel.setOnItemSelectListener(itemSelectListener);
    }
}
