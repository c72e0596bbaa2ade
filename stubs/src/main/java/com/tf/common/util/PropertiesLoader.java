package com.tf.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the maker's common library: reads a .properties stream into a Map.
 */
public final class PropertiesLoader {

    private PropertiesLoader() {
    }

    public static Map loadMap(InputStream in) throws IOException {
        Properties properties = new Properties();
        properties.load(in);
        return new HashMap(properties);
    }
}
