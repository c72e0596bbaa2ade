/*
 * Checks conditions and throws AssertionFailure when one is false, but only if the ASSERT system
 * property was set when the class loaded.
 */
package com.tf.write.debug;

import com.tf.common.debug.DebugCategory;
import com.tf.common.debug.DebugLog;

public final class Assert {
	/**
	 * Read once during class initialization, so setting the property later has no effect.
	 */
	private static final boolean enabled = System.getProperty("ASSERT") != null;

	public static void assertTrue(boolean statement) {
		if (enabled && !statement) {
			throw new AssertionFailure(null);
		}
	}

	public static void assertTrueWithMessage(boolean statement, String message) {
		if (enabled && !statement) {
			throw new AssertionFailure(message);
		}
	}

	/**
	 * For assertion failure test.
	 */
	public static void main(String[] args) {
		try {
			assertTrueWithMessage(true, "never show this");
			// Only this second call can fail, and it is logged only when ASSERT is set.
			assertTrueWithMessage(false, "never show this");

		} catch (AssertionFailure error) {
			DebugLog.error(DebugCategory.WRITE, error.getMessage(), error);
		}
	}
}
