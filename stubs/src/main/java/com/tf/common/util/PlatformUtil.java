package com.tf.common.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the maker's common library: facts about the running platform.
 */
public final class PlatformUtil {

    private static final String OS_NAME = System.getProperty("os.name", "").toLowerCase();

    private PlatformUtil() {
    }

    public static boolean isMac() {
        return OS_NAME.startsWith("mac");
    }

    public static boolean isLinux() {
        return OS_NAME.startsWith("linux");
    }

    /**
     * True where the JVM's default charset is a locale encoding rather than UTF-8.
     */
    public static boolean isLocaleEncodingUsed() {
        return !StandardCharsets.UTF_8.equals(Charset.defaultCharset());
    }
}
