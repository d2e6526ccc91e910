/*
 * Holds many user-related values in one mutable object built from an Android Context. Ten string
 * values (token, aptId, aptName, activeDay, activeMonth, activeYear, unitDynamicRate, expireDate,
 * currency, profileImage) are write-through. Each of their setters saves the value to
 * DataProcessor under a fixed key and also keeps it in a field. Each of their getters returns the
 * field, or reads the stored value while the field is null. Font size is loaded from storage once,
 * in the constructor. Every other field lives only in memory and starts at its Java default in
 * each new instance, and some getters supply a fallback instead of null.
 */
package com.obrinix.model;

import android.content.Context;

import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.utils.DataProcessor;
import com.obrinix.utils.Date.PersianDate;

import java.util.ArrayList;
import java.util.List;

public class UserData {
    /**
     * Kept from the constructor; the same Context is the one passed to DataProcessor.
     */
    private final Context context;
    /**
     * Backing key-value store for the write-through getters and setters, created once per UserData
     * and shared by all of them.
     */
    private final DataProcessor dataProcessor;

    private int trial;
    private boolean isNight;
    private boolean isPurchased;
    private String profileImage;
    private String currency;
    private String token;
    private java.util.Date dateFrom;
    private java.util.Date dateTo;
    private java.util.Date defaultReportDate;
    private int blockCount;
    private int cashCount;
    private int creditRemDay;
    private String expireDate;
    private String unitDynamicRate;
    private int defaultCashId;
    private CustomViewModel customViewModel;
    private String activeDay;
    private String activeMonth;
    private String activeYear;
    /**
     * This initializer is overwritten in the constructor, which applies the same 1.0f fallback
     * itself.
     */
    private float fontSize = 1.0f;
    private NotificationBadge notificationBadge;
    private int supportBadgeCount;
    private boolean hasSMSLoginLink;
    private boolean cashByLandlordTenant;
    private int progressPercent;
    private String aptName;
    private boolean bankAccountStatus;

    public boolean isPanelMustUpdate() {
        return panelMustUpdate;
    }

    public void setPanelMustUpdate(boolean panelMustUpdate) {
        this.panelMustUpdate = panelMustUpdate;
    }

    /**
     * Like the other ...MustUpdate flags, this is a plain in-memory boolean with no storage key,
     * so every new UserData starts with it false.
     */
    private boolean panelMustUpdate;

    public boolean isContactViewMustUpdate() {
        return contactViewMustUpdate;
    }

    public void setContactViewMustUpdate(boolean contactViewMustUpdate) {
        this.contactViewMustUpdate = contactViewMustUpdate;
    }

    private boolean contactViewMustUpdate;

    /**
     * dataProcessor must exist before the FontSize read below, which is why it is assigned first.
     */
    public UserData(Context context) {
        this.context = context;
        dataProcessor = new DataProcessor(context);

        fontSize = dataProcessor.getFloat("FontSize");
        // A stored value of exactly 0 falls back to 1.0f, while any other value is kept as-is. For
        // example, a stored 1.2 stays 1.2 and a stored 0 becomes 1.0; a negative value is not
        // caught.
        if (fontSize == 0)
            fontSize = 1.0f;

    }

    public boolean isNewsMustUpdate() {
        return newsMustUpdate;
    }

    public void setNewsMustUpdate(boolean newsMustUpdate) {
        this.newsMustUpdate = newsMustUpdate;
    }

    private boolean newsMustUpdate;

    public boolean isContactMustUpdate() {
        return contactMustUpdate;
    }

    public void setContactMustUpdate(boolean contactMustUpdate) {
        this.contactMustUpdate = contactMustUpdate;
    }

    private boolean contactMustUpdate;

    public boolean isPollMustUpdate() {
        return pollMustUpdate;
    }

    public void setPollMustUpdate(boolean pollMustUpdate) {
        this.pollMustUpdate = pollMustUpdate;
    }

    private boolean pollMustUpdate;

    public boolean isMessageMustUpdate() {
        return messageMustUpdate;
    }

    public void setMessageMustUpdate(boolean messageMustUpdate) {
        this.messageMustUpdate = messageMustUpdate;
    }

    private boolean messageMustUpdate;

    /**
     * Not persisted, unlike the string values below that go through dataProcessor.
     */
    public boolean isNight() {
        return isNight;
    }

