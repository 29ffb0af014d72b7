package com.bratavik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * Transfers inside the bank: between the client's own accounts and to other clients' accounts,
 * with the account pickers they open and the one-time-password check their screens make. A
 * transfer is quoted first (the confirmation screen shows the quote) and made on the second call,
 * which checks the client's transfer password (or one-time password) and moves the money, or
 * for a company's initiator enters it as an activity that waits for the approver (Workflow).
 */
class InternalTransfers implements BankServer.Area {

    @Override
    public void register(BankServer server) {
        server.on("otp/checkOtpPage", InternalTransfers::checkOtpPage);
        server.on("accountsToBeDebited/getAccounts", call -> accounts(call, false));
        server.on("accountsToBeCredited/getAccounts", call -> accounts(call, true));
        server.on("newTransfers/traBetweenMyAccountConf", call -> betweenMyAccounts(call, false));
        server.on("newTransfers/traBetweenMyAccountSucc", call -> betweenMyAccounts(call, true));
        server.on("newTransfers/insideBankSecCodes", call -> {
            if (call.client() == null) {
                return Bank.sessionExpired();
            }
            // Remarks are free text ("0") and the currency can be chosen ("1").
            JsonObject reply = Bank.ok();
            reply.addProperty("remarkSecCode", "0");
            reply.addProperty("currencySecCode", "1");
            return reply;
        });
        server.on("newTransfers/traInsideBankConf", call -> insideBank(call, false));
        server.on("transfers/successTransferInsideTheBank", call -> insideBank(call, true));
    }

