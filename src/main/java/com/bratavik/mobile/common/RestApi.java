/*
 * Declares the mobile banking client's server calls as a Retrofit service interface. Every method
 * sends an HTTP POST to a relative path and carries one request object as the JSON-or-other body.
 * That body is serialized by the converter registered on the Retrofit instance, and the reply is
 * parsed into the type inside Call<...>. No state lives here, and each path resolves against the
 * base URL that instance was built with. A returned Call sends nothing until execute() or
 * enqueue() runs it, and it can run once only unless cloned first.
 */
package com.bratavik.mobile.common;

import com.bratavik.efawatercom.datatransfer.MyWcSrviceType;
import com.bratavik.ws.datatransfer.CurrencyCalcRespDT;
import com.bratavik.ws.datatransfer.CurrencyDT;
import com.bratavik.ws.datatransfer.LoginRespDT;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.debit.AccountDebitReqDT;
import com.bratavik.ws.datatransfer.account.debit.AccountRespDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransReqDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransRespDT;
import com.bratavik.ws.datatransfer.applicationinfo.AppInfoReq;
import com.bratavik.ws.datatransfer.applicationinfo.ApplicationInfoRespDT;
import com.bratavik.ws.datatransfer.applicationinfo.InformationRespDT;
import com.bratavik.ws.datatransfer.bank.BankReqDT;
import com.bratavik.ws.datatransfer.bank.BankRespDT;
import com.bratavik.ws.datatransfer.bank.SwiftBraRespDT;
import com.bratavik.ws.datatransfer.beneficiaries.BenefInsideReqDT;
import com.bratavik.ws.datatransfer.beneficiaries.BenefSecCodRespDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryFollowUpDetailsRespDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryFollowUpReqDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryReqDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessAddBenefReqDT;
import com.bratavik.ws.datatransfer.cardless.CardLessAddSuccReapDT;
import com.bratavik.ws.datatransfer.cardless.CardLessBenefRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessConfReqDT;
import com.bratavik.ws.datatransfer.cardless.CardLessConfRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessDeleteBenefReqDT;
import com.bratavik.ws.datatransfer.cardless.CardLessInqReqDT;
import com.bratavik.ws.datatransfer.cardless.CardLessInqRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessResendRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessSucRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessSuccReqDT;
import com.bratavik.ws.datatransfer.cards.CardDetailsDT;
import com.bratavik.ws.datatransfer.cards.CardHistoryReqDT;
import com.bratavik.ws.datatransfer.cards.CardHistoryRespDT;
import com.bratavik.ws.datatransfer.cards.CardsConfReqDT;
import com.bratavik.ws.datatransfer.cards.CardsConfRespDT;
import com.bratavik.ws.datatransfer.cards.CardsReqDT;
import com.bratavik.ws.datatransfer.cards.CardsRespDT;
import com.bratavik.ws.datatransfer.changepassword.ChangePassReqDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookCancelReqDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFeesReqDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFeesRespDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFollowRespDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookReqDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookSuccReqDT;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeReqDT;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeRespDT;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeSuccRespDT;
import com.bratavik.ws.datatransfer.client.ChackTraPassReqDT;
import com.bratavik.ws.datatransfer.client.ChackTraPassRespDT;
import com.bratavik.ws.datatransfer.client.RenameAccountReqDT;
import com.bratavik.ws.datatransfer.client.TransferDT;
import com.bratavik.ws.datatransfer.common.SecurityCodeReqDT;
import com.bratavik.ws.datatransfer.common.SecurityCodeRespDT;
import com.bratavik.ws.datatransfer.country.CountryReqDT;
import com.bratavik.ws.datatransfer.country.CountryRespDT;
import com.bratavik.ws.datatransfer.currency.AccountRateRespDT;
import com.bratavik.ws.datatransfer.currency.CurrencyReqDT;
import com.bratavik.ws.datatransfer.currency.CurrencyRespDT;
import com.bratavik.ws.datatransfer.kyc.KycCommReqDT;
import com.bratavik.ws.datatransfer.kyc.KycListsRespDT;
import com.bratavik.ws.datatransfer.kyc.KycReqDT;
import com.bratavik.ws.datatransfer.kyc.KycRespDT;
import com.bratavik.ws.datatransfer.loan.LoanDetailsRespDT;
import com.bratavik.ws.datatransfer.loan.LoanReqDT;
import com.bratavik.ws.datatransfer.loan.LoanRespDT;
import com.bratavik.ws.datatransfer.messages.MessageReqDT;
import com.bratavik.ws.datatransfer.messages.MessagesRespDT;
import com.bratavik.ws.datatransfer.otp.OtpPageReqDT;
import com.bratavik.ws.datatransfer.otp.OtpPageRespDT;
import com.bratavik.ws.datatransfer.palestinepay.AddBillPayReqDT;
import com.bratavik.ws.datatransfer.palestinepay.BillPayRespDT;
import com.bratavik.ws.datatransfer.palestinepay.BillTransactionReqDT;
import com.bratavik.ws.datatransfer.palestinepay.BillTransactionRespDT;
import com.bratavik.ws.datatransfer.palestinepay.CheckCanPayReqDT;
import com.bratavik.ws.datatransfer.palestinepay.CompanyRespDT;
import com.bratavik.ws.datatransfer.palestinepay.PalPayReqDT;
import com.bratavik.ws.datatransfer.palestinepay.PalPayRespDT;
import com.bratavik.ws.datatransfer.palestinepay.PaymentListReqDT;
import com.bratavik.ws.datatransfer.palestinepay.PaymentListRespDT;
import com.bratavik.ws.datatransfer.palestinepay.PaymentSuccReqDT;
import com.bratavik.ws.datatransfer.palestinepay.PaymentSuccRespDT;
import com.bratavik.ws.datatransfer.settlement.CreditCardSetReqDT;
import com.bratavik.ws.datatransfer.standInst.StandInstFallowRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabReqDT;
import com.bratavik.ws.datatransfer.texttab.TextTabRespDT;
import com.bratavik.ws.datatransfer.transaction.TransactionHistoryReqDT;
import com.bratavik.ws.datatransfer.transaction.TransactionHistoryRespDT;
import com.bratavik.ws.datatransfer.transaction.TransactionReqDT;
import com.bratavik.ws.datatransfer.transaction.TransactionRespDT;
import com.bratavik.ws.datatransfer.transfers.FollowUpExternalTransfersDetailsRespDT;
import com.bratavik.ws.datatransfer.transfers.FollowUpExternalTransfersReqDT;
import com.bratavik.ws.datatransfer.transfers.FollowUpExternalTransfersRespDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountSuccReqDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountSuccRespDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideSecCodRespDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalIntRespDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalSuccReqDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.CreditCardListsRespDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.CreditCardMonthlyStatementRespDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.CreditCardReqDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.CreditCardStatementReqDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.CreditCardStatementRespDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.PrepaidListsRespDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.PrepaidReqDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.PrepaidRespDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.PrepaidStatementReqDT;
import com.bratavik.ws.datatransfer.transfers.bop.prepaid.PrepaidStatementRespDT;
import com.bratavik.ws.datatransfer.transfers.loanrequest.TimeDepositReqDT;
import com.bratavik.ws.datatransfer.transfers.loanrequest.TimeDepositRespDT;
import com.bratavik.ws.datatransfer.transfers.loanrequest.UploadImgReqDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransConfReqDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransConfRespDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransReqDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransRespDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransSuccReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad40RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad41RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad42RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad43RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad44RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad45RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad47RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad48RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad50RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad52RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad53RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad59RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad64RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad65RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowRespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;
import com.bratavik.ws.efawatercom.BillHistReqDT;
import com.bratavik.ws.efawatercom.BillHistRespDT;
import com.bratavik.ws.efawatercom.BillInquiryReqDT;
import com.bratavik.ws.efawatercom.BillInquiryRespDT;
import com.bratavik.ws.efawatercom.BillersRespDT;
import com.bratavik.ws.efawatercom.EfawateerComReqDT;
import com.bratavik.ws.efawatercom.GetRegBillingRespDT;
import com.bratavik.ws.efawatercom.PayBillsConfReqDT;
import com.bratavik.ws.efawatercom.PayBillsConfRespDT;
import com.bratavik.ws.efawatercom.PayBillsSuccReqDT;
import com.bratavik.ws.efawatercom.PayBillsSuccRespDT;
import com.bratavik.ws.efawatercom.ServiceTypeRespDT;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds this interface's implementation as a proxy and checks each method's annotations
 * and converters lazily, on first invocation unless eager validation is enabled, so a broken
 * declaration fails at that call rather than at startup. For a non-2xx status the Response still
 * arrives, with body() null and the raw reply in errorBody().
 */
