/*
 * Fragment that inflates the sticker grid layout and keeps a type string passed in through its
 * arguments. get builds the instance and stores the type under EXTRA_TYPE; onActivityCreated reads
 * it back into mType.
 */
package com.ixvodor.house_print.editor.label.view.stickers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;

public class StickersGridFragment extends Fragment {

    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    private RecyclerView mGridView;
    private String mType;

    /**
     * The type goes into the arguments bundle, which the fragment manager keeps when it recreates
     * the fragment, unlike fields set after construction.
     */
    public static StickersGridFragment get(String type) {
        StickersGridFragment baseEditorShopFragment = new StickersGridFragment();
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
        View view = inflater.inflate(R.layout.fragment_stickers_grid, container, false);
        initView(view);
        return view;
    }


    private void initView(@NonNull View view) {
        mGridView = view.findViewById(R.id.stickers_grid_view);
    }
}
