package com.tf.common.i18n;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * Stand-in for the maker's common library: the legacy charset of a locale.
 */
public final class EncodingUtils {

    private EncodingUtils() {
    }

    /**
     * Korean, Japanese and Chinese locales have their legacy charsets; Taiwan and Hong Kong use
     * Traditional Chinese. Any other locale gets the JVM's default charset.
     */
    public static String getEncoding(Locale locale) {
        String language = locale.getLanguage();
        if (language.equals("ko")) {
            return "EUC-KR";
        } else if (language.equals("ja")) {
            return "Shift_JIS";
        } else if (language.equals("zh")) {
            String country = locale.getCountry();
            return (country.equals("TW") || country.equals("HK")) ? "Big5" : "GBK";
        }
        return Charset.defaultCharset().name();
    }
}
