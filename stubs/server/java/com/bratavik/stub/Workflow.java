package com.bratavik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Workflow approvals. A company's users share one customer number: an initiator (workflowRole
 * "3") enters activities, which wait in the "workflow" list until an approver (any other role,
 * "1" when the client names none) approves, rejects or holds them. Each activity holds the fields
 * its details screen shows ("details") and what approving it carries out: amounts to post
 * ("postings"), entries to add to other lists ("adds") and fields to change ("sets"). The
 * transfers an initiator makes are entered here instead of being carried out.
 */
class Workflow implements BankServer.Area {

    static final String WAITING = "0";
    static final String APPROVED = "1";
    static final String REJECTED = "2";
    static final String HELD = "3";
    /** The role that enters activities but may not act on them. */
    static final String INITIATOR = "3";

    /** The details screens' paths: each answers any activity's details. */
    private static final String[] DETAILS = {
            "workflowDetails/detailsTransInsideBank", "workflowDetails/transDetailBetMyAccount",
            "workflowDetails/detailsChqueBookRequst", "workflowDetails/detailsStandingInstruction",
            "workflowDetails/detailsChangePersonal", "workflowDetails/detailsPaymentOrder",
            "workflowDetails/detailsSocialTaxBill", "workflowDetails/detailsSalaryPayment",
            "workflowDetails/detailsTransLocalInternational", "workflowDetails/getDetailsUMPayments",
            "workflowDetails/detailsERimitanceTrans", "workflowDetails/detailsOpenAccount",
            "workflowDetails/detailsEFawatercomBills", "workflowDetails/getCreditCardSettelmentDetails",
            "workflowDetails/getPayPalDetails"
    };

    /** The WorkflowDT fields a list row carries; actStatusDesc is added from the status. */
    private static final String[] ROW = {
            "processID", "activityID", "actFunctionCode", "actFunctionName", "actTransactionAmount",
            "actTransactionReference", "actRequstDate", "actTargetAmount", "actExchangeRate", "actStatus",
            "actNextDesc", "actDebitAccount", "actZainBenefName", "actCurrDesc", "actTransactionCurrDesc",
            "initiatorClientID"
    };

    @Override
    public void register(BankServer server) {
        server.on("workflow/getActivitiesNew", Workflow::list);
        server.on("workflow/updateActivityNew", Workflow::update);
        // BackgroundAsyncTaskUpdateStatus posts the same request as a form parameter.
        server.on("workflow/updateActivity", Workflow::update);
        server.on("workflow/deleteActivities", Workflow::delete);
        for (String path : DETAILS) {
            server.on(path, Workflow::details);
        }
    }

