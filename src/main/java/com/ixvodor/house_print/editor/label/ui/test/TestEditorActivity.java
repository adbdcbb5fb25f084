/*
 * Test screen for the label editor: one button opens FreeEditorActivity, a second has an empty
 * click listener, and a text view shows the screen dpi reported by DensityUtils.
 */
package com.ixvodor.house_print.editor.label.ui.test;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.company.base_library.utils.DensityUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityEditorTestBinding;
import com.ixvodor.house_print.editor.label.ui.free.FreeEditorActivity;

public class TestEditorActivity extends AppCompatActivity {



    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditorTestBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_editor_test);
        binding.editorTestFree.setOnClickListener(v -> {
            startActivity(new Intent(TestEditorActivity.this, FreeEditorActivity.class));
        });
        binding.editorTestGap.setOnClickListener(v -> {
        });
        binding.editorTestDpi.setText("dpi:" + DensityUtils.getDpi(TestEditorActivity.this));
    }

    /**
     * Reads density from the default display's metrics, which is the dp-to-pixel factor; for
     * example, a 320 dpi screen reports 2.0.
     */
    private float getDensity() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.density;
    }
}