public interface RestApi {

    // Login
    @POST("login/getLoginDataN")
    Call<LoginRespDT> login(@Body RequestCommonDT pRequestDT);

    /**
     * Takes and returns the same types as login but posts to a different path, so switching
     * between them changes only the endpoint the server sees, not the caller's parsing code.
     */
    @POST("login/loginAPI")
    Call<LoginRespDT> loginAPI(@Body RequestCommonDT pRequestDT);

    /**
     * Grouped with the login calls but posted under the messages prefix, and the reply is parsed
     * only into the common response class.
     */
    @POST("messages/regDevice")
    Call<ResponseCommonDT> regDevice(@Body RequestCommonDT pRequestDT);

    /**
     * This is a third login path with the same request and reply types as the other two. The
     * compiler therefore cannot catch a caller invoking the wrong one; only the path string
     * differs.
     */
    @POST("login/newLoginAPI")
    Call<LoginRespDT> newLoginAPI(@Body RequestCommonDT pRequestDT);
    // End Login

    // SecCode
    @POST("secCode/securityCode")
    Call<SecurityCodeRespDT> securityCode(@Body SecurityCodeReqDT pRequestDT);
    // End SecCode

    // Cards
    @POST("cards/cardList")
    Call<CardsRespDT> cardList(@Body CardsReqDT pRequestDT);

    /**
     * Takes the same CardsReqDT as cardList but parses the reply into CardDetailsDT, so the method
     * chosen, not the request object, decides the response shape.
     */
    @POST("cards/cardDetails")
    Call<CardDetailsDT> cardDetails(@Body CardsReqDT pRequestDT);

    /**
     * Card history uses its own CardHistoryReqDT rather than CardsReqDT, so paging or date fields
     * for history belong on that class.
     */
    @POST("cards/cardTransHistList")
    Call<CardHistoryRespDT> cardTransHistList(@Body CardHistoryReqDT pRequestDT);

    /**
     * Shares CardsConfReqDT with submitCardsInfo. Only this call returns the richer
     * CardsConfRespDT; the submit call yields just the common response.
     */
    @POST("cards/validateCardsInfo")
    Call<CardsConfRespDT> validateCardsInfo(@Body CardsConfReqDT pRequestDT);

    /**
     * Same body class as validateCardsInfo, so one populated request object type serves both
     * steps; any data shown after submitting has to come from the validate reply or local state.
     */
    @POST("cards/submitCardsInfo")
    Call<ResponseCommonDT> submitCardsInfo(@Body CardsConfReqDT pRequestDT);
    // End Cards

    // CommonAPIS
    @POST("country/getcountries")
    Call<CountryRespDT> getBranchesNew(@Body CountryReqDT pRequestDT);

    /**
     * Posted under the cards prefix yet parsed as AccountRespDT. getAccountsListNew and
     * getEfawaterAccounts take and return the same types on other paths, so which list comes back
     * depends only on the method called.
     */
    @POST("cards/accountList")
    Call<AccountRespDT> accountList(@Body AccountDebitReqDT pRequestDT);

