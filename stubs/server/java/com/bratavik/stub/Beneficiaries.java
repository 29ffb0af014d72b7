/*
 * Registers the beneficiary paths on the server and answers them from the lists that the shared
 * Bank holds: beneficiaries, billBeneficiaries, billCompanies, localBanks, internationalBanks,
 * beneficiaryCategories and textTabs. Every handler except billsPayment/getCompanies first
 * resolves call.client() and replies sessionExpired when it is null. Local, international and
 * inside-bank additions are checked and then stored through keep, which gives each one a new id
 * from Bank.next and the status pending, so ben/retrieveBenList, which lists only approved
 * entries, leaves them out. Bills beneficiaries are stored as Active at once, and each reply
 * carries errorCode and errorMessage, with "0" for success.
 */
package com.bratavik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The client's beneficiaries: inside the bank ("1"), international ("2"), local ("4") and bills
 * payment. A new beneficiary waits for the bank's approval ("status" pending) and is listed among
 * the beneficiaries once its status is approved; bills-payment beneficiaries are listed at once.
 * Also the banks and branches the forms pick from, and the beneficiary categories (the security
 * code that makes choosing one mandatory).
 */
class Beneficiaries implements BankServer.Area {

    @Override
    public void register(BankServer server) {
        server.on("textTab/getSpecificTextTab", call -> {
            if (call.client() == null) {
                return Bank.sessionExpired();
            }
            JsonArray list = new JsonArray();
            for (JsonObject tab : call.bank.where("textTabs", "tabId", call.get("tabId"))) {
                JsonObject dt = new JsonObject();
                dt.addProperty("tabEng", Bank.text(tab, "tabEnt"));
                dt.addProperty("description", Bank.text(tab, "description"));
                list.add(dt);
            }
            JsonObject reply = Bank.ok();
            reply.add("textTabDt", list);
            return reply;
        });
        server.on("ben/retrieveBenList", call -> list(call, "approved"));
        server.on("ben/followUpBeneficiaries", call -> list(call, "pending"));
        server.on("ben/followUpBeneficiariesDetails", Beneficiaries::details);
        server.on("ben/delBen", Beneficiaries::delete);
        server.on("ben/locIntSecCodes", Beneficiaries::secCodes);
        server.on("ben/insideBankSecCodes", Beneficiaries::secCodes);
        server.on("ben/addLocalIntBen", Beneficiaries::addLocalInternational);
        server.on("ben/addInsideBankBen", Beneficiaries::addInsideBank);
        server.on("ben/retLocBanks", call -> banks(call, "localBanks", null));
        server.on("ben/retIntBanks", call -> banks(call, "internationalBanks", call.get("countryCode")));
        server.on("banks/swiftBranchs", Beneficiaries::branches);
        // SoapConnections.getCompanies posts without the session fields: the list is public.
        server.on("billsPayment/getCompanies", call -> {
            JsonObject reply = Bank.ok();
            reply.add("companyDt", call.bank.list("billCompanies"));
            return reply;
        });
        server.on("billsPayment/retriaveBillsBenef", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            JsonArray list = new JsonArray();
            for (JsonObject ben : call.bank.where("billBeneficiaries", "customerNo", Bank.text(client, "customerNo"))) {
                JsonObject dt = ben.deepCopy();
                dt.remove("customerNo");
                list.add(dt);
            }
            JsonObject reply = Bank.ok();
            reply.add("billBenDt", list);
            return reply;
        });
        server.on("billsPayment/insertBillBenef", Beneficiaries::addBills);
    }

    /**
     * The client's beneficiaries of the requested type with this status; the not-yet-approved
     * ones of every type when the request names no type.
     */
    static Object list(Call call, String status) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        String type = call.get("benfType");
        JsonArray list = new JsonArray();
        for (JsonObject ben : call.bank.where("beneficiaries", "customerNo", Bank.text(client, "customerNo"))) {
            if (Bank.text(ben, "status").equals(status) && (type.isEmpty() || Bank.text(ben, "benfType").equals(type))) {
                list.add(shown(ben));
            }
        }
        JsonObject reply = Bank.ok();
        reply.add("beneficiaryDt", list);
        return reply;
    }

    /** A stored beneficiary as the app reads it (BeneficiaryDT), without the bank's own fields. */
    static JsonObject shown(JsonObject ben) {
        JsonObject dt = ben.deepCopy();
        dt.remove("customerNo");
        dt.remove("status");
        return dt;
    }

    /** One of the client's beneficiaries, as BeneficiaryFollowUpDetailsRespDT. */
    static Object details(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject ben = own(call, client);
        if (ben == null) {
            return Bank.error("40", "There is no such beneficiary.");
        }
        JsonObject reply = shown(ben);
        reply.addProperty("benfTypeDesc", Bank.text(ben, "benfTypeDescription"));
        reply.addProperty("errorCode", "0");
        reply.addProperty("errorMessage", "");
        return reply;
    }

    static Object delete(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject ben = own(call, client);
        // The request names the beneficiary by its id and its type.
        if (ben == null || !Bank.text(ben, "benfType").equals(call.get("benfType"))) {
            return Bank.error("40", "There is no such beneficiary.");
        }
        call.bank.list("beneficiaries").remove(ben);
        return Bank.error("0", "The beneficiary " + Bank.text(ben, "beneficiaryName") + " was deleted.");
    }

    /** The client's beneficiary the request's beneficiaryId names, or null. */
    static JsonObject own(Call call, JsonObject client) {
        JsonObject ben = call.bank.find("beneficiaries", "beneficiaryId", call.get("beneficiaryId"));
        return ben != null && Bank.text(ben, "customerNo").equals(Bank.text(client, "customerNo")) ? ben : null;
    }

    /** The beneficiary categories; with any, the forms must choose one. */
    static Object secCodes(Call call) {
        if (call.client() == null) {
            return Bank.sessionExpired();
        }
        JsonArray categories = call.bank.list("beneficiaryCategories");
        JsonObject reply = Bank.ok();
        reply.addProperty("valueSecCode", categories.size() > 0 ? "1" : "0");
        reply.addProperty("labelStr", "Beneficiary type");
        reply.addProperty("msgStr", "Choose the beneficiary type.");
        reply.add("txtTabDt", categories);
        reply.addProperty("benefAddressSecCode", "0");
        return reply;
    }

    /** The category the request names, or null when it names none of them. */
    static JsonObject category(Call call) {
        for (JsonElement category : call.bank.list("beneficiaryCategories")) {
            if (Bank.text(category.getAsJsonObject(), "tabEng").equals(call.get("beneficiaryCat"))) {
                return category.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A local ("4") or international ("2") beneficiary. A local one names one of the local banks
     * and one of its branches' SWIFT codes; an international one a country, a bank and a SWIFT
     * code or clearing number.
     */
    static Object addLocalInternational(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        String type = call.get("benfType");
        if (call.get("beneficiaryName").isEmpty() || call.get("beneficiaryNick").isEmpty() || call.get("beneficiaryAccount").isEmpty()) {
            return Bank.error("42", "Enter the beneficiary's name, nickname and account.");
        }
        // With categories set (the security code), a new beneficiary must name one of them.
        JsonObject category = category(call);
        if (category == null && call.bank.list("beneficiaryCategories").size() > 0) {
            return Bank.error("41", "Choose the beneficiary type.");
        }
        JsonObject ben = new JsonObject();
        if (type.equals("4")) {
            JsonObject bank = call.bank.find("localBanks", "bankCode", call.get("bankNumber"));
            if (bank == null) {
                return Bank.error("43", "Choose the beneficiary's bank.");
            }
            JsonObject branch = null;
            for (JsonElement b : bank.getAsJsonArray("branches")) {
                if (Bank.text(b.getAsJsonObject(), "swiftCode").equals(call.get("bankBIC"))) {
                    branch = b.getAsJsonObject();
                }
            }
            if (branch == null) {
                return Bank.error("44", "Choose a branch of " + Bank.text(bank, "bankName") + ".");
            }
            ben.addProperty("bankName", Bank.text(bank, "bankName"));
            ben.addProperty("branchName", Bank.text(branch, "braName"));
            ben.addProperty("benBranchCode", Bank.text(branch, "braCode"));
        } else if (type.equals("2")) {
            JsonObject country = null;
            for (JsonObject tab : call.bank.where("textTabs", "tabId", "10")) {
                if (Bank.text(tab, "tabEnt").equals(call.get("country"))) {
                    country = tab;
                }
            }
            if (country == null) {
                return Bank.error("45", "Choose the beneficiary's country.");
            }
            if (call.get("bankName").isEmpty()) {
                return Bank.error("43", "Enter the beneficiary's bank.");
            }
            if (call.get("bankBIC").isEmpty() && call.get("clearingNum").isEmpty()) {
                return Bank.error("46", "Enter the bank's SWIFT code or clearing number.");
            }
            ben.addProperty("bankName", call.get("bankName"));
            ben.addProperty("country", Bank.text(country, "tabEnt"));
            ben.addProperty("countryDesc", Bank.text(country, "description"));
            ben.addProperty("currencyCode", Bank.text(country, "currencyCode"));
            ben.addProperty("currencyDesc", Bank.text(country, "currencyCode"));
            ben.addProperty("beneficiaryAddress1", call.get("beneficiaryAddress1"));
            ben.addProperty("clearingCode", call.get("clearingCode"));
        } else {
            return Bank.error("47", "Unknown beneficiary type.");
        }
        for (JsonObject other : call.bank.where("beneficiaries", "customerNo", Bank.text(client, "customerNo"))) {
            if (Bank.text(other, "benfType").equals(type) && Bank.text(other, "beneficiaryAccount").equalsIgnoreCase(call.get("beneficiaryAccount"))) {
                return Bank.error("48", "You already have a beneficiary with account " + call.get("beneficiaryAccount") + ".");
            }
        }
        ben.addProperty("beneficiaryName", call.get("beneficiaryName"));
        ben.addProperty("beneficiaryNick", call.get("beneficiaryNick"));
        ben.addProperty("beneficiaryAccount", call.get("beneficiaryAccount"));
        ben.addProperty("ibanBbanNum", call.get("beneficiaryAccount"));
        ben.addProperty("bankNumber", call.get("bankNumber"));
        ben.addProperty("bankBIC", call.get("bankBIC"));
        ben.addProperty("swiftCode", call.get("bankBIC"));
        if (category != null) {
            ben.addProperty("beneficiaryCat", call.get("beneficiaryCat"));
            ben.addProperty("beneficiaryCatDesc", Bank.text(category, "description"));
        }
        keep(call.bank, client, type, ben);
        return Bank.error("0", "The beneficiary " + call.get("beneficiaryName") + " was added and waits for the bank's approval.");
    }

    /** A beneficiary inside the bank, named by account number ("1") or IBAN ("0"). */
    static Object addInsideBank(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        if (call.get("beneficiaryName").isEmpty() || call.get("beneficiaryNick").isEmpty()) {
            return Bank.error("42", "Enter the beneficiary's name and nickname.");
        }
        // With categories set (the security code), a new beneficiary must name one of them.
        JsonObject category = category(call);
        if (category == null && call.bank.list("beneficiaryCategories").size() > 0) {
            return Bank.error("41", "Choose the beneficiary type.");
        }
        boolean byIban = "0".equals(call.get("addByAcctIbanFlag"));
        String number = byIban ? call.get("ibanBbanNum") : call.get("beneficiaryAccount");
        JsonObject account = byIban ? call.bank.find("accounts", "iban", number) : call.bank.account(number);
        if (account == null) {
            return Bank.error("21", "There is no account " + number + " in the bank.");
        }
        JsonObject ben = new JsonObject();
        ben.addProperty("beneficiaryName", call.get("beneficiaryName"));
        ben.addProperty("beneficiaryNick", call.get("beneficiaryNick"));
        ben.addProperty("beneficiaryAccount", Bank.text(account, "accountNumber"));
        ben.addProperty("ibanBbanNum", Bank.text(account, "iban"));
        ben.addProperty("addByAcctIbanFlag", call.get("addByAcctIbanFlag"));
        ben.addProperty("currencyCode", Bank.text(account, "currencyCode"));
        ben.addProperty("currencyDesc", Bank.text(account, "currencyCode"));
        if (category != null) {
            ben.addProperty("beneficiaryCat", call.get("beneficiaryCat"));
            ben.addProperty("beneficiaryCatDesc", Bank.text(category, "description"));
        }
        keep(call.bank, client, "1", ben);
        return Bank.error("0", "The beneficiary " + call.get("beneficiaryName") + " was added and waits for the bank's approval.");
    }

    /** Stores a new beneficiary of the client, waiting for the bank's approval. */
    static void keep(Bank bank, JsonObject client, String type, JsonObject ben) {
        JsonObject typeTab = null;
        for (JsonObject tab : bank.where("textTabs", "tabId", "357")) {
            if (Bank.text(tab, "tabEnt").equals(type)) {
                typeTab = tab;
            }
        }
        ben.addProperty("beneficiaryId", String.valueOf(bank.next()));
        ben.addProperty("customerNo", Bank.text(client, "customerNo"));
        ben.addProperty("benfType", type);
        ben.addProperty("benfTypeDescription", typeTab == null ? type : Bank.text(typeTab, "description"));
        ben.addProperty("status", "pending");
        ben.addProperty("requestType", "1");
        ben.addProperty("requestTypeDescription", "New beneficiary");
        ben.addProperty("requestStatus", "P");
        ben.addProperty("requestStatusDescription", "Waiting for approval");
        ben.addProperty("requestDate", new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()));
        bank.list("beneficiaries").add(ben);
    }

    /** The banks of a list (of one country when given), as BankDT without their branches. */
    static Object banks(Call call, String listName, String countryCode) {
        if (call.client() == null) {
            return Bank.sessionExpired();
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : call.bank.list(listName)) {
            JsonObject bank = e.getAsJsonObject();
            if (countryCode == null || Bank.text(bank, "countryCode").equals(countryCode)) {
                JsonObject dt = bank.deepCopy();
                dt.remove("branches");
                dt.remove("countryCode");
                list.add(dt);
            }
        }
        JsonObject reply = Bank.ok();
        reply.add("bankDt", list);
        return reply;
    }

    /** The branches of a local ("4") or international bank, with their SWIFT codes. */
    static Object branches(Call call) {
        if (call.client() == null) {
            return Bank.sessionExpired();
        }
        JsonObject bank = call.bank.find("4".equals(call.get("benfType")) ? "localBanks" : "internationalBanks", "bankCode", call.get("bankCode"));
        if (bank == null) {
            return Bank.error("43", "There is no such bank.");
        }
        JsonObject reply = Bank.ok();
        reply.add("swiftBraListDt", bank.getAsJsonArray("branches"));
        return reply;
    }

    /** A bills-payment beneficiary: one of the companies and the bill's reference number. */
    static Object addBills(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject company = call.bank.find("billCompanies", "companyCode", call.get("companyCode"));
        if (company == null) {
            return Bank.error("50", "Choose the company.");
        }
        if (call.get("billNo").isEmpty() || call.get("accountNickName").isEmpty()) {
            return Bank.error("51", "Enter the bill number and a nickname.");
        }
        for (JsonObject other : call.bank.where("billBeneficiaries", "customerNo", Bank.text(client, "customerNo"))) {
            if (Bank.text(other, "companyCode").equals(call.get("companyCode")) && Bank.text(other, "servNum").equals(call.get("billNo"))) {
                return Bank.error("52", "Bill " + call.get("billNo") + " of " + Bank.text(company, "companyName") + " is already on your list.");
            }
        }
        JsonObject ben = new JsonObject();
        ben.addProperty("customerNo", Bank.text(client, "customerNo"));
        ben.addProperty("companyCode", Bank.text(company, "companyCode"));
        ben.addProperty("companyName", Bank.text(company, "companyName"));
        ben.addProperty("servNum", call.get("billNo"));
        ben.addProperty("accountNickName", call.get("accountNickName"));
        ben.addProperty("reqSeq", String.valueOf(call.bank.next()));
        ben.addProperty("appFlagDesc", "Active");
        call.bank.list("billBeneficiaries").add(ben);
        return Bank.error("0", "The bill " + call.get("billNo") + " of " + Bank.text(company, "companyName") + " was added to your beneficiaries.");
    }
}
