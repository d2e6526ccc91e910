/*
 * Turns a layout resource id and an inflated root view into the matching binding object. The
 * layout id is mapped through a static SparseIntArray to a private code from 1 to 109. A switch on
 * that code then checks that the view's tag is the exact string expected for that layout before it
 * constructs the binding. Unlisted layouts give null, and a listed layout whose root has a missing
 * or wrong tag throws. Two nested holder classes, filled on first use, map tag strings back to
 * layout ids and numeric variable ids to names. The constants, sparse table, switch and tag map
 * must all list the same layouts.
 */
package com.obrinix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinix.databinding.ActivityAccountNumberWebBindingImpl;
import com.obrinix.databinding.ActivityActiveSessionBindingImpl;
import com.obrinix.databinding.ActivityApartmentDocumentBindingImpl;
import com.obrinix.databinding.ActivityApartmentDocumentCreateBindingImpl;
import com.obrinix.databinding.ActivityBillUnitSaveBindingImpl;
import com.obrinix.databinding.ActivityBlockBindingImpl;
import com.obrinix.databinding.ActivityCalendarBindingImpl;
import com.obrinix.databinding.ActivityCalendarListBindingImpl;
import com.obrinix.databinding.ActivityCalendarSaveBindingImpl;
import com.obrinix.databinding.ActivityCashTypeBindingImpl;
import com.obrinix.databinding.ActivityChargeSettingBindingImpl;
import com.obrinix.databinding.ActivityChatRepliesBindingImpl;
import com.obrinix.databinding.ActivityCommonManagementBindingImpl;
import com.obrinix.databinding.ActivityCommonManagementCreateUpdateBindingImpl;
import com.obrinix.databinding.ActivityCommonManagementDashboardBindingImpl;
import com.obrinix.databinding.ActivityCommonManagementSaveBindingImpl;
import com.obrinix.databinding.ActivityContactBindingImpl;
import com.obrinix.databinding.ActivityContactDetailBindingImpl;
import com.obrinix.databinding.ActivityContactListBindingImpl;
import com.obrinix.databinding.ActivityCostTypeBindingImpl;
import com.obrinix.databinding.ActivityCreateApartmentBindingImpl;
import com.obrinix.databinding.ActivityEditUnitBindingImpl;
import com.obrinix.databinding.ActivityFaqBindingImpl;
import com.obrinix.databinding.ActivityGuardPanelBindingImpl;
import com.obrinix.databinding.ActivityGuardUnitsBindingImpl;
import com.obrinix.databinding.ActivityImageIntentBindingImpl;
import com.obrinix.databinding.ActivityImportContactBindingImpl;
import com.obrinix.databinding.ActivityIncomeTypeBindingImpl;
import com.obrinix.databinding.ActivityInitDebitBindingImpl;
import com.obrinix.databinding.ActivityInvitationBindingImpl;
import com.obrinix.databinding.ActivityLanguageBindingImpl;
import com.obrinix.databinding.ActivityLoginBindingImpl;
import com.obrinix.databinding.ActivityLoginPublicBindingImpl;
import com.obrinix.databinding.ActivityMainBindingImpl;
import com.obrinix.databinding.ActivityManagerBuildingBillsBindingImpl;
import com.obrinix.databinding.ActivityManagerBuildingBillsHistoryBindingImpl;
import com.obrinix.databinding.ActivityManagerChatBindingImpl;
import com.obrinix.databinding.ActivityManagerChatCreateBindingImpl;
import com.obrinix.databinding.ActivityManagerCycleBindingImpl;
import com.obrinix.databinding.ActivityManagerFundBindingImpl;
import com.obrinix.databinding.ActivityManagerGroupBindingImpl;
import com.obrinix.databinding.ActivityManagerMessageAddBindingImpl;
import com.obrinix.databinding.ActivityManagerPanelBindingImpl;
import com.obrinix.databinding.ActivityManagerPayBillBindingImpl;
import com.obrinix.databinding.ActivityManagerPaymentBindingImpl;
import com.obrinix.databinding.ActivityManagerProfileBindingImpl;
import com.obrinix.databinding.ActivityManagerProfileUpdateBindingImpl;
import com.obrinix.databinding.ActivityManagerSettingBindingImpl;
import com.obrinix.databinding.ActivityManagerSmsReceiverBindingImpl;
import com.obrinix.databinding.ActivityNeighbourListBindingImpl;
import com.obrinix.databinding.ActivityNotificationBindingImpl;
import com.obrinix.databinding.ActivityOrderBindingImpl;
import com.obrinix.databinding.ActivityPaymentReactionGoodDealerBindingImpl;
import com.obrinix.databinding.ActivityPaymentReactionLateFeeBindingImpl;
import com.obrinix.databinding.ActivityPaymentReactionSettingPeriodBindingImpl;
import com.obrinix.databinding.ActivityProgressViewBindingImpl;
import com.obrinix.databinding.ActivityPublicSettingBindingImpl;
import com.obrinix.databinding.ActivityReportTemplateBindingImpl;
import com.obrinix.databinding.ActivityReportTemplateCreateBindingImpl;
import com.obrinix.databinding.ActivityResidentChatBindingImpl;
import com.obrinix.databinding.ActivityResidentConversationBindingImpl;
import com.obrinix.databinding.ActivityResidentDashboardBindingImpl;
import com.obrinix.databinding.ActivityResidentInvoiceBindingImpl;
import com.obrinix.databinding.ActivityResidentNewsBindingImpl;
import com.obrinix.databinding.ActivityResidentPollBindingImpl;
import com.obrinix.databinding.ActivityResidentReceiptHistoryBindingImpl;
import com.obrinix.databinding.ActivitySaveGroupBillBindingImpl;
import com.obrinix.databinding.ActivitySaveIncomeBindingImpl;
import com.obrinix.databinding.ActivitySaveInvoiceBindingImpl;
import com.obrinix.databinding.ActivitySaveNewsBindingImpl;
import com.obrinix.databinding.ActivitySavePollBindingImpl;
import com.obrinix.databinding.ActivitySaveReceiptBindingImpl;
import com.obrinix.databinding.ActivitySaveReceiptDisableBindingImpl;
import com.obrinix.databinding.ActivitySaveReceiptResidentBindingImpl;
import com.obrinix.databinding.ActivitySaveTransferBindingImpl;
import com.obrinix.databinding.ActivitySaveUnitHistoryBindingImpl;
import com.obrinix.databinding.ActivitySaveUnitPlaqueBindingImpl;
import com.obrinix.databinding.ActivitySettingBindingImpl;
import com.obrinix.databinding.ActivitySettingNotificationBindingImpl;
import com.obrinix.databinding.ActivitySettingPrivacySecurityBindingImpl;
import com.obrinix.databinding.ActivitySettingPublicBindingImpl;
import com.obrinix.databinding.ActivitySettingSaveAddressBindingImpl;
import com.obrinix.databinding.ActivitySharingViewBindingImpl;
import com.obrinix.databinding.ActivityObrinixMapBindingImpl;
import com.obrinix.databinding.ActivitySmsDetailPackageBindingImpl;
import com.obrinix.databinding.ActivitySmsPackageBindingImpl;
import com.obrinix.databinding.ActivitySmsTemplateBindingImpl;
import com.obrinix.databinding.ActivitySmsTemplateManageBindingImpl;
import com.obrinix.databinding.ActivitySpecialFeaturesBindingImpl;
import com.obrinix.databinding.ActivitySplashBindingImpl;
import com.obrinix.databinding.ActivitySubscriptionBindingImpl;
import com.obrinix.databinding.ActivitySupportBindingImpl;
import com.obrinix.databinding.ActivityTicketBindingImpl;
import com.obrinix.databinding.ActivityTransferManagerBindingImpl;
import com.obrinix.databinding.ActivityUnitAdvancedSearchBindingImpl;
import com.obrinix.databinding.ActivityUnitBillMessageBindingImpl;
import com.obrinix.databinding.ActivityUnitDashboardBindingImpl;
import com.obrinix.databinding.ActivityUnitDetailBindingImpl;
import com.obrinix.databinding.ActivityUnitInfoBindingImpl;
import com.obrinix.databinding.ActivityUserBillsBindingImpl;
import com.obrinix.databinding.ActivityUserBillsHistoryBindingImpl;
import com.obrinix.databinding.ActivityUserManagementBindingImpl;
import com.obrinix.databinding.ActivityUserPayBillBindingImpl;
import com.obrinix.databinding.ActivityUserProfileBindingImpl;
import com.obrinix.databinding.ActivityVerificationBindingImpl;
import com.obrinix.databinding.FragmentContactBindingImpl;
import com.obrinix.databinding.FragmentUnitHistoryBindingImpl;
import com.obrinix.databinding.FragmentUnitPlaqueBindingImpl;
import com.obrinix.databinding.LayoutSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper. It keeps no instance state, so every
 * answer comes from the static tables below and any number of instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats a code of 0 or less as an unlisted layout. A constant set to 0 would make
   * its layout unreachable and always produce null.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTNUMBERWEB = 1;

  /**
   * The codes run consecutively from 1 to 109, one per layout, and each serves both as a value in
   * INTERNAL_LAYOUT_ID_LOOKUP and as a case label. Java rejects two case labels with the same
   * value, so a duplicated code fails at compile time instead of silently shadowing a layout.
   */
  private static final int LAYOUT_ACTIVITYACTIVESESSION = 2;

  /**
   * Adding a layout takes four matching edits: a constant here, a put in the static block, a case
   * in the single-view getDataBinder and a tag entry in InnerLayoutIdLookup. Leaving out the put
   * or the case makes getDataBinder return null for that layout, and leaving out the tag entry
   * makes getLayoutId return 0 for its tag.
   */
  private static final int LAYOUT_ACTIVITYAPARTMENTDOCUMENT = 3;

  /**
   * Worked example: a view inflated from activity_apartment_document_create arrives with
   * R.layout.activity_apartment_document_create, and the sparse table turns that id into 4. Case 4
   * accepts only the tag "layout/activity_apartment_document_create_0" before it builds
   * ActivityApartmentDocumentCreateBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYAPARTMENTDOCUMENTCREATE = 4;

  private static final int LAYOUT_ACTIVITYBILLUNITSAVE = 5;

  private static final int LAYOUT_ACTIVITYBLOCK = 6;

  private static final int LAYOUT_ACTIVITYCALENDAR = 7;

  private static final int LAYOUT_ACTIVITYCALENDARLIST = 8;

  private static final int LAYOUT_ACTIVITYCALENDARSAVE = 9;

  private static final int LAYOUT_ACTIVITYCASHTYPE = 10;

  private static final int LAYOUT_ACTIVITYCHARGESETTING = 11;

  private static final int LAYOUT_ACTIVITYCHATREPLIES = 12;

  private static final int LAYOUT_ACTIVITYCOMMONMANAGEMENT = 13;

  private static final int LAYOUT_ACTIVITYCOMMONMANAGEMENTCREATEUPDATE = 14;

  private static final int LAYOUT_ACTIVITYCOMMONMANAGEMENTDASHBOARD = 15;

  private static final int LAYOUT_ACTIVITYCOMMONMANAGEMENTSAVE = 16;

  private static final int LAYOUT_ACTIVITYCONTACT = 17;

  private static final int LAYOUT_ACTIVITYCONTACTDETAIL = 18;

  private static final int LAYOUT_ACTIVITYCONTACTLIST = 19;

  private static final int LAYOUT_ACTIVITYCOSTTYPE = 20;

  private static final int LAYOUT_ACTIVITYCREATEAPARTMENT = 21;

  private static final int LAYOUT_ACTIVITYEDITUNIT = 22;

  private static final int LAYOUT_ACTIVITYFAQ = 23;

  private static final int LAYOUT_ACTIVITYGUARDPANEL = 24;

  private static final int LAYOUT_ACTIVITYGUARDUNITS = 25;

  private static final int LAYOUT_ACTIVITYIMAGEINTENT = 26;

  private static final int LAYOUT_ACTIVITYIMPORTCONTACT = 27;

  private static final int LAYOUT_ACTIVITYINCOMETYPE = 28;

  private static final int LAYOUT_ACTIVITYINITDEBIT = 29;

  private static final int LAYOUT_ACTIVITYINVITATION = 30;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 31;

  private static final int LAYOUT_ACTIVITYLOGIN = 32;

  private static final int LAYOUT_ACTIVITYLOGINPUBLIC = 33;

  /**
   * Code 34 belongs to activity_main. Its case requires the tag "layout/activity_main_0", and that
   * same string is the key getLayoutId uses to hand back R.layout.activity_main.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 34;

  private static final int LAYOUT_ACTIVITYMANAGERBUILDINGBILLS = 35;

  private static final int LAYOUT_ACTIVITYMANAGERBUILDINGBILLSHISTORY = 36;

  private static final int LAYOUT_ACTIVITYMANAGERCHAT = 37;

  private static final int LAYOUT_ACTIVITYMANAGERCHATCREATE = 38;

  private static final int LAYOUT_ACTIVITYMANAGERCYCLE = 39;

  private static final int LAYOUT_ACTIVITYMANAGERFUND = 40;

  private static final int LAYOUT_ACTIVITYMANAGERGROUP = 41;

  private static final int LAYOUT_ACTIVITYMANAGERMESSAGEADD = 42;

  private static final int LAYOUT_ACTIVITYMANAGERPANEL = 43;

  private static final int LAYOUT_ACTIVITYMANAGERPAYBILL = 44;

  private static final int LAYOUT_ACTIVITYMANAGERPAYMENT = 45;

  private static final int LAYOUT_ACTIVITYMANAGERPROFILE = 46;

  private static final int LAYOUT_ACTIVITYMANAGERPROFILEUPDATE = 47;

  private static final int LAYOUT_ACTIVITYMANAGERSETTING = 48;

  private static final int LAYOUT_ACTIVITYMANAGERSMSRECEIVER = 49;

  private static final int LAYOUT_ACTIVITYNEIGHBOURLIST = 50;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 51;

  private static final int LAYOUT_ACTIVITYORDER = 52;

  private static final int LAYOUT_ACTIVITYPAYMENTREACTIONGOODDEALER = 53;

  private static final int LAYOUT_ACTIVITYPAYMENTREACTIONLATEFEE = 54;

  private static final int LAYOUT_ACTIVITYPAYMENTREACTIONSETTINGPERIOD = 55;

  private static final int LAYOUT_ACTIVITYPROGRESSVIEW = 56;

  private static final int LAYOUT_ACTIVITYPUBLICSETTING = 57;

  private static final int LAYOUT_ACTIVITYREPORTTEMPLATE = 58;

  private static final int LAYOUT_ACTIVITYREPORTTEMPLATECREATE = 59;

  private static final int LAYOUT_ACTIVITYRESIDENTCHAT = 60;

  private static final int LAYOUT_ACTIVITYRESIDENTCONVERSATION = 61;

  private static final int LAYOUT_ACTIVITYRESIDENTDASHBOARD = 62;

  private static final int LAYOUT_ACTIVITYRESIDENTINVOICE = 63;

  private static final int LAYOUT_ACTIVITYRESIDENTNEWS = 64;

  private static final int LAYOUT_ACTIVITYRESIDENTPOLL = 65;

  private static final int LAYOUT_ACTIVITYRESIDENTRECEIPTHISTORY = 66;

  private static final int LAYOUT_ACTIVITYSAVEGROUPBILL = 67;

  private static final int LAYOUT_ACTIVITYSAVEINCOME = 68;

  private static final int LAYOUT_ACTIVITYSAVEINVOICE = 69;

  private static final int LAYOUT_ACTIVITYSAVENEWS = 70;

  private static final int LAYOUT_ACTIVITYSAVEPOLL = 71;

  private static final int LAYOUT_ACTIVITYSAVERECEIPT = 72;

  private static final int LAYOUT_ACTIVITYSAVERECEIPTDISABLE = 73;

  private static final int LAYOUT_ACTIVITYSAVERECEIPTRESIDENT = 74;

  private static final int LAYOUT_ACTIVITYSAVETRANSFER = 75;

  private static final int LAYOUT_ACTIVITYSAVEUNITHISTORY = 76;

  private static final int LAYOUT_ACTIVITYSAVEUNITPLAQUE = 77;

  private static final int LAYOUT_ACTIVITYSETTING = 78;

  private static final int LAYOUT_ACTIVITYSETTINGNOTIFICATION = 79;

  private static final int LAYOUT_ACTIVITYSETTINGPRIVACYSECURITY = 80;

  private static final int LAYOUT_ACTIVITYSETTINGPUBLIC = 81;

  private static final int LAYOUT_ACTIVITYSETTINGSAVEADDRESS = 82;

  private static final int LAYOUT_ACTIVITYSHARINGVIEW = 83;

  /**
   * Code 84 is the value the static block assigns to the map layout resource and the label of the
   * case that builds that layout's binding. The constant's name plays no part in matching, which
   * uses only the resource id and the tag string.
   */
  private static final int LAYOUT_ACTIVITYSHARJBOOKMAP = 84;

  private static final int LAYOUT_ACTIVITYSMSDETAILPACKAGE = 85;

  private static final int LAYOUT_ACTIVITYSMSPACKAGE = 86;

  private static final int LAYOUT_ACTIVITYSMSTEMPLATE = 87;

  private static final int LAYOUT_ACTIVITYSMSTEMPLATEMANAGE = 88;

  private static final int LAYOUT_ACTIVITYSPECIALFEATURES = 89;

  private static final int LAYOUT_ACTIVITYSPLASH = 90;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 91;

  private static final int LAYOUT_ACTIVITYSUPPORT = 92;

  private static final int LAYOUT_ACTIVITYTICKET = 93;

  private static final int LAYOUT_ACTIVITYTRANSFERMANAGER = 94;

  private static final int LAYOUT_ACTIVITYUNITADVANCEDSEARCH = 95;

  private static final int LAYOUT_ACTIVITYUNITBILLMESSAGE = 96;

  private static final int LAYOUT_ACTIVITYUNITDASHBOARD = 97;

  private static final int LAYOUT_ACTIVITYUNITDETAIL = 98;

  private static final int LAYOUT_ACTIVITYUNITINFO = 99;

  private static final int LAYOUT_ACTIVITYUSERBILLS = 100;

  private static final int LAYOUT_ACTIVITYUSERBILLSHISTORY = 101;

  private static final int LAYOUT_ACTIVITYUSERMANAGEMENT = 102;

  private static final int LAYOUT_ACTIVITYUSERPAYBILL = 103;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 104;

  /**
   * Code 105 is the last activity layout. The codes after it belong to fragment and search
   * layouts, which go through the same lookup and tag check with no separate branch.
   */
  private static final int LAYOUT_ACTIVITYVERIFICATION = 105;

  private static final int LAYOUT_FRAGMENTCONTACT = 106;

  private static final int LAYOUT_FRAGMENTUNITHISTORY = 107;

  private static final int LAYOUT_FRAGMENTUNITPLAQUE = 108;

  /**
   * The highest code, 109, equals the number of layouts, the initial capacity of both lookup
   * tables and the number of cases in the switch. A new layout would take 110.
   */
  private static final int LAYOUT_LAYOUTSEARCH = 109;

  /**
   * Keyed by R.layout resource id and valued by the private code above. It is filled once in the
   * static initializer and afterwards only read, by both getDataBinder overloads. The capacity of
   * 109 matches the number of puts, so the table holds them all without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(109);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each put
    // pairs one layout's resource id with the code whose case constructs that layout's binding.
    // The order of puts does not matter because SparseIntArray keeps its keys sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_number_web, LAYOUT_ACTIVITYACCOUNTNUMBERWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_session, LAYOUT_ACTIVITYACTIVESESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apartment_document, LAYOUT_ACTIVITYAPARTMENTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apartment_document_create, LAYOUT_ACTIVITYAPARTMENTDOCUMENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_unit_save, LAYOUT_ACTIVITYBILLUNITSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_block, LAYOUT_ACTIVITYBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar_list, LAYOUT_ACTIVITYCALENDARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar_save, LAYOUT_ACTIVITYCALENDARSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_type, LAYOUT_ACTIVITYCASHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_setting, LAYOUT_ACTIVITYCHARGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_replies, LAYOUT_ACTIVITYCHATREPLIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_management, LAYOUT_ACTIVITYCOMMONMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_management_create_update, LAYOUT_ACTIVITYCOMMONMANAGEMENTCREATEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_management_dashboard, LAYOUT_ACTIVITYCOMMONMANAGEMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_management_save, LAYOUT_ACTIVITYCOMMONMANAGEMENTSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_detail, LAYOUT_ACTIVITYCONTACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_list, LAYOUT_ACTIVITYCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cost_type, LAYOUT_ACTIVITYCOSTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_apartment, LAYOUT_ACTIVITYCREATEAPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_unit, LAYOUT_ACTIVITYEDITUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guard_panel, LAYOUT_ACTIVITYGUARDPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guard_units, LAYOUT_ACTIVITYGUARDUNITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_intent, LAYOUT_ACTIVITYIMAGEINTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_contact, LAYOUT_ACTIVITYIMPORTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_type, LAYOUT_ACTIVITYINCOMETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_init_debit, LAYOUT_ACTIVITYINITDEBIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation, LAYOUT_ACTIVITYINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_public, LAYOUT_ACTIVITYLOGINPUBLIC);
    // The resource id of activity_main maps to 34, the code whose case checks for
    // "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_building_bills, LAYOUT_ACTIVITYMANAGERBUILDINGBILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_building_bills_history, LAYOUT_ACTIVITYMANAGERBUILDINGBILLSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_chat, LAYOUT_ACTIVITYMANAGERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_chat_create, LAYOUT_ACTIVITYMANAGERCHATCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_cycle, LAYOUT_ACTIVITYMANAGERCYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_fund, LAYOUT_ACTIVITYMANAGERFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_group, LAYOUT_ACTIVITYMANAGERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_message_add, LAYOUT_ACTIVITYMANAGERMESSAGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_panel, LAYOUT_ACTIVITYMANAGERPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_pay_bill, LAYOUT_ACTIVITYMANAGERPAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_payment, LAYOUT_ACTIVITYMANAGERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_profile, LAYOUT_ACTIVITYMANAGERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_profile_update, LAYOUT_ACTIVITYMANAGERPROFILEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_setting, LAYOUT_ACTIVITYMANAGERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_sms_receiver, LAYOUT_ACTIVITYMANAGERSMSRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neighbour_list, LAYOUT_ACTIVITYNEIGHBOURLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_reaction_good_dealer, LAYOUT_ACTIVITYPAYMENTREACTIONGOODDEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_reaction_late_fee, LAYOUT_ACTIVITYPAYMENTREACTIONLATEFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_reaction_setting_period, LAYOUT_ACTIVITYPAYMENTREACTIONSETTINGPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_progress_view, LAYOUT_ACTIVITYPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_setting, LAYOUT_ACTIVITYPUBLICSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_template, LAYOUT_ACTIVITYREPORTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_template_create, LAYOUT_ACTIVITYREPORTTEMPLATECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resident_chat, LAYOUT_ACTIVITYRESIDENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resident_conversation, LAYOUT_ACTIVITYRESIDENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resident_dashboard, LAYOUT_ACTIVITYRESIDENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resident_invoice, LAYOUT_ACTIVITYRESIDENTINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resident_news, LAYOUT_ACTIVITYRESIDENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resident_poll, LAYOUT_ACTIVITYRESIDENTPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resident_receipt_history, LAYOUT_ACTIVITYRESIDENTRECEIPTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_group_bill, LAYOUT_ACTIVITYSAVEGROUPBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_income, LAYOUT_ACTIVITYSAVEINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_invoice, LAYOUT_ACTIVITYSAVEINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_news, LAYOUT_ACTIVITYSAVENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_poll, LAYOUT_ACTIVITYSAVEPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_receipt, LAYOUT_ACTIVITYSAVERECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_receipt_disable, LAYOUT_ACTIVITYSAVERECEIPTDISABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_receipt_resident, LAYOUT_ACTIVITYSAVERECEIPTRESIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_transfer, LAYOUT_ACTIVITYSAVETRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_unit_history, LAYOUT_ACTIVITYSAVEUNITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_unit_plaque, LAYOUT_ACTIVITYSAVEUNITPLAQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_notification, LAYOUT_ACTIVITYSETTINGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_privacy_security, LAYOUT_ACTIVITYSETTINGPRIVACYSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_public, LAYOUT_ACTIVITYSETTINGPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_save_address, LAYOUT_ACTIVITYSETTINGSAVEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sharing_view, LAYOUT_ACTIVITYSHARINGVIEW);
    // The map layout's resource id maps to 84. The resource name and the constant's name differ
    // here, but only the pairing of id and code matters for lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obrinix_map, LAYOUT_ACTIVITYSHARJBOOKMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_detail_package, LAYOUT_ACTIVITYSMSDETAILPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_package, LAYOUT_ACTIVITYSMSPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_template, LAYOUT_ACTIVITYSMSTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_template_manage, LAYOUT_ACTIVITYSMSTEMPLATEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_features, LAYOUT_ACTIVITYSPECIALFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket, LAYOUT_ACTIVITYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_manager, LAYOUT_ACTIVITYTRANSFERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_advanced_search, LAYOUT_ACTIVITYUNITADVANCEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_bill_message, LAYOUT_ACTIVITYUNITBILLMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_dashboard, LAYOUT_ACTIVITYUNITDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_detail, LAYOUT_ACTIVITYUNITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_info, LAYOUT_ACTIVITYUNITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_bills, LAYOUT_ACTIVITYUSERBILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_bills_history, LAYOUT_ACTIVITYUSERBILLSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_management, LAYOUT_ACTIVITYUSERMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_pay_bill, LAYOUT_ACTIVITYUSERPAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
    // The remaining four entries are fragment and search layouts rather than activities. They go
    // through exactly the same lookup, tag check and constructor call.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unit_history, LAYOUT_FRAGMENTUNITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unit_plaque, LAYOUT_FRAGMENTUNITPLAQUE);
    // Last of the 109 puts. Because the keys are R.layout fields, removing a layout resource makes
    // this block stop compiling, which keeps the table from holding ids that no longer exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id is translated to a code
   * first, and only a listed layout leads to reading the view's tag, so an untagged view from an
   * unlisted layout simply returns null. For a listed layout the tag must be present and must
   * equal that layout's tag string exactly, or an exception is thrown. On a match, a new binding
   * is constructed from the component and the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any id not put in the static block, so unlisted layouts get
    // code 0 and skip straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All 109 codes are positive, so this single comparison is what separates listed layouts from
    // unlisted ones.
    if(localizedLayoutId > 0) {
      // Read only after the layout is known to be listed. The tag is an Object and is later
      // compared with the literal's equals, so a tag of any non-String type never matches and ends
      // in the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // A listed layout whose root has no tag fails here with a RuntimeException before the switch
      // runs. This is separate from the IllegalArgumentException thrown when a tag is present but
      // names a different layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch holds one case for each of the 109 codes, and each case either returns or
      // throws. No case falls through to the next, and the null return below is reached only for
      // unlisted layouts.
      switch(localizedLayoutId) {
        // Every case follows one pattern: compare the expected tag string with the view's tag and
        // construct the binding on an exact match. Otherwise it throws with the layout name and
        // the received tag in the message.
        case  LAYOUT_ACTIVITYACCOUNTNUMBERWEB: {
          // Calling equals on the literal rather than on the tag keeps the comparison free of a
          // null dereference even if the earlier null check were moved. Example: the tag
          // "layout/activity_account_number_web_0" matches and builds this binding, while
          // "layout/activity_active_session_0", valid for code 2, throws here.
          if ("layout/activity_account_number_web_0".equals(tag)) {
            // A new binding object is created on every call. This class caches nothing, so two
            // calls for the same view give two distinct objects.
            return new ActivityAccountNumberWebBindingImpl(component, view);
          }
          // String concatenation puts the received tag's toString into the message. When the wrong
          // tag is another layout's tag string, the message therefore shows which layout the view
          // actually came from.
          throw new IllegalArgumentException("The tag for activity_account_number_web is invalid. Received: " + tag);
        }
        // Matching is exact, prefix and suffix included. For code 2, a bare
        // "activity_active_session" or a differently numbered suffix is rejected just like an
        // unrelated tag.
        case  LAYOUT_ACTIVITYACTIVESESSION: {
          if ("layout/activity_active_session_0".equals(tag)) {
            return new ActivityActiveSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPARTMENTDOCUMENT: {
          if ("layout/activity_apartment_document_0".equals(tag)) {
            return new ActivityApartmentDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apartment_document is invalid. Received: " + tag);
        }
        // Layouts whose names share a prefix, such as activity_apartment_document and
        // activity_apartment_document_create, are kept apart by exact equality. Neither case
        // accepts the other's tag, and each has its own code, 3 and 4.
        case  LAYOUT_ACTIVITYAPARTMENTDOCUMENTCREATE: {
          if ("layout/activity_apartment_document_create_0".equals(tag)) {
            return new ActivityApartmentDocumentCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apartment_document_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLUNITSAVE: {
          if ("layout/activity_bill_unit_save_0".equals(tag)) {
            return new ActivityBillUnitSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_unit_save is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOCK: {
          if ("layout/activity_block_0".equals(tag)) {
            return new ActivityBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALENDAR: {
          if ("layout/activity_calendar_0".equals(tag)) {
            return new ActivityCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
        }
        // activity_calendar, activity_calendar_list and activity_calendar_save hold codes 7, 8 and
        // 9. A calendar-list view carrying the plain calendar tag throws here rather than getting
        // the plain calendar binding.
        case  LAYOUT_ACTIVITYCALENDARLIST: {
          if ("layout/activity_calendar_list_0".equals(tag)) {
            return new ActivityCalendarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALENDARSAVE: {
          if ("layout/activity_calendar_save_0".equals(tag)) {
            return new ActivityCalendarSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar_save is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHTYPE: {
          if ("layout/activity_cash_type_0".equals(tag)) {
            return new ActivityCashTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARGESETTING: {
          if ("layout/activity_charge_setting_0".equals(tag)) {
            return new ActivityChargeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATREPLIES: {
          if ("layout/activity_chat_replies_0".equals(tag)) {
            return new ActivityChatRepliesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_replies is invalid. Received: " + tag);
        }
        // Codes 13 to 16 cover the four common_management layouts. Each demands its own tag, so
        // views from create_update, dashboard or save never resolve to this plain binding.
        case  LAYOUT_ACTIVITYCOMMONMANAGEMENT: {
          if ("layout/activity_common_management_0".equals(tag)) {
            return new ActivityCommonManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONMANAGEMENTCREATEUPDATE: {
          if ("layout/activity_common_management_create_update_0".equals(tag)) {
            return new ActivityCommonManagementCreateUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_management_create_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONMANAGEMENTDASHBOARD: {
          if ("layout/activity_common_management_dashboard_0".equals(tag)) {
            return new ActivityCommonManagementDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_management_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONMANAGEMENTSAVE: {
          if ("layout/activity_common_management_save_0".equals(tag)) {
            return new ActivityCommonManagementSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_management_save is invalid. Received: " + tag);
        }
        // activity_contact, code 17, is distinct from fragment_contact, code 106. The tags differ
        // in their first word, so a fragment view cannot be bound as the activity layout or the
        // reverse.
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTDETAIL: {
          if ("layout/activity_contact_detail_0".equals(tag)) {
            return new ActivityContactDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTLIST: {
          if ("layout/activity_contact_list_0".equals(tag)) {
            return new ActivityContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOSTTYPE: {
          if ("layout/activity_cost_type_0".equals(tag)) {
            return new ActivityCostTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cost_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEAPARTMENT: {
          if ("layout/activity_create_apartment_0".equals(tag)) {
            return new ActivityCreateApartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_apartment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUNIT: {
          if ("layout/activity_edit_unit_0".equals(tag)) {
            return new ActivityEditUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQ: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new ActivityFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUARDPANEL: {
          if ("layout/activity_guard_panel_0".equals(tag)) {
            return new ActivityGuardPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guard_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUARDUNITS: {
          if ("layout/activity_guard_units_0".equals(tag)) {
            return new ActivityGuardUnitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guard_units is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEINTENT: {
          if ("layout/activity_image_intent_0".equals(tag)) {
            return new ActivityImageIntentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_intent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPORTCONTACT: {
          if ("layout/activity_import_contact_0".equals(tag)) {
            return new ActivityImportContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_import_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMETYPE: {
          if ("layout/activity_income_type_0".equals(tag)) {
            return new ActivityIncomeTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINITDEBIT: {
          if ("layout/activity_init_debit_0".equals(tag)) {
            return new ActivityInitDebitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_init_debit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATION: {
          if ("layout/activity_invitation_0".equals(tag)) {
            return new ActivityInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        // activity_login and activity_login_public are separate codes, 32 and 33, with separate
        // binding classes. The tag "layout/activity_login_public_0" is rejected here.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPUBLIC: {
          if ("layout/activity_login_public_0".equals(tag)) {
            return new ActivityLoginPublicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_public is invalid. Received: " + tag);
        }
        // Code 34 requires the tag "layout/activity_main_0". That string is also the key
        // getLayoutId maps back to R.layout.activity_main, so the two directions agree.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Codes 35 and 36 split the building bills layout from its history variant. The longer
        // tag, with _history before the suffix, is not equal to this one and throws.
        case  LAYOUT_ACTIVITYMANAGERBUILDINGBILLS: {
          if ("layout/activity_manager_building_bills_0".equals(tag)) {
            return new ActivityManagerBuildingBillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_building_bills is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERBUILDINGBILLSHISTORY: {
          if ("layout/activity_manager_building_bills_history_0".equals(tag)) {
            return new ActivityManagerBuildingBillsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_building_bills_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERCHAT: {
          if ("layout/activity_manager_chat_0".equals(tag)) {
            return new ActivityManagerChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERCHATCREATE: {
          if ("layout/activity_manager_chat_create_0".equals(tag)) {
            return new ActivityManagerChatCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_chat_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERCYCLE: {
          if ("layout/activity_manager_cycle_0".equals(tag)) {
            return new ActivityManagerCycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_cycle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERFUND: {
          if ("layout/activity_manager_fund_0".equals(tag)) {
            return new ActivityManagerFundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_fund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERGROUP: {
          if ("layout/activity_manager_group_0".equals(tag)) {
            return new ActivityManagerGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERMESSAGEADD: {
          if ("layout/activity_manager_message_add_0".equals(tag)) {
            return new ActivityManagerMessageAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_message_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERPANEL: {
          if ("layout/activity_manager_panel_0".equals(tag)) {
            return new ActivityManagerPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERPAYBILL: {
          if ("layout/activity_manager_pay_bill_0".equals(tag)) {
            return new ActivityManagerPayBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_pay_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERPAYMENT: {
          if ("layout/activity_manager_payment_0".equals(tag)) {
            return new ActivityManagerPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERPROFILE: {
          if ("layout/activity_manager_profile_0".equals(tag)) {
            return new ActivityManagerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERPROFILEUPDATE: {
          if ("layout/activity_manager_profile_update_0".equals(tag)) {
            return new ActivityManagerProfileUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_profile_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERSETTING: {
          if ("layout/activity_manager_setting_0".equals(tag)) {
            return new ActivityManagerSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERSMSRECEIVER: {
          if ("layout/activity_manager_sms_receiver_0".equals(tag)) {
            return new ActivityManagerSmsReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_sms_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEIGHBOURLIST: {
          if ("layout/activity_neighbour_list_0".equals(tag)) {
            return new ActivityNeighbourListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_neighbour_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        // Codes 53, 54 and 55 cover the three payment_reaction layouts. Each has its own tag and
        // binding class, with no shared fallback between them.
        case  LAYOUT_ACTIVITYPAYMENTREACTIONGOODDEALER: {
          if ("layout/activity_payment_reaction_good_dealer_0".equals(tag)) {
            return new ActivityPaymentReactionGoodDealerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_reaction_good_dealer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTREACTIONLATEFEE: {
          if ("layout/activity_payment_reaction_late_fee_0".equals(tag)) {
            return new ActivityPaymentReactionLateFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_reaction_late_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTREACTIONSETTINGPERIOD: {
          if ("layout/activity_payment_reaction_setting_period_0".equals(tag)) {
            return new ActivityPaymentReactionSettingPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_reaction_setting_period is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROGRESSVIEW: {
          if ("layout/activity_progress_view_0".equals(tag)) {
            return new ActivityProgressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_progress_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICSETTING: {
          if ("layout/activity_public_setting_0".equals(tag)) {
            return new ActivityPublicSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTTEMPLATE: {
          if ("layout/activity_report_template_0".equals(tag)) {
            return new ActivityReportTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTTEMPLATECREATE: {
          if ("layout/activity_report_template_create_0".equals(tag)) {
            return new ActivityReportTemplateCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_template_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESIDENTCHAT: {
          if ("layout/activity_resident_chat_0".equals(tag)) {
            return new ActivityResidentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resident_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESIDENTCONVERSATION: {
          if ("layout/activity_resident_conversation_0".equals(tag)) {
            return new ActivityResidentConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resident_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESIDENTDASHBOARD: {
          if ("layout/activity_resident_dashboard_0".equals(tag)) {
            return new ActivityResidentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resident_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESIDENTINVOICE: {
          if ("layout/activity_resident_invoice_0".equals(tag)) {
            return new ActivityResidentInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resident_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESIDENTNEWS: {
          if ("layout/activity_resident_news_0".equals(tag)) {
            return new ActivityResidentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resident_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESIDENTPOLL: {
          if ("layout/activity_resident_poll_0".equals(tag)) {
            return new ActivityResidentPollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resident_poll is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESIDENTRECEIPTHISTORY: {
          if ("layout/activity_resident_receipt_history_0".equals(tag)) {
            return new ActivityResidentReceiptHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resident_receipt_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEGROUPBILL: {
          if ("layout/activity_save_group_bill_0".equals(tag)) {
            return new ActivitySaveGroupBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_group_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEINCOME: {
          if ("layout/activity_save_income_0".equals(tag)) {
            return new ActivitySaveIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEINVOICE: {
          if ("layout/activity_save_invoice_0".equals(tag)) {
            return new ActivitySaveInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVENEWS: {
          if ("layout/activity_save_news_0".equals(tag)) {
            return new ActivitySaveNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEPOLL: {
          if ("layout/activity_save_poll_0".equals(tag)) {
            return new ActivitySavePollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_poll is invalid. Received: " + tag);
        }
        // Codes 72 to 74 handle the plain, disable and resident save_receipt layouts. A view from
        // either variant reaching this case throws, since only the plain tag equals this string.
        case  LAYOUT_ACTIVITYSAVERECEIPT: {
          if ("layout/activity_save_receipt_0".equals(tag)) {
            return new ActivitySaveReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVERECEIPTDISABLE: {
          if ("layout/activity_save_receipt_disable_0".equals(tag)) {
            return new ActivitySaveReceiptDisableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_receipt_disable is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVERECEIPTRESIDENT: {
          if ("layout/activity_save_receipt_resident_0".equals(tag)) {
            return new ActivitySaveReceiptResidentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_receipt_resident is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVETRANSFER: {
          if ("layout/activity_save_transfer_0".equals(tag)) {
            return new ActivitySaveTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEUNITHISTORY: {
          if ("layout/activity_save_unit_history_0".equals(tag)) {
            return new ActivitySaveUnitHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_unit_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEUNITPLAQUE: {
          if ("layout/activity_save_unit_plaque_0".equals(tag)) {
            return new ActivitySaveUnitPlaqueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_unit_plaque is invalid. Received: " + tag);
        }
        // Codes 78 to 82 are the setting layouts. activity_setting here and
        // activity_setting_public at 81 are unrelated to activity_public_setting at 57, which has
        // its own case.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGNOTIFICATION: {
          if ("layout/activity_setting_notification_0".equals(tag)) {
            return new ActivitySettingNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPRIVACYSECURITY: {
          if ("layout/activity_setting_privacy_security_0".equals(tag)) {
            return new ActivitySettingPrivacySecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_privacy_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPUBLIC: {
          if ("layout/activity_setting_public_0".equals(tag)) {
            return new ActivitySettingPublicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_public is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSAVEADDRESS: {
          if ("layout/activity_setting_save_address_0".equals(tag)) {
            return new ActivitySettingSaveAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_save_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARINGVIEW: {
          if ("layout/activity_sharing_view_0".equals(tag)) {
            return new ActivitySharingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sharing_view is invalid. Received: " + tag);
        }
        // Code 84 reaches the map layout's case. The tag checked is derived from the layout's
        // resource name, not from the constant's name.
        case  LAYOUT_ACTIVITYSHARJBOOKMAP: {
          if ("layout/activity_obrinix_map_0".equals(tag)) {
            return new ActivityObrinixMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_obrinix_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSDETAILPACKAGE: {
          if ("layout/activity_sms_detail_package_0".equals(tag)) {
            return new ActivitySmsDetailPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_detail_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSPACKAGE: {
          if ("layout/activity_sms_package_0".equals(tag)) {
            return new ActivitySmsPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_package is invalid. Received: " + tag);
        }
        // activity_sms_template (87) and activity_sms_template_manage (88) are matched
        // independently. A template layout id arriving with the manage tag throws here, and the
        // reverse throws in case 88.
        case  LAYOUT_ACTIVITYSMSTEMPLATE: {
          if ("layout/activity_sms_template_0".equals(tag)) {
            return new ActivitySmsTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSTEMPLATEMANAGE: {
          if ("layout/activity_sms_template_manage_0".equals(tag)) {
            return new ActivitySmsTemplateManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_template_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALFEATURES: {
          if ("layout/activity_special_features_0".equals(tag)) {
            return new ActivitySpecialFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_features is invalid. Received: " + tag);
        }
        // Code 90, the splash layout, behaves like any other case.
        // getLayoutId("layout/activity_splash_0") returns R.layout.activity_splash, which this
        // method turns back into code 90.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new ActivitySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPORT: {
          if ("layout/activity_support_0".equals(tag)) {
            return new ActivitySupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKET: {
          if ("layout/activity_ticket_0".equals(tag)) {
            return new ActivityTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERMANAGER: {
          if ("layout/activity_transfer_manager_0".equals(tag)) {
            return new ActivityTransferManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITADVANCEDSEARCH: {
          if ("layout/activity_unit_advanced_search_0".equals(tag)) {
            return new ActivityUnitAdvancedSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unit_advanced_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITBILLMESSAGE: {
          if ("layout/activity_unit_bill_message_0".equals(tag)) {
            return new ActivityUnitBillMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unit_bill_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITDASHBOARD: {
          if ("layout/activity_unit_dashboard_0".equals(tag)) {
            return new ActivityUnitDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unit_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITDETAIL: {
          if ("layout/activity_unit_detail_0".equals(tag)) {
            return new ActivityUnitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITINFO: {
          if ("layout/activity_unit_info_0".equals(tag)) {
            return new ActivityUnitInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unit_info is invalid. Received: " + tag);
        }
        // Codes 100 and 101 separate activity_user_bills from its history layout, the same split
        // used for the building bills layouts at 35 and 36.
        case  LAYOUT_ACTIVITYUSERBILLS: {
          if ("layout/activity_user_bills_0".equals(tag)) {
            return new ActivityUserBillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_bills is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERBILLSHISTORY: {
          if ("layout/activity_user_bills_history_0".equals(tag)) {
            return new ActivityUserBillsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_bills_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERMANAGEMENT: {
          if ("layout/activity_user_management_0".equals(tag)) {
            return new ActivityUserManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPAYBILL: {
          if ("layout/activity_user_pay_bill_0".equals(tag)) {
            return new ActivityUserPayBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_pay_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if ("layout/activity_user_profile_0".equals(tag)) {
            return new ActivityUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        // Code 105 is the last activity layout. The cases after it serve fragment and search
        // layouts with no difference in handling.
        case  LAYOUT_ACTIVITYVERIFICATION: {
          if ("layout/activity_verification_0".equals(tag)) {
            return new ActivityVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
        }
        // Code 106, fragment_contact, builds its own binding class and will not accept the
        // activity_contact tag used by code 17.
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        // Codes 107 and 108 sit alongside the similarly named activity layouts save_unit_history
        // and save_unit_plaque at 76 and 77. Their tags and binding classes are all separate.
        case  LAYOUT_FRAGMENTUNITHISTORY: {
          if ("layout/fragment_unit_history_0".equals(tag)) {
            return new FragmentUnitHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unit_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNITPLAQUE: {
          if ("layout/fragment_unit_plaque_0".equals(tag)) {
            return new FragmentUnitPlaqueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unit_plaque is invalid. Received: " + tag);
        }
        // Code 109 is the highest. layout_search is the only entry whose name starts with neither
        // activity_ nor fragment_, and it still needs the full "layout/layout_search_0" tag.
        case  LAYOUT_LAYOUTSEARCH: {
          if ("layout/layout_search_0".equals(tag)) {
            return new LayoutSearchBindingImpl(component, view);
          }
          // Last throw of the switch. Every path through a listed code ends in a return or an
          // exception before the closing brace.
          throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table. Callers must be ready for null rather
    // than an exception in that case.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. A null or empty array yields null at
   * once. Otherwise the layout id is translated as in the single-view method, and for a listed
   * layout only the first view's tag is required to be present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is touched, so neither a null array nor a zero-length one can raise
    // an exception here.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: unlisted ids give 0 and skip to the null
    // return without any tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is consulted; tags on views[1] onward are never read.
      final Object tag = views[0].getTag();
      // An untagged first view throws for a listed layout, even though, with the switch below, no
      // binding would be returned for it anyway.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch contains no cases, so after the tag check every listed layout falls through to
      // null. None of the 109 layouts gets a binding through this overload.
      switch(localizedLayoutId) {
      }
    }
    // Single exit for this overload. Unlisted layouts end here, and so do listed ones with a
    // tagged first view, given the empty switch.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id; a null or unknown tag gives 0.
   * Example: "layout/activity_splash_0" gives R.layout.activity_splash, and passing that to
   * getDataBinder gives code 90.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is consulted means a null tag never triggers initialization of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first non-null tag loads InnerLayoutIdLookup and runs its static block, so the 109-entry
    // map is built on demand rather than when this class loads. The lookup is exact: a tag
    // differing only in case or suffix is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw a NullPointerException.
    // Because 0 is not a valid resource id, it doubles as the not-found value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric variable id to its name through InnerBrLookup: 0, 1 and 2 give "_all",
   * "toolbarTitle" and "viewModel". Any other id, negative or above 2, gives null, since
   * SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here loads InnerBrLookup and runs its static block, so the three names are
    // stored only once this method is used.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned without a null check or default, so callers passing an unknown id
    // receive null.
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one newly created instance of the data binding
   * library's base adapters mapper. The list is an ordinary ArrayList, so a caller can modify it
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static initializer fills the id-to-name table only when convertBrIdToString
   * first reads sKeys, through the standard lazy initialization of nested classes.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three entries. The array is populated in the static block and only
     * read afterwards.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is paired with "_all". The ids are consecutive, so the highest valid id is one less
      // than the entry count.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarTitle");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-layout-id map read by getLayoutId. As a separate nested class, its
   * 109 string entries are created on first use rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are exactly the tag strings that the switch in getDataBinder compares against. Values
     * are the R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP takes as keys, so a tag can be turned
     * into a layout id here and back into a binding there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(109);

    static {
      // Round trip example: "layout/activity_account_number_web_0" maps to
      // R.layout.activity_account_number_web. The sparse table turns that id into code 1, whose
      // case accepts this same tag.
      sKeys.put("layout/activity_account_number_web_0", R.layout.activity_account_number_web);
      sKeys.put("layout/activity_active_session_0", R.layout.activity_active_session);
      sKeys.put("layout/activity_apartment_document_0", R.layout.activity_apartment_document);
      sKeys.put("layout/activity_apartment_document_create_0", R.layout.activity_apartment_document_create);
      sKeys.put("layout/activity_bill_unit_save_0", R.layout.activity_bill_unit_save);
      sKeys.put("layout/activity_block_0", R.layout.activity_block);
      sKeys.put("layout/activity_calendar_0", R.layout.activity_calendar);
      sKeys.put("layout/activity_calendar_list_0", R.layout.activity_calendar_list);
      sKeys.put("layout/activity_calendar_save_0", R.layout.activity_calendar_save);
      sKeys.put("layout/activity_cash_type_0", R.layout.activity_cash_type);
      sKeys.put("layout/activity_charge_setting_0", R.layout.activity_charge_setting);
      sKeys.put("layout/activity_chat_replies_0", R.layout.activity_chat_replies);
      sKeys.put("layout/activity_common_management_0", R.layout.activity_common_management);
      sKeys.put("layout/activity_common_management_create_update_0", R.layout.activity_common_management_create_update);
      sKeys.put("layout/activity_common_management_dashboard_0", R.layout.activity_common_management_dashboard);
      sKeys.put("layout/activity_common_management_save_0", R.layout.activity_common_management_save);
      sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
      sKeys.put("layout/activity_contact_detail_0", R.layout.activity_contact_detail);
      sKeys.put("layout/activity_contact_list_0", R.layout.activity_contact_list);
      sKeys.put("layout/activity_cost_type_0", R.layout.activity_cost_type);
      sKeys.put("layout/activity_create_apartment_0", R.layout.activity_create_apartment);
      sKeys.put("layout/activity_edit_unit_0", R.layout.activity_edit_unit);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/activity_guard_panel_0", R.layout.activity_guard_panel);
      sKeys.put("layout/activity_guard_units_0", R.layout.activity_guard_units);
      sKeys.put("layout/activity_image_intent_0", R.layout.activity_image_intent);
      sKeys.put("layout/activity_import_contact_0", R.layout.activity_import_contact);
      sKeys.put("layout/activity_income_type_0", R.layout.activity_income_type);
      sKeys.put("layout/activity_init_debit_0", R.layout.activity_init_debit);
      sKeys.put("layout/activity_invitation_0", R.layout.activity_invitation);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_public_0", R.layout.activity_login_public);
      // The same activity_main tag string appears in the switch. If the two spellings ever
      // differed, getLayoutId would return an id whose binding then throws on that tag.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_manager_building_bills_0", R.layout.activity_manager_building_bills);
      sKeys.put("layout/activity_manager_building_bills_history_0", R.layout.activity_manager_building_bills_history);
      sKeys.put("layout/activity_manager_chat_0", R.layout.activity_manager_chat);
      sKeys.put("layout/activity_manager_chat_create_0", R.layout.activity_manager_chat_create);
      sKeys.put("layout/activity_manager_cycle_0", R.layout.activity_manager_cycle);
      sKeys.put("layout/activity_manager_fund_0", R.layout.activity_manager_fund);
      sKeys.put("layout/activity_manager_group_0", R.layout.activity_manager_group);
      sKeys.put("layout/activity_manager_message_add_0", R.layout.activity_manager_message_add);
      sKeys.put("layout/activity_manager_panel_0", R.layout.activity_manager_panel);
      sKeys.put("layout/activity_manager_pay_bill_0", R.layout.activity_manager_pay_bill);
      sKeys.put("layout/activity_manager_payment_0", R.layout.activity_manager_payment);
      sKeys.put("layout/activity_manager_profile_0", R.layout.activity_manager_profile);
      sKeys.put("layout/activity_manager_profile_update_0", R.layout.activity_manager_profile_update);
      sKeys.put("layout/activity_manager_setting_0", R.layout.activity_manager_setting);
      sKeys.put("layout/activity_manager_sms_receiver_0", R.layout.activity_manager_sms_receiver);
      sKeys.put("layout/activity_neighbour_list_0", R.layout.activity_neighbour_list);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_payment_reaction_good_dealer_0", R.layout.activity_payment_reaction_good_dealer);
      sKeys.put("layout/activity_payment_reaction_late_fee_0", R.layout.activity_payment_reaction_late_fee);
      sKeys.put("layout/activity_payment_reaction_setting_period_0", R.layout.activity_payment_reaction_setting_period);
      sKeys.put("layout/activity_progress_view_0", R.layout.activity_progress_view);
      sKeys.put("layout/activity_public_setting_0", R.layout.activity_public_setting);
      sKeys.put("layout/activity_report_template_0", R.layout.activity_report_template);
      sKeys.put("layout/activity_report_template_create_0", R.layout.activity_report_template_create);
      sKeys.put("layout/activity_resident_chat_0", R.layout.activity_resident_chat);
      sKeys.put("layout/activity_resident_conversation_0", R.layout.activity_resident_conversation);
      sKeys.put("layout/activity_resident_dashboard_0", R.layout.activity_resident_dashboard);
      sKeys.put("layout/activity_resident_invoice_0", R.layout.activity_resident_invoice);
      sKeys.put("layout/activity_resident_news_0", R.layout.activity_resident_news);
      sKeys.put("layout/activity_resident_poll_0", R.layout.activity_resident_poll);
      sKeys.put("layout/activity_resident_receipt_history_0", R.layout.activity_resident_receipt_history);
      sKeys.put("layout/activity_save_group_bill_0", R.layout.activity_save_group_bill);
      sKeys.put("layout/activity_save_income_0", R.layout.activity_save_income);
      sKeys.put("layout/activity_save_invoice_0", R.layout.activity_save_invoice);
      sKeys.put("layout/activity_save_news_0", R.layout.activity_save_news);
      sKeys.put("layout/activity_save_poll_0", R.layout.activity_save_poll);
      sKeys.put("layout/activity_save_receipt_0", R.layout.activity_save_receipt);
      sKeys.put("layout/activity_save_receipt_disable_0", R.layout.activity_save_receipt_disable);
      sKeys.put("layout/activity_save_receipt_resident_0", R.layout.activity_save_receipt_resident);
      sKeys.put("layout/activity_save_transfer_0", R.layout.activity_save_transfer);
      sKeys.put("layout/activity_save_unit_history_0", R.layout.activity_save_unit_history);
      sKeys.put("layout/activity_save_unit_plaque_0", R.layout.activity_save_unit_plaque);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_notification_0", R.layout.activity_setting_notification);
      sKeys.put("layout/activity_setting_privacy_security_0", R.layout.activity_setting_privacy_security);
      sKeys.put("layout/activity_setting_public_0", R.layout.activity_setting_public);
      sKeys.put("layout/activity_setting_save_address_0", R.layout.activity_setting_save_address);
      sKeys.put("layout/activity_sharing_view_0", R.layout.activity_sharing_view);
      // The map layout's tag here matches the literal in its case. The constant's differing name
      // in the outer class has no bearing on this table.
      sKeys.put("layout/activity_obrinix_map_0", R.layout.activity_obrinix_map);
      sKeys.put("layout/activity_sms_detail_package_0", R.layout.activity_sms_detail_package);
      sKeys.put("layout/activity_sms_package_0", R.layout.activity_sms_package);
      sKeys.put("layout/activity_sms_template_0", R.layout.activity_sms_template);
      sKeys.put("layout/activity_sms_template_manage_0", R.layout.activity_sms_template_manage);
      sKeys.put("layout/activity_special_features_0", R.layout.activity_special_features);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_support_0", R.layout.activity_support);
      sKeys.put("layout/activity_ticket_0", R.layout.activity_ticket);
      sKeys.put("layout/activity_transfer_manager_0", R.layout.activity_transfer_manager);
      sKeys.put("layout/activity_unit_advanced_search_0", R.layout.activity_unit_advanced_search);
      sKeys.put("layout/activity_unit_bill_message_0", R.layout.activity_unit_bill_message);
      sKeys.put("layout/activity_unit_dashboard_0", R.layout.activity_unit_dashboard);
      sKeys.put("layout/activity_unit_detail_0", R.layout.activity_unit_detail);
      sKeys.put("layout/activity_unit_info_0", R.layout.activity_unit_info);
      sKeys.put("layout/activity_user_bills_0", R.layout.activity_user_bills);
      sKeys.put("layout/activity_user_bills_history_0", R.layout.activity_user_bills_history);
      sKeys.put("layout/activity_user_management_0", R.layout.activity_user_management);
      sKeys.put("layout/activity_user_pay_bill_0", R.layout.activity_user_pay_bill);
      sKeys.put("layout/activity_user_profile_0", R.layout.activity_user_profile);
      sKeys.put("layout/activity_verification_0", R.layout.activity_verification);
      // Fragment layout tags follow the same layout/<name>_0 pattern as the activity tags. Through
      // the sparse table they resolve to codes 106 to 108.
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_unit_history_0", R.layout.fragment_unit_history);
      sKeys.put("layout/fragment_unit_plaque_0", R.layout.fragment_unit_plaque);
      // Last of the 109 entries, matching the map's initial capacity. The map is populated once
      // here and afterwards only read by getLayoutId.
      sKeys.put("layout/layout_search_0", R.layout.layout_search);
    }
  }
}
