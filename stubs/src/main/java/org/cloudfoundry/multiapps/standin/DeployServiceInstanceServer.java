/*
 * Stand-in for the side of a deploy service instance that the shutdown client talks to: its CSRF token endpoint and its
 * admin shutdown endpoint, behind Basic authentication. A small HTTP server on this machine that issues CSRF tokens per
 * session, refuses a request without the right credentials (401) and a POST without a valid token (403), records a
 * shutdown per application instance with its start time, and answers the status from that record as the
 * ApplicationShutdown JSON. It shuts nothing down. Start it by hand with: PORT USERNAME PASSWORD.
 */
package org.cloudfoundry.multiapps.standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class DeployServiceInstanceServer implements AutoCloseable {

    private static final String CSRF_TOKEN_HEADER = "X-CSRF-TOKEN";
    private static final String INSTANCE_HEADER = "x-cf-app-instance";
    private static final String SESSION_COOKIE = "JSESSIONID";

    private final HttpServer server;
    private final String authorization;
    private final Map<String, String> csrfTokensBySession = new ConcurrentHashMap<>();
    private final Map<String, String> shutdownsByInstance = new ConcurrentHashMap<>();

    private DeployServiceInstanceServer(HttpServer server, String username, String password) {
        this.server = server;
        this.authorization = "Basic " + Base64.getEncoder()
                                              .encodeToString((username + ":" + password).getBytes(StandardCharsets.UTF_8));
        server.createContext("/api/v1/csrf-token", this::handleCsrfToken);
        server.createContext("/admin/shutdown", this::handleShutdown);
    }

    public static DeployServiceInstanceServer start(int port, String username, String password) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        DeployServiceInstanceServer instanceServer = new DeployServiceInstanceServer(server, username, password);
        server.start();
        return instanceServer;
    }

    public static void main(String[] args) throws IOException {
        DeployServiceInstanceServer server = start(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("Deploy service instance stand-in listening on http://127.0.0.1:" + server.getPort());
    }

    public int getPort() {
        return server.getAddress()
                     .getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handleCsrfToken(HttpExchange exchange) throws IOException {
        if (!isAuthorized(exchange)) {
            respond(exchange, 401, "Unauthorized");
            return;
        }
        if (!"Fetch".equalsIgnoreCase(exchange.getRequestHeaders()
                                              .getFirst(CSRF_TOKEN_HEADER))) {
            respond(exchange, 400, "Missing " + CSRF_TOKEN_HEADER + ": Fetch");
            return;
        }
        String session = UUID.randomUUID()
                             .toString();
        String token = UUID.randomUUID()
                           .toString();
        csrfTokensBySession.put(session, token);
        exchange.getResponseHeaders()
                .add("Set-Cookie", SESSION_COOKIE + "=" + session + "; Path=/");
        exchange.getResponseHeaders()
                .add(CSRF_TOKEN_HEADER, token);
        respond(exchange, 200, "");
    }

    private void handleShutdown(HttpExchange exchange) throws IOException {
        if (!isAuthorized(exchange)) {
            respond(exchange, 401, "Unauthorized");
            return;
        }
        String instance = exchange.getRequestHeaders()
                                  .getFirst(INSTANCE_HEADER);
        if (instance == null || !instance.matches("[0-9a-fA-F-]{36}:\\d+")) {
            respond(exchange, 400, "Missing or invalid " + INSTANCE_HEADER + " header");
            return;
        }
        switch (exchange.getRequestMethod()) {
            case "POST":
                if (!hasValidCsrfToken(exchange)) {
                    respond(exchange, 403, "Invalid CSRF token");
                    return;
                }
                respond(exchange, 200, shutdownsByInstance.computeIfAbsent(instance, DeployServiceInstanceServer::recordShutdown));
                return;
            case "GET":
                String shutdown = shutdownsByInstance.get(instance);
                if (shutdown == null) {
                    respond(exchange, 404, "No shutdown of instance " + instance);
                    return;
                }
                respond(exchange, 200, shutdown);
                return;
            default:
                respond(exchange, 405, "Method not allowed");
        }
    }

    private static String recordShutdown(String instance) {
        String[] guidAndIndex = instance.split(":");
        return String.format("{\"id\":\"%s\",\"applicationId\":\"%s\",\"applicationInstanceIndex\":%s,\"startedAt\":\"%s\",\"status\":\"RUNNING\"}",
                             UUID.randomUUID(), guidAndIndex[0], guidAndIndex[1], LocalDateTime.now());
    }

    private boolean isAuthorized(HttpExchange exchange) {
        return authorization.equals(exchange.getRequestHeaders()
                                            .getFirst("Authorization"));
    }

    private boolean hasValidCsrfToken(HttpExchange exchange) {
        String token = exchange.getRequestHeaders()
                               .getFirst(CSRF_TOKEN_HEADER);
        String cookies = exchange.getRequestHeaders()
                                 .getFirst("Cookie");
        if (token == null || cookies == null) {
            return false;
        }
        for (String cookie : cookies.split(";")) {
            String[] nameAndValue = cookie.trim()
                                          .split("=", 2);
            if (nameAndValue.length == 2 && SESSION_COOKIE.equals(nameAndValue[0])
                && token.equals(csrfTokensBySession.get(nameAndValue[1]))) {
                return true;
            }
        }
        return false;
    }

    private static void respond(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (status == 200 && !body.isEmpty()) {
            exchange.getResponseHeaders()
                    .add("Content-Type", "application/json");
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream responseBody = exchange.getResponseBody()) {
            responseBody.write(bytes);
        }
    }

}
