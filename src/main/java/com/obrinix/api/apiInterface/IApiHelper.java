/*
 * Declares the app's HTTP API as a Retrofit service interface. Retrofit generates the
 * implementation, and each method turns its annotated arguments into one request and parses the
 * response into the declared return type. Most paths join a prefix constant from the top of the
 * interface with an action name, so the constants and annotations together define the URL space
 * under the configured base URL. Each method returns a Call, which runs once through execute or
 * enqueue and must be cloned to run again. The connect/ methods return AuthToken, but no method
 * here takes a header parameter, so nothing in this interface attaches those tokens to later
 * calls.
 */
package com.obrinix.api.apiInterface;

import com.obrinix.model.Activate;
import com.obrinix.model.ActiveSession;
import com.obrinix.model.Apartment;
import com.obrinix.model.ApartmentAddress;
import com.obrinix.model.ApartmentDetail;
import com.obrinix.model.ApartmentDocument;
import com.obrinix.model.ApartmentLocation;
import com.obrinix.model.ApplicationSettingModel;
import com.obrinix.model.AuthToken;
import com.obrinix.model.Badge;
import com.obrinix.model.BadgeResponse;
import com.obrinix.model.BalanceDebtorUnits;
import com.obrinix.model.BalanceFundApp;
import com.obrinix.model.BalanceResidentApp;
import com.obrinix.model.BalanceSummary;
import com.obrinix.model.BalanceUnitNested;
import com.obrinix.model.BalanceUnits;
import com.obrinix.model.BankAccountGet;
import com.obrinix.model.BaseIdModel;
import com.obrinix.model.BaseModel;
import com.obrinix.model.BasePaymentReaction;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Bill;
import com.obrinix.model.Block;
import com.obrinix.model.BuildingBill;
import com.obrinix.model.BuildingBillHistory;
import com.obrinix.model.BuildingType;
import com.obrinix.model.Bulletin;
import com.obrinix.model.Calculate;
import com.obrinix.model.CalculateDiscount;
import com.obrinix.model.CalculatePaymentPeriod;
import com.obrinix.model.Cash;
import com.obrinix.model.CashBillan;
import com.obrinix.model.CashBook;
import com.obrinix.model.CashBookChart;
import com.obrinix.model.CashStatus;
import com.obrinix.model.ChargeSetting;
import com.obrinix.model.ClientData;
import com.obrinix.model.CommonManagement;
import com.obrinix.model.CommonManagementBookingBadges;
import com.obrinix.model.CommonManagementBookingInformation;
import com.obrinix.model.CommonManagementBookingList;
import com.obrinix.model.Contact;
import com.obrinix.model.ContactInfo;
import com.obrinix.model.ContactList;
import com.obrinix.model.ConvertTextToObject;
import com.obrinix.model.CostType;
import com.obrinix.model.County;
import com.obrinix.model.CreateOrLogin;
import com.obrinix.model.FAQCategory;
import com.obrinix.model.FAQQuestion;
import com.obrinix.model.Gallery;
import com.obrinix.model.Get4Unit;
import com.obrinix.model.GetNeighbourList;
import com.obrinix.model.GroupAnalysisOfContacts;
import com.obrinix.model.HistoryLog;
import com.obrinix.model.Income;
import com.obrinix.model.IncomeType;
import com.obrinix.model.Info;
import com.obrinix.model.InvitePerson;
import com.obrinix.model.Invoice;
import com.obrinix.model.InvoiceList;
import com.obrinix.model.IsUnderDevelopment;
import com.obrinix.model.ManagerSmsReceiver;
import com.obrinix.model.Message;
import com.obrinix.model.MessengerContact;
import com.obrinix.model.News;
import com.obrinix.model.NewsList;
import com.obrinix.model.OwnerTenant;
import com.obrinix.model.PayRequest;
import com.obrinix.model.PaymentBalance;
import com.obrinix.model.PaymentReaction;
import com.obrinix.model.PaymentReactionFee;
import com.obrinix.model.Period;
import com.obrinix.model.Person;
import com.obrinix.model.Playlist;
import com.obrinix.model.Portal;
import com.obrinix.model.PredefinedNoteItem;
import com.obrinix.model.PreviewChargeSetting;
import com.obrinix.model.Profile;
import com.obrinix.model.Progress;
import com.obrinix.model.Province;
import com.obrinix.model.Receipt;
import com.obrinix.model.ReceiptList;
import com.obrinix.model.RedirectionHit;
import com.obrinix.model.Reminder;
import com.obrinix.model.ReminderItem;
import com.obrinix.model.ReportTemplate;
import com.obrinix.model.Roles;
import com.obrinix.model.SMSHistory;
import com.obrinix.model.SMSPackageHistory;
import com.obrinix.model.SMSPackageList;
import com.obrinix.model.SMSTemplate;
import com.obrinix.model.SentSMSCount;
import com.obrinix.model.SharingMethod;
import com.obrinix.model.ObrinixMap;
import com.obrinix.model.Start;
import com.obrinix.model.SubscriptionBuy;
import com.obrinix.model.SubscriptionHistory;
import com.obrinix.model.SubscriptionList;
import com.obrinix.model.Support;
import com.obrinix.model.Ticket;
import com.obrinix.model.Transfer;
import com.obrinix.model.Unit;
import com.obrinix.model.UnitAdvance;
import com.obrinix.model.UnitBills;
import com.obrinix.model.UnitFlatList;
import com.obrinix.model.UnitHistory;
import com.obrinix.model.UnitInitValue;
import com.obrinix.model.UnitNestedList;
import com.obrinix.model.UnitPlaque;
import com.obrinix.model.UnitStatus;
import com.obrinix.model.UnitsBill;
import com.obrinix.model.UnitsBillMessage;
import com.obrinix.model.UnitsDebit;
import com.obrinix.model.UploadDownloadModel;
import com.obrinix.model.UserManagement;
import com.obrinix.model.UserProfile;
import com.obrinix.model.Vote;
import com.obrinix.modelDAO.ActivateDAO;
import com.obrinix.modelDAO.ApartmentAddressDAO;
import com.obrinix.modelDAO.ApartmentCreateDAO;
import com.obrinix.modelDAO.ApartmentDocumentDAO;
import com.obrinix.modelDAO.ApartmentSetConfigDAO;
import com.obrinix.modelDAO.BalanceUnitDAO;
import com.obrinix.modelDAO.BalanceUnitNestedDAO;
import com.obrinix.modelDAO.BalanceUnitsDAO;
import com.obrinix.modelDAO.BankAccountOpenDAO;
import com.obrinix.modelDAO.BillCreate4UnitDAO;
import com.obrinix.modelDAO.BillCreateDAO;
import com.obrinix.modelDAO.BillCreateFixedDAO;
import com.obrinix.modelDAO.BillListDAO;
import com.obrinix.modelDAO.BlockDAO;
import com.obrinix.modelDAO.BulletinListDAO;
import com.obrinix.modelDAO.BulletinSeenDAO;
import com.obrinix.modelDAO.BuyDAO;
import com.obrinix.modelDAO.CalculateDAO;
import com.obrinix.modelDAO.CalculatePaymentPeriodDAO;
import com.obrinix.modelDAO.CalculatePaymentReactionFeeDAO;
import com.obrinix.modelDAO.CashBillanDAO;
import com.obrinix.modelDAO.CashDAO;
import com.obrinix.modelDAO.CashSettingDAO;
import com.obrinix.modelDAO.ChangeAdminDAO;
import com.obrinix.modelDAO.ChangeFullNameDAO;
import com.obrinix.modelDAO.CommonManagementBookingConfirmDAO;
import com.obrinix.modelDAO.CommonManagementBookingDAO;
import com.obrinix.modelDAO.CommonManagementBookingInformationDAO;
import com.obrinix.modelDAO.CommonManagementBookingListDAO;
import com.obrinix.modelDAO.CommonManagementDAO;
import com.obrinix.modelDAO.ContactCreateDAO;
import com.obrinix.modelDAO.ConvertTextToObjectDAO;
import com.obrinix.modelDAO.CostTypeDAO;
import com.obrinix.modelDAO.CostTypeFilterDAO;
import com.obrinix.modelDAO.CrashDAO;
import com.obrinix.modelDAO.CreateOrLoginDAO;
import com.obrinix.modelDAO.DeleteAccountFromGroupBillDAO;
import com.obrinix.modelDAO.FileAttachmentDAO;
import com.obrinix.modelDAO.GenerateLoginByIdCodeDAO;
import com.obrinix.modelDAO.GetNeighbourListDAO;
import com.obrinix.modelDAO.GroupAnalysisOfContactsDAO;
import com.obrinix.modelDAO.IncomeDAO;
import com.obrinix.modelDAO.IncomeFilterDAO;
import com.obrinix.modelDAO.IncomeTypeDAO;
import com.obrinix.modelDAO.InviteCreateDAO;
import com.obrinix.modelDAO.InvoiceCreateDAO;
import com.obrinix.modelDAO.InvoiceFilterDAO;
import com.obrinix.modelDAO.ManagerSmsReceiverDAO;
import com.obrinix.modelDAO.MessageSendDAO;
import com.obrinix.modelDAO.MessageUpdateDAO;
import com.obrinix.modelDAO.NewNewsDAO;
import com.obrinix.modelDAO.NewUpdateNews;
import com.obrinix.modelDAO.PayRequestDAO;
import com.obrinix.modelDAO.PaymentBalanceDAO;
import com.obrinix.modelDAO.PaymentReactionSetApartmentSettingDAO;
import com.obrinix.modelDAO.PaymentReactionSetPeriodSettingDAO;
import com.obrinix.modelDAO.PaymentReactionSetSettingDAO;
import com.obrinix.modelDAO.PeriodDAO;
import com.obrinix.modelDAO.PublicFilter;
import com.obrinix.modelDAO.RabbitMqConnectionDAO;
import com.obrinix.modelDAO.RateCreateDAO;
import com.obrinix.modelDAO.RateUpdateDAO;
import com.obrinix.modelDAO.ReceiptDAO;
import com.obrinix.modelDAO.ReceiptFilterDAO;
import com.obrinix.modelDAO.ReceiptPayDAO;
import com.obrinix.modelDAO.ReceiptRejectDAO;
import com.obrinix.modelDAO.RedirectionHitCreateDAO;
import com.obrinix.modelDAO.RegisterSMSPackageOrderDAO;
import com.obrinix.modelDAO.ReminderDAO;
import com.obrinix.modelDAO.ReportTemplateDAO;
import com.obrinix.modelDAO.SMSHistoryFilterDAO;
import com.obrinix.modelDAO.SMSTemplateManageDAO;
import com.obrinix.modelDAO.SendSMSToPersonsDAO;
import com.obrinix.modelDAO.SendSMSToUnitDAO;
import com.obrinix.modelDAO.SendScheduledSMSToUnitDAO;
import com.obrinix.modelDAO.SetSMSLoginLinkDAO;
import com.obrinix.modelDAO.SetUserImageDAO;
import com.obrinix.modelDAO.SettleDAO;
import com.obrinix.modelDAO.ObrinixMapDAO;
import com.obrinix.modelDAO.StartDAO;
import com.obrinix.modelDAO.SubscriptionCalculateDiscountDAO;
import com.obrinix.modelDAO.TicketCreateDAO;
import com.obrinix.modelDAO.TransferDAO;
import com.obrinix.modelDAO.UnitAdvanceDAO;
import com.obrinix.modelDAO.UnitBillsDAO;
import com.obrinix.modelDAO.UnitDAO;
import com.obrinix.modelDAO.UnitHistoryCreateDAO;
import com.obrinix.modelDAO.UnitHistoryUpdateDAO;
import com.obrinix.modelDAO.UnitInvitePersonDAO;
import com.obrinix.modelDAO.UnitPlaqueCreateDAO;
import com.obrinix.modelDAO.UnitPlaqueUpdateDAO;
import com.obrinix.modelDAO.UnitSaveContactListDAO;
import com.obrinix.modelDAO.UnitSetUnitInitDebitDAO;
import com.obrinix.modelDAO.UnitUpdateCharjeSettingDAO;
import com.obrinix.modelDAO.UnitsBillDAO;
import com.obrinix.modelDAO.UnitsBillMessageByUnitNoDAO;
import com.obrinix.modelDAO.UnitsBillMessageDAO;
import com.obrinix.modelDAO.UpdateProfileDAO;
import com.obrinix.modelDAO.UpdateUnitAwardLateFeeDAO;
import com.obrinix.modelDAO.UpdateUnitSettingDAO;
import com.obrinix.modelDAO.UpdateUserBillTitleDAO;
import com.obrinix.modelDAO.UserManagementGrantDAO;
import com.obrinix.modelDAO.UserManagementRevokeDAO;
import com.obrinix.modelDAO.UserManagementSetUserViewTypeDAO;
import com.obrinix.modelDAO.UserPayRequestDAO;
import com.obrinix.modelDAO.VoteCreateDAO;
import com.obrinix.modelDAO.VoteParticipateDAO;
import com.obrinix.utils.Bus.MessengerEvents;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Instances come from Retrofit.create. Retrofit parses a method's annotations the first time that
 * method is invoked and throws IllegalArgumentException then if they are invalid, so a bad
 * annotation fails at its first call rather than when the client is built, unless eager validation
 * is switched on.
 */
