package com.bratavik.stub;

import com.google.gson.JsonObject;

/**
 * The client's profile: personal details, account nicknames and the passwords, the login password
 * ("1") and the transfer password ("2").
 */
class Profile implements BankServer.Area {

    @Override
    public void register(BankServer server) {
        server.on("profile/checkTraPass", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            if (!Bank.text(client, "transferPassword").isEmpty()) {
                return Bank.ok();
            }
            JsonObject reply = Bank.error("1", "");
            reply.addProperty("globalPar", "GLOBAL_SETTRA_PASS");
            return reply;
        });
        server.on("profile/changePasswordNew", Profile::changePassword);
        server.on("profile/getPersonalDetails", Profile::personalDetails);
        server.on("services/renameAccountN", Profile::renameAccount);
    }

    /** ClientProfileRespDT: the contact details of the client and its entry in "personalDetails". */
    static Object personalDetails(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        JsonObject reply = Bank.ok();
        reply.addProperty("userEmail", Bank.text(client, "email"));
        reply.addProperty("mobileNum", Bank.text(client, "mobile"));
        JsonObject details = call.bank.find("personalDetails", "clientId", Bank.text(client, "clientId"));
        if (details != null) {
            for (String field : new String[] {"nationality", "nationalityNum", "secondNationality", "telNum", "address"}) {
                reply.addProperty(field, Bank.text(details, field));
            }
        }
        return reply;
    }

    /**
     * Gives one of the client's accounts a new name, the account named by the parts RenameAccount
     * cuts from its number (branch 0-3, customer 5-11, currency 13-15, ledger 17-20, sub-account
     * 22-24). The home list then shows the name before the currency.
     */
    static Object renameAccount(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        String title = call.get("title").trim();
        if (title.isEmpty()) {
            return Bank.error("1", "Please enter the new name of the account.");
        }
        for (JsonObject account : call.bank.where("accounts", "customerNo", Bank.text(client, "customerNo"))) {
            String number = Bank.text(account, "accountNumber");
            if (number.length() >= 25 && number.substring(0, 4).equals(call.get("branchCode"))
                    && number.substring(5, 12).equals(call.get("custNo"))
                    && number.substring(13, 16).equals(call.get("currencyCode"))
                    && number.substring(17, 21).equals(call.get("ledCode"))
                    && number.substring(22, 25).equals(call.get("subAcctCode"))) {
                account.addProperty("description", title);
                return Bank.error("0", "The account has been renamed.");
            }
        }
        return Bank.error("2", "The account was not found.");
    }

    /**
     * The current password must match (for a transfer password not yet set, the login password
     * stands for it), the two new ones must agree and differ from the current one.
     */
    static Object changePassword(Call call) {
        JsonObject client = call.client();
        if (client == null) {
            return Bank.sessionExpired();
        }
        String field = "2".equals(call.get("passwordType")) ? "transferPassword" : "password";
        String current = Bank.text(client, field).isEmpty() ? Bank.text(client, "password") : Bank.text(client, field);
        String newPassword = call.decoded("newPassword");
        if (!current.equals(call.decoded("currPassword"))) {
            return Bank.error("2", "The current password is wrong.");
        }
        if (!newPassword.equals(call.decoded("verifyNewPassword"))) {
            return Bank.error("3", "The new password and its confirmation differ.");
        }
        if (newPassword.equals(current)) {
            return Bank.error("4", "The new password must differ from the current one.");
        }
        client.addProperty(field, newPassword);
        if (field.equals("password")) {
            client.addProperty("mustChangePassword", false);
        }
        return Bank.error("0", "Your password has been changed.");
    }
}
