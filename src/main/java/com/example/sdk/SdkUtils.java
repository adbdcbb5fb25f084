/*
 * Declares an empty final class with no fields or methods.
 */
package com.example.sdk;

public final class SdkUtils
{

}