    /**
     * Retrofit takes the path solely from the annotation, so the method name can change without
     * altering the request, which always goes to accounts/getTransactionListCustom2.
     */
    @POST("accounts/getTransactionListCustom2")
    Call<TransactionRespDT> getTransactionLchequesAccountistCustom(@Body TransactionReqDT pRequestDT);

    /**
     * The chqBooks and chequeBooks prefixes are different paths sent exactly as written. The
     * follow-up and cancel lists each have one call under each prefix, and all four parse into
     * ChequeBookFollowRespDT.
     */
    @POST("chqBooks/followUpChequeList")
    Call<ChequeBookFollowRespDT> followUpChequeList(@Body RequestCommonDT pRequestDT);

    /**
     * Identical request and reply types to followUpChequeList; only the prefix and final path
     * segment differ.
     */
    @POST("chequeBooks/followUpCheBookReq")
    Call<ChequeBookFollowRespDT> followUpCheBookReq(@Body RequestCommonDT pRequestDT);

    /**
     * Parsed into the same ChequeBookFollowRespDT as the follow-up calls, so handling code written
     * for that class type-checks for both replies.
     */
    @POST("chqBooks/cancelChequeList")
    Call<ChequeBookFollowRespDT> cancelChequeList(@Body RequestCommonDT pRequestDT);

    /**
     * This is the chequeBooks-prefixed counterpart of cancelChequeList, with identical body and
     * reply types.
     */
    @POST("chequeBooks/cancelChqBookReq")
    Call<ChequeBookFollowRespDT> cancelChqBookReq(@Body RequestCommonDT pRequestDT);

    /**
     * Switches the body to ChequeBookReqDT, unlike the RequestCommonDT of the list calls above,
     * and returns only the common status response.
     */
    @POST("chequeBooks/cancelChqBookReqSucc")
    Call<ResponseCommonDT> cancelChqBookReqSucc(@Body ChequeBookReqDT pRequestDT);

    /**
     * The method name and path segment differ; the server sees chqBooks/newRequest with a
     * ChequeBookSuccReqDT body.
     */
    @POST("chqBooks/newRequest")
    Call<ResponseCommonDT> chequeBookRequest(@Body ChequeBookSuccReqDT pRequestDT);

    /**
     * Fees have their own request and reply classes, separate from the cheque book request body
     * sent by chequeBookRequest.
     */
    @POST("chqBooks/chequeBookFees")
    Call<ChequeBookFeesRespDT> chequeBookFees(@Body ChequeBookFeesReqDT pRequestDT);

    /**
     * This is a third cancellation call taking ChequeBookReqDT. It and cancelChqBookReqSucc share
     * body and reply types and differ only in prefix and path.
     */
    @POST("chqBooks/cancelChequeRequest")
    Call<ResponseCommonDT> cancelChequeRequest(@Body ChequeBookReqDT pRequestDT);

    /**
     * Same AccountDebitReqDT body and AccountRespDT reply as accountList, but posted under the
     * accounts prefix.
     */
    @POST("accounts/getAccountsListNew")
    Call<AccountRespDT> getAccountsListNew(@Body AccountDebitReqDT pRequestDT);

    // Otp
    @POST("otp/checkOtpPage")
    Call<OtpPageRespDT> checkOneTimePasswordPage(@Body OtpPageReqDT pRequestDT);
    // End Otp

    // ChangePassword

    @POST("profile/changePasswordNew")
    Call<ResponseCommonDT> changePasswordNew(@Body ChangePassReqDT pRequestDT);

    /**
     * Sits under the profile prefix beside changePasswordNew. The odd spelling in the request and
     * response class names does not appear in the path.
     */
    @POST("profile/checkTraPass")
    Call<ChackTraPassRespDT> checkTraPass(@Body ChackTraPassReqDT pRequestDT);

    /**
     * Takes AppInfoReq rather than RequestCommonDT; retrieveMInfo takes the same request type but
     * parses a different reply.
     */
    @POST("generalInfo/getAppInfo")
    Call<ApplicationInfoRespDT> getAppInfo(@Body AppInfoReq pAppInfoReq);

    // Loans
    @POST("loanInquiry/retrieveLoanListNew")
    Call<LoanRespDT> retrieveLoanListNew(@Body LoanReqDT pRequestDT);

    /**
     * Same LoanReqDT body as the list call; only the reply class, LoanDetailsRespDT, differs.
     */
    @POST("loanInquiry/retrieveLoanDetailsNew")
    Call<LoanDetailsRespDT> retrieveLoanDetailsNew(@Body LoanReqDT pRequestDT);

    /**
     * Same body and reply types as retrieveLoanListNew. A LoanRespDT therefore does not reveal
     * which of the two calls produced it, and the caller has to keep track.
     */
    @POST("loanInquiry/retrieveInstallmentsNew")
    Call<LoanRespDT> retrieveInstallmentsNew(@Body LoanReqDT pRequestDT);

    // End Loans

    // Beneficiaries
    @POST("ben/retrieveBenList")
    Call<BeneficiaryRespDT> retrieveBeneficiaries(@Body BeneficiaryReqDT pRequestDT);

    /**
     * Uses the beneficiary prefix instead of ben, with the same BeneficiaryReqDT and
     * BeneficiaryRespDT types as the other beneficiary list calls.
     */
    @POST("beneficiary/retrieveBeneficiariesN")
    Call<BeneficiaryRespDT> retrieveBeneficiariesN(@Body BeneficiaryReqDT pRequestDT);

    /**
     * Local and international bank lookups share BankReqDT and BankRespDT; only the path separates
     * them.
     */
    @POST("ben/retLocBanks")
    Call<BankRespDT> retLocBanks(@Body BankReqDT pRequestDT);

    /**
     * Same types as retLocBanks; swiftBranch also takes BankReqDT but parses a different reply.
     */
    @POST("ben/retIntBanks")
    Call<BankRespDT> retIntBanks(@Body BankReqDT pRequestDT);

