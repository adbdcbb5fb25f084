package com.company.base_library.base.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Hosts one fragment, named by its canonical class name in the "fragment" extra; the "bundle"
 * extra becomes the fragment's arguments. The fragment fills the content view. After a
 * re-creation the fragment manager restores the fragment it had, and no new one is made.
 */
public class ContainerActivity extends BaseActivity {

    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";
    private static final String FRAGMENT_TAG = "content_fragment_tag";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, initFromIntent(getIntent()), FRAGMENT_TAG)
                    .commitNow();
        }
    }

    protected Fragment initFromIntent(Intent data) {
        String fragmentName = data == null ? null : data.getStringExtra(FRAGMENT);
        if (fragmentName == null || fragmentName.isEmpty()) {
            throw new IllegalArgumentException("can not find page fragmentName");
        }
        try {
            Fragment fragment = (Fragment) Class.forName(fragmentName).getDeclaredConstructor().newInstance();
            Bundle args = data.getBundleExtra(BUNDLE);
            if (args != null) {
                fragment.setArguments(args);
            }
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot create fragment " + fragmentName, e);
        }
    }
}
