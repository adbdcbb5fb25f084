package com.ixvodor.IxvodorPrinterLibrary;

public final class BuildConfig {
}