    /**
     * Shares CurrencyReqDT with savingAccountRate below, though each reply class differs.
     */
    @POST("inquiry/currencySavingAccount")
    Call<CurrencyRespDT> currencySavingAccount(@Body CurrencyReqDT pRequestDT);

    /**
     * Same request class as currencySavingAccount, with the reply parsed into AccountRateRespDT.
     */
    @POST("inquiry/savingAccountRate")
    Call<AccountRateRespDT> savingAccountRate(@Body CurrencyReqDT pRequestDT);

    /**
     * BeneficiaryReqDT serves listing, adding and deleting alike, so the path alone selects the
     * action; the fields a given action reads are set by the server.
     */
    @POST("ben/addLocalIntBen")
    Call<ResponseCommonDT> addLocalIntBen(@Body BeneficiaryReqDT pRequestDT);

    /**
     * Returns only the common response, so the deleted entry's details are not echoed back in a
     * typed field.
     */
    @POST("ben/delBen")
    Call<ResponseCommonDT> deleteBenef(@Body BeneficiaryReqDT pRequestDT);

    /**
     * Both security-code lookups send just the common request and parse into BenefSecCodRespDT.
     */
    @POST("ben/insideBankSecCodes")
    Call<BenefSecCodRespDT> insideBankSecCodes(@Body RequestCommonDT pRequestCommonDT);

    /**
     * Same types as insideBankSecCodes and differs only by path.
     */
    @POST("ben/locIntSecCodes")
    Call<BenefSecCodRespDT> locIntSecCodes(@Body RequestCommonDT pRequestCommonDT);

    /**
     * Inside-bank beneficiaries use their own BenefInsideReqDT body rather than the shared
     * BeneficiaryReqDT.
     */
    @POST("ben/addInsideBankBen")
    Call<ResponseCommonDT> addInsideBankBen(@Body BenefInsideReqDT pRequestDT);

    /**
     * Shares BeneficiaryFollowUpReqDT with the details call below, and its reply is parsed into
     * the same BeneficiaryRespDT as the list calls.
     */
    @POST("ben/followUpBeneficiaries")
    Call<BeneficiaryRespDT> followUpBeneficiaries(@Body BeneficiaryFollowUpReqDT pRequestDT);

    /**
     * Same body class as followUpBeneficiaries, but the reply is parsed into the dedicated details
     * class.
     */
    @POST("ben/followUpBeneficiariesDetails")
    Call<BeneficiaryFollowUpDetailsRespDT> followUpBeneficiariesDetails(@Body BeneficiaryFollowUpReqDT pRequestDT);

    // End Beneficiaries

    // Messages
    @POST("messages/getMessages")
    Call<MessagesRespDT> getMessages(@Body MessageReqDT messageReqDT);

    /**
     * All three message calls take MessageReqDT and return MessagesRespDT, so the path alone
     * distinguishes read, update and delete.
     */
    @POST("messages/updateMessage")
    Call<MessagesRespDT> updateMessage(@Body MessageReqDT messageReqDT);

    /**
     * Same types as getMessages and updateMessage.
     */
    @POST("messages/deleteMessage")
    Call<MessagesRespDT> deleteMessage(@Body MessageReqDT messageReqDT);
    // End Messages

    // Transfers
    @POST("newTransfers/confirmTransfer")
    Call<TransLocalConfRespDT> confirmNew(@Body TransLocalConfReqDT pRequestDT);

    /**
     * Same path, body and reply types as confirmNew, so the two methods build identical HTTP
     * requests.
     */
    @POST("newTransfers/confirmTransfer")
    Call<TransLocalConfRespDT> confirmTransfer(@Body TransLocalConfReqDT pRequestDT);

    /**
     * Posted under newTransfers and parsed into TransLocalIntRespDT; successTransfer below uses
     * the transfers prefix and a different body class.
     */
    @POST("newTransfers/successTransfer")
    Call<TransLocalIntRespDT> successNew(@Body TransLocalSuccReqDT pRequestDT);

    /**
     * Takes TransferDT from the client package and returns only the common response.
     */
    @POST("transfers/successTransfer")
    Call<ResponseCommonDT> successTransfer(@Body TransferDT pTransferDT);

    /**
     * The path ends in retrieveTransHistory2, though the method name has no suffix.
     */
    @POST("accounts/retrieveTransHistory2")
    Call<TransactionHistoryRespDT> retrieveTransHistory(@Body TransactionHistoryReqDT pRequestDT);

    // ExchangeCalculator
    @POST("currencies/exchangeCalculatorNew")
    Call<CurrencyCalcRespDT> exchangeCalculatorNew(@Body CurrencyDT pCurrencyDT);

    /**
     * Parsed into CurrencyTransRespDT with its own request class, separate from
     * exchangeCalculatorNew's CurrencyDT body.
     */
    @POST("transfers/getLocalCurrency")
    Call<CurrencyTransRespDT> getLocalCurrency(@Body CurrencyTransReqDT pRequestDT);
    // End ExchangeCalculator

    // TextTab To Currency
    @POST("textTab/getCurrencyTextTab")
    Call<TextTabAllParamsRespDT> getCurrencyText(@Body TextTabReqDT pTextTabReqDT);

    // LoanRequest
    @POST("requests/validateLoanReq")
    Call<com.bratavik.ws.datatransfer.transfers.loanrequest.LoanRespDT> validateLoanReq(@Body com.bratavik.ws.datatransfer.transfers.loanrequest.LoanReqDT pLoanReqDT);

    /**
     * The simple names LoanReqDT and LoanRespDT are bound by import to the loan-inquiry classes,
     * so the loan-request types here must be written fully qualified; otherwise the wrong class
     * would be serialized.
     */
    @POST("requests/submitLoanReq")
    Call<ResponseCommonDT> submitLoanReq(@Body com.bratavik.ws.datatransfer.transfers.loanrequest.LoanReqDT pLoanReqDT);

