package com.bratavik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/** The public screens before sign-in: FAQs, help, offers, exchange rates, ATMs and branches. */
class PublicScreens implements BankServer.Area {

    @Override
    public void register(BankServer server) {
        server.on("generalInfo/getAppInfo", PublicScreens::appInfo);
        // The page address of the data mode asked for (offers, products, the bank's page), and the
        // bank's web site, which Login reads, for the rest.
        server.on("generalInfo/retraveMobileType", call -> {
            JsonObject page = call.bank.find("infoPages", "dataMode", call.get("dataMode"));
            JsonObject reply = Bank.ok();
            reply.addProperty("text", page != null ? Bank.text(page, "text")
                    : Bank.text(call.bank.list("appInfo").get(0).getAsJsonObject(), "webSite"));
            return reply;
        });
        server.on("currencies/exchangeCalculatorNew", PublicScreens::exchangeRate);
        server.on("help/help", call -> {
            JsonObject page = call.bank.find("helpPages", "helpId", call.get("helpId"));
            if (page == null) {
                return Bank.error("1", "There is no help page " + call.get("helpId") + ".");
            }
            JsonObject reply = Bank.ok();
            reply.addProperty("helpPage", Bank.text(page, "helpPage"));
            return reply;
        });
        // GetImages' upload: the image is kept (its size) under a new reference.
        server.on("requests/uploadImages", call -> {
            if (!call.req.has("byteImgArray") || !call.req.get("byteImgArray").isJsonArray()) {
                return Bank.error("1", "There is no image to upload.");
            }
            JsonObject upload = new JsonObject();
            upload.addProperty("reference", String.valueOf(call.bank.next()));
            upload.addProperty("bytes", call.req.getAsJsonArray("byteImgArray").size());
            call.bank.list("uploadedImages").add(upload);
            JsonObject reply = Bank.ok();
            reply.addProperty("reference", Bank.text(upload, "reference"));
            return reply;
        });
    }

    /**
     * The lists of one data mode, as the screens read them: 1 the FAQs, 2 the ATMs and branches,
     * 3 the bank's contact details, 4 the currencies with their rates.
     */
    static Object appInfo(Call call) {
        JsonObject reply = Bank.ok();
        switch (call.get("dataMode")) {
            case "1":
                reply.add("faqList", call.bank.list("faqs"));
                break;
            case "2":
                reply.add("atmList", call.bank.list("atms"));
                reply.add("branchList", call.bank.list("branches"));
                break;
            case "3":
                reply.add("bankInfoList", call.bank.list("bankInfo"));
                break;
            case "4":
                JsonArray currencies = new JsonArray();
                for (JsonElement e : call.bank.list("currencies")) {
                    JsonObject currency = e.getAsJsonObject();
                    JsonObject dt = new JsonObject();
                    dt.addProperty("curCode", Bank.text(currency, "code"));
                    dt.addProperty("altCurCode", Bank.text(currency, "code"));
                    dt.addProperty("description", Bank.text(currency, "name"));
                    dt.addProperty("buyRate", rate(Bank.number(currency, "buy")));
                    dt.addProperty("sellRate", rate(Bank.number(currency, "sell")));
                    dt.addProperty("midRate", rate(Bank.number(currency, "mid")));
                    currencies.add(dt);
                }
                reply.add("currencyDTList", currencies);
                break;
            default:
                return Bank.error("1", "Unknown data mode " + call.get("dataMode") + ".");
        }
        return reply;
    }

    /**
     * How many units of the target currency one unit of the source buys: the bank buys the source
     * at its buy rate and sells the target at its sell rate (both in JOD per unit).
     */
    static Object exchangeRate(Call call) {
        JsonObject from = call.bank.find("currencies", "code", call.get("fromCurrency"));
        JsonObject to = call.bank.find("currencies", "code", call.get("toCurrency"));
        if (from == null || to == null) {
            return Bank.error("1", "Choose two currencies.");
        }
        double rate = from == to ? 1 : Bank.number(from, "buy") / Bank.number(to, "sell");
        JsonObject reply = Bank.ok();
        reply.addProperty("rate", String.format(Locale.US, "%.6f", rate));
        reply.addProperty("fromCurrencyDescription", Bank.text(from, "name"));
        reply.addProperty("toCurrencyDescription", Bank.text(to, "name"));
        return reply;
    }

    private static String rate(double value) {
        return String.format(Locale.US, "%.3f", value);
    }
}
