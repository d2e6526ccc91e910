package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Part of the backend stand-in (see StubServer): the rules of the common facilities' bookings,
 * worked out from what the app stored:
 * <ul>
 * <li>a booking (CommonManagementBooking/Create) that names a unit is the manager's, confirmed at
 * once; one that names none is the signed-in resident's, kept for their own unit in the
 * apartment and confirmed at once only where its facility approves automatically; each is kept with the user who made it (isMine); a booking
 * (or its change) whose time meets another's of the same facility and day is refused;</li>
 * <li>bookings are answered with their facility, unit (title, plaque) and a name (residentName): a
 * resident's booking names who booked; a manager's booking, or one whose booker has no name, names
 * the unit's resident (the unit's resident name, else one of its people living there), listed by
 * facility (0: all), date range and confirmation status (List), per day as counts (Badges), and
 * the unconfirmed ones (UnConfirms);</li>
 * <li>Confirm (with its bill), UnConfirm and Reject (with its note) set a booking's status;</li>
 * <li>a day's booking information (CommonManagement/BookingInformation): each facility (or the one
 * named) with its time slots between its opening and closing times: the day's unrejected bookings
 * as reserved slots and the gaps between them as free ones, each marked elapsed once its end has
 * passed.</li>
 * </ul>
 */
final class Bookings {
    static final int MANAGER = 1, RESIDENT = 2;
    static final int CONFIRMED = 1, UNCONFIRMED = 2, REJECTED = 3;

    /** The refusal of a time another booking holds. */
    static final String TAKEN = "این زمان قبلا رزرو شده است";

    private final StubServer server;
    private final Members members;

    Bookings(StubServer server, Members members) {
        this.server = server;
        this.members = members;
    }

    /** The answer for a route these rules own, or null to leave it to the store. */
    JsonElement answer(Routes.Route route, JsonObject body, String[] account) {
        String path = (route.controller + "/" + route.action).toLowerCase(Locale.ROOT);
        String user = account == null ? "" : account[1];
        switch (path) {
            case "commonmanagementbooking/update":
                if (overlaps(body)) throw new Funds.Refused(TAKEN);
                return null;
            case "commonmanagementbooking/create": {
                if (overlaps(body)) throw new Funds.Refused(TAKEN);
                boolean byManager = Funds.intOf(body, "unitId") != 0;
                if (!byManager) body.addProperty("unitId", members.unitOf(user, server.apartment()));
                JsonObject facility = server.find("commonmanagement", Funds.intOf(body, "apmCommonManagementId"));
                boolean auto = facility != null && facility.has("autoApprove") && facility.get("autoApprove").getAsBoolean();
                body.addProperty("registratorId", byManager ? MANAGER : RESIDENT);
                body.addProperty("confirmStatusId", byManager || auto ? CONFIRMED : UNCONFIRMED);
                body.addProperty("userPhone", user);
                return null;
            }
            case "commonmanagementbooking/list":
                return list(body, statuses(body), user);
            case "commonmanagementbooking/unconfirms": {
                Set<Integer> s = new HashSet<>();
                s.add(UNCONFIRMED);
                return list(new JsonObject(), s, user);
            }
            case "commonmanagementbooking/badges":
                return badges(body, user);
            case "commonmanagementbooking/confirm":
                return status(body, CONFIRMED);
            case "commonmanagementbooking/unconfirm":
                return status(body, UNCONFIRMED);
            case "commonmanagementbooking/reject":
                return status(body, REJECTED);
            case "commonmanagement/bookinginformation":
                return information(body, user);
            default:
                return null;
        }
    }

