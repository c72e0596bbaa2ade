/*
 * Captures the records sent to the com.tf.write logger while the given code runs, by attaching an
 * in-memory handler for that time.
 */
package com.tf.write;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/** What code logs under the library's debug category, kept off the console. */
public final class LoggedRecords {

    public static List<LogRecord> of(Runnable code) {
        final List<LogRecord> records = new ArrayList<LogRecord>();
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                records.add(record);
            }
            public void flush() {
            }
            public void close() {
            }
        };
        Logger logger = Logger.getLogger("com.tf.write");
        logger.addHandler(handler);
        // Muting the parent handlers keeps the records off the console. The finally block sets the
        // flag back to true and removes the handler even when the code throws.
        logger.setUseParentHandlers(false);
        try {
            code.run();
        } finally {
            logger.setUseParentHandlers(true);
            logger.removeHandler(handler);
        }
        return records;
    }
}
