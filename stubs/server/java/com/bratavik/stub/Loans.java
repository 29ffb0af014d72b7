package com.bratavik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Loans, deposits, standing instructions, rates and murabaha. */
class Loans implements BankServer.Area {

    @Override
    public void register(BankServer server) {
        server.on("loanInquiry/retrieveLoanListNew", Loans::loanList);
        server.on("loanInquiry/retrieveLoanDetailsNew", Loans::loanDetails);
        server.on("loanInquiry/retrieveInstallmentsNew", Loans::installments);
        server.on("requests/validateLoanReq", call -> loanRequest(call, false));
        server.on("requests/submitLoanReq", call -> loanRequest(call, true));
        server.on("requests/validateTimeDepReq", call -> timeDeposit(call, false));
        server.on("requests/submitTimeDepReq", call -> timeDeposit(call, true));
        server.on("standInst/standInstFallow", Loans::standingInstructions);
        // The standing-instruction form's account picker posts to this path, spelled so.
        server.on("AccountsToBeDebited/getAccounts", Accounts::pickList);
        server.on("inquiry/currencySavingAccount", Loans::savingCurrencies);
        server.on("inquiry/savingAccountRate", Loans::savingRates);
        server.on("generalInfo/getApplicationInfo", Loans::applicationInfo);
        server.on("murabaha/getMurabahaData", Loans::murabahaList);
        server.on("murabaha/getMurabahaDetails", Loans::murabahaDetails);
    }

    // ---------------------------------------------------------------- loans

    /** One installment of a loan's schedule. */
    static class Installment {
        int sequence;
        String date;
        double principal, interest, insurance;
        String status;

        double total() {
            return principal + interest + insurance;
        }
    }

    static final String SETTLED = "Settled", ARREARS = "Arrears", ACTIVE = "Active";

