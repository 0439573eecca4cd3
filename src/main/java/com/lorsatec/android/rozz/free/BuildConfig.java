package com.lorsatec.android.rozz.free;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
