package com.app.bttleroyale;

/**
 * The build's constants. A Gradle build generates this class; this build has it written here.
 */
public final class BuildConfig {
    /**
     * True only in builds for Google Play, which updates the app itself; those skip the app's
     * own update check.
     */
    public static final boolean GOOGLE = false;
}
