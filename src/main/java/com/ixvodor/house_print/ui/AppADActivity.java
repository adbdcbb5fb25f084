/*
 * Splash-ad screen: it reads the cached open-ad list and shows only its first entry in a banner. A
 * once-a-second countdown on the main thread shows the seconds left, then a skip label, and
 * finally opens MainActivity. Tapping the ad may open a web page or an outside viewer and stops
 * the countdown, so onResume sends the user on when they come back; canJump and jump() keep
 * MainActivity from being started twice.
 */
package com.ixvodor.house_print.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.ixvodor.house_print.GlideApp;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityAppAdactivityBinding;
import com.ixvodor.house_print.ui.material.bean.MaterialItemBannerBean;
import com.ixvodor.house_print.ui.web.WebActivity;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.utils_lib.CacheUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifImageView;

public class AppADActivity extends BaseBindingActivity<ActivityAppAdactivityBinding, BaseViewModel> {

    /**
     * Countdown subscription created in initData; onDestroy disposes it so that no tick or
     * completion runs after the screen is gone.
     */
    private Disposable disposable;
    /**
     * canJump gates jump() so MainActivity starts only once. It turns true once skipping is
     * allowed, when the countdown completes, or when the screen is resumed after the ad
     * countdown was stopped.
     */
    private boolean canJump = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_app_adactivity;
    }

    @Override
    public void initParam() {
        super.initParam();
        setUpImmersiveFullScreenWithCutout();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (disposable != null && disposable.isDisposed()) {
            canJump = true;
            jump();
        }
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    private void jump() {
        if (!canJump) return;
        canJump = false;
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void initData() {
        // The cached value is a JSON array; only its first element is used, both for the banner
        // and for the countdown length.
        List<MaterialItemBannerBean> bannerList = JSON.parseArray(CacheUtils.FLAG_APP_OPEN_AD.getValue(this), MaterialItemBannerBean.class);
        List<MaterialItemBannerBean> beans = new ArrayList<>();
        beans.add(bannerList.get(0));

        binding.layoutBanner.setBannerData(R.layout.layout_app_ad, beans);
        binding.layoutBanner.loadImage((banner, model, view, position) -> {
            MaterialItemBannerBean bean = beans.get(position);
            GifImageView imageGif = view.findViewById(R.id.image_gif);
            if (imageGif != null) {
                String localPath = bean.getLocalPath();
                // A downloaded local copy is preferred; with no local path, the remote image
                // address is loaded.
                if (TextUtils.isEmpty(localPath)) {
                    localPath = bean.getImage();
                }

                GlideApp.with(this).load(localPath).into(imageGif);
            }
        });
        binding.layoutBanner.setOnItemClickListener((banner, model, view, position) -> {
            MaterialItemBannerBean bean = beans.get(position);
            // Only entries with jumpFlag 1 navigate: jumpType 1 opens WebActivity with title and
            // url extras, and jumpType 2 hands the url to whatever app handles a VIEW intent.
            if (bean.getJumpFlag() == 1) {
                if (bean.getJumpType() == 1) {
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("title", bean.getName());
                    intent.putExtra("url", bean.getUrl());
                    startActivity(intent);
                }
                if (bean.getJumpType() == 2) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(bean.getUrl());
                    intent.setData(content_url);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Nothing opened, so the countdown goes on to MainActivity.
                        e.printStackTrace();
                        return;
                    }
                }

                // Stopping the countdown keeps it from moving on to MainActivity while the user is
                // away; onResume makes the jump on return.
                disposable.dispose();
            }

            // Logged for every tap that gets this far, including entries that do not navigate.
            AnalyticsUtils.onEvent("2.0_open_click", bean.getName());
        });

        int count = bannerList.get(0).getCountdown();

        binding.layoutText.setText(count + "s");
        // intervalRange emits 0 to count-1, the first at once and then one per second, and
        // completes after the last; a count of 0 completes at once and jumps straight away.
        disposable = Flowable.intervalRange(0, count, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(num -> {
                    // tips is the number of seconds left: with count 5, num 0 and 1 show 5s and
                    // 4s, and from num 2 (tips 3, equal to count-2) skipping is allowed and the
                    // skip label shows.
                    long tips = count - num;
                    if (tips <= (count - 2)) {
                        canJump = true;
                        binding.layoutText.setText(R.string.custom_jump_step);
                    } else {
                        binding.layoutText.setText((count - num) + "s");
                    }
                })
                .doOnComplete(() -> {
                    // Completion sets the flag itself, so the jump happens even when count is
                    // under 3 and skipping never opened.
                    canJump = true;
                    jump();
                })
                .subscribe();

        binding.layoutText.setOnClickListener(v -> {
            if (!canJump) return;
            // Disposing first cancels the countdown, so its completion cannot call jump a second
            // time.
            disposable.dispose();
            jump();
        });
    }
}