public interface IApiHelper {

    /*
     *****************************************
     ************** BASE ADDRESS *************
     *****************************************
     * */
    String API_Base = "api/Base/";
    /**
     * Interface fields are implicitly static final compile-time constants, which is what lets
     * annotations concatenate them, as in API_Account + "Activate". None starts with a slash, so
     * each resolves under the base URL's own path instead of the host root.
     */
    String API_Account = "api/Account/";
    /**
     * Unlike the api/ prefixes, this one and API_ConnectAuth sit directly under the base URL, so
     * otp resolves to account/otp.
     */
    String API_AccountAuth = "account/";
    String API_ConnectAuth = "connect/";

    /*
     *****************************************
     ************** APARTMENT ****************
     *****************************************
     * */
    String API_Apartment = "api/Apartment/";
    /**
     * Document create uses POST while document update uses PUT, both under this prefix.
     */
    String API_ApartmentDocument = "api/ApartmentDocument/";
    String API_BankAccount = "api/BankAccount/";
    String API_Crash = "api/Crash/";
    String API_Block = "api/Block/";
    String API_Transfer = "api/Transfer/";
    /**
     * The unit endpoints address a unit by its number in the path, as in Get/{unitNo}, or by a DAO
     * body.
     */
    String API_Unit = "api/Unit/";

    /*
     *****************************************
     ************** PORTAL *******************
     *****************************************
     * */
    String API_Dashboard = "api/Dashboard/";
    /**
     * Used only by DashboardResidentApp, which posts a PublicFilter to api/Dashboard/Resident.
     */
    String API_News = "api/News/";
    String API_Bulletin = "api/Bulletin/";
    String API_Period = "api/Period/";
    String API_Invite = "api/Invite/";
    String API_Vote = "api/Vote/";
    String API_CommonManagement = "api/CommonManagement/";
    /**
     * CommonManagementBookingInformation is sent under API_CommonManagement, not under this
     * prefix, so its path is api/CommonManagement/BookingInformation.
     */
    String API_CommonManagementBooking = "api/CommonManagementBooking/";
    String API_Geographic = "api/Geographic/";
    String API_PaymentReaction = "api/PaymentReaction/";
    String API_CostType = "api/CostType/";
    String API_IncomeType = "api/IncomeType/";

    /*
     *****************************************
     ************** INVOICE ******************
     *****************************************
     * */
    String API_Invoice = "api/Invoice/";
    /**
     * Bill paths mix id-in-path reads and deletes with DAO-body writes; for example,
     * BillDelete(42) issues DELETE api/Bill/Delete/42.
     */
    String API_Bill = "api/Bill/";
    String API_Receipt = "api/Receipt/";
    String API_Message = "api/Message/";
    String API_Cash = "api/Cash/";
    String API_Balance = "api/Balance/";
    String API_Income = "api/Income/";

    /*
     *****************************************
     ************** PROPERTY *****************
     *****************************************
     * */
    String API_ManagerSmsReceiver = "api/ManagerSmsReceiver/";
    String API_Reminder = "api/Reminder/";
    /**
     * Used only by MessengerFullContactList; MessengerContactList goes through API_Message
     * instead.
     */
    String API_Messenger = "api/Messenger/";
    String API_UserProfile = "api/UserProfile/";
    String API_FAQ = "api/FAQ/";
    String API_Contact = "api/Contact/";
    /**
     * Without an api/ segment, Connection posts to Notification/Connection directly under the base
     * URL.
     */
    String API_Notification = "Notification/";
    /**
     * Serves IsUnderDevelopment and ClientStart.
     */
    String API_Client = "api/Client/";
    String API_SMSTemplate = "api/SMSTemplate/";
    String API_SMSPackage = "api/SMSPackage/";
    String API_SMSHistory = "api/SMSHistory/";
    /**
     * Ticket and Support are separate prefixes: tickets are created and listed here, while support
     * messages are listed, marked seen and sent under API_Support.
     */
    String API_Ticket = "api/Ticket/";
    String API_Support = "api/Support/";

    /*
     *****************************************
     ************** OTHERS *******************
     *****************************************
     * */

    String API_ImageGallery = "api/ImageGallery/";
    String API_UnitHistory = "api/UnitHistory/";
    String API_UnitPlaque = "api/UnitPlaque/";
    String API_PayBill = "api/PayBill/";
    String API_History = "api/History/";
    String API_Subscription = "api/Subscription/";
    String API_UserManagement = "api/UserManagement/";
    String API_ReportTemplate = "api/ReportTemplate/";
    String API_RedirectionHit = "api/RedirectionHit/";
    String API_NotificationBadge = "api/NotificationBadge/";


    /*
     *****************************************
     **************   RETROFIT  *************
     *****************************************
     * */

    //region ucs connect


    @FormUrlEncoded
    @POST(API_ConnectAuth + "C-Token")
    Call<AuthToken> ConnectToken(@Field("client_id") String ClientId, @Field("client_secret") String ClientSecret,
                                 @Field("grant_type") String Grant_type, @Field("authentication_type") String Authentication_type, @Field("username") String UserName,
                                 @Field("password") String Password, @Field("scopes") String Scopes, @Field("auto_register") boolean AutoRegister);

    @FormUrlEncoded
    @POST(API_ConnectAuth + "C-Token")
    Call<AuthToken> RefreshToken(@Field("client_id") String ClientId, @Field("client_secret") String ClientSecret,
                                 @Field("grant_type") String Grant_type, @Field("scopes") String Scopes,
                                 @Field("refresh_token") String RefreshToken);

    /**
     * Same C-Token path with only client credentials, grant type and scopes. Because the type is
     * Void, any response body is discarded and the caller sees only the status and headers through
     * the Response.
     */
    @FormUrlEncoded
    @POST(API_ConnectAuth + "C-Token")
    Call<Void> SessionToken(@Field("client_id") String ClientId, @Field("client_secret") String ClientSecret,
                            @Field("grant_type") String Grant_type, @Field("scopes") String Scopes);

    /**
     * Sends the same four fields as SessionToken but to connect/Token, and parses the reply into
     * AuthToken. Form fields are encoded in parameter order, so grant_type comes first here.
     */
    @FormUrlEncoded
    @POST(API_ConnectAuth + "Token")
    Call<AuthToken> SystemToken(@Field("grant_type") String Grant_type, @Field("client_id") String ClientId,
                                @Field("client_secret") String ClientSecret, @Field("scopes") String Scopes);

    //endregion

    //region API

    @FormUrlEncoded
    @POST(API_AccountAuth + "otp")
    Call<Void> otp(
            @Field("button") String button,
            @Field("username") String mobileNo,
            @Field("culture") String culture,
            @Field("privateKey") String privateKey
    );

    @PUT(API_Account + "Activate")
    Call<Activate> token(
            @Body ActivateDAO activateDAO
    );


    /**
     * Parses the reply into CreateOrLogin rather than the generic BaseViewModel that most write
     * calls return.
     */
    @PUT(API_Account + "CreateOrLogin")
    Call<CreateOrLogin> CreateOrLogin(
            @Body CreateOrLoginDAO createOrLoginDAO
    );


    /**
     * Portal home page data.
     */
    @GET(API_Apartment + "GetPortalDataV2")
    Call<Portal> ApartmentGetPortalDataV2();


    //region Apartment

    @GET(API_Apartment + "Info")
    Call<Info> ApartmentInfo();

    /**
     * Parameterless GET; nothing in the request names the property, so the server decides whose
     * profile it returns.
     */
    @GET(API_Base + "Profile")
    Call<Profile> BaseProfile();

    /**
     * Writes the profile fields from UpdateProfileDAO to a separate path from the BaseProfile
     * read.
     */
    @PUT(API_Base + "UpdateProfile")
    Call<BaseViewModel> BaseUpdateProfile(@Body UpdateProfileDAO model);

    @Multipart
    @PUT(API_Base + "PropertyPicture")
    Call<BaseViewModel> BasePropertyPicture(@Part MultipartBody.Part file);

    /**
     * A DELETE with no parameters, so the request body is empty.
     */
    @DELETE(API_Base + "removePropertyPicture")
    Call<BaseViewModel> BaseRemovePropertyPicture();

    /**
     * Sends unit settings under api/Base/, not API_Unit.
     */
    @PUT(API_Base + "UpdateUnitSetting")
    Call<BaseViewModel> BaseUpdateUnitSetting(@Body UpdateUnitSettingDAO model);

    /**
     * Neither Leave nor Delete sends an id, so nothing in the request names the apartment they act
     * on.
     */
    @DELETE(API_Apartment + "Leave")
    Call<BaseViewModel> ApartmentLeave();

    @DELETE(API_Apartment + "Delete")
    Call<BaseViewModel> ApartmentDelete();