    public void setNight(boolean night) {
        isNight = night;
    }

    //#region Getters & Setters

    public boolean isFa() {
        return true;
    }

    /**
     * Writes the flag under "Language" only; no field of this object changes and isFa does not
     * read that key.
     */
    public void setFa(boolean fa) {
        dataProcessor.setBool("Language", fa);
    }

    /**
     * While the field is null, every call goes back to dataProcessor because the stored value is
     * not cached. Only setToken fills the field; after that the store is no longer consulted.
     */
    public String getToken() {
        return token == null ? dataProcessor.getStr("token") : token;
    }

    public void setToken(String token) {
        // Saves to the store before updating the field, so the value is still available to a later
        // UserData built on the same store even though that instance starts with a null field.
        dataProcessor.setStr("token", token);
        this.token = token;
    }

    /**
     * Uses the same cache-or-store pattern as token, keyed "aptId".
     */
    private String aptId;

    public String getAptId() {
        return aptId == null ? dataProcessor.getStr("aptId") : aptId;
    }

    public void setAptId(String aptId) {
        dataProcessor.setStr("aptId", aptId);
        this.aptId = aptId;
    }

    public String getAptName() {
        return aptName == null ? dataProcessor.getStr("aptName") : aptName;
    }

    public void setAptName(String aptName) {
        dataProcessor.setStr("aptName", aptName);
        this.aptName = aptName;
    }

    /**
     * activeDay, activeMonth and activeYear are three independent keys, so setting one leaves the
     * other two with whatever was stored before.
     */
    public String getActiveDay() {
        return activeDay == null ? dataProcessor.getStr("activeDay") : activeDay;
    }

    public void setActiveDay(String activeDay) {
        dataProcessor.setStr("activeDay", activeDay);
        this.activeDay = activeDay;
    }

    public String getActiveMonth() {
        return activeMonth == null ? dataProcessor.getStr("activeMonth") : activeMonth;
    }

    public void setActiveMonth(String activeMonth) {
        dataProcessor.setStr("activeMonth", activeMonth);
        this.activeMonth = activeMonth;
    }

    public String getActiveYear() {
        return activeYear == null ? dataProcessor.getStr("activeYear") : activeYear;
    }

    public void setActiveYear(String activeYear) {
        dataProcessor.setStr("activeYear", activeYear);
        this.activeYear = activeYear;
    }

    /**
     * In-memory only; it has no storage key, unlike aptName above.
     */
    public boolean isBankAccountStatus() {
        return bankAccountStatus;
    }

