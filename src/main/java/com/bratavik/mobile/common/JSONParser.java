/*
 * Turns JSON response text into typed response objects, with one package-private method per target
 * class and every method built the same way. Each method trims the text, wraps it in a
 * StringReader and a lenient Gson JsonReader, binds the first JSON value to the class and returns
 * the result. There are no fields, and each call builds its own Gson, so calls share no state and
 * can come in any order. Every exception caught inside the try, including one from a null input,
 * is printed to standard error and becomes a null return, so callers must check for null before
 * use.
 */
package com.bratavik.mobile.common;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.bratavik.ws.datatransfer.JSONMessageDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.debit.AccountPickerCardRespDT;
import com.bratavik.ws.datatransfer.account.debit.AccountRespDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransRespDT;
import com.bratavik.ws.datatransfer.billspayment.BillBenRespDT;
import com.bratavik.ws.datatransfer.billspayment.BillPaymentConfRespDT;
import com.bratavik.ws.datatransfer.billspayment.CompanyRespDT;
import com.bratavik.ws.datatransfer.billspayment.ServicesRespDT;
import com.bratavik.ws.datatransfer.branch.BranchRespDT;
import com.bratavik.ws.datatransfer.charts.ChartsRespDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFeesRespDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFollowRespDT;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeRespDT;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeSuccRespDT;
import com.bratavik.ws.datatransfer.client.ClientProfileRespDT;
import com.bratavik.ws.datatransfer.help.HelpRespDT;
import com.bratavik.ws.datatransfer.loan.LoanDetailsRespDT;
import com.bratavik.ws.datatransfer.loan.LoanRespDT;
import com.bratavik.ws.datatransfer.murabaha.MurabahaDetailsRespDT;
import com.bratavik.ws.datatransfer.murabaha.MurabahaRespDT;
import com.bratavik.ws.datatransfer.offers.OffersRespDT;
import com.bratavik.ws.datatransfer.settlement.CreditCardListSetRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabRespDT;
import com.bratavik.ws.datatransfer.transaction.TransactionAccountRespDT;
import com.bratavik.ws.datatransfer.transaction.TransactionRespDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountSuccRespDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideSuccRespDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfRespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad40RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad41RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad42RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad43RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad44RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad45RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad46RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad47RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad48RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad52RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad53RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowRespDT;

import java.io.StringReader;

/**
 * Holds no state and declares no constructor, so any instance, including a new one per use, parses
 * exactly alike.
 */
class JSONParser {


