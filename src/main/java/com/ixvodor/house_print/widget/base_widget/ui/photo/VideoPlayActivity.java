/*
 * Plays a video full-screen from the "url" intent extra. A progress indicator shows until the
 * player is prepared, and then playback starts. The check button doubles as the play/pause
 * control: checked means paused and unchecked means playing. Tapping the parent layout shows that
 * button for two seconds. When playback completes, the button stays visible and checked. Lifecycle
 * callbacks pause playback on leaving and resume it only if the user had not paused it with the
 * button.
 */
package com.ixvodor.house_print.widget.base_widget.ui.photo;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityVideoPlayBinding;

public class VideoPlayActivity extends BaseBindingActivity<ActivityVideoPlayBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_play;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * No view model is used; initData drives the binding views directly.
     */
    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Without an intent there is no URL to play, so the screen closes at once.
        if (intent == null) {
            finish();
            return;
        }
        String url = intent.getStringExtra("url");
        try {
            binding.videoPlay.setVideoPath(url);
            binding.videoPlay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Preparation is done, so the loading indicator is removed and the control is
                    // flashed briefly as playback starts.
                    binding.searchProgress.setVisibility(View.GONE);
                    changePlayButton();
                    mediaPlayer.start();
                }
            });
            binding.videoPlay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Leaving the button checked and visible marks the video as paused, so
                    // onResume will not auto-start it. Unchecking it calls start.
                    binding.checkPlay.setChecked(true);
                    binding.checkPlay.setVisibility(View.VISIBLE);
                }
            });
            binding.layoutParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changePlayButton();
                }
            });
            binding.checkPlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    // The checked state maps to paused, so toggling the button is the only
                    // pause/play switch.
                    if (checked) {
                        binding.videoPlay.pause();
                    } else {
                        binding.videoPlay.start();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 显示播放按钮，2秒后隐藏
     */
    private void changePlayButton() {
        // Returning early while the button is visible keeps repeated taps from queuing extra hide
        // callbacks.
        if (binding.checkPlay.getVisibility() == View.VISIBLE) {
            return;
        }
        binding.checkPlay.setVisibility(View.VISIBLE);
        try {
            // The Handler binds to the calling thread's looper, which here is the UI thread from
            // view callbacks, so the hide runs on the main thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.checkPlay.setVisibility(View.GONE);
                }
            }, 2000);
        } catch (Exception ex) {

        }
    }

    @Override
    public void initViewObservable() {
        binding.imageClose.setOnClickListener(view -> finish());
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The full-screen flag is set before the base onCreate runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);// 隐藏状态栏
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // canPause guards against pausing a player that is not ready.
        if(binding.videoPlay.canPause()) {
            binding.videoPlay.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback restarts only if it is not already playing and the user has not paused it via
        // the checked button. For example, after completion the button is checked, so resuming
        // does not replay the video.
        if(!binding.videoPlay.isPlaying() && !binding.checkPlay.isChecked()) {
            binding.videoPlay.start();
        }
    }
}
