package com.bratavik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Cardless withdrawal: the client's cardless beneficiaries (mobile numbers), withdrawals sent from
 * an account to a beneficiary or to the client, which hold the amount and its charge on the
 * account until they are withdrawn at an ATM with their reference and password, and the inquiry of
 * the withdrawals sent, where one still waiting can be cancelled (the amount is returned) or its
 * password sent again.
 */
class Cardless implements BankServer.Area {

    /** Payment statuses: waiting at the ATM, withdrawn, cancelled. */
    private static final String WAITING = "1";
    private static final String CANCELLED = "3";

    @Override
    public void register(BankServer server) {
        server.on("cardLess/getAcctAndBenef", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            JsonObject reply = Bank.ok();
            reply.add("accountList", Accounts.accountList(call.bank, client));
            reply.add("cardlessBenDt", beneficiaries(call.bank, client));
            reply.addProperty("homeCrCode", home(call.bank));
            return reply;
        });
        server.on("cardLess/beneficiaries", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            JsonObject reply = Bank.ok();
            reply.add("cardBenefDt", beneficiaries(call.bank, client));
            return reply;
        });
        server.on("cardLess/addBenCardless", Cardless::addBeneficiary);
        server.on("cardLess/deleteBenCardless", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            JsonObject beneficiary = beneficiary(call.bank, client, call.get("benefID"));
            if (beneficiary == null) {
                return Bank.error("1", call.arabic() ? "المستفيد غير موجود" : "There is no such beneficiary.");
            }
            call.bank.list("cardlessBeneficiaries").remove(beneficiary);
            JsonObject reply = Bank.error("0", call.arabic()
                    ? "تم حذف المستفيد " + Bank.text(beneficiary, "benefName")
                    : "The beneficiary " + Bank.text(beneficiary, "benefName") + " was deleted.");
            reply.add("cardBenefDt", beneficiaries(call.bank, client));
            return reply;
        });
        server.on("cardLess/cardLessConf", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            Object checked = withdrawal(call, client);
            if (!(checked instanceof Withdrawal)) {
                return checked;
            }
            return ((Withdrawal) checked).reply(call);
        });
        server.on("cardLess/cardlessSucc", Cardless::send);
        server.on("cardLess/cardLessInq", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            JsonArray list = new JsonArray();
            for (JsonObject payment : call.bank.where("cardlessPayments", "customerNo", Bank.text(client, "customerNo"))) {
                list.add(inquiry(call, payment));
            }
            JsonObject reply = Bank.ok();
            reply.add("cardLessInqListDt", list);
            return reply;
        });
        server.on("cardLess/retPayDetails", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            JsonObject payment = payment(call.bank, client, call.get("paymentId"));
            if (payment == null) {
                return noPayment(call);
            }
            JsonObject reply = Bank.ok();
            JsonArray list = new JsonArray();
            list.add(inquiry(call, payment));
            reply.add("cardLessInqListDt", list);
            return reply;
        });
        server.on("cardLess/resendPassword", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            JsonObject payment = payment(call.bank, client, call.get("paymentId"));
            if (payment == null) {
                return noPayment(call);
            }
            if (!WAITING.equals(Bank.text(payment, "payStatus"))) {
                return notWaiting(call);
            }
            payment.addProperty("sentTimes", payment.has("sentTimes") ? payment.get("sentTimes").getAsInt() + 1 : 2);
            JsonObject reply = Bank.error("0", call.arabic()
                    ? "تم إرسال كلمة السر مرة أخرى إلى " + Bank.text(payment, "benefMobNum")
                    : "The withdrawal password was sent again to " + Bank.text(payment, "benefMobNum") + ".");
            reply.addProperty("mobNum", Bank.text(payment, "benefMobNum"));
            reply.addProperty("traKey", Bank.text(payment, "paymentId"));
            reply.addProperty("passKey", Bank.text(payment, "passKey"));
            return reply;
        });
        server.on("cardLess/changeStatus", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            JsonObject payment = payment(call.bank, client, call.get("paymentId"));
            if (payment == null) {
                return noPayment(call);
            }
            if (!WAITING.equals(Bank.text(payment, "payStatus"))) {
                return notWaiting(call);
            }
            payment.addProperty("payStatus", CANCELLED);
            JsonObject account = call.bank.account(Bank.text(payment, "debitAccount"));
            call.bank.post(account, Bank.number(payment, "debitAmount"), "Cardless withdrawal " + Bank.text(payment, "paymentId") + " cancelled");
            return Bank.error("0", call.arabic()
                    ? "تم إلغاء الدفعة " + Bank.text(payment, "paymentId") + " وإعادة المبلغ إلى الحساب " + Bank.text(account, "accountNumber")
                    : "The payment " + Bank.text(payment, "paymentId") + " was cancelled and its amount returned to account "
                    + Bank.text(account, "accountNumber") + ".");
        });
    }

    /** The currency cardless withdrawals are paid in at the ATM. */
    private static String home(Bank bank) {
        return Bank.text(settings(bank), "currencyCode");
    }

    private static JsonObject settings(Bank bank) {
        return bank.list("cardlessSettings").get(0).getAsJsonObject();
    }

    /** The client's cardless beneficiaries as CardBenefListDT. */
    private static JsonArray beneficiaries(Bank bank, JsonObject client) {
        JsonArray list = new JsonArray();
        for (JsonObject beneficiary : bank.where("cardlessBeneficiaries", "customerNo", Bank.text(client, "customerNo"))) {
            JsonObject dt = new JsonObject();
            dt.addProperty("benefID", Bank.text(beneficiary, "benefID"));
            dt.addProperty("benefName", Bank.text(beneficiary, "benefName"));
            dt.addProperty("benName", Bank.text(beneficiary, "benefName"));
            dt.addProperty("benNickName", Bank.text(beneficiary, "benNickName"));
            dt.addProperty("mobNum", Bank.text(beneficiary, "mobNum"));
            dt.addProperty("reqDate", Bank.text(beneficiary, "reqDate"));
            dt.addProperty("braCode", Bank.text(beneficiary, "braCode"));
            dt.addProperty("cusNum", Bank.text(beneficiary, "customerNo"));
            list.add(dt);
        }
        return list;
    }

    /** The client's beneficiary of this id, or null. */
    private static JsonObject beneficiary(Bank bank, JsonObject client, String benefID) {
        for (JsonObject beneficiary : bank.where("cardlessBeneficiaries", "benefID", benefID)) {
            if (Bank.text(beneficiary, "customerNo").equals(Bank.text(client, "customerNo"))) {
                return beneficiary;
            }
        }
        return null;
    }

    /** A Jordanian mobile number as the bank takes it: 962 and nine digits. */
    private static boolean mobile(String number) {
        return number.matches("962\\d{9}");
    }

    private static JsonObject wrongMobile(Call call) {
        return Bank.error("2", call.arabic() ? "رقم الهاتف المحمول يجب أن يبدأ بـ 962 ويتكون من 12 رقما"
                : "The mobile number must be 962 followed by nine digits.");
    }

    /** Keeps a new beneficiary for the client, unless the client has one of that mobile number. */
    static Object addBeneficiary(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        String name = call.get("benefName").trim();
        String number = call.get("mobNumber").trim();
        if (name.isEmpty()) {
            return Bank.error("1", call.arabic() ? "أدخل اسم المستفيد" : "Enter the beneficiary's name.");
        }
        if (!mobile(number)) {
            return wrongMobile(call);
        }
        JsonObject added = save(call, client, name, call.get("benefNickName").trim(), number);
        if (added == null) {
            return Bank.error("3", call.arabic() ? "يوجد مستفيد بهذا الرقم" : "You already have a beneficiary with the mobile number " + number + ".");
        }
        JsonObject reply = Bank.error("0", call.arabic() ? "تمت إضافة المستفيد " + name : "The beneficiary " + name + " was added.");
        reply.addProperty("benName", name);
        reply.addProperty("benNickName", Bank.text(added, "benNickName"));
        reply.addProperty("MobNum", number);
        return reply;
    }

    /** Stores a beneficiary of the client; null when the client has one of that number already. */
    private static JsonObject save(Call call, JsonObject client, String name, String nickName, String number) {
        for (JsonObject beneficiary : call.bank.where("cardlessBeneficiaries", "customerNo", Bank.text(client, "customerNo"))) {
            if (Bank.text(beneficiary, "mobNum").equals(number)) {
                return null;
            }
        }
        JsonObject beneficiary = new JsonObject();
        beneficiary.addProperty("benefID", String.valueOf(call.bank.next()));
        beneficiary.addProperty("customerNo", Bank.text(client, "customerNo"));
        beneficiary.addProperty("benefName", name);
        beneficiary.addProperty("benNickName", nickName.isEmpty() ? name : nickName);
        beneficiary.addProperty("mobNum", number);
        beneficiary.addProperty("braCode", Bank.text(client, "branchCode"));
        beneficiary.addProperty("reqDate", date(0));
        call.bank.list("cardlessBeneficiaries").add(beneficiary);
        return beneficiary;
    }

    /** A withdrawal the request describes, checked against the client's account and beneficiaries. */
    private static final class Withdrawal {
        JsonObject account;
        String name;
        String mobile;
        String benefID;
        double amount;
        double charge;
        /** The amount and the charge in the account's currency, which the account is debited. */
        double equivalent;
        double chargeEquivalent;

        double total() {
            return round(equivalent + chargeEquivalent);
        }

        /** CardLessConfRespDT: the amounts, with the rate and equivalent when the account's currency differs. */
        JsonObject reply(Call call) {
            String from = Bank.text(account, "currencyCode");
            String to = home(call.bank);
            JsonObject reply = Bank.ok();
            reply.addProperty("accFrom", Bank.text(account, "accountNumber"));
            reply.addProperty("benefFlag", call.get("benefFlag"));
            reply.addProperty("benefID", benefID);
            reply.addProperty("benName", name);
            reply.addProperty("benefName", name);
            reply.addProperty("mobNum", mobile);
            reply.addProperty("remarks", call.get("remarks"));
            reply.addProperty("iban", Bank.text(account, "iban"));
            reply.addProperty("fromCurCode", from);
            reply.addProperty("fromCurDes", from);
            reply.addProperty("toCurCode", to);
            reply.addProperty("toCurDes", to);
            reply.addProperty("curCode", to);
            reply.addProperty("payAmount", Bank.amount(amount));
            reply.addProperty("payAmountFormat", Bank.amount(amount));
            reply.addProperty("chgAmount", Bank.amount(chargeEquivalent));
            reply.addProperty("totDebAmount", Bank.amount(total()));
            if (!from.equals(to)) {
                reply.addProperty("exchRate", String.valueOf(call.bank.rate(from) / call.bank.rate(to)));
                reply.addProperty("equivAmount", Bank.amount(equivalent));
            }
            return reply;
        }
    }

    private static double round(double value) {
        return Math.round(value * 1000) / 1000.0;
    }

    /**
     * The withdrawal the request describes (benefFlag "2": to the client, "1": to a beneficiary,
     * picked by benefID or typed), or the error reply.
     */
    private static Object withdrawal(Call call, JsonObject client) {
        Withdrawal w = new Withdrawal();
        w.account = call.bank.ownAccount(client, call.get("accFrom"));
        if (w.account == null) {
            return Bank.error("4", call.arabic() ? "الحساب غير موجود" : "The account " + call.get("accFrom") + " is not one of yours.");
        }
        if ("2".equals(call.get("benefFlag"))) {
            w.name = Bank.text(client, "name");
            w.mobile = Bank.text(client, "mobile");
        } else {
            JsonObject beneficiary = call.get("benefID").isEmpty() ? null : beneficiary(call.bank, client, call.get("benefID"));
            if (!call.get("benefID").isEmpty() && beneficiary == null) {
                return Bank.error("1", call.arabic() ? "المستفيد غير موجود" : "There is no such beneficiary.");
            }
            w.benefID = beneficiary == null ? "" : Bank.text(beneficiary, "benefID");
            w.name = beneficiary == null ? call.get("benName").trim() : Bank.text(beneficiary, "benefName");
            w.mobile = beneficiary == null ? call.get("mobNum").trim() : Bank.text(beneficiary, "mobNum");
            if (w.name.isEmpty()) {
                return Bank.error("1", call.arabic() ? "أدخل اسم المستفيد" : "Enter the beneficiary's name.");
            }
            if (!mobile(w.mobile)) {
                return wrongMobile(call);
            }
        }
        JsonObject settings = settings(call.bank);
        try {
            w.amount = Double.parseDouble(call.get("payAmount").trim());
        } catch (NumberFormatException e) {
            w.amount = 0;
        }
        double step = Bank.number(settings, "multipleOf");
        double max = Bank.number(settings, "maxAmount");
        String home = home(call.bank);
        if (w.amount <= 0 || w.amount > max || Math.abs(w.amount / step - Math.rint(w.amount / step)) > 1e-9) {
            return Bank.error("5", call.arabic()
                    ? "المبلغ يجب أن يكون من مضاعفات " + Bank.amount(step) + " ولا يزيد عن " + Bank.amount(max) + " " + home
                    : "The amount must be a multiple of " + Bank.amount(step) + " " + home + " and at most " + Bank.amount(max) + " " + home + ".");
        }
        String from = Bank.text(w.account, "currencyCode");
        double rate = call.bank.rate(home) / call.bank.rate(from);
        w.charge = Bank.number(settings, "charge");
        w.equivalent = round(w.amount * rate);
        w.chargeEquivalent = round(w.charge * rate);
        if (w.total() > Bank.number(w.account, "balance")) {
            return Bank.error("6", call.arabic() ? "الرصيد غير كاف" : "The amount is more than the balance of account " + Bank.text(w.account, "accountNumber") + ".");
        }
        return w;
    }

    /**
     * Checks the transfer password, debits the account with the amount and the charge, which the
     * bank holds until the withdrawal, and keeps the payment with its reference and password.
     */
    static Object send(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        Object checked = withdrawal(call, client);
        if (!(checked instanceof Withdrawal)) {
            return checked;
        }
        Withdrawal w = (Withdrawal) checked;
        if (!Bank.text(client, "transferPassword").equals(call.get("transPass"))) {
            return Bank.error("7", call.arabic() ? "كلمة سر التحويل غير صحيحة" : "The transfer password is wrong.");
        }
        String paymentId = String.valueOf(call.bank.next());
        String passKey = String.format(Locale.US, "%06d", ThreadLocalRandom.current().nextInt(1000000));
        String home = home(call.bank);
        call.bank.post(w.account, -w.total(), "Cardless withdrawal " + paymentId + " to " + w.name);

        JsonObject payment = new JsonObject();
        payment.addProperty("paymentId", paymentId);
        payment.addProperty("customerNo", Bank.text(client, "customerNo"));
        payment.addProperty("benefFlag", call.get("benefFlag"));
        payment.addProperty("benefID", w.benefID);
        payment.addProperty("benefName", w.name);
        payment.addProperty("benefMobNum", w.mobile);
        payment.addProperty("amount", w.amount);
        payment.addProperty("currencyCode", home);
        payment.addProperty("debitAccount", Bank.text(w.account, "accountNumber"));
        payment.addProperty("debitAmount", w.total());
        payment.addProperty("remarks", call.get("remarks"));
        payment.addProperty("payStatus", WAITING);
        payment.addProperty("payDate", date(0));
        payment.addProperty("expDate", date(Bank.number(settings(call.bank), "validDays")));
        payment.addProperty("source", "Mobile banking");
        payment.addProperty("passKey", passKey);
        call.bank.list("cardlessPayments").add(payment);
        if ("1".equals(call.get("benefFlag")) && w.benefID.isEmpty() && "1".equals(call.get("saveFlag"))) {
            save(call, client, w.name, w.name, w.mobile);
        }

        JsonObject reply = Bank.error("0", call.arabic()
                ? "تم إرسال السحب بدون بطاقة إلى " + w.mobile
                : "The cardless withdrawal of " + Bank.amount(w.amount) + " " + home + " was sent to " + w.mobile + ".");
        reply.addProperty("traKey", paymentId);
        reply.addProperty("passKey", passKey);
        reply.addProperty("expDate", Bank.text(payment, "expDate"));
        reply.addProperty("mobNum", w.mobile);
        reply.addProperty("benefID", w.benefID);
        reply.addProperty("benName", w.name);
        reply.addProperty("accFrom", Bank.text(w.account, "accountNumber"));
        reply.addProperty("payAmount", Bank.amount(w.amount));
        reply.addProperty("payAmountFormat", Bank.amount(w.amount));
        reply.addProperty("remarks", call.get("remarks"));
        reply.addProperty("traSeq", paymentId);
        reply.addProperty("traDate", Bank.text(payment, "payDate"));
        reply.addProperty("bnkDate", Bank.text(payment, "payDate"));
        return reply;
    }

    /** The client's payment of this id, or null. */
    private static JsonObject payment(Bank bank, JsonObject client, String paymentId) {
        JsonObject payment = bank.find("cardlessPayments", "paymentId", paymentId);
        return payment != null && Bank.text(payment, "customerNo").equals(Bank.text(client, "customerNo")) ? payment : null;
    }

    private static JsonObject noPayment(Call call) {
        return Bank.error("1", call.arabic() ? "الدفعة غير موجودة" : "There is no such payment.");
    }

    private static JsonObject notWaiting(Call call) {
        return Bank.error("2", call.arabic() ? "تم سحب هذه الدفعة أو إلغاؤها" : "This payment was already withdrawn or cancelled.");
    }

    /** A payment as CardLessInqListDT, its status described in the call's language. */
    private static JsonObject inquiry(Call call, JsonObject payment) {
        JsonObject dt = new JsonObject();
        for (String field : new String[]{"paymentId", "benefName", "benefMobNum", "payStatus", "payDate", "expDate", "source", "debitAccount"}) {
            dt.addProperty(field, Bank.text(payment, field));
        }
        dt.addProperty("amount", Bank.amount(Bank.number(payment, "amount")) + " " + Bank.text(payment, "currencyCode"));
        for (JsonElement status : call.bank.list("cardlessStatuses")) {
            if (Bank.text(status.getAsJsonObject(), "code").equals(Bank.text(payment, "payStatus"))) {
                dt.addProperty("statusDesc", Bank.text(status.getAsJsonObject(), call.arabic() ? "descriptionAr" : "description"));
            }
        }
        return dt;
    }

    /** Today plus the days given, as the bank writes dates. */
    private static String date(double days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, (int) days);
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(day.getTime());
    }
}