    /**
     * Binds the text to PostDateChequeSuccRespDT. For example, " {\"a\":1} \n" is trimmed to
     * {"a":1} before reading. JSON keys with no matching field are skipped by Gson, and fields
     * absent from the JSON keep their Java defaults.
     */
    PostDateChequeSuccRespDT parsePostDateChequeSucc(String request) {
        PostDateChequeSuccRespDT rsSet = null;
        // trim() runs while the resource is opened, so a null request throws NullPointerException
        // here. The catch below still handles it, because a try-with-resources catch also covers
        // resource initialisation, and the method returns null.
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            // fromJson on a JsonReader reads only the first top-level value and does not check
            // what follows it. Empty input or the literal null yields null rather than an
            // exception.
            rsSet = gson.fromJson(jsonReader, PostDateChequeSuccRespDT.class);
        } catch (Exception ex) {
            // Only Exception is caught, so errors such as StackOverflowError from extremely deep
            // nesting still propagate. The trace goes to standard error, and nothing else tells
            // the caller why parsing failed.
            ex.printStackTrace();
        }
        // Null here can mean empty input, a JSON null, or any caught failure, and the caller
        // cannot tell these apart.
        return rsSet;
    }

    /**
     * Same steps, bound to TransInsideSuccRespDT. A mismatch such as an object where the class
     * declares a string raises JsonSyntaxException inside fromJson, so the caller gets null rather
     * than a partly filled object.
     */
    TransInsideSuccRespDT parseTransInsideSucc(String request) {
        TransInsideSuccRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, TransInsideSuccRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for TransBetAccountSuccRespDT. The Gson instance is created for this call and
     * then discarded, so nothing set on it could carry over into a later parse.
     */
    TransBetAccountSuccRespDT parseTransBetAccountSucc(String request) {
        TransBetAccountSuccRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, TransBetAccountSuccRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for ChequeBookFollowRespDT. No type adapters or naming policy are registered on
     * the Gson used here, so keys are matched to fields by Gson's default rules alone.
     */
    ChequeBookFollowRespDT parseChequeBookFollow(String request) {
        ChequeBookFollowRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, ChequeBookFollowRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Binds to ResponseCommonDT. parseResponseCommonAlt, Other, Last, More and Final run identical
     * steps on the same class, so for equal input all six return separate objects with the same
     * field values.
     */
    ResponseCommonDT parseResponseCommon(String request) {
        ResponseCommonDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, ResponseCommonDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for TransactionRespDT. A whitespace-only request trims to an empty string, which
     * Gson treats as an empty document, so the method returns null and prints no stack trace.
     */
    TransactionRespDT parseTransaction(String request) {
        TransactionRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, TransactionRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for TransactionAccountRespDT. Only one value is read: for text such as
     * {"a":1}{"a":2}, the first object is bound and the second is never looked at.
     */
    TransactionAccountRespDT parseTransactionAccount(String request) {
        TransactionAccountRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, TransactionAccountRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for BranchRespDT. A null request ends exactly like malformed text: the caller
     * receives null and a NullPointerException trace is printed.
     */
    BranchRespDT parseBranch(String request) {
        BranchRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, BranchRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for OffersRespDT. Nested objects and arrays inside the JSON are built into the
     * class's own field types during the same single pass over the reader.
     */
    OffersRespDT parseOffers(String request) {
        OffersRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, OffersRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for HelpRespDT. Whatever the outcome, the try-with-resources closes the
     * StringReader before returning, so the caller has nothing to release.
     */
    HelpRespDT parseHelp(String request) {
        HelpRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, HelpRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for BillBenRespDT. The method neither logs a message nor rethrows, so a caller
     * that sees null has only the printed trace to learn the cause.
     */
    BillBenRespDT parseBillBen(String request) {
        BillBenRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, BillBenRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for CompanyRespDT. trim() strips leading and trailing characters at or below
     * U+0020, such as a trailing newline, but leaves other Unicode whitespace in place for the
     * reader.
     */
    CompanyRespDT parseCompany(String request) {
        CompanyRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, CompanyRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Another ResponseCommonDT reader whose body matches parseResponseCommon line for line, so
     * either gives the same result for the same text.
     */
    ResponseCommonDT parseResponseCommonAlt(String request) {
        ResponseCommonDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, ResponseCommonDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for BillPaymentConfRespDT. A JSON null for a field leaves an object field null
     * and leaves a primitive field at its initial value, so fields may still need checks when the
     * returned object is non-null.
     */
    BillPaymentConfRespDT parseBillPaymentConf(String request) {
        BillPaymentConfRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, BillPaymentConfRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for MurabahaRespDT. If a key appears twice in one JSON object, Gson's reflective
     * binding assigns both in order, so {"x":1,"x":2} leaves field x holding 2.
     */
    MurabahaRespDT parseMurabaha(String request) {
        MurabahaRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, MurabahaRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for MurabahaDetailsRespDT. Each call returns a new object, so changing the result
     * does not affect any later parse of the same text.
     */
    MurabahaDetailsRespDT parseMurabahaDetails(String request) {
        MurabahaDetailsRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, MurabahaDetailsRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for ServicesRespDT. Lenient mode also accepts separators that strict JSON
     * rejects, such as ';' between members or '=' between a name and its value.
     */
    ServicesRespDT parseServices(String request) {
        ServicesRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, ServicesRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for LoanRespDT. parseLoanFallback repeats this body exactly, so both give the
     * same result for the same input.
     */
    LoanRespDT parseLoan(String request) {
        LoanRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, LoanRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for CreditCardListSetRespDT. For an int field, a number too large for int, for
     * example 3000000000, fails conversion inside fromJson and the whole result becomes null.
     */
    CreditCardListSetRespDT parseCreditCardListSet(String request) {
        CreditCardListSetRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, CreditCardListSetRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for LoanDetailsRespDT. No fields are shared between calls, so this can run on
     * several threads at once without one parse seeing another's reader.
     */
    LoanDetailsRespDT parseLoanDetails(String request) {
        LoanDetailsRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, LoanDetailsRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Binds to LoanRespDT exactly as parseLoan does. It neither calls parseLoan nor reacts to its
     * failure, so for input that parseLoan rejects it also returns null.
     */
    LoanRespDT parseLoanFallback(String request) {
        LoanRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, LoanRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for AccountPickerCardRespDT. Because the catch turns every Exception into null, a
     * caller cannot tell malformed JSON from valid JSON of the wrong shape.
     */
    AccountPickerCardRespDT parseAccountPickerCard(String request) {
        AccountPickerCardRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, AccountPickerCardRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * A further ResponseCommonDT reader with a body identical to parseResponseCommon.
     */
    ResponseCommonDT parseResponseCommonOther(String request) {
        ResponseCommonDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, ResponseCommonDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Binds to ChartsRespDT. Here the JsonReader is built before the Gson, unlike the other
     * methods, but neither object touches the other until fromJson, so the order has no effect.
     */
    ChartsRespDT parseCharts(String request) {
        ChartsRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            JsonReader jsonReader = new JsonReader(reader);
            Gson gson = new Gson();
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, ChartsRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Yet another ResponseCommonDT reader, identical in every step to parseResponseCommon.
     */
    ResponseCommonDT parseResponseCommonLast(String request) {
        ResponseCommonDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, ResponseCommonDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * AccountRespDT here is the account.debit class named in the imports, not the transfers class
     * that parseTransfersAccount returns.
     */
    AccountRespDT parseAccount(String request) {
        AccountRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, AccountRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Body identical to parseAccount, returning the same account.debit AccountRespDT for the same
     * input.
     */
    AccountRespDT parseAccountAlt(String request) {
        AccountRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, AccountRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * The transfers class is written out in full because the simple name AccountRespDT already
     * refers to the imported account.debit class in this file. Changing that import would change
     * what parseAccount and parseAccountAlt return.
     */
    com.bratavik.ws.datatransfer.transfers.AccountRespDT parseTransfersAccount(String request) {
        com.bratavik.ws.datatransfer.transfers.AccountRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, com.bratavik.ws.datatransfer.transfers.AccountRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for JSONMessageDT. A top-level JSON null yields null without any stack trace,
     * exactly as empty input does.
     */
    JSONMessageDT parseJsonMessage(String request) {
        JSONMessageDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, JSONMessageDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for TransLocalConfRespDT. Binding stops after the first complete value, so a
     * truncated object such as {"a":1 fails inside fromJson and returns null.
     */
    TransLocalConfRespDT parseTransLocalConf(String request) {
        TransLocalConfRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, TransLocalConfRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for TransBetAccountConfRespDT, which differs from parseTransBetAccountSucc only
     * in the class passed to fromJson.
     */
    TransBetAccountConfRespDT parseTransBetAccountConf(String request) {
        TransBetAccountConfRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, TransBetAccountConfRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for ChequeBookFeesRespDT. Leading whitespace is removed by trim() before the
     * reader sees the first character.
     */
    ChequeBookFeesRespDT parseChequeBookFees(String request) {
        ChequeBookFeesRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, ChequeBookFeesRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for CurrencyTransRespDT. For a double field, lenient mode also lets the reader
     * accept NaN and Infinity, which strict JSON rejects.
     */
    CurrencyTransRespDT parseCurrencyTrans(String request) {
        CurrencyTransRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, CurrencyTransRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for WorkflowRespDT. The parseWorkflowDetailsDad methods below differ from this
     * one only in the class each one binds.
     */
    WorkflowRespDT parseWorkflow(String request) {
        WorkflowRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, WorkflowRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Binds to WorkflowDetailsDad40RespDT. The Dad methods cover 40 to 48, 52 and 53, and there is
     * no method for 49, 50 or 51.
     */
    WorkflowDetailsDad40RespDT parseWorkflowDetailsDad40(String request) {
        WorkflowDetailsDad40RespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, WorkflowDetailsDad40RespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for WorkflowDetailsDad41RespDT. A null request returns null after printing a
     * NullPointerException trace.
     */
    WorkflowDetailsDad41RespDT parseWorkflowDetailsDad41(String request) {
        WorkflowDetailsDad41RespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, WorkflowDetailsDad41RespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for WorkflowDetailsDad42RespDT. Keys without a matching field are dropped without
     * any error.
     */
    WorkflowDetailsDad42RespDT parseWorkflowDetailsDad42(String request) {
        WorkflowDetailsDad42RespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, WorkflowDetailsDad42RespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for WorkflowDetailsDad43RespDT. Fields missing from the JSON keep their defaults
     * rather than causing a failure.
     */
    WorkflowDetailsDad43RespDT parseWorkflowDetailsDad43(String request) {
        WorkflowDetailsDad43RespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, WorkflowDetailsDad43RespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for WorkflowDetailsDad44RespDT. A type mismatch in any field makes the whole
     * result null.
     */
    WorkflowDetailsDad44RespDT parseWorkflowDetailsDad44(String request) {
        WorkflowDetailsDad44RespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, WorkflowDetailsDad44RespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for WorkflowDetailsDad45RespDT. Only the first top-level value in the text is
     * bound.
     */
    WorkflowDetailsDad45RespDT parseWorkflowDetailsDad45(String request) {
        WorkflowDetailsDad45RespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, WorkflowDetailsDad45RespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for WorkflowDetailsDad46RespDT. An empty or whitespace-only request returns null.
     */
    WorkflowDetailsDad46RespDT parseWorkflowDetailsDad46(String request) {
        WorkflowDetailsDad46RespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, WorkflowDetailsDad46RespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for WorkflowDetailsDad47RespDT. Comments in the text are skipped because the
     * reader is lenient.
     */
    WorkflowDetailsDad47RespDT parseWorkflowDetailsDad47(String request) {
        WorkflowDetailsDad47RespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, WorkflowDetailsDad47RespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for WorkflowDetailsDad48RespDT. Each call creates its own Gson and reader, so no
     * state is shared with the other Dad parsers.
     */
    WorkflowDetailsDad48RespDT parseWorkflowDetailsDad48(String request) {
        WorkflowDetailsDad48RespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, WorkflowDetailsDad48RespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for WorkflowDetailsDad52RespDT. Failures are reported only through the printed
     * stack trace and the null return.
     */
    WorkflowDetailsDad52RespDT parseWorkflowDetailsDad52(String request) {
        WorkflowDetailsDad52RespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, WorkflowDetailsDad52RespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for WorkflowDetailsDad53RespDT, the last Dad method, following the same trim,
     * lenient-read and bind sequence.
     */
    WorkflowDetailsDad53RespDT parseWorkflowDetailsDad53(String request) {
        WorkflowDetailsDad53RespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, WorkflowDetailsDad53RespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * One more ResponseCommonDT reader, identical in every step to parseResponseCommon.
     */
    ResponseCommonDT parseResponseCommonMore(String request) {
        ResponseCommonDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, ResponseCommonDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for ClientProfileRespDT. The StringReader is closed on every path, including when
     * fromJson throws.
     */
    ClientProfileRespDT parseClientProfile(String request) {
        ClientProfileRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, ClientProfileRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for TextTabAllParamsRespDT. Gson's defaults apply, since no adapters are
     * registered on the Gson used here.
     */
    TextTabAllParamsRespDT parseTextTabAllParams(String request) {
        TextTabAllParamsRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, TextTabAllParamsRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Same steps for TextTabRespDT, which differs from parseTextTabAllParams only in the class
     * passed to fromJson.
     */
    TextTabRespDT parseTextTab(String request) {
        TextTabRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, TextTabRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * The last ResponseCommonDT reader, with the same body as parseResponseCommon.
     */
    ResponseCommonDT parseResponseCommonFinal(String request) {
        ResponseCommonDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, ResponseCommonDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }

    /**
     * Binds to PostDateChequeRespDT and differs from parsePostDateChequeSucc only in its target
     * class. As everywhere in this class, null input, empty input and malformed text all come back
     * as null.
     */
    PostDateChequeRespDT parsePostDateCheque(String request) {
        PostDateChequeRespDT rsSet = null;
        try (StringReader reader = new StringReader(request.trim())) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);
            rsSet = gson.fromJson(jsonReader, PostDateChequeRespDT.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rsSet;
    }
}
