package com.bratavik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Transfers out of the bank: local (ACH or SWIFT), international and Nigeria (NIP) transfers, and
 * their follow-up. A transfer is quoted first (amount in the debit account's currency through the
 * rates, the charges of its type from "transferCharges", the total against the balance), then
 * made with the secret that confirms the client's transfers (InternalTransfers.wrongSecret): the
 * total is posted to the account and the transfer is kept in "externalTransfers", which the
 * follow-up lists. A company initiator's transfer waits for the approver instead (Workflow).
 */
class ExternalTransfers implements BankServer.Area {

    @Override
    public void register(BankServer server) {
        server.on("secCode/securityCode", call -> {
            if (call.client() == null) {
                return Bank.sessionExpired();
            }
            JsonObject code = call.bank.find("securityCodes", "secCodeNum", call.get("secCodeNum"));
            JsonObject reply = Bank.ok();
            reply.addProperty("valueSecCode", code == null ? "0" : Bank.text(code, "valueSecCode"));
            return reply;
        });
        server.on("transfers/getCurrencyForLocalTransfer", ExternalTransfers::currencies);
        server.on("transfers/getLocalTransfersAccounts", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            JsonObject reply = Bank.ok();
            reply.add("accountList", Accounts.accountList(call.bank, client));
            // Local transfers can go through ACH, so the screen offers ACH or SWIFT.
            reply.addProperty("achFlag", "1");
            return reply;
        });
        // Local and international: TransferLocal and TransferInternational send Base64 account and
        // amount; TransferNigeria sends them plain to transfers/confirm.
        server.on("newTransfers/confirmTransfer", call -> quote(call, call.client(), true));
        server.on("transfers/confirm", call -> quote(call, call.client(), false));
        // TransferLocalConf sends its request without the session stamp; the client is the one
        // named, and the secret checked authenticates it.
        server.on("transfers/successTransfer", call -> transfer(call, call.bank.client(call.get("clientId")), "local"));
        server.on("newTransfers/successTransfer", call -> transfer(call, call.client(), "international"));

        server.on("nip/accountList", Accounts::pickList);
        server.on("nip/confirm", ExternalTransfers::nipQuote);
        server.on("nip/success", ExternalTransfers::nipTransfer);

