/*
 * Stores the app's chosen UI language code in preferences and applies it to Android
 * configurations. getSetLanguageLocale maps the stored code to a Locale. checkLanguage pushes that
 * Locale into the given context's configuration, the process defaults and the application
 * resources, then returns a context built from it. The display labels and the offered code list
 * are kept alongside.
 */
package com.app.common.utils

import android.content.Context
import android.os.LocaleList
import java.util.Locale

object LanguageUtil {
    const val LANG_EN = "en"
    const val LANG_TH = "th"
    const val LANG_VI = "vi"
    const val LANG_ZH = "zh"
    const val LANG_TC = "tc"
    const val LANG_JA = "ja"
    const val LANG_ID = "in"
    const val LANG_FR = "fr"
    const val LANG_DE = "de"
    const val LANG_KO = "ko"
    const val LANG_RU = "ru"
    const val LANG_ES = "es"
    const val LANG_PT = "pt"
    const val LANG_AR = "ar"
    /**
     * Holds the device locale captured by resetCurrentSystemRealLocal and stays null until that is
     * called.
     */
    var mCurrentSystemRealLocal: Locale? = null
    private const val TAG = "LanguageUtil"
    val LANGUAGE_KEY = "language"
    /**
     * Persisted through Preference under languageIsAuto with a default of false. Within this
     * object it is written only by closeAuto, which sets it to false.
     */
    private var isAuto by Preference("languageIsAuto", false)

    //是否是自动获取
    fun languageIsAuto(): Boolean {
        return isAuto
    }

    //关闭自动获取
    fun closeAuto() {
        isAuto = false
    }

    /**
     * Call this before checkLanguage. checkLanguage replaces LocaleList's default with the chosen
     * locale, and after that getSystemLocale returns the chosen locale instead of the device one.
     */
    fun resetCurrentSystemRealLocal() {
        mCurrentSystemRealLocal = getSystemLocale()
    }

    /**
     * Fallback code when nothing is stored. Because it is a var, changing it changes what
     * getLanguage and getSetLanguageLocale return for users without a saved choice.
     */
    var DEFAULT = LANG_ZH

    fun checkLanguage(context: Context): Context {
        val locale = getSetLanguageLocale(context)
        val resources = context.resources
        val configuration = resources.configuration

        configuration.setLocale(locale)
        configuration.setLocales(LocaleList(locale))
        // Setting the JVM and LocaleList defaults makes locale-sensitive formatting follow the
        // chosen language across the process.
        Locale.setDefault(configuration.locale)
        LocaleList.setDefault(configuration.locales);
        val context1 = context.createConfigurationContext(configuration)
        configuration.locale = locale
        context1.resources.updateConfiguration(configuration, resources.displayMetrics)
        // The application resources are updated too, so lookups through the application context
        // match. Any exception here is ignored.
        try {
            context.applicationContext.resources.updateConfiguration(
                configuration,
                context.applicationContext.resources.displayMetrics
            )
        } catch (e: Exception) {
        }
        return context1
    }

    //获取设置的语言
    fun getLanguage(context: Context): String {
        val string = Preference.getPreferences(context)
            .getString(LANGUAGE_KEY, DEFAULT)!!
        return string
    }

    fun isZn(context: Context): Boolean {
        return getLanguage(context) == LANG_ZH || getLanguage(context) == LANG_TC
    }

    fun getSystemLocale(): Locale {
        // Takes the first entry of the default list, and an empty list would make the !! throw.
        return LocaleList.getDefault()[0]!!
    }

    fun getSetLanguageLocale(context: Context): Locale {
        // Example: a stored tc gives Locale.TAIWAN (zh-TW), while en, in and any unknown code fall
        // through to Locale.ENGLISH.
        return when (Preference.getPreferences(context).getString(
            LANGUAGE_KEY,
            DEFAULT
        )) {
            LANG_TH -> {
                Locale.forLanguageTag(LANG_TH)
            }
            LANG_VI -> {
                Locale.forLanguageTag(LANG_VI)
            }
            LANG_ZH -> {
                Locale.CHINESE
            }
            LANG_TC -> {
                Locale.TAIWAN
            }
            LANG_JA -> {
                Locale.JAPANESE
            }

            LANG_FR -> {
                Locale.forLanguageTag(LANG_FR)
            }

            LANG_DE -> {
                Locale.forLanguageTag(LANG_DE)
            }

            LANG_KO -> {
                Locale.KOREA
            }

            LANG_RU -> {
                Locale.forLanguageTag(LANG_RU)
            }

            LANG_ES -> {
                Locale.forLanguageTag(LANG_ES)
            }
            LANG_PT -> {
                Locale.forLanguageTag(LANG_PT)
            }
            LANG_AR -> {
                Locale.forLanguageTag(LANG_AR)
            }

            else -> {
                Locale.ENGLISH
            }
        }
    }

    /**
     * Unknown or null codes are labelled Simplified Chinese, unlike getSetLanguageLocale, which
     * falls back to English.
     */
    fun getLanguageName(lang: String?): String {
        return when (lang) {
            LANG_EN -> {
                "English"
            }
            LANG_TH -> {
                "ราชอาณาจักรไทย"
            }
            LANG_VI -> {
                "Tiếng Việt"
            }
            LANG_ZH -> {
                "中文简体"
            }
            LANG_ID -> {
                "Republik Indonesia"
            }
            LANG_TC -> {
                "中文繁體"
            }
            LANG_JA -> {
                "日本語"
            }
            LANG_FR -> {
                "Français"
            }
            LANG_DE -> {
                "Deutsch"
            }
            LANG_KO -> {
                "한국어"
            }
            LANG_RU -> {
                "Русский"
            }
            LANG_ES -> {
                "Español"
            }
            LANG_PT -> {
                "Português (Brasil)"
            }
            LANG_AR -> {
                "العربية"
            }
            else -> {
                "中文简体"
            }
        }
    }

    fun getOpenLanguageList(): List<String> {
        // Only these seven codes are offered. in, fr, de, ru, es, pt and ar have mappings above
        // but are left out of this list.
        return listOf(
            LANG_EN,
            LANG_TH,
            LANG_VI,
            LANG_JA,
            LANG_KO,
            LANG_ZH,
            LANG_TC
        )
    }
}
