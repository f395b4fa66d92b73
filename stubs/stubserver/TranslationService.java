/*
 * Stand-in for the document translation service, which can't be had here: it hands out access
 * tokens, takes a job with a Base64 .docx, answers Running to the first query and Succeeded with a
 * file address to the next, and serves that file. The translation itself is a stand-in: the file
 * is the document that was sent.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class TranslationService {
    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();
    private static final Map<String, byte[]> DOCUMENTS = new ConcurrentHashMap<>();
    private static final Map<String, Integer> QUERIES = new ConcurrentHashMap<>();

    private TranslationService() {
    }

    static void register(HttpServer server) {
        server.createContext("/token", exchange -> {
            String token = UUID.randomUUID().toString();
            TOKENS.add(token);
            StubServer.json(exchange, 200, "{\"access_token\":\"" + token + "\",\"expires_in\":86400}");
        });
        server.createContext("/translation/create", exchange -> {
            if (!authorized(exchange)) {
                return;
            }
            try {
                JsonObject input = body(exchange).getAsJsonObject("input");
                if (!"docx".equals(input.get("format").getAsString())) {
                    throw new IllegalArgumentException("format");
                }
                String id = UUID.randomUUID().toString();
                DOCUMENTS.put(id, Base64.getDecoder().decode(input.get("content").getAsString()));
                StubServer.json(exchange, 200, "{\"result\":{\"id\":\"" + id + "\"}}");
            } catch (RuntimeException e) {
                StubServer.json(exchange, 400, "{\"error_msg\":\"invalid request\"}");
            }
        });
        server.createContext("/translation/query", exchange -> {
            if (!authorized(exchange)) {
                return;
            }
            String id;
            try {
                id = body(exchange).get("id").getAsString();
            } catch (RuntimeException e) {
                id = null;
            }
            if (id == null || !DOCUMENTS.containsKey(id)) {
                StubServer.json(exchange, 404, "{\"error_msg\":\"no such job\"}");
            } else if (QUERIES.merge(id, 1, Integer::sum) == 1) {
                StubServer.json(exchange, 200, "{\"result\":{\"data\":{\"status\":\"Running\"}}}");
            } else {
                String url = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/translation/files/" + id + ".docx";
                StubServer.json(exchange, 200, "{\"result\":{\"data\":{\"status\":\"Succeeded\",\"output\":{\"files\":["
                        + "{\"format\":\"docx\",\"url\":\"" + url + "\"}]}}}}");
            }
        });
        server.createContext("/translation/files/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] document = DOCUMENTS.get(path.substring(path.lastIndexOf('/') + 1).replace(".docx", ""));
            StubServer.send(exchange, document == null ? 404 : 200, document == null ? new byte[0] : document);
        });
    }

    private static boolean authorized(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        if (query != null && query.startsWith("access_token=") && TOKENS.contains(query.substring(13))) {
            return true;
        }
        StubServer.json(exchange, 401, "{\"error_msg\":\"invalid access token\"}");
        return false;
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        return JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
