/*
 * Holds one account and unit snapshot as a flat set of fields and carries it between Android
 * components as a Parcelable. Instances are filled through one of three constructors or the
 * setters. `writeToParcel` flattens every field into a Parcel in a fixed order. The protected
 * Parcel constructor (reached through `CREATOR`) and `readFromParcel` read the fields back in that
 * same order. The write order is therefore the wire format: these three methods must list the same
 * fields, in the same positions, with matching read and write calls.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Info implements Parcelable {
    /**
     * primaryId, tableId and guid are set by neither value-taking constructor, so they stay 0 or
     * null unless a setter or a Parcel read fills them.
     */
    private int   primaryId;
    private String tableId;
    private String guid;
    /**
     * name is the only field whose getter turns null into an empty string; every other String
     * getter returns null as stored.
     */
    private String name;
    private String fullName;
    private int scaleTypeId;
    private int usageTypeId;
    private String unitPlaque;
    private String residentName;
    private String roleTitle;
    private String profileImageName;
    private int panelType;
    private int residentViewType;
    private int blockCount;
    private int cashCount;
    /**
     * expireDate and expireDateTime are kept side by side with no conversion between them, so a
     * caller that changes one has to set the other itself; currentDate and defaultReportDate pairs
     * work the same way.
     */
    private String expireDate;
    private Date expireDateTime;
    /**
     * isPurchased and the other Boolean wrapper fields can hold null, and their getters return it
     * unchanged, so unboxing the result straight into a boolean throws a NullPointerException when
     * the value was never set.
     */
    private Boolean isPurchased;
    private int creditRemDay;
    private Boolean bankAccountStatus;
    private int unitCount;
    private String currentDate;
    private Date currentDateTime;
    private String defaultReportDate;
    private Date defaultReportDateTime;
    private String unitDynamicRateName;
    /**
     * Both amounts are longs and travel through the Parcel as 64-bit values, so they keep values
     * beyond the int range.
     */
    private long totalCashAmount;
    private long totalUnitDebitAmount;
    private Boolean unitFieldStore;
    private Boolean unitFieldFloor;
    private Boolean unitFieldParking;
    private Boolean billPaymentServiceMode;
    private int optionLandlordTenant;
    private int unitRelationTypeId;
    private String unitRelationTypeName;
    private int paymentLimit;
    private int unitNo;
    private int progressPercent;
    /**
     * claims is null after the default or four-argument constructor until setClaims is called, but
     * is always a non-null list after any Parcel read.
     */
    private List<Integer> claims;
    private int notificationBadgeCount;
    /**
     * Nested Parcelable, written with writeParcelable and read back with NotificationBadge's class
     * loader; it may be null.
     */
    private NotificationBadge notificationBadgeSeparatedCount;
    /**
     * Plain boolean flags default to false and are parcelled as single bytes, unlike the nullable
     * Boolean fields above.
     */
    private boolean showIncome;
    private boolean showPayback;
    private boolean notifyAutoChargeBySMS;
    private boolean showSettlingPanel;
    private boolean isDefaultChargeSet;
    private int notifySMSHour;
    private double latitude;
    private double longitude;
    private boolean cashByLandlordTenant;
    private boolean hasSMSLoginLink;

    /**
     * planId, trial and managerUserId are the last three fields written to and read from the
     * Parcel, in the order planId, trial, managerUserId.
     */
    private int planId;
    private int trial;
    private String managerUserId;

    /**
     * Sets every field except primaryId, tableId and guid. The parameter order does not follow the
     * field order: unitNo comes before paymentLimit, and planId, managerUserId, trial end the
     * list. Because unitNo and paymentLimit are both int, swapping those two arguments still
     * compiles. For example, passing (…, 5, 200, …) meant as paymentLimit 5 and unitNo 200 stores
     * unitNo = 5 and paymentLimit = 200.
     */
    public Info(String name, String fullName, int scaleTypeId, int usageTypeId, String unitPlaque, String residentName, String roleTitle, String profileImageName, int panelType, int residentViewType, int blockCount, int cashCount, String expireDate, Date expireDateTime, Boolean isPurchased, int creditRemDay, Boolean bankAccountStatus, int unitCount, String currentDate, Date currentDateTime, String defaultReportDate, Date defaultReportDateTime, String unitDynamicRateName, long totalCashAmount, long totalUnitDebitAmount, Boolean unitFieldStore, Boolean unitFieldFloor, Boolean unitFieldParking, Boolean billPaymentServiceMode, int optionLandlordTenant, int unitRelationTypeId, String unitRelationTypeName, int unitNo, int paymentLimit, int progressPercent, List<Integer> claims, int notificationBadgeCount, NotificationBadge notificationBadgeSeparatedCount, boolean showIncome, boolean showPayback, boolean notifyAutoChargeBySMS, boolean ShowSettlingPanel, boolean isDefaultChargeSet, int notifySMSHour, double latitude, double longitude, boolean cashByLandlordTenant, boolean hasSMSLoginLink, int planId, String managerUserId, int trial) {
        this.name                           = name;
        this.fullName                       = fullName;
        this.scaleTypeId                    = scaleTypeId;
        this.usageTypeId                    = usageTypeId;
        this.unitPlaque                     = unitPlaque;
        this.residentName                   = residentName;
        this.roleTitle                      = roleTitle;
        this.profileImageName               = profileImageName;
        this.panelType                      = panelType;
        this.residentViewType               = residentViewType;
        this.blockCount                     = blockCount;
        this.cashCount                      = cashCount;
        this.expireDate                     = expireDate;
        this.expireDateTime                 = expireDateTime;
        this.isPurchased                    = isPurchased;
        this.creditRemDay                   = creditRemDay;
        this.bankAccountStatus              = bankAccountStatus;
        this.unitCount                      = unitCount;
        this.currentDate                    = currentDate;
        this.currentDateTime                = currentDateTime;
        this.defaultReportDate              = defaultReportDate;
        this.defaultReportDateTime          = defaultReportDateTime;
        this.unitDynamicRateName            = unitDynamicRateName;
        this.totalCashAmount                = totalCashAmount;
        this.totalUnitDebitAmount           = totalUnitDebitAmount;
        this.unitFieldStore                 = unitFieldStore;
        this.unitFieldFloor                 = unitFieldFloor;
        this.unitFieldParking               = unitFieldParking;
        this.billPaymentServiceMode         = billPaymentServiceMode;
        this.optionLandlordTenant           = optionLandlordTenant;
        this.unitRelationTypeId             = unitRelationTypeId;
        this.unitRelationTypeName           = unitRelationTypeName;
        this.paymentLimit                   = paymentLimit;
        this.unitNo                         = unitNo;
        this.progressPercent                = progressPercent;
        // Stores the caller's list itself, so later changes the caller makes to that list show up
        // here.
        this.claims                         = claims;
        this.notificationBadgeCount         = notificationBadgeCount;
        this.notificationBadgeSeparatedCount = notificationBadgeSeparatedCount;
        this.showIncome                     = showIncome;
        this.showPayback                    = showPayback;
        this.notifyAutoChargeBySMS          = notifyAutoChargeBySMS;
        // The parameter is spelled ShowSettlingPanel with a capital S, so the explicit this.
        // prefix is not what separates it from the field here.
        this.showSettlingPanel              = ShowSettlingPanel;
        this.isDefaultChargeSet             = isDefaultChargeSet;
        this.notifySMSHour                  = notifySMSHour;
        this.latitude                       = latitude;
        this.longitude                      = longitude;
        this.cashByLandlordTenant           = cashByLandlordTenant;
        this.hasSMSLoginLink                = hasSMSLoginLink;
        this.planId                         = planId;
        this.trial                          = trial;
        this.managerUserId                  = managerUserId;
    }

    /**
     * Short form that fills only fullName, profileImageName, scaleTypeId and expireDateTime. Every
     * other field keeps its Java default: 0, false, or null, including the Boolean wrappers and
     * claims.
     */
    public Info( String fullName, String profileImageName, int scaleTypeId, Date expireDateTime ) {
        this.fullName           = fullName;
        this.profileImageName   = profileImageName;
        this.scaleTypeId        = scaleTypeId;
        this.expireDateTime     = expireDateTime;
    }

    /**
     * Leaves every field at its default and is used when the values will be supplied through
     * setters or readFromParcel.
     */
    public Info() {

    }

    public int getPrimaryId() {
        return this.primaryId;
    }

    public void setPrimaryId(int primaryId) {
        this.primaryId = primaryId;
    }

    public String getTableId() {
        return this.tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getGuid() {
        return this.guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getName() {
        // Callers can rely on a non-null result here, for example an unset name yields "" and not
        // null.
        return this.name == null ? "" : this.name;
    }

    public void setName( String name ) {
        this.name = name;
    }

    public String getFullName() {
        return this.fullName;
    }

    public void setFullName( String fullName ) {
        this.fullName = fullName;
    }

    public int getScaleTypeId() {
        return this.scaleTypeId;
    }

    public void setScaleTypeId( int scaleTypeId ) {
        this.scaleTypeId = scaleTypeId;
    }

    public int getUsageTypeId() {
        return this.usageTypeId;
    }

    public void setUsageTypeId( int usageTypeId ) {
        this.usageTypeId = usageTypeId;
    }

    public String getUnitPlaque() {
        return this.unitPlaque;
    }

    public void setUnitPlaque( String unitPlaque ) {
        this.unitPlaque = unitPlaque;
    }

    public String getResidentName() {
        return this.residentName;
    }

    public void setResidentName( String residentName ) {
        this.residentName = residentName;
    }

    public String getRoleTitle() {
        return this.roleTitle;
    }

    public void setRoleTitle( String roleTitle ) {
        this.roleTitle = roleTitle;
    }

    public String getProfileImageName() {
        return this.profileImageName;
    }

    public void setProfileImageName( String profileImageName ) {
        this.profileImageName = profileImageName;
    }

    public int getPanelType() {
        return this.panelType;
    }

    public void setPanelType( int panelType ) {
        this.panelType = panelType;
    }

    public int getResidentViewType() {
        return this.residentViewType;
    }

    public void setResidentViewType( int residentViewType ) {
        this.residentViewType = residentViewType;
    }

    public int getBlockCount() {
        return this.blockCount;
    }

    public void setBlockCount( int blockCount ) {
        this.blockCount = blockCount;
    }

    public int getCashCount() {
        return this.cashCount;
    }

    public void setCashCount( int cashCount ) {
        this.cashCount = cashCount;
    }

    public String getExpireDate() {
        return this.expireDate;
    }

    public void setExpireDate( String expireDate ) {
        this.expireDate = expireDate;
    }

    public Date getExpireDateTime() {
        return this.expireDateTime;
    }

    public void setExpireDateTime( Date expireDateTime ) {
        this.expireDateTime = expireDateTime;
    }

    /**
     * May return null as well as true or false, because isPurchased is a wrapper.
     */
    public Boolean getPurchased() {
        return this.isPurchased;
    }

    public void setPurchased( Boolean purchased ) {
        this.isPurchased = purchased;
    }

    public int getCreditRemDay() {
        return this.creditRemDay;
    }

    public void setCreditRemDay( int creditRemDay ) {
        this.creditRemDay = creditRemDay;
    }

    public Boolean getBankAccountStatus() {
        return this.bankAccountStatus;
    }

    public void setBankAccountStatus( Boolean bankAccountStatus ) {
        this.bankAccountStatus = bankAccountStatus;
    }

    public int getUnitCount() {
        return this.unitCount;
    }

    public void setUnitCount( int unitCount ) {
        this.unitCount = unitCount;
    }

    public String getCurrentDate() {
        return this.currentDate;
    }

    public void setCurrentDate( String currentDate ) {
        this.currentDate = currentDate;
    }

    public Date getCurrentDateTime() {
        return this.currentDateTime;
    }

    public void setCurrentDateTime( Date currentDateTime ) {
        this.currentDateTime = currentDateTime;
    }

    public String getDefaultReportDate() {
        return this.defaultReportDate;
    }

    public void setDefaultReportDate( String defaultReportDate ) {
        this.defaultReportDate = defaultReportDate;
    }

    public Date getDefaultReportDateTime() {
        return this.defaultReportDateTime;
    }

    public void setDefaultReportDateTime( Date defaultReportDateTime ) {
        this.defaultReportDateTime = defaultReportDateTime;
    }

    public String getUnitDynamicRateName() {
        return this.unitDynamicRateName;
    }

    public void setUnitDynamicRateName( String unitDynamicRateName ) {
        this.unitDynamicRateName = unitDynamicRateName;
    }

    public long getTotalCashAmount() {
        return this.totalCashAmount;
    }

    public void setTotalCashAmount( long totalCashAmount ) {
        this.totalCashAmount = totalCashAmount;
    }

    public long getTotalUnitDebitAmount() {
        return this.totalUnitDebitAmount;
    }

    public void setTotalUnitDebitAmount( long totalUnitDebitAmount ) {
        this.totalUnitDebitAmount = totalUnitDebitAmount;
    }

    public Boolean getUnitFieldStore() {
        return this.unitFieldStore;
    }

    public void setUnitFieldStore( Boolean unitFieldStore ) {
        this.unitFieldStore = unitFieldStore;
    }

    public Boolean getUnitFieldFloor() {
        return this.unitFieldFloor;
    }

    public void setUnitFieldFloor( Boolean unitFieldFloor ) {
        this.unitFieldFloor = unitFieldFloor;
    }

    public Boolean getUnitFieldParking() {
        return this.unitFieldParking;
    }

    public void setUnitFieldParking( Boolean unitFieldParking ) {
        this.unitFieldParking = unitFieldParking;
    }

    public int getOptionLandlordTenant() {
        return this.optionLandlordTenant;
    }

    public void setOptionLandlordTenant( int optionLandlordTenant ) {
        this.optionLandlordTenant = optionLandlordTenant;
    }

    public int getUnitRelationTypeId() {
        return this.unitRelationTypeId;
    }

    public void setUnitRelationTypeId( int unitRelationTypeId ) {
        this.unitRelationTypeId = unitRelationTypeId;
    }

    public String getUnitRelationTypeName() {
        return this.unitRelationTypeName;
    }

    public void setUnitRelationTypeName( String unitRelationTypeName ) {
        this.unitRelationTypeName = unitRelationTypeName;
    }

    public int getPaymentLimit() {
        return this.paymentLimit;
    }

    public void setPaymentLimit( int paymentLimit ) {
        this.paymentLimit = paymentLimit;
    }

    public List<Integer> getClaims() {
        return this.claims;
    }

    public void setClaims( List<Integer> claims ) {
        // Keeps the given reference, with no copy taken, so the list is shared with the caller.
        this.claims = claims;
    }

    public Boolean getBillPaymentServiceMode() {
        return this.billPaymentServiceMode;
    }

    public void setBillPaymentServiceMode( Boolean billPaymentServiceMode ) {
        this.billPaymentServiceMode = billPaymentServiceMode;
    }

    public int getUnitNo() {
        return this.unitNo;
    }

    public void setUnitNo( int unitNo ) {
        this.unitNo = unitNo;
    }

    public int getProgressPercent() {
        return this.progressPercent;
    }

    public void setProgressPercent( int progressPercent ) {
        this.progressPercent = progressPercent;
    }

    public int getNotificationBadgeCount() {
        return this.notificationBadgeCount;
    }

    public void setNotificationBadgeCount( int notificationBadgeCount ) {
        this.notificationBadgeCount = notificationBadgeCount;
    }

    public NotificationBadge getNotificationBadgeSeparatedCount() {
        return this.notificationBadgeSeparatedCount;
    }

    public void setNotificationBadgeSeparatedCount( NotificationBadge notificationBadgeSeparatedCount ) {
        this.notificationBadgeSeparatedCount = notificationBadgeSeparatedCount;
    }

    public boolean isShowIncome() {
        return this.showIncome;
    }

    public void setShowIncome( boolean showIncome ) {
        this.showIncome = showIncome;
    }

    public boolean isShowPayback() {
        return this.showPayback;
    }

    public void setShowPayback( boolean showPayback ) {
        this.showPayback = showPayback;
    }

    public boolean isNotifyAutoChargeBySMS() {
        return this.notifyAutoChargeBySMS;
    }

    public void setNotifyAutoChargeBySMS( boolean notifyAutoChargeBySMS ) {
        this.notifyAutoChargeBySMS = notifyAutoChargeBySMS;
    }

    public int getNotifySMSHour() {
        return this.notifySMSHour;
    }

    public void setNotifySMSHour( int notifySMSHour ) {
        this.notifySMSHour = notifySMSHour;
    }

    public boolean isShowSettlingPanel() {
        return this.showSettlingPanel;
    }

    public void setShowSettlingPanel( boolean showSettlingPanel ) {
        this.showSettlingPanel = showSettlingPanel;
    }

    /**
     * Getter and setter drop the "is" of the field name: the getter is isDefaultChargeSet and the
     * setter is setDefaultChargeSet.
     */
    public boolean isDefaultChargeSet() {
        return this.isDefaultChargeSet;
    }

    public void setDefaultChargeSet( boolean defaultChargeSet ) {
        this.isDefaultChargeSet = defaultChargeSet;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude( double latitude ) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude( double longitude ) {
        this.longitude = longitude;
    }

    public boolean isCashByLandlordTenant() {
        return this.cashByLandlordTenant;
    }

    public void setCashByLandlordTenant( boolean cashByLandlordTenant ) {
        this.cashByLandlordTenant = cashByLandlordTenant;
    }

    public boolean isHasSMSLoginLink() {
        return this.hasSMSLoginLink;
    }

    public void setHasSMSLoginLink( boolean hasSMSLoginLink ) {
        this.hasSMSLoginLink = hasSMSLoginLink;
    }

    public int getPlanId() {
        return this.planId;
    }

    public void setPlanId( int planId ) {
        this.planId = planId;
    }

    public int getTrial() {
        return this.trial;
    }

    public void setTrial( int trial ) {
        this.trial = trial;
    }


    /**
     * Writes the Parcel layout field by field. The two readers below depend on exactly this order
     * and these call types, so any added, removed or reordered field must change all three methods
     * at the same position. Otherwise every later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.primaryId);
        dest.writeString(this.tableId);
        dest.writeString(this.guid);
        dest.writeString(this.name);
        dest.writeString(this.fullName);
        dest.writeInt(this.scaleTypeId);
        dest.writeInt(this.usageTypeId);
        dest.writeString(this.unitPlaque);
        dest.writeString(this.residentName);
        dest.writeString(this.roleTitle);
        dest.writeString(this.profileImageName);
        dest.writeInt(this.panelType);
        dest.writeInt(this.residentViewType);
        dest.writeInt(this.blockCount);
        dest.writeInt(this.cashCount);
        dest.writeString(this.expireDate);
        // A null Date is encoded as -1 milliseconds, so a Date whose getTime() is exactly -1 also
        // reads back as null.
        dest.writeLong(this.expireDateTime != null ? this.expireDateTime.getTime() : -1);
        // writeValue records a type tag along with the value, which lets a null Boolean survive
        // the round trip distinct from false.
        dest.writeValue(this.isPurchased);
        dest.writeInt(this.creditRemDay);
        dest.writeValue(this.bankAccountStatus);
        dest.writeInt(this.unitCount);
        dest.writeString(this.currentDate);
        dest.writeLong(this.currentDateTime != null ? this.currentDateTime.getTime() : -1);
        dest.writeString(this.defaultReportDate);
        dest.writeLong(this.defaultReportDateTime != null ? this.defaultReportDateTime.getTime() : -1);
        dest.writeString(this.unitDynamicRateName);
        dest.writeLong(this.totalCashAmount);
        dest.writeLong(this.totalUnitDebitAmount);
        dest.writeValue(this.unitFieldStore);
        dest.writeValue(this.unitFieldFloor);
        dest.writeValue(this.unitFieldParking);
        dest.writeValue(this.billPaymentServiceMode);
        dest.writeInt(this.optionLandlordTenant);
        dest.writeInt(this.unitRelationTypeId);
        dest.writeString(this.unitRelationTypeName);
        dest.writeInt(this.paymentLimit);
        dest.writeInt(this.unitNo);
        dest.writeInt(this.progressPercent);
        // writeList accepts a null list, and the readers always rebuild claims as a fresh
        // ArrayList.
        dest.writeList(this.claims);
        dest.writeInt(this.notificationBadgeCount);
        // Forwards the caller's flags to the nested object's own writeToParcel.
        dest.writeParcelable(this.notificationBadgeSeparatedCount, flags);
        // Each boolean becomes one byte, 1 for true and 0 for false; the readers treat any
        // non-zero byte as true.
        dest.writeByte(this.showIncome ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showPayback ? (byte) 1 : (byte) 0);
        dest.writeByte(this.notifyAutoChargeBySMS ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showSettlingPanel ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDefaultChargeSet ? (byte) 1 : (byte) 0);
        dest.writeInt(this.notifySMSHour);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeByte(this.cashByLandlordTenant ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasSMSLoginLink ? (byte) 1 : (byte) 0);
        dest.writeInt(this.planId);
        dest.writeInt(this.trial);
        dest.writeString(this.managerUserId);
    }

    /**
     * Reads the same layout as the protected constructor but overwrites this existing instance in
     * place. Both readers must stay identical to each other and to writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.primaryId = source.readInt();
        this.tableId = source.readString();
        this.guid = source.readString();
        this.name = source.readString();
        this.fullName = source.readString();
        this.scaleTypeId = source.readInt();
        this.usageTypeId = source.readInt();
        this.unitPlaque = source.readString();
        this.residentName = source.readString();
        this.roleTitle = source.readString();
        this.profileImageName = source.readString();
        this.panelType = source.readInt();
        this.residentViewType = source.readInt();
        this.blockCount = source.readInt();
        this.cashCount = source.readInt();
        this.expireDate = source.readString();
        long tmpExpireDateTime = source.readLong();
        // Example: a stored value of 1700000000000 becomes new Date(1700000000000), while -1
        // restores null.
        this.expireDateTime = tmpExpireDateTime == -1 ? null : new Date(tmpExpireDateTime);
        // readValue returns Object, so the cast to Boolean is required; it yields null when null
        // was written.
        this.isPurchased = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.creditRemDay = source.readInt();
        this.bankAccountStatus = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.unitCount = source.readInt();
        this.currentDate = source.readString();
        long tmpCurrentDateTime = source.readLong();
        this.currentDateTime = tmpCurrentDateTime == -1 ? null : new Date(tmpCurrentDateTime);
        this.defaultReportDate = source.readString();
        long tmpDefaultReportDateTime = source.readLong();
        this.defaultReportDateTime = tmpDefaultReportDateTime == -1 ? null : new Date(tmpDefaultReportDateTime);
        this.unitDynamicRateName = source.readString();
        this.totalCashAmount = source.readLong();
        this.totalUnitDebitAmount = source.readLong();
        this.unitFieldStore = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.unitFieldFloor = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.unitFieldParking = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.billPaymentServiceMode = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.optionLandlordTenant = source.readInt();
        this.unitRelationTypeId = source.readInt();
        this.unitRelationTypeName = source.readString();
        this.paymentLimit = source.readInt();
        this.unitNo = source.readInt();
        this.progressPercent = source.readInt();
        // A new ArrayList replaces whatever list was held before, so a list shared through
        // setClaims is not modified; readList then appends the parcelled elements to it.
        this.claims = new ArrayList<Integer>();
        source.readList(this.claims, Integer.class.getClassLoader());
        this.notificationBadgeCount = source.readInt();
        this.notificationBadgeSeparatedCount = (NotificationBadge) source.readParcelable(NotificationBadge.class.getClassLoader());
        // Reverses the 1/0 byte encoding from writeToParcel.
        this.showIncome = source.readByte() != 0;
        this.showPayback = source.readByte() != 0;
        this.notifyAutoChargeBySMS = source.readByte() != 0;
        this.showSettlingPanel = source.readByte() != 0;
        this.isDefaultChargeSet = source.readByte() != 0;
        this.notifySMSHour = source.readInt();
        this.latitude = source.readDouble();
        this.longitude = source.readDouble();
        this.cashByLandlordTenant = source.readByte() != 0;
        this.hasSMSLoginLink = source.readByte() != 0;
        this.planId = source.readInt();
        this.trial = source.readInt();
        this.managerUserId = source.readString();
    }

    /**
     * Builds a new instance from a Parcel positioned at the start of this object's data and
     * consumes exactly the fields writeToParcel produced.
     */
    protected Info(Parcel in) {
        this.primaryId = in.readInt();
        this.tableId = in.readString();
        this.guid = in.readString();
        this.name = in.readString();
        this.fullName = in.readString();
        this.scaleTypeId = in.readInt();
        this.usageTypeId = in.readInt();
        this.unitPlaque = in.readString();
        this.residentName = in.readString();
        this.roleTitle = in.readString();
        this.profileImageName = in.readString();
        this.panelType = in.readInt();
        this.residentViewType = in.readInt();
        this.blockCount = in.readInt();
        this.cashCount = in.readInt();
        this.expireDate = in.readString();
        long tmpExpireDateTime = in.readLong();
        this.expireDateTime = tmpExpireDateTime == -1 ? null : new Date(tmpExpireDateTime);
        this.isPurchased = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.creditRemDay = in.readInt();
        this.bankAccountStatus = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.unitCount = in.readInt();
        this.currentDate = in.readString();
        long tmpCurrentDateTime = in.readLong();
        this.currentDateTime = tmpCurrentDateTime == -1 ? null : new Date(tmpCurrentDateTime);
        this.defaultReportDate = in.readString();
        long tmpDefaultReportDateTime = in.readLong();
        this.defaultReportDateTime = tmpDefaultReportDateTime == -1 ? null : new Date(tmpDefaultReportDateTime);
        this.unitDynamicRateName = in.readString();
        this.totalCashAmount = in.readLong();
        this.totalUnitDebitAmount = in.readLong();
        this.unitFieldStore = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.unitFieldFloor = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.unitFieldParking = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.billPaymentServiceMode = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.optionLandlordTenant = in.readInt();
        this.unitRelationTypeId = in.readInt();
        this.unitRelationTypeName = in.readString();
        this.paymentLimit = in.readInt();
        this.unitNo = in.readInt();
        this.progressPercent = in.readInt();
        // Same fresh-list step as readFromParcel, so claims is never null after unparcelling.
        this.claims = new ArrayList<Integer>();
        in.readList(this.claims, Integer.class.getClassLoader());
        this.notificationBadgeCount = in.readInt();
        this.notificationBadgeSeparatedCount = (NotificationBadge) in.readParcelable(NotificationBadge.class.getClassLoader());
        this.showIncome = in.readByte() != 0;
        this.showPayback = in.readByte() != 0;
        this.notifyAutoChargeBySMS = in.readByte() != 0;
        this.showSettlingPanel = in.readByte() != 0;
        this.isDefaultChargeSet = in.readByte() != 0;
        this.notifySMSHour = in.readInt();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.cashByLandlordTenant = in.readByte() != 0;
        this.hasSMSLoginLink = in.readByte() != 0;
        this.planId = in.readInt();
        this.trial = in.readInt();
        this.managerUserId = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild Info objects. createFromParcel
     * delegates to the protected constructor.
     */
    public static final Parcelable.Creator<Info> CREATOR = new Parcelable.Creator<Info>() {
        @Override
        public Info createFromParcel(Parcel source) {
            return new Info(source);
        }

        @Override
        public Info[] newArray(int size) {
            // Only allocates an array of the requested size; its elements start as null.
            return new Info[size];
        }
    };

    public String getManagerUserId() {
        return managerUserId;
    }

    public void setManagerUserId(String managerUserId) {
        this.managerUserId = managerUserId;
    }

    /**
     * Returns 0 because no field writes a file descriptor into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
