/*
 * One dated row of statistics read by Gson: income, total and paid video call counts, a duration
 * and a message count, all exposed through read-only getters.
 */
package com.tellavan.dating.model.server;

import com.google.gson.annotations.SerializedName;

public class StatsData {
    @SerializedName("date")
    private String date;
    @SerializedName("income")
    private double incomeValue;
    /**
     * o_videocalltot maps to the total count and o_videocall to the paid count, so the two keys
     * differ only by the tot suffix and must not be swapped.
     */
    @SerializedName("o_videocalltot")
    private int totalVideoCallCount;
    @SerializedName("o_videocall")
    private int paidVideoCallCount;
    @SerializedName("duration")
    private int durationMin;
    @SerializedName("o_message")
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
