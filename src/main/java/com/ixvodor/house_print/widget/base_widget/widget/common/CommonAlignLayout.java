/*
 * A toolbar view that inflates its own layout and turns taps and presses into calls on one
 * OnAlignCallBack. Six buttons each send one text-alignment call. Four EventPointView arrows each
 * send a move-start call, a directional move call and a move-stop call, in the order that
 * EventPointView reports its events. Every call first checks whether a callback is set, so events
 * that arrive before setAlignCallBack, or after it is cleared with null, are dropped without
 * error. The callback is the only state the handlers share, and it is read when each event fires,
 * so it can be replaced at any time.
 */
package com.ixvodor.house_print.widget.base_widget.widget.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixvodor.house_print.databinding.LayoutAlignCommonBinding;
import com.ixvodor.house_print.widget.base_widget.widget.EventPointView;

/**
 * All behaviour is wired up in the three-argument constructor, which the other two constructors
 * chain into.
 */
public class CommonAlignLayout extends RelativeLayout {
    public CommonAlignLayout(Context context) {
        this(context,null);
    }


    /**
     * This may be null; every handler below checks it before calling.
     */
    private OnAlignCallBack alignCallBack;

    public void setAlignCallBack(OnAlignCallBack alignCallBack) {
        this.alignCallBack = alignCallBack;
    }

    public CommonAlignLayout(Context context, AttributeSet attrs) {
        // This passes -1 as defStyleAttr, so RelativeLayout looks up no default style attribute.
        this(context, attrs,-1);
    }

    @SuppressLint("ClickableViewAccessibility")
    public CommonAlignLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding is attached directly to this layout, so the buttons become its children.
        LayoutAlignCommonBinding binding = LayoutAlignCommonBinding.inflate(LayoutInflater.from(context), this, true);
        // Touches that no child consumes end here and return true, so they do not pass through to
        // views beneath the toolbar. Children still get touches first, so the buttons and arrows
        // keep working.
        CommonAlignLayout.this.setOnTouchListener((v,event)->{return true;});
        // In each button handler, a tap makes exactly one callback call, or none when no callback
        // is set.
        binding.comLlAlignLeft.setOnClickListener(view -> {
            if (alignCallBack!=null){
                alignCallBack.onTextAlignLeft();
            }
        });
        binding.comLlAlignLeftRight.setOnClickListener(view -> {
            if (alignCallBack!=null){
                alignCallBack.onTextAlignLeftRight();
            }
        });
        binding.comLlAlignRight.setOnClickListener(view -> {
            if (alignCallBack!=null){
                alignCallBack.onTextAlignRight();
            }
        });
        binding.comLlAlignTop.setOnClickListener(view -> {
            if (alignCallBack!=null){
                alignCallBack.onTextAlignTop();
            }
        });
        binding.comLlAlignTopBottom.setOnClickListener(view -> {
            if (alignCallBack!=null){
                alignCallBack.onTextAlignTopBottom();
            }
        });
        binding.comLlAlignBottom.setOnClickListener(view -> {
            if (alignCallBack!=null){
                alignCallBack.onTextAlignBottom();
            }
        });
        // For the left arrow, onDown reports the start of a move, onStart asks for a step left and
        // onStop reports the end. The other three arrows follow the same pattern with their own
        // direction.
        binding.moveLeft.setPointListener(new EventPointView.EventPointListener() {
            @Override
            public void onDown() {
                if (alignCallBack!=null){
                    alignCallBack.onViewMoveStart();
                }
            }

            // Release sends nothing. Only onStop tells the callback that the move has ended.
            @Override
            public void onUp() {
            }

            @Override
            public void onStart() {
                if (alignCallBack!=null){
                    alignCallBack.onViewMoveLeft();
                }
            }

            @Override
            public void onStop() {
                if (alignCallBack!=null){
                    alignCallBack.onViewMoveStop();
                }
            }
        });
        // The up arrow uses the same mapping as the left arrow, but its directional call is
        // onViewMoveTop.
        binding.moveTop.setPointListener(new EventPointView.EventPointListener() {
            @Override
            public void onDown() {
                if (alignCallBack!=null){
                    alignCallBack.onViewMoveStart();
                }
            }

            @Override
            public void onUp() {
            }

            @Override
            public void onStart() {
                if (alignCallBack!=null){
                    alignCallBack.onViewMoveTop();
                }
            }

            @Override
            public void onStop() {
                if (alignCallBack!=null){
                    alignCallBack.onViewMoveStop();
                }
            }
        });
        // The right arrow uses the same mapping as the left arrow, but its directional call is
        // onViewMoveRight.
        binding.moveRight.setPointListener(new EventPointView.EventPointListener() {
            @Override
            public void onDown() {
                if (alignCallBack!=null){
                    alignCallBack.onViewMoveStart();
                }
            }

            @Override
            public void onUp() {
            }

            @Override
            public void onStart() {
                if (alignCallBack!=null){
                    alignCallBack.onViewMoveRight();
                }
            }

            @Override
            public void onStop() {
                if (alignCallBack!=null){
                    alignCallBack.onViewMoveStop();
                }
            }
        });
        // The down arrow uses the same mapping as the left arrow, but its directional call is
        // onViewMoveBottom.
        binding.moveBottom.setPointListener(new EventPointView.EventPointListener() {
            @Override
            public void onDown() {
                if (alignCallBack!=null){
                    alignCallBack.onViewMoveStart();
                }
            }

            @Override
            public void onUp() {
            }

            @Override
            public void onStart() {
                if (alignCallBack!=null){
                    alignCallBack.onViewMoveBottom();
                }
            }

            @Override
            public void onStop() {
                if (alignCallBack!=null){
                    alignCallBack.onViewMoveStop();
                }
            }
        });
    }

    /**
     * The receiver of every toolbar event. The six text methods come from single taps, and the six
     * move methods come from the arrow press events described above.
     */
    public interface OnAlignCallBack{
        //文字居左
        void onTextAlignLeft();
        //文字左右对齐
        void onTextAlignLeftRight();
        //文字居右
        void onTextAlignRight();
        //文字居上
        void onTextAlignTop();
        //文字上下对齐
        void onTextAlignTopBottom();
        //文字居下
        void onTextAlignBottom();
        //view左移
        void onViewMoveLeft();
        //view上移
        void onViewMoveTop();
        //view右移
        void onViewMoveRight();
        //view下移
        void onViewMoveBottom();
        //view开始移动
        void onViewMoveStart();
        //view结束移动
        void onViewMoveStop();
    }
}
