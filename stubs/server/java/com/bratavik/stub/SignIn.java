package com.bratavik.stub;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Sign-in, device registration, the text tables, menu authority and logout. */
class SignIn implements BankServer.Area {

    @Override
    public void register(BankServer server) {
        server.on("login/newLoginAPI", SignIn::login);
        server.on("login/loginAPI", SignIn::login);
        server.on("login/getLoginDataN", SignIn::login);
        server.on("messages/regDevice", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            client.addProperty("deviceNotifyId", call.get("deviceNotifyId"));
            return Bank.ok();
        });
        server.on("clientAuthority/menuAuthority", call -> {
            JsonObject client = call.bank.client(call.get("clientId"));
            if (client == null) {
                return Bank.sessionExpired();
            }
            String function = call.get("functionName");
            return client.has("deniedFunctions") && client.getAsJsonArray("deniedFunctions").toString().contains("\"" + function + "\"")
                    ? Bank.error("5", "This service is not available for your account.") : Bank.ok();
        });
        server.on("textTab/getTextTabNew", call -> {
            if (call.client() == null) {
                return Bank.sessionExpired();
            }
            JsonObject reply = Bank.ok();
            reply.add("textTabAllParamsDt", call.bank.list("textTabs"));
            return reply;
        });
        server.on("clientAuthority/logoutFromMobile", call -> {
            call.bank.closeSession(call.get("clientId"));
            return Bank.ok();
        });
    }

    /**
     * Checks the client id and password (Base64, as Login sends them), asks for the one-time
     * password where the client has one, and opens a session. Code 1240 sends a client that must
     * change its password to the forced-change screen.
     */
    static Object login(Call call) {
        JsonObject client = call.bank.client(call.decoded("clientId"));
        if (client == null || !Bank.text(client, "password").equals(call.decoded("password"))) {
            return Bank.error("1", call.arabic() ? "رقم العميل أو كلمة المرور غير صحيحة" : "Wrong client ID or password.");
        }
        String otp = Bank.text(client, "otp");
        if (!otp.isEmpty() && !otp.equals(call.get("channelId"))) {
            // 55555 asks for the one-time password; 5522 asks again with the message shown.
            return call.get("channelId").isEmpty() ? Bank.error("55555", "Enter the one-time password sent to " + Bank.text(client, "mobile"))
                    : Bank.error("5522", call.arabic() ? "كلمة السر لمرة واحدة غير صحيحة" : "The one-time password is wrong.");
        }
        JsonObject reply = Bank.error(client.has("mustChangePassword") && client.get("mustChangePassword").getAsBoolean() ? "1240" : "0", "");
        reply.addProperty("clientId", Bank.text(client, "clientId"));
        reply.addProperty("userName", Bank.text(client, "name"));
        reply.addProperty("customerNo", Bank.text(client, "customerNo"));
        reply.addProperty("branchCode", Bank.text(client, "branchCode"));
        reply.addProperty("userEmail", Bank.text(client, "email"));
        reply.addProperty("userMobile", Bank.text(client, "mobile"));
        reply.addProperty("lastLoginDate", Bank.text(client, "lastLoginDate"));
        reply.addProperty("sesstionNum", call.bank.openSession(client));
        client.addProperty("lastLoginDate", new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(new Date()));
        return reply;
    }
}
