/*
 * Data binding variable ids, the same values as the app's BR.
 */
package com.norveza.rxdownload4manager;

public class BR {
    public static final int _all = 0;
    public static final int onClick = 1;
}
