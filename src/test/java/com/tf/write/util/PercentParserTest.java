/*
 * Pins PercentParser's rules: a number optionally followed by exactly one trailing percent sign.
 * Malformed input gives -1 from parseNumberOrPercent, and halves round up in parseRounded.
 */
package com.tf.write.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tf.write.LoggedRecords;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.LogRecord;

import org.junit.Test;

public class PercentParserTest {

    @Test
    public void parsesNumbersAndPercents() {
        assertEquals(50.0, PercentParser.parseNumberOrPercent("50%"), 0);
        assertEquals(12.5, PercentParser.parseNumberOrPercent("12.5"), 0);
        // 10.5 rounds up to 11.
        assertEquals(11, PercentParser.parseRounded("10.5%"));
        assertTrue(PercentParser.isNumeric(" 3 "));
    }

    @Test
    public void onlyOneTrailingPercentIsAccepted() {
        assertTrue(PercentParser.isNumberOrPercent("10%"));
        assertFalse(PercentParser.isNumberOrPercent("%20.4%"));
        assertFalse(PercentParser.isNumberOrPercent("100%%"));
        assertFalse(PercentParser.isNumberOrPercent("abc"));
        assertEquals(-1.0, PercentParser.parseNumberOrPercent("%%"), 0);
    }

    @Test
    public void mainLogsTheSamples() {
        List<String> values = new ArrayList<String>();
        // The log records written while main runs are gathered. The messages must match in order
        // and count.
        for (LogRecord record : LoggedRecords.of(() -> PercentParser.main(new String[0]))) {
            values.add(record.getMessage());
        }
        assertEquals("[100, 10, 11, -1, -1, -1, -1]", values.toString());
    }
}