    // TimeDepositRequest
    @POST("requests/validateTimeDepReq")
    Call<TimeDepositRespDT> validateTimeDepReq(@Body TimeDepositReqDT pTimeDepositReqDT);

    /**
     * Uses the same TimeDepositReqDT body as validateTimeDepReq, but the reply carries only common
     * fields.
     */
    @POST("requests/submitTimeDepReq")
    Call<ResponseCommonDT> submitTimeDepReq(@Body TimeDepositReqDT pTimeDepositReqDT);

    // Kyc
    @POST("kYC/getCustomerInfo")
    Call<KycRespDT> getCustomerInfo(@Body KycCommReqDT pRequestDT);

    /**
     * The read calls getCustomerInfo and getWarningPara share KycCommReqDT and the KycRespDT
     * reply.
     */
    @POST("kYC/getWarningPara")
    Call<KycRespDT> getWarningPara(@Body KycCommReqDT pRequestDT);

    /**
     * Same request class as the other read calls, but parsed into KycListsRespDT.
     */
    @POST("kYC/getKycLists")
    Call<KycListsRespDT> getKycLists(@Body KycCommReqDT pRequestDT);

    /**
     * Editing switches to the fuller KycReqDT body, and only the common response comes back.
     */
    @POST("kYC/editCustomerInfo")
    Call<ResponseCommonDT> editCustomerInfo(@Body KycReqDT pRequestDT);

    /**
     * Unlike the other methods, the reply is converted to String. This works only if a converter
     * on the Retrofit instance accepts String; otherwise Retrofit throws when this method is first
     * used.
     */
    @POST("requests/uploadImages")
    Call<String> uploadImages(@Body UploadImgReqDT pRequestDT);

    /**
     * The path is sent exactly as spelled, retraveMobileType, and the reply is parsed into
     * InformationRespDT.
     */
    @POST("generalInfo/retraveMobileType")
    Call<InformationRespDT> retrieveMInfo(@Body AppInfoReq pAppInfoReq);

    // WorkFlow

    @POST("workflow/getActivitiesNew")
    Call<WorkflowRespDT> getActivitiesNew(@Body RequestCommonDT pRequestDT);

    /**
     * Update and delete share WorkflowUpdateReqDT, so the path alone decides which action the
     * server takes.
     */
    @POST("workflow/updateActivityNew")
    Call<ResponseCommonDT> updateActivityNew(@Body WorkflowUpdateReqDT pRequestDT);

    /**
     * Same body and reply types as updateActivityNew.
     */
    @POST("workflow/deleteActivities")
    Call<ResponseCommonDT> deleteActivities(@Body WorkflowUpdateReqDT pRequestDT);

    /**
     * Sends only the common request, so any filtering has to be inferred by the server from those
     * common fields.
     */
    @POST("standInst/standInstFallow")
    Call<StandInstFallowRespDT> standInstFallow(@Body RequestCommonDT pRequestDT);

    //############# cardless ##############\\

    @POST("cardLess/getAcctAndBenef")
    Call<CardLessRespDT> getAcctAndBenef(@Body RequestCommonDT pRequestDT);

    /**
     * Sends only the common request and parses into CardLessBenefRespDT, the same class
     * deleteBenCardless returns.
     */
    @POST("cardLess/beneficiaries")
    Call<CardLessBenefRespDT> cardLessBeneficiaries(@Body RequestCommonDT pRequestCommonDT);

    /**
     * retPayDetails, resendPassword, changeStatus and cardLessInq all take CardLessInqReqDT.
     */
    @POST("cardLess/retPayDetails")
    Call<CardLessInqRespDT> retPayDetails(@Body CardLessInqReqDT pCardLessInqReqDT);

    /**
     * Shares its CardLessResendRespDT reply with changeStatus.
     */
    @POST("cardLess/resendPassword")
    Call<CardLessResendRespDT> resendPassword(@Body CardLessInqReqDT pCardLessInqReqDT);

    /**
     * Same body and reply types as resendPassword, differing only in path.
     */
    @POST("cardLess/changeStatus")
    Call<CardLessResendRespDT> changeStatus(@Body CardLessInqReqDT pCardLessInqReqDT);

    /**
     * Returns CardLessBenefRespDT, the same class as the beneficiary list call.
     */
    @POST("cardLess/deleteBenCardless")
    Call<CardLessBenefRespDT> deleteBenCardless(@Body CardLessDeleteBenefReqDT pCardLessDeleteBenefReqDT);

    /**
     * The reply class is CardLessAddSuccReapDT, spelled as it stands, and is not shared with any
     * other call here.
     */
    @POST("cardLess/addBenCardless")
    Call<CardLessAddSuccReapDT> addBenCardless(@Body CardLessAddBenefReqDT pCardLessAddBenefReqDT);

    /**
     * The confirm and success calls use separate request and response classes for each step.
     */
    @POST("cardLess/cardLessConf")
    Call<CardLessConfRespDT> cardLessConf(@Body CardLessConfReqDT pCardLessConfReqDT);

    /**
     * The path segment is cardlessSucc with a lowercase l, sent verbatim.
     */
    @POST("cardLess/cardlessSucc")
    Call<CardLessSucRespDT> cardLessSucc(@Body CardLessSuccReqDT pCardLessSuccReqDT);

    /**
     * Same body and reply types as retPayDetails, on the cardLessInq path.
     */
    @POST("cardLess/cardLessInq")
    Call<CardLessInqRespDT> cardLessInq(@Body CardLessInqReqDT pCardLessInqReqDT);

    //############# bop  ##############\\

    @POST("bopPrepaid/dataList")
    Call<PrepaidListsRespDT> dataList(@Body RequestCommonDT pRequestCommonDT);

