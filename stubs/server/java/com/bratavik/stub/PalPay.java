/*
 * Registers handlers that read and change the lists held in call.bank; each handler answers
 * Bank.sessionExpired when call.client() is null, except companyServices, which checks
 * bank.signedIn with the clientId instead. The PalPay bill payment and the mobile recharge first
 * find the client's approved request through approvedRequest, which matches on both company id and
 * reference. They then call debit, which converts the amount at bank.rate and rounds it to three
 * decimals. It refuses when the result exceeds the balance by more than 0.0005, and otherwise
 * posts the negative amount. Payment references, receipt numbers and new request sequences are all
 * taken from bank.next.
 */
package com.bratavik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * PalPay bills, mobile recharge and bill payment. PalPay's companies ("palPayCompanies", the
 * mobile operators marked gsm) take payments on the bill references and mobile numbers a client
 * has registered with them: a payee request ("palPayRequests") waits for the bank's approval
 * (appFlag "0") and is offered for payment once approved ("1"). The companies' bills
 * ("palPayBills") keep what is still open of them; the operators' recharge amounts are in
 * "palPayTopUps". The bill payment of the services menu pays a service ("billServices") of one of
 * the bill companies that Beneficiaries lists ("billCompanies"). Amounts are in the service's
 * currency (PalPay's in JOD) and are debited from an account of any currency at the mid rates.
 */
class PalPay implements BankServer.Area {

    @Override
    public void register(BankServer server) {
        server.on("palPay/getCompanies", call -> companies(call, false));
        server.on("palPay/getGSM", call -> companies(call, true));
        // The payee form offers every company, bills and mobile operators alike.
        server.on("palPay/getCompay", call -> companies(call, null));
        server.on("palPay/getAccountMobileTopUpList", PalPay::accountMobileTopUpList);
        server.on("palPay/getPaymentList", PalPay::paymentList);
        server.on("palPay/checkIfCanPayment", PalPay::checkIfCanPayment);
        server.on("palPay/getPaymentSubmit", PalPay::paymentSubmit);
        server.on("palPay/submitRechargeData", PalPay::recharge);
        server.on("palPay/checkBillPay", call -> payeeRequest(call, false));
        server.on("palPay/addBillPayRequest", call -> payeeRequest(call, true));
        server.on("palPay/getCusRequests", PalPay::customerRequests);
        server.on("palPay/deletePalPay", PalPay::deleteRequest);
        server.on("billsPayment/getCompanyServices", PalPay::companyServices);
        server.on("billsPayment/billsPaymentConf", call -> billsPayment(call, false));
        server.on("billsPayment/billsPaymentSucc", call -> billsPayment(call, true));
    }

    /** The companies as CompanyDT: the mobile operators (gsm true), the others (false) or all. */
    static Object companies(Call call, Boolean gsm) {
        if (call.client() == null) {
            return Bank.sessionExpired();
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : call.bank.list("palPayCompanies")) {
            JsonObject company = e.getAsJsonObject();
            if (gsm == null || company.get("gsm").getAsBoolean() == gsm) {
                JsonObject dt = company.deepCopy();
                dt.remove("gsm");
                list.add(dt);
            }
        }
        JsonObject reply = Bank.ok();
        reply.add("companyDt", list);
        return reply;
    }

    /**
     * For the chosen company: the client's approved references or numbers with it (BillPayDT), the
     * client's accounts to pay from and, for an operator, its recharge amounts, smallest first.
     */
    static Object accountMobileTopUpList(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject company = call.bank.find("palPayCompanies", "companyId", call.get("companyId"));
        if (company == null) {
            return Bank.error("20", "Choose the company.");
        }
        JsonArray bills = new JsonArray();
        for (JsonObject request : requests(call.bank, client)) {
            if (Bank.text(request, "compId").equals(Bank.text(company, "companyId")) && approved(request)) {
                JsonObject dt = new JsonObject();
                dt.addProperty("id", Bank.text(request, "reqSeq"));
                dt.addProperty("accountNikName", Bank.text(request, "nickName"));
                dt.addProperty("accountNo", Bank.text(request, "servNum"));
                bills.add(dt);
            }
        }
        JsonArray topUps = new JsonArray();
        for (JsonObject topUp : call.bank.where("palPayTopUps", "companyId", Bank.text(company, "companyId"))) {
            JsonObject dt = new JsonObject();
            dt.addProperty("id", Bank.text(topUp, "id"));
            dt.addProperty("cardType", Bank.text(topUp, "cardType"));
            topUps.add(dt);
        }
        JsonObject reply = Bank.ok();
        reply.add("billPayList", bills);
        reply.add("AccountList", Accounts.accountList(call.bank, client));
        reply.add("topUpList", topUps);
        return reply;
    }

    /** The open bills of one of the client's approved references (PaymentListDT), and their sum. */
    static Object paymentList(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        if (call.bank.ownAccount(client, call.get("accountNumber")) == null) {
            return Bank.error("3", "The account was not found.");
        }
        JsonObject request = approvedRequest(call.bank, client, call.get("companyId"), call.get("requestNo"));
        if (request == null) {
            return Bank.error("21", "This bill reference is not registered for you.");
        }
        List<JsonObject> bills = openBills(call.bank, request);
        if (bills.isEmpty()) {
            return Bank.error("22", "There are no bills due on " + Bank.text(request, "servNum") + ".");
        }
        JsonArray list = new JsonArray();
        double total = 0;
        for (JsonObject bill : bills) {
            JsonObject dt = new JsonObject();
            dt.addProperty("transId", Bank.text(bill, "invoceNum"));
            dt.addProperty("invoceNum", Bank.text(bill, "invoceNum"));
            dt.addProperty("transDate", Bank.text(bill, "dueDate"));
            dt.addProperty("dueAmount", plain(Bank.number(bill, "amount")));
            dt.addProperty("transAmount", plain(Bank.number(bill, "open")));
            list.add(dt);
            total += Bank.number(bill, "open");
        }
        JsonObject reply = Bank.ok();
        reply.add("paymentListDT", list);
        reply.addProperty("accumulativeAmount", plain(total));
        return reply;
    }

    /** A bill of the reference can be paid while the reference is approved and a bill is open. */
    static Object checkIfCanPayment(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject request = approvedRequest(call.bank, client, call.get("companyId"), call.get("checkReqNo"));
        if (request == null) {
            return Bank.error("21", "This bill reference is not registered for you.");
        }
        if (openBills(call.bank, request).isEmpty()) {
            return Bank.error("22", "There are no bills due on " + Bank.text(request, "servNum") + ".");
        }
        return Bank.ok();
    }

    /**
     * Pays the amount the client entered (dueAmount) of one open bill: the whole of it, or part of
     * it where the company takes part payments; the bill keeps what is left open.
     */
    static Object paymentSubmit(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject company = call.bank.find("palPayCompanies", "companyId", call.get("companyId"));
        JsonObject request = approvedRequest(call.bank, client, call.get("companyId"), call.get("requestNo"));
        if (company == null || request == null) {
            return Bank.error("21", "This bill reference is not registered for you.");
        }
        JsonObject account = call.bank.ownAccount(client, call.get("accountNumber"));
        if (account == null) {
            return Bank.error("3", "The account was not found.");
        }
        JsonObject bill = null;
        for (JsonObject open : openBills(call.bank, request)) {
            if (Bank.text(open, "invoceNum").equals(call.get("invoceNum"))) {
                bill = open;
            }
        }
        if (bill == null) {
            return Bank.error("23", "The bill " + call.get("invoceNum") + " is not due.");
        }
        Double amount = amount(call.get("dueAmount"));
        double open = Bank.number(bill, "open");
        if (amount == null) {
            return Bank.error("24", "Enter a valid amount.");
        }
        if (amount > open + 0.0005) {
            return Bank.error("25", "The amount is more than the " + plain(open) + " due on the bill.");
        }
        if (!"1".equals(Bank.text(company, "partPayFlag")) && amount < open - 0.0005) {
            return Bank.error("26", Bank.text(company, "companyEngName") + " takes the whole amount of a bill only.");
        }
        Object refused = debit(call.bank, account, amount, "JOD",
                "PalPay " + Bank.text(company, "companyEngName") + " bill " + Bank.text(bill, "invoceNum"));
        if (refused != null) {
            return refused;
        }
        bill.addProperty("open", Math.max(0, Math.round((open - amount) * 1000) / 1000.0));
        return receipt(call.bank, "The bill " + Bank.text(bill, "invoceNum") + " of "
                + Bank.text(company, "companyEngName") + " has been paid.");
    }

    /**
     * Recharges one of the client's approved mobile numbers with an operator: by one of its
     * amounts (topupId) or by another amount (topupId "-1", dueAmount) between its smallest and
     * largest.
     */
    static Object recharge(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject company = call.bank.find("palPayCompanies", "companyId", call.get("companyId"));
        JsonObject request = approvedRequest(call.bank, client, call.get("companyId"), call.get("requestNo"));
        if (company == null || !company.get("gsm").getAsBoolean() || request == null) {
            return Bank.error("27", "This mobile number is not registered for you.");
        }
        JsonObject account = call.bank.ownAccount(client, call.get("accountNumber"));
        if (account == null) {
            return Bank.error("3", "The account was not found.");
        }
        List<JsonObject> topUps = call.bank.where("palPayTopUps", "companyId", Bank.text(company, "companyId"));
        Double amount = null;
        if ("-1".equals(call.get("topupId"))) {
            amount = amount(call.get("dueAmount"));
            double min = Double.parseDouble(Bank.text(topUps.get(0), "cardType"));
            double max = Double.parseDouble(Bank.text(topUps.get(topUps.size() - 1), "cardType"));
            if (amount == null || amount < min || amount > max) {
                return Bank.error("28", "Enter an amount from " + plain(min) + " to " + plain(max) + ".");
            }
        } else {
            for (JsonObject topUp : topUps) {
                if (Bank.text(topUp, "id").equals(call.get("topupId"))) {
                    amount = Double.parseDouble(Bank.text(topUp, "cardType"));
                }
            }
            if (amount == null) {
                return Bank.error("28", "Choose the recharge amount.");
            }
        }
        Object refused = debit(call.bank, account, amount, "JOD",
                "Recharge " + Bank.text(company, "companyEngName") + " " + Bank.text(request, "servNum"));
        if (refused != null) {
            return refused;
        }
        return receipt(call.bank, "The mobile " + Bank.text(request, "servNum") + " has been recharged with "
                + plain(amount) + " JOD.");
    }

    /**
     * Checks a new payee request (a bill reference or mobile number and its nickname with a
     * company) and, when asked to add it, stores it to wait for the bank's approval.
     */
    static Object payeeRequest(Call call, boolean add) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject company = call.bank.find("palPayCompanies", "companyId", call.get("companyId"));
        if (company == null) {
            return Bank.error("20", "Choose the company.");
        }
        String servNum = call.get("accountNo").trim();
        if (servNum.isEmpty() || call.get("accountNike").trim().isEmpty()) {
            return Bank.error("29", "Enter the bill reference number and a nickname.");
        }
        for (JsonObject request : requests(call.bank, client)) {
            if (Bank.text(request, "compId").equals(Bank.text(company, "companyId")) && Bank.text(request, "servNum").equals(servNum)) {
                return Bank.error("30", servNum + " is already registered with " + Bank.text(company, "companyEngName") + ".");
            }
        }
        if (!add) {
            return Bank.ok();
        }
        JsonObject request = new JsonObject();
        request.addProperty("reqSeq", String.valueOf(call.bank.next()));
        request.addProperty("customerNo", Bank.text(client, "customerNo"));
        request.addProperty("compId", Bank.text(company, "companyId"));
        request.addProperty("servNum", servNum);
        request.addProperty("nickName", call.get("accountNike").trim());
        request.addProperty("appFlag", "0");
        call.bank.list("palPayRequests").add(request);
        return Bank.error("0", "Your request to add " + servNum + " of " + Bank.text(company, "companyEngName")
                + " has been sent for approval.");
    }

    /** The client's payee requests (PalPayDT), each with its company's name and its status. */
    static Object customerRequests(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonArray list = new JsonArray();
        for (JsonObject request : requests(call.bank, client)) {
            JsonObject company = call.bank.find("palPayCompanies", "companyId", Bank.text(request, "compId"));
            JsonObject dt = new JsonObject();
            dt.addProperty("reqSeq", Bank.text(request, "reqSeq"));
            dt.addProperty("compId", Bank.text(request, "compId"));
            dt.addProperty("compName", Bank.text(company, "companyEngName"));
            dt.addProperty("servNum", Bank.text(request, "servNum"));
            dt.addProperty("nickName", Bank.text(request, "nickName"));
            dt.addProperty("appFlag", Bank.text(request, "appFlag"));
            dt.addProperty("appFlagDesc", approved(request) ? "Approved" : "Waiting for approval");
            dt.addProperty("cusNum", Bank.text(request, "customerNo"));
            list.add(dt);
        }
        JsonObject reply = Bank.ok();
        reply.add("palPayDt", list);
        return reply;
    }

    static Object deleteRequest(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        for (JsonObject request : requests(call.bank, client)) {
            if (Bank.text(request, "reqSeq").equals(call.get("reqSeq"))) {
                call.bank.list("palPayRequests").remove(request);
                return Bank.error("0", "The request for " + Bank.text(request, "servNum") + " has been deleted.");
            }
        }
        return Bank.error("31", "The request was not found.");
    }

    /** A bill company's services (ServicesDT). The screen asks without a session hash. */
    static Object companyServices(Call call) {
        if (call.bank.signedIn(call.get("clientId")) == null) {
            return Bank.sessionExpired();
        }
        JsonArray list = new JsonArray();
        for (JsonObject service : call.bank.where("billServices", "companyCode", call.get("companyCode"))) {
            JsonObject dt = new JsonObject();
            dt.addProperty("serviceCode", Bank.text(service, "serviceCode"));
            dt.addProperty("serviceName", Bank.text(service, "serviceName"));
            dt.addProperty("serviceCurrency", Bank.text(service, "serviceCurrency"));
            list.add(dt);
        }
        JsonObject reply = Bank.ok();
        reply.add("servicesDt", list);
        return reply;
    }

    /**
     * A bill of a company's service paid from an account, with the service's charges: quoted
     * (BillPaymentConfRespDT), then paid once the client's transfer password matches.
     */
    static Object billsPayment(Call call, boolean pay) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject company = call.bank.find("billCompanies", "companyCode", call.get("companyCode"));
        JsonObject service = null;
        for (JsonObject s : call.bank.where("billServices", "companyCode", call.get("companyCode"))) {
            if (Bank.text(s, "serviceCode").equals(call.get("serviceCode"))) {
                service = s;
            }
        }
        if (company == null || service == null) {
            return Bank.error("32", "Choose the company and the service.");
        }
        JsonObject account = call.bank.ownAccount(client, call.get("accountNo"));
        if (account == null) {
            return Bank.error("3", "The account was not found.");
        }
        if (call.get("billNo").trim().isEmpty()) {
            return Bank.error("33", "Enter the bill number.");
        }
        Double amount = amount(call.get("transactionAmount"));
        if (amount == null) {
            return Bank.error("24", "Enter a valid amount.");
        }
        String currency = Bank.text(service, "serviceCurrency");
        double charges = Bank.number(service, "charges");
        double debit = inAccountCurrency(call.bank, account, amount + charges, currency);
        if (debit > Bank.number(account, "balance") + 0.0005) {
            return Bank.error("34", "The balance of account " + Bank.text(account, "accountNumber") + " is not enough.");
        }
        if (!pay) {
            JsonObject reply = Bank.ok();
            reply.addProperty("formattedTransAmount", Bank.amount(amount));
            reply.addProperty("currencyDesc", currency);
            reply.addProperty("chargesAmount", Bank.amount(charges));
            reply.addProperty("totalAmount", Bank.amount(amount + charges));
            return reply;
        }
        if (!Bank.text(client, "transferPassword").equals(call.get("transPassword"))) {
            return Bank.error("35", "The transfer password is wrong.");
        }
        call.bank.post(account, -debit, "Bill payment " + Bank.text(company, "companyName") + " "
                + Bank.text(service, "serviceName") + " " + call.get("billNo").trim());
        return Bank.error("0", "The bill " + call.get("billNo").trim() + " has been paid, reference "
                + call.bank.next() + ".");
    }

    /** Debits the amount (in that currency) from the account, or says why it can't. */
    private static Object debit(Bank bank, JsonObject account, double amount, String currency, String description) {
        double debit = inAccountCurrency(bank, account, amount, currency);
        if (debit > Bank.number(account, "balance") + 0.0005) {
            return Bank.error("34", "The balance of account " + Bank.text(account, "accountNumber") + " is not enough.");
        }
        bank.post(account, -debit, description);
        return null;
    }

    private static double inAccountCurrency(Bank bank, JsonObject account, double amount, String currency) {
        return Math.round(amount * bank.rate(currency) / bank.rate(Bank.text(account, "currencyCode")) * 1000) / 1000.0;
    }

    /** PaymentSuccRespDT: the message, the payment reference and the receipt number. */
    private static JsonObject receipt(Bank bank, String message) {
        JsonObject reply = Bank.error("0", message);
        reply.addProperty("responsePaymentReference", "PP" + bank.next());
        reply.addProperty("responseReceiptNumber", String.valueOf(bank.next()));
        return reply;
    }

    private static List<JsonObject> requests(Bank bank, JsonObject client) {
        return bank.where("palPayRequests", "customerNo", Bank.text(client, "customerNo"));
    }

    private static boolean approved(JsonObject request) {
        return "1".equals(Bank.text(request, "appFlag"));
    }

    /** The client's approved request for that reference or number with the company, or null. */
    private static JsonObject approvedRequest(Bank bank, JsonObject client, String companyId, String servNum) {
        for (JsonObject request : requests(bank, client)) {
            if (approved(request) && Bank.text(request, "compId").equals(companyId) && Bank.text(request, "servNum").equals(servNum)) {
                return request;
            }
        }
        return null;
    }

    private static List<JsonObject> openBills(Bank bank, JsonObject request) {
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject bill : bank.where("palPayBills", "servNum", Bank.text(request, "servNum"))) {
            if (Bank.text(bill, "companyId").equals(Bank.text(request, "compId")) && Bank.number(bill, "open") > 0) {
                open.add(bill);
            }
        }
        return open;
    }

    /** A positive amount the client entered, or null. */
    private static Double amount(String text) {
        try {
            double amount = Double.parseDouble(text.trim());
            return amount > 0 ? amount : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** An amount as the PalPay screens read it back (Double.parseDouble): 64.200. */
    private static String plain(double value) {
        return String.format(Locale.US, "%.3f", value);
    }
}
