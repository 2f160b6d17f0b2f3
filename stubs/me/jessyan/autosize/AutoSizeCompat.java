// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served here): the density conversion that
// BaseActivity applies to its resources.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    /**
     * Sets the text density of {@code resources}: the plain density when
     * {@link AutoSizeConfig#isExcludeFontScale()} is set, else the density times the system font
     * scale. The density itself stays the system's: the app's manifest names no design width or
     * height to scale it to, so this stand-in does no such scaling.
     */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float fontScale = AutoSizeConfig.getInstance().isExcludeFontScale()
                ? 1f : resources.getConfiguration().fontScale;
        metrics.scaledDensity = metrics.density * fontScale;
    }
}
