package com.bratavik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The client's accounts: the home screen's list with balances and totals. */
class Accounts implements BankServer.Area {

    @Override
    public void register(BankServer server) {
        server.on("accounts/getAccountsListNew", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            JsonObject reply = Bank.ok();
            reply.add("accountList", accountList(call.bank, client));
            return reply;
        });
    }

    /**
     * The client's accounts as AccountDT: balances formatted as the bank shows them, and the total
     * of all balances in the client's preferred currency (through the rates' mid values) on each.
     */
    static JsonArray accountList(Bank bank, JsonObject client) {
        String prefer = Bank.text(client, "preferredCurrency");
        double total = 0;
        JsonArray list = new JsonArray();
        for (JsonObject account : bank.where("accounts", "customerNo", Bank.text(client, "customerNo"))) {
            double balance = Bank.number(account, "balance");
            total += balance * bank.rate(Bank.text(account, "currencyCode")) / bank.rate(prefer);
            JsonObject dt = new JsonObject();
            dt.addProperty("accountNumber", Bank.text(account, "accountNumber"));
            dt.addProperty("desEng", Bank.text(account, "description") + " " + Bank.text(account, "currencyCode"));
            dt.addProperty("currencyCode", Bank.text(account, "currencyCode"));
            dt.addProperty("currencyDesc", Bank.text(account, "currencyCode"));
            dt.addProperty("availableBalance", Bank.amount(balance));
            dt.addProperty("currentBalance", Bank.amount(balance));
            dt.addProperty("ibanBan", Bank.text(account, "iban"));
            list.add(dt);
        }
        for (JsonElement dt : list) {
            dt.getAsJsonObject().addProperty("preferTotals", Bank.amount(total));
            dt.getAsJsonObject().addProperty("preferCurDesc", prefer);
        }
        return list;
    }
}
