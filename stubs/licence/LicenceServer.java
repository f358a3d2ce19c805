/*
 * Stand-in for the registration/licence server (UrlConstant.NEWE_URL) that the app's RegistDialog
 * asks, through LoadModel.registerCodeBind, to bind a registration code to the device. The real
 * server is outside code that cannot be had. This stand-in ALWAYS REFUSES: no code, key or setting
 * makes it accept, so the app's registration check stays in force.
 *
 * Run:   java stubs/licence/LicenceServer.java [port]
 *        (plain Java 17, no dependencies; listens on 127.0.0.1, on the given port or, without one
 *        or with 0, on a free port it picks; stubs/licence/start.sh runs it, stop.sh stops it)
 *
 * It answers POST portalapi/v1/companyProduct/registerCodeBind (retrofithttp/ApiService.java) with
 * HttpResult2's form, {"result":"1","message":"..."}: a result other than "0" is a refusal and
 * the message says why. Anything else gets 404. Every request and reply is logged to stdout, the
 * first line being "LISTENING <base URL>".
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class LicenceServer {

    static final String BIND_PATH = "/portalapi/v1/companyProduct/registerCodeBind";
    static final String REFUSAL = "{\"result\":\"1\",\"message\":\"注册失败：注册服务器不接受此注册码\"}";

    static PrintStream log;

    public static void main(String[] args) throws Exception {
        log = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        server.createContext("/", LicenceServer::serve);
        server.start();
        log.println("LISTENING http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    static void serve(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        log.println("REQUEST " + exchange.getRequestMethod() + " " + path + " " + body);
        int status = 404;
        String reply = "";
        if ("POST".equals(exchange.getRequestMethod()) && BIND_PATH.equals(path)) {
            status = 200;
            reply = REFUSAL;
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        log.println("REPLY " + status + " " + reply);
    }
}
