/*
 * Declares an empty public class with no fields or methods.
 */
package com.example.sdk.BtUpdate;

public class BtUpdateHelper {
}