    /** Whether another unrejected booking of the facility on that day shares part of its time. */
    private boolean overlaps(JsonObject booking) {
        String day = local(Funds.string(booking, "requestDate"));
        int from = minutes(Funds.string(booking, "timeFrom"));
        int to = end(minutes(Funds.string(booking, "timeTo")));
        if (day == null || from < 0) return false;
        for (JsonObject b : bookings()) {
            String other = local(Funds.string(b, "requestDate"));
            if (Funds.intOf(b, "id") == Funds.intOf(booking, "id") || other == null || !other.regionMatches(0, day, 0, 10)
                    || Funds.intOf(b, "apmCommonManagementId") != Funds.intOf(booking, "apmCommonManagementId")
                    || Funds.intOf(b, "confirmStatusId") == REJECTED) continue;
            if (from < end(minutes(Funds.string(b, "timeTo"))) && minutes(Funds.string(b, "timeFrom")) < to) return true;
        }
        return false;
    }

    /** An end of 00:00 is the day's end. */
    private static int end(int minutes) {
        return minutes <= 0 ? 24 * 60 : minutes;
    }

    private List<JsonObject> bookings() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.records("commonmanagementbooking")) out.add(e.getAsJsonObject());
        return out;
    }

    private static Set<Integer> statuses(JsonObject filter) {
        Set<Integer> s = new HashSet<>();
        if (filter.has("confirmStatusIds") && filter.get("confirmStatusIds").isJsonArray()) {
            for (JsonElement e : filter.getAsJsonArray("confirmStatusIds")) s.add(e.getAsInt());
        }
        return s;
    }

    /** The local date and time a value names ("yyyy-MM-ddTHH:mm:ss"), its offset left aside. */
    private static String local(String value) {
        return value == null || value.length() < 19 ? value : value.substring(0, 19);
    }

    private boolean inFilter(JsonObject b, JsonObject filter, Set<Integer> statuses) {
        int facility = Funds.intOf(filter, "commonManagementId");
        if (facility != 0 && Funds.intOf(b, "apmCommonManagementId") != facility) return false;
        if (!statuses.isEmpty() && !statuses.contains(Funds.intOf(b, "confirmStatusId"))) return false;
        String day = local(Funds.string(b, "requestDate"));
        String from = local(Funds.string(filter, "fromDate"));
        String to = local(Funds.string(filter, "toDate"));
        if (day == null) return from == null && to == null;
        return (from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0);
    }

    private JsonArray list(JsonObject filter, Set<Integer> statuses, String user) {
        JsonArray out = new JsonArray();
        for (JsonObject b : bookings()) if (inFilter(b, filter, statuses)) out.add(view(b, user));
        return out;
    }

    /** A booking as the lists answer it: with its facility, unit and whether it is the user's. */
    private JsonObject view(JsonObject b, String user) {
        JsonObject out = b.deepCopy();
        JsonObject facility = server.find("commonmanagement", Funds.intOf(b, "apmCommonManagementId"));
        if (facility != null) {
            out.addProperty("apmCommonManagementTitle", Funds.string(facility, "title"));
            out.add("commonManagement", facility.deepCopy());
        }
        JsonObject unit = server.find("unit", Funds.intOf(b, "unitId"));
        String name = Funds.intOf(b, "registratorId") == MANAGER ? null : members.nameOf(Funds.string(b, "userPhone"));
        if (name == null || name.isEmpty()) name = Units.residentName(server, unit);
        String plaque = unit == null ? null : Funds.string(unit, "unitPlaque");
        out.addProperty("unitPlaque", plaque == null ? "" : plaque);
        out.addProperty("residentName", name == null ? "" : name);
        out.addProperty("isMine", user.equals(Funds.string(b, "userPhone")));
        out.remove("userPhone");
        return out;
    }

    private JsonArray badges(JsonObject filter, String user) {
        Set<Integer> statuses = statuses(filter);
        TreeMap<String, int[]> days = new TreeMap<>();
        for (JsonObject b : bookings()) {
            if (!inFilter(b, filter, statuses)) continue;
            int[] c = days.computeIfAbsent(local(Funds.string(b, "requestDate")).substring(0, 10), k -> new int[2]);
            c[0]++;
            if (user.equals(Funds.string(b, "userPhone"))) c[1] = 1;
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, int[]> d : days.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("requestDate", d.getKey() + "T00:00:00");
            o.addProperty("count", d.getValue()[0]);
            o.addProperty("isMine", d.getValue()[1] == 1);
            out.add(o);
        }
        return out;
    }

    private JsonObject status(JsonObject body, int status) {
        int id = Funds.intOf(body, "id");
        JsonObject booking = server.find("commonmanagementbooking", id);
        if (booking == null) throw new Funds.Refused("رزرو پیدا نشد");
        booking.addProperty("confirmStatusId", status);
        if (status == CONFIRMED && body.has("billAmount")) {
            booking.addProperty("isHaveBill", Funds.lng(body, "billAmount") > 0);
            booking.addProperty("billAmount", Funds.lng(body, "billAmount"));
        }
        if (status == REJECTED) booking.addProperty("rejectNote", Funds.string(body, "rejectNote") == null ? "" : Funds.string(body, "rejectNote"));
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        return answer;
    }

    private static int minutes(String time) {
        if (time == null || !time.contains(":")) return -1;
        String[] p = time.trim().split(":");
        return Integer.parseInt(p[0].trim()) * 60 + Integer.parseInt(p[1].trim());
    }

    private static String time(int minutes) {
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    private JsonArray information(JsonObject body, String user) {
        String day = latin(Funds.string(body, "date"));
        int only = Funds.intOf(body, "commonManagementId");
        String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US).format(new Date());
        JsonArray out = new JsonArray();
        for (JsonElement e : server.records("commonmanagement")) {
            JsonObject facility = e.getAsJsonObject().deepCopy();
            int id = Funds.intOf(facility, "id");
            if (only != 0 && id != only) continue;
            int open = Math.max(0, minutes(Funds.string(facility, "openTime")));
            int close = minutes(Funds.string(facility, "closeTime"));
            if (close <= open) close = 24 * 60;
            TreeMap<Integer, JsonObject> taken = new TreeMap<>();
            for (JsonObject b : bookings()) {
                String date = Funds.string(b, "requestDate");
                if (Funds.intOf(b, "apmCommonManagementId") != id || date == null || day == null || !date.startsWith(day)
                        || Funds.intOf(b, "confirmStatusId") == REJECTED) continue;
                taken.put(minutes(Funds.string(b, "timeFrom")), b);
            }
            JsonArray items = new JsonArray();
            int at = open;
            for (Map.Entry<Integer, JsonObject> t : taken.entrySet()) {
                int to = minutes(Funds.string(t.getValue(), "timeTo"));
                if (to <= t.getKey()) to = 24 * 60;
                if (t.getKey() > at) items.add(slot(day, at, t.getKey(), null, user, now));
                items.add(slot(day, t.getKey(), to, t.getValue(), user, now));
                at = Math.max(at, to);
            }
            // Slots end at 23:59 at the latest (see slot), so a booking to 23:59 takes the day's
            // end: what is left after it is no slot.
            if (at < Math.min(close, 24 * 60 - 1)) items.add(slot(day, at, close, null, user, now));
            facility.add("items", items);
            out.add(facility);
        }
        return out;
    }

    /** text with Persian or Arabic-Indic digits (as the app formats dates under its Persian locale) made Latin. */
    private static String latin(String text) {
        if (text == null) return null;
        StringBuilder sb = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            if (c >= '\u06f0' && c <= '\u06f9') c = (char) ('0' + c - '\u06f0');
            else if (c >= '\u0660' && c <= '\u0669') c = (char) ('0' + c - '\u0660');
            sb.append(c);
        }
        return sb.toString();
    }

    private static JsonObject slot(String day, int from, int to, JsonObject booking, String user, String now) {
        JsonObject o = new JsonObject();
        o.addProperty("from", time(from));
        o.addProperty("to", time(Math.min(to, 24 * 60 - 1)));
        o.addProperty("isReserved", booking != null);
        o.addProperty("isMine", booking != null && user.equals(Funds.string(booking, "userPhone")));
        o.addProperty("isConfirmed", booking != null && Funds.intOf(booking, "confirmStatusId") == CONFIRMED);
        o.addProperty("isTimeElapsed", (day + "T" + time(Math.min(to, 24 * 60 - 1))).compareTo(now) < 0);
        return o;
    }
}
