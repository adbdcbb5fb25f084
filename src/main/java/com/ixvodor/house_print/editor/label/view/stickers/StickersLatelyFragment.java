/*
 * Fragment that inflates the fragment_stickers_lately layout, looks up the same stickers_grid_view
 * id the grid fragment uses, and keeps a type string passed in through its arguments. get stores
 * the type under EXTRA_TYPE, and onActivityCreated reads it back into mType. It also declares
 * LatelyAdapter, an inner subclass of BindingAdapter.
 */
package com.ixvodor.house_print.editor.label.view.stickers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.adapter.BindingAdapter;

import java.util.List;

public class StickersLatelyFragment extends Fragment {

    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    private RecyclerView mGridView;
    private String mType;


    /**
     * Stores the type in the arguments bundle, which the fragment manager keeps when it recreates
     * the fragment.
     */
    public static StickersLatelyFragment get(String type) {
        StickersLatelyFragment baseEditorShopFragment = new StickersLatelyFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TYPE, type);
        baseEditorShopFragment.setArguments(bundle);
        return baseEditorShopFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments, mType stays null.
        if (getArguments() == null) {
            return;
        }
        mType = getArguments().getString(EXTRA_TYPE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stickers_lately, container, false);
        initView(view);
        return view;
    }


    private void initView(@NonNull View view) {
        mGridView = view.findViewById(R.id.stickers_grid_view);
    }

    /**
     * As a non-static inner class, each adapter holds a reference to the enclosing fragment and
     * can only be created from a fragment instance.
     */
    public class LatelyAdapter extends BindingAdapter {


        /**
         * Passes the data list, item layout id and binding variable id straight to BindingAdapter.
         */
        public LatelyAdapter(List dataSets, int layoutId, int variableId) {
            super(dataSets, layoutId, variableId);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        protected void bindItemClick(ViewDataBinding viewDataBinding, int viewType) {
        }
    }
}