    /**
     * Creation uses PUT with the whole ApartmentCreateDAO as a JSON-style body; the reply is the
     * generic BaseViewModel, not the new apartment.
     */
    @PUT(API_Apartment + "Create")
    Call<BaseViewModel> ApartmentCreate(
            @Body ApartmentCreateDAO model
    );

    /**
     * The converter builds a List of Apartment from the response array.
     */
    @GET(API_Apartment + "List")
    Call<List<Apartment>> ApartmentList();

    /**
     * Same PUT-with-DAO shape as the other apartment settings calls.
     */
    @PUT(API_Apartment + "ChangeAdmin")
    Call<BaseViewModel> ApartmentChangeAdmin(
            @Body ChangeAdminDAO model
    );

    /**
     * Same PUT-with-DAO shape as ChangeAdmin, with SetSMSLoginLinkDAO as the body.
     */
    @PUT(API_Apartment + "SetSMSLoginLink")
    Call<BaseViewModel> ApartmentSetSMSLoginLink(
            @Body SetSMSLoginLinkDAO model
    );


    /**
     * Same PUT-with-DAO shape as ChangeAdmin, with ApartmentSetConfigDAO as the body.
     */
    @PUT(API_Apartment + "SetConfig")
    Call<BaseViewModel> ApartmentSetConfig(
            @Body ApartmentSetConfigDAO model
    );
//    
//    //endregion
//
//    //region ApartmentAddress

    @GET(API_Apartment + "GetApartmentAddress")
    Call<ApartmentAddress> ApartmentGetApartmentAddress();

    /**
     * Counterpart of ApartmentGetApartmentAddress: it writes the address with a PUT and the DAO
     * type.
     */
    @PUT(API_Apartment + "SaveApartmentAddress")
    Call<BaseViewModel> ApartmentSaveApartmentAddress(@Body ApartmentAddressDAO model);

    @POST(API_Apartment + "GetNeighbourList")
    Call<GetNeighbourList> ApartmentGetNeighbourList(@Body GetNeighbourListDAO getNeighbourListDAO);

    /**
     * Takes the shared PublicFilter, the same filter type used by the cash book, reminder,
     * transfer and redirection-hit queries.
     */
    @POST(API_Dashboard + "Resident")
    Call<BalanceResidentApp> DashboardResidentApp(@Body PublicFilter publicFilter);

    /**
     * Returns a Progress snapshot; the request carries no parameters.
     */
    @GET(API_Base + "SetupProgress")
    Call<Progress> GetSetupProgress();

    /**
     * Parameterless GET under api/Base/, parsed into ClientData.
     */
    @GET(API_Base + "GetClientData")
    Call<ClientData> BaseClientData();
//
//    //endregion

    //region ApartmentDocument

    @POST(API_ApartmentDocument + "Create")
    Call<ApartmentDocument> ApartmentDocumentCreate(
            @Body ApartmentDocumentDAO model
    );

    /**
     * The id fills {id}, so ApartmentDocumentDelete(5) issues DELETE
     * api/ApartmentDocument/Delete/5. The Void type discards any reply body.
     */
    @DELETE(API_ApartmentDocument + "Delete/{id}")
    Call<Void> ApartmentDocumentDelete(
            @Path("id") int id
    );

    /**
     * No filter parameter; the list endpoint takes no arguments.
     */
    @GET(API_ApartmentDocument + "List")
    Call<List<ApartmentDocument>> ApartmentDocumentList();

    /**
     * Uses the same ApartmentDocumentDAO as Create but with PUT, and returns the updated
     * ApartmentDocument.
     */
    @PUT(API_ApartmentDocument + "Update")
    Call<ApartmentDocument> ApartmentDocumentUpdate(
            @Body ApartmentDocumentDAO model
    );

    //endregion

    //region Base

    @GET(API_Base + "ApartmentDetail")
    Call<ApartmentDetail> ApartmentDetail(@Query("ApartmentId") int ApartmentId);

    /**
     * The phone number is percent-encoded into one path segment, so a slash in it becomes %2F. A
     * null value makes Retrofit throw IllegalArgumentException before any request is sent.
     */
    @POST(API_Apartment + "InviteManager/{phoneNumber}")
    Call<BaseViewModel> ApartmentInviteManager(@Path("phoneNumber") String phoneNumber);


    /**
     * This and the following api/Base/ GETs take no arguments and return lookup data.
     */
    @GET(API_Base + "ApartmentsLocation")
    Call<List<ApartmentLocation>> ApartmentsLocation();

    @GET(API_Base + "ApplicationsSetting")
    Call<List<ApplicationSettingModel>> ApplicationsSetting();

    @GET(API_Base + "BuildingTypes")
    Call<BuildingType> BaseBuildingTypes();

    /**
     * This, SmsBillSelectorTypes and UserViewTypes all parse into the generic List of BaseModel
     * instead of dedicated types.
     */
    @GET(API_Base + "ReportDateRangeTypes")
    Call<List<BaseModel>> BaseReportDateRangeTypes();

    @GET(API_Base + "SharingMethodList")
    Call<List<SharingMethod>> BaseSharingMethodList();

    @GET(API_Base + "SmsBillSelectorTypes")
    Call<List<BaseModel>> BaseSmsBillSelectorTypes();

    @GET(API_Base + "UserPlaylist")
    Call<List<Playlist>> BaseUserPlaylist();

    @GET(API_Base + "UserViewTypes")
    Call<List<BaseModel>> BaseUserViewTypes();

    /**
     * POST so that the text payload travels in the ConvertTextToObjectDAO body.
     */
    @POST(API_Base + "ConvertTextToObject")
    Call<ConvertTextToObject> BaseConvertTextToObject(@Body ConvertTextToObjectDAO convertTextToObjectDAO);

    @GET(API_Base + "GetOwnerTenant")
    Call<List<OwnerTenant>> BaseGetOwnerTenant();

    /**
     * The int subjectType fills the path, so PredefinedNoteItems(2) requests
     * api/Base/PredefinedNoteItems/2.
     */
    @GET(API_Base + "PredefinedNoteItems/{subjectType}")
    Call<List<PredefinedNoteItem>> PredefinedNoteItems(
            @Path("subjectType") int subjectType
    );

    /**
     * POST with an ObrinixMapDAO body, returning a list.
     */
    @POST(API_Base + "ObrinixMap")
    Call<List<ObrinixMap>> ObrinixMap(
            @Body ObrinixMapDAO model
    );
//
//    //endregion
//
//    //region News

    @Multipart
    @PUT(API_News + "Create")
    Call<BaseViewModel> NewsCreate(
            @Part("Id") int Id,//--------/-BaseModel Id-/
            @Part("Title") RequestBody Title,//-/-BaseModel Title-/
            @Part("Text") RequestBody Text,//------/-BaseModel Text-/
            @Part MultipartBody.Part file
    );

    /**
     * Deletes by id in the path, like the other Delete/{id} endpoints in this interface.
     */
    @DELETE(API_News + "Delete/{id}")
    Call<BaseViewModel> NewsDelete(
            @Path("id") int id
    );

    /**
     * Fetches a single News, unlike NewsList, which returns NewsList items.
     */
    @GET(API_News + "Get/{id}")
    Call<News> NewsGet(
            @Path("id") int id
    );

    /**
     * No parameters; returns the NewsList projection rather than full News objects.
     */
    @GET(API_News + "List")
    Call<List<NewsList>> NewsList();

    /**
     * Each of the four Reordering methods sends Id and Order as named multipart parts. Primitive
     * values go through the converter factory to become part bodies, and the Void type discards
     * any reply.
     */
    @Multipart
    @PUT(API_News + "Reordering")
    Call<Void> NewsReordering(
            @Part("Id") int Id,//--------/-BaseModel Id-/
            @Part("Order") long Order
    );

    /**
     * Same part layout as NewsCreate. A null file is skipped, but the Id part is always present,
     * so the multipart body never ends up empty. Title and Text are ready RequestBody objects, so
     * their content type is whatever the caller gives them.
     */
    @Multipart
    @PUT(API_News + "Update")
    Call<BaseViewModel> NewsUpdate(
            @Part("Id") int Id,//--------/-BaseModel Id-/
            @Part("Title") RequestBody Title,//-/-BaseModel Title-/
            @Part("Text") RequestBody Text,//------/-BaseModel Text-/
            @Part MultipartBody.Part file
    );

    /**
     * A JSON-body alternative to the multipart Create, sent to the separate NewCreate path.
     */
    @PUT(API_News + "NewCreate")
    Call<BaseViewModel> NewNewsCreate(
            @Body NewNewsDAO newsCreateDAO
    );

    /**
     * Takes the NewUpdateNews body and targets NewUpdate, separate from the multipart Update.
     */
    @PUT(API_News + "NewUpdate")
    Call<BaseViewModel> NewNewsUpdate(
            @Body NewUpdateNews newsUpdateDAO
    );

//    //endregion


    //region Bulletin

    @POST(API_Bulletin + "List")
    Call<List<Bulletin>> BulletinList(
            @Body BulletinListDAO model
    );

    /**
     * Sends the bulletin ids wrapped in BulletinSeenDAO as a PUT body.
     */
    @PUT(API_Bulletin + "Seen")
    Call<BaseViewModel> BulletinSeen(
            @Body BulletinSeenDAO ids
    );

//    //endregion
//
//    //region Period

    @PUT(API_Period + "Create")
    Call<BaseViewModel> PeriodCreate(
            @Body PeriodDAO model
    );

    /**
     * Deletes by path id; replies with BaseViewModel.
     */
    @DELETE(API_Period + "Delete/{id}")
    Call<BaseViewModel> PeriodDelete(
            @Path("id") int id
    );

    /**
     * The empty parentheses mean a plain GET with no query string.
     */
    @GET(API_Period + "List")
    Call<List<Period>> PeriodList(

    );

    /**
     * Reuses PeriodDAO from PeriodCreate; only the path and the server's handling differ.
     */
    @PUT(API_Period + "Update")
    Call<BaseViewModel> PeriodUpdate(
            @Body PeriodDAO model
    );
//
//    //endregion
//
//    //region Invite

    @PUT(API_Invite + "Create")
    Call<BaseViewModel> InviteCreate(
            @Body InviteCreateDAO model
    );
//
//    //endregion
//
//    //region Vote

    @PUT(API_Vote + "Create")
    Call<BaseViewModel> VoteCreate(
            @Body VoteCreateDAO model
    );

    /**
     * Same Delete/{id} shape as the other vote paths.
     */
    @DELETE(API_Vote + "Delete/{id}")
    Call<BaseViewModel> VoteDelete(
            @Path("id") int id
    );

    /**
     * Returns one Vote; VoteList returns the same type as a list.
     */
    @GET(API_Vote + "Get/{id}")
    Call<Vote> VoteGet(
            @Path("id") int id
    );

    /**
     * Parameterless GET producing List of Vote.
     */
    @GET(API_Vote + "List")
    Call<List<Vote>> VoteList(
    );

    /**
     * Participation goes through a separate DAO from vote creation.
     */
    @PUT(API_Vote + "Participate")
    Call<BaseViewModel> VoteParticipate(
            @Body VoteParticipateDAO model
    );

