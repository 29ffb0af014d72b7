package com.bratavik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Cheque books and post-dated cheques: the accounts a cheque book can be asked for, the fee of a
 * request (the type's fee per book times the number of books, in the account's currency), the
 * request itself, which the fee is charged for and which is then followed up, and its cancelling
 * while it is still under process, with the one-time password or the transfer password, which
 * gives the fee back. The post-dated cheques deposited to the client's accounts are searched by
 * status and cheque date and opened one by one.
 */
class ChequeBooks implements BankServer.Area {

    /** Request statuses: under process (the only one that can be cancelled) and cancelled. */
    private static final String UNDER_PROCESS = "1";
    private static final String CANCELLED = "4";

    @Override
    public void register(BankServer server) {
        server.on("chequeBooks/getChequeAccounts", Accounts::pickList);
        server.on("chqBooks/chequeBookFees", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            Object checked = request(call, client);
            if (!(checked instanceof Request)) {
                return checked;
            }
            Request request = (Request) checked;
            JsonObject reply = Bank.ok();
            reply.addProperty("commission", Bank.amount(request.fee) + " " + Bank.text(request.account, "currencyCode"));
            reply.addProperty("otpFlag", !Bank.text(client, "transferOtp").isEmpty());
            return reply;
        });
        server.on("chqBooks/newRequest", ChequeBooks::newRequest);
        server.on("chqBooks/followUpChequeList", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            return requests(call, client, false);
        });
        server.on("chqBooks/cancelChequeList", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            return requests(call, client, true);
        });
        server.on("chqBooks/sendOtp", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            boolean otp = !Bank.text(client, "transferOtp").isEmpty();
            JsonObject reply = Bank.error("0", otp ? (call.arabic() ? "تم إرسال كلمة السر لمرة واحدة" : "The one-time password was sent.") : "");
            reply.addProperty("otpFlag", otp);
            // "1": the transfer password confirms; otherwise the login password does.
            reply.addProperty("secCodePassType", Bank.text(client, "transferPassword").isEmpty() ? "2" : "1");
            return reply;
        });
        server.on("chequeBooks/cancelChequeBookRequestSuccNew", ChequeBooks::cancel);
        server.on("postDataChequeBook/getPostDataChequeNew", ChequeBooks::postDated);
        server.on("postDataChequeBook/getSepChequeDataNew", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            for (JsonObject cheque : call.bank.where("postDatedCheques", "chequeSeq", call.get("chequeSeq"))) {
                JsonObject account = call.bank.ownAccount(client, Bank.text(cheque, "accountNo"));
                if (account != null && Bank.text(cheque, "accountNo").equals(call.get("accountNo"))) {
                    JsonObject reply = cheque(cheque);
                    reply.addProperty("errorCode", "0");
                    reply.addProperty("errorMessage", "");
                    reply.addProperty("proCode", status(call, Bank.text(cheque, "proCode")));
                    reply.addProperty("curCode", Bank.text(account, "currencyCode"));
                    reply.addProperty("customerName", Bank.text(client, "name"));
                    return reply;
                }
            }
            return Bank.error("1", call.arabic() ? "الشيك غير موجود" : "There is no such cheque.");
        });
    }

    /** A request's account, cheque book type and number of books, checked, with its fee. */
    private static final class Request {
        JsonObject account;
        JsonObject type;
        int books;
        /** In the account's currency. */
        double fee;
    }

    /** The request the call describes, or the error reply. */
    private static Object request(Call call, JsonObject client) {
        Request request = new Request();
        request.account = call.bank.ownAccount(client, call.get("accountNumber"));
        if (request.account == null) {
            return Bank.error("1", call.arabic() ? "الحساب غير موجود" : "The account " + call.get("accountNumber") + " is not one of yours.");
        }
        request.type = call.bank.find("chequeBookTypes", "code", call.get("chequeBookCode"));
        if (request.type == null) {
            return Bank.error("2", call.arabic() ? "اختر نوع دفتر الشيكات" : "Choose a cheque book type.");
        }
        JsonObject settings = call.bank.list("chequeBookSettings").get(0).getAsJsonObject();
        int max = (int) Bank.number(settings, "maxBooks");
        try {
            request.books = Integer.parseInt(call.get("numOfChequeBookTxt").trim());
        } catch (NumberFormatException e) {
            request.books = 0;
        }
        if (request.books < 1 || request.books > max) {
            return Bank.error("3", call.arabic() ? "عدد الدفاتر يجب أن يكون من 1 إلى " + max
                    : "The number of cheque books must be from 1 to " + max + ".");
        }
        String feeCurrency = Bank.text(settings, "feeCurrency");
        double fee = Bank.number(request.type, "fee") * request.books;
        request.fee = Math.round(fee * call.bank.rate(feeCurrency) / call.bank.rate(Bank.text(request.account, "currencyCode")) * 1000) / 1000.0;
        if (request.fee > Bank.number(request.account, "balance")) {
            return Bank.error("4", call.arabic() ? "الرصيد غير كاف لدفع الرسوم"
                    : "The balance of account " + Bank.text(request.account, "accountNumber") + " does not cover the fee.");
        }
        return request;
    }

    /**
     * Checks the request again with the collection branch and receiver, and the one-time password
     * where the client has one; charges the fee and keeps the request under process.
     */
    static Object newRequest(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        Object checked = request(call, client);
        if (!(checked instanceof Request)) {
            return checked;
        }
        Request request = (Request) checked;
        JsonObject branch = call.bank.find("branchBank", "branchCode", call.get("branchCode"));
        if (branch == null) {
            return Bank.error("5", call.arabic() ? "اختر فرع الاستلام" : "Choose the collection branch.");
        }
        if (call.get("receiverName").trim().isEmpty()) {
            return Bank.error("6", call.arabic() ? "أدخل اسم المستلم" : "Enter the receiver's name.");
        }
        String otp = Bank.text(client, "transferOtp");
        if (!otp.isEmpty() && !otp.equals(call.get("traPassword"))) {
            return Bank.error("7", call.arabic() ? "كلمة السر لمرة واحدة غير صحيحة" : "The one-time password is wrong.");
        }
        String reference = String.valueOf(call.bank.next());
        if (request.fee > 0) {
            call.bank.post(request.account, -request.fee, "Cheque book request " + reference + " fee");
        }
        JsonObject kept = new JsonObject();
        kept.addProperty("reference", reference);
        kept.addProperty("customerNo", Bank.text(client, "customerNo"));
        kept.addProperty("accountNumber", Bank.text(request.account, "accountNumber"));
        kept.addProperty("chequeBookCode", Bank.text(request.type, "code"));
        kept.addProperty("numOfBooks", request.books);
        kept.addProperty("branchCode", Bank.text(branch, "branchCode"));
        kept.addProperty("receiverName", call.get("receiverName").trim());
        kept.addProperty("requestDate", new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()));
        kept.addProperty("status", UNDER_PROCESS);
        kept.addProperty("source", "Mobile banking");
        kept.addProperty("fee", request.fee);
        call.bank.list("chequeBookRequests").add(kept);
        return Bank.error("0", call.arabic()
                ? "تم استلام طلب دفتر الشيكات رقم " + reference + "، ويمكن استلامه من " + Bank.text(branch, "branchName")
                : "Your cheque book request " + reference + " was received; collect it from " + Bank.text(branch, "branchName") + ".");
    }

    /** The client's requests as ChequeBookFollowDT: all of them, or those that can be cancelled. */
    private static JsonObject requests(Call call, JsonObject client, boolean cancellable) {
        JsonArray list = new JsonArray();
        for (JsonObject request : call.bank.where("chequeBookRequests", "customerNo", Bank.text(client, "customerNo"))) {
            if (cancellable && !UNDER_PROCESS.equals(Bank.text(request, "status"))) {
                continue;
            }
            JsonObject account = call.bank.account(Bank.text(request, "accountNumber"));
            String number = Bank.text(account, "accountNumber");
            JsonObject dt = new JsonObject();
            dt.addProperty("accountNum", number);
            dt.addProperty("branchCode", Bank.text(account, "branchCode"));
            dt.addProperty("customerNO", Bank.text(client, "customerNo"));
            dt.addProperty("currencyCode", Bank.text(account, "currencyCode"));
            dt.addProperty("ledCode", number.length() > 4 ? number.substring(4, number.length() - 3) : "");
            dt.addProperty("subAcctCode", number.length() > 3 ? number.substring(number.length() - 3) : "");
            dt.addProperty("requestDate", Bank.text(request, "requestDate"));
            dt.addProperty("requestSource", Bank.text(request, "source"));
            for (JsonElement status : call.bank.list("chequeBookStatuses")) {
                if (Bank.text(status.getAsJsonObject(), "code").equals(Bank.text(request, "status"))) {
                    dt.addProperty("status", Bank.text(status.getAsJsonObject(), call.arabic() ? "descriptionAr" : "description"));
                }
            }
            list.add(dt);
        }
        JsonObject reply = Bank.ok();
        reply.add("chequeBookDt", list);
        return reply;
    }

    /**
     * Cancels the latest request of the account still under process, once the one-time password
     * (where the client has one), else the transfer password, else the login password is right;
     * the fee goes back to the account.
     */
    static Object cancel(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        String secret = Bank.text(client, "transferOtp");
        String wrong = call.arabic() ? "كلمة السر لمرة واحدة غير صحيحة" : "The one-time password is wrong.";
        if (secret.isEmpty()) {
            secret = Bank.text(client, "transferPassword");
            wrong = call.arabic() ? "كلمة سر التحويل غير صحيحة" : "The transfer password is wrong.";
        }
        if (secret.isEmpty()) {
            secret = Bank.text(client, "password");
            wrong = call.arabic() ? "كلمة السر غير صحيحة" : "The password is wrong.";
        }
        if (!secret.equals(call.get("traPassword"))) {
            return Bank.error("7", wrong);
        }
        JsonObject account = call.bank.ownAccount(client, call.get("accountNumber"));
        JsonObject latest = null;
        if (account != null) {
            for (JsonObject request : call.bank.where("chequeBookRequests", "accountNumber", call.get("accountNumber"))) {
                if (UNDER_PROCESS.equals(Bank.text(request, "status"))) {
                    latest = request;
                }
            }
        }
        if (latest == null) {
            return Bank.error("8", call.arabic() ? "لا يوجد طلب دفتر شيكات قيد المعالجة لهذا الحساب"
                    : "Account " + call.get("accountNumber") + " has no cheque book request under process.");
        }
        latest.addProperty("status", CANCELLED);
        double fee = Bank.number(latest, "fee");
        if (fee > 0) {
            call.bank.post(account, fee, "Cheque book request " + Bank.text(latest, "reference") + " cancelled, fee returned");
        }
        return Bank.error("0", call.arabic() ? "تم إلغاء طلب دفتر الشيكات رقم " + Bank.text(latest, "reference")
                : "Your cheque book request " + Bank.text(latest, "reference") + " was cancelled.");
    }

    /** The client's post-dated cheques of the status asked for, dated within the range asked for. */
    static Object postDated(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Date from;
        Date to;
        try {
            from = format.parse(call.get("fromDate"));
            to = format.parse(call.get("toDate"));
        } catch (ParseException e) {
            return Bank.error("1", call.arabic() ? "أدخل الفترة" : "Enter the dates of the period.");
        }
        JsonArray list = new JsonArray();
        for (JsonObject cheque : call.bank.where("postDatedCheques", "proCode", call.get("chequeStatus"))) {
            if (call.bank.ownAccount(client, Bank.text(cheque, "accountNo")) == null) {
                continue;
            }
            try {
                Date date = format.parse(Bank.text(cheque, "chequeDate"));
                if (!date.before(from) && !date.after(to)) {
                    list.add(cheque(cheque));
                }
            } catch (ParseException e) {
                throw new IllegalStateException(e);
            }
        }
        JsonObject reply = Bank.ok();
        reply.add("postDatrChequeDt", list);
        return reply;
    }

    /** A cheque as PostDateChequeDT, its amount as the bank shows it. */
    private static JsonObject cheque(JsonObject cheque) {
        JsonObject dt = cheque.deepCopy();
        dt.addProperty("traAmt", Bank.amount(Bank.number(cheque, "traAmt")));
        return dt;
    }

    /** The status description of the code, in the call's language. */
    private static String status(Call call, String code) {
        for (JsonElement tab : call.bank.list("textTabs")) {
            JsonObject status = tab.getAsJsonObject();
            if ("153".equals(Bank.text(status, "tabId")) && code.equals(Bank.text(status, "tabEnt"))) {
                return Bank.text(status, call.arabic() && status.has("descriptionAr") ? "descriptionAr" : "description");
            }
        }
        return code;
    }
}
