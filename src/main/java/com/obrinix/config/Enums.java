/*
 * Groups the app's enumerations inside one holder class. Some enums are bare name lists,
 * identified only by name and ordinal. The others carry an int or String code that is set at
 * declaration and read through getValue(), so that code stays fixed when constants are reordered.
 * None of the enums maps a code back to its constant; doing that needs a search over values()
 * comparing getValue().
 */
package com.obrinix.config;

public class Enums {

    public enum AppSource {
        Myket, Bazar, Site, GooglePlay
    }

    public enum Actions {
        Edit, Delete, Show, Enable, Add, Share, Refresh, Approve, Reject, UnConfirm, Toggle, Profile, Download, ReOrdering, Displacement, History
    }

    public enum ManagerFundView {
        Transfer, Circulation, Income, Billan, Invoice, CostType
    }

    public enum ManagerGroupView {
        ChatView, NewsView, VoteView, MessageView
    }

    public enum PanelItemEnum {
        Setting, Cash, Unit, Notification, Poll, Pay, Chat, News, CommonManagement, Contact
    }

    public enum DashboardChild {
        Billan, InvoiceIncomeTransferCycle, News, Vote, UnitBalance, Chat
    }

    /**
     * Codes are unique but neither contiguous nor sorted. RReceiptResident (1045) follows
     * MReceiptResident (1044), MUnitChat (6140) precedes RMessages (6130), and RContact (51000)
     * comes after MTicket (90061). Compare getValue(), never ordinal() or declaration order.
     */
    public enum Claim {
        PageSetting(701), PageCash(702), PageSocial(703), PageUnit(704), PageUnitAccount(705),
        RUnitPhone(210), MUnitPhone(211), DUnitPhone(212),
        RInvoice(1010), MInvoice(1011), DInvoice(1013),
        RIncome(1020), MIncome(1021), DIncome(1023),
        RTransfer(1030), MTransfer(1031), DTransfer(1033),

        MReceipt(1041), DReceipt(1043),
        MReceiptResident(1044), RReceiptResident(1045), DReceiptResident(1046),

        RBill(1050), MBill(1051), DBill(1053),
        CashBook(1090), CashRemain(1091),
        RUnit(2010), MUnit(2011),
        RNews(6010), MNews(6011), DNews(6013),
        RVote(6110), MVote(6111), DVote(6113),
        RSms(6120), MSms(6121), MSmsBill(6124), InviteSms(6125),
        MUnitChat(6140),
        RMessages(6130), MMessages(6131),
        MUniVote(6141), DUnitVote(6143),
        Setting(9001), SettingBlocks(9002), AdminChange(9003), AccountChange(9004),
        MPeriod(9005), MBaseIncome(9011), MBaseCostType(9012), MBaseCash(9013),
        UserManagement(9980), DeleteAccount(9999),
        RTicket(90060), MTicket(90061),
        RContact(51000), MContact(51001),
        RReminder(71000), MReminder(71001),
        RCommonManagement(900200), MCommonManagement(900201), DCommonManagement(900203), CCommonManagement(900204),
        RHistory(900300);

        private final int value;

        public int getValue() { return value; }
        private Claim(int value) {
            this.value = value;
        }
    }

    /**
     * Codes mostly step by 10, but 150 and 320 are skipped, so ordinal and code drift apart.
     * OnlinePayment is ordinal 14, and (14 + 1) × 10 = 150, yet its code is 160.
     */
    public enum Feature {
        Unit(10),Charge(20),Receive(30),Cost(40),Chat(50),Contacts(60),News(70),PayBills(80),
        Periods(90),Income(100),PayBack(110),MultiCashAndTransfer(120),Attachments(130),
        RewardLateFee(140), OnlinePayment(160), UserAccess(170), Vote(180), Reminder(190), SMS(200), SMSPattern(210), AdvancedReport(220),
        ResourceManagement(230), CustomPrint(240), Payables(250), Api(260), ReportTemplate(270), SmsTemplate(280), CommonManagementBooking(290), ApartmentDocument(300), ExcelImporter(310),
        History(330), Guard(340), ManagerSmsReceiver(350), ManagerSmsReceiverMulti(360);

        private final int value;
        public int getValue() { return value; }
        private Feature(int value) {
            this.value = value;
        }
    }

    /**
     * Codes begin at 1, one above each ordinal: Manager is ordinal 0 with code 1, and System is
     * ordinal 2 with code 3.
     */
    public enum Registrator{
        Manager(1), Resident(2), System(3);
        private final int value;
        public int getValue() { return value; }
        private Registrator(int value) { this.value = value; }
    }

