/*
 * Shows the image-print choice screen, whose two tappable areas both open ImageSelectActivity with
 * a Bundle of options. The image area asks for a single choice of one image. The splicing area
 * asks for multiple choice of up to five images with photo taking turned off. Layout and title
 * come from resources, and no view model is supplied.
 */
package com.ixvodor.house_print.editor.sc.ui.image.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ImageChooseBinding;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities.ImageSelectActivity;

public class ImagePrintChooseFragment extends BaseBindingFragment<ImageChooseBinding, BaseViewModel> {

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_image_print_choose;
    }

    @Override
    public int getTitleRes() {
        return R.string.image_print;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {
        // One Bundle is shared by both listeners, so keys survive between clicks; the single-image
        // click removes isNeedTakePhoto so the false value left by a splicing click does not carry
        // over.
        Bundle bundle = new Bundle();
        binding.layoutImage.setOnClickListener(v -> {
            bundle.putSerializable("selectType", ImageSelectActivity.IntoImageSelectType.SingleChoice);
            bundle.putInt("limit", 1);
            bundle.remove("isNeedTakePhoto");
            bundle.putBoolean("showall", true);
            startActivity(ImageSelectActivity.class, bundle);
        });

        binding.layoutSplicing.setOnClickListener(v -> {
            bundle.putSerializable("selectType", ImageSelectActivity.IntoImageSelectType.MultipleChoice);
            bundle.putInt("limit", 5);
            bundle.putBoolean("showall", true);
            bundle.putBoolean("isNeedTakePhoto", false);
            startActivity(ImageSelectActivity.class, bundle);
        });
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }
}
