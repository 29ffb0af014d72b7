package com.bratavik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * KYC account opening: the client's know-your-customer record, the lists the editor's drop-downs
 * offer, and the record the client confirms unchanged or sends edited, which is stored in the
 * record and kept as an application with its reference. These calls carry the signed-in client's
 * id and customer number but no session hash.
 */
class Kyc implements BankServer.Area {

    /** Each code field of the record, the description field it gives and the list it is from. */
    private static final String[][] CODES = {
            {"prefix", "prefixDesc", "titles"},
            {"nationality", "nationalityDesc", "countries"},
            {"secondNationality", "secondNationalityDesc", "countries"},
            {"idType", "idTypeDesc", "idTypes"},
            {"idIssueCountry", "idIssueCountryDesc", "countries"},
            {"group", "groupDesc", "groups"},
            {"resident", "residentDesc", "resiStatuseList"},
            {"accommodationType", "accommodationTypeDesc", "accommodations"},
            {"country", "countryResidencyDesc", "countries"},
            {"socialStatus", "socialStatusDesc", "martStatuseList"},
            {"educationStatus", "educationStatusDesc", "edulevels"},
            {"typeOfEmployment", "typeOfEmploymentDesc", "employmentTypes"},
            {"profession", "professionDesc", "profs"},
            {"countryOfWork", "countryOfWorkDesc", "countries"}
    };

    /** The request fields the record keeps under the same name. */
    private static final String[] FIELDS = {
            "prefix", "secondNationality", "idType", "idNumber", "idIssueDate", "mainDocExpDate",
            "idIssueCountry", "birthPlace", "mobileNumber", "telephoneNumber", "email", "group",
            "dateOfBirth", "resident", "accommodationType", "buildingNumber", "flatNumber", "street",
            "city", "poBox", "postalCode", "motherName", "spouseName", "numOfDepChildren",
            "socialStatus", "educationStatus", "typeOfEmployment", "otherTypeOfEmployment",
            "profession", "companyName", "businessNumber", "companyAddress", "postalCodeWork",
            "countryOfWork", "annualSalary", "monthlySalary"
    };

    /** The request fields kept in the first entry of the record's benefData, politicalData, fatcaDate. */
    private static final String[][] ENTRIES = {
            {"benefData", "benefFullName"},
            {"politicalData", "poliFullName", "relativeDegree", "poliJobDesc", "poliIncome"},
            {"fatcaDate", "americanFlag", "socSecNum", "taxNum", "nameUSPas"}
    };

    @Override
    public void register(BankServer server) {
        server.on("kYC/getCustomerInfo", Kyc::customerInfo);
        server.on("kYC/getKycLists", call -> {
            if (customer(call) == null) {
                return Bank.sessionExpired();
            }
            JsonObject reply = Bank.ok();
            for (Map.Entry<String, JsonElement> list : lists(call.bank).entrySet()) {
                JsonArray items = new JsonArray();
                for (JsonElement item : list.getValue().getAsJsonArray()) {
                    JsonObject tab = new JsonObject();
                    tab.addProperty("tabEng", Bank.text(item.getAsJsonObject(), "tabEng"));
                    tab.addProperty("description", description(call, item.getAsJsonObject()));
                    items.add(tab);
                }
                reply.add(list.getKey(), items);
            }
            return reply;
        });
        server.on("kYC/editCustomerInfo", Kyc::edit);
    }

    /** The signed-in client the call names by id and customer number, or null. */
    private static JsonObject customer(Call call) {
        JsonObject client = call.bank.signedIn(call.get("clientId"));
        return client != null && Bank.text(client, "customerNo").equals(call.get("customerNo")) ? client : null;
    }

    private static JsonObject lists(Bank bank) {
        return bank.list("kycLists").get(0).getAsJsonObject();
    }

    private static String description(Call call, JsonObject item) {
        return Bank.text(item, call.arabic() && item.has("descriptionAr") ? "descriptionAr" : "description");
    }

