package com.telnolin.fireshiftsFree;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
