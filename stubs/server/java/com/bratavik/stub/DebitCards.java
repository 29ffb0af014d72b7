package com.bratavik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Debit cards and stopping cards: the client's cards (the "cards" list of cards.json, each with
 * its limit and used amount in the card's currency), a card's details and transactions (the
 * "cardTransactions" list), and settling a card from one of the client's accounts. Stopping,
 * reporting and changing the status of a card call no service: those screens end on a local
 * confirmation.
 */
class DebitCards implements BankServer.Area {

    @Override
    public void register(BankServer server) {
        server.on("cards/cardList", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            JsonArray list = new JsonArray();
            for (JsonObject card : cards(call.bank, client)) {
                list.add(cardDetails(card));
            }
            JsonObject reply = Bank.ok();
            reply.add("cardsDt", list);
            return reply;
        });
        server.on("cards/cardDetails", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            JsonObject card = ownCard(call.bank, client, "shadowAccount", call.get("shadowAccount"));
            if (card == null) {
                return Bank.error("30", "No such card.");
            }
            JsonObject reply = cardDetails(card);
            reply.addProperty("errorCode", "0");
            reply.addProperty("errorMessage", "");
            return reply;
        });
        server.on("cards/cardTransHistList", DebitCards::history);
        server.on("cards/accountList", Accounts::pickList);
        server.on("cards/validateCardsInfo", call -> settlement(call, false));
        server.on("cards/submitCardsInfo", call -> settlement(call, true));
    }

    /** The client's cards, in the order of the data file. */
    static List<JsonObject> cards(Bank bank, JsonObject client) {
        return bank.where("cards", "customerNo", Bank.text(client, "customerNo"));
    }

    /** The client's card whose field (shadowAccount or cardNo) has the value, or null. */
    static JsonObject ownCard(Bank bank, JsonObject client, String field, String value) {
        for (JsonObject card : cards(bank, client)) {
            if (Bank.text(card, field).equals(value)) {
                return card;
            }
        }
        return null;
    }

    /** What is left of the card's limit, in the card's currency. */
    static double available(JsonObject card) {
        return Bank.number(card, "limit") - Bank.number(card, "used");
    }

    /** A card as CardsDT and CardDetailsDT name its fields; amounts as the bank shows them. */
    static JsonObject cardDetails(JsonObject card) {
        double used = Bank.number(card, "used");
        JsonObject dt = new JsonObject();
        dt.addProperty("accountNumber", Bank.text(card, "shadowAccount"));
        dt.addProperty("cardTypeCode", Bank.text(card, "cardTypeCode"));
        dt.addProperty("cardTypeName", Bank.text(card, "cardTypeName"));
        dt.addProperty("cardNoHashed", Bank.text(card, "cardNoHashed"));
        dt.addProperty("cardHolderName", Bank.text(card, "holder"));
        dt.addProperty("shadowAccount", Bank.text(card, "shadowAccount"));
        dt.addProperty("valueDate", Bank.text(card, "valueDate"));
        dt.addProperty("expiryDate", Bank.text(card, "expiryDate"));
        dt.addProperty("limitAmount", Bank.amount(Bank.number(card, "limit")));
        dt.addProperty("usedAmount", Bank.amount(used));
        dt.addProperty("availableAmount", Bank.amount(available(card)));
        // A credit card's due amounts: all it used, at least five percent of it now.
        boolean credit = "credit".equals(Bank.text(card, "kind"));
        dt.addProperty("totalDueAmount", Bank.amount(credit ? used : 0));
        dt.addProperty("minDueAmount", Bank.amount(credit ? Math.round(used * 50) / 1000.0 : 0));
        dt.addProperty("curDesc", Bank.text(card, "currencyCode"));
        return dt;
    }

    /**
     * The card's transactions, newest first: the last tranNum of them (statFlag "1") or those
     * between fromDate and toDate, both included (statFlag "2"). Amounts are shown in the
     * transaction's currency and, as equivalentAmount, in the card's.
     */
    static Object history(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject card = ownCard(call.bank, client, "shadowAccount", call.get("sdAccNo"));
        if (card == null) {
            return Bank.error("30", "No such card.");
        }
        List<JsonObject> found;
        if ("1".equals(call.get("statFlag"))) {
            int count;
            try {
                count = Integer.parseInt(call.get("tranNum"));
            } catch (NumberFormatException e) {
                count = 0;
            }
            if (count <= 0) {
                return Bank.error("31", "Enter how many transactions to show.");
            }
            found = transactions(call.bank, card, null, null);
            found = found.subList(0, Math.min(count, found.size()));
        } else {
            Date from = date(call.get("fromDate"));
            Date to = date(call.get("toDate"));
            if (from == null || to == null || from.after(to)) {
                return Bank.error("32", "The period is not valid.");
            }
            found = transactions(call.bank, card, from, to);
        }
        JsonArray list = new JsonArray();
        for (JsonObject t : found) {
            double amount = Bank.number(t, "amount");
            JsonObject dt = new JsonObject();
            dt.addProperty("desc", Bank.text(t, "description"));
            dt.addProperty("transType", amount < 0 ? "Debit" : "Credit");
            dt.addProperty("transDate", Bank.text(t, "date"));
            dt.addProperty("processDate", Bank.text(t, "processDate"));
            dt.addProperty("transAmount", Bank.amount(amount) + " " + Bank.text(t, "currencyCode"));
            dt.addProperty("equivalentAmount", Bank.amount(inCardCurrency(call.bank, card, t)) + " " + Bank.text(card, "currencyCode"));
            dt.addProperty("merchantName", Bank.text(t, "merchant"));
            dt.addProperty("cardNoHashed", Bank.text(card, "cardNoHashed"));
            dt.addProperty("shadowAccount", Bank.text(card, "shadowAccount"));
            dt.addProperty("cardHolderName", Bank.text(card, "holder"));
            list.add(dt);
        }
        JsonObject reply = Bank.ok();
        reply.add("cardHistoryDt", list);
        return reply;
    }

    /** The card's transactions between the dates (null: no bound), newest first. */
    static List<JsonObject> transactions(Bank bank, JsonObject card, Date from, Date to) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : bank.where("cardTransactions", "shadowAccount", Bank.text(card, "shadowAccount"))) {
            Date day = date(Bank.text(t, "date"));
            if ((from == null || !day.before(from)) && (to == null || !day.after(to))) {
                found.add(t);
            }
        }
        found.sort((a, b) -> date(Bank.text(b, "date")).compareTo(date(Bank.text(a, "date"))));
        return found;
    }

    /** A transaction's amount in the card's currency, through the rates' mid values. */
    static double inCardCurrency(Bank bank, JsonObject card, JsonObject transaction) {
        double amount = Bank.number(transaction, "amount") * bank.rate(Bank.text(transaction, "currencyCode"))
                / bank.rate(Bank.text(card, "currencyCode"));
        return Math.round(amount * 1000) / 1000.0;
    }

    /** A dd/MM/yyyy date, or null. */
    static Date date(String text) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** A positive amount typed by the client, or null. */
    static Double amount(String text) {
        try {
            double value = Double.parseDouble(text.replace(",", "").trim());
            return value > 0 ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Checks a card settlement (validateCardsInfo) and, with the transfer password, makes it
     * (submitCardsInfo): the account pays the amount, given in the card's currency, converted
     * into its own currency. CardsConfRespDT carries both currencies, the rate and the amounts.
     */
    static Object settlement(Call call, boolean submit) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject card = ownCard(call.bank, client, "shadowAccount", call.get("sdAccNo"));
        JsonObject account = call.bank.ownAccount(client, call.get("accountNo"));
        Double amount = amount(call.get("amount"));
        JsonObject error = check(call.bank, client, card, account, amount, submit ? call.get("traPass") : null);
        if (error != null) {
            return error;
        }
        double debit = debitAmount(call.bank, card, account, amount);
        if (submit) {
            String reference = settle(call.bank, card, account, amount, debit);
            return Bank.error("0", "The card has been settled, reference " + reference + ".");
        }
        JsonObject reply = Bank.ok();
        reply.addProperty("debitCur", Bank.text(account, "currencyCode"));
        reply.addProperty("creditCur", Bank.text(card, "currencyCode"));
        reply.addProperty("rate", String.valueOf(call.bank.rate(Bank.text(card, "currencyCode")) / call.bank.rate(Bank.text(account, "currencyCode"))));
        reply.addProperty("tragAmount", Bank.amount(amount));
        reply.addProperty("traAmtFormatted", Bank.amount(amount));
        reply.addProperty("debitAmount", Bank.amount(debit));
        reply.addProperty("amountForamtted", Bank.amount(debit));
        reply.addProperty("debitIban", Bank.text(account, "iban"));
        return reply;
    }

    /**
     * The error a settlement of the card from the account meets, or null: the card and the
     * account must be the client's, the amount positive and no more than the card has used, the
     * balance enough and, when a password is given (the submitting call), the transfer password
     * right.
     */
    static JsonObject check(Bank bank, JsonObject client, JsonObject card, JsonObject account, Double amount, String password) {
        if (card == null) {
            return Bank.error("30", "No such card.");
        }
        if (account == null) {
            return Bank.error("33", "No such account.");
        }
        if (amount == null) {
            return Bank.error("34", "Enter an amount greater than zero.");
        }
        if (amount > Bank.number(card, "used")) {
            return Bank.error("37", "The amount is more than the card has used (" + Bank.amount(Bank.number(card, "used")) + " "
                    + Bank.text(card, "currencyCode") + ").");
        }
        if (debitAmount(bank, card, account, amount) > Bank.number(account, "balance")) {
            return Bank.error("35", "The account balance is not enough for this amount.");
        }
        if (password != null && (Bank.text(client, "transferPassword").isEmpty()
                || !Bank.text(client, "transferPassword").equals(password))) {
            return Bank.error("36", "The transfer password is wrong.");
        }
        return null;
    }

    /** The amount in the card's currency, converted into the account's, to three decimals. */
    static double debitAmount(Bank bank, JsonObject card, JsonObject account, double amount) {
        double debit = amount * bank.rate(Bank.text(card, "currencyCode")) / bank.rate(Bank.text(account, "currencyCode"));
        return Math.round(debit * 1000) / 1000.0;
    }

    /**
     * Debits the account, lowers what the card has used by the amount and records the payment in
     * the card's transactions. Returns the reference.
     */
    static String settle(Bank bank, JsonObject card, JsonObject account, double amount, double debit) {
        bank.post(account, -debit, "Card settlement " + Bank.text(card, "cardNoHashed"));
        card.addProperty("used", Math.round((Bank.number(card, "used") - amount) * 1000) / 1000.0);
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
        String reference = String.valueOf(bank.next());
        JsonObject payment = new JsonObject();
        payment.addProperty("shadowAccount", Bank.text(card, "shadowAccount"));
        payment.addProperty("date", today);
        payment.addProperty("processDate", today);
        payment.addProperty("description", "Payment from account " + Bank.text(account, "accountNumber"));
        payment.addProperty("merchant", "BANK TRANSFER");
        payment.addProperty("acronym", "PAY");
        payment.addProperty("amount", amount);
        payment.addProperty("currencyCode", Bank.text(card, "currencyCode"));
        payment.addProperty("authorizationNo", reference);
        bank.list("cardTransactions").add(payment);
        return reference;
    }
}
