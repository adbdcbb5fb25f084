/*
 * Declares nine load overloads that differ only in the model type accepted, from Bitmap to byte
 * array, with Object as the catch-all. Java picks one by the argument's static type, so a bare
 * null literal is ambiguous and won't compile.
 */
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;
import java.net.URL;

interface b {
    @CheckResult
    @NonNull
    Object load(@Nullable Bitmap bitmap);

    @CheckResult
    @NonNull
    Object load(@Nullable Drawable drawable);

    @CheckResult
    @NonNull
    Object load(@Nullable String string);

    @CheckResult
    @NonNull
    Object load(@Nullable Uri uri);

    @CheckResult
    @NonNull
    Object load(@Nullable File file);

    @CheckResult
    @NonNull
    Object load(@RawRes @DrawableRes @Nullable Integer resourceId);

    /**
     * Unlike every other overload here, this deprecated one has no NonNull on its result.
     */
    @CheckResult
    @Deprecated
    Object load(@Nullable URL url);

    @CheckResult
    @NonNull
    Object load(@Nullable Object model);

    @CheckResult
    @NonNull
    Object load(@Nullable byte[] model);

}
