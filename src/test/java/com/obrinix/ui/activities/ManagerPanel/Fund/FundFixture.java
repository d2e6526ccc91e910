/*
 * Sets up a signed-in building manager for the fund screens: it signs in, stores the ClientStart
 * answer in shared preferences and on AppController, and creates any missing cashes and cost and
 * income types through the API. It then writes the apartment's client data and every claim into
 * Room and fills the user session fields. manager() is the only way to get an instance, so each
 * fixture has already gone through signIn. onlyClaims and planWith narrow the claims or the plan
 * afterwards, and units() builds a three-unit apartment once. All requests go through call(),
 * which runs them on the calling thread and fails the test on any error answer.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund;

import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.api.ApiClient;
import com.obrinix.api.apiInterface.IApiHelper;
import com.obrinix.config.Constants;
import com.obrinix.config.Enums;
import com.obrinix.db.DbManager;
import com.obrinix.model.Cash;
import com.obrinix.model.ClientData;
import com.obrinix.model.CostType;
import com.obrinix.model.IncomeType;
import com.obrinix.model.Plan;
import com.obrinix.model.Start;
import com.obrinix.modelDAO.StartDAO;
import com.obrinix.modelDAO.UnitDAO;
import com.obrinix.db.SharedPrefApi;
import com.obrinix.modelDAO.ApartmentCreateDAO;
import com.obrinix.modelDAO.CashDAO;
import com.obrinix.modelDAO.CostTypeDAO;
import com.obrinix.modelDAO.CostTypeFilterDAO;
import com.obrinix.modelDAO.IncomeTypeDAO;
import com.obrinix.utils.AppController;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import stubserver.StubServer;

/**
 * A building's manager as the fund screens find them after the manager panel opened: signed in,
 * with every claim, the apartment's cashes, cost and income types created on the stand-in, and the
 * client data it answers stored in Room as the panel stores it.
 */
public final class FundFixture {
    public static final String PHONE = "09121300013";
    public static final String[] CASHES = {"صندوق اصلی", "حساب بانک"};
    public static final String[] COST_TYPES = {"آسانسور", "نظافت"};
    public static final String[] INCOME_TYPES = {"اجاره پشت بام"};

    /**
     * The api uses server.url(), so each call here reaches the same StubServer that AppRunner
     * provides.
     */
    public final StubServer server = AppRunner.server();
    public final IApiHelper api = ApiClient.createApi(server.url());
    /**
     * types() fills these in the order of CASHES, COST_TYPES and INCOME_TYPES, so cash(0) is the
     * first name in CASHES.
     */
    public final List<Cash> cashes = new ArrayList<>();
    public final List<CostType> costTypes = new ArrayList<>();
    public final List<IncomeType> incomeTypes = new ArrayList<>();

    private FundFixture() {
    }

    public static FundFixture manager() {
        // Closes open screens before the session and Room are rewritten beneath them.
        Screens.closeAll();
        FundFixture f = new FundFixture();
        f.signIn();
        return f;
    }

    private void signIn() {
        AppRunner.signIn(PHONE);
        // The answer is kept both in shared preferences and as checkUpdate; planWith later
        // replaces the plans on this object.
        Start start = call(api.ClientStart(new StartDAO(Constants.AppOs, "3.6.7.4", "GooglePlay", "35", "robolectric", "", "test")));
        new SharedPrefApi(AppController.getInstance(), new Gson()).putObject("ClientStart", start);
        AppController.getInstance().checkUpdate = start;
        types();
    }

    /** The cashes, cost and income types made where missing, and stored in Room as the panel stores them. */
    private void types() {
        // One name list is reused for three lookups and cleared between them, so a cash name never
        // stops a cost type with the same title from being created.
        List<String> names = new ArrayList<>();
        for (Cash c : call(api.CashList())) names.add(c.getName());
        // Creates only the names not already present, so building the fixture again on the same
        // server makes no duplicates.
        for (String n : CASHES) if (!names.contains(n)) call(api.CashCreate(new CashDAO(0, n)));
        names.clear();
        for (CostType c : call(api.CostTypeList(new CostTypeFilterDAO(false)))) names.add(c.getTitle());
        for (String n : COST_TYPES) if (!names.contains(n)) call(api.CostTypeCreate(new CostTypeDAO(0, n)));
        names.clear();
        for (IncomeType c : call(api.IncomeTypeList())) names.add(c.getTitle());
        for (String n : INCOME_TYPES) if (!names.contains(n)) call(api.IncomeTypeCreate(new IncomeTypeDAO(0, n)));

        ClientData data = call(api.BaseClientData());
        DbManager db = new DbManager(RuntimeEnvironment.getApplication());
        // Clears Room first, so it holds only the rows of this answer.
        db.removeAll();
        db.insertBlocks(data.getBlocks());
        db.insertCalculationTypes(data.getSharingMethods());
        db.insertCashTypes(data.getCashes());
        db.insertCostTypes(data.getCostTypes());
        db.insertIncomeTypes(data.getIncomeTypes());
        db.insertBillTypes(data.getBillTypes());
        // find throws when a cash is missing, but the type loops skip a missing title and add a
        // title twice if the answer repeats it.
        for (String n : CASHES) cashes.add(find(data.getCashes(), n));
        for (String n : COST_TYPES) for (CostType c : data.getCostTypes()) if (c.getTitle().equals(n)) costTypes.add(c);
        for (String n : INCOME_TYPES) for (IncomeType c : data.getIncomeTypes()) if (c.getTitle().equals(n)) incomeTypes.add(c);

        List<Integer> claims = new ArrayList<>();
        for (Enums.Claim c : Enums.Claim.values()) claims.add(c.getValue());
        db.removeClaims();
        db.insertClaims(claims);

        // cashCount comes from the answer; with only the two CASHES present it is 2.
        AppController.getInstance().userData.setAptId("1");
        AppController.getInstance().userData.setAdmin(true);
        AppController.getInstance().userData.setCashCount(data.getCashes().size());
        AppController.getInstance().userData.setShowIncome(true);
        AppController.getInstance().userData.setBlockCount(1);
    }

