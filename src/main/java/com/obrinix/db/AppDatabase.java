/*
 * Declares the Room database over the listed entity tables and exposes one abstract accessor per
 * DAO, which Room's implementation class supplies. The converter classes named on the class apply
 * to every entity and DAO, so field types they handle can be stored as column values. Because
 * exportSchema is false, no schema file is written, and any change to an entity needs a higher
 * version or Room fails to open the database.
 */
package com.obrinix.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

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
import com.obrinix.utils.ArrayIntConverter;
import com.obrinix.utils.BadgeConverter;
import com.obrinix.utils.DateConverter;

/**
 * The local cache: ten tables at schema version 24. Room finds AppDatabase_Impl by name when
 * DbManager builds the database, and that class holds the schema and builds each DAO.
 */
@Database(entities = {Block.class, SharingMethod.class, Cash.class, CostType.class, IncomeType.class,
        BillType.class, Claims.class, Info.class, CommonManagement.class, BadgeModel.class},
        version = 24, exportSchema = false)
@TypeConverters({DateConverter.class, ArrayIntConverter.class, BadgeConverter.class})
public abstract class AppDatabase extends RoomDatabase {

    // The accessors carry no logic here; the SQL lives in the DAO implementation classes, such as
    // BadgeDAO_Impl for badgeDAO.
    public abstract BlockDAO blockDAO();

    public abstract CalculationTypeDAO calculationTypeDAO();

    public abstract CostTypeDAO costTypeDAO();

    public abstract CashTypeDAO cashTypeDAO();

    public abstract IncomeTypeDAO incomeTypeDAO();

    public abstract BillTypeDAO billTypeDAO();

    public abstract ClaimsDAO claimsDAO();

    public abstract InfoDAO infoDAO();

    public abstract CommonManagementDAO commonManagementDAO();

    public abstract BadgeDAO badgeDAO();
}