    public void setBankAccountStatus(boolean bankAccountStatus) {
        this.bankAccountStatus = bankAccountStatus;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public void setPurchased(boolean purchased) {
        isPurchased = purchased;
    }

    public java.util.Date getDefaultReportDate() {
        // The fallback is not stored in the field, so while defaultReportDate is null each call
        // builds a new PersianDate and converts it with toDate.
        return defaultReportDate == null ? new PersianDate().toDate() : defaultReportDate;
    }

    public void setDefaultReportDate(java.util.Date defaultReportDate) {
        this.defaultReportDate = defaultReportDate;
    }

    public String getUnitDynamicRate() {
        // Stored and returned as a String; no parsing or number check is done here.
        return unitDynamicRate == null ? dataProcessor.getStr("unitDynamicRate") : unitDynamicRate;
    }

    public void setUnitDynamicRate(String unitDynamicRate) {
        dataProcessor.setStr("unitDynamicRate", unitDynamicRate);
        this.unitDynamicRate = unitDynamicRate;
    }

    public String getExpireDate() {
        // Kept as a raw String in the same cache-or-store way; any date parsing happens outside
        // this class.
        return expireDate == null ? dataProcessor.getStr("expireDate") : expireDate;
    }

    public void setExpireDate(String expireDate) {
        dataProcessor.setStr("expireDate", expireDate);
        this.expireDate = expireDate;
    }

    /**
     * Plain int with no storage key, so unlike expireDate it is lost when a new UserData is built.
     */
    public int getCreditRemDay() {
        return creditRemDay;
    }

    public void setCreditRemDay(int creditRemDay) {
        this.creditRemDay = creditRemDay;
    }

    public java.util.Date getDateFrom() {
        // Same non-caching PersianDate fallback as getDefaultReportDate. Nothing here checks that
        // dateFrom is not after dateTo.
        return dateFrom == null ? new PersianDate().toDate() : dateFrom;
    }

    public void setDateFrom(java.util.Date dateFrom) {
        this.dateFrom = dateFrom;
    }

    public java.util.Date getDateTo() {
        return dateTo == null ? new PersianDate().toDate() : dateTo;
    }

    public void setDateTo(java.util.Date dateTo) {
        this.dateTo = dateTo;
    }

    public int getBlockCount() {
        return blockCount;
    }

    public void setBlockCount(int blockCount) {
        this.blockCount = blockCount;
    }

    public int getCashCount() {
        return cashCount;
    }

    public void setCashCount(int cashCount) {
        this.cashCount = cashCount;
    }

    public String getCurrency() {
        // Keyed "currency"; a value set here survives into later instances through dataProcessor.
        return currency == null ? dataProcessor.getStr("currency") : currency;
    }

    public void setCurrency(String currency) {
        dataProcessor.setStr("currency", currency);
        this.currency = currency;
    }

    //#endregion

    public String getProfileImage() {
        // Keyed "profileImage" and follows the same cache-or-store rule as token.
        return profileImage == null ? dataProcessor.getStr("profileImage") : profileImage;
    }

    public void setProfileImage(String profileImage) {
        dataProcessor.setStr("profileImage", profileImage);
        this.profileImage = profileImage;
    }

    private boolean fundMustUpdate;

    public boolean isFundMustUpdate() {
        return fundMustUpdate;
    }

    public void setFundMustUpdate(boolean fundMustUpdate) {
        this.fundMustUpdate = fundMustUpdate;
    }

    /**
     * This field backs the isUnitHistoryMustUpdate/setUnitHistoryMustUpdate pair despite its
     * shorter name.
     */
    private boolean unitHistory;

    public boolean isUnitHistoryMustUpdate() {
        return unitHistory;
    }

    public void setUnitHistoryMustUpdate(boolean unitHistory) {
        this.unitHistory = unitHistory;
    }

    private boolean unitPlaque;

    public boolean isUnitPlaqueMustUpdate() {
        return unitPlaque;
    }

    public void setUnitPlaqueMustUpdate(boolean unitPlaque) {
        this.unitPlaque = unitPlaque;
    }

    private boolean isAdmin;

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    private boolean isPayBill;

    public boolean isPayBill() {
        return isPayBill;
    }

    public void setPayBill(boolean payBill) {
        isPayBill = payBill;
    }

    /**
     * Backs the isApartmentsRefreshWhenBack/setApartmentsRefreshWhenBack pair; the accessors use a
     * different name than the field.
     */
    private boolean apartmentIsDeleted;

    public boolean isApartmentsRefreshWhenBack() {
        return apartmentIsDeleted;
    }

    public void setApartmentsRefreshWhenBack(boolean apartmentIsDeleted) {
        this.apartmentIsDeleted = apartmentIsDeleted;
    }

    private boolean paymentViewMustUpdate;

    public boolean isPaymentViewMustUpdate() {
        return paymentViewMustUpdate;
    }

    public void setPaymentViewMustUpdate(boolean paymentViewMustUpdate) {
        this.paymentViewMustUpdate = paymentViewMustUpdate;
    }

    private boolean unitFieldFloor;

    public boolean isUnitFieldFloor() {
        return unitFieldFloor;
    }

    public void setUnitFieldFloor(boolean unitFieldFloor) {
        this.unitFieldFloor = unitFieldFloor;
    }

    private boolean unitFieldParking;

    public boolean isUnitFieldParking() {
        return unitFieldParking;
    }

    public void setUnitFieldParking(boolean unitFieldParking) {
        this.unitFieldParking = unitFieldParking;
    }

    private boolean unitFieldStore;

    public boolean isUnitFieldStore() {
        return unitFieldStore;
    }

    public void setUnitFieldStore(boolean unitFieldStore) {
        this.unitFieldStore = unitFieldStore;
    }

    private List<Apartment> apartmentList;

    /**
     * Returns the very list that was set, so changes a caller makes to it show up here. It is null
     * until setApartmentList is called.
     */
    public List<Apartment> getApartmentList() {
        return apartmentList;
    }

    public void setApartmentList(List<Apartment> apartmentList) {
        this.apartmentList = apartmentList;
    }

    private int userViewType;

    public int getUserViewType() {
        return userViewType;
    }

    public void setUserViewType(int userViewType) {
        this.userViewType = userViewType;
    }

    private boolean residentIsLeave;

    public boolean isResidentIsLeave() {
        return residentIsLeave;
    }

    public void setResidentIsLeave(boolean residentIsLeave) {
        this.residentIsLeave = residentIsLeave;
    }

    private int optionLandlordTenant;

    public int getOptionLandlordTenant() {
        return optionLandlordTenant;
    }

    public void setOptionLandlordTenant(int optionLandlordTenant) {
        this.optionLandlordTenant = optionLandlordTenant;
    }

    private int paymentLimit;

    public int getPaymentLimit() {
        return paymentLimit;
    }

    public void setPaymentLimit(int paymentLimit) {
        this.paymentLimit = paymentLimit;
    }

    private int unitRelationTypeId;

    public int getUnitRelationTypeId() {
        return unitRelationTypeId;
    }

    public void setUnitRelationTypeId(int unitRelationTypeId) {
        this.unitRelationTypeId = unitRelationTypeId;
    }

    public NotificationBadge getNotificationBadge() {
        // Created lazily with seven zero counts and then kept, so every caller after the first
        // gets the same instance and sees the others' changes.
        if (notificationBadge == null)
            notificationBadge = new NotificationBadge(0, 0, 0, 0, 0, 0, 0);
        return notificationBadge;
    }

    public void setNotificationBadge(NotificationBadge notificationBadge) {
        this.notificationBadge = notificationBadge;
    }

    /**
     * Despite the is prefix this returns the int count, not a boolean.
     */
    public int isSupportBadgeCount() {
        return supportBadgeCount;
    }

    public void setSupportBadgeCount(int supportBadgeCount) {
        this.supportBadgeCount = supportBadgeCount;
    }

    public int getProgressPercent() {
        return progressPercent;
    }

    public void setProgressPercent(int progressPercent) {
        this.progressPercent = progressPercent;
    }

    private boolean showIncome;

    public boolean isShowIncome() {
        return showIncome;
    }

    public void setShowIncome(boolean showIncome) {
        this.showIncome = showIncome;
    }

    private boolean showPayback;

    public boolean isShowPayback() {
        return showPayback;
    }

    public void setShowPayback(boolean showPayback) {
        this.showPayback = showPayback;
    }

    private boolean notifyAutoChargeBySMS;

    public boolean isNotifyAutoChargeBySMS() {
        return notifyAutoChargeBySMS;
    }

    public void setNotifyAutoChargeBySMS(boolean notifyAutoChargeBySMS) {
        this.notifyAutoChargeBySMS = notifyAutoChargeBySMS;
    }

    /**
     * No range check is applied, so any int is accepted.
     */
    private int notifySMSHour;

    public int getNotifySMSHour() {
        return notifySMSHour;
    }

    public void setNotifySMSHour(int notifySMSHour) {
        this.notifySMSHour = notifySMSHour;
    }

    private boolean addPaybackTabIsNew;

    public boolean isAddPaybackTabIsNew() {
        return addPaybackTabIsNew;
    }

    public void setAddPaybackTabIsNew(boolean addPaybackTabIsNew) {
        this.addPaybackTabIsNew = addPaybackTabIsNew;
    }

    private boolean addIncomeTabIsNew;

    public boolean isAddIncomeTabIsNew() {
        return addIncomeTabIsNew;
    }

    public void setAddIncomeTabIsNew(boolean addIncomeTabIsNew) {
        this.addIncomeTabIsNew = addIncomeTabIsNew;
    }

    private boolean showSettlingPanel;

    public boolean isShowSettlingPanel() {
        return showSettlingPanel;
    }

    public void setShowSettlingPanel(boolean showSettlingPanel) {
        this.showSettlingPanel = showSettlingPanel;
    }

    private boolean isDefaultChargeSet;

    public boolean isDefaultChargeSet() {
        return isDefaultChargeSet;
    }

    public void setDefaultChargeSet(boolean defaultChargeSet) {
        isDefaultChargeSet = defaultChargeSet;
    }

    private boolean reminderMustUpdate;

    public boolean isReminderMustUpdate() {
        return reminderMustUpdate;
    }

    public void setReminderMustUpdate(boolean reminderMustUpdate) {
        this.reminderMustUpdate = reminderMustUpdate;
    }

    /**
     * Latitude and longitude default to 0.0 until set, and neither setter checks the range.
     */
    private double latitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    private double longitude;

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isCashByLandlordTenant() {
        return cashByLandlordTenant;
    }

    public void setCashByLandlordTenant(boolean cashByLandlordTenant) {
        this.cashByLandlordTenant = cashByLandlordTenant;
    }

    public boolean isHasSMSLoginLink() {
        return hasSMSLoginLink;
    }

    public void setHasSMSLoginLink(boolean hasSMSLoginLink) {
        this.hasSMSLoginLink = hasSMSLoginLink;
    }

    /**
     * Reads and writes the defaultCashId field under the shorter DefaultId name.
     */
    public int getDefaultId() {
        return defaultCashId;
    }

    public void setDefaultId(int defaultCashId) {
        this.defaultCashId = defaultCashId;
    }

    private boolean billPaymentServiceMode;

    public boolean isBillPaymentServiceMode() {
        return billPaymentServiceMode;
    }

    public void setBillPaymentServiceMode(boolean billPaymentServiceMode) {
        this.billPaymentServiceMode = billPaymentServiceMode;
    }

    private int planId;

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public CustomViewModel getCustomViewModel() {
        return customViewModel;
    }

    public void setCustomViewModel(CustomViewModel customViewModel) {
        this.customViewModel = customViewModel;
    }

    public void setTextSize(float size) {
        // Changes only the in-memory value; nothing here writes "FontSize" back, so a new UserData
        // reloads whatever is stored.
        this.fontSize = size;
    }

    public float getTextSize() {
        return fontSize;
    }

    private boolean isAddNewConversation;

    public boolean isAddNewConversation() {
        return isAddNewConversation;
    }

    public void setAddNewConversation(boolean addNewConversation) {
        isAddNewConversation = addNewConversation;
    }

    private String managerUserId;

    public String getManagerUserId() {
        // Returns "" instead of null, so callers can compare or concatenate without a null check;
        // getMyUserId below does the same.
        return managerUserId == null ? "" : managerUserId;
    }

    public void setManagerUserId(String managerUserId) {
        this.managerUserId = managerUserId;
    }

    private String myUserId;

    public String getMyUserId() {
        return myUserId == null ? "" : myUserId;
    }

    public void setMyUserId(String myUserId) {
        this.myUserId = myUserId;
    }

    public int getTrial() {
        return trial;
    }

    public void setTrial(int trial) {
        this.trial = trial;
    }

    private boolean fontSizeIsChange;

    public boolean isFontSizeIsChange() {
        return fontSizeIsChange;
    }

    public void setFontSizeIsChange(boolean fontSizeIsChange) {
        this.fontSizeIsChange = fontSizeIsChange;
    }

    /**
     * Plain in-memory field, separate from token, which is persisted through dataProcessor.
     */
    private String systemToken;

    public String getSystemToken() {
        return systemToken;
    }

    public void setSystemToken(String systemToken) {
        this.systemToken = systemToken;
    }

    private long lastBillId;

    public long getLastBillId() {
        return lastBillId;
    }

    public void setLastBillId(long lastBillId) {
        this.lastBillId = lastBillId;
    }

    private List<String> networkLogs;

    public List<String> getNetworkLogs() {
        // Created lazily and kept, and the live list is returned, so entries a caller appends stay
        // in this object. After setNetworkLogs(null), the next call starts a new empty list.
        if (networkLogs == null)
            networkLogs = new ArrayList<>();
        return networkLogs;
    }

    public void setNetworkLogs(List<String> networkLogs) {
        this.networkLogs = networkLogs;
    }

    /**
     * isGuard and isResident are independent flags; nothing here stops both from being true at
     * once.
     */
    private boolean isGuard;

    public boolean isGuard() {
        return isGuard;
    }

    public void setGuard(boolean guard) {
        isGuard = guard;
    }

    private boolean isResident;

    public boolean isResident() {
        return isResident;
    }

    public void setResident(boolean resident) {
        isResident = resident;
    }

}
