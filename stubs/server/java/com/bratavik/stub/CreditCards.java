/*
 * Registers JSON handlers for the credit and prepaid card routes, and most of them return
 * sessionExpired when the call has no client. Cards are looked up among the client's own cards
 * through DebitCards, by card number or shadow account. The statement routes list transactions in
 * a dd/MM/yyyy period. The monthly statement covers the first to the last day of an MM/yyyy month
 * and renders its lines into a one-page PDF, returned in Base64. The settlement routes check the
 * card, account, amount and password with DebitCards.check, then price the debit; the submitting
 * routes also call settle, which changes the account balance and the card's used amount.
 */
package com.bratavik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;

/**
 * Credit and prepaid cards: a card's statement for a period and its monthly statement (a PDF),
 * the lists of cards and accounts the settlement screens pick from, the debit amount a settlement
 * costs the account and the settlement itself. Cards, their transactions and the settling are
 * those of {@link DebitCards}; a card is named here by its card number or its shadow account.
 */
class CreditCards implements BankServer.Area {

    @Override
    public void register(BankServer server) {
        server.on("bopCreditCards/accountList", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            JsonArray list = new JsonArray();
            for (JsonObject card : cards(call.bank, client, "credit")) {
                JsonObject dt = new JsonObject();
                dt.addProperty("accountNumber", Bank.text(card, "shadowAccount"));
                dt.addProperty("desEng", Bank.text(card, "cardTypeName") + " " + Bank.text(card, "cardNoHashed"));
                dt.addProperty("currencyCode", Bank.text(card, "currencyCode"));
                dt.addProperty("currencyDesc", Bank.text(card, "currencyCode"));
                dt.addProperty("availableBalance", Bank.amount(DebitCards.available(card)));
                dt.addProperty("currentBalance", Bank.amount(DebitCards.available(card)));
                list.add(dt);
            }
            JsonObject reply = Bank.ok();
            reply.add("accountList", list);
            return reply;
        });
        server.on("bopCreditCards/getStatementList", call -> statement(call, "shadowAccount", call.get("accountNo")));
        server.on("bopPrepaid/statementInfo", call -> statement(call, "cardNo", call.get("cardNo")));
        server.on("bopCreditCards/getCreditCardStatementInfo", CreditCards::monthlyStatement);
        server.on("bopCreditCards/accountListCC", call -> lists(call, "credit", "creditCardList"));
        server.on("bopPrepaid/dataList", call -> lists(call, "prepaid", "cardList"));
        server.on("bopPrepaid/calculateDebitAmnt", call -> settlement(call, false));
        server.on("bopCreditCards/submitInfo", call -> settlement(call, true));
        server.on("bopPrepaid/submitInfo", call -> settlement(call, true));

