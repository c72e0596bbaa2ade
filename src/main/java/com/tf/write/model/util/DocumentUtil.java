package com.tf.write.model.util;

import com.tf.common.debug.DebugCategory;
import com.tf.common.debug.DebugLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class DocumentUtil {

    /**
     * Writes the in-memory content, as UTF-8, into the file that backs the document. Without a
     * backing file there is nothing to flush; a failure is logged.
     */
    public static void flush(File source, String cache) {
        if (source == null) {
            return;
        }
        try {
            OutputStream out = new FileOutputStream(source);
            try {
                out.write(cache.getBytes("UTF-8"));
            } finally {
                out.close();
            }
        } catch (IOException e) {
            DebugLog.warn(DebugCategory.WRITE, e.getMessage(), e);
        }
    }
}
