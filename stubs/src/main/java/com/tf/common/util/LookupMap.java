package com.tf.common.util;

import java.util.HashMap;

/**
 * Stand-in for the maker's common library: a plain HashMap for lookup tables.
 */
public class LookupMap extends HashMap {

    private static final long serialVersionUID = 1L;

    public LookupMap() {
        super();
    }

    public LookupMap(int initialCapacity) {
        super(initialCapacity);
    }
}