    /**
     * Whether the client confirms transfers with a one-time password ("transferOtp") and where it
     * can be sent: to the client's mobile and e-mail, shown masked.
     */
    static Object checkOtpPage(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        boolean otp = !Bank.text(client, "transferOtp").isEmpty();
        String mobile = Bank.text(client, "mobile");
        String email = Bank.text(client, "email");
        JsonObject reply = Bank.error("0", otp ? "Choose where the one-time password is sent." : "");
        reply.addProperty("otpPageFlag", otp);
        reply.addProperty("mobileFlag", otp && !mobile.isEmpty());
        reply.addProperty("mailFlag", otp && !email.isEmpty());
        if (otp) {
            reply.addProperty("mobileNumberMask", mobile.length() > 5
                    ? mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 3) : mobile);
            reply.addProperty("mailAddressMask", email.indexOf('@') > 1
                    ? email.charAt(0) + "****" + email.substring(email.indexOf('@')) : email);
        }
        return reply;
    }

    /**
     * The client's accounts to debit, or to credit (all but the "fromAccount" the request names).
     * The security codes tell the transfer screen to offer the currency choice and to take the
     * remark as free text.
     */
    static Object accounts(Call call, boolean toCredit) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonArray list = new JsonArray();
        for (JsonElement dt : Accounts.accountList(call.bank, client)) {
            if (!toCredit || !Bank.text(dt.getAsJsonObject(), "accountNumber").equals(call.get("fromAccount"))) {
                list.add(dt);
            }
        }
        JsonObject reply = Bank.ok();
        reply.add("accountList", list);
        reply.addProperty("secCodeCurrList", "1");
        reply.addProperty("secCodeRemark", "0");
        return reply;
    }

    /**
     * A transfer between two of the client's own accounts: quoted on the first call, made on the
     * second once the client's secret is right.
     */
    static Object betweenMyAccounts(Call call, boolean make) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject debit = call.bank.ownAccount(client, call.decoded("debitAccount"));
        JsonObject credit = call.bank.ownAccount(client, call.decoded("creditAccount"));
        if (debit == null || credit == null || debit == credit) {
            return Bank.error("20", "Choose two different accounts of yours.");
        }
        Quote quote = new Quote(call.bank, debit, credit, call.get("transferCurrency"), call.decoded("transferAmount"));
        if (quote.error != null) {
            return quote.error;
        }
        if (!make) {
            JsonObject reply = quote.reply(Bank.ok());
            reply.addProperty("transferAmountFormatted", Bank.amount(quote.debitAmount));
            reply.addProperty("debitCurrencyCode", Bank.text(debit, "currencyCode"));
            reply.addProperty("targetAmount", Bank.amount(quote.creditAmount));
            reply.addProperty("remarks", call.get("remarks"));
            reply.addProperty("secCodePassType", Bank.text(client, "transferPassword").isEmpty() ? "0" : "1");
            reply.addProperty("otpFlag", !Bank.text(client, "transferOtp").isEmpty());
            return reply;
        }
        JsonObject wrong = wrongSecret(client, call.decoded("transPassword"));
        if (wrong != null) {
            return wrong;
        }
        boolean waits = Workflow.waits(client);
        int reference = waits ? Workflow.enter(call, client, "M01MON60", "Transfer between my accounts",
                quote.activity(Bank.text(credit, "description") + " " + Bank.text(credit, "currencyCode"), call.get("remarks")))
                : quote.post(call.get("remarks"));
        JsonObject reply = quote.reply(Bank.error("0", waits ? Workflow.waiting(call, reference) : "The transfer was made. Reference " + reference + "."));
        reply.addProperty("transAmountFormatted", Bank.amount(quote.debitAmount));
        reply.addProperty("targetAmountFormatted", Bank.amount(quote.creditAmount));
        reply.addProperty("remark", call.get("remarks"));
        // A posted transfer carries its sequence and dates; one that waits for approval has none yet.
        reply.addProperty("secCodeExtField", waits ? "0" : "1");
        reply.addProperty("traSeq", String.valueOf(reference));
        reply.addProperty("traDate", ExternalTransfers.today());
        reply.addProperty("bnkDate", ExternalTransfers.today());
        return reply;
    }

    /**
     * A transfer from one of the client's accounts to another account of the bank, named by its
     * number or its IBAN: quoted on the first call, made on the second. A new beneficiary the
     * client asked to save is kept for the bank's approval.
     */
    static Object insideBank(Call call, boolean make) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject debit = call.bank.ownAccount(client, call.decoded("debitAccount"));
        if (debit == null) {
            return Bank.error("20", "Choose one of your accounts to transfer from.");
        }
        String number = call.decoded("creditAccount");
        JsonObject credit = number.isEmpty() ? call.bank.find("accounts", "iban", call.decoded("creditIbanBban"))
                : call.bank.account(number);
        if (credit == null) {
            return Bank.error("21", "There is no account " + (number.isEmpty() ? call.decoded("creditIbanBban") : number) + " in the bank.");
        }
        if (credit == debit) {
            return Bank.error("20", "The beneficiary account is the account transferred from.");
        }
        Quote quote = new Quote(call.bank, debit, credit, call.get("transferCurrency"), call.decoded("transferAmount"));
        if (quote.error != null) {
            return quote.error;
        }
        if (!make) {
            JsonObject reply = quote.reply(Bank.ok());
            reply.addProperty("transferAmountFormatted", Bank.amount(quote.debitAmount));
            reply.addProperty("targetAmount", Bank.amount(quote.creditAmount));
            reply.addProperty("creditIbanBban", Bank.text(credit, "iban"));
            reply.addProperty("benefName", call.get("beneficiaryName"));
            reply.addProperty("remarks", call.get("remarks"));
            reply.addProperty("beneficiaryCat", call.get("beneficiaryCat"));
            reply.addProperty("otpFlag", !Bank.text(client, "transferOtp").isEmpty());
            return reply;
        }
        JsonObject wrong = wrongSecret(client, call.decoded("transPassword"));
        if (wrong != null) {
            return wrong;
        }
        boolean waits = Workflow.waits(client);
        int reference = waits ? Workflow.enter(call, client, "M01MON35", "Transfer inside the bank", insideActivity(call, quote))
                : quote.post(call.get("remarks"));
        if ("1".equals(call.get("newBenfFlag")) && "1".equals(call.get("saveBeneficiary"))) {
            JsonObject saved = new JsonObject();
            saved.addProperty("beneficiaryName", call.get("beneficiaryName"));
            saved.addProperty("beneficiaryNick", call.get("beneficiaryNick"));
            saved.addProperty("beneficiaryAccount", Bank.text(credit, "accountNumber"));
            saved.addProperty("ibanBbanNum", Bank.text(credit, "iban"));
            saved.addProperty("addByAcctIbanFlag", call.get("addByAcctIbanFlag"));
            saved.addProperty("currencyCode", Bank.text(credit, "currencyCode"));
            saved.addProperty("currencyDesc", Bank.text(credit, "currencyCode"));
            Beneficiaries.keep(call.bank, client, "1", saved);
        }
        JsonObject reply = quote.reply(Bank.error("0", waits ? Workflow.waiting(call, reference) : "The transfer was made. Reference " + reference + "."));
        reply.addProperty("transAmountFormatted", Bank.amount(quote.debitAmount));
        reply.addProperty("targetAmountFormatted", Bank.amount(quote.creditAmount));
        reply.addProperty("benefName", call.get("beneficiaryName"));
        reply.addProperty("remark", call.get("remarks"));
        reply.addProperty("traSeq", String.valueOf(reference));
        reply.addProperty("traDate", ExternalTransfers.today());
        reply.addProperty("bnkDate", ExternalTransfers.today());
        return reply;
    }

    /** The activity an initiator's transfer inside the bank waits as, with the beneficiary's details. */
    static JsonObject insideActivity(Call call, Quote quote) {
        JsonObject activity = quote.activity(call.get("beneficiaryName"), call.get("remarks"));
        JsonObject details = activity.getAsJsonObject("details");
        for (String field : new String[]{"newBenfFlag", "saveBeneficiary", "beneficiaryName"}) {
            details.addProperty(field, call.get(field));
        }
        details.addProperty("beneficiaryNickName", call.get("beneficiaryNick"));
        JsonObject category = call.bank.find("beneficiaryCategories", "tabEng", call.get("beneficiaryCat"));
        details.addProperty("benefCatDesc", category == null ? "" : Bank.text(category, "description"));
        return activity;
    }

    /**
     * Null when the secret confirms the transfer: the one-time password for a client who has
     * one, else the transfer password, else (none set) the login password.
     */
    static JsonObject wrongSecret(JsonObject client, String secret) {
        String otp = Bank.text(client, "transferOtp");
        if (!otp.isEmpty()) {
            return otp.equals(secret) ? null : Bank.error("30", "The one-time password is wrong.");
        }
        String password = Bank.text(client, "transferPassword").isEmpty() ? Bank.text(client, "password") : Bank.text(client, "transferPassword");
        return password.equals(secret) ? null : Bank.error("31", "The transfer password is wrong.");
    }

    /**
     * The two sides of a transfer. The amount is in the chosen currency (the debit account's,
     * sent with or without a "00" prefix, or the credit account's); the other side follows
     * through the currencies' mid rates, rounded to three decimals. The debit must fit the
     * balance.
     */
    static class Quote {
        final Bank bank;
        final JsonObject debit, credit;
        double debitAmount, creditAmount;
        JsonObject error;

        Quote(Bank bank, JsonObject debit, JsonObject credit, String currency, String amountText) {
            this.bank = bank;
            this.debit = debit;
            this.credit = credit;
            double amount;
            try {
                amount = Double.parseDouble(amountText.trim());
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (!(amount > 0)) {
                error = Bank.error("22", "Enter an amount greater than zero.");
                return;
            }
            if (currency.startsWith("00") && currency.length() > 3) {
                currency = currency.substring(2);
            }
            double rate = rate();
            if (currency.equalsIgnoreCase(Bank.text(credit, "currencyCode"))) {
                creditAmount = round(amount);
                debitAmount = round(amount / rate);
            } else {
                debitAmount = round(amount);
                creditAmount = round(amount * rate);
            }
            if (debitAmount > Bank.number(debit, "balance")) {
                error = Bank.error("23", "The amount is more than the balance of account " + Bank.text(debit, "accountNumber") + ".");
            }
        }

        /** Units of the credit currency one unit of the debit currency buys. */
        double rate() {
            return bank.rate(Bank.text(debit, "currencyCode")) / bank.rate(Bank.text(credit, "currencyCode"));
        }

        static double round(double value) {
            return Math.round(value * 1000) / 1000.0;
        }

        /** The fields every reply of the transfer carries. */
        JsonObject reply(JsonObject reply) {
            reply.addProperty("debitAccount", Bank.text(debit, "accountNumber"));
            reply.addProperty("creditAccount", Bank.text(credit, "accountNumber"));
            reply.addProperty("transferAmount", String.valueOf(debitAmount));
            reply.addProperty("debitCurrencyDescription", Bank.text(debit, "currencyCode"));
            reply.addProperty("creditCurrencyDescription", Bank.text(credit, "currencyCode"));
            reply.addProperty("exchangeRate", String.format(Locale.US, "%.6f", rate()));
            return reply;
        }

        /** The postings that move the money: both balances change and both histories show it. */
        JsonArray postings(String remarks) {
            String note = remarks == null || remarks.isEmpty() ? "" : " - " + remarks;
            JsonArray postings = new JsonArray();
            postings.add(Bank.posting(debit, -debitAmount, "Transfer to " + Bank.text(credit, "accountNumber") + note));
            postings.add(Bank.posting(credit, creditAmount, "Transfer from " + Bank.text(debit, "accountNumber") + note));
            return postings;
        }

        /** Moves the money. */
        int post(String remarks) {
            int reference = bank.next();
            bank.post(postings(remarks));
            return reference;
        }

        /**
         * The activity the transfer waits as when an initiator makes it (see Workflow.enter): the
         * list row's amounts, the details its screen shows and the postings approving makes.
         */
        JsonObject activity(String beneficiary, String remarks) {
            JsonObject activity = new JsonObject();
            activity.addProperty("actTransactionAmount", Bank.amount(debitAmount));
            activity.addProperty("actCurrDesc", Bank.text(debit, "currencyCode"));
            activity.addProperty("actZainBenefName", beneficiary);
            activity.addProperty("actExchangeRate", String.format(Locale.US, "%.3f", rate()));
            activity.addProperty("actTargetAmount", Bank.amount(creditAmount));
            activity.addProperty("actTransactionCurrDesc", Bank.text(credit, "currencyCode"));
            activity.addProperty("actDebitAccount", Bank.text(debit, "accountNumber"));
            JsonObject details = new JsonObject();
            details.addProperty("debitAccount", Bank.text(debit, "accountNumber"));
            details.addProperty("debitIbanBban", Bank.text(debit, "iban"));
            details.addProperty("creditAccount", Bank.text(credit, "accountNumber"));
            details.addProperty("creditIbanBban", Bank.text(credit, "iban"));
            details.addProperty("remarks", remarks);
            details.addProperty("actTransactionCurrDesc", Bank.text(credit, "currencyCode"));
            activity.add("details", details);
            activity.add("postings", postings(remarks));
            return activity;
        }
    }
}