    /** The customer's activities still waiting (or held), with the client's role. */
    static Object list(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonArray rows = new JsonArray();
        for (JsonObject activity : call.bank.where("workflow", "customerNo", Bank.text(client, "customerNo"))) {
            if (!open(activity)) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String field : ROW) {
                if (activity.has(field)) {
                    row.add(field, activity.get(field).deepCopy());
                }
            }
            row.addProperty("actStatusDesc", statusDesc(call, activity));
            rows.add(row);
        }
        JsonObject reply = Bank.ok();
        reply.add("workflowDT", rows);
        reply.addProperty("clientRoleCode", role(client));
        return reply;
    }

    /** One activity of the customer's: the list row's fields and the details its screen shows. */
    static Object details(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject activity = activity(call.bank, client, call.get("processID"));
        if (activity == null) {
            return Bank.error("1", "The activity was not found.");
        }
        JsonObject reply = Bank.ok();
        for (String field : ROW) {
            if (activity.has(field)) {
                reply.add(field, activity.get(field).deepCopy());
            }
        }
        reply.addProperty("actStatusDesc", statusDesc(call, activity));
        for (Map.Entry<String, JsonElement> e : activity.getAsJsonObject("details").entrySet()) {
            reply.add(e.getKey(), e.getValue().deepCopy());
        }
        return reply;
    }

    /** Approves (carrying the activity out), rejects or holds a waiting or held activity. */
    static Object update(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject activity = activity(call.bank, client, call.get("selectedProcessId"));
        if (activity == null || !Bank.text(activity, "activityID").equals(call.get("selectedActivityId"))) {
            return Bank.error("1", "The activity was not found.");
        }
        if (!open(activity)) {
            return Bank.error("2", "This activity has already been " + statusDesc(call, activity).toLowerCase() + ".");
        }
        if (INITIATOR.equals(role(client))) {
            return Bank.error("4", "You may enter activities but not approve or reject them.");
        }
        String action = call.get("actionStatus");
        String done;
        if (APPROVED.equals(action)) {
            String refused = carryOut(call.bank, activity);
            if (refused != null) {
                return Bank.error("3", refused);
            }
            done = " was approved and carried out.";
        } else if (REJECTED.equals(action)) {
            done = " was rejected.";
        } else if (HELD.equals(action)) {
            done = " is on hold.";
        } else {
            return Bank.error("5", "Choose approve, reject or hold.");
        }
        activity.addProperty("actStatus", action);
        activity.addProperty("actProcessedClientID", Bank.text(client, "clientId"));
        activity.addProperty("notes", call.get("selectedNotes"));
        return Bank.error("0", Bank.text(activity, "actFunctionName") + " " + Bank.text(activity, "actTransactionReference") + done);
    }

    /** Removes a waiting or held activity; only the client who entered it may. */
    static Object delete(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject activity = activity(call.bank, client, call.get("selectedProcessId"));
        if (activity == null || !Bank.text(activity, "activityID").equals(call.get("selectedActivityId"))) {
            return Bank.error("1", "The activity was not found.");
        }
        if (!open(activity)) {
            return Bank.error("2", "This activity has already been " + statusDesc(call, activity).toLowerCase() + ".");
        }
        if (!Bank.text(activity, "initiatorClientID").equals(Bank.text(client, "clientId"))) {
            return Bank.error("6", "Only the user who entered this activity can delete it.");
        }
        call.bank.list("workflow").remove(activity);
        return Bank.error("0", Bank.text(activity, "actFunctionName") + " " + Bank.text(activity, "actTransactionReference") + " was deleted.");
    }

    /**
     * Checks that each account posted to exists and that each debited one is the customer's and
     * covers its debits, then adds the activity's entries, changes the fields it names and posts
     * its amounts. Returns why it can't, or null once done.
     */
    static String carryOut(Bank bank, JsonObject activity) {
        Map<String, Double> debits = new LinkedHashMap<>();
        for (JsonElement e : array(activity, "postings")) {
            JsonObject posting = e.getAsJsonObject();
            String number = Bank.text(posting, "accountNumber");
            JsonObject account = bank.account(number);
            if (account == null) {
                return "Account " + number + " was not found.";
            }
            if (Bank.number(posting, "amount") < 0) {
                if (!Bank.text(account, "customerNo").equals(Bank.text(activity, "customerNo"))) {
                    return "Account " + number + " is not one of your accounts.";
                }
                debits.merge(number, -Bank.number(posting, "amount"), Double::sum);
            }
        }
        for (Map.Entry<String, Double> debit : debits.entrySet()) {
            if (Bank.number(bank.account(debit.getKey()), "balance") < debit.getValue()) {
                return "The balance of account " + debit.getKey() + " is not enough for this activity ("
                        + Bank.amount(debit.getValue()) + " needed).";
            }
        }
        for (JsonElement e : array(activity, "adds")) {
            JsonObject add = e.getAsJsonObject();
            bank.list(Bank.text(add, "list")).add(add.getAsJsonObject("entry").deepCopy());
        }
        for (JsonElement e : array(activity, "sets")) {
            JsonObject set = e.getAsJsonObject();
            JsonObject target = bank.find(Bank.text(set, "list"), Bank.text(set, "field"), Bank.text(set, "value"));
            if (target != null) {
                for (Map.Entry<String, JsonElement> field : set.getAsJsonObject("fields").entrySet()) {
                    target.add(field.getKey(), field.getValue().deepCopy());
                }
            }
        }
        bank.post(array(activity, "postings"));
        return null;
    }

    /** Whether the client's transactions wait for an approver: an initiator's do. */
    static boolean waits(JsonObject client) {
        return INITIATOR.equals(role(client));
    }

    /**
     * Keeps a transaction an initiator made as a waiting activity of its customer: the activity
     * the handler gives (the row's amounts, "details" and "postings", maybe "adds") with the
     * function's code and name and the fields every activity has. Returns its process id.
     */
    static int enter(Call call, JsonObject client, String functionCode, String functionName, JsonObject activity) {
        int processId = call.bank.next();
        activity.addProperty("processID", String.valueOf(processId));
        activity.addProperty("activityID", "1");
        activity.addProperty("customerNo", Bank.text(client, "customerNo"));
        activity.addProperty("actFunctionCode", functionCode);
        activity.addProperty("actFunctionName", functionName);
        activity.addProperty("initiatorClientID", Bank.text(client, "clientId"));
        activity.addProperty("actRequstDate", ExternalTransfers.today());
        activity.addProperty("actStatus", WAITING);
        activity.addProperty("actTransactionReference", functionCode + "-" + processId);
        activity.addProperty("actNextDesc", "");
        call.bank.list("workflow").add(activity);
        return processId;
    }

    /** The message of a transaction entered as an activity: it waits for approval. */
    static String waiting(Call call, int processId) {
        return call.arabic() ? "المعاملة بانتظار الموافقة، الرقم المرجعي " + processId
                : "The transaction waits for approval. Reference " + processId + ".";
    }

    /** The customer's activity of that process id, or null. */
    static JsonObject activity(Bank bank, JsonObject client, String processId) {
        for (JsonObject activity : bank.where("workflow", "processID", processId)) {
            if (Bank.text(activity, "customerNo").equals(Bank.text(client, "customerNo"))) {
                return activity;
            }
        }
        return null;
    }

    static boolean open(JsonObject activity) {
        String status = Bank.text(activity, "actStatus");
        return WAITING.equals(status) || HELD.equals(status);
    }

    /** The client's workflow role: "3" enters activities only, any other approves them. */
    static String role(JsonObject client) {
        String role = Bank.text(client, "workflowRole");
        return role.isEmpty() ? "1" : role;
    }

    static String statusDesc(Call call, JsonObject activity) {
        switch (Bank.text(activity, "actStatus")) {
            case APPROVED:
                return call.arabic() ? "تمت الموافقة" : "Approved";
            case REJECTED:
                return call.arabic() ? "مرفوضة" : "Rejected";
            case HELD:
                return call.arabic() ? "معلقة" : "On hold";
            default:
                return call.arabic() ? "بانتظار الموافقة" : "Waiting for approval";
        }
    }

    private static JsonArray array(JsonObject o, String field) {
        return o.has(field) ? o.getAsJsonArray(field) : new JsonArray();
    }
}
