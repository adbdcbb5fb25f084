/*
 * Shows a language-choice dialog through one shared instance. showLanguageDialog rebuilds the
 * language list with the saved selection marked, inflates a new Dialog and sets a RecyclerView
 * adapter over that list. A row tap in the adapter moves the mark and sets chooseBean, which the
 * OK button checks before dismissing. The close button dismisses and calls cancel on the listener.
 */
package com.ixvodor.house_print.widget.base_widget.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.bean.LanguageBean;
import com.ixvodor.house_print.databinding.DialogLanguageChangeLayoutBinding;
import com.ixvodor.house_print.databinding.LayoutLanguageItemBinding;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Language chooser dialog of the settings page. The saved language is marked; tapping another one
 * makes it the choice, which OK hands to the listener (getChooseBean). Without a choice OK leaves
 * the dialog open.
 */
public class LanguageChangeDialog {

    public interface LanguageChangeLister {
        void cancel();

        void change();
    }

    /**
     * Every caller shares this instance, so the open dialog and the current choice are kept here
     * between calls.
     */
    private static LanguageChangeDialog instance;

    private Dialog dialog;
    private LanguageBean chooseBean;
    private final List<LanguageBean> languages = new ArrayList<>();

    public static LanguageChangeDialog instance() {
        if (instance == null) {
            instance = new LanguageChangeDialog();
        }
        return instance;
    }

    /**
     * @return the language tapped in the open dialog, or null when none was
     */
    public LanguageBean getChooseBean() {
        return chooseBean;
    }

    public void showLanguageDialog(Context context, LanguageChangeLister lister) {
        // A call while the dialog is showing is ignored, leaving the first dialog and its listener
        // in place.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // The choice is reset for each new dialog, so getChooseBean returns null until a row is
        // tapped.
        chooseBean = null;
        int selected = MultiLanguageUtils.getInstance(context).getSelectLanguage();
        languages.clear();
        // the same entries and type codes as the language page (LanguageViewModel)
        languages.add(new LanguageBean("中文简体", selected == 1, 1));
        languages.add(new LanguageBean("中文繁體", selected == 2, 2));
        languages.add(new LanguageBean("English", selected == 3, 3));
        languages.add(new LanguageBean("Français", selected == 4, 4));
        languages.add(new LanguageBean("Italiano", selected == 5, 5));
        languages.add(new LanguageBean("Deutsch", selected == 6, 6));
        languages.add(new LanguageBean("Español", selected == 7, 7));
        languages.add(new LanguageBean("日本語", selected == 9, 9));
        languages.add(new LanguageBean("한국어", selected == 10, 10));

        DialogLanguageChangeLayoutBinding binding = DialogLanguageChangeLayoutBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context);
        // The field is cleared only while it still holds this dialog, so dismissing an earlier
        // dialog cannot drop a newer one.
        dialog.setOnDismissListener(d -> {
            if (dialog == d) {
                dialog = null;
            }
        });
        dialog.setContentView(binding.getRoot());
        binding.layoutList.setLayoutManager(new LinearLayoutManager(context));
        binding.layoutList.setAdapter(new LanguageAdapter());
        binding.imageClose.setOnClickListener(v -> {
            dialog.dismiss();
            if (lister != null) {
                lister.cancel();
            }
        });
        // The listener's change runs on every tap, before the dismiss, even when nothing has been
        // chosen.
        binding.chooseOk.setOnClickListener(v -> {
            if (lister != null) {
                lister.change();
            }
            if (chooseBean != null) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final LayoutLanguageItemBinding binding;

            Holder(LayoutLanguageItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutLanguageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            LanguageBean bean = languages.get(position);
            // Pending binding work is flushed first, and the row views are then set by hand.
            holder.binding.executePendingBindings();
            holder.binding.languageName.setText(bean.getLanguage());
            holder.binding.selectImg.setVisibility(bean.isSelect() ? View.VISIBLE : View.GONE);
            holder.binding.layoutBase.setOnClickListener(v -> {
                // Only the tapped entry stays marked, and the whole list is redrawn so the old
                // mark disappears.
                for (LanguageBean item : languages) {
                    item.setSelect(item == bean);
                }
                // The stored choice is the same object as the list entry, so its select flag
                // matches the mark shown.
                chooseBean = bean;
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return languages.size();
        }
    }
}
