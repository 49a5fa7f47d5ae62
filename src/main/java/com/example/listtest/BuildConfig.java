package com.example.listtest;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
