package com.tf.write.util;

public class XmlEscaper
{
    /**
     * Escapes the <, >, & and " characters
     *
     * @param   xml_text    The text to escape.
     *
     * @return  the xml_text with all of the <, >, & and " characters replaced
     *		    by the proper xml escape sequences.
     */
    public static final String escape(String xml_text)
    {
        StringBuffer escaped_buffer = new StringBuffer();

        // A null xml_text throws NullPointerException here.
        for (int c = 0; c < xml_text.length(); ++c) {
            char ch = xml_text.charAt(c);

            if (ch == '<') {
                escaped_buffer.append("&lt;");
            } else if (ch == '>') {
                escaped_buffer.append("&gt;");
            } else if (ch == '&') {
                // if it's already escaped, then don't escape it again.
                if (xml_text.startsWith("&amp;", c)) {

                    escaped_buffer.append("&amp;");
                    c += "&amp;".length() - 1;
                }
                else {

                    escaped_buffer.append("&amp;");
                }
            } else if (ch == '"') {
                escaped_buffer.append("&quot;");
            } else {
                escaped_buffer.append(ch);
            }
        }

        return escaped_buffer.toString();
    }

    /**
     * Escapes the <, >, & and " characters
     *
     * @param   ch_arr      an array of chars containing the text to escape.
     * @param   offset      starting index into the char array to escape.
     * @param   length      the number of chars to escape.
     * @return  a String containing the escaped text.
     */
    public static final String escape(char[] ch_arr, int offset, int length)
    {
        return escape(new String(ch_arr, offset, length));
    }

}
