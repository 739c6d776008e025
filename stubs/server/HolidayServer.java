/*
 * Stand-in for the holiday server, which can't be had here. A single-file program for the JDK:
 *   java stubs/server/HolidayServer.java PORT FILE
 * FILE holds a JSON array of holidays (id, vctnFor, vctnDate, vctnBy, countryCode, calenEventId).
 * Every request, whatever its query, is answered with {"all_holiday_list": <that array>}, read
 * from the file anew each time.
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class HolidayServer {

    public static void main(String[] args) throws Exception {
        Path file = Path.of(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String list = Files.readString(file, StandardCharsets.UTF_8);
            byte[] body = ("{\"all_holiday_list\": " + list + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Holiday server on port " + args[0] + ", serving " + file);
    }
}
