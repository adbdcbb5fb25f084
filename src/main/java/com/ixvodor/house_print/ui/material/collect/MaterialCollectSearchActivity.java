/*
 * Hosts a search screen over one category of collected material. The static launcher passes a type
 * number, and initData reads it (1 if absent) and places the matching list fragment, built in
 * search mode, into layout_collect_search. The title bar's search field reports back through the
 * EditClickListener callbacks. searchData and clearInput then forward the key to whichever
 * fragment field was set; at most one is set per screen and the rest stay null.
 */
package com.ixvodor.house_print.ui.material.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityMaterialCollectSearchBinding;
import com.ixvodor.house_print.ui.material.collect.border.MaterialCollectBorderListFragment;
import com.ixvodor.house_print.ui.material.collect.font.MaterialCollectFontListFragment;
import com.ixvodor.house_print.ui.material.collect.model.MaterialCollectModelListFragment;
import com.ixvodor.house_print.ui.material.collect.sticker.MaterialCollectStickerListFragment;
import com.ixvodor.house_print.widget.base_widget.widget.SearchEditText;

public class MaterialCollectSearchActivity extends BaseBindingActivity<ActivityMaterialCollectSearchBinding, BaseViewModel> implements SearchEditText.EditClickListener {

    /**
     * Extra name written by startCollectActivity and read back in initData; both sides must use it
     * for the type to arrive.
     */
    private static final String KEY_TYPE = "key_type";
    /**
     * At most one of these four references is filled in initData, matching the type, so the search
     * callbacks can reach the shown fragment without looking it up.
     */
    private MaterialCollectModelListFragment modelChildFragment;
    private MaterialCollectStickerListFragment stickerChildFragment;
    private MaterialCollectBorderListFragment borderChildFragment;
    private MaterialCollectFontListFragment fontChildFragment;

    /**
     * type selects the fragment: 1 model, 2 sticker, 3 border, 4 font; any other value leaves the
     * container empty.
     */
    public static void startCollectActivity(Context context, int type) {
        Intent intent = new Intent(context, MaterialCollectSearchActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public void clearInput() {
        // Clearing the field sends an empty key to the shown fragment through the same search call
        // that typed text uses.
        if (modelChildFragment != null) {
            modelChildFragment.search("");
        }
        if (stickerChildFragment != null) {
            stickerChildFragment.search("");
        }
        if (borderChildFragment != null) {
            borderChildFragment.search("");
        }
        if (fontChildFragment != null) {
            fontChildFragment.search("");
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.app_name;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_material_collect_search;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public void initData() {
        // Swaps the title bar's center for the search input layout, hides the left item and shows
        // the right one; the views looked up below live in that inflated layout, so this call must
        // come first.
        getSimpleTitleBarBuilder().inflateCenterView(R.layout.layout_accept_search).setLeftVisible(false).setRightVisible(true);
        SearchEditText editText = (SearchEditText) getSimpleTitleBarBuilder().findViewById(R.id.input_search);
        // Registers this activity so the field's search and clear actions arrive at searchData and
        // clearInput.
        editText.setEditClickListener(this);

        // Both the left area and the cancel text simply close the screen.
        getSimpleTitleBarBuilder().findViewById(R.id.layout_left).setOnClickListener(v -> finish());
        getSimpleTitleBarBuilder().findViewById(R.id.text_cancel).setOnClickListener(v -> finish());
        Intent intent = getIntent();
        if (null != intent) {
            // A missing extra falls back to 1, the model list.
            int type = intent.getIntExtra(KEY_TYPE, 1);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            switch (type) {
                case 1:
                    // The assignment inside replace keeps the field pointing at the very instance
                    // placed in the container, so later searches reach it.
                    fragmentTransaction.replace(R.id.layout_collect_search, modelChildFragment = MaterialCollectModelListFragment.search());
                    break;
                case 2:
                    fragmentTransaction.replace(R.id.layout_collect_search, stickerChildFragment = MaterialCollectStickerListFragment.search());
                    break;
                case 3:
                    fragmentTransaction.replace(R.id.layout_collect_search, borderChildFragment = MaterialCollectBorderListFragment.search());
                    break;
                case 4:
                    fragmentTransaction.replace(R.id.layout_collect_search, fontChildFragment = MaterialCollectFontListFragment.search());
                    break;
                // An unknown type adds nothing, yet the empty transaction is still committed and
                // later searches reach no fragment.
                default:
                    break;
            }
            // Commits even if the activity state was already saved, accepting that this
            // transaction may not be restored rather than throwing.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void searchData(String key) {
        // Each check is independent; since only one field is non-null, only that fragment receives
        // the keyword.
        if (modelChildFragment != null) {
            modelChildFragment.search(key);
        }
        if (stickerChildFragment != null) {
            stickerChildFragment.search(key);
        }
        if (borderChildFragment != null) {
            borderChildFragment.search(key);
        }
        if (fontChildFragment != null) {
            fontChildFragment.search(key);
        }
    }
}
