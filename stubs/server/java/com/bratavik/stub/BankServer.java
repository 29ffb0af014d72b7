package com.bratavik.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the bank's mobile-banking web service, for runs and tests on this machine. It
 * answers the paths the app posts to (Retrofit's JSON bodies and RestClient's form posts, whose
 * parameters travel as request headers over http) from the in-memory state of {@link Bank}, which
 * it loads from the data files in stubs/server/data. Each area of the app registers its paths in
 * its own class, listed in AREAS.
 */
public class BankServer {

    /** Answers one call; the reply is sent as JSON. */
    public interface Handler {
        Object handle(Call call);
    }

    /** One area of the app: registers the paths its screens call. */
    public interface Area {
        void register(BankServer server);
    }

    static final Area[] AREAS = {
            new SignIn(), new PublicScreens(), new Kyc(), new Accounts(), new Loans(),
            new InternalTransfers(), new ExternalTransfers(), new Beneficiaries(), new DebitCards(),
            new CreditCards(), new Cardless(), new EfawateerCom(), new PalPay(), new ChequeBooks(),
            new Profile(), new Workflow(), new Messages()
    };

    private final Map<String, Handler> handlers = new HashMap<>();
    private final HttpServer http;
    private final Gson gson = new Gson();
    private volatile Bank bank;

    private BankServer(int port, Bank bank) throws IOException {
        this.bank = bank;
        for (Area area : AREAS) {
            area.register(this);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/mobile-banking/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public static BankServer start(int port) throws IOException {
        return new BankServer(port, Bank.load());
    }

    public void on(String path, Handler handler) {
        if (handlers.put(path, handler) != null) {
            throw new IllegalStateException("Two areas answer " + path);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/mobile-banking/";
    }

    public Bank bank() {
        return bank;
    }

    /** Loads the data files again, dropping every change and session. */
    public void reset() throws IOException {
        bank = Bank.load();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/mobile-banking/".length());
        Object reply;
        try {
            Bank bank = this.bank;
            Call call = new Call(bank, path, exchange);
            Handler handler = handlers.get(path);
            if (handler == null) {
                System.err.println("stub bank: no service at " + path);
                reply = Bank.error("404", "No service at " + path);
            } else {
                synchronized (bank) {
                    reply = handler.handle(call);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Bank.error("500", String.valueOf(e.getMessage()));
        }
        byte[] out = (reply instanceof String ? (String) reply : gson.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    /** Starts the server alone: on the port given, else 8099. */
    public static void main(String[] args) throws IOException {
        BankServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("Stub bank server at " + server.url());
    }
}
