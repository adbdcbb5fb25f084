/*
 * Shows one background image chosen from a comma-separated list of image addresses, with an
 * "index/total" label and a drop-down list of every choice that the show area opens and closes.
 * setBackImages fills the list, picks the starting image and reports whether there is more than
 * one. The inner adapter draws each row and, when a row is tapped, records the choice, moves the
 * highlight, tells the listener, reloads the large image, updates the label and closes the list.
 * The outer view and the adapter share backImages and currentBackImage, and the adapter reads both
 * each time it draws.
 */
package com.ixvodor.house_print.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.company.base_library.utils.loader.LoaderFactory;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutGapEditorChooseBackBinding;

import java.util.Arrays;
import java.util.List;

public class GapEditorBackChooseView extends FrameLayout {
    LayoutGapEditorChooseBackBinding binding;
    private List<String> backImages;

    public GapEditorBackChooseView(@NonNull Context context) {
        this(context, null);
    }

    public GapEditorBackChooseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GapEditorBackChooseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated without a parent, so the root takes this FrameLayout's default layout
        // parameters when it is added.
        binding = LayoutGapEditorChooseBackBinding.inflate(LayoutInflater.from(getContext()));
        addView(binding.getRoot());

        // The adapter is created here in the constructor, so it exists before setBackImages calls
        // notifyDataSetChanged on it.
        binding.layoutList.setAdapter(imageAdapter = new ImageAdapter());


        binding.layoutShow.setOnClickListener(v -> {
            binding.layoutList.setVisibility(binding.layoutList.getVisibility() == View.VISIBLE ? GONE : VISIBLE);
        });
    }

    public void setBackImages(String images, String selectBack, OnShowLabelCallback showLabelCallback) {
        // Arrays.asList gives a fixed-size list over the split array, and split drops trailing
        // empty entries; a null images string throws here.
        backImages = Arrays.asList(images.split(","));
        // A null or empty selectBack falls back to the first image, e.g. "a,b,c" with no selection
        // shows "a" and the label "1/3".
        currentBackImage = TextUtils.isEmpty(selectBack) ? backImages.get(0) : selectBack;
        LoaderFactory.getLoader().loadNet(binding.imageBg, currentBackImage);
        imageAdapter.notifyDataSetChanged();
        // If selectBack is not in the list, indexOf returns -1 and the label reads "0/total".
        String text = (backImages.indexOf(currentBackImage) + 1) + "/" + backImages.size();
        binding.textNum.setText(text);

        if (showLabelCallback != null) {
            // True only with two or more images, e.g. three images give true and one gives false.
            showLabelCallback.onShow(backImages.size() > 1);
        }
    }


    /**
     * Rows are highlighted by comparing their address with this value using equals.
     */
    private String currentBackImage;

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Until setBackImages runs, backImages is null and the list shows no rows.
            return backImages == null ? 0 : backImages.size();
        }

        @Override
        public Object getItem(int position) {
            // Rows read their data straight from backImages by position, so the adapter returns no
            // item objects and no real ids.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String image = backImages.get(position);
            ViewHolder holder;
            // A new row is inflated and its holder is stored in the tag. A recycled row reuses
            // that holder, so findViewById runs once per row view.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_gap_editor_choose_back, null, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Both branches set a colour because a recycled row may still carry the highlight from
            // an earlier position.
            if (image.equals(currentBackImage)) {
                holder.itemView.setBackgroundColor(Color.parseColor("#F2F2F2"));
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            holder.textView.setText(String.valueOf(position + 1));

            LoaderFactory.getLoader().loadNet(holder.imageView, image);

            // The handler is set again on every bind because it captures this bind's position and
            // image.
            holder.itemView.setOnClickListener(v -> {
                currentBackImage = image;
                // Redrawing all rows moves the highlight to the tapped image.
                notifyDataSetChanged();

                if (onBackImageClickListener != null) {
                    onBackImageClickListener.onClick(currentBackImage);
                }

                LoaderFactory.getLoader().loadNet(binding.imageBg, image);
                // Uses the tapped position, e.g. the third row of five gives "3/5".
                String text = (position + 1) + "/" + backImages.size();
                binding.textNum.setText(String.valueOf(text));
                binding.layoutList.setVisibility(GONE);
            });

            return convertView;
        }
    }

    private ImageAdapter imageAdapter;

    /**
     * Holds the row background, thumbnail and number views found once per inflated row.
     */
    private class ViewHolder {
        View itemView;
        ImageView imageView;
        TextView textView;

        public ViewHolder(View view) {
            itemView = view.findViewById(R.id.layout_bg);
            imageView = view.findViewById(R.id.image_bg);
            textView = view.findViewById(R.id.text_num);
        }

    }

    public interface OnShowLabelCallback {
        void onShow(boolean show);
    }

    /**
     * Called only when a row is tapped, with that row's image address; setBackImages does not call
     * it.
     */
    public interface OnBackImageClickListener {
        void onClick(String path);
    }

    private OnBackImageClickListener onBackImageClickListener;

    public void setOnBackImageClickListener(OnBackImageClickListener onBackImageClickListener) {
        this.onBackImageClickListener = onBackImageClickListener;
    }
}
