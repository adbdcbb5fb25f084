/*
 * Shows a goods form: it fills the bound text fields from the bean's data in one typeface, sets
 * the two radio buttons, and keeps the GoodsBgView background sized to the content area. initData
 * first sets the text, then posts work that runs after layout. That work applies the margins as
 * fractions of the view width, starts the background loading and passes the content height. Each
 * time the text is set, the content height is posted to the background again so it follows the
 * measured layout.
 */
package com.ixvodor.house_print.editor.sc.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.databinding.LayoutGoodsContentBinding;
import com.ixvodor.house_print.widget.base_widget.bean.TwoTemplatesGoodsBean;
import com.ixvodor.house_print.widget.base_widget.utils.ResLoadUtils;

public class GoodsContentView extends RelativeLayout {

    private LayoutGoodsContentBinding binding;

    public GoodsContentView(Context context) {
        this(context, null);
    }

    public GoodsContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout is inflated without a parent and then added as this view's only child.
        binding = LayoutGoodsContentBinding.inflate(LayoutInflater.from(getContext()));
        addView(binding.getRoot());
    }

    public void initData(TwoTemplatesGoodsBean twoTemplatesGoodsBean) {
        setContentText(twoTemplatesGoodsBean);
        // Posting delays this until layout, so getWidth and the content height are real values
        // instead of 0.
        binding.layoutContent.post(() -> {
            if (twoTemplatesGoodsBean.getMargin() != null) {
                RelativeLayout.LayoutParams layoutParams = (LayoutParams) binding.layoutContent.getLayoutParams();
                // Margin indices are 0 top, 1 bottom, 2 left and 3 right, each multiplied by the
                // view width.
                layoutParams.topMargin = (int) (getWidth() * twoTemplatesGoodsBean.getMargin()[0]);
                layoutParams.leftMargin = (int) (getWidth() * twoTemplatesGoodsBean.getMargin()[2]);
                layoutParams.rightMargin = (int) (getWidth() * twoTemplatesGoodsBean.getMargin()[3]);
                layoutParams.bottomMargin = (int) (getWidth() * twoTemplatesGoodsBean.getMargin()[1]);
                binding.layoutContent.setLayoutParams(layoutParams);
            }
            // The height is set now from the current layout, and initContent's callback sets it
            // again once the background margins are computed.
            binding.layoutBg.initContent(twoTemplatesGoodsBean);
            binding.layoutBg.setContentHeight(binding.layoutContent.getHeight());
        });
    }

    /**
     * 设置显示的文字
     */
    public void setContentText(TwoTemplatesGoodsBean contentItem) {
        // The default typeface is used unless a font URL is given. Otherwise the font record is
        // looked up by device theme and font id, and the typeface is loaded from it.
        Typeface typeface = Typeface.DEFAULT;
        if (!TextUtils.isEmpty(contentItem.getFontUrl())) {
            TypefaceEntity typefaceEntity = LocalDB.instance().getTypefaceEntityDao().queryEntity(DeviceUtils.getDeviceForTheme(BaseApplication.get()), contentItem.getFontId());
            typeface = ResLoadUtils.getLoadTypeFace(contentItem.getFontUrl(), typefaceEntity);
        }

        // Empty fields are skipped, so a view reused with new data keeps its earlier text in those
        // fields.
        if (!TextUtils.isEmpty(contentItem.getData().getId())) {
            binding.textId.setText(contentItem.getData().getId());
            binding.textId.setTypeface(typeface);
        }

        if (!TextUtils.isEmpty(contentItem.getData().getOrderId())) {
            binding.textMailId.setText(contentItem.getData().getOrderId());
            binding.textMailId.setTypeface(typeface);
        }

        if (!TextUtils.isEmpty(contentItem.getData().getName())) {
            binding.textName.setText(contentItem.getData().getName());
            binding.textName.setTypeface(typeface);
        }

        if (!TextUtils.isEmpty(contentItem.getData().getPhone())) {
            binding.textContact.setText(contentItem.getData().getPhone());
            binding.textContact.setTypeface(typeface);
        }

        if (!TextUtils.isEmpty(contentItem.getData().getReason())) {
            binding.textReason.setText(contentItem.getData().getReason());
            binding.textReason.setTypeface(typeface);
        }

        if (!TextUtils.isEmpty(contentItem.getData().getPlace())) {
            binding.textPlace.setText(contentItem.getData().getPlace());
            binding.textPlace.setTypeface(typeface);
        }

        if (!TextUtils.isEmpty(contentItem.getData().getMark())) {
            binding.textRemark.setText(contentItem.getData().getMark());
            binding.textRemark.setTypeface(typeface);
        }

        // Each radio button is checked only when its flag equals 1.
        binding.radioBack.setChecked(contentItem.getData().getReturnGoods() == 1);
        binding.radioChange.setChecked(contentItem.getData().getChangeGoods() == 1);
        // Posted so the background gets the content height after the new text has been laid out.
        binding.layoutContent.post(() -> binding.layoutBg.setContentHeight(binding.layoutContent.getHeight()));
    }

    public View getChildView() {
        return binding.getRoot();
    }
}