    /**
     * Reuses VoteCreateDAO, so create and update send the same body shape.
     */
    @PUT(API_Vote + "Update")
    Call<BaseViewModel> VoteUpdate(
            @Body VoteCreateDAO model
    );

    /**
     * Sends the bank-account opening request as a BankAccountOpenDAO body.
     */
    @PUT(API_BankAccount + "Open")
    Call<BaseViewModel> BankAccountOpen(
            @Body BankAccountOpenDAO bankAccountOpenDAO
    );

    /**
     * Parameterless read of the account as BankAccountGet.
     */
    @GET(API_BankAccount + "Get")
    Call<BankAccountGet> BankAccountGet(
    );

    /**
     * The response is parsed straight into FileAttachmentDAO objects, a DAO type used here as a
     * response model.
     */
    @GET(API_BankAccount + "GetRequiredFiles")
    Call<List<FileAttachmentDAO>> BankAccountGetRequiredFiles(
    );
//
//    //endregion
//
//    //region Balance

    @POST(API_Balance + "CashBook")
    Call<List<CashBook>> BalanceCashBook(
            @Body PublicFilter filter
    );

    @POST(API_Balance + "CashBookPdfExport")
    Call<ResponseBody> BalancePdfExport(
            @Body PublicFilter filter
    );


    /**
     * The unit number fills the path, so BalanceSummary(12) requests
     * api/Balance/BalanceSummary/12.
     */
    @GET(API_Balance + "BalanceSummary/{unitNo}")
    Call<BalanceSummary> BalanceSummary(@Path("unitNo") int unitNo);


    /**
     * POST so that the PaymentBalanceDAO travels as the body.
     */
    @POST(API_Balance + "PaymentBalance")
    Call<PaymentBalance> BalancePaymentBalance(
            @Body PaymentBalanceDAO model
    );

    /**
     * Takes the same PublicFilter as BalanceCashBook and returns chart points instead of rows.
     */
    @POST(API_Balance + "CashBookChart")
    Call<List<CashBookChart>> BalanceCashBookChart(
            @Body PublicFilter filter
    );

    /**
     * Same filter type again, but parsed into a single CashStatus.
     */
    @POST(API_Balance + "CashStatus")
    Call<CashStatus> BalanceCashStatus(
            @Body PublicFilter filter
    );

    /**
     * The parameter is named Id, but it is the whole CashBillanDAO sent as the body.
     */
    @POST(API_Balance + "CashBillan")
    Call<CashBillan> BalanceCashBillan(
            @Body CashBillanDAO Id
    );

    /**
     * Returns CashBook rows, the same element type as BalanceCashBook, but scoped by the
     * BalanceUnitDAO.
     */
    @POST(API_Balance + "Unit")
    Call<List<CashBook>> BalanceUnit(
            @Body BalanceUnitDAO model
    );



    /**
     * Query parameters are appended in declaration order, so BalanceUnitStatus(2, true, 1)
     * requests api/Balance/UnitStatus?CashId=2&isSeparation=true&TenantLandLord=1.
     */
    @GET(API_Balance + "UnitStatus")
    Call<UnitStatus> BalanceUnitStatus(
            @Query("CashId") int CashId,
            @Query("isSeparation") boolean isSeparation,
            @Query("TenantLandLord") int TenantLandLord
    );

    /**
     * Overloaded with the GET below: Java picks the variant by argument type, so passing a
     * BalanceUnitsDAO posts a body, while passing an int builds a path.
     */
    @POST(API_Balance + "Units")
    Call<List<BalanceUnits>> BalanceUnits(
            @Body BalanceUnitsDAO model
    );

    /**
     * For example, BalanceUnits(3) issues GET api/Balance/Units/3; both overloads parse into List
     * of BalanceUnits.
     */
    @GET(API_Balance + "Units/{BlockNo}")
    Call<List<BalanceUnits>> BalanceUnits(
            @Path("BlockNo") int BlockNo
    );

    /**
     * POST with a filter DAO, returning one aggregated UnitsBill.
     */
    @POST(API_Balance + "UnitsBill")
    Call<UnitsBill> BalanceUnitsBill(
            @Body UnitsBillDAO model
    );

    /**
     * Returns a list of message entries for the units selected by the DAO.
     */
    @POST(API_Balance + "UnitsBillMessage")
    Call<List<UnitsBillMessage>> BalanceUnitsBillMessage(
            @Body UnitsBillMessageDAO model
    );

    /**
     * The reply is parsed into a boxed Boolean. On a non-2xx status, Response.body() is null, so
     * unboxing it without a check throws.
     */
    @POST(API_Balance + "UnitsBillMessageByUnitNo")
    Call<Boolean> BalanceUnitsBillMessageByUnitNo(
            @Body UnitsBillMessageByUnitNoDAO model
    );

    /**
     * Parameterless GET of the debit summary.
     */
    @GET(API_Balance + "UnitsDebit")
    Call<UnitsDebit> BalanceUnitsDebit(
    );

    /**
     * Returns the nested unit balance structure for the DAO's filter.
     */
    @POST(API_Balance + "UnitsNested")
    Call<List<BalanceUnitNested>> BalanceUnitsNested(
            @Body BalanceUnitNestedDAO model
    );

    /**
     * Same DAO and element type as BalanceUnit, at a different path.
     */
    @POST(API_Balance + "UnitResident")
    Call<List<CashBook>> BalanceUnitResident(
            @Body BalanceUnitDAO model
    );


    /**
     * Buffered PDF download, as with BalancePdfExport, filtered by BalanceUnitDAO.
     */
    @POST(API_Balance + "UnitPdfExport")
    Call<ResponseBody> BalanceUnitPdfExport(
            @Body BalanceUnitDAO filter
    );


    /**
     * Takes the shared PublicFilter and returns a single BalanceFundApp.
     */
    @POST(API_Balance + "FundApp")
    Call<BalanceFundApp> BalanceFundApp(
            @Body PublicFilter filter
    );

    /**
     * The block number is a String here, unlike the int in BalanceUnits(int), so a null value is
     * possible and makes Retrofit throw IllegalArgumentException.
     */
    @GET(API_Balance + "DebtorUnits/{BlockNo}")
    Call<List<BalanceDebtorUnits>> BalanceDebtorUnits(
            @Path("BlockNo") String BlockNo
    );


//    //endregion
//
//    //region Bill

    @POST(API_Bill + "Calculate")
    Call<List<Calculate>> BillCalculate(
            @Body CalculateDAO model
    );

    /**
     * Bill Create, Create4Unit and CreateFixed take three different DAOs, and each posts to its
     * own path.
     */
    @PUT(API_Bill + "Create")
    Call<BaseViewModel> BillCreate(
            @Body BillCreateDAO model
    );

    /**
     * Create4Unit shares its DAO with Update4Unit.
     */
    @PUT(API_Bill + "Create4Unit")
    Call<BaseViewModel> BillCreate4Unit(
            @Body BillCreate4UnitDAO model
    );

    /**
     * The fixed-bill variant has its own DAO and path.
     */
    @PUT(API_Bill + "CreateFixed")
    Call<BaseViewModel> BillCreateFixed(
            @Body BillCreateFixedDAO model
    );

    /**
     * Deletes one bill by its id in the path.
     */
    @DELETE(API_Bill + "Delete/{id}")
    Call<BaseViewModel> BillDelete(
            @Path("id") int id
    );

    /**
     * Removal is sent as a PUT with a body rather than as a DELETE.
     */
    @PUT(API_Bill + "DeleteAccountFromGroupBill")
    Call<BaseViewModel> BillDeleteAccountFromGroupBill(
            @Body DeleteAccountFromGroupBillDAO model
    );

    /**
     * Returns the full Bill; Get4Unit returns the per-unit view.
     */
    @GET(API_Bill + "Get/{id}")
    Call<Bill> BillGet(
            @Path("id") int id
    );

    /**
     * Same id-in-path shape, parsed into Get4Unit.
     */
    @GET(API_Bill + "Get4Unit/{id}")
    Call<Get4Unit> BillGet4Unit(
            @Path("id") int id
    );

    /**
     * The list elements are Get4Unit, the type BillGet4Unit returns.
     */
    @POST(API_Bill + "List")
    Call<List<Get4Unit>> BillList(
            @Body BillListDAO model
    );

    /**
     * Uses the BillListDAO filter so that the export can cover the same selection as BillList.
     */
    @POST(API_Bill + "PdfExport")
    Call<ResponseBody> BillPdfExport(
            @Body BillListDAO filter
    );

    /**
     * Returns UnitBills, the same type as BillUnitBills.
     */
    @POST(API_Bill + "Settle")
    Call<UnitBills> BillSettle(
            @Body SettleDAO model
    );

    /**
     * POST with the UnitBillsDAO filter.
     */
    @POST(API_Bill + "UnitBills")
    Call<UnitBills> BillUnitBills(
            @Body UnitBillsDAO model
    );

    /**
     * Reuses BillCreateDAO from BillCreate.
     */
    @PUT(API_Bill + "Update")
    Call<BaseViewModel> BillUpdate(
            @Body BillCreateDAO model
    );

    /**
     * Reuses BillCreate4UnitDAO from BillCreate4Unit.
     */
    @PUT(API_Bill + "Update4Unit")
    Call<BaseViewModel> BillUpdate4Unit(
            @Body BillCreate4UnitDAO model
    );

//    //endregion
//
//    //region Cash

    @PUT(API_Cash + "Create")
    Call<BaseViewModel> CashCreate(
            @Body CashDAO model
    );

    /**
     * Cash deletion by path id.
     */
    @DELETE(API_Cash + "Delete/{id}")
    Call<BaseViewModel> CashDelete(
            @Path("id") int id
    );

    /**
     * Parameterless list of cash entries.
     */
    @GET(API_Cash + "List")
    Call<List<Cash>> CashList(

    );

    /**
     * The method is named for cash types, but the path is api/Cash/Reordering.
     */
    @Multipart
    @PUT(API_Cash + "Reordering")
    Call<Void> CashTypeReordering(
            @Part("Id") int Id,//--------/-BaseModel Id-/
            @Part("Order") long CashTypeOrder
    );

    /**
     * Writes cash settings; ResetSetting below sends no body at all.
     */
    @PUT(API_Cash + "Setting")
    Call<BaseViewModel> CashSetting(
            @Body CashSettingDAO model
    );

    /**
     * A DELETE with no arguments, so nothing in the request selects which setting is reset.
     */
    @DELETE(API_Cash + "ResetSetting")
    Call<BaseViewModel> CashResetSetting(

    );

    /**
     * Reuses CashDAO from CashCreate.
     */
    @PUT(API_Cash + "Update")
    Call<BaseViewModel> CashUpdate(
            @Body CashDAO model
    );

//    //endregion

    //region CommonManagement

    @PUT(API_CommonManagement + "Create")
    Call<BaseViewModel> CommonManagementCreate(
            @Body CommonManagementDAO model
    );

