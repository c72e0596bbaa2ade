package com.tf.common.manager;

import com.tf.common.i18n.LocaleUtil;
import com.tf.common.util.StringResourceBundle;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the maker's common library: the strings shared by all products (the product's
 * display name under "@@TFWRITE@@" and the unit names), read from the CommonResource bundle.
 */
public final class StringResources {

    private static final Pattern TOKEN = Pattern.compile("@@\\w+@@");

    private static StringResourceBundle bundle;

    private StringResources() {
    }

    private static synchronized StringResourceBundle getBundle() {
        if (bundle == null) {
            bundle = StringResourceBundle.getBundle("com.tf.common.resources.CommonResource",
                    LocaleUtil.getResourceLocale(), StringResources.class.getClassLoader());
        }
        return bundle;
    }

    /**
     * @return the value, or null when the bundle has no such key
     */
    public static String getString(String key) {
        return getBundle().getString(key);
    }

    /**
     * Replaces each "@@NAME@@" token that the bundle knows by its value; the rest of the text,
     * unknown tokens included, stays as it is.
     */
    public static String resolve(String text) {
        Matcher matcher = TOKEN.matcher(text);
        StringBuffer resolved = new StringBuffer();
        while (matcher.find()) {
            String value = getString(matcher.group());
            matcher.appendReplacement(resolved, Matcher.quoteReplacement(value != null ? value : matcher.group()));
        }
        matcher.appendTail(resolved);
        return resolved.toString();
    }
}
