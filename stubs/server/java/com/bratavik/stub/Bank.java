package com.bratavik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * The stub bank's in-memory state: every data file's top-level lists (clients, accounts,
 * transactions, ...) in one JSON tree that the areas read and change, and the open sessions.
 */
public class Bank {

    private final JsonObject data = new JsonObject();
    private final Map<String, String> sessions = new HashMap<>();
    private int serial = 1000;

    /** Loads every *.json file of the folder the property stub.data names (stubs/server/data). */
    static Bank load() throws IOException {
        Bank bank = new Bank();
        Path dir = Paths.get(System.getProperty("stub.data", "stubs/server/data"));
        try (Stream<Path> files = Files.list(dir)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json")).sorted()::iterator) {
                JsonObject part = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
                // Lists of the same name in several files are joined: each area adds its entries.
                for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                    if (bank.data.has(e.getKey()) && e.getValue().isJsonArray()) {
                        bank.list(e.getKey()).addAll(e.getValue().getAsJsonArray());
                    } else {
                        bank.data.add(e.getKey(), e.getValue());
                    }
                }
            }
        }
        return bank;
    }

    /** The list the data files hold under this name, created empty when there is none. */
    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The entries of a list whose field equals the value (ignoring case). */
    public List<JsonObject> where(String name, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equalsIgnoreCase(value)) {
                found.add(o);
            }
        }
        return found;
    }

    /** The first entry of a list whose field equals the value, or null. */
    public JsonObject find(String name, String field, String value) {
        List<JsonObject> found = where(name, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public JsonObject client(String clientId) {
        return find("clients", "clientId", clientId);
    }

    public JsonObject account(String accountNumber) {
        return find("accounts", "accountNumber", accountNumber);
    }

    /** The client's own account of that number, or null. */
    public JsonObject ownAccount(JsonObject client, String accountNumber) {
        JsonObject account = account(accountNumber);
        return account != null && text(account, "customerNo").equals(text(client, "customerNo")) ? account : null;
    }

    /** Adds the amount (negative for a debit) to the balance and to the account's history. */
    public void post(JsonObject account, double amount, String description) {
        account.addProperty("balance", number(account, "balance") + amount);
        JsonObject transaction = new JsonObject();
        transaction.addProperty("accountNumber", text(account, "accountNumber"));
        transaction.addProperty("date", new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.US).format(new java.util.Date()));
        transaction.addProperty("description", description);
        transaction.addProperty("amount", amount);
        transaction.addProperty("reference", String.valueOf(next()));
        list("transactions").add(transaction);
    }

    /** Posts each entry of the list: its accountNumber, amount and description. */
    public void post(JsonArray postings) {
        for (JsonElement e : postings) {
            JsonObject posting = e.getAsJsonObject();
            post(account(text(posting, "accountNumber")), number(posting, "amount"), text(posting, "description"));
        }
    }

    /** One entry of a list of postings. */
    public static JsonObject posting(JsonObject account, double amount, String description) {
        JsonObject posting = new JsonObject();
        posting.addProperty("accountNumber", text(account, "accountNumber"));
        posting.addProperty("amount", amount);
        posting.addProperty("description", description);
        return posting;
    }

    /** How many units of the bank's home currency (JOD) one unit of the currency is worth. */
    public double rate(String currencyCode) {
        JsonObject currency = find("currencies", "code", currencyCode);
        return currency == null ? 1 : number(currency, "mid");
    }

    /** A new number for a session, a transfer reference or a request. */
    public int next() {
        return ++serial;
    }

    String openSession(JsonObject client) {
        String sessionNum = String.valueOf(next());
        sessions.put(client.get("clientId").getAsString().toUpperCase(), sessionNum);
        return sessionNum;
    }

    void closeSession(String clientId) {
        sessions.remove(clientId.toUpperCase());
    }

    /** The client whose open session the hash was made from: SHA-256 of id + session + serial. */
    JsonObject sessionClient(String clientId, String hashValue, String serialDevice) {
        String sessionNum = sessions.get(clientId.toUpperCase());
        if (sessionNum == null || !sha256(clientId + sessionNum + serialDevice).equalsIgnoreCase(hashValue)) {
            return null;
        }
        return client(clientId);
    }

    /**
     * The client of this id while the session sign-in opened for it is open: for the calls the
     * app sends without a session hash.
     */
    public JsonObject signedIn(String clientId) {
        return sessions.containsKey(clientId.toUpperCase()) ? client(clientId) : null;
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static JsonObject error(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errorCode", code);
        reply.addProperty("errorMessage", message);
        return reply;
    }

    public static JsonObject ok() {
        return error("0", "");
    }

    /** The reply to a call whose session is closed or was never opened. */
    public static JsonObject sessionExpired() {
        return error("8", "Your session has ended, please sign in again.");
    }

    /** An amount as the bank shows it: three decimals with thousands separators. */
    public static String amount(double value) {
        return String.format(java.util.Locale.US, "%,.3f", value);
    }

    public static double number(JsonObject o, String field) {
        return o.get(field).getAsDouble();
    }

    public static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
