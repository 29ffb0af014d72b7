/*
 * Serves the message calls on the in-memory bank: it lists the signed-in client's messages with
 * six text fields each, and it updates or deletes one message found by its msgId.
 */
package com.bratavik.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The client's messages. */
class Messages implements BankServer.Area {

    @Override
    public void register(BankServer server) {
        server.on("messages/getMessages", call -> {
            JsonObject client = call.client();
            if (client == null) {
                return Bank.sessionExpired();
            }
            JsonArray messages = new JsonArray();
            for (JsonObject message : call.bank.where("messages", "clientId", Bank.text(client, "clientId"))) {
                JsonObject dt = new JsonObject();
                for (String field : new String[] {"msgId", "msgHeader", "msgBody", "sendingDate", "readingDate", "msgFlaged"}) {
                    dt.addProperty(field, Bank.text(message, field));
                }
                messages.add(dt);
            }
            JsonObject reply = Bank.ok();
            reply.add("messages", messages);
            return reply;
        });
        // The update and the delete carry the message's id only (the screens send no session).
        server.on("messages/updateMessage", call -> {
            JsonObject message = call.bank.find("messages", "msgId", call.get("msgId"));
            if (message == null) {
                return Bank.error("1", "The message was not found.");
            }
            message.addProperty("msgFlaged", call.get("msgFlaged"));
            message.addProperty("msgStatus", call.get("msgStatus"));
            // Status 0 is the message opened: the first opening is its reading date.
            if ("0".equals(call.get("msgStatus")) && Bank.text(message, "readingDate").isEmpty()) {
                message.addProperty("readingDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.US).format(new Date()));
            }
            return Bank.ok();
        });
        server.on("messages/deleteMessage", call -> {
            JsonObject message = call.bank.find("messages", "msgId", call.get("msgId"));
            if (message == null) {
                return Bank.error("1", "The message was not found.");
            }
            call.bank.list("messages").remove(message);
            return Bank.ok();
        });
    }
}
