/*
 * Shows one page per sticker category: either a load prompt with the category's icon and name, or
 * a four-column grid of that category's stickers. Sticker lists fetched through
 * QueryPasterDataInterface are cached in listMap by adapter position, so a page bound again gets
 * its grid filled from the cache without another query. Each bind creates a fresh
 * PasterItemAdapter for the page's grid and passes the click listener through to it. Tapping load
 * swaps the prompt for the grid and starts the query, whose callback both caches the result and
 * fills that grid.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.adapter;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.binding.viewadapter.recyclerview.DividerLine;
import com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers;
import com.company.base_library.binding.viewadapter.recyclerview.LineManagers;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.SvgSoftwareLayerSetter;
import com.ixvodor.house_print.editor.sc.ui.editor.entity.PasterEntity;
import com.ixvodor.house_print.editor.sc.ui.editor.entity.PasterTypeEntity;
import com.ixvodor.house_print.editor.sc.ui.editor.listener.OnPasterItemClickListener;
import com.ixvodor.house_print.editor.sc.ui.editor.listener.QueryPasterDataInterface;
import com.ixvodor.house_print.widget.base_widget.widget.RecyclerViewAtViewPager2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PasterAdapter extends RecyclerView.Adapter<PasterAdapter.PasterViewHolder> {


    private OnPasterItemClickListener onPasterItemClickListener;

    private List<PasterTypeEntity> pasterEntityList;

    private Context context;

    private QueryPasterDataInterface queryPasterDataInterface;

    /**
     * Cache of loaded sticker lists keyed by adapter position, not by category entity. It is
     * filled only by the query callbacks and never cleared here, so an entry stays tied to its
     * position even if the category list changes order.
     */
    private Map<Integer, List<PasterEntity>> listMap = new HashMap<>();
    /**
     * Position recorded by updatePaster, with -1 meaning none. onBindViewHolder resets it to -1
     * when that position is bound; nothing else in binding depends on it.
     */
    private int mCurrentIndex = -1;

    public PasterAdapter(OnPasterItemClickListener onPasterItemClickListener, List<PasterTypeEntity> pasterEntityList, Context context, QueryPasterDataInterface queryPasterDataInterface) {
        this.onPasterItemClickListener = onPasterItemClickListener;
        this.pasterEntityList = pasterEntityList;
        this.context = context;
        this.queryPasterDataInterface = queryPasterDataInterface;
    }


    @Override
    public int getItemCount() {
        return pasterEntityList == null ? 0 : pasterEntityList.size();
    }

    /**
     * Only records the value; no rebind is requested, so nothing changes on screen until the next
     * bind.
     */
    public void updatePaster(int type) {
        mCurrentIndex = type;
    }

    @Override
    public void onBindViewHolder(@NonNull PasterViewHolder holder, int position) {
        PasterTypeEntity entity = pasterEntityList.get(position);

        // A new grid adapter starts with a null list, so its setData accepts the list given next.
        // A reused adapter that already held a list would ignore the new category's data.
        PasterItemAdapter pasterItemAdapter = new PasterItemAdapter(onPasterItemClickListener, null, context);
        holder.recyclerView.setAdapter(pasterItemAdapter);

        if (position == mCurrentIndex) {
            mCurrentIndex = -1;
        }
            // A non-empty cached list shows the grid straight away. A missing or empty entry falls
            // back to the load prompt, so a category whose query returned an empty list shows the
            // prompt again on its next bind.
            List<PasterEntity> dataList = listMap.get(position);
            if (dataList != null && !dataList.isEmpty()) {
                holder.item.setVisibility(View.GONE);
                holder.recyclerView.setVisibility(View.VISIBLE);

                if (!listMap.containsKey(position)) {
                    queryPasterDataInterface.loadPasterData(entity, data -> {
                        listMap.put(position, data);
                        pasterItemAdapter.setData(data);
                    });
                } else {
                    pasterItemAdapter.setData(listMap.get(position));
                }
            } else {
                holder.item.setVisibility(View.VISIBLE);
                holder.recyclerView.setVisibility(View.GONE);
                // Icon URLs ending in .svg are loaded by Glide as PictureDrawable through
                // SvgSoftwareLayerSetter, and any other non-empty URL uses the default Glide load.
                // An empty URL starts no load and leaves the image view as it was.
                if (!TextUtils.isEmpty(entity.getDownIcon())) {
                    if (entity.getDownIcon().endsWith(".svg")) {

                        Glide.with(BaseApplication.get())
                                .as(PictureDrawable.class)
                                .listener(new SvgSoftwareLayerSetter())
                                .load(entity.getDownIcon())
                                .into(holder.typeImage);
                    } else {
                        Glide.with(BaseApplication.get()).load(entity.getDownIcon()).into(holder.typeImage);
                    }

                }
            }

        holder.type.setText(entity.getName());


        // A tap always issues a new query, even when a cached list exists. The callback writes the
        // cache under the position captured at bind time and fills the grid adapter created in
        // that same bind.
        holder.load.setOnClickListener(view -> {
            holder.item.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            queryPasterDataInterface.loadPasterData(entity, data -> {
                listMap.put(position, data);
                pasterItemAdapter.setData(data);
            });
        });

    }

    @NonNull
    @Override
    public PasterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The decoration and the four-column grid layout are set once per created holder rather
        // than per bind, so recycled pages do not stack extra decorations.
        PasterViewHolder viewHolder = new PasterViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_paster_item, parent, false));
        RecyclerView.ItemDecoration decoration = LineManagers.both().create(viewHolder.recyclerView);
        if (decoration instanceof DividerLine) {
            DividerLine dividerLine = (DividerLine) decoration;
            dividerLine.setHorizontalSpace(9);
            dividerLine.setVerticalSpace(10);
        }
        viewHolder.recyclerView.addItemDecoration(decoration);
        viewHolder.recyclerView.setLayoutManager(LayoutManagers.grid(4).create(viewHolder.recyclerView));
        return viewHolder;
    }

    static class PasterViewHolder extends RecyclerView.ViewHolder {

        RecyclerViewAtViewPager2 recyclerView;
        LinearLayout item;
        TextView type;
        TextView load;
        ImageView typeImage;

        PasterViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.layout_right);
            item = itemView.findViewById(R.id.layout_load);
            type = itemView.findViewById(R.id.text_type);
            load = itemView.findViewById(R.id.text_load);
            typeImage = itemView.findViewById(R.id.image_type);
        }
    }

}