    /**
     * Deletes one common-management entry by its id in the path.
     */
    @DELETE(API_CommonManagement + "Delete/{id}")
    Call<BaseViewModel> CommonManagementDelete(
            @Path("id") int id
    );

    /**
     * Returns all entries; no filter is sent.
     */
    @GET(API_CommonManagement + "List")
    Call<List<CommonManagement>> CommonManagementList(

    );

    /**
     * Same DAO as CommonManagementCreate.
     */
    @PUT(API_CommonManagement + "Update")
    Call<BaseViewModel> CommonManagementUpdate(
            @Body CommonManagementDAO model
    );

    /**
     * Booking create and update share CommonManagementBookingDAO.
     */
    @PUT(API_CommonManagementBooking + "Create")
    Call<BaseViewModel> CommonManagementBookingCreate(
            @Body CommonManagementBookingDAO model
    );

    /**
     * Deletes one booking by its id in the path.
     */
    @DELETE(API_CommonManagementBooking + "Delete/{id}")
    Call<BaseViewModel> CommonManagementBookingDelete(
            @Path("id") int id
    );

    /**
     * A POST under the CommonManagement prefix, carrying its own DAO.
     */
    @POST(API_CommonManagement + "BookingInformation")
    Call<List<CommonManagementBookingInformation>> CommonManagementBookingInformation(@Body CommonManagementBookingInformationDAO commonManagementBookingInformationDAO);

    @POST(API_CommonManagementBooking + "List")
    Call<List<CommonManagementBookingList>> CommonManagementBookingList(
            @Body CommonManagementBookingListDAO model
    );

    /**
     * Sends only a BaseIdModel, the same body shape that ReceiptConfirm and ReceiptUnConfirm use.
     */
    @PUT(API_CommonManagementBooking + "UnConfirm")
    Call<BaseViewModel> CommonManagementBookingUnConfirm(
            @Body BaseIdModel model
    );

    /**
     * Plain GET of pending bookings, parsed into the same element type as the booking list.
     */
    @GET(API_CommonManagementBooking + "UnConfirms")
    Call<List<CommonManagementBookingList>> CommonManagementBookingUnConfirms(
    );

    /**
     * Confirmation has its own DAO, unlike UnConfirm, which sends only an id.
     */
    @PUT(API_CommonManagementBooking + "Confirm")
    Call<BaseViewModel> CommonManagementBookingConfirm(
            @Body CommonManagementBookingConfirmDAO model
    );

    /**
     * Same DAO as CommonManagementBookingCreate.
     */
    @PUT(API_CommonManagementBooking + "Update")
    Call<BaseViewModel> CommonManagementBookingUpdate(
            @Body CommonManagementBookingDAO model
    );

    /**
     * Reuses ReceiptRejectDAO, the same body type ReceiptReject sends.
     */
    @PUT(API_CommonManagementBooking + "Reject")
    Call<BaseViewModel> CommonManagementBookingReject(
            @Body ReceiptRejectDAO model
    );

    /**
     * Posts the same DAO as the booking list and returns badge counts.
     */
    @POST(API_CommonManagementBooking + "Badges")
    Call<List<CommonManagementBookingBadges>> CommonManagementBookingBadges(
            @Body CommonManagementBookingListDAO commonManagementBookingListDAO
    );


//    //endregion

    @GET(API_ManagerSmsReceiver + "List")
    Call<ManagerSmsReceiver> ManagerSmsReceiverList(

    );

    /**
     * Returns the ManagerSmsReceiver type that the list endpoint returns, not a BaseViewModel.
     */
    @PUT(API_ManagerSmsReceiver + "Create")
    Call<ManagerSmsReceiver> ManagerSmsReceiverCreate(
            @Body ManagerSmsReceiverDAO model
    );

    /**
     * The phone number fills the path, so it is percent-encoded into one segment.
     */
    @DELETE(API_ManagerSmsReceiver + "Delete/{phoneNumber}")
    Call<BaseViewModel> ManagerSmsReceiverDelete(
            @Path("phoneNumber") String phoneNumber
    );
//
//    //region Block

    @GET(API_Block + "List")
    Call<List<Block>> BlockList(

    );

    /**
     * Update replies with a bare Integer parsed by the converter, which is null on an error
     * status.
     */
    @PUT(API_Block + "Update")
    Call<Integer> BlockUpdate(
            @Body BlockDAO model
    );


//    //endregion
//
//    //region Contact

    @GET(API_Contact + "ContactInfo/{contactId}")
    Call<ContactInfo> ContactInfo(
            @Path("contactId") int contactId
    );


    /**
     * Parameterless GET of all contacts.
     */
    @GET(API_Contact + "ContactList")
    Call<List<ContactList>> ContactList(

    );

    /**
     * Create and ContactUpdate share ContactCreateDAO.
     */
    @PUT(API_Contact + "ContactCreate")
    Call<BaseViewModel> ContactCreate(
            @Body ContactCreateDAO model
    );

    /**
     * Looks a contact up by phone number in the path, returning the same ContactInfo type as the
     * id lookup.
     */
    @GET(API_Contact + "Contact/{phoneNumber}")
    Call<ContactInfo> Contact(
            @Path("phoneNumber") String phoneNumber
    );

    /**
     * Deletes one contact by its id in the path.
     */
    @DELETE(API_Contact + "ContactDelete/{id}")
    Call<BaseViewModel> ContactDelete(
            @Path("id") int id
    );

    /**
     * Same DAO as ContactCreate.
     */
    @PUT(API_Contact + "ContactUpdate")
    Call<BaseViewModel> ContactUpdate(
            @Body ContactCreateDAO model
    );

    /**
     * Skills come back as the generic BaseModel list.
     */
    @GET(API_Contact + "SkillList")
    Call<List<BaseModel>> ContactSkillList(

    );

    /**
     * Rating create and update use separate DAOs, and delete takes only the id.
     */
    @PUT(API_Contact + "RateCreate")
    Call<BaseViewModel> RateCreate(
            @Body RateCreateDAO model
    );

    /**
     * Deletes one rating by its id in the path.
     */
    @DELETE(API_Contact + "RateDelete/{id}")
    Call<BaseViewModel> RateDelete(
            @Path("id") int id
    );

    /**
     * Sends a RateUpdateDAO, separate from the create DAO.
     */
    @PUT(API_Contact + "RateUpdate")
    Call<BaseViewModel> RateUpdate(
            @Body RateUpdateDAO model
    );

//    //endregion
//
//    //region CostType

    @PUT(API_CostType + "Create")
    Call<BaseViewModel> CostTypeCreate(
            @Body CostTypeDAO model
    );

    /**
     * Deletes one cost type by its id in the path.
     */
    @DELETE(API_CostType + "Delete/{id}")
    Call<BaseViewModel> CostTypeDelete(
            @Path("id") int id
    );

    /**
     * Listing is a POST so that CostTypeFilterDAO can travel as a body.
     */
    @POST(API_CostType + "List")
    Call<List<CostType>> CostTypeList(
            @Body CostTypeFilterDAO model
    );

    /**
     * Multipart Id and Order parts, like the other Reordering methods.
     */
    @Multipart
    @PUT(API_CostType + "Reordering")
    Call<Void> CostTypeReordering(
            @Part("Id") int Id,//--------/-BaseModel Id-/
            @Part("Order") long CostTypeOrder
    );

    /**
     * Same DAO as CostTypeCreate.
     */
    @PUT(API_CostType + "Update")
    Call<BaseViewModel> CostTypeUpdate(
            @Body CostTypeDAO model
    );

//    //endregion
//
//    //region Crash

    @PUT(API_Crash + "Create")
    Call<BaseViewModel> CrashCreate(
            @Body CrashDAO model
    );

//    //endregion
//
//    //region Geographic

    @GET(API_Geographic + "GetCountyList/{ProvinceId}")
    Call<List<County>> GeographicGetCountyList(
            @Path("ProvinceId") int ProvinceId
    );

    /**
     * Provinces are listed without arguments; counties need a ProvinceId in the path.
     */
    @GET(API_Geographic + "GetProvinceList")
    Call<List<Province>> GeographicGetProvinceList(

    );
//
//    //endregion

    @GET(API_History + "Bill")
    Call<HistoryLog> HistoryBill(
            @Query("id") int id
    );

    /**
     * Each of the six History methods sends the record id as a query parameter and parses a
     * HistoryLog, so HistoryPayBack(15) requests api/History/PayBack?id=15.
     */
    @GET(API_History + "PayBack")
    Call<HistoryLog> HistoryPayBack(
            @Query("id") int id
    );

    /**
     * Java name HistoryReceipt, path segment Reciepet.
     */
    @GET(API_History + "Reciepet")
    Call<HistoryLog> HistoryReceipt(
            @Query("id") int id
    );

    /**
     * Same id query shape as the other History calls.
     */
    @GET(API_History + "Income")
    Call<HistoryLog> HistoryIncome(
            @Query("id") int id
    );

    /**
     * Same id query shape as the other History calls.
     */
    @GET(API_History + "Invoice")
    Call<HistoryLog> HistoryInvoice(

            @Query("id") int id
    );

    /**
     * Same id query shape as the other History calls.
     */
    @GET(API_History + "Transfer")
    Call<HistoryLog> HistoryTransfer(
            @Query("id") int id
    );

    //region Income

    @PUT(API_Income + "Create")
    Call<BaseViewModel> IncomeCreate(
            @Body IncomeDAO model
    );

    /**
     * Deletes one income record by its id in the path.
     */
    @DELETE(API_Income + "Delete/{id}")
    Call<BaseViewModel> IncomeDelete(
            @Path("id") int id
    );

    /**
     * Returns one Income; IncomeList returns the same type as a list.
     */
    @GET(API_Income + "Get/{id}")
    Call<Income> IncomeGet(
            @Path("id") int id
    );

    /**
     * POST with IncomeFilterDAO; IncomePdfExport takes the same filter.
     */
    @POST(API_Income + "List")
    Call<List<Income>> IncomeList(
            @Body IncomeFilterDAO model
    );

    /**
     * Buffered PDF for the same filter as IncomeList.
     */
    @POST(API_Income + "PdfExport")
    Call<ResponseBody> IncomePdfExport(@Body IncomeFilterDAO model);

    /**
     * Same DAO as IncomeCreate.
     */
    @PUT(API_Income + "Update")
    Call<BaseViewModel> IncomeUpdate(
            @Body IncomeDAO model
    );

//    //endregion

    //region IncomeType

    @PUT(API_IncomeType + "Create")
    Call<BaseViewModel> IncomeTypeCreate(
            @Body IncomeTypeDAO model
    );

    /**
     * Deletes one income type by its id in the path.
     */
    @DELETE(API_IncomeType + "Delete/{id}")
    Call<BaseViewModel> IncomeTypeDelete(
            @Path("id") int id
    );

    /**
     * Parameterless list, unlike CostTypeList, which needs a filter body.
     */
    @GET(API_IncomeType + "List")
    Call<List<IncomeType>> IncomeTypeList(

    );

