package stubserver;

import static stubserver.Funds.dbl;
import static stubserver.Funds.intOf;
import static stubserver.Funds.lng;
import static stubserver.Funds.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

/**
 * Part of the backend stand-in (see StubServer): stands in for what the backend works out of an
 * apartment's standing for its Info (Apartment/Info, and each card of GetPortalDataV2), from what
 * the current apartment holds:
 * <ul>
 * <li>blockCount and cashCount: its blocks and the cashes made in Settings -&gt; Fund;</li>
 * <li>isDefaultChargeSet: once a unit has a default charge, its own or the one the charge setting
 * (Unit/UpdateChargeSetting) gives it, which the fixed charge (Bill/CreateFixed) bills;</li>
 * <li>totalCashAmount, every cash's balance; totalUnitDebitAmount, for a manager the units' debt
 * (what units in credit hold is not set against it), for a resident their unit's balance, as the
 * fund and the dashboard count them ({@link Funds#unitBalance});</li>
 * <li>defaultReportDate(Time): the start of the report period, the start of the newest management
 * period begun (Period/Create), else the day the apartment was made;</li>
 * <li>managerUserId: the user id of the apartment's manager, whom residents chat with;</li>
 * <li>bankAccountStatus: once the building's account was requested on its web page;</li>
 * <li>isPurchased: once the apartment holds a paid SMS package or subscription order (see
 * {@link Gateway}; orders stay unpaid);</li>
 * <li>progressPercent: the share of the setup checklist's steps done (see {@link Setup});</li>
 * <li>billPaymentServiceMode and showSettlingPanel: the backend offers the building bills through
 * its gateway (see {@link Gateway}; payments stay unpaid) and the settling of a unit's bills
 * (Bill/UnitBills, Bill/Settle);</li>
 * <li>expireDate(Time): with no plan bought the subscription ran out the day the apartment was
 * made;</li>
 * <li>residentViewType: the one set in user management (UserManagement/SetUserViewType), else 2,
 * residents see their own unit only; with 1, the whole fund, residents hold PageUnitAccount.</li>
 * </ul>
 */
final class Standing {
    /** The resident view type where residents see the whole fund (Base/UserViewTypes). */
    static final int WHOLE_FUND = 1;
    private static final int OWN_UNIT = 2;

    private Standing() {
    }

    /** Puts the fields into info, for a member of apartment (its record) with panel type panel and unit unitNo. */
    static void fill(StubServer server, JsonObject info, JsonObject apartment, int panel, int unitNo, String managerPhone) {
        Funds funds = new Funds(server);
        JsonArray blocks = apartment == null ? null : apartment.getAsJsonArray("blocks");
        info.addProperty("blockCount", blocks == null || blocks.size() == 0 ? 1 : blocks.size());
        info.addProperty("cashCount", server.records("Cash").size());
        List<JsonObject> units = funds.units();
        info.addProperty("isDefaultChargeSet", units.stream().anyMatch(u -> charge(server, u) > 0));
        JsonArray cashes = funds.state(null, 0).getAsJsonArray("cashAmount");
        info.addProperty("totalCashAmount", lng(cashes.get(0).getAsJsonObject(), "value"));
        long debt = 0;
        if (panel == 1) for (JsonObject u : units) debt += Math.max(0, funds.unitBalance(intOf(u, "no"))[0]);
        else if (unitNo != 0) debt = funds.unitBalance(unitNo)[0];
        info.addProperty("totalUnitDebitAmount", debt);
        LocalDate made = Funds.day(string(apartment, "date"));
        if (made == null) made = LocalDate.now();
        LocalDate from = null;
        for (JsonElement e : server.records("Period")) {
            LocalDate d = Funds.day(string(e.getAsJsonObject(), "startDate"));
            if (d != null && !d.isAfter(LocalDate.now()) && (from == null || d.isAfter(from))) from = d;
        }
        if (from == null) from = made;
        info.addProperty("defaultReportDate", Reactions.solar(from));
        info.addProperty("defaultReportDateTime", from + "T00:00:00");
        info.addProperty("managerUserId", managerPhone == null ? "" : server.userIdOf(managerPhone));
        info.addProperty("bankAccountStatus", apartment != null && server.accountRequested(intOf(apartment, "id")));
        info.addProperty("isPurchased", apartment != null && server.purchased(intOf(apartment, "id")));
        info.addProperty("progressPercent", new Setup(server).progress().get("percent").getAsInt());
        info.addProperty("billPaymentServiceMode", true);
        info.addProperty("showSettlingPanel", true);
        info.addProperty("expireDate", Reactions.solar(made));
        info.addProperty("expireDateTime", made + "T00:00:00");
        int viewType = intOf(server.settings("UserManagement"), "userViewTypeId");
        info.addProperty("residentViewType", viewType == 0 ? OWN_UNIT : viewType);
    }

    /** A unit's default charge: its own, else what the saved charge setting gives it (as Unit/PreviewChargeSetting shows). */
    static long charge(StubServer server, JsonObject unit) {
        long own = (long) dbl(unit, "defaultSharj");
        return own > 0 ? own : Reactions.charge(server.settings("Unit"), unit);
    }
}
