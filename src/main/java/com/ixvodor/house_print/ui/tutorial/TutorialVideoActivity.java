/*
 * Plays one tutorial video in a looping Jzvd player backed by the IJK media engine, with the video
 * taken from a TutorialMachineDesBean in the launching intent. The status bar is made translucent
 * over the top layout, back presses go to the player first, and all players are released when the
 * activity pauses.
 */
package com.ixvodor.house_print.ui.tutorial;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;

import cn.jzvd.JZMediaIjk;
import cn.jzvd.Jzvd;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.utils.StatusBarColor;
import com.jaeger.library.StatusBarUtil;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.TutorialMachineDesBean;
import com.ixvodor.house_print.databinding.ActivityTutorialVideoBinding;

public class TutorialVideoActivity extends BaseBindingActivity<ActivityTutorialVideoBinding,BaseViewModel> {
    /**
     * Extra key for the serializable TutorialMachineDesBean; its value is lowercase, unlike the
     * key of the same name in TutorialDesAllActivity.
     */
    public static final String BEAN = "bean";

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tutorial_video;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if(null!= intent){
            TutorialMachineDesBean bean = (TutorialMachineDesBean) intent.getSerializableExtra(BEAN);
            binding.layoutVideo.setLooping(true);
            binding.layoutVideo.setUp(bean.getVideoUrl(), bean.getVideoName(), 0, JZMediaIjk.class);
            binding.layoutVideo.startVideoAfterPreloading();
        }
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.layoutTop);
        StatusBarColor.setStatusTextColor(true,this);
        binding.imageBack.setOnClickListener(v->finish());
    }

    @Override
    public void initParam() {
        super.initParam();
        // These are static fields on Jzvd, so the orientations set here apply to every player in
        // the process, not just to this screen's.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;//全屏时设置
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;//非全屏时设置
    }


    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumes the press, for example by leaving
        // full screen, and in that case the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}
