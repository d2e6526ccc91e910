/*
 * Checks whether a given claim is among the claims stored in the local database.
 */
package com.obrinix.utils;

import com.obrinix.config.Enums;
import com.obrinix.db.DbManager;
import com.obrinix.model.Claims;

import java.util.List;

public class AccessUtils {

    /**
     * Builds a database manager on the application singleton on each call and scans the stored
     * claims, returning true at the first id equal to the enum value; an empty list gives false.
     */
    public static boolean access(Enums.Claim claim) {
        DbManager db = new DbManager(AppController.getInstance());
        List<Claims> claims = db.getClaims();
        for (Claims storedClaim : claims) {
            if (storedClaim.getClaimId() == claim.getValue())
                return true;
        }
        return false;
    }

}
