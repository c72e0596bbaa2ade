package com.tf.common.util;

/**
 * Stand-in for the maker's common library: parts of a path.
 */
public final class PathUtil {

    private PathUtil() {
    }

    /**
     * The file name's extension without its dot, "" when there is none.
     */
    public static String getExtension(String path) {
        String name = path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
        int dot = name.lastIndexOf('.');
        return (dot >= 0) ? name.substring(dot + 1) : "";
    }
}
