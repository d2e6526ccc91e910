/*
 * Wraps one Room database and gives each table its own read, delete and insert calls, for the six
 * lookup lists and for claims, apartment info, common managements and badges. The lookup-list
 * getters do not return a value: they post a task that runs 50 ms later on the caller's looper and
 * passes the list to an IBaseAdapter callback. The other getters query and return at once. Several
 * inserts first delete the rows they are about to write, so calling them replaces the stored
 * content instead of adding to it.
 */
package com.obrinix.db;

import android.content.Context;
import android.os.Handler;

import androidx.room.Room;

import com.obrinix.base.IBaseAdapter;
import com.obrinix.model.BadgeModel;
import com.obrinix.model.BillType;
import com.obrinix.model.Block;
import com.obrinix.model.Cash;
import com.obrinix.model.Claims;
import com.obrinix.model.CommonManagement;
import com.obrinix.model.CostType;
import com.obrinix.model.IncomeType;
import com.obrinix.model.Info;
import com.obrinix.model.SharingMethod;
import com.obrinix.modelDAO.BadgeViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Database manager
 */
public class DbManager {
    /**
     * The single database handle; every method here reaches its table through one of its DAO
     * accessors.
     */
    private final AppDatabase db;

    public DbManager(Context context) {
        // allowMainThreadQueries lets every DAO call below run on whatever thread calls it,
        // including the UI thread, since none of these methods switch threads.
        // fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
        // version changes without a migration, so stored rows are lost in that case.
        db = Room.databaseBuilder(context, AppDatabase.class, "production")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    public void getCostTypes(IBaseAdapter baseAdapter) {
        // new Handler() binds to the calling thread's Looper, so the caller must be on a thread
        // that has one. The query itself runs inside the posted task, 50 ms later on that same
        // thread, not during this call.
        Handler handler = new Handler();
        // The list goes in the second argument of onAdapterItemSelect; the first and third are
        // always null here.
        handler.postDelayed(() -> baseAdapter.onAdapterItemSelect(null, db.costTypeDAO().getAllCostType(), null), 50);
    }

    public void removeCostTypes() {
        db.costTypeDAO().deleteAllCostType();
    }

    public void insertCostTypes(List<CostType> expenseTypes) {
        db.costTypeDAO().insertAllCostType(expenseTypes);
    }

    public void getCashTypes(IBaseAdapter baseAdapter) {
        Handler handler = new Handler();
        // Same delayed-callback pattern as getCostTypes, reading the cash type table.
        handler.postDelayed(() -> baseAdapter.onAdapterItemSelect(null, db.cashTypeDAO().getAllCashType(), null), 50);
    }

    public void removeCashTypes() {
        db.cashTypeDAO().deleteAllCashType();
    }

    public void insertCashTypes(List<Cash> cashTypes) {
        db.cashTypeDAO().insertAllCashType(cashTypes);
    }

    public void getIncomeTypes(IBaseAdapter baseAdapter) {
        Handler handler = new Handler();
        handler.postDelayed(() -> baseAdapter.onAdapterItemSelect(null, db.incomeTypeDAO().getAllIncomeType(), null), 50);
    }

    public void removeIncomeTypes() {
        db.incomeTypeDAO().deleteAllIncomeType();
    }

    public void insertIncomeTypes(List<IncomeType> incomeTypes) {
        db.incomeTypeDAO().insertAllIncomeType(incomeTypes);
    }

    public void getBlocks(IBaseAdapter baseAdapter) {
        Handler handler = new Handler();
        handler.postDelayed(() -> baseAdapter.onAdapterItemSelect(null, db.blockDAO().getAllBlocks(), null), 50);
    }

    public void removeBlocks() {
        db.blockDAO().deleteAllBlocks();
    }

    public void insertBlocks(List<Block> blocks) {
        db.blockDAO().insertAllBlocks(blocks);
    }

    public void getCalculationTypes(IBaseAdapter baseAdapter) {
        Handler handler = new Handler();
        // SharingMethod rows are stored and read through the calculation type DAO.
        handler.postDelayed(() -> baseAdapter.onAdapterItemSelect(null, db.calculationTypeDAO().getAllCalculationType(), null), 50);
    }

    public void removeCalculationTypes() {
        db.calculationTypeDAO().deleteAllCalculationType();
    }

    public void insertCalculationTypes(List<SharingMethod> calculationTypes) {
        db.calculationTypeDAO().insertAllCalculationType(calculationTypes);
    }

    public void getBillTypes(IBaseAdapter baseAdapter) {
        Handler handler = new Handler();
        handler.postDelayed(() -> baseAdapter.onAdapterItemSelect(null, db.billTypeDAO().getAllBillType(), null), 50);
    }

    public void removeBillTypes() {
        db.billTypeDAO().deleteAllBillType();
    }

    public void insertBillTypes(List<BillType> billTypes) {
        db.billTypeDAO().insertAllBillType(billTypes);
    }

    public List<Claims> getClaims() {
        return db.claimsDAO().getAllClaims();
    }

    public void removeClaims() {
        db.claimsDAO().deleteAllClaims();
    }

    public void insertClaims(List<Integer> claims) {
        // Clearing first leaves the table holding exactly the given ids. An empty list leaves it
        // empty. A null list throws in the loop after the old rows are already gone.
        removeClaims();
        List<Claims> list = new ArrayList<>();
        for (Integer claim : claims) {
            // Each Integer is wrapped in its own Claims row.
            list.add(new Claims(claim));
        }
        db.claimsDAO().insertAllClaims(list);
    }

    public Info getInfo(String aptId) {
        return db.infoDAO().getInfo(aptId);
    }

    public void removeInfo(String aptId) {
        db.infoDAO().deleteInfo(aptId);
    }

    public void insertInfo(Info info) {
        // Deletes any stored Info for the same guid before inserting, so re-saving replaces the
        // row. getInfo and removeInfo receive the apartment id as that guid.
        removeInfo(info.getGuid());
        db.infoDAO().insertInfo(info);
    }

    public List<CommonManagement> getCommonManagements(String aptId) {
        return db.commonManagementDAO().getCommonManagements(aptId);
    }

    public void removeCommonManagements(String aptId) {
        db.commonManagementDAO().deleteCommonManagements(aptId);
    }

    public void insertCommonManagements(String aptId, List<CommonManagement> commonManagements) {
        // Only this apartment's rows are cleared; other apartments keep theirs.
        removeCommonManagements(aptId);
        for (CommonManagement item : commonManagements) {
            // Stamps every item, mutating the caller's objects, so the rows are found again by
            // getCommonManagements(aptId).
            item.setAptId(aptId);
        }
        db.commonManagementDAO().insertCommonManagements(commonManagements);
    }

    public List<BadgeViewModel> getBadges(String aptId) {
        return db.badgeDAO().getBadges(aptId);
    }

    public List<BadgeViewModel> getApartmentsBadge() {
        return db.badgeDAO().getApartmentsBadge();
    }

    /**
     * Overloads differ in scope. No argument asks for all apartments' badges, this one for one
     * apartment's list, and the two-argument form returns one entity's row.
     */
    public List<BadgeViewModel> getApartmentsBadge(String aptId) {
        return db.badgeDAO().getApartmentBadge(aptId);
    }

    public BadgeViewModel getApartmentBadgeCount(String aptId) {
        return db.badgeDAO().getApartmentBadgeCount(aptId);
    }

    public BadgeViewModel getApartmentsBadge(String aptId, String entity) {
        return db.badgeDAO().getEntityBadge(aptId, entity);
    }

    public void removeBadges() {
        db.badgeDAO().deleteBadges();
    }

    public void removeBadges(String aptId, String entity) {
        db.badgeDAO().deleteBadges(aptId, entity);
    }

    public void insertBadges(List<BadgeModel> badgeModels) {
        // Clears badges for every apartment, not just those in the new list, so the stored set
        // becomes exactly badgeModels.
        removeBadges();
        db.badgeDAO().insertBadges(badgeModels);
    }

    public void insertBadge(BadgeModel badgeModels) {
        // Unlike insertBadges, nothing is deleted first.
        db.badgeDAO().insertBadge(badgeModels);
    }

    public void updateBadgeCount(String aptId, String entity, int count) {
        db.badgeDAO().UpdateBadgeCount(aptId, entity, count);
    }


    /**
     * Clears only the six lookup tables; claims, info, common managements and badges stay.
     */
    public void removeAll() {
        db.costTypeDAO().deleteAllCostType();
        db.cashTypeDAO().deleteAllCashType();
        db.incomeTypeDAO().deleteAllIncomeType();
        db.blockDAO().deleteAllBlocks();
        db.calculationTypeDAO().deleteAllCalculationType();
        db.billTypeDAO().deleteAllBillType();
    }
}
