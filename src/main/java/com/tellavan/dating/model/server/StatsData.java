package com.tellavan.dating.model.server;

import unnamed.LookupName;

/**
 * One stats row for the date string as received. Counts are ints and income is a double.
 */
public class StatsData {
    @LookupName("date")
    private String date;
    @LookupName("income")
    private double incomeValue;
    @LookupName("o_videocalltot")
    private int totalVideoCallCount;
    /**
     * Paid calls come from o_videocall, and all calls from o_videocalltot.
     */
    @LookupName("o_videocall")
    private int paidVideoCallCount;
    /**
     * Stored as received, with no unit conversion here.
     */
    @LookupName("duration")
    private int durationMin;
    @LookupName("o_message")
    private int messagesCount;


    public String getDate() {
        return date;
    }

    public double getIncomeValue() {
        return incomeValue;
    }

    public int getDurationMin() {
        return durationMin;
    }

    public int getMessagesCount() {
        return messagesCount;
    }

    public int getPaidVideoCallCount() {
        return paidVideoCallCount;
    }

    public int getTotalVideoCallCount() {
        return totalVideoCallCount;
    }

    @Override
    public String toString() {
        return "StatsData{" +
                "date='" + date + '\'' +
                ", incomeValue=" + incomeValue +
                ", totalVideoCallCount=" + totalVideoCallCount +
                ", paidVideoCallCount=" + paidVideoCallCount +
                ", durationMin=" + durationMin +
                ", messagesCount=" + messagesCount +
                '}';
    }
}
