package com.app.common;

/**
 * A generated class to hold constant values for layout binding expressions.
 */
public class BR {
    /**
     * Zero stands for all bindable properties at once, not a single one.
     */
    public static final int _all = 0;

    public static final int onClick = 1;

}
