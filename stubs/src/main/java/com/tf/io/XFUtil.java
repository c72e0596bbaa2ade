package com.tf.io;

import com.tf.common.debug.DebugCategory;
import com.tf.common.debug.DebugLog;
import com.tf.common.kong.Kong;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for the maker's file layer: moves an instance's document to and from a local file, a
 * file: URL or a document server (GET to read, PUT to write).
 */
public final class XFUtil {

    private XFUtil() {
    }

    /**
     * @return true when the document was written, false when writing failed
     */
    public static boolean save(Kong instance, XFile target) {
        try {
            write(instance, target);
            return true;
        } catch (IOException e) {
            DebugLog.warn(DebugCategory.WRITE, e.getMessage(), e);
            return false;
        }
    }

    public static boolean saveTo(Kong instance, String path) throws IOException {
        write(instance, new XFile(path));
        return true;
    }

    /**
     * The two options belong to the editor's own save; this file layer writes the document the
     * same way whatever they are.
     */
    public static boolean saveWithOptions(Kong instance, String path, boolean keepBackup, boolean notify)
            throws IOException {
        return saveTo(instance, path);
    }

    public static void openFrom(Kong instance, String path) throws IOException {
        XFile source = new XFile(path);
        InputStream in;
        if (source.isHttp()) {
            HttpURLConnection get = source.open("GET");
            in = get.getInputStream();
        } else {
            in = new FileInputStream(source.toLocalFile());
        }
        try {
            instance.readDocument(in);
        } finally {
            in.close();
        }
    }

    /**
     * On a server the bytes are sent with PUT when the stream is closed; an error answer fails
     * the close with an IOException.
     */
    public static OutputStream getOutputStream(final XFile target) throws IOException {
        if (!target.isHttp()) {
            return new FileOutputStream(target.toLocalFile());
        }
        return new ByteArrayOutputStream() {
            public void close() throws IOException {
                HttpURLConnection put = target.open("PUT");
                put.setDoOutput(true);
                put.setFixedLengthStreamingMode(size());
                OutputStream body = put.getOutputStream();
                writeTo(body);
                body.close();
                int code = put.getResponseCode();
                if (code / 100 != 2) {
                    throw new IOException("PUT " + target.getPath() + " answered " + code);
                }
            }
        };
    }

    /**
     * A stable identifier of the path; the instance is not needed and may be null.
     */
    public static String getFileToken(Kong instance, String path) {
        return (path != null) ? UUID.nameUUIDFromBytes(path.getBytes(StandardCharsets.UTF_8)).toString() : null;
    }

    private static void write(Kong instance, XFile target) throws IOException {
        OutputStream out = getOutputStream(target);
        try {
            instance.writeDocument(out);
        } finally {
            out.close();
        }
    }
}
