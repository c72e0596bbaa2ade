package com.tf.common.util;

import java.util.regex.Pattern;

/**
 * Stand-in for the maker's common library: tells URLs from local paths. A scheme needs two or
 * more letters, so a drive path such as "C:\x" is a path.
 */
public final class UrlUtil {

    private static final Pattern SCHEME = Pattern.compile("^[A-Za-z][A-Za-z0-9+.-]+:");

    private UrlUtil() {
    }

    public static boolean isUrl(String path) {
        return path != null && SCHEME.matcher(path).find();
    }

    /**
     * A URL whose scheme is not file.
     */
    public static boolean isRemote(String path) {
        return isUrl(path) && !path.regionMatches(true, 0, "file:", 0, 5);
    }
}