    /**
     * The method name debitAmount maps to the calculateDebitAmnt path.
     */
    @POST("bopPrepaid/calculateDebitAmnt")
    Call<PrepaidRespDT> debitAmount(@Body PrepaidReqDT pPrepaidReqDT);

    /**
     * Posts to statementInfo despite the method name, with prepaid statement request and response
     * classes.
     */
    @POST("bopPrepaid/statementInfo")
    Call<PrepaidStatementRespDT> submitSettlementInfo(@Body PrepaidStatementReqDT pPrepaidReqDT);

    /**
     * This overload is chosen at compile time when the argument's declared type is PrepaidReqDT,
     * and it posts to bopPrepaid/submitInfo.
     */
    @POST("bopPrepaid/submitInfo")
    Call<PrepaidRespDT> submitInfo(@Body PrepaidReqDT pPrepaidDT);

    /**
     * Java picks this overload over the prepaid one from the argument's declared type at compile
     * time, so a CreditCardReqDT goes to bopCreditCards/submitInfo and returns only the common
     * response.
     */
    @POST("bopCreditCards/submitInfo")
    Call<ResponseCommonDT> submitInfo(@Body CreditCardReqDT pCreditCardReqDT);

    /**
     * Shares its request and reply types with creditCardAccountList; only the accountListCC path
     * differs.
     */
    @POST("bopCreditCards/accountListCC")
    Call<CreditCardListsRespDT> accountListCC(@Body RequestCommonDT pRequestCommonDT);

    /**
     * Same types as accountListCC.
     */
    @POST("bopCreditCards/accountList")
    Call<CreditCardListsRespDT> creditCardAccountList(@Body RequestCommonDT pRequestCommonDT);

    /**
     * Both statement calls take CreditCardStatementReqDT but parse into different reply classes.
     */
    @POST("bopCreditCards/getCreditCardStatementInfo")
    Call<CreditCardMonthlyStatementRespDT> getCreditCardStatementInfo(@Body CreditCardStatementReqDT pCreditCardStatementReqDT);

    /**
     * Same request class as getCreditCardStatementInfo, with the reply parsed into
     * CreditCardStatementRespDT.
     */
    @POST("bopCreditCards/getStatementList")
    Call<CreditCardStatementRespDT> getStatementList(@Body CreditCardStatementReqDT pCreditCardStatementReqDT);

    // SetllementCreditCard
    @POST("creditCartSettlement/confirmCreditCardSett")
    Call<ResponseCommonDT> confirmCreditCardSett(@Body CreditCardSetReqDT pCreditCardSetReqDT);

    /**
     * Takes the shared WorkflowDetailsReqDT and parses into the Dad64 details class.
     */
    @POST("workflowDetails/getCreditCardSettelmentDetails")
    Call<WorkflowDetailsDad64RespDT> getCreditCardSettelmentDetails(@Body WorkflowDetailsReqDT pRequestDT);

    // Transfer Between Account

    @POST("newTransfers/traBetweenMyAccountConf")
    Call<TransBetAccountConfRespDT> transferBetweenMyAccountConf(@Body TransBetAccountConfReqDT pTransBetAccountConfReqDT);

    /**
     * The confirm and success steps use separate request and reply classes.
     */
    @POST("newTransfers/traBetweenMyAccountSucc")
    Call<TransBetAccountSuccRespDT> transferBetweenMyAccountSucc(@Body TransBetAccountSuccReqDT pTransBetAccountSuccReqDT);

    /**
     * Returns the same TextTabAllParamsRespDT as getCurrencyText, but sends only the common
     * request instead of TextTabReqDT.
     */
    @POST("textTab/getTextTabNew")
    Call<TextTabAllParamsRespDT> getTextTabNew(@Body RequestCommonDT pRequestDT);

    /**
     * Takes TextTabReqDT and returns the single-table TextTabRespDT.
     */
    @POST("textTab/getTextTabNo")
    Call<TextTabRespDT> getTextTabNo(@Body TextTabReqDT pCurrencyTextReqDT);

    /**
     * Parsed into the Dad50 details class from the shared workflow request.
     */
    @POST("workflowDetails/getDetailsUMPayments")
    Call<WorkflowDetailsDad50RespDT> getDetailsUMPayments(@Body WorkflowDetailsReqDT pRequestDT);

    //########## PAlestinPay #########

    @POST("palPay/getCompanies")
    Call<CompanyRespDT> getCompanies(@Body RequestCommonDT pRequestCommonDT);

    /**
     * Same types as getCompanies, on a different path.
     */
    @POST("palPay/getGSM")
    Call<CompanyRespDT> getGSM(@Body RequestCommonDT pRequestCommonDT);

    /**
     * The path is spelled getCompay and sent as written, while the method name is getCompany.
     */
    @POST("palPay/getCompay")
    Call<CompanyRespDT> getCompany(@Body RequestCommonDT pRequestCommonDT);

    /**
     * Payment lists have their own request and reply classes.
     */
    @POST("palPay/getPaymentList")
    Call<PaymentListRespDT> getPaymentList(@Body PaymentListReqDT pPaymentListReqDT);

    /**
     * Shares PaymentSuccReqDT and PaymentSuccRespDT with submitRechargeData.
     */
    @POST("palPay/getPaymentSubmit")
    Call<PaymentSuccRespDT> getPaymentSubmit(@Body PaymentSuccReqDT pPaymentSuccReqDT);

    /**
     * Posts PalPayReqDT and parses into BillPayRespDT.
     */
    @POST("palPay/getAccountMobileTopUpList")
    Call<BillPayRespDT> getAccountMobileTopUpList(@Body PalPayReqDT pPalPayReqDT);

    /**
     * Only the common status comes back, so the caller reads the outcome from those fields.
     */
    @POST("palPay/checkIfCanPayment")
    Call<ResponseCommonDT> checkIfCanPayment(@Body CheckCanPayReqDT pCheckCanPayReqDT);

