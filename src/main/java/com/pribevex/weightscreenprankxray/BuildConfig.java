package com.pribevex.weightscreenprankxray;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
