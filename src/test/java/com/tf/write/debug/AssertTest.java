/*
 * Tests the Assert helpers. A failure raises AssertionFailure naming the calling file, method and
 * line, main reports its failure through logging, and the checks do nothing when the ASSERT
 * property is absent.
 */
package com.tf.write.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.tf.write.LoggedRecords;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.Test;

public class AssertTest {

    static {
        // Assert reads the property once, when it loads.
        System.setProperty("ASSERT", "");
    }

    @Test
    public void failureNamesTheCallingLine() {
        Assert.assertTrueWithMessage(true, "holds");
        // This is the line two below, where the failing call sits. Inserting or removing a line
        // between the two breaks the comparison.
        int line = new Throwable().getStackTrace()[0].getLineNumber() + 2;
        try {
            Assert.assertTrueWithMessage(false, "broken");
            fail();
        } catch (AssertionFailure failure) {
            assertEquals("broken", failure.getMessage());
            assertEquals("AssertTest.java", failure.getSource());
            assertEquals("com.tf.write.debug.AssertTest.failureNamesTheCallingLine", failure.getMethod());
            assertEquals(line, failure.getLine());
        }
    }

    @Test(expected = AssertionFailure.class)
    public void assertTrueFailsWithoutAMessage() {
        Assert.assertTrue(false);
    }

    @Test
    public void mainLogsTheFailure() {
        // Assert.main is expected to log exactly one SEVERE record, and its thrown failure must
        // name main as the method.
        List<LogRecord> records = LoggedRecords.of(() -> Assert.main(new String[0]));
        assertEquals(1, records.size());
        LogRecord record = records.get(0);
        assertEquals(Level.SEVERE, record.getLevel());
        assertEquals("com.tf.write.debug.Assert.main", ((AssertionFailure) record.getThrown()).getMethod());
    }

    @Test
    public void checksAreOffWithoutTheProperty() throws Exception {
        System.clearProperty("ASSERT");
        URL classes = Assert.class.getProtectionDomain().getCodeSource().getLocation();
        // A loader with a null parent loads Assert again from the same location, so its static
        // initialiser reads the now-cleared property. Both failing calls must then return without
        // throwing.
        URLClassLoader loader = new URLClassLoader(new URL[] { classes }, null);
        try {
            Class fresh = loader.loadClass(Assert.class.getName());
            fresh.getMethod("assertTrue", boolean.class).invoke(null, Boolean.FALSE);
            fresh.getMethod("assertTrueWithMessage", boolean.class, String.class).invoke(null, Boolean.FALSE, "x");
        } finally {
            // Restores the property so other tests in this JVM still see it set.
            System.setProperty("ASSERT", "");
            loader.close();
        }
    }
}