    /**
     * Multipart Id and Order, as in the other Reordering methods.
     */
    @Multipart
    @PUT(API_IncomeType + "Reordering")
    Call<Void> IncomeTypeReordering(
            @Part("Id") int Id,//--------/-BaseModel Id-/
            @Part("Order") long IncomeTypeOrder
    );

    /**
     * Same DAO as IncomeTypeCreate.
     */
    @PUT(API_IncomeType + "Update")
    Call<BaseViewModel> IncomeTypeUpdate(
            @Body IncomeTypeDAO model
    );

//    //endregion
//
//    //region Invoice

    @PUT(API_Invoice + "NewCreate")
    Call<BaseViewModel> InvoiceCreate(
            @Body InvoiceCreateDAO model
    );

    /**
     * Deletes one invoice by its id in the path.
     */
    @DELETE(API_Invoice + "Delete/{id}")
    Call<BaseViewModel> InvoiceDelete(
            @Path("id") int id
    );

    /**
     * Returns one Invoice; the list returns InvoiceList items.
     */
    @GET(API_Invoice + "Get/{id}")
    Call<Invoice> InvoiceGet(
            @Path("id") int id
    );

    /**
     * POST with InvoiceFilterDAO, the same filter the PDF export takes.
     */
    @POST(API_Invoice + "List")
    Call<List<InvoiceList>> InvoiceList(
            @Body InvoiceFilterDAO model
    );

    /**
     * Buffered PDF of the invoices the filter selects.
     */
    @POST(API_Invoice + "PdfExport")
    Call<ResponseBody> InvoicePdfExport(
            @Body InvoiceFilterDAO filter
    );


    /**
     * The attachment is addressed through its invoice id rather than an attachment id.
     */
    @DELETE(API_Invoice + "RemoveAttachment/{invoiceId}")
    Call<BaseViewModel> InvoiceRemoveAttachment(
            @Path("invoiceId") int invoiceId
    );

    /**
     * InvoiceUpdate targets the NewUpdate path, just as InvoiceCreate targets NewCreate, and both
     * send InvoiceCreateDAO.
     */
    @PUT(API_Invoice + "NewUpdate")
    Call<BaseViewModel> InvoiceUpdate(
            @Body InvoiceCreateDAO model
    );

//    //endregion
//
//    //region Receipt

    @PUT(API_Receipt + "Confirm")
    Call<BaseViewModel> ReceiptConfirm(
            @Body BaseIdModel model
    );

    /**
     * Create and ReceiptUpdate share ReceiptDAO.
     */
    @PUT(API_Receipt + "Create")
    Call<BaseViewModel> ReceiptCreate(
            @Body ReceiptDAO model
    );

    /**
     * Deletes one receipt by its id in the path.
     */
    @DELETE(API_Receipt + "Delete/{id}")
    Call<BaseViewModel> ReceiptDelete(
            @Path("id") int id
    );

    /**
     * Returns one Receipt.
     */
    @GET(API_Receipt + "Get/{id}")
    Call<Receipt> ReceiptGet(
            @Path("id") int id
    );

    /**
     * History and List take the same filter and return the same ReceiptList elements, and differ
     * only in path.
     */
    @POST(API_Receipt + "History")
    Call<List<ReceiptList>> ReceiptHistory(
            @Body ReceiptFilterDAO model
    );

    /**
     * Same filter and element type as ReceiptHistory.
     */
    @POST(API_Receipt + "List")
    Call<List<ReceiptList>> ReceiptList(
            @Body ReceiptFilterDAO model
    );

    /**
     * Paying returns a SubscriptionBuy, the same type as SubscriptionBuy and the
     * RegisterReceiptOrder calls.
     */
    @PUT(API_Receipt + "Pay")
    Call<SubscriptionBuy> ReceiptPay(
            @Body ReceiptPayDAO model
    );

    /**
     * Buffered PDF export for the ReceiptFilterDAO selection.
     */
    @POST(API_Receipt + "PdfExport")
    Call<ResponseBody> ReceiptPdfExport(
            @Body ReceiptFilterDAO filter
    );

    /**
     * Reject sends a ReceiptRejectDAO, while Confirm and UnConfirm send only a BaseIdModel.
     */
    @PUT(API_Receipt + "Reject")
    Call<BaseViewModel> ReceiptReject(
            @Body ReceiptRejectDAO model
    );

    /**
     * Sends only a BaseIdModel.
     */
    @PUT(API_Receipt + "UnConfirm")
    Call<BaseViewModel> ReceiptUnConfirm(
            @Body BaseIdModel model
    );

    /**
     * Same DAO as ReceiptCreate.
     */
    @PUT(API_Receipt + "Update")
    Call<BaseViewModel> ReceiptUpdate(
            @Body ReceiptDAO model
    );

    /**
     * Reuses ReceiptPayDAO but returns the generic BaseViewModel.
     */
    @PUT(API_Receipt + "EditOnlinePayment")
    Call<BaseViewModel> EditOnlinePayment(
            @Body ReceiptPayDAO model
    );

    /**
     * Same DAO and reply type as ReceiptPay, at its own path.
     */
    @PUT(API_Receipt + "RegisterReceiptOrder")
    Call<SubscriptionBuy> RegisterReceiptOrder(
            @Body ReceiptPayDAO model
    );

    /**
     * Same DAO and reply type as RegisterReceiptOrder, at its own path.
     */
    @PUT(API_Receipt + "RegisterReceiptOrderForA2ZTest")
    Call<SubscriptionBuy> RegisterReceiptOrderForA2ZTest(
            @Body ReceiptPayDAO model
    );

//    //endregion
//
//    //region Message
//
    @GET(API_Message + "List")
    Call<List<Message>> MessageList(
            @Query("UserId") String UserId
    );

    /**
     * The parameterless contact list lives under API_Message.
     */
    @GET(API_Message + "ContactList")
    Call<List<Contact>> MessageContactList(

    );

    /**
     * Send and Update use separate DAOs.
     */
    @PUT(API_Message + "Send")
    Call<BaseViewModel> MessageSend(
            @Body MessageSendDAO model
    );

    /**
     * Sends a MessageUpdateDAO.
     */
    @PUT(API_Message + "Update")
    Call<BaseViewModel> MessageUpdate(
            @Body MessageUpdateDAO model
    );

    /**
     * Deletes one message by its id in the path.
     */
    @DELETE(API_Message + "Delete/{id}")
    Call<BaseViewModel> MessageDelete(
            @Path("id") int id
    );
//
//    //endregion
//
//    //region Messenger

    @GET(API_Message + "MessengerContactList")
    Call<List<Contact>> MessengerContactList(

    );

    /**
     * Returns MessengerContact items, unlike MessengerContactList, which returns Contact.
     */
    @GET(API_Messenger + "ContactList")
    Call<List<MessengerContact>> MessengerFullContactList(

    );

    /**
     * Replies with MessengerEvents.SuccessModel rather than BaseViewModel, and the path has no
     * api/ prefix.
     */
    @POST(API_Notification + "Connection")
    Call<MessengerEvents.SuccessModel> Connection(
            @Body RabbitMqConnectionDAO model
    );

    /**
     * Each list element is added as its own part and null elements are skipped. An empty list
     * leaves zero parts, so OkHttp throws IllegalStateException while building the body. The
     * literal path has no prefix constant.
     */
    @Multipart
    @POST("v1/UploadDownload")
    Call<UploadDownloadModel> UploadDownload(
            @Part List<MultipartBody.Part> files
    );

    @GET("v1/UploadDownload")
    @Streaming
    Call<ResponseBody> UploadDownloadGet(
            @Query("conversationId") String conversationId,
            @Query("hashName") String hashName,
            @Query("size") String size
    );

    @GET
    @Streaming
    Call<ResponseBody> DownloadFile(
            @Url String fileUrl
    );

//    //endregion
//
//    //region PayBill

    @GET(API_PayBill + "List")
    Call<List<BuildingBill>> PayBillBills(
    );

    /**
     * Parameterless GET of bill payment history.
     */
    @GET(API_PayBill + "History")
    Call<List<BuildingBillHistory>> PayBillBillsHistory(
    );

    /**
     * Returns PayRequest, the same type as PayBillUserPayRequest.
     */
    @PUT(API_PayBill + "PayRequest")
    Call<PayRequest> PayBillPayRequest(
            @Body PayRequestDAO model
    );


    /**
     * User-scoped counterpart of PayBillBills, returning the same BuildingBill type.
     */
    @GET(API_PayBill + "UserList")
    Call<List<BuildingBill>> PayBillUserBills(
    );

    /**
     * Sends UserPayRequestDAO in place of PayRequestDAO.
     */
    @PUT(API_PayBill + "UserPayRequest")
    Call<PayRequest> PayBillUserPayRequest(
            @Body UserPayRequestDAO model
    );


    /**
     * The bill id is a long, so values above the int range still fit into the path.
     */
    @GET(API_PayBill + "UserHistory/{billId}")
    Call<List<BuildingBillHistory>> PayBillUserHistory(
            @Path("billId") long billId
    );

    /**
     * Same DAO type as PayBillUpdateUserBillTitle, but this one posts to UpdatePayBillTitle.
     */
    @PUT(API_PayBill + "UpdatePayBillTitle")
    Call<BaseViewModel> PayBillUpdatePayBillTitle(
            @Body UpdateUserBillTitleDAO updatePayBillTitleDAO
    );

    /**
     * Deletes by a long local bill id in the path.
     */
    @DELETE(API_PayBill + "DeletePayBill/{localBillId}")
    Call<BaseViewModel> PayBillDeletePayBill(
            @Path("localBillId") long localBillId
    );

    /**
     * Same body type as PayBillUpdatePayBillTitle, at the UpdateUserBillTitle path.
     */
    @PUT(API_PayBill + "UpdateUserBillTitle")
    Call<BaseViewModel> PayBillUpdateUserBillTitle(@Body UpdateUserBillTitleDAO updateUserBillTitleDAO);

    /**
     * Same long local bill id as PayBillDeletePayBill, at the DeleteUserBill path.
     */
    @DELETE(API_PayBill + "DeleteUserBill/{localBillId}")
    Call<BaseViewModel> PayBillDeleteUserBill(
            @Path("localBillId") long localBillId
    );


//    //endregion


//
//    //region Reminder

    @POST(API_Reminder + "List")
    Call<List<Reminder>> ReminderList(
            @Body PublicFilter filter
    );

    /**
     * Same filter as ReminderList, returning badge counts.
     */
    @POST(API_Reminder + "Badges")
    Call<List<Badge>> ReminderBadges(
            @Body PublicFilter filter
    );

    /**
     * Create, Preview and Update all send ReminderDAO.
     */
    @PUT(API_Reminder + "Create")
    Call<BaseViewModel> ReminderCreate(
            @Body ReminderDAO model
    );

    /**
     * Deletes one reminder by its id in the path.
     */
    @DELETE(API_Reminder + "Delete/{id}")
    Call<BaseViewModel> ReminderDelete(
            @Path("id") int id
    );

    /**
     * Previews with the same DAO as create and returns a Reminder instead of a BaseViewModel.
     */
    @POST(API_Reminder + "Preview")
    Call<Reminder> ReminderPreview(
            @Body ReminderDAO model
    );

