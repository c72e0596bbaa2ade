package com.tf.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Stand-in for the maker's common library: string lookups over a java.util.ResourceBundle of
 * .properties files. Every getter answers null for a missing key; delimiters are plain text.
 */
public class StringResourceBundle {

    private final ResourceBundle bundle;

    private StringResourceBundle(ResourceBundle bundle) {
        this.bundle = bundle;
    }

    /**
     * @throws MissingResourceException when no bundle of that name exists
     */
    public static StringResourceBundle getBundle(String baseName, Locale locale, ClassLoader loader) {
        return new StringResourceBundle(ResourceBundle.getBundle(baseName, locale, loader));
    }

    public String getString(String key) {
        return bundle.containsKey(key) ? bundle.getString(key) : null;
    }

    /**
     * The value split at each "|".
     */
    public String[] getStringArray(String key) {
        String value = getString(key);
        return (value != null) ? split(value, "|") : null;
    }

    /**
     * Rows split at each rowDelimiter, cells of each row at each cellDelimiter.
     */
    public String[][] getStringTable(String key, String rowDelimiter, String cellDelimiter) {
        String value = getString(key);
        if (value == null) {
            return null;
        }
        String[] rows = split(value, rowDelimiter);
        String[][] table = new String[rows.length][];
        for (int i = 0; i < rows.length; i++) {
            table[i] = split(rows[i], cellDelimiter);
        }
        return table;
    }

    private static String[] split(String value, String delimiter) {
        List parts = new ArrayList();
        int start = 0;
        int end;
        while ((end = value.indexOf(delimiter, start)) >= 0) {
            parts.add(value.substring(start, end));
            start = end + delimiter.length();
        }
        parts.add(value.substring(start));
        return (String[]) parts.toArray(new String[parts.size()]);
    }
}
