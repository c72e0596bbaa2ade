package com.tf.io.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Stand-in for the maker's document server: serves one folder over HTTP on a loopback port, with
 * GET, HEAD and PUT of any path under it. PUT creates folders as needed.
 * <p>
 * Usage: java -cp target/classes com.tf.io.server.DocumentServer &lt;port&gt; &lt;folder&gt;
 * (port 0 takes a free port); it prints its URL.
 */
public class DocumentServer implements HttpHandler {

    private final File root;
    private final HttpServer server;

    public DocumentServer(int port, File root) throws IOException {
        this.root = root.getCanonicalFile();
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/", this);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The base URL, ending in "/".
     */
    public String getUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    public void handle(HttpExchange exchange) throws IOException {
        try {
            File file = new File(root, exchange.getRequestURI().getPath()).getCanonicalFile();
            String method = exchange.getRequestMethod();
            if (!file.getPath().startsWith(root.getPath())) {
                exchange.sendResponseHeaders(403, -1);
            } else if (method.equals("PUT")) {
                file.getParentFile().mkdirs();
                copy(exchange.getRequestBody(), new FileOutputStream(file));
                exchange.sendResponseHeaders(201, -1);
            } else if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
            } else if (method.equals("HEAD")) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(file.length()));
                exchange.sendResponseHeaders(200, -1);
            } else if (method.equals("GET")) {
                exchange.sendResponseHeaders(200, file.length());
                copy(new FileInputStream(file), exchange.getResponseBody());
            } else {
                exchange.sendResponseHeaders(405, -1);
            }
        } finally {
            exchange.close();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    public static void main(String[] args) throws IOException {
        DocumentServer documentServer = new DocumentServer(Integer.parseInt(args[0]), new File(args[1]));
        documentServer.start();
        System.out.println(documentServer.getUrl());
    }
}
