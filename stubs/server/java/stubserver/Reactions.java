package stubserver;

import static stubserver.Funds.dbl;
import static stubserver.Funds.intOf;
import static stubserver.Funds.lng;
import static stubserver.Funds.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend stand-in (see StubServer): the backend's rules of the charge formula and of
 * the payment reactions (late fees and good-payer rewards), over the units the backend holds
 * ({@link Funds#units()}):
 * <ul>
 * <li>the charge preview (Unit/PreviewChargeSetting): each unit's charge from the amount a unit,
 * and the amounts per square metre, person, floor, parking and storage area the manager entered,
 * by the unit's own values;</li>
 * <li>the payment periods (PaymentReaction/CalculatePaymentPeriod): one for each of the months
 * asked for, from this month on, from the payment day of the month to the end of the allowed
 * delay, in the solar calendar;</li>
 * <li>each unit's late fee or reward (PaymentReaction/CalculatePaymentReactionFee): the owner's
 * and the resident's amount (or percent) entered, for every unit of the block (all when 0), with
 * what the unit holds already of the other kind;</li>
 * <li>each apartment's own setting (PaymentReaction/CheckSetting), as saved: the period
 * (SetPeriodSetting) enables it, the late fees (SetLateFeeSetting) and rewards
 * (SetGoodRewardSetting) each enabled with their units' amounts or turned off, everything turned
 * off by DisableSetting; SetApartmentSetting keeps what it sends.</li>
 * </ul>
 */
final class Reactions {
    /** Payment reaction types as the app numbers them. */
    private static final int OFF = 1, REWARD = 2, LATE_FEE = 3, BOTH = 4;

    private final StubServer server;
    private final Funds funds;
    /** Each apartment's saved setting, as CheckSetting answers it (without its units). */
    private final Map<Integer, JsonObject> settings = new HashMap<>();
    /** Each apartment's saved amounts by unit number: {landlord reward, resident reward, landlord fee, resident fee}. */
    private final Map<Integer, Map<Integer, double[]>> amountsOf = new HashMap<>();

    Reactions(StubServer server, Funds funds) {
        this.server = server;
        this.funds = funds;
    }

    /** The setting of the apartment the request acts in. */
    private JsonObject setting() {
        return settings.computeIfAbsent(server.apartment(), k -> new JsonObject());
    }

    /** The amounts of the apartment the request acts in. */
    private Map<Integer, double[]> amounts() {
        return amountsOf.computeIfAbsent(server.apartment(), k -> new HashMap<>());
    }

    /** The answer for a route these rules own, or null to leave it to the store. */
    JsonElement answer(Routes.Route route, JsonObject body) {
        switch ((route.controller + "/" + route.action).toLowerCase(Locale.ROOT)) {
            case "unit/previewchargesetting":
                return preview(body);
            case "paymentreaction/calculatepaymentperiod":
                return periods(intOf(body, "receiptDay"), intOf(body, "maximumDelay"), intOf(body, "totalMonth"));
            case "paymentreaction/calculatepaymentreactionfee":
                return fees(body);
            case "paymentreaction/checksetting":
                return check();
            case "paymentreaction/setperiodsetting":
                return savePeriod(body);
            case "paymentreaction/setlatefeesetting":
                return saveAmounts(body, false);
            case "paymentreaction/setgoodrewardsetting":
                return saveAmounts(body, true);
            case "paymentreaction/setapartmentsetting":
                for (Map.Entry<String, JsonElement> e : body.entrySet()) setting().add(e.getKey(), e.getValue().deepCopy());
                return check();
            case "paymentreaction/disablesetting":
                settings.remove(server.apartment());
                amounts().clear();
                return check();
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Charge

    private static final String[][] RATES = {{"perMeter", "unitArea"}, {"perPerson", "residentCount"},
            {"perFloor", "floor"}, {"perParking", "parkingCount"}, {"perStorageArea", "storeArea"}};

    private JsonArray preview(JsonObject formula) {
        JsonArray out = new JsonArray();
        for (JsonObject u : funds.units()) {
            long charge = charge(formula, u);
            JsonObject p = new JsonObject();
            p.add("no", u.get("no"));
            p.addProperty("unitPlaque", string(u, "unitPlaque"));
            p.addProperty("residentName", string(u, "residentName"));
            p.addProperty("defaultCharge", charge);
            out.add(p);
        }
        return out;
    }

    /** A unit's charge by the formula: the amount a unit and the rates by the unit's own values. */
    static long charge(JsonObject formula, JsonObject unit) {
        double charge = lng(formula, "unitAmount");
        for (String[] r : RATES) charge += lng(formula, r[0]) * dbl(unit, r[1]);
        return Math.round(charge);
    }

    // ---------------------------------------------------------------------------------------
    // Periods

    private static JsonArray periods(int receiptDay, int maximumDelay, int totalMonth) {
        if (receiptDay < 1 || maximumDelay < 1 || totalMonth < 1) throw new Funds.Refused("روز پرداخت، مهلت و تعداد ماه ها را وارد کنید");
        LocalDate today = LocalDate.now();
        int[] j = Jalali.fromGregorian(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        JsonArray out = new JsonArray();
        for (int i = 0; i < totalMonth; i++) {
            int month = (j[1] - 1 + i) % 12 + 1, year = j[0] + (j[1] - 1 + i) / 12;
            int day = Math.min(receiptDay, month <= 6 ? 31 : month <= 11 ? 30 : 29);
            int[] g = Jalali.toGregorian(year, month, day);
            LocalDate start = LocalDate.of(g[0], g[1], g[2]);
            LocalDate end = start.plusDays(maximumDelay);
            JsonObject p = new JsonObject();
            p.addProperty("startDate", solar(start));
            p.addProperty("endDate", solar(end));
            p.addProperty("originalStartDate", start + "T00:00:00");
            p.addProperty("originalEndDate", end + "T23:59:59");
            p.addProperty("hasConflict", false);
            p.addProperty("verifiedConflict", 0);
            out.add(p);
        }
        return out;
    }

    static String solar(LocalDate d) {
        int[] j = Jalali.fromGregorian(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
        return String.format(Locale.US, "%04d/%02d/%02d", j[0], j[1], j[2]);
    }

    private JsonObject savePeriod(JsonObject body) {
        for (String k : new String[]{"totalMonth", "maximumDelay", "receiptDay", "maximumDebit"}) setting().addProperty(k, intOf(body, k));
        JsonArray kept = new JsonArray();
        if (body.has("periodLists") && body.get("periodLists").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("periodLists")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                // The app sends the bounds with milliseconds and offset; it reads them back without.
                for (String k : new String[]{"originalStartDate", "originalEndDate"}) {
                    String v = string(p, k);
                    if (v != null && v.length() > 19) p.addProperty(k, v.substring(0, 19));
                }
                kept.add(p);
            }
        }
        if (kept.size() == 0) kept = periods(intOf(body, "receiptDay"), intOf(body, "maximumDelay"), intOf(body, "totalMonth"));
        setting().add("periodLists", kept);
        setting().addProperty("enable", true);
        setting().addProperty("enablePeriod", true);
        return check();
    }

    // ---------------------------------------------------------------------------------------
    // Late fees and rewards

    private JsonArray fees(JsonObject dao) {
        int type = intOf(dao, "paymentReactionTypeId");
        int block = intOf(dao, "filterBlock");
        JsonArray out = new JsonArray();
        int row = 0;
        for (JsonObject u : funds.units()) {
            if (block > 0 && intOf(u, "block") != block) continue;
            double[] a = amounts().getOrDefault(intOf(u, "no"), new double[4]).clone();
            if (type == REWARD || type == BOTH) {
                a[0] = entered(dao, "landlordAwardAmount", "landlordAwardPercent");
                a[1] = entered(dao, "residentAwardAmount", "residentAwardPercent");
            }
            if (type == LATE_FEE || type == BOTH) {
                a[2] = entered(dao, "landLordLateFeeAmount", "landLordLateFeePercent");
                a[3] = entered(dao, "residentLateFeeAmount", "residentLateFeePercent");
            }
            out.add(fee(u, ++row, a));
        }
        return out;
    }

    /** The amount entered, or (when none) the percent: in percent mode the app sends it as the amount. */
    private static double entered(JsonObject dao, String amount, String percent) {
        double v = dbl(dao, amount);
        return v != 0 ? v : dbl(dao, percent);
    }

    private static JsonObject fee(JsonObject unit, int row, double[] a) {
        JsonObject f = new JsonObject();
        f.add("unitId", unit.get("id"));
        f.add("unitNo", unit.get("no"));
        f.addProperty("unitPlaque", string(unit, "unitPlaque"));
        f.addProperty("sortIndex", row);
        f.addProperty("landlordAwardAmount", a[0]);
        f.addProperty("residentAwardAmount", a[1]);
        f.addProperty("landLordLateFeeAmount", a[2]);
        f.addProperty("residentLateFeeAmount", a[3]);
        return f;
    }

    /** Saves (or, with disable, turns off) the units' rewards or late fees. */
    private JsonObject saveAmounts(JsonObject body, boolean reward) {
        boolean on = !Funds.bool(body, "disable");
        int at = reward ? 0 : 2;
        for (double[] a : amounts().values()) a[at] = a[at + 1] = 0;
        if (on && body.has("calculationAmounts") && body.get("calculationAmounts").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("calculationAmounts")) {
                JsonObject c = e.getAsJsonObject();
                double[] a = amounts().computeIfAbsent(intOf(c, "unitNo"), k -> new double[4]);
                a[at] = dbl(c, "landLordAmount");
                a[at + 1] = dbl(c, "residentAmount");
            }
        }
        setting().addProperty(reward ? "enableGoodReward" : "enableLateFee", on);
        if (!reward) setting().addProperty("lateFeeCalculationType", on ? intOf(body, "lateFeeCalculation") : 0);
        return check();
    }

    /** The saved setting with its units' amounts and the reaction type they make. */
    private JsonObject check() {
        JsonObject out = setting().deepCopy();
        for (String k : new String[]{"enable", "enablePeriod", "enableLateFee", "enableGoodReward"}) {
            if (!out.has(k)) out.addProperty(k, false);
        }
        if (!out.has("periodLists")) out.add("periodLists", new JsonArray());
        boolean reward = Funds.bool(out, "enableGoodReward"), fee = Funds.bool(out, "enableLateFee");
        if (!out.has("paymentReactionType")) out.addProperty("paymentReactionType", reward && fee ? BOTH : reward ? REWARD : fee ? LATE_FEE : OFF);
        JsonArray units = new JsonArray();
        int row = 0;
        for (JsonObject u : funds.units()) units.add(fee(u, ++row, amounts().getOrDefault(intOf(u, "no"), new double[4])));
        out.add("units", units);
        return out;
    }
}