    /**
     * Same offset as Registrator: Weekly is ordinal 2 with code 3.
     */
    public enum RemindRepeatType {
        OneTime(1), Daily(2), Weekly(3), Monthly(4), Yearly(5);
        private final int value;
        public int getValue() { return value; }
        private RemindRepeatType(int value) { this.value = value; }
    }

    public enum ConfirmStatus {
        Confirm(1), UnConfirm(2), Reject(3);
        private final int value;
        public int getValue() { return value; }
        private ConfirmStatus(int value) { this.value = value; }
    }

    /**
     * Codes begin at 0 here, so each code equals its ordinal.
     */
    public enum ConflictTypeEnum {
        NotSet(0), Approve(1), Reject(2);
        private final int value;
        public int getValue() { return value; }
        private ConflictTypeEnum(int value) { this.value = value; }
    }

    /**
     * Constants run OFF, GoodDealer, LateFee, Both with codes 1–4, while PaymentReactionMode lists
     * Award, LateFee, Both, OFF. Converting between the two by ordinal pairs the wrong constants:
     * OFF is ordinal 0 here but 3 there. Match them by name or by an explicit mapping, and note
     * that GoodDealer has no same-named Mode constant.
     */
    public enum PaymentReactionType {
        OFF(1), GoodDealer(2), LateFee(3), Both(4);
        private final int value;
        public int getValue() { return value; }
        private PaymentReactionType(int value) { this.value = value; }
    }

    /**
     * Has no code field, so only name() and ordinal() identify a constant, and reordering the list
     * changes every ordinal.
     */
    public enum PaymentReactionMode{
        Award, LateFee, Both, OFF
    }

    /**
     * Code equals ordinal here too: Static is 0 and CompoundPercentage is 1.
     */
    public enum LateFeeCalculationEnum {
        Static(0), CompoundPercentage(1);
        private final int value;
        public int getValue() { return value; }
        private LateFeeCalculationEnum(int value) { this.value = value; }
    }

    /**
     * Each String code equals the constant's name, so getValue() and name() return the same text.
     * If a constant is renamed, its code still stays fixed.
     */
    public enum ShareTypeEnum{
        Cycle("Cycle"),Income("Income"),Invoice("Invoice"),Transfer("Transfer"),Billan("Billan"),Receipt("Receipt"),PayBack("PayBack"),GroupBill("GroupBill");
        private final String value;
        public String getValue() {
            return value;
        }
        ShareTypeEnum(String value) {
            this.value = value;
        }
    }

    /**
     * Codes equal the constant names, as in ShareTypeEnum.
     */
    public enum ConversationType
    {
        User("User"), Group("Group");
        private final String value;
        public String getValue() { return value; }
        ConversationType(String value) { this.value = value; }
    }

    public enum CommonManagementBillTypeEnum {
        OFF(0), AccordingSansOrBooking(1), AccordingMinute(2);
        private final int value;
        public int getValue() {
            return value;
        }
        CommonManagementBillTypeEnum(int value) {
            this.value = value;
        }
    }



    /**
     * Codes 1–4 follow declaration order, so NoAction is ordinal 3 with code 4.
     */
    public enum NotificationActionTypeEnum {
        Id(1), ExternalList(2), InternalList(3), NoAction(4);
        private final int value;
        public int getValue() {
            return value;
        }
        NotificationActionTypeEnum(int value) {
            this.value = value;
        }
    }

    /**
     * String codes repeat the constant names exactly, as in ShareTypeEnum.
     */
    public enum BadgeTypeEnum {
        PayBack("PayBack"), Receipt("Receipt"), News("News"), ApmVote("ApmVote"), ApmVoteUnit("ApmVoteUnit"), UserMessage("UserMessage"), Reminder("Reminder"), ApmCommonManagement("ApmCommonManagement");
        private final String value;
        public String getValue() {
            return value;
        }
        BadgeTypeEnum(String value) {
            this.value = value;
        }
    }

    /**
     * Codes 0 and 1 equal the ordinals.
     */
    public enum GroupTypeEnum {
        ForAllUnits(0), FilterUnits(1);

        private final int value;

        public int getValue() {
            return value;
        }

        GroupTypeEnum(int value) {
            this.value = value;
        }
    }

    /**
     * Codes 1–6 follow declaration order, each one above its ordinal: Transfer is ordinal 5 with
     * code 6.
     */
    public enum HistoryLogEnum {
        Receipt(1),PayBack(2),Bill(3),Income(4),Invoice(5),Transfer(6);

        private final int value;

        public int getValue() {
            return value;
        }

        HistoryLogEnum(int value) {
            this.value = value;
        }
    }
}
