/*
 * Screen for managing custom stickers. It sets up the title bar with a right-side toggle that
 * flips the view model's showAll flag, and it hands picked-image results to the view model. The
 * back button sets RESULT_OK before finishing.
 */
package com.ixvodor.house_print.editor.label.ui.manager.sticker;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityManangerStickerBinding;
import com.ixvodor.house_print.editor.label.factory.EditMarkFactory;

public class ManagerStickerActivity extends BaseBindingActivity<ActivityManangerStickerBinding, ManagerStickerViewModel> {


    @Override
    public int getTitleRes() {
        return R.string.stickers_customize;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mananger_sticker;
    }

    @Override
    public void initData() {
        getSimpleTitleBarBuilder().inflateRightView(R.layout.layout_head_add_sticker);
        getSimpleTitleBarBuilder().setRightVisible(true);
        getSimpleTitleBarBuilder().setLeftClickListener(view -> {
            setResult(RESULT_OK);
            finish();
        });
        TextView view = getSimpleTitleBarBuilder().findViewById(R.id.manger_sticker_manager);
        view.setOnClickListener(v -> {
            // The toggle does nothing unless showAll holds a value, which avoids unboxing null on
            // the next line.
            if (viewModel.showAll == null || viewModel.showAll.get() == null)
                return;
            boolean flag = viewModel.showAll.get();
            viewModel.showAll.set(!flag);
            // The label reads cancel while manage mode is on (the new value true) and manage when
            // it is off.
            view.setText(!flag ? R.string.mine_info_cancel : R.string.feedback_manage);
        });
    }


    /**
     * 接收上一个页面赋值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its requestCode or resultCode, is passed with its intent to the
        // view model, which does all the checking.
        viewModel.onActivityResult(this, data);
    }

    @Override
    public int initVariableId() {
        return 66;
    }

    @Override
    public ManagerStickerViewModel initViewModel() {
        // Obtained through ViewModelProvider with the EditMarkFactory factory rather than
        // constructed directly.
        return new ViewModelProvider(this, EditMarkFactory.get()).get(ManagerStickerViewModel.class);
    }


}
