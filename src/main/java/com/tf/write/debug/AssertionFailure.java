/*
 * Error that records the method, source file and line number of the code that raised it, found by
 * parsing one frame of a freshly printed stack trace. The constructor calls readSourceLine, then
 * splits the trimmed frame text at its first space, parenthesis and colon. The getters and
 * toString only report what it found.
 */
package com.tf.write.debug;

import com.tf.common.debug.DebugCategory;
import com.tf.common.debug.DebugLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;

public class AssertionFailure extends Error {
	private String method;
	private String source;
	/**
	 * Stays -1 when the frame has no line number that parses.
	 */
	private int line = -1;

	public AssertionFailure(String message) {
		super(message);
		String sourceLine = readSourceLine().trim();
		int space = sourceLine.indexOf(' ');
		int paren = sourceLine.indexOf('(');
		int colon = sourceLine.indexOf(':');
		// A frame without a line number, such as "(Unknown Source)", has no colon.
		if (colon < 0) {
			colon = sourceLine.indexOf(')');
		}

		this.method = sourceLine.substring(space + 1, paren);
		this.source = sourceLine.substring(paren + 1, colon);

		// When the number is missing or doesn't parse, it is only logged and line stays -1.
		try {
			this.line = Integer.parseInt(sourceLine.substring(colon + 1,
					sourceLine.indexOf(')')));

		} catch (NumberFormatException | StringIndexOutOfBoundsException e) {
			DebugLog.debug(DebugCategory.WRITE, "Bad format : " + sourceLine, e);
		}
	}

	public String getMethod() {
		return this.method;
	}

	public String getSource() {
		return this.source;
	}

	public int getLine() {
		return this.line;
	}

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("Assertion fail : " + getMessage());
		buf.append("\n source: " + getSource());
		buf.append("\n method: " + getMethod());
		buf.append("\n line #: " + getLine());

		return buf.toString();
	}

	/**
	 * Reads the line that generated the assertion failure.
	 * 
	 * @return a String.
	 */
	private String readSourceLine() {
		String sourceLine = null;

		try {
			StringWriter writer = new StringWriter();
			PrintWriter pw = new PrintWriter(writer);

			new Exception().printStackTrace(pw);
			pw.flush();
			String stackTrace = writer.getBuffer().toString();
			StringReader reader = new StringReader(stackTrace);
			BufferedReader bufferedReader = new BufferedReader(reader);

			// Skips the trace header and the frames for this method, the constructor and the
			// Assert method that threw, so when the error is built from Assert the next line is
			// its caller's frame.
			for (int i = 0; i < 4; i++) {
				bufferedReader.readLine();
			}

			sourceLine = bufferedReader.readLine();

		} catch (IOException e) {
			DebugLog.error(DebugCategory.WRITE, e.getMessage(), e);
		}

		return sourceLine;
	}
}
