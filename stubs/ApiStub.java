// Stand-in for the organisation's web API (org.example/app_api/), which can't be reached
// here. Run from the project's root: java stubs/ApiStub.java PORT
// It serves the files under stubs/data by their path below /app_api/ and answers
// POST /app_api/login.php by checking the email and password against stubs/data/users.txt.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class ApiStub {

    private static final Path DATA = Path.of("stubs", "data");
    private static final String JSON = "application/json; charset=utf-8";

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/app_api/", ApiStub::handle);
        server.start();
        System.out.println("app_api stand-in on http://127.0.0.1:" + args[0] + "/app_api/");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/app_api/".length());
        if (path.equals("login.php")) {
            send(exchange, 200, JSON, login(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            return;
        }
        Path file = DATA.resolve(path);
        if (Files.isRegularFile(file)) {
            send(exchange, 200, path.endsWith(".png") ? "image/png" : JSON, Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    // users.txt holds one "email password" pair a line
    private static byte[] login(String form) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        String user = params.get("email") + " " + params.get("password");
        boolean known = Files.readAllLines(DATA.resolve("users.txt")).contains(user);
        String json = known ? "{\"error\":false}" : "{\"error\":true,\"error_msg\":\"Incorrect email or password\"}";
        return json.getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
