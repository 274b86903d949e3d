package com.gardalix.trees;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
