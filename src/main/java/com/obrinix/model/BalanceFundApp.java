/*
 * Bundles one balance result in a single object: transfers, incomes, cash book entries, invoices,
 * billan totals and unit state. The sample comment gives the nested shape of each part. The
 * constructor stores what it is given, and the getters and setters expose each part with no checks
 * or defaults.
 */
package com.obrinix.model;

import java.util.List;

public class BalanceFundApp {
    /**
     * value : {"transfers":[{"id":1,"dateEn":"2019-04-15T02:04:55.473Z","amount":100,"unitTitle":"title1","accountTitle":"account1","bankTitle":"bank1","invoiceIds":["string"]}],"incomes":[{"dateEn":"2019-04-15T02:04:55.474Z","amount":100,"chequeNo":"string","note":"string","incomeTitle":"string","unitTitle":"string","debtor":"string","accountTitle":"string"}],"cashBook":[{"desc":"string","code":"string","rate":100,"date":"2019-04-15T02:04:55.474Z","debtor":"string","creditor":"string","documentId":1}],"invoices":[{"id":"string","unitId":"string","detailContent":"string","page":1,"pageCount":1,"unitTitle":"string","statusTitle":"string","imageUrl":"string"}],"billan":{"totalCredit":5281898549681306000,"totalDebit":5281898549681306000,"totalRemCredit":5281898549681306000,"totalRemDebit":5281898549681306000},"state":{"id":1,"isDebtor":true,"isOccupied":true,"isOwner":true,"tenantResidency":true,"ownerResidency":true}}
     */

    private List<Transfer> transfers;
    private List<Income> incomes;
    private List<CashBook> cashBook;
    private List<InvoiceList> invoices;
    /**
     * One totals object rather than a list; in the sample it holds total credit, debit and their
     * remaining amounts.
     */
    private CashBillan billan;
    /**
     * One unit's status flags, such as debtor, occupied and owner, per the sample.
     */
    private UnitStatus state;

    public BalanceFundApp(List<Transfer> transfers, List<Income> incomes, List<CashBook> cashBook, List<InvoiceList> invoices, CashBillan billan, UnitStatus state) {
        // The given list references are stored as is, not copied, so later changes to those lists
        // show through the getters. Any part passed as null stays null.
        this.transfers = transfers;
        this.incomes = incomes;
        this.cashBook = cashBook;
        this.invoices = invoices;
        this.billan = billan;
        this.state = state;
    }

    public List<Transfer> getTransfers() {
        return transfers;
    }

    public void setTransfers(List<Transfer> transfers) {
        this.transfers = transfers;
    }

    public List<Income> getIncomes() {
        return incomes;
    }

    public void setIncomes(List<Income> incomes) {
        this.incomes = incomes;
    }

    public List<CashBook> getCashBook() {
        return cashBook;
    }

    public void setCashBook(List<CashBook> cashBook) {
        this.cashBook = cashBook;
    }

    public List<InvoiceList> getInvoices() {
        return invoices;
    }

    public void setInvoices(List<InvoiceList> invoices) {
        this.invoices = invoices;
    }

    public CashBillan getBillan() {
        return billan;
    }

    public void setBillan(CashBillan billan) {
        this.billan = billan;
    }

    public UnitStatus getState() {
        return state;
    }

    public void setState(UnitStatus state) {
        this.state = state;
    }
}
