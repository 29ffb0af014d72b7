package com.bratavik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The client's accounts: the home screen's list with balances, totals and the balance chart, the
 * account picker, an account's details and transaction history (from the "transactions" list that
 * every posting appends to), the per-account charts and the bank's branches.
 */
class Accounts implements BankServer.Area {

    /** Dates as the app shows and sends them. */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/uuuu", Locale.US)
            .withResolverStyle(ResolverStyle.STRICT);

    @Override
    public void register(BankServer server) {
        server.on("accounts/getAccountsListNew", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            JsonObject reply = Bank.ok();
            reply.add("accountList", accountList(call.bank, client));
            reply.add("chartValue", balanceChart(call.bank, client));
            return reply;
        });
        // The account picker (AccountsList / AccountsListRecycler with this link).
        server.on("accounts/getAccountsList", Accounts::pickList);
        server.on("accounts/getTransactionList", Accounts::transactionList);
        server.on("accounts/getTransactionListCustom2", Accounts::transactionListCustom);
        server.on("charts/charts", Accounts::charts);
        server.on("branches/getBranches", call -> {
            if (call.client() == null) {
                return Bank.sessionExpired();
            }
            JsonObject reply = Bank.ok();
            JsonArray branches = new JsonArray();
            for (JsonElement e : call.bank.list("branchBank")) {
                JsonObject branch = new JsonObject();
                branch.addProperty("branchCode", Bank.text(e.getAsJsonObject(), "branchCode"));
                branch.addProperty("branchName", Bank.text(e.getAsJsonObject(), "branchName"));
                branches.add(branch);
            }
            reply.add("branchDT", branches);
            return reply;
        });
    }

    /** The client's accounts, for the screens' account pickers. */
    static Object pickList(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject reply = Bank.ok();
        reply.add("accountList", accountList(call.bank, client));
        return reply;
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

    /** The home screen's chart: each account's balance in the client's preferred currency. */
    static JsonArray balanceChart(Bank bank, JsonObject client) {
        String prefer = Bank.text(client, "preferredCurrency");
        JsonArray chart = new JsonArray();
        for (JsonObject account : bank.where("accounts", "customerNo", Bank.text(client, "customerNo"))) {
            double value = Bank.number(account, "balance") * bank.rate(Bank.text(account, "currencyCode")) / bank.rate(prefer);
            JsonObject slice = new JsonObject();
            slice.addProperty("tnxId", Bank.text(account, "accountNumber"));
            slice.addProperty("tnxDesc", Bank.text(account, "description") + " " + Bank.text(account, "currencyCode"));
            slice.addProperty("tnxNum", plain(value));
            slice.addProperty("tnxSum", value);
            slice.addProperty("homBankCurDesc", prefer);
            chart.add(slice);
        }
        return chart;
    }

    /**
     * The account's header (AccountDetails) and its transactions, newest first, behind a leading
     * balance row that the screens reading this path drop. traFilter "1" keeps the latest
     * numOfTransaction of them. Also read unstamped (TransactionHistory, CardsTransactionHistory
     * send no session hash): the client id then has to own the account.
     */
    static Object transactionList(Call call) {
        JsonObject client = call.get("hashValue").isEmpty() ? call.bank.client(call.get("clientId")) : call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject account = call.bank.ownAccount(client, call.get("debitAccount"));
        if (account == null) {
            return Bank.error("3", "The account was not found.");
        }
        List<JsonObject> rows = rows(call.bank, account);
        if ("1".equals(call.get("traFilter"))) {
            Integer count = count(call.get("numOfTransaction"));
            if (count == null) {
                return Bank.error("4", "Enter a valid number of transactions.");
            }
            rows = rows.subList(0, Math.min(count, rows.size()));
        }
        JsonArray list = new JsonArray();
        JsonObject balance = new JsonObject();
        balance.addProperty("transactionDate", LocalDate.now().format(DATE));
        balance.addProperty("remarks", "Balance");
        balance.addProperty("transactionCrnBal", Bank.amount(Bank.number(account, "balance")));
        list.add(balance);
        rows.forEach(list::add);

        String currency = Bank.text(account, "currencyCode");
        JsonObject info = call.bank.find("accountInfo", "accountNumber", Bank.text(account, "accountNumber"));
        JsonObject branch = call.bank.find("branchBank", "branchCode", Bank.text(account, "branchCode"));
        JsonObject reply = Bank.ok();
        reply.addProperty("bankName", "Bratavik Bank");
        reply.addProperty("branchName", branch == null ? "" : Bank.text(branch, "branchName"));
        reply.addProperty("accountNumber", Bank.text(account, "accountNumber"));
        reply.addProperty("ibanBban", Bank.text(account, "iban"));
        reply.addProperty("accountDesc", Bank.text(account, "description") + " " + currency);
        reply.addProperty("accountNickname", Bank.text(account, "description"));
        reply.addProperty("currencyDesc", currency);
        reply.addProperty("crentBal", Bank.amount(Bank.number(account, "balance")));
        reply.addProperty("availableBalance", Bank.amount(Bank.number(account, "balance")));
        reply.addProperty("accountStatus", info == null ? "Active" : Bank.text(info, "status"));
        reply.addProperty("openingDate", info == null ? "" : Bank.text(info, "openingDate"));
        // AccountDetails reads the list under this name, TransactionHistory under transactionDt.
        reply.add("accountTransactionDt", list);
        reply.add("transactionDt", list);
        return reply;
    }

    /**
     * The history tabs: the latest numOfTransaction transactions (traFilter "1") or those between
     * fromDate and toDate, both included (traFilter "2"), newest first.
     */
    static Object transactionListCustom(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject account = call.bank.ownAccount(client, call.get("debitAccount"));
        if (account == null) {
            return Bank.error("3", "The account was not found.");
        }
        List<JsonObject> rows = rows(call.bank, account);
        if ("1".equals(call.get("traFilter"))) {
            Integer count = count(call.get("numOfTransaction"));
            if (count == null) {
                return Bank.error("4", "Enter a valid number of transactions.");
            }
            rows = rows.subList(0, Math.min(count, rows.size()));
        } else if ("2".equals(call.get("traFilter"))) {
            LocalDate from = date(call.get("fromDate"));
            LocalDate to = date(call.get("toDate"));
            if (from == null || to == null) {
                return Bank.error("5", "Enter the dates as dd/MM/yyyy.");
            }
            if (from.isAfter(to)) {
                return Bank.error("6", "The from date must be before the to date.");
            }
            List<JsonObject> inPeriod = new ArrayList<>();
            for (JsonObject row : rows) {
                LocalDate on = date(Bank.text(row, "transactionDate"));
                if (!on.isBefore(from) && !on.isAfter(to)) {
                    inPeriod.add(row);
                }
            }
            rows = inPeriod;
        }
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject reply = Bank.ok();
        reply.add("transactionDt", list);
        return reply;
    }

    /** An account's charts: how many credits and debits it had, and their sums. */
    static Object charts(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject account = call.bank.ownAccount(client, call.get("accountNum"));
        if (account == null) {
            return Bank.error("3", "The account was not found.");
        }
        int credits = 0;
        int debits = 0;
        double creditSum = 0;
        double debitSum = 0;
        for (JsonObject t : call.bank.where("transactions", "accountNumber", Bank.text(account, "accountNumber"))) {
            double amount = Bank.number(t, "amount");
            if (amount < 0) {
                debits++;
                debitSum -= amount;
            } else {
                credits++;
                creditSum += amount;
            }
        }
        JsonArray chart = new JsonArray();
        chart.add(slice("1", "Credits", credits, creditSum));
        chart.add(slice("2", "Debits", debits, debitSum));
        JsonObject reply = Bank.ok();
        reply.add("numOfTransChartDt", chart);
        reply.addProperty("homeCurrDesc", Bank.text(account, "currencyCode"));
        return reply;
    }

    private static JsonObject slice(String id, String desc, int count, double sum) {
        JsonObject slice = new JsonObject();
        slice.addProperty("transId", id);
        slice.addProperty("transDesc", desc);
        slice.addProperty("transNum", String.valueOf(count));
        slice.addProperty("transSum", plain(sum));
        return slice;
    }

    /**
     * The account's transactions as TransactionDT, newest first, each with the balance after it:
     * the current balance less every later transaction.
     */
    static List<JsonObject> rows(Bank bank, JsonObject account) {
        List<JsonObject> history = new ArrayList<>(bank.where("transactions", "accountNumber", Bank.text(account, "accountNumber")));
        // Oldest first; postings of the same day keep the order they were made in.
        history.sort(Comparator.comparing(t -> date(Bank.text(t, "date"))));
        double balance = Bank.number(account, "balance");
        List<JsonObject> rows = new ArrayList<>();
        for (int i = history.size() - 1; i >= 0; i--) {
            JsonObject t = history.get(i);
            double amount = Bank.number(t, "amount");
            JsonObject row = new JsonObject();
            row.addProperty("transactionDate", Bank.text(t, "date"));
            row.addProperty("actTransactionDate", Bank.text(t, "date"));
            row.addProperty("theDate", Bank.text(t, "date"));
            row.addProperty("remarks", Bank.text(t, "description"));
            // The screens take a transaction without a debit amount for a credit.
            row.addProperty(amount < 0 ? "debitAmount" : "creditAmount", Bank.amount(Math.abs(amount)));
            row.addProperty("transactionAmount", Bank.amount(amount));
            row.addProperty("orgTraAmtValue", Bank.amount(Math.abs(amount)));
            row.addProperty("transactionCrnBal", Bank.amount(balance));
            row.addProperty("docNum", Bank.text(t, "reference"));
            rows.add(row);
            balance -= amount;
        }
        return rows;
    }

    /** A count of transactions the client asked for, or null when it is not a positive number. */
    private static Integer count(String text) {
        try {
            int count = Integer.parseInt(text.trim());
            return count > 0 ? count : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.trim(), DATE);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** A plain number for the charts' pages, e.g. 2127.000. */
    private static String plain(double value) {
        return String.format(Locale.US, "%.3f", value);
    }
}
