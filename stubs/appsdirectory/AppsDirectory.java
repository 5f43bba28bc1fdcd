// Stand-in for the maker's apps directory server (a promotions service, which can't be had here).
// It serves the files under stubs/appsdirectory/site by their path, on this machine's port 80:
// the app listing at /www/hrs/get_gleaf_app.php and the icons it names. stubs/hosts points the
// directory's host name at 127.0.0.1. Start it from the project folder with
// java stubs/appsdirectory/AppsDirectory.java
package appsdirectory;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class AppsDirectory {

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            File file = new File("stubs/appsdirectory/site", exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(80);
        System.out.println("apps directory stand-in on http://127.0.0.1:80/");
    }
}
