/*
 * Declares the request manager type for this app's Glide requests; it adds no members of its own,
 * so every request-building method it offers is inherited from Glide's RequestManager.
 */
package com.ixvodor.house_print;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The app's request manager, built by the request manager factory com.bumptech.glide.GeneratedRequestManagerFactory.
 */
public class GlideRequests extends RequestManager {

    /**
     * Hands all four arguments to RequestManager unchanged, and GlideApp.with casts what
     * Glide.with returns to this type.
     */
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
