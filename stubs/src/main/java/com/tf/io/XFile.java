package com.tf.io;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

/**
 * Stand-in for the maker's file layer: a document location, a local path, a file: URL or an
 * http(s) URL on a document server.
 */
public class XFile {

    private final String path;

    public XFile(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    boolean isHttp() {
        return path.regionMatches(true, 0, "http:", 0, 5) || path.regionMatches(true, 0, "https:", 0, 6);
    }

    File toLocalFile() {
        return path.regionMatches(true, 0, "file:", 0, 5) ? new File(URI.create(path)) : new File(path);
    }

    HttpURLConnection open(String method) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
        connection.setRequestMethod(method);
        return connection;
    }

    /**
     * On a server, the Content-Length of a HEAD answer; 0 when it cannot be had.
     */
    public long length() {
        if (!isHttp()) {
            return toLocalFile().length();
        }
        try {
            HttpURLConnection head = open("HEAD");
            return (head.getResponseCode() == HttpURLConnection.HTTP_OK) ? Math.max(head.getContentLengthLong(), 0) : 0;
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * On a server, true when a HEAD is answered with 200.
     */
    public boolean canRead() {
        if (!isHttp()) {
            return toLocalFile().canRead();
        }
        return headStatus() == HttpURLConnection.HTTP_OK;
    }

    /**
     * On a server, true when the server answers at all.
     */
    public boolean canWrite() {
        if (!isHttp()) {
            return toLocalFile().canWrite();
        }
        return headStatus() > 0;
    }

    /**
     * The status of a HEAD of this URL, -1 when the server cannot be reached.
     */
    private int headStatus() {
        try {
            return open("HEAD").getResponseCode();
        } catch (IOException e) {
            return -1;
        }
    }
}
