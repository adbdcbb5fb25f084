/*
 * A JzvdStd player with its own layout, a speed button, and an extra bottom bar shown only in
 * fullscreen. The speed is an index from 0 to 6 into a fixed table running from 0.5x to 2x. Each
 * tap on the button steps the index, and the speed is reapplied whenever playback enters the
 * playing state. The index is written to slot 0 of the data source's objects array and read back
 * when the player goes fullscreen. setUp copies the looping flag into the data source, and
 * completion in fullscreen skips the base completion handling.
 */
package com.ixvodor.house_print.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

import com.ixvodor.house_print.R;

import timber.log.Timber;

/**
 * Video player with a speed button. The chosen speed index is kept in jzDataSource.objects[0], so it
 * survives switching between normal and fullscreen.
 */
public class AppVideoView extends JzvdStd {

    TextView tvSpeed;
    LinearLayout layoutBottom;
    /**
     * Index 2 is 1x, the default; see getSpeedFromIndex.
     */
    int currentSpeedIndex = 2;
    boolean looping;

    public AppVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppVideoView(Context context) {
        super(context);
    }

    /**
     * Replays the video from the start when it ends.
     */
    public void setLooping(boolean looping) {
        // Takes effect only at the next setUp, which copies the flag into the data source, so it
        // must be called before setUp.
        this.looping = looping;
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen, Class mediaInterfaceClass) {
        jzDataSource.looping = looping;
        super.setUp(jzDataSource, screen, mediaInterfaceClass);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_std_speed;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        tvSpeed = (TextView) findViewById(R.id.tv_speed);
        tvSpeed.setOnClickListener(this);
        layoutBottom = findViewById(R.id.layout_bottom);
        // When the seek bar is hidden, a touch on the bottom container shows it in place of the
        // thin bottom progress bar. Returning false lets the touch go on to the normal handling.
        bottomContainer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Timber.e("---------bottomProgressBar------onGapElementTouch-------------");
                int visible = progressBar.getVisibility();
                if (visible == GONE) {
                    bottomProgressBar.setVisibility(GONE);
                    progressBar.setVisibility(VISIBLE);
                }
                return false;
            }
        });
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        Timber.e("-----------onSeekTouch-------------");
        bottomProgressBar.getVisibility();
    }

    @Override
    public void gotoNormalScreen() {
        super.gotoNormalScreen();
        changeUiToNormal();
        titleTextView.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_speed) {
            // Wraps around after the last entry: index 6 (2x) goes back to 0 (0.5x).
            if (currentSpeedIndex == 6) {
                currentSpeedIndex = 0;
            } else {
                currentSpeedIndex++;
            }
            // The playing state is read before setSpeed, and pause is called afterwards when it
            // was false, so a paused video stays paused after a speed change.
            boolean play = mediaInterface.isPlaying();
            Timber.e("----------->>>>>play = " + play);
            mediaInterface.setSpeed(getSpeedFromIndex(currentSpeedIndex));
            if (!play) mediaInterface.pause();
            tvSpeed.setText(getSpeedFromIndex(currentSpeedIndex) + "X");
            // The array is created with 2 in slot 0 and then overwritten. The index is stored as
            // an Integer, which setScreenFullscreen casts back.
            if (jzDataSource.objects == null) {
                Object[] objects = new Object[]{2};
                jzDataSource.objects = objects;
            }
            jzDataSource.objects[0] = currentSpeedIndex;
        }
    }

    @Override
    public void onCompletion() {
        // In fullscreen, completion goes straight to onStateAutoComplete instead of the base
        // onCompletion.
        if (screen == SCREEN_FULLSCREEN) {
            onStateAutoComplete();
        } else {
            super.onCompletion();
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        Timber.e("--------onStatePlaying------>>>>>>");
        // Reapplied every time playback enters the playing state, so the chosen index holds after
        // each start.
        mediaInterface.setSpeed(getSpeedFromIndex(currentSpeedIndex));
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        tvSpeed.setVisibility(VISIBLE);
        layoutBottom.setVisibility(VISIBLE);
        bottomContainer.setVisibility(GONE);
        // With no stored index, the speed defaults to index 2. Otherwise slot 0 must hold an
        // Integer, or the cast throws ClassCastException. At index 2 the button shows the
        // text_speed label instead of "1.0X".
        if (jzDataSource.objects == null) {
            Object[] objects = new Object[]{2};
            jzDataSource.objects = objects;
            currentSpeedIndex = 2;
        } else {
            currentSpeedIndex = (int) jzDataSource.objects[0];
        }
        if (currentSpeedIndex == 2) {
            tvSpeed.setText(getContext().getText(R.string.text_speed));
        } else {
            tvSpeed.setText(getSpeedFromIndex(currentSpeedIndex) + "X");
        }
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        layoutBottom.setVisibility(GONE);
        bottomContainer.setVisibility(VISIBLE);
    }

    /**
     * Maps indexes 0 to 6 onto 0.5, 0.75, 1, 1.25, 1.5, 1.75 and 2; any other index gives 0.
     */
    private float getSpeedFromIndex(int index) {
        float speed = 0;
        if (index == 0) {
            speed = 0.5F;
        } else if (index == 1) {
            speed = 0.75F;
        } else if (index == 2) {
            speed = 1F;
        } else if (index == 3) {
            speed = 1.25F;
        } else if (index == 4) {
            speed = 1.5F;
        } else if (index == 5) {
            speed = 1.75F;
        } else if (index == 6) {
            speed = 2F;
        }
        return speed;
    }
}
