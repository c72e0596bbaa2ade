package com.tf.common.i18n;

import java.util.Locale;

/**
 * Stand-in for the maker's common library: the locales the product runs in, all taken from the
 * JVM's default locale.
 */
public final class LocaleUtil {

    private LocaleUtil() {
    }

    public static Locale getLocale() {
        return Locale.getDefault();
    }

    public static Locale getUILocale() {
        return getLocale();
    }

    public static Locale getResourceLocale() {
        return getLocale();
    }

    public static Locale getSystemLocale() {
        return getLocale();
    }

    /**
     * Korean, Japanese and Chinese menus show the mnemonic in parentheses, as in "File(F)".
     */
    public static boolean usesParenthesizedMnemonic(Locale locale) {
        String language = locale.getLanguage();
        return language.equals("ko") || language.equals("ja") || language.equals("zh");
    }
}
