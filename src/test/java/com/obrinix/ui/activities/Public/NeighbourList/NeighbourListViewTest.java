package com.obrinix.ui.activities.Public.NeighbourList;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.model.GetNeighbourList;
import com.obrinix.model.Info;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.utils.AppController;
import com.obrinix.modelDAO.GetNeighbourListDAO;
import com.obrinix.ui.activities.ManagerPanel.Setting.Address.SaveAddressView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

/**
 * The neighbours map itself needs Google Play services and its map renderer, which Robolectric
 * does not have: the map never becomes ready, so the screen's own query is sent by its presenter,
 * tested here with the box the map would give.
 */
@RunWith(RobolectricTestRunner.class)
public class NeighbourListViewTest {

    @Before
    public void setUp() {
        manager(null, Enums.Claim.Setting);
        JsonObject address = new JsonObject();
        address.addProperty("provinceId", 8);
        address.addProperty("countyId", 1);
        address.addProperty("latitude", 35.7219);
        address.addProperty("longitude", 51.3347);
        address.addProperty("address", "Vali-Asr St.");
        put("api/Apartment/SaveApartmentAddress", address);
    }

    @Test
    public void theVisibleBoxAsksForTheApartmentsInsideIt() {
        GetNeighbourList[] answer = new GetNeighbourList[1];
        INeighbourList.View view = (INeighbourList.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{INeighbourList.View.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getListResponse")) answer[0] = (GetNeighbourList) args[0];
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        int m = mark();
        new NeighbourListPresenter(view).getList(new GetNeighbourListDAO(1, 50, 35.70, 51.30, 35.75, 51.36));
        JsonObject sent = sent(m, "POST", "api/Apartment/GetNeighbourList").json().getAsJsonObject();
        assertEquals(50, sent.get("pageSize").getAsInt());
        assertEquals(35.70, sent.get("minLatitude").getAsDouble(), 1e-9);
        assertEquals(51.36, sent.get("maxLongitude").getAsDouble(), 1e-9);
        AppRunner.idleUntil(() -> answer[0] != null, 3000);
        assertEquals(1, answer[0].getItems().size());
        assertEquals(35.7219, answer[0].getItems().get(0).getLatitude(), 1e-9);
        assertEquals(0, answer[0].getItems().get(0).getDistance(), 1e-9);

        answer[0] = null;
        new NeighbourListPresenter(view).getList(new GetNeighbourListDAO(1, 50, 36.0, 52.0, 36.1, 52.1));
        AppRunner.idleUntil(() -> answer[0] != null, 3000);
        assertTrue(answer[0].getItems().isEmpty());
    }

    @Test
    public void withoutPlayServicesTheScreenSendsTheManagerToTheAddress() {
        NeighbourListView screen = open(NeighbourListView.class);
        assertEquals(screen.getString(R.string.installGooglePlay), lastToast());
        Intent next = AppRunner.nextStarted(1000);
        assertNotNull(next);
        assertEquals(SaveAddressView.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theManagersCircleMenuOpensTheNeighboursOnceTheApartmentHasALocation() {
        Info info = loadInfo();
        ManagerPanelView panel = open(new Intent(RuntimeEnvironment.getApplication(), ManagerPanelView.class)
                .putExtra("ID", AppController.getInstance().userData.getAptId()).putExtra("Info", info));
        elapse(1500);
        panel.findViewById(R.id.circle_menu_main_button).performClick();
        elapse(700);
        panel.binding.circleMenuView.getChildAt(1).performClick();
        elapse(1200);
        Intent next = AppRunner.nextStarted(1000);
        while (next != null && !next.getComponent().getClassName().equals(NeighbourListView.class.getName())) next = AppRunner.nextStarted(1000);
        assertNotNull(next);
    }
}