    /**
     * Same types as getPaymentSubmit; only the path differs.
     */
    @POST("palPay/submitRechargeData")
    Call<PaymentSuccRespDT> submitRechargeData(@Body PaymentSuccReqDT pPaymentSuccReqDT);

    /**
     * addBillPayRequest, checkBillPay and getCusRequests all take AddBillPayReqDT.
     */
    @POST("palPay/addBillPayRequest")
    Call<ResponseCommonDT> addBillPayRequest(@Body AddBillPayReqDT pAddBillPayReqDT);

    /**
     * Same body as addBillPayRequest, with only the common response returned.
     */
    @POST("palPay/checkBillPay")
    Call<ResponseCommonDT> checkBillPay(@Body AddBillPayReqDT pAddBillPayReqDT);

    /**
     * Uses the same request class as the add and check calls, but the reply is parsed into
     * PalPayRespDT.
     */
    @POST("palPay/getCusRequests")
    Call<PalPayRespDT> getCusRequests(@Body AddBillPayReqDT pAddBillPayReqDT);

    /**
     * Takes PalPayReqDT, the same class sent by getAccountMobileTopUpList.
     */
    @POST("palPay/deletePalPay")
    Call<ResponseCommonDT> deletePalPay(@Body PalPayReqDT pPalPayReqDT);

    /**
     * Although named printPdf, the reply is typed only as the common response, so any document
     * data must travel in those fields.
     */
    @POST("palPay/printPdf")
    Call<ResponseCommonDT> printPdf(@Body BillTransactionReqDT pAddBillPayReqDT);

    /**
     * Shares BillTransactionReqDT with printPdf.
     */
    @POST("palPay/getBillTransaction")
    Call<BillTransactionRespDT> getBillTransaction(@Body BillTransactionReqDT pAddBillPayReqDT);

    /**
     * This is the newTransfers counterpart of ben/insideBankSecCodes. It sends the same body but
     * parses into TransInsideSecCodRespDT.
     */
    @POST("newTransfers/insideBankSecCodes")
    Call<TransInsideSecCodRespDT> insideBankSecCodesNew(@Body RequestCommonDT pRequestCommonDT);

    /**
     * Has its own confirm request and reply classes for inside-bank transfers.
     */
    @POST("newTransfers/traInsideBankConf")
    Call<TransInsideConfRespDT> traInsideBankConf(@Body TransInsideConfReqDT pRequestDT);

    /**
     * Each workflowDetails call below sends the same WorkflowDetailsReqDT but parses into a
     * different Dad class, so the method chosen decides the reply shape.
     */
    @POST("workflowDetails/detailsTransInsideBank")
    Call<WorkflowDetailsDad40RespDT> getDAD40Details(@Body WorkflowDetailsReqDT pRequestDT);

    /**
     * Parsed into the Dad41 class.
     */
    @POST("workflowDetails/transDetailBetMyAccount")
    Call<WorkflowDetailsDad41RespDT> getDAD41Details(@Body WorkflowDetailsReqDT pRequestDT);

    /**
     * Parsed into the Dad42 class.
     */
    @POST("workflowDetails/detailsChqueBookRequst")
    Call<WorkflowDetailsDad42RespDT> getDAD42Details(@Body WorkflowDetailsReqDT pRequestDT);

    /**
     * Parsed into the Dad43 class.
     */
    @POST("workflowDetails/detailsStandingInstruction")
    Call<WorkflowDetailsDad43RespDT> getDAD43Details(@Body WorkflowDetailsReqDT pRequestDT);

    /**
     * Parsed into the Dad44 class.
     */
    @POST("workflowDetails/detailsChangePersonal")
    Call<WorkflowDetailsDad44RespDT> getDAD44Details(@Body WorkflowDetailsReqDT pRequestDT);

    /**
     * Parsed into the Dad45 class.
     */
    @POST("workflowDetails/detailsPaymentOrder")
    Call<WorkflowDetailsDad45RespDT> getDAD45Details(@Body WorkflowDetailsReqDT pRequestDT);

    /**
     * Parsed into the Dad47 class.
     */
    @POST("workflowDetails/detailsSalaryPayment")
    Call<WorkflowDetailsDad47RespDT> getDAD47Details(@Body WorkflowDetailsReqDT pRequestDT);

    /**
     * Parsed into the Dad48 class.
     */
    @POST("workflowDetails/detailsTransLocalInternational")
    Call<WorkflowDetailsDad48RespDT> getDAD48Details(@Body WorkflowDetailsReqDT pRequestDT);

    /**
     * Parsed into the Dad52 class.
     */
    @POST("workflowDetails/detailsERimitanceTrans")
    Call<WorkflowDetailsDad52RespDT> getDAD52Details(@Body WorkflowDetailsReqDT pRequestDT);

    /**
     * Parsed into the Dad53 class.
     */
    @POST("workflowDetails/detailsOpenAccount")
    Call<WorkflowDetailsDad53RespDT> getDAD53Details(@Body WorkflowDetailsReqDT pRequestDT);

    /**
     * Parsed into the Dad59 class.
     */
    @POST("workflowDetails/detailsEFawatercomBills")
    Call<WorkflowDetailsDad59RespDT> getDAD59Details(@Body WorkflowDetailsReqDT pRequestDT);

    /**
     * Parsed into the Dad65 class.
     */
    @POST("workflowDetails/getPayPalDetails")
    Call<WorkflowDetailsDad65RespDT> getPayPalDetails(@Body WorkflowDetailsReqDT pRequestDT);

    /**
     * Each of the three nip calls has its own request class, and only this success call returns
     * the common response.
     */
    @POST("nip/success")
    Call<ResponseCommonDT> nipSuccess(@Body NipTransSuccReqDT pRequestDT);

    /**
     * Uses the confirm-specific request and reply classes.
     */
    @POST("nip/confirm")
    Call<NipTransConfRespDT> nipConfirm(@Body NipTransConfReqDT pRequestDT);

