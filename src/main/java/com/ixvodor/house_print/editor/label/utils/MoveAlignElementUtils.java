/*
 * Applies align and nudge commands to editor elements and returns Chinese labels for those
 * commands. The FreeElementLayout overload calls the layout's align method, then runs calcArea on
 * the element and notifies its callback's onModify. For left and top alignment these run inside a
 * callback handed to the layout; for the other four they run right after the call. The
 * GapElementLayout overload only notifies, without calcArea. Unmatched values, including null, do
 * nothing or yield "-1".
 */
package com.ixvodor.house_print.editor.label.utils;

import com.ixvodor.house_print.editor.label.element.FreeBaseElement;
import com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout;
import com.ixvodor.house_print.editor.label.ui.gap.GapElementLayout;
import com.ixvodor.house_print.widget.base_widget.widget.common.AlignType;
import com.ixvodor.house_print.widget.base_widget.widget.common.MoveType;

public class MoveAlignElementUtils {

    public static void alignElement(FreeElementLayout layout, FreeBaseElement baseElement, AlignType alignType){
        if(alignType == AlignType.left){
            // Left and top pass a callback, so calcArea and onModify run when the layout invokes
            // it, not necessarily before this method returns.
            layout.setAlignLeft(baseElement,()->{
                baseElement.calcArea();
                if (null != baseElement.getElementCallBack()) {
                    baseElement.getElementCallBack().onModify();
                }
            });
        }else if(alignType == AlignType.leftRight){
            // Here the area is recomputed right after the layout call, before listeners are told.
            layout.setAlignLeftRight(baseElement);
            baseElement.calcArea();
            if (null != baseElement.getElementCallBack()) {
                baseElement.getElementCallBack().onModify();
            }
        }else if(alignType == AlignType.right){
            layout.setAlignRight(baseElement);
            baseElement.calcArea();
            if (null != baseElement.getElementCallBack()) {
                baseElement.getElementCallBack().onModify();
            }
        }else if(alignType == AlignType.top){
            layout.setAlignTop(baseElement,()->{
                baseElement.calcArea();
                if (null != baseElement.getElementCallBack()) {
                    baseElement.getElementCallBack().onModify();
                }
            });
        }else if(alignType == AlignType.topBottom){
            layout.setAlignTopBottom(baseElement);
            baseElement.calcArea();
            if (null != baseElement.getElementCallBack()) {
                baseElement.getElementCallBack().onModify();
            }
        }else if(alignType == AlignType.bottom){
            layout.setAlignBottom(baseElement);
            baseElement.calcArea();
            if (null != baseElement.getElementCallBack()) {
                baseElement.getElementCallBack().onModify();
            }
        }
    }

    /**
     * Labels for the six align types.
     */
    public static String getValueByAlign(AlignType alignType){
        if(alignType == AlignType.left){
            return "左对齐";
        }else if(alignType == AlignType.leftRight){
            return "左右居中";
        }else if(alignType == AlignType.right){
            return "右对齐";
        }else if(alignType == AlignType.top){
            return "上对齐";
        }else if(alignType == AlignType.topBottom){
            return "上下居中";
        }else if(alignType == AlignType.bottom){
            return "下对齐";
        }
        // "-1" is returned for any value not matched above, including null.
        return "-1";
    }

    public static String getValueByMove(MoveType moveType){
        if(moveType == MoveType.left){
            return "左微调";
        }else if(moveType == MoveType.top){
            return "上微调";
        }else if(moveType == MoveType.right){
            return "右微调";
        }else if(moveType == MoveType.bottom){
            return "下微调";
        }
        // "-1" is returned for any value not matched above, including null.
        return "-1";
    }
    /**
     * Delegates to the element's own move methods; no calcArea or onModify call is made here.
     */
    public static void moveElement(MoveType moveType,FreeBaseElement baseElement){
        if(moveType == MoveType.left){
            baseElement.setMoveLeft();
        }else if(moveType == MoveType.top){
            baseElement.setMoveTop();
        }else if(moveType == MoveType.right){
            baseElement.setMoveRight();
        }else if(moveType == MoveType.bottom){
            baseElement.setMoveBottom();
        }
    }

    /**
     * The gap layout variant calls every align method directly and skips calcArea; only the modify
     * callback is notified.
     */
    public static void alignElement(GapElementLayout layout, FreeBaseElement baseElement, AlignType alignType){
        if(alignType == AlignType.left){
            layout.setAlignLeft(baseElement);
            if (null != baseElement.getElementCallBack()) {
                baseElement.getElementCallBack().onModify();
            }
        }else if(alignType == AlignType.leftRight){
            layout.setAlignLeftRight(baseElement);
            if (null != baseElement.getElementCallBack()) {
                baseElement.getElementCallBack().onModify();
            }
        }else if(alignType == AlignType.right){
            layout.setAlignRight(baseElement);
            if (null != baseElement.getElementCallBack()) {
                baseElement.getElementCallBack().onModify();
            }
        }else if(alignType == AlignType.top){
            layout.setAlignTop(baseElement);
            if (null != baseElement.getElementCallBack()) {
                baseElement.getElementCallBack().onModify();
            }
        }else if(alignType == AlignType.topBottom){
            layout.setAlignTopBottom(baseElement);
            if (null != baseElement.getElementCallBack()) {
                baseElement.getElementCallBack().onModify();
            }
        }else if(alignType == AlignType.bottom){
            layout.setAlignBottom(baseElement);
            if (null != baseElement.getElementCallBack()) {
                baseElement.getElementCallBack().onModify();
            }
        }
    }
}