    /** Leaves only these claims to the manager. */
    public FundFixture onlyClaims(Enums.Claim... claims) {
        // Replaces the claims rather than adding to them; passing no claims leaves the manager
        // with none.
        DbManager db = new DbManager(RuntimeEnvironment.getApplication());
        List<Integer> ids = new ArrayList<>();
        for (Enums.Claim c : claims) ids.add(c.getValue());
        db.removeClaims();
        db.insertClaims(ids);
        return this;
    }

    /** Test-only: puts the apartment on a plan that grants these features. */
    public FundFixture planWith(Enums.Feature... features) {
        // Writes the plan JSON by hand; features with values 3 and 5 give
        // "feature":[{"id":3},{"id":5}], and the plan id 77 matches setPlanId below.
        StringBuilder json = new StringBuilder("{\"id\":77,\"title\":\"test\",\"feature\":[");
        for (int i = 0; i < features.length; i++) json.append(i == 0 ? "" : ",").append("{\"id\":").append(features[i].getValue()).append("}");
        json.append("]}");
        AppController.getInstance().checkUpdate.setPlans(Arrays.asList(new Gson().fromJson(json.toString(), Plan.class)));
        AppController.getInstance().userData.setPlanId(77);
        return this;
    }

    /**
     * The building's units: one block of three, created as the create-apartment wizard sends it
     * and each unit set as the unit screen sends it (plaques F-101.., areas 60, 90 and 150 m²,
     * 1, 2 and 5 residents). Made once; returns {id, no, unitPlaque, residentName} of each.
     */
    public List<JsonObject> units() {
        double[] areas = {60, 90, 150};
        int[] residents = {1, 2, 5};
        boolean made = false;
        // Any existing unit with plaque F-101 marks the apartment as made; the |= operator keeps
        // that true once it is found.
        for (com.obrinix.model.UnitFlatList u : call(api.UnitFlatList())) made |= "F-101".equals(u.getPlaque());
        if (!made) {
            ApartmentCreateDAO dao = new ApartmentCreateDAO();
            dao.setTitle("ساختمان آزمون");
            dao.setUnitCount(areas.length);
            call(api.ApartmentCreate(dao));
            // the manager's cashes and types are the new apartment's own: made in it again
            cashes.clear();
            costTypes.clear();
            incomeTypes.clear();
            types();
            for (int i = 0; i < areas.length; i++) {
                JsonObject held = new JsonObject();
                held.addProperty("no", i + 1);
                held.addProperty("block", 1);
                com.obrinix.AppRunner.server().hold("GET", "api/Unit/Get/0", held);
                // Unit i+1 gets the i-th area and resident count; the third unit gets area 150, 5
                // residents and plaque F-103.
                call(api.UnitUpdate(new UnitDAO(1, i + 1, areas[i], residents[i], 0, 1, "ساکن " + (i + 1), "F-10" + (i + 1),
                        0, 0, "", null, 0, 0, 0, new ArrayList<>())));
            }
        }
        // The returned ids are set to 1 to 3 by position and are not read back from the server.
        List<JsonObject> units = new ArrayList<>();
        for (int i = 0; i < areas.length; i++) {
            JsonObject u = new JsonObject();
            u.addProperty("id", i + 1);
            u.addProperty("no", i + 1);
            u.addProperty("unitPlaque", "F-10" + (i + 1));
            u.addProperty("residentName", "ساکن " + (i + 1));
            units.add(u);
        }
        return units;
    }

    public Cash cash(int i) {
        return cashes.get(i);
    }

    private static Cash find(List<Cash> cashes, String name) {
        for (Cash c : cashes) if (c.getName().equals(name)) return c;
        throw new AssertionError("no cash " + name);
    }

    /** The id an envelope answer names. */
    public static int id(com.obrinix.model.BaseViewModel answer) {
        // Parsing through Double accepts 12, "12" and 12.0 alike; a fraction is cut off, so 12.7
        // gives 12.
        return (int) Double.parseDouble(String.valueOf(answer.getId()));
    }

    /**
     * Runs the call on this thread; an unsuccessful code fails with the code and error body, and
     * an IOException is rethrown as an AssertionError.
     */
    public static <T> T call(Call<T> call) {
        try {
            Response<T> r = call.execute();
            assertTrue(r.code() + " " + (r.errorBody() == null ? "" : r.errorBody().string()), r.isSuccessful());
            return r.body();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