    @PUT(API_Reminder + "ToggleDoneReminderItem/{reminderItemId}")
    Call<BaseViewModel> ReminderToggleDoneReminderItem(
            @Path("reminderItemId") int reminderItemId
    );

    /**
     * Returns ReminderItem entries for the shared PublicFilter.
     */
    @POST(API_Reminder + "Items")
    Call<List<ReminderItem>> ReminderItems(
            @Body PublicFilter filter
    );

    /**
     * Same DAO as ReminderCreate.
     */
    @PUT(API_Reminder + "Update")
    Call<BaseViewModel> ReminderUpdate(
            @Body ReminderDAO model
    );

//    //endregion
//
//    //region Transfer

    @PUT(API_Transfer + "Create")
    Call<BaseViewModel> TransferCreate(
            @Body TransferDAO model
    );

    /**
     * Deletes one transfer by its id in the path.
     */
    @DELETE(API_Transfer + "Delete/{id}")
    Call<BaseViewModel> TransferDelete(
            @Path("id") int id
    );

    /**
     * Returns one Transfer; TransferList returns the same type as a list.
     */
    @GET(API_Transfer + "Get/{id}")
    Call<Transfer> TransferGet(
            @Path("id") int id
    );

    /**
     * POST with the shared PublicFilter.
     */
    @POST(API_Transfer + "List")
    Call<List<Transfer>> TransferList(
            @Body PublicFilter filter
    );

    /**
     * Buffered PDF for the same filter type as TransferList.
     */
    @POST(API_Transfer + "PdfExport")
    Call<ResponseBody> TransferPdfExport(@Body PublicFilter filter);

    /**
     * Same DAO as TransferCreate.
     */
    @PUT(API_Transfer + "Update")
    Call<BaseViewModel> TransferUpdate(
            @Body TransferDAO model
    );

//    //endregion
//
//    //region Unit

    @GET(API_Unit + "GetChargeSetting")
    Call<ChargeSetting> UnitGetChargeSetting(

    );

    // ---جمعي---
    @PUT(API_Unit + "UpdateChargeSetting")
    Call<BaseViewModel> UnitUpdateChargeSetting(
            @Body UnitUpdateCharjeSettingDAO model
    );


    /**
     * Although grouped with the unit calls, the PaymentReaction methods go to
     * api/PaymentReaction/.
     */
    @POST(API_PaymentReaction + "CalculatePaymentPeriod")
    Call<List<CalculatePaymentPeriod>> PaymentReactionCalculatePaymentPeriod(@Body CalculatePaymentPeriodDAO calculatePaymentPeriod);

    /**
     * Parameterless GET returning BasePaymentReaction.
     */
    @GET(API_PaymentReaction + "CheckSetting")
    Call<BasePaymentReaction> PaymentReactionCheckSetting();

    /**
     * Returns the full PaymentReaction, the same type PaymentReactionUpdate sends back.
     */
    @GET(API_PaymentReaction + "Get")
    Call<PaymentReaction> PaymentReactionGet();

    /**
     * A DELETE with no arguments that still returns a BasePaymentReaction.
     */
    @DELETE(API_PaymentReaction + "DisableSetting")
    Call<BasePaymentReaction> DisableSetting();

    /**
     * Late-fee and good-reward settings share PaymentReactionSetSettingDAO and differ only in
     * path.
     */
    @PUT(API_PaymentReaction + "SetLateFeeSetting")
    Call<BasePaymentReaction> PaymentReactionSetLateFeeSetting(@Body PaymentReactionSetSettingDAO paymentReactionSetSettingDAO);

    /**
     * Same DAO as the late-fee call.
     */
    @PUT(API_PaymentReaction + "SetGoodRewardSetting")
    Call<BasePaymentReaction> PaymentReactionSetGoodRewardSetting(@Body PaymentReactionSetSettingDAO paymentReactionSetSettingDAO);

    /**
     * The period setting has its own DAO.
     */
    @PUT(API_PaymentReaction + "SetPeriodSetting")
    Call<BasePaymentReaction> PaymentReactionSetPeriodSetting(@Body PaymentReactionSetPeriodSettingDAO paymentReactionSetPeriodSettingDAO);

    /**
     * The apartment setting has its own DAO.
     */
    @PUT(API_PaymentReaction + "SetApartmentSetting")
    Call<BasePaymentReaction> PaymentReactionSetApartmentSetting(@Body PaymentReactionSetApartmentSettingDAO setApartmentSettingDAO);


    /**
     * Sends the PaymentReaction model itself as the body.
     */
    @PUT(API_PaymentReaction + "Update")
    Call<BaseViewModel> PaymentReactionUpdate(@Body PaymentReaction paymentReaction);

    /**
     * POST with a fee-calculation DAO, returning a list of fees.
     */
    @POST(API_PaymentReaction + "CalculatePaymentReactionFee")
    Call<List<PaymentReactionFee>> CalculatePaymentReactionFee(
            @Body CalculatePaymentReactionFeeDAO model
    );


    /**
     * Returns the InvitePerson result; the SMS variant below posts the same DAO.
     */
    @POST(API_Unit + "InvitePerson")
    Call<InvitePerson> UnitInvitePerson(
            @Body UnitInvitePersonDAO model
    );

    /**
     * Same body as UnitInvitePerson, but the reply is a boxed Boolean, null on an error status.
     */
    @POST(API_Unit + "InvitePersonSendSMS")
    Call<Boolean> UnitInvitePersonSendSMS(
            @Body UnitInvitePersonDAO model
    );



    /**
     * The unit number fills the path, so UnitGet(8) requests api/Unit/Get/8.
     */
    @GET(API_Unit + "Get/{unitNo}")
    Call<Unit> UnitGet(
            @Path("unitNo") int unitNo
    );

    /**
     * Create and UnitUpdatePerson both send the Person model directly instead of a DAO.
     */
    @PUT(API_Unit + "CreatePerson")
    Call<BaseViewModel> UnitCreatePerson(
            @Body Person model
    );

    /**
     * Both ints become query parameters, so UnitContacts(1, 2) requests
     * api/Unit/Contacts?RelationTypeId=1&BlockNo=2.
     */
    @GET(API_Unit + "Contacts")
    Call<List<Person>> UnitContacts(
            @Query("RelationTypeId") int RelationTypeId,
            @Query("BlockNo") int BlockNo
    );


    /**
     * Parameterless GET of the flat unit list.
     */
    @GET(API_Unit + "FlatList")
    Call<List<UnitFlatList>> UnitFlatList(

    );

    /**
     * POST with the analysis DAO, returning one aggregate.
     */
    @POST(API_Unit + "GroupAnalysisOfContacts")
    Call<GroupAnalysisOfContacts> GroupAnalysisOfContacts(
            @Body GroupAnalysisOfContactsDAO model
    );

    /**
     * Returns a single UnitAdvance wrapper, not a list, for the DAO's filter.
     */
    @POST(API_Unit + "GetList")
    Call<UnitAdvance> UnitGetList(
            @Body UnitAdvanceDAO model
    );

    /**
     * Parameterless GET of the nested unit list.
     */
    @GET(API_Unit + "NestedList")
    Call<List<UnitNestedList>> UnitNestedList(

    );

    /**
     * POST with the same DAO that UnitUpdateChargeSetting sends by PUT, so a preview and a save
     * can share one object.
     */
    @POST(API_Unit + "PreviewChargeSetting")
    Call<List<PreviewChargeSetting>> UnitPreviewChargeSetting(@Body UnitUpdateCharjeSettingDAO previewChargeSettings);

    /**
     * Returns a boxed Boolean, null on an error status.
     */
    @PUT(API_Unit + "SaveContactList")
    Call<Boolean> UnitSaveContactList(
            @Body UnitSaveContactListDAO unitSaveContactListDAO
    );

    /**
     * Returns a boxed Boolean, null on an error status.
     */
    @PUT(API_Unit + "SendSMSToPersons")
    Call<Boolean> UnitSendSMSToPersons(
            @Body SendSMSToPersonsDAO model
    );

    /**
     * Writes the unit's initial debit through its own DAO.
     */
    @PUT(API_Unit + "SetUnitInitDebit")
    Call<BaseViewModel> UnitSetUnitInitDebit(
            @Body UnitSetUnitInitDebitDAO model
    );

    // ---جمعي---
    @PUT(API_Unit + "UpdateUnitAwardLateFee")
    Call<BaseViewModel> UnitUpdateUnitAwardLateFee(
            @Body UpdateUnitAwardLateFeeDAO model
    );

    /**
     * Same Person body as UnitCreatePerson.
     */
    @PUT(API_Unit + "UpdatePerson")
    Call<BaseViewModel> UnitUpdatePerson(
            @Body Person model
    );

    /**
     * Reads initial values for the unit number in the path.
     */
    @GET(API_Unit + "GetUnitInitValue/{unitNo}")
    Call<UnitInitValue> GetUnitInitValue(
            @Path("unitNo") int unitNo
    );

    /**
     * Lists the persons of the unit number in the path.
     */
    @GET(API_Unit + "Persons/{unitNo}")
    Call<List<Person>> UnitPersons(
            @Path("unitNo") int unitNo
    );

    /**
     * Deletes one person by the person id in the path.
     */
    @DELETE(API_Unit + "DeletePerson/{personId}")
    Call<BaseViewModel> UnitDeletePerson(
            @Path("personId") int personId
    );

    /**
     * Updates a unit through UnitDAO.
     */
    @PUT(API_Unit + "Update")
    Call<BaseViewModel> UnitUpdate(
            @Body UnitDAO model
    );

//    //endregion
//
//    //region UnitHistory

    @GET(API_UnitHistory + "List")
    Call<List<UnitHistory>> UnitHistoryList(@Query("unitNo") int UnitNo);

    /**
     * Create and Update take separate DAOs, while the list reads by the unitNo query.
     */
    @PUT(API_UnitHistory + "Create")
    Call<BaseViewModel> UnitHistoryCreate(@Body UnitHistoryCreateDAO model);

    /**
     * Sends UnitHistoryUpdateDAO.
     */
    @PUT(API_UnitHistory + "Update")
    Call<BaseViewModel> UnitHistoryUpdate(@Body UnitHistoryUpdateDAO model);

    /**
     * Deletes one history entry by its id in the path.
     */
    @DELETE(API_UnitHistory + "Delete/{id}")
    Call<BaseViewModel> UnitHistoryDelete(
            @Path("id") int id
    );

//    //endregion
//
//    //region UnitPlaque

    @GET(API_UnitPlaque + "List")
    Call<List<UnitPlaque>> UnitPlaqueList(@Query("unitNo") int UnitNo);

    /**
     * Plaque create and update have separate DAOs, mirroring UnitHistory.
     */
    @PUT(API_UnitPlaque + "Create")
    Call<BaseViewModel> UnitPlaqueCreate(@Body UnitPlaqueCreateDAO model);

