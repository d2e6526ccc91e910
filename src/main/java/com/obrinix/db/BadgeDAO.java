package com.obrinix.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.obrinix.model.BadgeModel;
import com.obrinix.modelDAO.BadgeViewModel;

import java.util.List;

/**
 * Unread counters in the badges table: one row per apartment member id and entity name (Receipt,
 * News, ApmVote...). Reads come back as BadgeViewModel.
 */
@Dao
public interface BadgeDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBadges(List<BadgeModel> badgeModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBadge(BadgeModel badgeModel);

    /**
     * Every stored row of one apartment, one per entity row.
     */
    @Query("select entityName, apartmentMemberId, count from badges where apartmentMemberId = :aptId ORDER BY id")
    List<BadgeViewModel> getBadges(String aptId);

    /**
     * One row per apartment with the sum of its counts; entityName is null.
     */
    @Query("select NULL as entityName, apartmentMemberId, sum(count) as count from badges GROUP BY apartmentMemberId")
    List<BadgeViewModel> getApartmentsBadge();

    /**
     * One row per entity name of one apartment, with the sum of its counts.
     */
    @Query("select entityName, apartmentMemberId, sum(count) as count from badges where apartmentMemberId = :aptId GROUP BY entityName")
    List<BadgeViewModel> getApartmentBadge(String aptId);

    /**
     * The total of one apartment. Never null: an apartment with no rows gives a count of 0.
     */
    @Query("select NULL as entityName, :aptId as apartmentMemberId, ifnull(sum(count), 0) as count from badges where apartmentMemberId = :aptId")
    BadgeViewModel getApartmentBadgeCount(String aptId);

    /**
     * The count of one entity of one apartment, or null when no row matches.
     */
    @Query("select entityName, apartmentMemberId, sum(count) as count from badges where apartmentMemberId = :aptId and entityName = :entityName GROUP BY apartmentMemberId, entityName")
    BadgeViewModel getEntityBadge(String aptId, String entityName);

    @Query("delete from badges")
    void deleteBadges();

    @Query("delete from badges where apartmentMemberId = :aptId and entityName = :entityName")
    void deleteBadges(String aptId, String entityName);

    /**
     * Sets the count of one entity of one apartment, adding the row when there is none yet, in one
     * transaction.
     */
    @Transaction
    void UpdateBadgeCount(String aptId, String entityName, int count);
}
