/*
 * Screen for managing the user's custom stickers, opened by route path or by class. Its view model
 * holds the list fragment, and this activity registers itself as that fragment's
 * OnCustomStickerListener. The fragment's callbacks (afterDelete, chooseAll, showManager,
 * onItemChoose) then keep the title bar, the select-all row and the delete button in step with the
 * list. The title bar's right button toggles a manage mode in which items show selection controls.
 * Leaving by back or by the left title button sets RESULT_OK.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityPasterCustomBinding;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.model.PasterCustomViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.listener.OnCustomStickerListener;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;

/**
 *  自定义列表界面
 */
@Route(path = "/base_widget/customize")
public class PasterCustomActivity extends BaseBindingActivity<ActivityPasterCustomBinding, PasterCustomViewModel> implements OnCustomStickerListener {

    public static final int EXTRA_REQUEST = 1425;

    /**
     * Whether select-all is on; the select-state icon and resetItemForSelect mirror it.
     */
    boolean isOperation = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_paster_custom;
    }

    @Override
    public int initVariableId() {
        return BR.pasterCustomModel;
    }

    @Override
    public int getTitleRes() {
        return R.string.stickers_customize;
    }

    @Override
    public void initData() {
        getSimpleTitleBarBuilder().setRightText(R.string.feedback_manage);
        getSimpleTitleBarBuilder().setRightClickListener(view -> {
            // showState is the mode before this tap. For example, false means manage mode is being
            // entered: showAll becomes true, the button reads cancel and the select-all row
            // appears.
            Boolean showState = viewModel.showAll.get();
            viewModel.showAll.set(!showState);
            getSimpleTitleBarBuilder().setRightText(showState ? R.string.feedback_manage : R.string.mine_info_cancel);
            getSimpleTitleBarBuilder().setRightTextColor(getResources().getColor(showState ? R.color.color_323150 : R.color.color_8e6be1));
            binding.pasterCustomSelectAll.setVisibility(showState ? View.GONE : View.VISIBLE);
            // Entering manage mode disables delete until onItemChoose reports a selected item.
            binding.pasterCustomDeleteText.setEnabled(showState);
            viewModel.resetItemForShow(!showState);
            // On leaving manage mode, select-all is cleared so that re-entering starts with
            // nothing selected.
            if (showState) {
                isOperation = false;
                binding.pasterCustomSelectStateIcon.setBackgroundResource(R.mipmap.ic_error_list_un);
                viewModel.resetItemForSelect(isOperation);
            }
        });
        getSimpleTitleBarBuilder().setLeftClickListener(v -> {
            // The fragment that launched this screen reloads its list in its own onActivityResult.
            setResult(RESULT_OK);
            finish();
        });
        binding.pasterCustomSelectAllOperation.setOnClickListener(v -> {
            // Toggles select-all for every item, and enables delete only while all are selected,
            // until onItemChoose changes it.
            isOperation = !isOperation;
            binding.pasterCustomDeleteText.setEnabled(isOperation);
            binding.pasterCustomSelectStateIcon.setBackgroundResource(isOperation ? R.mipmap.ic_error_list : R.mipmap.ic_error_list_un);
            viewModel.resetItemForSelect(isOperation);
        });
        //判断是否登陆
        if (UserManager.instance().needLogin()) {
            // Navigation to login does not stop setup; the rest of initData still runs.
            ARouter.getInstance().build("/app/login").navigation();
        }
        //数据
        viewModel.fragmentField.get().setOnCustomStickerListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result data is passed on whatever the request or result code.
        viewModel.onActivityResult(this, data);
    }

    @Override
    public void afterDelete() {
        viewModel.showAll.set(false);
        getSimpleTitleBarBuilder().setRightText(getResources().getString(R.string.feedback_manage));
        binding.pasterCustomSelectAll.setVisibility(View.GONE);
        binding.pasterCustomDeleteText.setEnabled(false);
        viewModel.resetItemForShow(false);
        getSimpleTitleBarBuilder().setRightTextColor(getResources().getColor(R.color.color_323150));
    }

    @Override
    public void chooseAll(boolean all) {
        isOperation = all;
        binding.pasterCustomSelectStateIcon.setBackgroundResource(all ? R.mipmap.ic_error_list : R.mipmap.ic_error_list_un);
    }

    @Override
    public void showManager(boolean show) {
        // An empty string hides the manage button when there is no data.
        getSimpleTitleBarBuilder().setRightText(show ? getResources().getString(R.string.feedback_manage) : "");
    }

    @Override
    public void onItemChoose(boolean hasSelect) {
        binding.pasterCustomDeleteText.setEnabled(hasSelect);
    }

    @Override
    public PasterCustomViewModel initViewModel() {
        // The view model comes from WidgetFactory rather than the default factory.
        return new ViewModelProvider(this, WidgetFactory.get()).get(PasterCustomViewModel.class);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
