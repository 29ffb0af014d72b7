package com.bratavik.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * One call to the stub: the JSON the app sent (Retrofit's body, or the JSON-valued parameter of a
 * RestClient form post, which travels as a request header) and the plain parameters.
 */
public class Call {

    public final Bank bank;
    public final String path;
    /** The request object; empty when the call sent none. */
    public final JsonObject req;
    private final Map<String, List<String>> params;

    Call(Bank bank, String path, HttpExchange exchange) throws IOException {
        this.bank = bank;
        this.path = path;
        this.params = exchange.getRequestHeaders();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        JsonObject found = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : null;
        for (List<String> values : params.values()) {
            for (String value : values) {
                if (found == null && value.trim().startsWith("{")) {
                    found = JsonParser.parseString(value).getAsJsonObject();
                }
            }
        }
        this.req = found == null ? new JsonObject() : found;
    }

    /** A form parameter (sent as a request header), or null. */
    public String param(String name) {
        for (Map.Entry<String, List<String>> e : params.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /** A string field of the request, or "" when it is absent or null. */
    public String get(String field) {
        JsonElement e = req.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A field the app sent through MyBase.encode (Base64 of UTF-8 text). */
    public String decoded(String field) {
        return new String(Base64.getDecoder().decode(get(field)), StandardCharsets.UTF_8);
    }

    public boolean arabic() {
        return "2".equals(get("lang")) || "2".equals(param("lang"));
    }

    /**
     * The signed-in client this call speaks for: its clientId and hashValue must match a session
     * that sign-in opened and logout has not closed. Null otherwise.
     */
    public JsonObject client() {
        return bank.sessionClient(get("clientId"), get("hashValue"), get("serialDevice"));
    }
}
