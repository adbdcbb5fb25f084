/*
 * Provides slide, height and bounce animations for views through one lazily created shared
 * instance. The show methods make a hidden view visible and slide it in from one of its own
 * heights away. The hide methods slide a visible view out and set it GONE when the slide ends,
 * guarded by a single busy flag. changeViewHeight drives the layout height between two values and
 * hides the view when the target is zero, and startTranslate starts an endless vertical bounce.
 */
package com.ixvodor.house_print.editor.sc.utils.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import timber.log.Timber;

public class AnimUtils {
    private static AnimUtils animUtils;
    /**
     * One flag serves the whole instance, both hide methods and every view, so while any view is
     * sliding out, hide calls for all views are ignored. It turns true only in onAnimationStart,
     * so calls made before the first frame are not blocked.
     */
    private boolean ismHiddenActionstart=false;//判断是否在执行隐藏动画


    private AnimUtils(){

    }

    /**
     * The class lock makes the null check and creation atomic, so concurrent first calls still get
     * a single instance and one busy flag.
     */
    public static AnimUtils getInstance(){
        synchronized (AnimUtils.class) {
            if (animUtils == null)
                animUtils = new AnimUtils();
        }
        return animUtils;
    }


    /**
     *从底部平移至指定位置
     * @param mHiddenAction
     * @param animationTime
     */
    public void bottomMoveToViewLocation(View mHiddenAction,long animationTime) {
        // A visible view counts as already shown, so the call returns without restarting a slide.
        if(mHiddenAction.getVisibility() == View.VISIBLE){
            return;
        }
        mHiddenAction.setVisibility(View.VISIBLE);
        // Y moves from 1.0 to 0 of the view's own height, so a 200 px view starts 200 px below its
        // layout position and ends on it.
        Animation mHiddenAction1 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
                , Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction1.setDuration(animationTime);
        // Clearing first drops any slide still attached, so the new one replaces it.
        mHiddenAction.clearAnimation();
        mHiddenAction.setAnimation(mHiddenAction1);
    }

    /**
     *从顶部平移至指定位置
     * @param mHiddenAction
     * @param animationTime
     */
    public void topMoveToViewLocation(View mHiddenAction,long animationTime) {
        if(mHiddenAction.getVisibility() == View.VISIBLE){
            return;
        }
        mHiddenAction.setVisibility(View.VISIBLE);
        Animation mHiddenAction1 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
                , Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction1.setDuration(animationTime);
        mHiddenAction.clearAnimation();
        mHiddenAction.setAnimation(mHiddenAction1);
    }


    /**
     * 移动到顶部并且隐藏
     * @param mHiddenAction
     */
    public void moveToViewTop(View mHiddenAction,long animationTime) {
        // Only a visible view can be hidden, and a GONE or INVISIBLE view is left alone.
        if(mHiddenAction.getVisibility() != View.VISIBLE){
            return;
        }
        /// 如果正在执行隐藏动画  不处理
        if(ismHiddenActionstart){
           return ;
        }
        // Y runs from 0 to -1.0 of its own height, so the view leaves upward before being set
        // GONE.
        Animation mHiddenAction1 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
                , Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        mHiddenAction1.setDuration(animationTime);
        mHiddenAction.clearAnimation();
        mHiddenAction.setAnimation(mHiddenAction1);
        mHiddenAction1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ismHiddenActionstart = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility changes only here, so the view still reports VISIBLE during the
                // slide, and a second hide call in that time is stopped by the flag, not by the
                // visibility check.
                mHiddenAction.setVisibility(View.GONE);
                ismHiddenActionstart = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    /**
     * 移动到底部并且隐藏
     * @param mHiddenAction
     */
    public void moveToViewBottom(View mHiddenAction,long animationTime) {
        if(mHiddenAction.getVisibility() != View.VISIBLE){
            return;
        }
        /// 如果正在执行隐藏动画  不处理
        if(ismHiddenActionstart){
            return ;
        }
        Animation mHiddenAction1 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
                , Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction1.setDuration(animationTime);
        mHiddenAction.clearAnimation();
        mHiddenAction.setAnimation(mHiddenAction1);
        mHiddenAction1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ismHiddenActionstart = true;

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mHiddenAction.setVisibility(View.GONE);
                ismHiddenActionstart = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    /**
     * 改變view高度
     */
    public void changeViewHeight(View view,int start,int end,long animTime) {
        // The view is made visible before animating so that growing from 0 can be seen. For
        // example, start 0 and end 300 expands to 300 px, while start 300 and end 0 collapses the
        // view and then hides it.
        view.setVisibility(View.VISIBLE);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(animTime);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame posts a task to the main looper, and that task reads the animator's
                // value when it runs, not when this update fired.
                new Handler(Looper.getMainLooper()).post(()->{
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    Timber.e("---------changeViewHeight----->"+valueAnimator.getAnimatedValue());
                    layoutParams.height = (int) valueAnimator.getAnimatedValue();
                    view.setLayoutParams(layoutParams);
                    // layout变更需要更新view
                    view.requestLayout();

                });

            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // A target of 0 also hides the view on cancel, so an interrupted collapse still
                // ends with the view GONE.
                if(end == 0){
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if(end == 0){
                    view.setVisibility(View.GONE);
                }
            }
        });
        valueAnimator.start();
    }

    public void startTranslate(View view){
        Timber.e("---------->"+view.getHeight());
        // Integer division happens before widening: a height of 100 gives 16, so the view moves
        // between 16 px above and 16 px below its place. An unmeasured view with height 0 uses 35
        // instead.
        float width = view.getHeight()>0 ? view.getHeight()/6 : 35;
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE,0f , TranslateAnimation.ABSOLUTE, 0f
                , TranslateAnimation.ABSOLUTE, -width, TranslateAnimation.ABSOLUTE, width);


        translateAnimation.setDuration(1000);
        // -1 equals Animation.INFINITE, and with REVERSE the view goes down and back up endlessly,
        // each leg lasting 1000 ms.
        translateAnimation.setRepeatCount(-1);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(translateAnimation);

        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Detaches the ended animation from the view.
                view.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
