package com.bratavik.stub;

import com.google.gson.JsonObject;

/** The client's passwords: the login password ("1") and the transfer password ("2"). */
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
