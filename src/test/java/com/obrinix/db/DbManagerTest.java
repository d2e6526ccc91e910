/*
 * Round-trips DbManager's tables and SharedPrefApi on the Robolectric application, with a new
 * DbManager in each test. The list getters for blocks, calculation types, bill types and cash
 * types answer through an IBaseAdapter callback that capture() turns into a write to got. Each
 * such read therefore idles the main looper for 100 ms before casting got, giving the callback
 * time to run. Claims, badges and info are read from direct return values instead, and badges are
 * built from JSON through Gson.
 */
package com.obrinix.db;

import static org.junit.Assert.*;

import android.app.Application;
import android.view.View;

import com.google.gson.Gson;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.model.BadgeModel;
import com.obrinix.model.BillType;
import com.obrinix.model.Block;
import com.obrinix.model.Cash;
import com.obrinix.model.Info;
import com.obrinix.model.SharingMethod;
import com.obrinix.modelDAO.BadgeViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class DbManagerTest {

    /**
     * Last model handed to a capture() callback; each getter call overwrites it, so it is read
     * right after the idle that follows that call.
     */
    private Object got;

    private static BadgeModel badge(String e, String a, int c) {
        // For example badge("News","apt1",3) parses
        // {"entityName":"News","apartmentMemberId":"apt1","count":3}.
        return new com.google.gson.Gson().fromJson("{\"entityName\":\"" + e + "\",\"apartmentMemberId\":\"" + a + "\",\"count\":" + c + "}", BadgeModel.class);
    }

    private IBaseAdapter capture() {
        return new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                got = model;
            }
        };
    }

    @Test
    public void lookupTablesAndClaimsRoundTrip() {
        Application app = RuntimeEnvironment.getApplication();
        DbManager db = new DbManager(app);
        db.insertBlocks(Arrays.asList(new Block(2, "B", 10), new Block(1, "A", 5)));
        db.getBlocks(capture());
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The blocks were inserted as B then A, but A (id 1) comes back first, so reads are not in
        // insertion order.
        List<Block> blocks = (List<Block>) got;
        assertEquals(2, blocks.size());
        assertEquals("A", blocks.get(0).getTitle());
        assertEquals(10, blocks.get(1).getUnitCount());

        db.insertCalculationTypes(Arrays.asList(new SharingMethod(3, "U", "d"), new SharingMethod(1, "O", null)));
        db.getCalculationTypes(capture());
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        List<SharingMethod> sm = (List<SharingMethod>) got;
        assertEquals(2, sm.size());
        // The null description survives the round trip, and the id 1 type is read before id 3.
        assertNull(sm.get(0).getDescription());
        assertEquals("d", sm.get(1).getDescription());

        db.insertBillTypes(Arrays.asList(new BillType(5, "charge", true)));
        db.getBillTypes(capture());
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        List<BillType> bt = (List<BillType>) got;
        assertEquals(1, bt.size());
        assertTrue(bt.get(0).isUsed());

        // 5,000,000,000 is above the int maximum of 2,147,483,647, so this checks cash values keep
        // long width.
        Cash c = new Cash(); c.setId(7); c.setName("fund"); c.setValue(5_000_000_000L); c.setShow(true); c.setOrder(2);
        db.insertCashTypes(Collections.singletonList(c));
        db.getCashTypes(capture());
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(5_000_000_000L, ((List<Cash>) got).get(0).getValue());

        db.removeAll();
        db.getBlocks(capture());
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // After removeAll the blocks getter delivers an empty list, not null.
        assertTrue(((List<Block>) got).isEmpty());

        db.insertClaims(Arrays.asList(4, 9));
        assertEquals(2, db.getClaims().size());
        // Claims are built from plain integer ids and returned directly; the second one read is 9.
        assertEquals(9, db.getClaims().get(1).getClaimId());
    }

    @Test
    public void serverIdZeroIsKept() {
        DbManager db = new DbManager(RuntimeEnvironment.getApplication());
        db.insertCalculationTypes(Arrays.asList(new SharingMethod(0, "zero", ""), new SharingMethod(1, "one", "")));
        db.getCalculationTypes(capture());
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        List<SharingMethod> sm = (List<SharingMethod>) got;
        // Id 0 must not be lost: both rows come back, and the id 0 row is first with its title.
        assertEquals(2, sm.size());
        assertEquals(0, sm.get(0).getId());
        assertEquals("zero", sm.get(0).getTitle());
    }

    @Test
    public void badgesSumPerApartmentAndUpdateInserts() {
        DbManager db = new DbManager(RuntimeEnvironment.getApplication());
        db.insertBadges(Arrays.asList(badge("Receipt","apt1",2), badge("News","apt1",3), badge("News","apt2",1)));
        // apt1 gets Receipt 2 and News 3 and apt2 gets News 1, so the per-apartment totals are 5
        // and 1.
        List<BadgeViewModel> all = db.getApartmentsBadge();
        assertEquals(2, all.size());
        Map<String, Integer> m = new HashMap<>();
        for (BadgeViewModel b : all) m.put(b.getApartmentMemberId(), b.getCount());
        assertEquals(Integer.valueOf(5), m.get("apt1"));
        assertEquals(Integer.valueOf(1), m.get("apt2"));
        assertEquals(2, db.getApartmentsBadge("apt1").size());
        assertEquals(5, db.getApartmentBadgeCount("apt1").getCount());
        // An apartment with no badges yields a count of 0 carrying the asked-for id instead of
        // null.
        assertEquals(0, db.getApartmentBadgeCount("none").getCount());
        assertEquals("none", db.getApartmentBadgeCount("none").getApartmentMemberId());
        assertEquals(3, db.getApartmentsBadge("apt1", "News").getCount());
        assertNull(db.getApartmentsBadge("apt1", "ApmVote"));
        // Updating News from 3 to 7 raises apt1's total to 2 + 7 = 9; updating the absent ApmVote
        // creates it with 4.
        db.updateBadgeCount("apt1", "News", 7);
        assertEquals(9, db.getApartmentBadgeCount("apt1").getCount());
        db.updateBadgeCount("apt1", "ApmVote", 4);
        assertEquals(4, db.getApartmentsBadge("apt1", "ApmVote").getCount());
        db.removeBadges("apt1", "News");
        assertNull(db.getApartmentsBadge("apt1", "News"));
        // With News removed, apt1 keeps Receipt and ApmVote, so two badges remain.
        assertEquals(2, db.getBadges("apt1").size());
        db.removeBadges();
        assertTrue(db.getApartmentsBadge().isEmpty());
    }

    @Test
    public void infoIsReplacedByGuid() {
        DbManager db = new DbManager(RuntimeEnvironment.getApplication());
        Info info = new Info();
        // 1L << 40 is 1,099,511,627,776, past the int range; inserting the same guid twice still
        // reads back these values.
        info.setGuid("apt9"); info.setName("Tower"); info.setTotalCashAmount(1L << 40);
        db.insertInfo(info);
        db.insertInfo(info);
        Info back = db.getInfo("apt9");
        assertEquals("Tower", back.getName());
        assertEquals(1L << 40, back.getTotalCashAmount());
        db.removeInfo("apt9");
        assertNull(db.getInfo("apt9"));
    }

    @Test
    public void sharedPrefApiRoundTripsAnObject() {
        SharedPrefApi api = new SharedPrefApi(RuntimeEnvironment.getApplication(), new Gson());
        assertNull(api.getObject("ClientStart", Block.class));
        api.putObject("k", new Block(3, "x", 4));
        // A second SharedPrefApi reads the object, so putObject stores it beyond the instance;
        // putting null later makes the key read as null again.
        Block b = new SharedPrefApi(RuntimeEnvironment.getApplication(), new Gson()).getObject("k", Block.class);
        assertEquals("x", b.getTitle());
        assertEquals(4, b.getUnitCount());
        api.putObject("k", null);
        assertNull(api.getObject("k", Block.class));
    }
}
