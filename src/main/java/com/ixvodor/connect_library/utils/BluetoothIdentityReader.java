/*
 * Wraps an identity lookup so callers always get a non-null string, which is empty when permission
 * is missing, the provider is null or returns null, or a SecurityException is thrown.
 */
package com.ixvodor.connect_library.utils;

/**
 * Reads an identity value only when permitted; returns an empty string otherwise.
 */
final class BluetoothIdentityReader {

    private BluetoothIdentityReader() {
    }

    static String read(boolean hasPermission, IdentityProvider provider) {
        if (!hasPermission || provider == null) {
            return "";
        }
        try {
            String value = provider.get();
            return value != null ? value : "";
        } catch (SecurityException ignored) {
            return "";
        }
    }

    /**
     * Permission only matters when it is required, so (false, false) still gives true.
     */
    static boolean canRead(boolean requiresPermission, boolean permissionGranted) {
        return !requiresPermission || permissionGranted;
    }

    interface IdentityProvider {
        String get();
    }
}