    /**
     * The loan's schedule: equal principal parts, interest on the principal still owed at the
     * yearly rate for one month, a fixed insurance part, one installment a month from the first
     * date. The first "settled" installments are paid, the next "arrears" ones are past due.
     */
    static List<Installment> schedule(JsonObject loan) {
        int count = loan.get("installments").getAsInt();
        int settled = loan.get("settled").getAsInt();
        int arrears = loan.get("arrears").getAsInt();
        double amount = Bank.number(loan, "amount");
        double part = amount / count;
        double rate = Bank.number(loan, "interestRate") / 100 / 12;
        List<Installment> list = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            Installment in = new Installment();
            in.sequence = i;
            in.date = plusMonths(Bank.text(loan, "firstInstallmentDate"), i - 1);
            in.principal = part;
            in.interest = Math.round((amount - part * (i - 1)) * rate * 1000) / 1000.0;
            in.insurance = Bank.number(loan, "insurance");
            in.status = i <= settled ? SETTLED : i <= settled + arrears ? ARREARS : ACTIVE;
            list.add(in);
        }
        return list;
    }

    static String plusMonths(String date, int months) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(format.parse(date));
            c.add(Calendar.MONTH, months);
            return format.format(c.getTime());
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    static int count(List<Installment> schedule, String status) {
        int n = 0;
        for (Installment in : schedule) {
            n += in.status.equals(status) ? 1 : 0;
        }
        return n;
    }

    /** The sum over the installments of one status: 0 principal, 1 interest, 2 insurance, 3 all. */
    static double sum(List<Installment> schedule, String status, int part) {
        double total = 0;
        for (Installment in : schedule) {
            if (in.status.equals(status)) {
                total += part == 0 ? in.principal : part == 1 ? in.interest : part == 2 ? in.insurance : in.total();
            }
        }
        return total;
    }

    /** The client's loan of that reference, or null. */
    static JsonObject ownLoan(Call call, JsonObject client) {
        JsonObject loan = call.bank.find("loans", "refKey", call.get("refKey"));
        return loan != null && Bank.text(loan, "customerNo").equals(Bank.text(client, "customerNo")) ? loan : null;
    }

    static Object loanList(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonArray list = new JsonArray();
        for (JsonObject loan : call.bank.where("loans", "customerNo", Bank.text(client, "customerNo"))) {
            JsonObject dt = new JsonObject();
            dt.addProperty("refKey", Bank.text(loan, "refKey"));
            dt.addProperty("branchCode", Bank.text(loan, "branchCode"));
            dt.addProperty("accountNo", Bank.text(loan, "accountNo"));
            dt.addProperty("status", Bank.text(loan, "status"));
            dt.addProperty("amount", Bank.amount(Bank.number(loan, "amount")) + " " + Bank.text(loan, "currencyCode"));
            dt.addProperty("loanDescription", Bank.text(loan, "loanDescription"));
            dt.addProperty("loanLedgerDesc", Bank.text(loan, "loanLedgerDesc"));
            dt.addProperty("numberOfInstallment", String.valueOf(schedule(loan).size()));
            dt.addProperty("numberOfSettledIns", String.valueOf(count(schedule(loan), SETTLED)));
            dt.addProperty("custNo", Bank.text(loan, "customerNo"));
            list.add(dt);
        }
        JsonObject reply = Bank.ok();
        reply.add("loanList", list);
        return reply;
    }

    /** The loan's balances: the loan account holds what is not yet due, the arrears account what is past due. */
    static Object loanDetails(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject loan = ownLoan(call, client);
        if (loan == null) {
            return Bank.error("1", "No loan of this reference.");
        }
        List<Installment> schedule = schedule(loan);
        JsonObject reply = Bank.ok();
        reply.addProperty("referenceKey", Bank.text(loan, "refKey"));
        reply.addProperty("accountNumber", Bank.text(loan, "accountNo"));
        reply.addProperty("loanStatus", Bank.text(loan, "status"));
        reply.addProperty("loanAmount", Bank.amount(Bank.number(loan, "amount")) + " " + Bank.text(loan, "currencyCode"));
        reply.addProperty("loanInterestRate", String.format(Locale.US, "%.3f %%", Bank.number(loan, "interestRate")));
        reply.addProperty("loanAccount", Bank.text(loan, "accountNo"));
        reply.addProperty("interestAccruedAmountLoanAcnt", Bank.amount(0));
        reply.addProperty("interestAccruedAmountArrAcnt", Bank.amount(sum(schedule, ARREARS, 1)));
        reply.addProperty("commissionAccruedAmountLoanAcnt", Bank.amount(0));
        reply.addProperty("commissionAccruedAmountArrAcnt", Bank.amount(0));
        reply.addProperty("currentBalanceLoanAcnt", Bank.amount(sum(schedule, ACTIVE, 0)));
        reply.addProperty("currentBalanceArrAcnt", Bank.amount(sum(schedule, ARREARS, 0)));
        reply.addProperty("vatBalanceLoanAcnt", Bank.amount(0));
        reply.addProperty("vatBalanceArrAcnt", Bank.amount(0));
        reply.addProperty("commissionBalanceLoanAcnt", Bank.amount(sum(schedule, ACTIVE, 2)));
        reply.addProperty("commissionBalanceArrAcnt", Bank.amount(sum(schedule, ARREARS, 2)));
        reply.addProperty("totalScheduledInterestLoanAcnt", Bank.amount(sum(schedule, ACTIVE, 1)));
        reply.addProperty("totalScheduledInterestArrAcnt", Bank.amount(sum(schedule, ARREARS, 1)));
        reply.addProperty("totalAmountToBeSettled", Bank.amount(sum(schedule, ACTIVE, 3) + sum(schedule, ARREARS, 3)));
        reply.addProperty("numberOfInstallments", String.valueOf(schedule.size()));
        reply.addProperty("numberOfSettledInstallments", String.valueOf(count(schedule, SETTLED)));
        reply.addProperty("numberOfArrearsInstallments", String.valueOf(count(schedule, ARREARS)));
        reply.addProperty("numberOfActiveInstallments", String.valueOf(count(schedule, ACTIVE)));
        reply.addProperty("firstInstallmentDate", schedule.get(0).date);
        reply.addProperty("maturityDate", schedule.get(schedule.size() - 1).date);
        return reply;
    }

    /**
     * The schedule, one row per installment, then two rows without a date: the totals of the
     * settled installments and of the ones still to pay. secCode "1" has the screen show the parts.
     */
    static Object installments(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject loan = ownLoan(call, client);
        if (loan == null) {
            return Bank.error("1", "No loan of this reference.");
        }
        List<Installment> schedule = schedule(loan);
        JsonArray list = new JsonArray();
        for (Installment in : schedule) {
            JsonObject dt = installment(in.status, in.principal, in.interest, in.insurance);
            dt.addProperty("installmentSequence", String.valueOf(in.sequence));
            dt.addProperty("maturityDate", in.date);
            list.add(dt);
        }
        list.add(installment("Total settled", sum(schedule, SETTLED, 0), sum(schedule, SETTLED, 1), sum(schedule, SETTLED, 2)));
        list.add(installment("Total to pay", sum(schedule, ACTIVE, 0) + sum(schedule, ARREARS, 0),
                sum(schedule, ACTIVE, 1) + sum(schedule, ARREARS, 1), sum(schedule, ACTIVE, 2) + sum(schedule, ARREARS, 2)));
        JsonObject reply = Bank.ok();
        reply.add("installmentList", list);
        reply.addProperty("secCode", "1");
        return reply;
    }

    static JsonObject installment(String status, double principal, double interest, double insurance) {
        JsonObject dt = new JsonObject();
        dt.addProperty("installmentStatus", status);
        dt.addProperty("installmentBalance", Bank.amount(principal + interest + insurance));
        dt.addProperty("principleBalance", Bank.amount(principal));
        dt.addProperty("interestBalance", Bank.amount(interest));
        dt.addProperty("insuranceBalance", Bank.amount(insurance));
        return dt;
    }

    // ---------------------------------------------------------------- requests

    /** A typed amount ("1,500.5"), or -1 when it is not a number. */
    static double typedAmount(String text) {
        try {
            return Double.parseDouble(text.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static JsonObject textTab(Bank bank, String tabId, String tabEnt) {
        for (JsonObject tab : bank.where("textTabs", "tabId", tabId)) {
            if (Bank.text(tab, "tabEnt").equals(tabEnt)) {
                return tab;
            }
        }
        return null;
    }

    /** Checks a loan request; on submit stores it with a reference that the reply gives. */
    static Object loanRequest(Call call, boolean submit) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        double amount = typedAmount(call.get("amount"));
        double tenor = typedAmount(call.get("tenorInMonths"));
        double salary = call.get("salary").isEmpty() ? 0 : typedAmount(call.get("salary"));
        if (textTab(call.bank, "9230", call.get("loanType")) == null) {
            return Bank.error("1", "Select a loan type.");
        }
        if (amount <= 0) {
            return Bank.error("1", "The loan amount is not valid.");
        }
        if (tenor < 1 || tenor != Math.floor(tenor)) {
            return Bank.error("1", "The tenor must be a whole number of months.");
        }
        if (salary < 0) {
            return Bank.error("1", "The salary is not valid.");
        }
        if (textTab(call.bank, "8806", call.get("currency")) == null) {
            return Bank.error("1", "Select the salary currency.");
        }
        if (!submit) {
            JsonObject reply = Bank.ok();
            reply.addProperty("formattedAmt", Bank.amount(amount));
            reply.addProperty("formattedSal", call.get("salary").isEmpty() ? "" : Bank.amount(salary));
            return reply;
        }
        String reference = String.valueOf(call.bank.next());
        JsonObject request = call.req.deepCopy();
        for (String field : new String[] {"hashValue", "password", "serialDevice", "brand", "model", "deviceName", "osRelease", "channelId", "wsMethod"}) {
            request.remove(field);
        }
        request.addProperty("reference", reference);
        request.addProperty("customerNo", Bank.text(client, "customerNo"));
        request.addProperty("date", new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()));
        request.addProperty("status", "Received");
        call.bank.list("loanRequests").add(request);
        return Bank.error("0", "Your loan request of " + Bank.amount(amount) + " over " + (int) tenor
                + " months was received under reference " + reference + ". The bank will call you on " + call.get("phoneNumber") + ".");
    }

    /**
     * Checks a time deposit request: the client's own account in the chosen currency must hold the
     * amount. On submit the amount is taken from that account and the deposit is stored.
     */
    static Object timeDeposit(Call call, boolean submit) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        double amount = typedAmount(call.get("amount"));
        String currency = call.get("currency");
        JsonObject period = textTab(call.bank, "9227", call.get("period"));
        if (amount <= 0) {
            return Bank.error("1", "The amount is not valid.");
        }
        if (textTab(call.bank, "8806", currency) == null) {
            return Bank.error("1", "Select a currency.");
        }
        if (period == null) {
            return Bank.error("1", "Select a period.");
        }
        JsonObject account = null;
        for (JsonObject own : call.bank.where("accounts", "customerNo", Bank.text(client, "customerNo"))) {
            if (account == null && Bank.text(own, "currencyCode").equals(currency)) {
                account = own;
            }
        }
        if (account == null) {
            return Bank.error("1", "You have no account in " + currency + " to take the deposit from.");
        }
        if (Bank.number(account, "balance") < amount) {
            return Bank.error("1", "The balance of account " + Bank.text(account, "accountNumber") + " is less than the amount.");
        }
        if (!submit) {
            JsonObject reply = Bank.ok();
            reply.addProperty("formattedAmt", Bank.amount(amount));
            return reply;
        }
        String reference = String.valueOf(call.bank.next());
        call.bank.post(account, -amount, "Time deposit " + reference);
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
        JsonObject deposit = new JsonObject();
        deposit.addProperty("reference", reference);
        deposit.addProperty("customerNo", Bank.text(client, "customerNo"));
        deposit.addProperty("accountNumber", Bank.text(account, "accountNumber"));
        deposit.addProperty("amount", amount);
        deposit.addProperty("currencyCode", currency);
        deposit.addProperty("periodMonths", Bank.text(period, "tabEnt"));
        deposit.addProperty("date", today);
        deposit.addProperty("maturityDate", plusMonths(today, Integer.parseInt(Bank.text(period, "tabEnt"))));
        deposit.addProperty("phoneNumber", call.get("phoneNumber"));
        deposit.addProperty("email", call.get("email"));
        call.bank.list("timeDeposits").add(deposit);
        return Bank.error("0", "Your time deposit of " + Bank.amount(amount) + " " + currency + " for " + Bank.text(period, "description")
                + " was opened under reference " + reference + " from account " + Bank.text(account, "accountNumber")
                + ", maturing on " + Bank.text(deposit, "maturityDate") + ".");
    }

    // ---------------------------------------------------------------- standing instructions

    static Object standingInstructions(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonArray list = new JsonArray();
        for (JsonObject instruction : call.bank.where("standingInstructions", "customerNo", Bank.text(client, "customerNo"))) {
            JsonObject dt = instruction.deepCopy();
            dt.remove("customerNo");
            dt.addProperty("cusNo", Bank.text(instruction, "customerNo"));
            list.add(dt);
        }
        JsonObject reply = Bank.ok();
        reply.add("standInstFallowList", list);
        return reply;
    }

    // ---------------------------------------------------------------- rates

    /** The currencies that have saving-account rates, in the order of the bank's currencies. */
    static Object savingCurrencies(Call call) {
        if (call.client() == null) {
            return Bank.sessionExpired();
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : call.bank.list("currencies")) {
            JsonObject currency = e.getAsJsonObject();
            if (!call.bank.where("savingRates", "currencyCode", Bank.text(currency, "code")).isEmpty()) {
                JsonObject dt = new JsonObject();
                dt.addProperty("currencyCode", Bank.text(currency, "code"));
                dt.addProperty("altCurrencyCode", Bank.text(currency, "code"));
                dt.addProperty("description", Bank.text(currency, "name"));
                list.add(dt);
            }
        }
        JsonObject reply = Bank.ok();
        reply.add("currencyDT", list);
        return reply;
    }

    static Object savingRates(Call call) {
        if (call.client() == null) {
            return Bank.sessionExpired();
        }
        JsonArray list = new JsonArray();
        for (JsonObject rate : call.bank.where("savingRates", "currencyCode", call.get("currencyCode"))) {
            JsonObject dt = new JsonObject();
            dt.addProperty("ledDesc", Bank.text(rate, "ledDesc"));
            dt.addProperty("bandUpperVal", Bank.amount(Bank.number(rate, "bandUpperVal")));
            dt.addProperty("intrestRate", String.format(Locale.US, "%.3f %%", Bank.number(rate, "intrestRate")));
            list.add(dt);
        }
        if (list.size() == 0) {
            return Bank.error("1", "No saving-account rates for this currency.");
        }
        JsonObject reply = Bank.ok();
        reply.add("accountRateDT", list);
        return reply;
    }

    /** The exchange rates the currencies screen stores and lists (a form post with no session). */
    static Object applicationInfo(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement e : call.bank.list("currencies")) {
            JsonObject currency = e.getAsJsonObject();
            JsonObject dt = new JsonObject();
            dt.addProperty("altCurCode", Bank.text(currency, "code"));
            dt.addProperty("curCode", Bank.text(currency, "code"));
            dt.addProperty("description", Bank.text(currency, "name"));
            dt.addProperty("buyRate", rate(currency, "buy"));
            dt.addProperty("sellRate", rate(currency, "sell"));
            dt.addProperty("midRate", rate(currency, "mid"));
            dt.addProperty("bankNoteBuyRate", rate(currency, "buy"));
            dt.addProperty("bankNoteSellRate", rate(currency, "sell"));
            list.add(dt);
        }
        JsonObject reply = Bank.ok();
        reply.add("currencyDT", list);
        return reply;
    }

    static String rate(JsonObject currency, String field) {
        return String.format(Locale.US, "%.3f", Bank.number(currency, field));
    }

    // ---------------------------------------------------------------- murabaha

    /** Equal installments of cost plus profit; the first "settled" are paid, the next "arrears" past due. */
    static double murabahaInstallment(JsonObject murabaha) {
        return (Bank.number(murabaha, "financingAmount") + Bank.number(murabaha, "profit")) / murabaha.get("installments").getAsInt();
    }

    static double murabahaBalance(JsonObject murabaha) {
        return murabahaInstallment(murabaha) * (murabaha.get("installments").getAsInt() - murabaha.get("settled").getAsInt());
    }

    static Object murabahaList(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonArray list = new JsonArray();
        for (JsonObject murabaha : call.bank.where("murabahas", "customerNo", Bank.text(client, "customerNo"))) {
            JsonObject dt = new JsonObject();
            dt.addProperty("refKey", Bank.text(murabaha, "refKey"));
            dt.addProperty("branchCode", Bank.text(murabaha, "branchCode"));
            dt.addProperty("accounttNo", Bank.text(murabaha, "accountNo"));
            dt.addProperty("status", Bank.text(murabaha, "status"));
            dt.addProperty("balance", Bank.amount(murabahaBalance(murabaha)));
            list.add(dt);
        }
        JsonObject reply = Bank.ok();
        reply.add("murabahaDt", list);
        return reply;
    }

    static Object murabahaDetails(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject murabaha = call.bank.find("murabahas", "refKey", call.get("refKey"));
        if (murabaha == null || !Bank.text(murabaha, "customerNo").equals(Bank.text(client, "customerNo"))) {
            return Bank.error("1", "No murabaha of this reference.");
        }
        int count = murabaha.get("installments").getAsInt();
        int settled = murabaha.get("settled").getAsInt();
        JsonObject reply = Bank.ok();
        reply.addProperty("refKey", Bank.text(murabaha, "refKey"));
        reply.addProperty("branchCode", Bank.text(murabaha, "branchCode"));
        reply.addProperty("accounttNo", Bank.text(murabaha, "accountNo"));
        reply.addProperty("status", Bank.text(murabaha, "status"));
        reply.addProperty("currency", Bank.text(murabaha, "currencyCode"));
        reply.addProperty("financingAmount", Bank.amount(Bank.number(murabaha, "financingAmount")));
        reply.addProperty("murabahaAmount", Bank.amount(Bank.number(murabaha, "financingAmount") + Bank.number(murabaha, "profit")));
        reply.addProperty("murabahaBalance", Bank.amount(murabahaBalance(murabaha)));
        reply.addProperty("balance", Bank.amount(murabahaBalance(murabaha)));
        reply.addProperty("pastDaueAmount", Bank.amount(murabahaInstallment(murabaha) * murabaha.get("arrears").getAsInt()));
        reply.addProperty("noOfInstallment", String.valueOf(count));
        reply.addProperty("noOfSetInstallment", String.valueOf(settled));
        reply.addProperty("noOfUnsettleInstallment", String.valueOf(count - settled));
        return reply;
    }
}
