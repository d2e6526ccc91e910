/*
 * Gathers what a resident's overview needs in one object: info, billan totals, vote, news, bank
 * account, balance summary and unit status.
 */
package com.obrinix.model;

public class BalanceResidentApp {

    /**
     * There is no constructor, so every field starts as null and is filled only through the
     * setters below.
     */
    private Info info;
    private CashBillan billan;
    private Vote vote;
    private NewsList news;
    private BankAccountGet bankAccount;
    private BalanceSummary summary;
    /**
     * The same UnitStatus type that BalanceFundApp uses for its state.
     */
    private UnitStatus unitStatus;

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public CashBillan getBillan() {
        return billan;
    }

    public void setBillan(CashBillan billan) {
        this.billan = billan;
    }

    public Vote getVote() {
        return vote;
    }

    public void setVote(Vote vote) {
        this.vote = vote;
    }

    public NewsList getNews() {
        return news;
    }

    public void setNews(NewsList news) {
        this.news = news;
    }

    public BankAccountGet getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(BankAccountGet bankAccount) {
        this.bankAccount = bankAccount;
    }

    public BalanceSummary getSummary() {
        return summary;
    }

    public void setSummary(BalanceSummary summary) {
        this.summary = summary;
    }

    public UnitStatus getUnitStatus() {
        return unitStatus;
    }

    public void setUnitStatus(UnitStatus unitStatus) {
        this.unitStatus = unitStatus;
    }
}