        server.on("creditCartSettlement/getCreditCardList", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            JsonArray list = new JsonArray();
            for (JsonObject card : cards(call.bank, client, "credit")) {
                JsonObject dt = new JsonObject();
                dt.addProperty("card", Bank.text(card, "cardNo"));
                dt.addProperty("cardNoHashed", Bank.text(card, "cardNoHashed"));
                dt.addProperty("cardName", Bank.text(card, "cardTypeName"));
                dt.addProperty("cardLimit", Bank.amount(Bank.number(card, "limit")));
                dt.addProperty("compCode", Bank.text(card, "companyCode"));
                dt.addProperty("currencyDesc", Bank.text(card, "currencyCode"));
                dt.addProperty("nickName", Bank.text(card, "holder"));
                list.add(dt);
            }
            JsonObject reply = Bank.ok();
            reply.add("creditCardSettlementList", list);
            return reply;
        });
        server.on("creditCartSettlement/getAccountCreditCard", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            JsonObject card = DebitCards.ownCard(call.bank, client, "cardNo", call.get("card"));
            if (card == null) {
                return Bank.error("30", "No such card.");
            }
            JsonObject reply = Bank.ok();
            reply.add("accountPickerList", Accounts.accountList(call.bank, client));
            reply.addProperty("cardNumHide", Bank.text(card, "cardNoHashed"));
            reply.addProperty("cardType", Bank.text(card, "cardTypeName"));
            reply.addProperty("cardLimit", Bank.amount(Bank.number(card, "limit")));
            reply.addProperty("balance", Bank.amount(Bank.number(card, "used")));
            return reply;
        });
        server.on("creditCartSettlement/confirmCreditCardSett", call -> call.client() == null ? Bank.sessionExpired() : Bank.ok());
        server.on("creditCartSettlement/submitCreditCardSett", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            JsonObject card = DebitCards.ownCard(call.bank, client, "cardNo", call.get("card"));
            JsonObject account = call.bank.ownAccount(client, call.get("accountNumber"));
            Double amount = DebitCards.amount(call.get("amount"));
            JsonObject error = DebitCards.check(call.bank, client, card, account, amount, call.get("transPassword"));
            if (error != null) {
                return error;
            }
            String reference = DebitCards.settle(call.bank, card, account, amount, DebitCards.debitAmount(call.bank, card, account, amount));
            return Bank.error("0", "The card has been settled, reference " + reference + ".");
        });
    }

    /** The client's cards of one kind: "credit" or "prepaid". */
    static List<JsonObject> cards(Bank bank, JsonObject client, String kind) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject card : DebitCards.cards(bank, client)) {
            if (kind.equals(Bank.text(card, "kind"))) {
                found.add(card);
            }
        }
        return found;
    }

    /**
     * The client's accounts and cards of the kind, as CreditCardListsRespDT and PrepaidListsRespDT
     * hold them (the card list under the given name).
     */
    static Object lists(Call call, String kind, String listName) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonArray list = new JsonArray();
        for (JsonObject card : cards(call.bank, client, kind)) {
            JsonObject dt = new JsonObject();
            dt.addProperty("cardSeqNum", Bank.text(card, "shadowAccount"));
            dt.addProperty("cardNo", Bank.text(card, "cardNo"));
            dt.addProperty("cardName", Bank.text(card, "cardTypeName") + " " + Bank.text(card, "cardNoHashed"));
            dt.addProperty("limitAmount", Bank.amount(Bank.number(card, "limit")) + " " + Bank.text(card, "currencyCode"));
            dt.addProperty("balanceDue", Bank.amount(Bank.number(card, "used")) + " " + Bank.text(card, "currencyCode"));
            dt.addProperty("availableBalance", Bank.amount(DebitCards.available(card)) + " " + Bank.text(card, "currencyCode"));
            dt.addProperty("cardHolderName", Bank.text(card, "holder"));
            list.add(dt);
        }
        JsonObject reply = Bank.ok();
        reply.add("accountList", Accounts.accountList(call.bank, client));
        reply.add(listName, list);
        return reply;
    }

    /**
     * The card's transactions between startDate and endDate (dd/MM/yyyy, both included), newest
     * first, as PrepaidCardStatementDT: the amount in the transaction's currency and the billing
     * amount in the card's.
     */
    static Object statement(Call call, String field, String value) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject card = DebitCards.ownCard(call.bank, client, field, value);
        if (card == null) {
            return Bank.error("30", "No such card.");
        }
        Date from = DebitCards.date(call.get("startDate"));
        Date to = DebitCards.date(call.get("endDate"));
        if (from == null || to == null || from.after(to)) {
            return Bank.error("32", "The period is not valid.");
        }
        JsonArray list = new JsonArray();
        for (JsonObject t : DebitCards.transactions(call.bank, card, from, to)) {
            JsonObject dt = new JsonObject();
            dt.addProperty("authorizationNo", Bank.text(t, "authorizationNo"));
            dt.addProperty("transAmount", Bank.amount(Bank.number(t, "amount")));
            dt.addProperty("currency", Bank.text(t, "currencyCode"));
            dt.addProperty("transactionWording", Bank.text(t, "description") + " - " + Bank.text(t, "merchant"));
            dt.addProperty("acronym", Bank.text(t, "acronym"));
            dt.addProperty("transactionDate", Bank.text(t, "date"));
            dt.addProperty("processingDate", Bank.text(t, "processDate"));
            dt.addProperty("billingAmount", Bank.amount(DebitCards.inCardCurrency(call.bank, card, t)) + " " + Bank.text(card, "currencyCode"));
            list.add(dt);
        }
        JsonObject reply = Bank.ok();
        reply.add("prepaidStatmentList", list);
        return reply;
    }

    /**
     * The credit card's statement of the month cutOfDate names (MM/yyyy): its transactions of that
     * month and its amounts due, as a PDF in Base64 (strByteImgArray).
     */
    static Object monthlyStatement(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject card = DebitCards.ownCard(call.bank, client, "shadowAccount", call.get("accountNo"));
        if (card == null) {
            return Bank.error("30", "No such card.");
        }
        Date from = DebitCards.date("01/" + call.get("cutOfDate"));
        if (from == null) {
            return Bank.error("32", "The month is not valid.");
        }
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.setTime(from);
        end.add(java.util.Calendar.MONTH, 1);
        end.add(java.util.Calendar.DAY_OF_MONTH, -1);
        String currency = Bank.text(card, "currencyCode");
        JsonObject details = DebitCards.cardDetails(card);
        List<String> lines = new ArrayList<>();
        lines.add("Card statement " + call.get("cutOfDate"));
        lines.add(Bank.text(card, "cardTypeName") + " " + Bank.text(card, "cardNoHashed") + " - " + Bank.text(card, "holder"));
        lines.add("");
        for (JsonObject t : DebitCards.transactions(call.bank, card, from, end.getTime())) {
            lines.add(Bank.text(t, "date") + "  " + Bank.text(t, "description") + " - " + Bank.text(t, "merchant") + "  "
                    + Bank.amount(Bank.number(t, "amount")) + " " + Bank.text(t, "currencyCode") + "  "
                    + Bank.amount(DebitCards.inCardCurrency(call.bank, card, t)) + " " + currency);
        }
        lines.add("");
        lines.add("Credit limit: " + Bank.text(details, "limitAmount") + " " + currency);
        lines.add("Total due: " + Bank.text(details, "totalDueAmount") + " " + currency);
        lines.add("Minimum due: " + Bank.text(details, "minDueAmount") + " " + currency);
        lines.add("Available: " + Bank.text(details, "availableAmount") + " " + currency);
        JsonObject reply = Bank.ok();
        reply.addProperty("reportName", "MonthlyStatement_" + call.get("cutOfDate").replace("/", "_") + ".pdf");
        reply.addProperty("reportPath", "");
        reply.addProperty("strByteImgArray", Base64.getEncoder().encodeToString(pdf(lines)));
        return reply;
    }

    /** A one-page PDF showing the lines in Helvetica. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        out.writeBytes(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    /**
     * Prices a settlement (calculateDebitAmnt: what the account pays for the amount, given in the
     * card's currency) or makes it (submitInfo, with the transfer password). The card is named by
     * its number.
     */
    static Object settlement(Call call, boolean submit) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject card = DebitCards.ownCard(call.bank, client, "cardNo", call.get("cardNo"));
        JsonObject account = call.bank.ownAccount(client, call.get("accountNo"));
        Double amount = DebitCards.amount(call.get("amount"));
        JsonObject error = DebitCards.check(call.bank, client, card, account, amount, submit ? call.get("traPass") : null);
        if (error != null) {
            return error;
        }
        double debit = DebitCards.debitAmount(call.bank, card, account, amount);
        JsonObject reply;
        if (submit) {
            String reference = DebitCards.settle(call.bank, card, account, amount, debit);
            reply = Bank.error("0", "The card has been settled, reference " + reference + ".");
            reply.addProperty("processId", reference);
        } else {
            reply = Bank.ok();
        }
        reply.addProperty("debitAmnt", Bank.amount(debit));
        reply.addProperty("debitAmntCurDescr", Bank.text(account, "currencyCode"));
        reply.addProperty("creditAmntCurDescr", Bank.text(card, "currencyCode"));
        return reply;
    }
}
