/*
 * A test screen with four buttons, each of which swaps a different editor fragment into the
 * R.id.fragment_layout container. The fragment it loaded is remembered in a field, so activity
 * results that reach this activity are passed on to whichever editor was loaded last.
 */
package com.ixvodor.house_print.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.border.BorderEditorFragment;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.FontEditorFragment;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker.StickerEditorFragment;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.template.TemplateEditorFragment;

public class TestOperationActivity extends FragmentActivity {
    /**
     * The most recently loaded editor. It stays null until a button is tapped, and until then
     * activity results are not forwarded to any fragment.
     */
    private Fragment fragment;

    private void loadBorderFragment() {
        fragment = BorderEditorFragment.newInstance(false);
        // replace drops whatever fragment held the container before, so only one editor is ever
        // attached and the field always matches it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, fragment).commit();
    }

    private void loadFontFragment() {
        fragment = new FontEditorFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, fragment).commit();
    }

    private void loadStickerFragment() {
        fragment = StickerEditorFragment.getInstance(false);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, fragment).commit();
    }

    private void loadTemplateFragment() {
        fragment = new TemplateEditorFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, fragment).commit();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null) {
            // Only the current editor gets the result; editors that were replaced earlier receive
            // nothing.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_operation);

        // As the code stands, the text_operation button loads the sticker editor.
        findViewById(R.id.text_operation).setOnClickListener(v -> loadStickerFragment());
        findViewById(R.id.border_operation).setOnClickListener(v -> loadBorderFragment());
        findViewById(R.id.template_operation).setOnClickListener(v -> loadTemplateFragment());
        findViewById(R.id.font_operation).setOnClickListener(v -> loadFontFragment());
    }
}
