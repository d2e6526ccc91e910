/*
 * Carries the payment-reaction settings: four on/off switches, paymentReactionType and
 * lateFeeCalculationType codes, per-unit PaymentReactionFee entries, totalMonth, maximumDelay,
 * receiptDay, maximumDebit and a CalculatePaymentPeriod list. getPaymentReactionSetting turns the
 * per-unit entries into PaymentReactionSetSettingDAO.CalculationAmountsDTO rows, taking either the
 * award amounts or the late-fee amounts. writeToParcel fixes a byte order that the Parcel
 * constructor and readFromParcel both read back, and CREATOR rebuilds instances from it. Both
 * lists go through the untyped writeList and readList, each read with its element class's loader.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrinix.modelDAO.PaymentReactionSetSettingDAO;

import java.util.ArrayList;
import java.util.List;

public class BasePaymentReaction implements Parcelable {
    private boolean enable;
    private boolean enablePeriod;
    private boolean enableLateFee;
    private boolean enableGoodReward;
    private int paymentReactionType;
    private int lateFeeCalculationType;
    /**
     * Per-unit amount entries. getPaymentReactionSetting loops over this list directly, so it must
     * be set before that call; an empty list is fine.
     */
    private List<PaymentReactionFee> units;
    private int totalMonth;
    private int maximumDelay;
    private int receiptDay; /// روز مشخص به عنوان ابتدای دوره ماه رسید
    private long maximumDebit;
    private List<CalculatePaymentPeriod> periodLists;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnablePeriod() {
        return enablePeriod;
    }

    public void setEnablePeriod(boolean enablePeriod) {
        this.enablePeriod = enablePeriod;
    }

    public boolean isEnableLateFee() {
        return enableLateFee;
    }

    public void setEnableLateFee(boolean enableLateFee) {
        this.enableLateFee = enableLateFee;
    }

    public boolean isEnableGoodReward() {
        return enableGoodReward;
    }

    public void setEnableGoodReward(boolean enableGoodReward) {
        this.enableGoodReward = enableGoodReward;
    }

    public int getPaymentReactionType() {
        return paymentReactionType;
    }

    public void setPaymentReactionType(int paymentReactionType) {
        this.paymentReactionType = paymentReactionType;
    }

    public List<PaymentReactionFee> getUnits() {
        return units;
    }

    /**
     * Builds one DTO per element of units, in list order, each holding the unit number plus a
     * landlord amount and a resident amount. With isGoodDealer true the pair is the award amounts,
     * otherwise the late-fee amounts. For example, two units with isGoodDealer false give two rows
     * holding each unit's landlord and resident late-fee amounts. An empty units list gives an
     * empty result, and a null one makes the loop throw NullPointerException. Each call returns a
     * new list.
     */
    public List<PaymentReactionSetSettingDAO.CalculationAmountsDTO> getPaymentReactionSetting(boolean isGoodDealer) {
        List<PaymentReactionSetSettingDAO.CalculationAmountsDTO> calculationAmountsDTO = new ArrayList<>();
        for (PaymentReactionFee paymentReactionFee : units) {
            // The flag is tested inside the loop, but it stays the same for the whole call, so
            // every row uses the same kind of amount.
            if (isGoodDealer) {
                calculationAmountsDTO.add(
                        new PaymentReactionSetSettingDAO.CalculationAmountsDTO(
                                paymentReactionFee.getUnitNo(),
                                paymentReactionFee.getLandlordAwardAmount(),
                                paymentReactionFee.getResidentAwardAmount())
                );
            } else {
                calculationAmountsDTO.add(
                        new PaymentReactionSetSettingDAO.CalculationAmountsDTO(
                                paymentReactionFee.getUnitNo(),
                                paymentReactionFee.getLandLordLateFeeAmount(),
                                paymentReactionFee.getResidentLateFeeAmount())
                );
            }
        }
        return calculationAmountsDTO;
    }

    public void setUnits(List<PaymentReactionFee> units) {
        this.units = units;
    }

    public int getTotalMonth() {
        return totalMonth;
    }

    public void setTotalMonth(int totalMonth) {
        this.totalMonth = totalMonth;
    }

    public int getMaximumDelay() {
        return maximumDelay;
    }

    public void setMaximumDelay(int maximumDelay) {
        this.maximumDelay = maximumDelay;
    }

    public int getReceiptDay() {
        return receiptDay;
    }

    public void setReceiptDay(int receiptDay) {
        this.receiptDay = receiptDay;
    }

    public long getMaximumDebit() {
        return maximumDebit;
    }

    public void setMaximumDebit(long maximumDebit) {
        this.maximumDebit = maximumDebit;
    }

    public List<CalculatePaymentPeriod> getPeriodLists() {
        return periodLists;
    }

    public void setPeriodLists(List<CalculatePaymentPeriod> periodLists) {
        this.periodLists = periodLists;
    }

    public int getLateFeeCalculationType() {
        return lateFeeCalculationType;
    }

    public void setLateFeeCalculationType(int lateFeeCalculationType) {
        this.lateFeeCalculationType = lateFeeCalculationType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Wire order: the four flags as one byte each (1 or 0), then paymentReactionType,
     * lateFeeCalculationType, units, totalMonth, maximumDelay, receiptDay, maximumDebit,
     * periodLists. Both reading paths depend on exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enablePeriod ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableLateFee ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableGoodReward ? (byte) 1 : (byte) 0);
        dest.writeInt(this.paymentReactionType);
        dest.writeInt(this.lateFeeCalculationType);
        // writeList records each element together with its type, which is why the readers pass
        // PaymentReactionFee's class loader to resolve the elements.
        dest.writeList(this.units);
        dest.writeInt(this.totalMonth);
        dest.writeInt(this.maximumDelay);
        dest.writeInt(this.receiptDay);
        dest.writeLong(this.maximumDebit);
        dest.writeList(this.periodLists);
    }

    /**
     * Refills an existing instance in writeToParcel's order. It repeats the Parcel constructor
     * line for line, so any change belongs in both.
     */
    public void readFromParcel(Parcel source) {
        this.enable = source.readByte() != 0;
        this.enablePeriod = source.readByte() != 0;
        this.enableLateFee = source.readByte() != 0;
        this.enableGoodReward = source.readByte() != 0;
        this.paymentReactionType = source.readInt();
        this.lateFeeCalculationType = source.readInt();
        // readList appends into the list it is given, so a fresh ArrayList is made first. A list
        // written as null reads back as this empty list, not as null.
        this.units = new ArrayList<PaymentReactionFee>();
        source.readList(this.units, PaymentReactionFee.class.getClassLoader());
        this.totalMonth = source.readInt();
        this.maximumDelay = source.readInt();
        this.receiptDay = source.readInt();
        this.maximumDebit = source.readLong();
        this.periodLists = new ArrayList<CalculatePaymentPeriod>();
        source.readList(this.periodLists, CalculatePaymentPeriod.class.getClassLoader());
    }

    public BasePaymentReaction() {
    }

    /**
     * Runs the same read sequence as readFromParcel; this is the path CREATOR uses.
     */
    protected BasePaymentReaction(Parcel in) {
        this.enable = in.readByte() != 0;
        this.enablePeriod = in.readByte() != 0;
        this.enableLateFee = in.readByte() != 0;
        this.enableGoodReward = in.readByte() != 0;
        this.paymentReactionType = in.readInt();
        this.lateFeeCalculationType = in.readInt();
        this.units = new ArrayList<PaymentReactionFee>();
        in.readList(this.units, PaymentReactionFee.class.getClassLoader());
        this.totalMonth = in.readInt();
        this.maximumDelay = in.readInt();
        this.receiptDay = in.readInt();
        this.maximumDebit = in.readLong();
        this.periodLists = new ArrayList<CalculatePaymentPeriod>();
        in.readList(this.periodLists, CalculatePaymentPeriod.class.getClassLoader());
    }

    /**
     * Android rebuilds instances through this CREATOR, which calls the protected Parcel
     * constructor.
     */
    public static final Creator<BasePaymentReaction> CREATOR = new Creator<BasePaymentReaction>() {
        @Override
        public BasePaymentReaction createFromParcel(Parcel source) {
            return new BasePaymentReaction(source);
        }

        @Override
        public BasePaymentReaction[] newArray(int size) {
            return new BasePaymentReaction[size];
        }
    };

    /**
     * The lists print through their own toString, so how much detail units and periodLists show
     * depends on PaymentReactionFee and CalculatePaymentPeriod.
     */
    @Override
    public String toString() {
        return "BasePaymentReaction{" +
                "enable=" + enable +
                ", enablePeriod=" + enablePeriod +
                ", enableLateFee=" + enableLateFee +
                ", enableGoodReward=" + enableGoodReward +
                ", paymentReactionType=" + paymentReactionType +
                ", lateFeeCalculationType=" + lateFeeCalculationType +
                ", units=" + units +
                ", totalMonth=" + totalMonth +
                ", maximumDelay=" + maximumDelay +
                ", receiptDay=" + receiptDay +
                ", maximumDebit=" + maximumDebit +
                ", periodLists=" + periodLists +
                '}';
    }
}