    /** The description the named list gives the code, or null when the list has no such code. */
    private static String description(Call call, String list, String code) {
        for (JsonElement item : lists(call.bank).getAsJsonArray(list)) {
            if (Bank.text(item.getAsJsonObject(), "tabEng").equals(code)) {
                return description(call, item.getAsJsonObject());
            }
        }
        return null;
    }

    /**
     * The record with the descriptions of its codes in the call's language, the client's branch,
     * and as remarks either the review of the client's last application or the record's own.
     */
    static Object customerInfo(Call call) {
        JsonObject client = customer(call);
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject record = call.bank.find("kycRecords", "customerNo", Bank.text(client, "customerNo"));
        if (record == null) {
            return Bank.error("1", call.arabic() ? "لا توجد بيانات اعرف عميلك لهذا العميل" : "No KYC information is held for this customer.");
        }
        JsonObject reply = record.deepCopy();
        reply.addProperty("errorCode", "0");
        reply.addProperty("errorMessage", "");
        for (String[] code : CODES) {
            reply.addProperty(code[1], description(call, code[2], Bank.text(record, code[0])));
        }
        reply.addProperty("branchDesc", description(call, "branches", Bank.text(client, "branchCode")));
        for (JsonElement entry : reply.getAsJsonArray("politicalData")) {
            JsonObject political = entry.getAsJsonObject();
            political.addProperty("relativeDegreeDesc", description(call, "relativeDegrees", Bank.text(political, "relativeDegree")));
        }
        JsonObject last = null;
        for (JsonObject application : call.bank.where("kycApplications", "customerNo", Bank.text(client, "customerNo"))) {
            last = application;
        }
        if (last != null) {
            reply.addProperty("remarks", call.arabic()
                    ? "طلبك رقم " + Bank.text(last, "reference") + " بتاريخ " + Bank.text(last, "date") + " قيد المراجعة."
                    : "Your KYC application " + Bank.text(last, "reference") + " of " + Bank.text(last, "date") + " is under review.");
        }
        return reply;
    }

    /**
     * Edit flag "1" sends the record as the client edited it, "0" confirms it unchanged: the
     * record takes every value sent, and the application is kept with a new reference.
     */
    static Object edit(Call call) {
        JsonObject client = customer(call);
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject record = call.bank.find("kycRecords", "customerNo", Bank.text(client, "customerNo"));
        if (record == null) {
            return Bank.error("1", call.arabic() ? "لا توجد بيانات اعرف عميلك لهذا العميل" : "No KYC information is held for this customer.");
        }
        if (call.get("idNumber").trim().isEmpty()) {
            return Bank.error("2", call.arabic() ? "أدخل رقم الهوية" : "Enter the ID number.");
        }
        if (call.get("mobileNumber").trim().isEmpty()) {
            return Bank.error("3", call.arabic() ? "أدخل رقم الهاتف المحمول" : "Enter the mobile number.");
        }
        for (String field : FIELDS) {
            if (call.req.has(field) && !call.req.get(field).isJsonNull()) {
                record.addProperty(field, call.get(field));
            }
        }
        if (call.req.has("countryOfResidency") && !call.req.get("countryOfResidency").isJsonNull()) {
            record.addProperty("country", call.get("countryOfResidency"));
        }
        for (String[] entry : ENTRIES) {
            JsonObject first = record.getAsJsonArray(entry[0]).get(0).getAsJsonObject();
            for (int i = 1; i < entry.length; i++) {
                if (call.req.has(entry[i]) && !call.req.get(entry[i]).isJsonNull()) {
                    first.addProperty(entry[i], call.get(entry[i]));
                }
            }
        }
        String reference = String.valueOf(call.bank.next());
        JsonObject application = new JsonObject();
        application.addProperty("reference", reference);
        application.addProperty("customerNo", Bank.text(client, "customerNo"));
        application.addProperty("clientId", Bank.text(client, "clientId"));
        application.addProperty("editFlag", call.get("editFlag"));
        application.addProperty("date", new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()));
        application.add("request", call.req.deepCopy());
        call.bank.list("kycApplications").add(application);
        JsonObject reply = Bank.ok();
        reply.addProperty("reference", reference);
        return reply;
    }
}
