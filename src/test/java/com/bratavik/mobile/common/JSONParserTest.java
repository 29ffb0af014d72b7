/*
 * Checks how JSONParser turns the server's reply strings into reply objects. Lists map onto typed
 * lists, and error replies keep their code and message. Blank, truncated or null input yields null
 * rather than an exception. The last test uses Gson directly to show which values the login reply
 * keeps for fields the JSON leaves out.
 */
package com.bratavik.mobile.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bratavik.ws.datatransfer.LoginRespDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.transaction.TransactionRespDT;
import com.google.gson.Gson;

import org.junit.Test;

/** The server's JSON replies as the screens read them. */
public class JSONParserTest {

    private final JSONParser parser = new JSONParser();

    @Test
    public void replyWithListMapsOntoTheReplyClass() {
        // The reply uses single quotes and has spaces around it, so the parser must accept both.
        TransactionRespDT reply = parser.parseTransaction(" {'errorCode':'0','transactionDt':["
                + "{'transactionDate':'01/12/2026','remarks':'Salary','creditAmount':'1500.000'},"
                + "{'transactionDate':'02/12/2026','remarks':'Rent','debitAmount':'400.000'}]} ");
        assertEquals("0", reply.getErrorCode());
        // Both list entries are kept in order, so the second one's remarks are read from index 1.
        assertEquals(2, reply.getTransactionDt().size());
        assertEquals("Rent", reply.getTransactionDt().get(1).getRemarks());
    }

    @Test
    public void errorReplyKeepsCodeAndMessage() {
        ResponseCommonDT reply = parser.parseResponseCommon("{\"errorCode\":\"1240\",\"errorMessage\":\"Wrong password\"}");
        assertEquals("1240", reply.getErrorCode());
        assertEquals("Wrong password", reply.getErrorMessage());
    }

    @Test
    public void blankMalformedOrMissingReplyGivesNull() {
        assertNull(parser.parseResponseCommon("   "));
        // Truncated JSON: an unclosed array inside an unclosed object.
        assertNull(parser.parseResponseCommon("{\"errorCode\":[1,"));
        assertNull(parser.parseResponseCommon(null));
    }

    @Test
    public void loginReplyKeepsFlagDefaultsForFieldsItLeavesOut() {
        // Fields absent from the JSON keep the values the new object already had, so the flag
        // stays true and the client ID stays empty.
        LoginRespDT reply = new Gson().fromJson("{\"errorCode\":\"0\",\"userName\":\"Rana\"}", LoginRespDT.class);
        assertTrue(reply.isMobileFlag());
        assertEquals("", reply.getClientId());
        assertEquals("Rana", reply.getUserName());
    }
}
