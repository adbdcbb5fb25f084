/*
 * Shows the list of tutorial machines: it gets the view model through ViewModelProvider with the
 * app's shared factory, and initData attaches a TutorialMachineAdapter to the recycler before
 * asking the view model to load the tutorials.
 */
package com.ixvodor.house_print.ui.tutorial;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityTutorialMachineBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.tutorial.adapter.TutorialMachineAdapter;
import com.ixvodor.house_print.ui.tutorial.model.TutorialMachineViewModel;

public class TutorialMachineActivity extends BaseBindingActivity<ActivityTutorialMachineBinding, TutorialMachineViewModel> {

    @Override
    public int initVariableId() {
        return BR.tuModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tutorial_machine;
    }

    @Override
    public TutorialMachineViewModel initViewModel() {
        // Scoped to this activity, so the same view model instance survives configuration changes
        // such as rotation.
        return new ViewModelProvider(this, AppMainFactory.get()).get(TutorialMachineViewModel.class);
    }

    @Override
    public int resetBackgroundColor() {
        return getColor(R.color.color_f6f7f9);
    }

    @Override
    public int getTitleRes() {
        return R.string.mine_course_machine;
    }

    @Override
    public void initData() {
        // The adapter is set before loadTutorial so the recycler already has one when the loaded
        // items come in.
        binding.layoutRecyle.setAdapter(new TutorialMachineAdapter());
        viewModel.loadTutorial();
    }
}