    /**
     * Despite the accountList name, it takes and returns the nip transfer classes.
     */
    @POST("nip/accountList")
    Call<NipTransRespDT> nipAccountList(@Body NipTransReqDT pRequestDT);

    /**
     * Shares FollowUpExternalTransfersReqDT with the details call below.
     */
    @POST("newTransfers/followUpExternalTransfers")
    Call<FollowUpExternalTransfersRespDT> followUpExternalTransfers(@Body FollowUpExternalTransfersReqDT pRequestDT);

    /**
     * Same body class as followUpExternalTransfers, but parsed into the details reply.
     */
    @POST("newTransfers/followUpExternalTransfersDetails")
    Call<FollowUpExternalTransfersDetailsRespDT> followUpExternalTransfersDetails(@Body FollowUpExternalTransfersReqDT pRequestDT);

    /**
     * Reuses BankReqDT from the bank lookups but parses into SwiftBraRespDT.
     */
    @POST("banks/swiftBranchs")
    Call<SwiftBraRespDT> swiftBranch(@Body BankReqDT pBankReqDT);

    /**
     * Both postDataChequeBook calls share PostDateChequeReqDT but parse into different reply
     * classes.
     */
    @POST("postDataChequeBook/getSepChequeDataNew")
    Call<PostDateChequeSuccRespDT> getSepChequeData(@Body PostDateChequeReqDT pPostDateChequeReqDT);

    /**
     * Same request class as getSepChequeData.
     */
    @POST("postDataChequeBook/getPostDataChequeNew")
    Call<PostDateChequeRespDT> getPostDataChequeNew(@Body PostDateChequeReqDT pRequestDT);

    /**
     * Under the madfuatCom prefix, like the bill calls below, and takes EfawateerComReqDT.
     */
    @POST("madfuatCom/serviceType")
    Call<ServiceTypeRespDT> serviceType(@Body EfawateerComReqDT pEfawateerComReqDT);

    /**
     * The method name refers to cancelling, but the path is chqBooks/sendOtp, with a
     * ChequeBookCancelReqDT body.
     */
    @POST("chqBooks/sendOtp")
    Call<ChequeBookFollowRespDT> cancelChequeBookOtp(@Body ChequeBookCancelReqDT pRequestDT);

    /**
     * Same ChequeBookReqDT body as the other cheque cancellation calls, on the chequeBooks path.
     */
    @POST("chequeBooks/cancelChequeBookRequestSuccNew")
    Call<ResponseCommonDT> cancelChequeBookRequestSuccNew(@Body ChequeBookReqDT pRequestDT);

    // Madfuat /EFawateercom

    @POST("madfuatCom/getDenomination")
    Call<MyWcSrviceType> getDenomination(@Body EfawateerComReqDT pEfawateerComReqDT);

    /**
     * categoryList and billerList share EfawateerComReqDT and BillersRespDT.
     */
    @POST("madfuatCom/categoryList")
    Call<BillersRespDT> categoryList(@Body EfawateerComReqDT pEfawateerComReqDT);

    /**
     * Same types as categoryList.
     */
    @POST("madfuatCom/billerList")
    Call<BillersRespDT> billerList(@Body EfawateerComReqDT pEfawateerComReqDT);

    /**
     * Inquiry has its own request and reply classes.
     */
    @POST("madfuatCom/getBillInquiry")
    Call<BillInquiryRespDT> getBillInquiry(@Body BillInquiryReqDT pBillInquiryReqDTBillInquiryReqDT);

    /**
     * The confirm and success steps use separate classes.
     */
    @POST("madfuatCom/payBillConf")
    Call<PayBillsConfRespDT> payBillConf(@Body PayBillsConfReqDT pPayBillsConfReqDT);

    /**
     * Parsed into PayBillsSuccRespDT.
     */
    @POST("madfuatCom/payBillSucc")
    Call<PayBillsSuccRespDT> payBillSucc(@Body PayBillsSuccReqDT payBillsSuccReqDT);


    /**
     * Returns com.bratavik.efawatercom.datatransfer.ResponseCommonDT, not the imported com.bratavik.ws
     * class of the same simple name. The full name keeps the two apart, and the reply is parsed
     * into the class named here.
     */
    @POST("madfuatCom/regNewBills")
    Call<com.bratavik.efawatercom.datatransfer.ResponseCommonDT> regNewBills(@Body EfawateerComReqDT efawateerComReqDT);

    /**
     * Uses the same fully qualified reply class as regNewBills, so one callback type can handle
     * both calls.
     */
    @POST("madfuatCom/removeRegBills")
    Call<com.bratavik.efawatercom.datatransfer.ResponseCommonDT> removeRegBills(@Body EfawateerComReqDT efawateerComReqDT);

    /**
     * Sends the shared EfawateerComReqDT and parses into GetRegBillingRespDT.
     */
    @POST("madfuatCom/getRegBills")
    Call<GetRegBillingRespDT> getRegBills(@Body EfawateerComReqDT efawateerComReqDT);

    /**
     * History uses its own BillHistReqDT body.
     */
    @POST("madfuatCom/getBillHistory")
    Call<BillHistRespDT> getBillHistory(@Body BillHistReqDT pBillHistReqDT);

    /**
     * Same AccountDebitReqDT and AccountRespDT types as the other account lists, but on the
     * madfuatCom path.
     */
    @POST("madfuatCom/getEfawaterAccounts")
    Call<AccountRespDT> getEfawaterAccounts(@Body AccountDebitReqDT pRequestDT);

    // Renaming account numbers
    @POST("services/renameAccountN")
    Call<ResponseCommonDT> renameAccount(@Body RenameAccountReqDT pRenameAccountReqDT);

    /**
     * Same path, body and reply types as retrieveBeneficiaries, so both produce identical HTTP
     * requests.
     */
    @POST("ben/retrieveBenList")
    Call<BeneficiaryRespDT> retrieveBenList(@Body BeneficiaryReqDT pRequestDT);

}
