package com.company.base_library.base.activity;

import androidx.fragment.app.Fragment;

/**
 * A top-level fragment, as the app's ContainerActivity routes name them by canonical name.
 */
public class HostedPage extends Fragment {
}