        server.on("newTransfers/followUpExternalTransfers", ExternalTransfers::followUp);
        server.on("newTransfers/followUpExternalTransfersDetails", ExternalTransfers::followUpDetails);
    }


    /** The currencies a transfer can be made in: currencyMode "1" local, "2" international. */
    static Object currencies(Call call) {
        if (call.client() == null) {
            return Bank.sessionExpired();
        }
        JsonObject mode = call.bank.find("transferCurrencies", "currencyMode", call.get("currencyMode"));
        JsonArray list = new JsonArray();
        if (mode != null) {
            for (JsonElement code : mode.getAsJsonArray("codes")) {
                JsonObject currency = call.bank.find("currencies", "code", code.getAsString());
                JsonObject dt = new JsonObject();
                dt.addProperty("currCode", code.getAsString());
                dt.addProperty("description", Bank.text(currency, "name"));
                dt.addProperty("alternativeCurCode", code.getAsString());
                list.add(dt);
            }
        }
        JsonObject reply = Bank.ok();
        reply.add("currencyList", list);
        return reply;
    }

    /** The quote of a local or international transfer, as TransLocalConfRespDT. */
    static Object quote(Call call, JsonObject client, boolean encoded) {
        if (client == null) {
            return Bank.sessionExpired();
        }
        Object checked = check(call, client, encoded);
        if (!(checked instanceof Quote)) {
            return checked;
        }
        Quote q = (Quote) checked;
        JsonObject reply = Bank.ok();
        reply.addProperty("debitIbanBban", Bank.text(q.account, "iban"));
        reply.addProperty("transferAmountFormatted", Bank.amount(q.amount));
        reply.addProperty("transferCurrencyDescription", q.currencyName);
        reply.addProperty("exchangeRate", String.format(Locale.US, "%.6f", q.rate));
        reply.addProperty("totalPayAmnt", Bank.amount(q.payment));
        reply.addProperty("paymentCurrencyDescription", q.accountCurrencyName);
        reply.addProperty("chargeCurrencyDescription", q.accountCurrencyName);
        charges(reply, q);
        reply.addProperty("otpFlag", !Bank.text(client, "transferOtp").isEmpty());
        return reply;
    }

    /** Makes a quoted local or international transfer once the client's secret is right. */
    static Object transfer(Call call, JsonObject client, String kind) {
        if (client == null) {
            return Bank.sessionExpired();
        }
        Object checked = check(call, client, true);
        if (!(checked instanceof Quote)) {
            return checked;
        }
        JsonObject wrong = InternalTransfers.wrongSecret(client, call.decoded("transferPassword"));
        if (wrong != null) {
            return wrong;
        }
        Quote q = (Quote) checked;
        String name = call.get("beneficiaryName");
        String reference = "999" + call.bank.next();
        JsonArray postings = new JsonArray();
        postings.add(Bank.posting(q.account, -(q.payment + q.totalCharges),
                ("local".equals(kind) ? "Local transfer to " : "International transfer to ") + name));

        JsonObject record = new JsonObject();
        record.addProperty("referenceKey", reference);
        record.addProperty("customerNo", Bank.text(client, "customerNo"));
        record.addProperty("kind", kind);
        record.addProperty("status", "1");
        record.addProperty("transferIssueDate", today());
        record.addProperty("paymentAccountNumber", Bank.text(q.account, "accountNumber"));
        record.addProperty("transferAmount", q.amount);
        record.addProperty("transferCurrency", q.currency);
        record.addProperty("paymentAmount", q.payment);
        record.addProperty("paymentCurrency", Bank.text(q.account, "currencyCode"));
        record.addProperty("exchangeRate", String.format(Locale.US, "%.6f", q.rate));
        record.addProperty("totalCharges", q.totalCharges);
        record.addProperty("transferType", "105".equals(call.get("traType")) ? "ACH" : "SWIFT");
        JsonObject purpose = textTab(call.bank, "18", call.get("transferPurpose"));
        record.addProperty("transferPurpose", purpose == null ? "" : Bank.text(purpose, "description"));
        record.addProperty("remarks", call.get("paymentDetails"));
        record.addProperty("beneficiaryName", name);
        record.addProperty("beneficiaryAccount", q.creditAccount);
        record.addProperty("beneficiaryBankName", call.get("beneficiaryBankName"));
        record.addProperty("beneficiaryBankBIC", call.get("beneficiaryBicCode"));
        record.addProperty("beneficiaryAddress1", call.get("beneficiaryAddress"));
        JsonObject country = textTab(call.bank, "10", call.get("beneficiaryCountry"));
        record.addProperty("beneficiaryCountryDesc", country == null ? call.get("beneficiaryCountry") : Bank.text(country, "description"));
        save(call, client, "local".equals(kind) ? "4" : "2", q.creditAccount);
        if (Workflow.waits(client)) {
            return Bank.error("0", Workflow.waiting(call, Workflow.enter(call, client, "M11REM50",
                    "local".equals(kind) ? "Local transfer" : "International transfer", activity(call, q, record, postings))));
        }
        call.bank.post(postings);
        call.bank.list("externalTransfers").add(record);

        return Bank.error("0", call.arabic() ? "تم إرسال الحوالة، الرقم المرجعي " + reference
                : "Your transfer was sent. Reference number " + reference);
    }

    /**
     * The activity an initiator's local or international transfer waits as (see Workflow.enter):
     * the list row's amounts, the details its screen shows, the postings approving makes and the
     * transfer it then keeps for the follow-up.
     */
    static JsonObject activity(Call call, Quote q, JsonObject record, JsonArray postings) {
        JsonObject activity = new JsonObject();
        activity.addProperty("actTransactionAmount", Bank.amount(q.amount));
        activity.addProperty("actCurrDesc", q.currency);
        activity.addProperty("actZainBenefName", Bank.text(record, "beneficiaryName"));
        JsonObject details = new JsonObject();
        details.addProperty("debitAccount", Bank.text(q.account, "accountNumber"));
        details.addProperty("debitIbanBban", Bank.text(q.account, "iban"));
        String[][] fromRecord = {{"beneficiaryName", "beneficiaryName"}, {"beneficiaryBankName", "beneficiaryBankName"},
                {"beneficiaryCountry", "beneficiaryCountryDesc"}, {"beneficiaryAddress", "beneficiaryAddress1"},
                {"beneficiaryBicCode", "beneficiaryBankBIC"}, {"creditAccount", "beneficiaryAccount"},
                {"exchangeRate", "exchangeRate"}, {"remReasonDesc", "transferPurpose"}, {"paymentDetails", "remarks"}};
        for (String[] field : fromRecord) {
            details.addProperty(field[0], Bank.text(record, field[1]));
        }
        details.addProperty("paymentAmountFormatted", Bank.amount(q.amount));
        details.addProperty("actTransCurrDesc", q.currencyName);
        details.addProperty("totalPayAmount", Bank.amount(q.payment));
        details.addProperty("paymentCurrencyDesc", q.accountCurrencyName);
        details.addProperty("chargeCurrencyDesc", q.accountCurrencyName);
        details.addProperty("chargeType", call.get("chargeType"));
        charges(details, q);
        activity.add("details", details);
        activity.add("postings", postings);
        JsonObject add = new JsonObject();
        add.addProperty("list", "externalTransfers");
        add.add("entry", record);
        JsonArray adds = new JsonArray();
        adds.add(add);
        activity.add("adds", adds);
        return activity;
    }

    /** Each charge of the quote, their total and the total debited, as the screens show them. */
    static void charges(JsonObject into, Quote q) {
        for (String charge : q.charges.keySet()) {
            into.addProperty(charge, plain(q.charges.get(charge).getAsDouble()));
        }
        into.addProperty("totalCharges", Bank.amount(q.totalCharges));
        into.addProperty("totalDebitAmount", Bank.amount(q.payment + q.totalCharges));
    }

    /** A checked transfer request: the debit account, the amounts and the charges. */
    static final class Quote {
        JsonObject account;
        String currency, currencyName, accountCurrencyName, creditAccount;
        double amount, rate, payment, totalCharges;
        JsonObject charges = new JsonObject();
    }

    /**
     * Checks the debit account, the amount, the beneficiary and the balance, and works out the
     * amounts: the rate turns the transfer currency into the account's; the charges of the
     * transfer type (in JOD) are turned into the account's currency. "BEN" leaves every charge to
     * the beneficiary, "SHA" leaves the correspondent's charges to the beneficiary.
     */
    static Object check(Call call, JsonObject client, boolean encoded) {
        Bank bank = call.bank;
        String debit = encoded ? decode(call.get("debitAccount")) : call.get("debitAccount");
        JsonObject account = bank.ownAccount(client, debit);
        if (account == null) {
            return Bank.error("2101", call.arabic() ? "الحساب غير موجود" : "Choose one of your accounts to transfer from.");
        }
        double amount = number(encoded ? decode(call.get("transferAmount")) : call.get("transferAmount"));
        if (!(amount > 0)) {
            return Bank.error("2102", call.arabic() ? "المبلغ غير صحيح" : "Enter an amount greater than zero.");
        }
        String credit = encoded ? decode(call.get("creditAccount")) : call.get("creditAccount");
        if (credit.isEmpty() || call.get("beneficiaryName").isEmpty()) {
            return Bank.error("2103", call.arabic() ? "يرجى اختيار المستفيد" : "Choose the beneficiary.");
        }
        Quote q = new Quote();
        q.account = account;
        q.amount = amount;
        q.creditAccount = credit;
        String accountCurrency = Bank.text(account, "currencyCode");
        q.currency = call.get("transferCurrency").isEmpty() || bank.find("currencies", "code", call.get("transferCurrency")) == null
                ? accountCurrency : call.get("transferCurrency");
        q.currencyName = Bank.text(bank.find("currencies", "code", q.currency), "name");
        q.accountCurrencyName = Bank.text(bank.find("currencies", "code", accountCurrency), "name");
        q.rate = bank.rate(q.currency) / bank.rate(accountCurrency);
        q.payment = round(amount * q.rate);

        String chargeType = call.get("chargeType");
        JsonObject table = bank.find("transferCharges", "traType", "105".equals(call.get("traType")) ? "105" : "5");
        if (!"BEN".equalsIgnoreCase(chargeType)) {
            for (String charge : table.keySet()) {
                if (charge.equals("traType") || (charge.equals("correspondingCharges") && "SHA".equalsIgnoreCase(chargeType))) {
                    continue;
                }
                double value = round(Bank.number(table, charge) / bank.rate(accountCurrency));
                q.charges.addProperty(charge, value);
                q.totalCharges += value;
            }
        }
        q.totalCharges = round(q.totalCharges);
        if (q.payment + q.totalCharges > Bank.number(account, "balance")) {
            return Bank.error("2104", call.arabic() ? "الرصيد غير كاف" : "Your balance is not enough for this transfer.");
        }
        return q;
    }

    /** The quote of a NIP transfer: amount and account sent plain, NIP charges added. */
    static Object nipQuote(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        Object checked = nipCheck(call, client, call.get("debitAccount"));
        if (!(checked instanceof Quote)) {
            return checked;
        }
        Quote q = (Quote) checked;
        JsonObject reply = Bank.ok();
        reply.addProperty("debitIbanBban", Bank.text(q.account, "iban"));
        reply.addProperty("transferAmountFormatted", Bank.amount(q.amount));
        reply.addProperty("bankCharge", plain(q.charges.has("bankCommisionCharges") ? q.charges.get("bankCommisionCharges").getAsDouble() : 0));
        reply.addProperty("vatCharge", plain(q.charges.has("vatCharges") ? q.charges.get("vatCharges").getAsDouble() : 0));
        reply.addProperty("totalCharge", Bank.amount(q.totalCharges));
        reply.addProperty("totalAmount", Bank.amount(q.amount + q.totalCharges));
        reply.addProperty("beneficiaryName", call.get("beneficiaryName"));
        reply.addProperty("bankName", call.get("beneficiaryBankName"));
        reply.addProperty("custName", Bank.text(client, "name"));
        reply.addProperty("natNum", Bank.text(client, "customerNo"));
        reply.addProperty("refNum", String.valueOf(call.bank.next()));
        reply.addProperty("debitCurrencyDescription", q.accountCurrencyName);
        reply.addProperty("creditCurrencyDescription", q.accountCurrencyName);
        return reply;
    }

    /** Makes a NIP transfer: the debit account comes as its IBAN or number, the password plain. */
    static Object nipTransfer(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        String debit = call.get("debitAccount");
        JsonObject byIban = call.bank.find("accounts", "iban", debit);
        Object checked = nipCheck(call, client, byIban == null ? debit : Bank.text(byIban, "accountNumber"));
        if (!(checked instanceof Quote)) {
            return checked;
        }
        JsonObject wrong = InternalTransfers.wrongSecret(client, call.get("transPass"));
        if (wrong != null) {
            return wrong;
        }
        Quote q = (Quote) checked;
        String reference = "999" + call.bank.next();
        call.bank.post(q.account, -(q.amount + q.totalCharges), "NIP transfer to " + call.get("beneficiaryName"));

        JsonObject record = new JsonObject();
        record.addProperty("referenceKey", reference);
        record.addProperty("customerNo", Bank.text(client, "customerNo"));
        record.addProperty("kind", "nip");
        record.addProperty("status", "1");
        record.addProperty("transferIssueDate", today());
        record.addProperty("paymentAccountNumber", Bank.text(q.account, "accountNumber"));
        record.addProperty("transferAmount", q.amount);
        record.addProperty("transferCurrency", Bank.text(q.account, "currencyCode"));
        record.addProperty("paymentAmount", q.amount);
        record.addProperty("paymentCurrency", Bank.text(q.account, "currencyCode"));
        record.addProperty("exchangeRate", "1.000000");
        record.addProperty("totalCharges", q.totalCharges);
        record.addProperty("transferType", "NIP");
        record.addProperty("transferPurpose", "");
        record.addProperty("remarks", call.get("remark"));
        record.addProperty("beneficiaryName", call.get("beneficiaryName"));
        record.addProperty("beneficiaryAccount", q.creditAccount);
        JsonObject ben = call.bank.find("beneficiaries", "beneficiaryId", call.get("beneficiaryId"));
        record.addProperty("beneficiaryBankName", ben == null ? "" : Bank.text(ben, "bankName"));
        record.addProperty("beneficiaryBankBIC", call.get("beneficiaryBicCode"));
        record.addProperty("beneficiaryAddress1", ben == null ? "" : Bank.text(ben, "beneficiaryAddress1"));
        record.addProperty("beneficiaryCountryDesc", "Nigeria");
        call.bank.list("externalTransfers").add(record);
        save(call, client, "0", q.creditAccount);

        return Bank.error("0", call.arabic() ? "تم إرسال الحوالة، الرقم المرجعي " + reference
                : "Your transfer was sent. Reference number " + reference);
    }

    /** The NIP checks: the account, the amount (in the account's currency), the balance. */
    static Object nipCheck(Call call, JsonObject client, String debit) {
        Bank bank = call.bank;
        JsonObject account = bank.ownAccount(client, debit);
        if (account == null) {
            return Bank.error("2101", call.arabic() ? "الحساب غير موجود" : "Choose one of your accounts to transfer from.");
        }
        double amount = number(call.get("transferAmount"));
        if (!(amount > 0)) {
            return Bank.error("2102", call.arabic() ? "المبلغ غير صحيح" : "Enter an amount greater than zero.");
        }
        if (call.get("creditAccount").isEmpty()) {
            return Bank.error("2103", call.arabic() ? "يرجى اختيار المستفيد" : "Choose the beneficiary.");
        }
        Quote q = new Quote();
        q.account = account;
        q.amount = amount;
        q.creditAccount = call.get("creditAccount");
        String accountCurrency = Bank.text(account, "currencyCode");
        q.accountCurrencyName = Bank.text(bank.find("currencies", "code", accountCurrency), "name");
        JsonObject table = bank.find("transferCharges", "traType", "nip");
        for (String charge : table.keySet()) {
            if (!charge.equals("traType")) {
                double value = round(Bank.number(table, charge) / bank.rate(accountCurrency));
                q.charges.addProperty(charge, value);
                q.totalCharges += value;
            }
        }
        q.totalCharges = round(q.totalCharges);
        if (q.amount + q.totalCharges > Bank.number(account, "balance")) {
            return Bank.error("2104", call.arabic() ? "الرصيد غير كاف" : "Your balance is not enough for this transfer.");
        }
        return q;
    }

    /**
     * The client's external transfers of the status asked for (its code in text table 17),
     * issued between the dates given (dd/MM/yyyy, either may be absent), newest first.
     */
    static Object followUp(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        Date from = date(call.get("fromDate"));
        Date to = date(call.get("toDate"));
        JsonArray list = new JsonArray();
        List<JsonObject> made = call.bank.where("externalTransfers", "customerNo", Bank.text(client, "customerNo"));
        Collections.reverse(made);
        for (JsonObject t : made) {
            Date issued = date(Bank.text(t, "transferIssueDate"));
            if (!Bank.text(t, "status").equals(call.get("transferStatus"))
                    || (from != null && issued.before(from)) || (to != null && issued.after(to))) {
                continue;
            }
            JsonObject dt = new JsonObject();
            dt.addProperty("referenceKey", Bank.text(t, "referenceKey"));
            dt.addProperty("paymentAccountNumber", Bank.text(t, "paymentAccountNumber"));
            dt.addProperty("transferAmount", Bank.amount(Bank.number(t, "transferAmount")));
            dt.addProperty("transferCurrencyDescription", currencyName(call.bank, Bank.text(t, "transferCurrency")));
            dt.addProperty("transferIssueDate", Bank.text(t, "transferIssueDate"));
            dt.addProperty("transferStatus", status(call.bank, t));
            list.add(dt);
        }
        if (list.size() == 0) {
            return Bank.error("2401", call.arabic() ? "لا توجد حوالات" : "There are no transfers for this search.");
        }
        JsonObject reply = Bank.ok();
        reply.add("externalTransaction", list);
        return reply;
    }

    /** One of the client's external transfers, by its reference key. */
    static Object followUpDetails(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject t = call.bank.find("externalTransfers", "referenceKey", call.get("referenceKey"));
        if (t == null || !Bank.text(t, "customerNo").equals(Bank.text(client, "customerNo"))) {
            return Bank.error("2402", call.arabic() ? "الحوالة غير موجودة" : "This transfer was not found.");
        }
        JsonObject reply = Bank.ok();
        for (String field : new String[]{"paymentAccountNumber", "transferIssueDate", "transferType", "transferPurpose", "remarks",
                "exchangeRate", "beneficiaryAccount", "beneficiaryBankBIC", "beneficiaryName", "beneficiaryAddress1",
                "beneficiaryBankName", "beneficiaryCountryDesc"}) {
            reply.addProperty(field, Bank.text(t, field));
        }
        reply.addProperty("transferStatus", status(call.bank, t));
        reply.addProperty("transferAmount", Bank.amount(Bank.number(t, "transferAmount")));
        reply.addProperty("paymentAmount", Bank.amount(Bank.number(t, "paymentAmount")));
        reply.addProperty("totalCharges", Bank.amount(Bank.number(t, "totalCharges")));
        reply.addProperty("transferCurrencyDescription", currencyName(call.bank, Bank.text(t, "transferCurrency")));
        reply.addProperty("paymentCurrencyDescription", currencyName(call.bank, Bank.text(t, "paymentCurrency")));
        return reply;
    }

    /** Saves a new beneficiary the client asked to keep, unless one with that account is kept. */
    static void save(Call call, JsonObject client, String benfType, String account) {
        if (!"1".equals(call.get("saveBeneficiary")) || !"1".equals(call.get("newBenfFlag"))) {
            return;
        }
        for (JsonObject ben : call.bank.where("beneficiaries", "customerNo", Bank.text(client, "customerNo"))) {
            if (Bank.text(ben, "beneficiaryAccount").equals(account) && Bank.text(ben, "benfType").equals(benfType)) {
                return;
            }
        }
        JsonObject ben = new JsonObject();
        ben.addProperty("beneficiaryId", String.valueOf(call.bank.next()));
        ben.addProperty("customerNo", Bank.text(client, "customerNo"));
        ben.addProperty("benfType", benfType);
        ben.addProperty("beneficiaryName", call.get("beneficiaryName"));
        ben.addProperty("beneficiaryNick", call.get("beneficiaryNickName"));
        ben.addProperty("beneficiaryAccount", account);
        ben.addProperty("beneficiaryAddress1", call.get("beneficiaryAddress"));
        ben.addProperty("bankName", call.get("beneficiaryBankName"));
        ben.addProperty("bankNumber", call.get("beneficiaryBankCode"));
        ben.addProperty("bankBIC", call.get("beneficiaryBicCode"));
        ben.addProperty("country", call.get("beneficiaryCountry"));
        call.bank.list("beneficiaries").add(ben);
    }

    static JsonObject textTab(Bank bank, String tabId, String tabEnt) {
        for (JsonObject tab : bank.where("textTabs", "tabId", tabId)) {
            if (Bank.text(tab, "tabEnt").equals(tabEnt)) {
                return tab;
            }
        }
        return null;
    }

    static String status(Bank bank, JsonObject transfer) {
        JsonObject tab = textTab(bank, "17", Bank.text(transfer, "status"));
        return tab == null ? Bank.text(transfer, "status") : Bank.text(tab, "description");
    }

    static String currencyName(Bank bank, String code) {
        JsonObject currency = bank.find("currencies", "code", code);
        return currency == null ? code : Bank.text(currency, "name");
    }

    static String decode(String base64) {
        try {
            return new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    static double number(String text) {
        try {
            return Double.parseDouble(text.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round(double value) {
        return Math.round(value * 1000) / 1000.0;
    }

    /** A charge as the confirmation screens parse it: a plain number with three decimals. */
    static String plain(double value) {
        return String.format(Locale.US, "%.3f", value);
    }

    static String today() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
    }

    static Date date(String text) {
        try {
            return text.isEmpty() ? null : new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
