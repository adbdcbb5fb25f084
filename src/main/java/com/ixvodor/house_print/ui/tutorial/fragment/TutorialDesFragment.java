/*
 * Shows the image pages of one machine tutorial. onCreate reads the machine bean and type from the
 * arguments, and initData asks TutorialDesViewModel to load them. For types other than "2" the
 * result arrives through onData, and the observer hands it to loadImageData. loadImageData walks
 * the list from its head and appends one zoomable image view per image URL to layoutRecyle. An
 * empty result shows the empty-tutorial layout instead.
 */
package com.ixvodor.house_print.ui.tutorial.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.company.base_library.base.fragment.BaseBindingFragment;
import com.ixvodor.house_print.GlideApp;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.TutorialMachineBean;
import com.ixvodor.house_print.bean.TutorialMachineDesBean;
import com.ixvodor.house_print.databinding.FragmentTutorialDesBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.tutorial.model.TutorialDesViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.bigImage.ImageSource;
import com.ixvodor.house_print.widget.base_widget.widget.bigImage.SubsamplingScaleImageView;

import java.util.List;

/**
 * 教程
 */
public class TutorialDesFragment extends BaseBindingFragment<FragmentTutorialDesBinding, TutorialDesViewModel> {

    /**
     * Bundle keys written by newInstance and read back in onCreate; both sides must use the same
     * keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Machine whose tutorial is shown; loadDes reads its machine type, so it must be set before
     * initData runs.
     */
    private TutorialMachineBean tutorialMachineDesBean;
    private String desType;
    /**
     * Set by the onData observer and consumed in place by loadImageData, which removes entries
     * from the front until the list is empty.
     */
    private List<TutorialMachineDesBean> tutorialMachineDesBeanList;

    public TutorialDesFragment() {
        // Required empty public constructor
    }

    /**
     * Loads every image of desBean into layoutRecyle, then drops the head of
     * tutorialMachineDesBeanList and repeats with the next entry. desBean must be that head,
     * because remove(0) discards it. A null bean ends the chain. A bean without images is dropped
     * and the chain moves on to the next entry.
     */
    private void loadImageData(TutorialMachineDesBean desBean) {
        if (desBean == null) {
            return;
        }
        if (TextUtils.isEmpty(desBean.getImages())) {
            tutorialMachineDesBeanList.remove(0);
            loadImageData(tutorialMachineDesBeanList.isEmpty() ? null : tutorialMachineDesBeanList.get(0));
            return;
        }
        binding.layoutRecyle.getWidth();
        // Images are a comma-separated string, so "a.png,b.png" starts two separate loads.
        String[] urls = desBean.getImages().split(",");
        for (String imgUrl : urls) {
            // Glide loads asynchronously, so views are appended as each bitmap finishes, in an
            // order that may differ from the URL order, and the loop does not wait for them.
            GlideApp.with(getContext()).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // scale each image to the container width, keeping its aspect ratio
                    int perWidth = binding.layoutRecyle.getWidth();
                    // Aspect ratio as width over height; for an 800x400 bitmap in a 1080-wide
                    // container, rw is 2.0 and h is 540.
                    float rw = (float) resource.getWidth() / resource.getHeight();
                    int h = (int) (perWidth / rw);
                    Bitmap bitmap = Bitmap.createScaledBitmap(resource, perWidth, h, true);
                    // Height is read back from the scaled bitmap so the layout params match the
                    // bitmap exactly.
                    h = bitmap.getHeight();
                    SubsamplingScaleImageView biv = new SubsamplingScaleImageView(getContext());
                    biv.setImage(ImageSource.bitmap(bitmap));
                    ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(perWidth, h);
                    biv.setLayoutParams(lp);
                    binding.layoutRecyle.addView(biv);
                }
            });
        }
        // The head is removed as soon as its requests are queued, not when they complete, so the
        // next entry's loads start immediately.
        tutorialMachineDesBeanList.remove(0);
        if (!tutorialMachineDesBeanList.isEmpty()) {
            loadImageData(tutorialMachineDesBeanList.get(0));
        } else {
            loadImageData(null);
        }
    }

    /**
     * Arguments go into a Bundle and are read back in onCreate. machineBean is stored with
     * putSerializable.
     */
    public static TutorialDesFragment newInstance(TutorialMachineBean machineBean, String desType) {
        TutorialDesFragment fragment = new TutorialDesFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, machineBean);
        args.putString(ARG_PARAM2, desType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParam() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tutorial_des;
    }

    @Override
    public int initVariableId() {
        return BR.tuModel;
    }

    @Override
    public void initData() {
        // For types other than "2", loadDes answers through onData, which initViewObservable
        // handles.
        viewModel.loadDes(tutorialMachineDesBean, desType);
    }

    @Override
    public void initViewObservable() {
        // Observer is bound to this fragment's lifecycle; each delivered list replaces the field
        // and starts a new pass from its first entry.
        viewModel.onData.observe(this, tutorialMachineDesBeans -> {
            tutorialMachineDesBeanList = tutorialMachineDesBeans;
            if (!tutorialMachineDesBeanList.isEmpty()) {
                loadImageData(tutorialMachineDesBeanList.get(0));
            } else {
                // A successful but empty result shows a placeholder rather than leaving the
                // container blank.
                View view = getLayoutInflater().inflate(R.layout.layout_tutorial_empty, null);
                binding.layoutRecyle.addView(view);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built by newInstance; otherwise both fields
        // stay null.
        if (getArguments() != null) {
            tutorialMachineDesBean = (TutorialMachineBean) getArguments().getSerializable(ARG_PARAM1);
            desType = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public TutorialDesViewModel initViewModel() {
        // Scoped to this fragment, with AppMainFactory supplying the repository the view model
        // needs.
        return new ViewModelProvider(this, AppMainFactory.get()).get(TutorialDesViewModel.class);
    }

    @Override
    public int getTitleRes() {
        return 0;
    }
}
