/*
 * Holds one int behind synchronized accessors, starting at Integer.MAX_VALUE. setValue logs a
 * debug entry when the new value is neither MAX_VALUE nor MIN_VALUE, then stores it.
 */
package com.tf.write.util;

import com.tf.common.debug.DebugCategory;
import com.tf.common.debug.DebugLog;

public class IntHolder {
    
    private int value = Integer.MAX_VALUE;
    
    public final static int MAX_VALUE = Integer.MAX_VALUE;
    public final static int MIN_VALUE = Integer.MIN_VALUE;
    
    public synchronized int getValue() {
        return this.value;
    }

    public synchronized void setValue(int iVal) {
        if (iVal != MAX_VALUE && iVal != MIN_VALUE) {
            DebugLog.debug(DebugCategory.WRITE, new Throwable().getMessage());
        }
        value = iVal;
    }
}