    /**
     * Sends UnitPlaqueUpdateDAO.
     */
    @PUT(API_UnitPlaque + "Update")
    Call<BaseViewModel> UnitPlaqueUpdate(@Body UnitPlaqueUpdateDAO model);

    /**
     * Deletes one plaque by its id in the path.
     */
    @DELETE(API_UnitPlaque + "Delete/{id}")
    Call<BaseViewModel> UnitPlaqueDelete(@Path("id") int id);

//    //endregion
//
//    //region UserProfile

    @GET(API_UserProfile + "Get")
    Call<UserProfile> UserProfileGet();

    /**
     * Replies with MessengerEvents.SuccessModel, as Connection and GenerateLoginByIdCode do.
     */
    @PUT(API_UserProfile + "ChangeFullName")
    Call<MessengerEvents.SuccessModel> UserProfileChangeFullName(
            @Body ChangeFullNameDAO model
    );

    /**
     * Sets the image through a JSON DAO rather than a multipart upload.
     */
    @PUT(API_UserProfile + "SetUserImage")
    Call<BaseViewModel> UserProfileSetUserImage(
            @Body SetUserImageDAO model
    );

    /**
     * Returns one ActiveSession object for the caller.
     */
    @GET(API_UserProfile + "GetActiveSessions")
    Call<ActiveSession> UserProfileActiveSession();

    /**
     * POST with a DAO, replying with SuccessModel.
     */
    @POST(API_UserProfile + "GenerateLoginByIdCode")
    Call<MessengerEvents.SuccessModel> GenerateLoginByIdCode(@Body GenerateLoginByIdCodeDAO generateLoginByIdCodeDAO);

    /**
     * The session id is a String path segment. Void discards any reply, and a null id throws
     * before the request is sent.
     */
    @DELETE(API_UserProfile + "RemoveActiveSessions/{sessionId}")
    Call<Void> UserProfileRemoveActiveSessions(@Path("sessionId") String sessionId);

//    //endregion
//
//    //region UserManagement

    @PUT(API_UserManagement + "Grant")
    Call<BaseViewModel> UserManagementGrant(
            @Body UserManagementGrantDAO model
    );

    /**
     * Parameterless list of managed users.
     */
    @GET(API_UserManagement + "List")
    Call<List<UserManagement>> UserManagementList();

    // DELETE with a request body needs the generic @HTTP annotation
    @HTTP(method = "DELETE", path = API_UserManagement + "Revoke", hasBody = true)
    Call<BaseViewModel> UserManagementRevoke(
            @Body UserManagementRevokeDAO model
    );

    /**
     * Parameterless GET of the available roles.
     */
    @GET(API_UserManagement + "Roles")
    Call<List<Roles>> UserManagementRoles();

    /**
     * Sets the view type through its own DAO.
     */
    @PUT(API_UserManagement + "SetUserViewType")
    Call<BaseViewModel> UserManagementSetUserViewType(
            @Body UserManagementSetUserViewTypeDAO model
    );

//    //endregion
//
//    //region FAQ

    @GET(API_FAQ + "CategoryList")
    Call<List<FAQCategory>> FAQCategoryList(

    );

    /**
     * The category id fills the path, so FAQQuestionList(4) requests api/FAQ/QuestionList/4.
     */
    @GET(API_FAQ + "QuestionList/{categoryId}")
    Call<List<FAQQuestion>> FAQQuestionList(
            @Path("categoryId") int categoryId
    );

//    //endregion


    @GET(API_Client + "IsUnderDevelopment/{version}")
    Call<IsUnderDevelopment> IsUnderDevelopment(
            @Path("version") String Version

    );

    /**
     * POST with StartDAO, returning Start.
     */
    @POST(API_Client + "Start")
    Call<Start> ClientStart(
            @Body StartDAO startDAO
    );


//region ImageGallery

    @Multipart
    @PUT(API_ImageGallery + "Upload")
    Call<Gallery> ImageGalleryUpload(
            @Part MultipartBody.Part file
    );

    /**
     * Same single unnamed part as Upload, so a null file again leaves an empty multipart body that
     * fails to build.
     */
    @Multipart
    @PUT(API_ImageGallery + "UploadPersonalImage")
    Call<Gallery> ImageGalleryUploadPersonalImage(
            @Part MultipartBody.Part file
    );

    /**
     * Uses POST where Upload and UploadPersonalImage use PUT.
     */
    @Multipart
    @POST(API_ImageGallery + "UploadFile")
    Call<Gallery> ImageGalleryUploadFile(
            @Part MultipartBody.Part file
    );

    /**
     * Sends the Gallery model itself as the body.
     */
    @PUT(API_ImageGallery + "Edit")
    Call<BaseViewModel> ImageGalleryEdit(
            @Body Gallery model
    );

    /**
     * Parameterless list of gallery items.
     */
    @GET(API_ImageGallery + "GetList")
    Call<List<Gallery>> ImageGalleryGetList(
    );

    /**
     * The reply is converted to a String by the configured converter, and the name is
     * percent-encoded into the path.
     */
    @GET(API_ImageGallery + "GetImage/{name}")
    Call<String> ImageGalleryGetImage(
            @Path("name") String name
    );

//    //endregion


//region Subscription

    @GET(API_Subscription + "History")
    Call<List<SubscriptionHistory>> SubscriptionHistory();

    /**
     * Parameterless list of available subscriptions.
     */
    @GET(API_Subscription + "List")
    Call<List<SubscriptionList>> SubscriptionList();

    /**
     * Returns SubscriptionBuy, shared with the receipt payment calls.
     */
    @PUT(API_Subscription + "Buy")
    Call<SubscriptionBuy> SubscriptionBuy(
            @Body BuyDAO buyDAO
    );

    @POST(API_Subscription + "ActivateTrial")
    Call<Void> SubscriptionActivateTrial();

    /**
     * A PUT that returns computed data (CalculateDiscount) rather than a status.
     */
    @PUT(API_Subscription + "CalculateDiscount")
    Call<CalculateDiscount> SubscriptionCalculateDiscount(
            @Body SubscriptionCalculateDiscountDAO model
    );

//    //endregion


//region SMS

    @GET(API_SMSTemplate + "GetAllKeys/{key}")
    Call<List<SMSTemplate>> SMSTemplateGetAll(
            @Path("key") String key
    );

    /**
     * GetAll takes no key, while SMSTemplateGetAll above puts its key in the path.
     */
    @GET(API_SMSTemplate + "GetAll")
    Call<List<SMSTemplate>> SMSTemplateList();

    /**
     * Void discards any reply, so success is known only from the status code.
     */
    @POST(API_SMSTemplate + "Manage")
    Call<Void> SMSTemplateManage(
            @Body SMSTemplateManageDAO model
    );

    /**
     * Parameterless GET of package purchases.
     */
    @GET(API_SMSPackage + "BuyHistory")
    Call<List<SMSPackageHistory>> SMSPackageBuyHistory();

    /**
     * Parameterless GET of package offers.
     */
    @GET(API_SMSPackage + "GetList")
    Call<List<SMSPackageList>> SMSPackageList();

    /**
     * Registers the order described by the DAO and returns BaseViewModel.
     */
    @PUT(API_SMSPackage + "RegisterSMSPackageOrder")
    Call<BaseViewModel> SMSPackageRegisterSMSPackageOrder(
            @Body RegisterSMSPackageOrderDAO model
    );

    /**
     * Parameterless GET of the sent-count summary.
     */
    @GET(API_SMSPackage + "SentSMSCount")
    Call<SentSMSCount> SMSPackageSentSMSCount();

    /**
     * POST with SMSHistoryFilterDAO.
     */
    @POST(API_SMSHistory + "List")
    Call<List<SMSHistory>> SMSHistoryList(
            @Body SMSHistoryFilterDAO filter
    );

    /**
     * Immediate and scheduled sends use separate DAOs and paths.
     */
    @PUT(API_SMSHistory + "SendSMSToUnit")
    Call<BaseViewModel> SMSHistorySendSMSToUnit(
            @Body SendSMSToUnitDAO model
    );

    /**
     * Sends SendScheduledSMSToUnitDAO.
     */
    @PUT(API_SMSHistory + "SendScheduledSMSToUnit")
    Call<BaseViewModel> SMSHistorySendScheduledSMSToUnit(
            @Body SendScheduledSMSToUnitDAO model
    );

//    //endregion


//region Support

    @PUT(API_Ticket + "Create")
    Call<BaseViewModel> TicketCreate(
            @Body TicketCreateDAO model
    );

    /**
     * Parameterless GET of tickets.
     */
    @GET(API_Ticket + "List")
    Call<List<Ticket>> TicketList();

    /**
     * Parameterless GET of support messages.
     */
    @GET(API_Support + "List")
    Call<List<Support>> SupportList();

    /**
     * Sends only a BaseIdModel.
     */
    @PUT(API_Support + "SeenMessage")
    Call<BaseViewModel> SupportSeenMessage(
            @Body BaseIdModel model
    );

    /**
     * Both parts are optional to Retrofit, since null parts are skipped, but if Text and file are
     * both null the body has zero parts and OkHttp throws IllegalStateException.
     */
    @Multipart
    @PUT(API_Support + "Send")
    Call<BaseViewModel> SupportSend(
            @Part("Text") RequestBody Text,
            @Part MultipartBody.Part file
    );

//    //endregion


//region ReportTemplate

    @POST(API_ReportTemplate + "Create")
    Call<Void> ReportTemplateCreate(
            @Body ReportTemplateDAO model
    );

    /**
     * The Java name says Delete, but the path segment is Remove; Void discards the reply.
     */
    @DELETE(API_ReportTemplate + "Remove/{id}")
    Call<Void> ReportTemplateDelete(
            @Path("id") int id
    );

    /**
     * Parameterless GET of all templates.
     */
    @GET(API_ReportTemplate + "GetAll")
    Call<List<ReportTemplate>> ReportTemplateGetAll();

    /**
     * Same DAO as ReportTemplateCreate but sent with PUT, and Void again.
     */
    @PUT(API_ReportTemplate + "Update")
    Call<Void> ReportTemplateUpdate(
            @Body ReportTemplateDAO model
    );

//    //endregion


//region RedirectionHit

    @PUT(API_RedirectionHit + "Create")
    Call<BaseViewModel> RedirectionHitCreate(
            @Body RedirectionHitCreateDAO model
    );

    /**
     * POST with the shared PublicFilter.
     */
    @POST(API_RedirectionHit + "List")
    Call<List<RedirectionHit>> RedirectionHitList(
            @Body PublicFilter filter
    );

//    //endregion


//region NotificationBadge

    @GET(API_NotificationBadge + "GetBadge")
    Call<BadgeResponse> BadgeList();

    /**
     * The entity name goes in the query string; Retrofit omits a null value, leaving a bare DELETE
     * api/NotificationBadge/RemoveBadge.
     */
    @DELETE(API_NotificationBadge + "RemoveBadge")
    Call<BaseViewModel> RemoveBadge(
            @Query("entityName") String entityName
    );

//    //endregion


    @GET("api/WeatherForecast/Test")
    Call<Object> WeatherForecast();

}
