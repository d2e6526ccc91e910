/*
 * Bundles six lookup lists: blocks, sharing methods, cashes, cost types, income types and bill
 * types. Block, Cash and BillType are the entities of the block, cashType and billType tables.
 * There are only getters, so each list stays null unless it is filled from outside.
 */
package com.obrinix.model;

import java.util.List;

/**
 * The lookup lists the panel caches in the local database.
 */
public class ClientData {
    private List<Block> blocks;
    private List<SharingMethod> sharingMethods;
    private List<Cash> cashes;
    private List<CostType> costTypes;
    private List<IncomeType> incomeTypes;
    private List<BillType> billTypes;

    public List<Block> getBlocks() {
        return blocks;
    }

    public List<SharingMethod> getSharingMethods() {
        return sharingMethods;
    }

    public List<Cash> getCashes() {
        return cashes;
    }

    public List<CostType> getCostTypes() {
        return costTypes;
    }

    public List<IncomeType> getIncomeTypes() {
        return incomeTypes;
    }

    public List<BillType> getBillTypes() {
        return billTypes;
    }
}
