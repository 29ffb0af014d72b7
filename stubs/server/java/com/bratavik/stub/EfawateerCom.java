package com.bratavik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * eFawateerCom bills: the categories, billers and service types of the bill network, the bills
 * the billers hold (with their due amounts and payment limits), the client's registered bills,
 * bill inquiry and history, the payment of a postpaid bill and the purchase of a prepaid service.
 * Amounts are in JOD; a payment from an account in another currency is converted at the mid rate.
 */
class EfawateerCom implements BankServer.Area {

    /** The category and biller list types the app sends: 116/117 categories, 112/113 billers. */
    private static final String PREPAID_CATEGORIES = "117";
    private static final String PREPAID_BILLERS = "113";

    @Override
    public void register(BankServer server) {
        server.on("madfuatCom/categoryList", call -> {
            if (call.client() == null) {
                return Bank.sessionExpired();
            }
            boolean prepaid = PREPAID_CATEGORIES.equals(call.get("type"));
            JsonArray list = new JsonArray();
            for (JsonElement e : call.bank.list("efawateerCategories")) {
                JsonObject category = e.getAsJsonObject();
                if (category.get("prepaid").getAsBoolean() == prepaid) {
                    list.add(codeDesc(call, category));
                }
            }
            JsonObject reply = Bank.ok();
            reply.add("wcEnumBillerList", list);
            return reply;
        });
        server.on("madfuatCom/billerList", call -> {
            if (call.client() == null) {
                return Bank.sessionExpired();
            }
            boolean prepaid = PREPAID_BILLERS.equals(call.get("type"));
            String category = call.get("category");
            JsonArray list = new JsonArray();
            for (JsonElement e : call.bank.list("efawateerBillers")) {
                JsonObject biller = e.getAsJsonObject();
                if (biller.get("prepaid").getAsBoolean() == prepaid
                        && (category.isEmpty() || category.equals(Bank.text(biller, "category")))) {
                    list.add(codeDesc(call, biller));
                }
            }
            JsonObject reply = Bank.ok();
            reply.add("wcEnumBillerList", list);
            return reply;
        });
        // The service types and the denominations are asked for with the client id only.
        server.on("madfuatCom/serviceType", call -> {
            if (call.bank.signedIn(call.get("clientId")) == null) {
                return Bank.sessionExpired();
            }
            boolean prepaid = "Prepaid".equalsIgnoreCase(call.get("projectModel"));
            JsonArray list = new JsonArray();
            for (JsonObject type : call.bank.where("efawateerServiceTypes", "billerCode", call.get("billerCode"))) {
                if (type.get("prepaid").getAsBoolean() == prepaid) {
                    list.add(serviceType(call, type));
                }
            }
            if (list.size() == 0) {
                return Bank.error("1", say(call, "This biller has no services of this kind.", "لا توجد خدمات من هذا النوع لدى هذه الجهة"));
            }
            JsonObject reply = Bank.ok();
            reply.add("wcSrviceTypeList", list);
            return reply;
        });
        server.on("madfuatCom/getDenomination", call -> {
            if (call.bank.signedIn(call.get("clientId")) == null) {
                return Bank.sessionExpired();
            }
            JsonObject type = serviceType(call.bank, call.get("billerCode"), call.get("serviceType"));
            if (type == null) {
                return Bank.error("1", say(call, "The service was not found.", "الخدمة غير موجودة"));
            }
            JsonObject reply = serviceType(call, type);
            reply.addProperty("errorCode", "0");
            reply.addProperty("errorMessage", "");
            return reply;
        });

        // The accounts a bill may be paid from: all of the client's accounts.
        server.on("madfuatCom/getEfawaterAccounts", Accounts::pickList);

        server.on("madfuatCom/getRegBills", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            JsonArray list = new JsonArray();
            for (JsonObject bill : call.bank.where("efawateerRegBills", "clientId", Bank.text(client, "clientId"))) {
                JsonObject dt = new JsonObject();
                for (String field : new String[] {"billerCode", "serviceType", "billingNo", "nickname"}) {
                    dt.addProperty(field, Bank.text(bill, field));
                }
                JsonObject biller = call.bank.find("efawateerBillers", "code", Bank.text(bill, "billerCode"));
                JsonObject type = serviceType(call.bank, Bank.text(bill, "billerCode"), Bank.text(bill, "serviceType"));
                dt.addProperty("billerDesc", biller == null ? "" : desc(call, biller));
                dt.addProperty("serviceTypeDesc", type == null ? "" : desc(call, type));
                list.add(dt);
            }
            JsonObject reply = Bank.ok();
            reply.add("regBillsList", list);
            return reply;
        });
        // Registering a bill the client has already registered renames it (the edit of the
        // registered bills' menu sends the registration again).
        server.on("madfuatCom/regNewBills", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            String billingNo = call.get("billingNo").trim();
            if (billingNo.isEmpty()) {
                return Bank.error("2", say(call, "Enter the billing number.", "أدخل رقم الاشتراك"));
            }
            if (serviceType(call.bank, call.get("billerCode"), call.get("serviceType")) == null) {
                return Bank.error("1", say(call, "The service was not found.", "الخدمة غير موجودة"));
            }
            if (bills(call.bank, call.get("billerCode"), call.get("serviceType"), billingNo).isEmpty()) {
                return Bank.error("3", say(call, "The biller does not know this billing number.", "رقم الاشتراك غير معروف لدى الجهة"));
            }
            JsonObject registered = registered(call.bank, client, call.get("billerCode"), call.get("serviceType"), billingNo);
            boolean renamed = registered != null;
            if (!renamed) {
                registered = new JsonObject();
                registered.addProperty("clientId", Bank.text(client, "clientId"));
                registered.addProperty("billerCode", call.get("billerCode"));
                registered.addProperty("serviceType", call.get("serviceType"));
                registered.addProperty("billingNo", billingNo);
                call.bank.list("efawateerRegBills").add(registered);
            }
            registered.addProperty("nickname", call.get("nickName"));
            return Bank.error("0", renamed
                    ? say(call, "The registered bill was updated.", "تم تعديل الفاتورة المسجلة")
                    : say(call, "The bill was registered.", "تم تسجيل الفاتورة"));
        });
        server.on("madfuatCom/removeRegBills", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            JsonObject registered = registered(call.bank, client, call.get("billerCode"), call.get("serviceType"), call.get("billingNo"));
            if (registered == null) {
                return Bank.error("1", say(call, "The bill is not registered.", "الفاتورة غير مسجلة"));
            }
            call.bank.list("efawateerRegBills").remove(registered);
            return Bank.error("0", say(call, "The bill was removed.", "تم حذف الفاتورة"));
        });

        server.on("madfuatCom/getBillInquiry", call -> {
            if (call.client() == null) {
                return Bank.sessionExpired();
            }
            List<JsonObject> bills = bills(call.bank, call.get("billerCode"), call.get("serviceType"), call.get("billingNo").trim());
            if (bills.isEmpty()) {
                return Bank.error("1", say(call, "No bills were found for this billing number.", "لا توجد فواتير لرقم الاشتراك هذا"));
            }
            String inqRefNo = String.valueOf(call.bank.next());
            JsonArray list = new JsonArray();
            for (JsonObject bill : bills) {
                JsonObject dt = new JsonObject();
                for (String field : new String[] {"billerCode", "serviceType", "billingNo", "billNo", "billType", "issueDate", "dueDate"}) {
                    dt.addProperty(field, Bank.text(bill, field));
                }
                for (String field : new String[] {"dueAmount", "feesAmt", "lower", "upper"}) {
                    dt.addProperty(field, plain(Bank.number(bill, field)));
                }
                dt.addProperty("billStatus", status(call, bill));
                dt.addProperty("inqRefNo", inqRefNo);
                list.add(dt);
            }
            JsonObject reply = Bank.ok();
            reply.add("wcBillInquiryList", list);
            reply.addProperty("inqRefNo", inqRefNo);
            return reply;
        });
        // The payments the biller has received for the billing number, the latest first.
        server.on("madfuatCom/getBillHistory", call -> {
            if (call.client() == null) {
                return Bank.sessionExpired();
            }
            List<JsonObject> payments = call.bank.where("efawateerPayments", "billingNo", call.get("billingNo"));
            Collections.reverse(payments);
            JsonArray list = new JsonArray();
            for (JsonObject payment : payments) {
                if (Bank.text(payment, "billerCode").equals(call.get("billerCode"))
                        && Bank.text(payment, "serviceType").equals(call.get("serviceType"))) {
                    JsonObject dt = new JsonObject();
                    for (String field : new String[] {"pmtStatus", "processDate", "joebppsTrx", "bankCode"}) {
                        dt.addProperty(field, Bank.text(payment, field));
                    }
                    dt.addProperty("dueAmount", Bank.amount(Bank.number(payment, "dueAmount")));
                    dt.addProperty("paidAmount", Bank.amount(Bank.number(payment, "paidAmount")));
                    list.add(dt);
                }
            }
            JsonObject reply = Bank.ok();
            reply.add("wcBillHistList", list);
            return reply;
        });

        server.on("madfuatCom/payBillConf", call -> {
            if (call.client() == null) {
                return Bank.sessionExpired();
            }
            // The postpaid payment screen only announces itself; the prepaid one asks for the
            // amounts and a validation code for the payment that follows.
            return "Prepaid".equalsIgnoreCase(call.get("projectModel")) ? confirmPrepaid(call) : Bank.ok();
        });
        server.on("madfuatCom/payBillSucc", call ->
                "Prepaid".equalsIgnoreCase(call.get("projectModel")) ? payPrepaid(call) : payBill(call));
    }

    /** Checks the prepaid purchase and keeps it under a validation code until it is paid. */
    private static Object confirmPrepaid(Call call) {
        JsonObject client = call.client();
        JsonObject account = call.bank.ownAccount(client, call.decoded("accountNum"));
        if (account == null) {
            return Bank.error("1", say(call, "Select one of your accounts.", "اختر أحد حساباتك"));
        }
        JsonObject type = serviceType(call.bank, call.get("billerCode"), call.get("serviceType"));
        if (type == null || !type.get("prepaid").getAsBoolean()) {
            return Bank.error("2", say(call, "The service was not found.", "الخدمة غير موجودة"));
        }
        double amount;
        if ("1".equals(call.get("denoFlag"))) {
            JsonObject deno = null;
            for (JsonElement e : type.getAsJsonArray("denominations")) {
                if (Bank.text(e.getAsJsonObject(), "code").equals(call.get("denomValue"))) {
                    deno = e.getAsJsonObject();
                }
            }
            if (deno == null) {
                return Bank.error("3", say(call, "Select a denomination.", "اختر الفئة"));
            }
            amount = Bank.number(deno, "amount");
        } else {
            amount = parse(call.get("paidAmount"));
            if (!(amount >= Bank.number(type, "lower") && amount <= Bank.number(type, "upper"))) {
                return Bank.error("4", say(call, "The amount must be between " + plain(Bank.number(type, "lower"))
                        + " and " + plain(Bank.number(type, "upper")) + " JOD.", "المبلغ خارج الحدود المسموحة"));
            }
        }
        String billingNo = "1".equals(call.get("billFlag")) ? call.decoded("billingNo").trim() : "";
        if (type.get("billingNoFlag").getAsBoolean() && billingNo.isEmpty()) {
            return Bank.error("5", say(call, "Enter the billing number.", "أدخل رقم الاشتراك"));
        }
        double fees = Bank.number(type, "fees");
        if (debit(call.bank, account, amount + fees) > Bank.number(account, "balance")) {
            return Bank.error("6", say(call, "The account balance is not enough.", "الرصيد غير كاف"));
        }
        JsonObject pending = new JsonObject();
        pending.addProperty("validationCode", "V" + call.bank.next());
        pending.addProperty("clientId", Bank.text(client, "clientId"));
        pending.addProperty("accountNumber", Bank.text(account, "accountNumber"));
        pending.addProperty("billerCode", call.get("billerCode"));
        pending.addProperty("serviceType", call.get("serviceType"));
        pending.addProperty("billingNo", billingNo);
        pending.addProperty("amount", amount);
        pending.addProperty("fees", fees);
        call.bank.list("efawateerPrepaidPending").add(pending);

        JsonObject reply = Bank.ok();
        reply.addProperty("dueAmount", plain(amount));
        reply.addProperty("feesAmount", plain(fees));
        reply.addProperty("paidAmountFormat", Bank.amount(amount));
        reply.addProperty("validationCode", Bank.text(pending, "validationCode"));
        return reply;
    }

    /** Pays the prepaid purchase that payBillConf validated. */
    private static Object payPrepaid(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject pending = call.bank.find("efawateerPrepaidPending", "validationCode", call.get("validationCode"));
        if (pending == null || !Bank.text(pending, "clientId").equals(Bank.text(client, "clientId"))
                || !Bank.text(pending, "accountNumber").equals(call.decoded("accountNum"))) {
            return Bank.error("1", say(call, "The payment was not confirmed, please start again.", "لم يتم تأكيد الدفعة، يرجى البدء من جديد"));
        }
        Object wrong = checkTransferPassword(call, client);
        if (wrong != null) {
            return wrong;
        }
        JsonObject account = call.bank.account(Bank.text(pending, "accountNumber"));
        double amount = Bank.number(pending, "amount");
        double fees = Bank.number(pending, "fees");
        double debit = debit(call.bank, account, amount + fees);
        if (debit > Bank.number(account, "balance")) {
            return Bank.error("6", say(call, "The account balance is not enough.", "الرصيد غير كاف"));
        }
        JsonObject biller = call.bank.find("efawateerBillers", "code", Bank.text(pending, "billerCode"));
        call.bank.post(account, -debit, "eFawateerCom " + Bank.text(biller, "desc") + " " + Bank.text(pending, "billingNo"));
        call.bank.list("efawateerPrepaidPending").remove(pending);
        pending.addProperty("processDate", today());
        call.bank.list("efawateerPrepaidPayments").add(pending);
        return receipt(call, client, account, amount, fees, amount);
    }

    /** Pays a postpaid bill: the amount paid and the fees leave the account and the bill. */
    private static Object payBill(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        Object wrong = checkTransferPassword(call, client);
        if (wrong != null) {
            return wrong;
        }
        JsonObject account = call.bank.ownAccount(client, call.decoded("accountNum"));
        if (account == null) {
            return Bank.error("2", say(call, "Select one of your accounts.", "اختر أحد حساباتك"));
        }
        JsonObject bill = null;
        for (JsonObject b : bills(call.bank, call.get("billerCode"), call.get("serviceType"), call.decoded("billingNo"))) {
            if (Bank.text(b, "billNo").equals(call.decoded("billNo"))) {
                bill = b;
            }
        }
        if (bill == null) {
            return Bank.error("3", say(call, "The bill was not found.", "الفاتورة غير موجودة"));
        }
        double due = Bank.number(bill, "dueAmount");
        double fees = Bank.number(bill, "feesAmt");
        double paid = parse(call.get("paidAmount"));
        double total = paid + fees;
        if (due < 0.0005) {
            return Bank.error("4", say(call, "This bill is already paid.", "هذه الفاتورة مدفوعة"));
        }
        if (!(paid > 0) || total < Bank.number(bill, "lower") - 0.0005 || total > Bank.number(bill, "upper") + 0.0005) {
            return Bank.error("5", say(call, "The amount must be between " + plain(Bank.number(bill, "lower"))
                    + " and " + plain(Bank.number(bill, "upper")) + " JOD.", "المبلغ خارج الحدود المسموحة"));
        }
        double debit = debit(call.bank, account, total);
        if (debit > Bank.number(account, "balance")) {
            return Bank.error("6", say(call, "The account balance is not enough.", "الرصيد غير كاف"));
        }
        JsonObject biller = call.bank.find("efawateerBillers", "code", Bank.text(bill, "billerCode"));
        call.bank.post(account, -debit, "eFawateerCom " + Bank.text(biller, "desc") + " " + Bank.text(bill, "billingNo"));

        double left = Math.max(0, Math.round((due - total) * 1000) / 1000.0);
        bill.addProperty("dueAmount", left);
        bill.addProperty("upper", left);
        bill.addProperty("lower", Math.min(Bank.number(bill, "lower"), left));
        JsonObject payment = new JsonObject();
        for (String field : new String[] {"billerCode", "serviceType", "billingNo", "billNo"}) {
            payment.addProperty(field, Bank.text(bill, field));
        }
        payment.addProperty("dueAmount", due);
        payment.addProperty("paidAmount", total);
        payment.addProperty("pmtStatus", "PmtComplt");
        payment.addProperty("processDate", today());
        payment.addProperty("joebppsTrx", "JB-" + call.bank.next());
        payment.addProperty("bankCode", "BRAT");
        call.bank.list("efawateerPayments").add(payment);
        return receipt(call, client, account, due, fees, paid);
    }

    /** Null when the transfer password sent is the client's, else the error to answer. */
    private static Object checkTransferPassword(Call call, JsonObject client) {
        if (Bank.text(client, "transferPassword").isEmpty()) {
            return Bank.error("7", say(call, "Set your transfer password before paying.", "يرجى تعيين كلمة مرور التحويل قبل الدفع"));
        }
        if (!Bank.text(client, "transferPassword").equals(call.decoded("transPassword"))) {
            return Bank.error("8", say(call, "The transfer password is wrong.", "كلمة مرور التحويل غير صحيحة"));
        }
        return null;
    }

    private static JsonObject receipt(Call call, JsonObject client, JsonObject account, double due, double fees, double paid) {
        String reference = String.valueOf(call.bank.next());
        JsonObject reply = Bank.error("0", say(call, "The payment was made, reference " + reference + ".",
                "تمت عملية الدفع، الرقم المرجعي " + reference));
        reply.addProperty("dueAmountFormat", Bank.amount(due));
        reply.addProperty("feesAmountFormat", Bank.amount(fees));
        reply.addProperty("paidAmountFormat", Bank.amount(paid));
        reply.addProperty("totalAmount", Bank.amount(paid + fees));
        reply.addProperty("currencyCode", "JOD");
        reply.addProperty("currencyDesc", "JOD");
        reply.addProperty("decimalPlaces", "3");
        reply.addProperty("customerName", Bank.text(client, "name"));
        reply.addProperty("mobNumber", Bank.text(client, "mobile"));
        reply.addProperty("email", Bank.text(client, "email"));
        reply.addProperty("traSeq", reference);
        reply.addProperty("traDate", today());
        reply.addProperty("bnkDate", today());
        return reply;
    }

    /** The JOD amount in the account's currency. */
    private static double debit(Bank bank, JsonObject account, double jod) {
        return Math.round(jod / bank.rate(Bank.text(account, "currencyCode")) * 1000) / 1000.0;
    }

    private static List<JsonObject> bills(Bank bank, String billerCode, String serviceType, String billingNo) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject bill : bank.where("efawateerBills", "billingNo", billingNo)) {
            if (Bank.text(bill, "billerCode").equals(billerCode) && Bank.text(bill, "serviceType").equals(serviceType)) {
                found.add(bill);
            }
        }
        return found;
    }

    private static JsonObject registered(Bank bank, JsonObject client, String billerCode, String serviceType, String billingNo) {
        for (JsonObject bill : bank.where("efawateerRegBills", "clientId", Bank.text(client, "clientId"))) {
            if (Bank.text(bill, "billerCode").equals(billerCode) && Bank.text(bill, "serviceType").equals(serviceType)
                    && Bank.text(bill, "billingNo").equals(billingNo)) {
                return bill;
            }
        }
        return null;
    }

    private static JsonObject serviceType(Bank bank, String billerCode, String code) {
        for (JsonObject type : bank.where("efawateerServiceTypes", "billerCode", billerCode)) {
            if (Bank.text(type, "code").equals(code)) {
                return type;
            }
        }
        return null;
    }

    /** A service type as MyWcSrviceType: its fields and, for a prepaid one, its denominations. */
    private static JsonObject serviceType(Call call, JsonObject type) {
        JsonObject dt = new JsonObject();
        dt.addProperty("code", Bank.text(type, "code"));
        dt.addProperty("desc", desc(call, type));
        dt.addProperty("label", Bank.text(type, "label"));
        dt.addProperty("billingNoFlag", type.has("billingNoFlag") && type.get("billingNoFlag").getAsBoolean());
        dt.addProperty("denoFlag", type.has("denoFlag") && type.get("denoFlag").getAsBoolean());
        JsonArray denominations = new JsonArray();
        if (type.has("denominations")) {
            for (JsonElement e : type.getAsJsonArray("denominations")) {
                denominations.add(codeDesc(call, e.getAsJsonObject()));
            }
        }
        dt.add("denominationList", denominations);
        return dt;
    }

    private static String status(Call call, JsonObject bill) {
        if (Bank.number(bill, "dueAmount") < 0.0005) {
            return say(call, "Paid", "مدفوعة");
        }
        return call.bank.find("efawateerPayments", "billNo", Bank.text(bill, "billNo")) == null
                ? say(call, "Unpaid", "غير مدفوعة") : say(call, "Partly paid", "مدفوعة جزئيا");
    }

    private static JsonObject codeDesc(Call call, JsonObject item) {
        JsonObject dt = new JsonObject();
        dt.addProperty("code", Bank.text(item, "code"));
        dt.addProperty("desc", desc(call, item));
        return dt;
    }

    private static String desc(Call call, JsonObject item) {
        return Bank.text(item, call.arabic() && item.has("descAr") ? "descAr" : "desc");
    }

    private static String say(Call call, String english, String arabic) {
        return call.arabic() ? arabic : english;
    }

    /** An amount as the bill screens parse it: three decimals, no separators. */
    private static String plain(double value) {
        return String.format(Locale.US, "%.3f", value);
    }

    private static double parse(String amount) {
        try {
            return Double.parseDouble(amount.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String today() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
    }
}
