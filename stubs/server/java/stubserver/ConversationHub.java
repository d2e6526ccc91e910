package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The messenger behind {@link HubStub}'s conversationHub: conversations (one-to-one "User" and
 * "Group"), their members and messages, kept in memory from what the clients send. Each hub
 * method answers the caller through the client method of the same name; what changes a
 * conversation is relayed to its members' connections (CreateMessage, UpdateMessage,
 * DeleteMessage, DeleteListMessage, UnRead, ReplyCount), and what concerns the open chat screen
 * (IsTyping, StopTyping, ReadMessage) only to the connections that joined the conversation
 * (JoinToConversation until LeftConversation).
 * <p>
 * A conversation id given where the caller has no such conversation is read as a user id: the
 * one-to-one conversation with that user (made by the first message), as the app does when it
 * opens a new chat with a contact. Each new message is also told to {@link Notices}, which raises
 * the other members' notifications.
 */
public final class ConversationHub {

    static final String NOT_FOUND = "گفتگو یافت نشد";
    static final String MESSAGE_NOT_FOUND = "پیام یافت نشد";
    static final String NOT_ALLOWED = "شما دسترسی لازم برای این عملیات را ندارید";
    static final String EMPTY_MESSAGE = "متن پیام را وارد کنید";

    private static final int DEFAULT_PAGE_SIZE = 50;

    static final class Conversation {
        final String id;
        String title;
        final boolean group;
        String channelId = "";
        final String creatorId;
        final long created;
        /** userId -> isAdmin, in the order they joined. */
        final LinkedHashMap<String, Boolean> members = new LinkedHashMap<>();
        final List<Message> messages = new ArrayList<>();

        Conversation(String id, String title, boolean group, String creatorId, long created) {
            this.id = id;
            this.title = title;
            this.group = group;
            this.creatorId = creatorId;
            this.created = created;
        }

        Message message(String id) {
            for (Message m : messages) if (m.id.equals(id)) return m;
            return null;
        }

        long lastActivity() {
            return messages.isEmpty() ? created : messages.get(messages.size() - 1).created;
        }
    }

    static final class Message {
        final String id;
        final String conversationId;
        String content;
        final String creatorId;
        final long created;
        String editorId;
        final List<String> attachments;
        final String replyToId;
        final String forwardUserName;
        final Set<String> viewers = new LinkedHashSet<>();

        Message(String id, String conversationId, String content, String creatorId, long created,
                List<String> attachments, String replyToId, String forwardUserName) {
            this.id = id;
            this.conversationId = conversationId;
            this.content = content;
            this.creatorId = creatorId;
            this.created = created;
            this.attachments = attachments;
            this.replyToId = replyToId;
            this.forwardUserName = forwardUserName;
        }
    }

    private final HubStub hub;
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, String> names = new HashMap<>();
    private final Map<String, String> phones = new HashMap<>();
    /** The name a member was given in the apartment (a unit's people, a grant), by phone; null when none. */
    private volatile java.util.function.Function<String, String> memberNames = phone -> null;
    /** Told of each new message: sender, the other members, the sender's name, the text (see {@link Notices}). */
    private volatile Posted posted = (from, to, name, text) -> { };
    /** conversationId -> the connections that joined it. */
    private final Map<String, Set<HubStub.Connection>> joined = new HashMap<>();
    private long lastTime;

    ConversationHub(HubStub hub) {
        this.hub = hub;
    }

    // ---------------------------------------------------------------------------------------
    // Hub methods

    /** Runs hub method target for the caller; returns an error for the completion, or null. */
    synchronized String invoke(HubStub.Connection caller, String target, JsonArray args) {
        String me = caller.userId;
        switch (target) {
            case "GetAllConversations":
                return reply(caller, target, ok(conversationList(me)));
            case "GetConversation": {
                Conversation c = resolve(me, string(args, 0));
                return reply(caller, target, c == null ? fail(NOT_FOUND) : ok(detail(c, me)));
            }
            case "CreateConversation":
                return reply(caller, target, createConversation(me, object(args, 0)));
            case "UpdateConversation":
                return reply(caller, target, updateConversation(me, object(args, 0)));
            case "DeleteConversation":
                return deleteConversation(caller, string(args, 0));
            case "GetAllMessages":
                return reply(caller, target, page(me, string(args, 0), integer(args, 1, 1), integer(args, 2, DEFAULT_PAGE_SIZE)));
            case "GetMessage":
            case "GetMessages":
                return reply(caller, "GetMessage", messageDetail(me, string(args, 0), string(args, 1)));
            case "CreateMessage":
                return createMessage(caller, object(args, 0));
            case "ForwardMessage":
                return reply(caller, target, forward(me, object(args, 0)));
            case "UpdateMessage":
                return updateMessage(caller, object(args, 0));
            case "DeleteMessage":
                return deleteMessages(caller, target, string(args, 0), list(args, 1, string(args, 1)));
            case "DeleteListMessage":
                return deleteMessages(caller, target, string(args, 0), list(args, 1, null));
            case "GetAllParticipants": {
                Conversation c = resolve(me, string(args, 0));
                return reply(caller, target, c == null ? fail(NOT_FOUND) : ok(members(c)));
            }
            case "CreateParticipant":
                return reply(caller, target, addMembers(me, object(args, 0)));
            case "DeleteParticipant":
                return deleteMember(caller, string(args, 0), string(args, 1));
            case "JoinToConversation":
                return join(caller, string(args, 0));
            case "LeftConversation":
                return leave(caller, string(args, 0));
            case "IsTyping":
            case "StopTyping": {
                Conversation c = resolve(me, string(args, 0));
                if (c != null) typing(c, me, target);
                return null;
            }
            case "ReadMessage": {
                Conversation c = resolve(me, string(args, 0));
                if (c != null) read(c, me);
                return null;
            }
            case "GetUserDetail":
                return reply(caller, target, ok(userDetail(me)));
            case "Activate":
                return reply(caller, target, ok(me));
            case "GetListOfReplyMessage":
                return reply(caller, target, replies(me, object(args, 0)));
            default:
                return "Unknown hub method '" + target + "'";
        }
    }

    /** Forgets what a closed connection had joined. */
    synchronized void disconnected(HubStub.Connection c) {
        for (Set<HubStub.Connection> s : joined.values()) s.remove(c);
    }

    /** Learns the phone number a user signed in with (their name until one is known). */
    synchronized void knowUser(String userId, String phone) {
        if (phone != null) phones.put(userId, phone);
    }

    private JsonObject createConversation(String me, JsonObject dao) {
        String name = text(dao, "name");
        boolean group = intValue(dao, "type", 0) == 1;
        List<String> others = new ArrayList<>();
        for (JsonElement p : array(dao, "participants")) {
            String id = participantId(p);
            if (id == null || id.equals(me) || others.contains(id)) continue;
            others.add(id);
            String userName = p.isJsonObject() ? text(p.getAsJsonObject(), "userName") : null;
            if (userName != null && !userName.isEmpty()) names.put(id, userName);
        }
        if (others.isEmpty()) return fail("حداقل یک عضو انتخاب کنید");
        if (!group && others.size() == 1) {
            Conversation existing = direct(me, others.get(0));
            if (existing != null) return ok(detail(existing, me));
        }
        Conversation c = newConversation(me, name == null ? "" : name, group || others.size() > 1, others);
        return ok(detail(c, me));
    }

    private JsonObject updateConversation(String me, JsonObject dao) {
        Conversation c = resolve(me, text(dao, "conversationId"));
        if (c == null) return fail(NOT_FOUND);
        if (c.group && !Boolean.TRUE.equals(c.members.get(me))) return fail(NOT_ALLOWED);
        String name = text(dao, "name");
        if (name != null && !name.trim().isEmpty()) c.title = name.trim();
        String channel = text(dao, "channelCode");
        if (channel != null) c.channelId = channel.trim();
        return ok(detail(c, me));
    }

    private String deleteConversation(HubStub.Connection caller, String id) {
        String me = caller.userId;
        Conversation c = resolve(me, id);
        if (c == null) return reply(caller, "DeleteConversation", fail(NOT_FOUND));
        if (c.group && !Boolean.TRUE.equals(c.members.get(me))) return reply(caller, "DeleteConversation", fail(NOT_ALLOWED));
        conversations.remove(c.id);
        joined.remove(c.id);
        JsonObject answer = ok(c.id);
        for (String member : c.members.keySet()) send(member, "DeleteConversation", answer);
        return null;
    }

    private JsonObject page(String me, String id, int page, int size) {
        Conversation c = resolve(me, id);
        JsonArray out = new JsonArray();
        if (c == null) return ok(out);
        if (page < 1) page = 1;
        if (size < 1) size = DEFAULT_PAGE_SIZE;
        int end = c.messages.size() - (page - 1) * size;
        for (int i = Math.max(0, end - size); i < end; i++) out.add(message(c.messages.get(i), me));
        return ok(out);
    }

    private JsonObject messageDetail(String me, String conversationId, String messageId) {
        Conversation c = resolve(me, conversationId);
        if (c == null) return fail(NOT_FOUND);
        Message m = c.message(messageId);
        if (m == null) return fail(MESSAGE_NOT_FOUND);
        JsonObject o = message(m, me);
        JsonArray viewers = new JsonArray();
        for (String v : m.viewers) viewers.add(name(v));
        o.add("viewers", viewers);
        return ok(o);
    }

    private String createMessage(HubStub.Connection caller, JsonObject dao) {
        String me = caller.userId;
        String to = text(dao, "conversationId");
        String content = text(dao, "content");
        List<String> attachments = new ArrayList<>();
        for (JsonElement e : array(dao, "attachments")) {
            if (e.isJsonPrimitive() && !e.getAsString().trim().isEmpty()) attachments.add(e.getAsString().trim());
        }
        String joinedNames = text(dao, "attachment");
        if (attachments.isEmpty() && joinedNames != null) {
            for (String a : joinedNames.split(",")) if (!a.trim().isEmpty()) attachments.add(a.trim());
        }
        if ((content == null || content.trim().isEmpty()) && attachments.isEmpty()) {
            return reply(caller, "CreateMessage", fail(EMPTY_MESSAGE));
        }
        Conversation c = conversationFor(me, to);
        if (c == null) return reply(caller, "CreateMessage", fail(NOT_FOUND));
        String replyTo = text(dao, "replyMessageId");
        if (replyTo != null && c.message(replyTo) == null) replyTo = null;
        post(c, me, content == null ? "" : content, attachments, replyTo, null);
        return null;
    }

    private JsonObject forward(String me, JsonObject dao) {
        Conversation from = resolve(me, text(dao, "conversationId"));
        if (from == null) return fail(NOT_FOUND);
        Message source = from.message(text(dao, "messageId"));
        if (source == null) return fail(MESSAGE_NOT_FOUND);
        int sent = 0;
        for (JsonElement u : array(dao, "userIds")) {
            String userId = participantId(u);
            if (userId == null || userId.equals(me)) continue;
            Conversation c = conversationFor(me, userId);
            post(c, me, source.content, new ArrayList<>(source.attachments), null,
                    source.forwardUserName != null ? source.forwardUserName : name(source.creatorId), false);
            sent++;
        }
        return ok(String.valueOf(sent));
    }

    private String updateMessage(HubStub.Connection caller, JsonObject dao) {
        String me = caller.userId;
        Conversation c = resolve(me, text(dao, "conversationId"));
        if (c == null) return reply(caller, "UpdateMessage", fail(NOT_FOUND));
        Message m = c.message(text(dao, "messageId"));
        if (m == null) return reply(caller, "UpdateMessage", fail(MESSAGE_NOT_FOUND));
        if (!m.creatorId.equals(me)) return reply(caller, "UpdateMessage", fail(NOT_ALLOWED));
        String content = text(dao, "content");
        if (content == null || content.trim().isEmpty()) return reply(caller, "UpdateMessage", fail(EMPTY_MESSAGE));
        m.content = content;
        m.editorId = me;
        for (String member : c.members.keySet()) send(member, "UpdateMessage", ok(message(m, member)));
        return null;
    }

    /** DeleteMessage answers the one message, DeleteListMessage the list of {id, conversationId}. */
    private String deleteMessages(HubStub.Connection caller, String target, String conversationId, List<String> ids) {
        String me = caller.userId;
        Conversation c = resolve(me, conversationId);
        if (c == null) return reply(caller, target, fail(NOT_FOUND));
        List<Message> removed = new ArrayList<>();
        for (String id : ids) {
            Message m = c.message(id);
            if (m == null) continue;
            if (!m.creatorId.equals(me)) {
                if (target.equals("DeleteMessage")) return reply(caller, target, fail(NOT_ALLOWED));
                continue;
            }
            c.messages.remove(m);
            removed.add(m);
        }
        if (target.equals("DeleteMessage")) {
            if (removed.isEmpty()) return reply(caller, target, fail(MESSAGE_NOT_FOUND));
            for (String member : c.members.keySet()) send(member, target, ok(message(removed.get(0), member)));
        } else {
            JsonArray list = new JsonArray();
            for (Message m : removed) {
                JsonObject o = new JsonObject();
                o.addProperty("id", m.id);
                o.addProperty("conversationId", c.id);
                list.add(o);
            }
            for (String member : c.members.keySet()) send(member, target, ok(list));
        }
        return null;
    }

    private JsonObject addMembers(String me, JsonObject dao) {
        Conversation c = resolve(me, text(dao, "conversationId"));
        if (c == null) return fail(NOT_FOUND);
        if (!c.group || !Boolean.TRUE.equals(c.members.get(me))) return fail(NOT_ALLOWED);
        int added = 0;
        for (JsonElement p : array(dao, "participants")) {
            String id = participantId(p);
            if (id == null || c.members.containsKey(id)) continue;
            c.members.put(id, false);
            String userName = p.isJsonObject() ? text(p.getAsJsonObject(), "userName") : null;
            if (userName != null && !userName.isEmpty()) names.put(id, userName);
            added++;
        }
        return ok(String.valueOf(added));
    }

    private String deleteMember(HubStub.Connection caller, String conversationId, String userId) {
        String me = caller.userId;
        Conversation c = resolve(me, conversationId);
        if (c == null) return reply(caller, "DeleteParticipant", fail(NOT_FOUND));
        if (userId == null || !c.members.containsKey(userId)) return reply(caller, "DeleteParticipant", fail("این کاربر عضو گفتگو نیست"));
        if (!userId.equals(me) && !Boolean.TRUE.equals(c.members.get(me))) return reply(caller, "DeleteParticipant", fail(NOT_ALLOWED));
        boolean wasAdmin = Boolean.TRUE.equals(c.members.remove(userId));
        Set<HubStub.Connection> in = joined.get(c.id);
        if (in != null) in.removeIf(x -> x.userId.equals(userId));
        if (c.members.isEmpty()) {
            conversations.remove(c.id);
            joined.remove(c.id);
        } else if (wasAdmin && !c.members.containsValue(true)) {
            c.members.put(c.members.keySet().iterator().next(), true);
        }
        JsonObject answer = ok(userId);
        send(me, "DeleteParticipant", answer);
        if (!userId.equals(me)) send(userId, "DeleteParticipant", answer);
        return null;
    }

    private String join(HubStub.Connection caller, String id) {
        Conversation c = resolve(caller.userId, id);
        if (c == null) return reply(caller, "JoinToConversation", fail(NOT_FOUND));
        joined.computeIfAbsent(c.id, k -> new LinkedHashSet<>()).add(caller);
        reply(caller, "JoinToConversation", ok(c.id));
        read(c, caller.userId);
        return null;
    }

    private String leave(HubStub.Connection caller, String id) {
        Conversation c = resolve(caller.userId, id);
        String key = c == null ? id : c.id;
        Set<HubStub.Connection> in = key == null ? null : joined.get(key);
        if (in != null) in.remove(caller);
        return reply(caller, "LeftConversation", ok(key == null ? "" : key));
    }

    private JsonObject replies(String me, JsonObject dao) {
        Conversation c = resolve(me, text(dao, "conversationId"));
        if (c == null) return fail(NOT_FOUND);
        Message source = c.message(text(dao, "messageId"));
        if (source == null) return fail(MESSAGE_NOT_FOUND);
        JsonArray out = new JsonArray();
        out.add(reply(source));
        for (Message m : c.messages) if (source.id.equals(m.replyToId)) out.add(reply(m));
        return ok(out);
    }

    // ---------------------------------------------------------------------------------------
    // Relaying

    /** Stores a message and relays it to every member, with the unread counts and read receipts. */
    private Message post(Conversation c, String from, String content, List<String> attachments, String replyTo, String forwardedFrom) {
        return post(c, from, content, attachments, replyTo, forwardedFrom, true);
    }

    /**
     * Stores a message and relays it; a forward is not relayed back to the forwarder, who is
     * answered by ForwardMessage and reloads the open chat.
     */
    private Message post(Conversation c, String from, String content, List<String> attachments, String replyTo, String forwardedFrom, boolean toSender) {
        Message m = new Message(UUID.randomUUID().toString(), c.id, content, from, now(), attachments, replyTo, forwardedFrom);
        c.messages.add(m);
        List<String> others = new ArrayList<>(c.members.keySet());
        others.remove(from);
        posted.message(from, others, name(from), content);
        for (String member : c.members.keySet()) {
            if (toSender || !member.equals(from)) send(member, "CreateMessage", ok(message(m, member)));
        }
        for (String member : c.members.keySet()) {
            if (member.equals(from)) continue;
            if (hasJoined(c, member)) {
                read(c, member);
            } else {
                send(member, "UnRead", ok(unread(c, member)));
            }
        }
        if (replyTo != null) {
            JsonObject count = new JsonObject();
            JsonArray ids = new JsonArray();
            ids.add(replyTo);
            count.add("messageIds", ids);
            count.addProperty("count", replyCount(c, replyTo));
            toJoined(c, null, "ReplyCount", ok(count));
        }
        return m;
    }

    /** Marks what others wrote as seen by reader and tells the conversation's open screens. */
    private void read(Conversation c, String reader) {
        JsonArray ids = new JsonArray();
        for (Message m : c.messages) {
            if (!m.creatorId.equals(reader) && m.viewers.add(reader)) ids.add(m.id);
        }
        send(reader, "UnRead", ok(unread(c, reader)));
        if (ids.size() == 0) return;
        JsonObject receipt = new JsonObject();
        receipt.addProperty("conversationId", c.id);
        receipt.add("messageIds", ids);
        toJoined(c, reader, "ReadMessage", ok(receipt));
    }

    private void typing(Conversation c, String userId, String target) {
        toJoined(c, userId, target, ok(name(userId)));
    }

    /** Sends to the connections that joined c, except those of except. */
    private void toJoined(Conversation c, String except, String target, JsonObject envelope) {
        Set<HubStub.Connection> in = joined.get(c.id);
        if (in == null) return;
        for (HubStub.Connection x : new ArrayList<>(in)) {
            if (except != null && x.userId.equals(except)) continue;
            if (x.isOpen()) x.call(target, envelope);
        }
    }

    private boolean hasJoined(Conversation c, String userId) {
        Set<HubStub.Connection> in = joined.get(c.id);
        if (in == null) return false;
        for (HubStub.Connection x : in) if (x.userId.equals(userId) && x.isOpen()) return true;
        return false;
    }

    private void send(String userId, String target, JsonObject envelope) {
        for (HubStub.Connection x : hub.connectionsOf(userId)) x.call(target, envelope);
    }

    private static String reply(HubStub.Connection caller, String target, JsonObject envelope) {
        caller.call(target, envelope);
        return null;
    }

    // ---------------------------------------------------------------------------------------
    // For tests (through HubStub)

    synchronized JsonObject sendAs(String userId, String conversationId, String text) {
        Conversation c = conversationFor(userId, conversationId);
        if (c == null) throw new IllegalArgumentException(userId + " has no conversation " + conversationId);
        return message(post(c, userId, text, new ArrayList<>(), null, null), userId);
    }

    synchronized void typingAs(String userId, String conversationId, boolean typing) {
        Conversation c = resolve(userId, conversationId);
        if (c == null) throw new IllegalArgumentException(userId + " has no conversation " + conversationId);
        typing(c, userId, typing ? "IsTyping" : "StopTyping");
    }

    synchronized void readAs(String userId, String conversationId) {
        Conversation c = resolve(userId, conversationId);
        if (c == null) throw new IllegalArgumentException(userId + " has no conversation " + conversationId);
        read(c, userId);
    }

    synchronized String create(String creatorId, String title, boolean group, String... memberIds) {
        List<String> others = new ArrayList<>();
        for (String id : memberIds) if (!id.equals(creatorId) && !others.contains(id)) others.add(id);
        if (!group && others.size() == 1) {
            Conversation existing = direct(creatorId, others.get(0));
            if (existing != null) return existing.id;
        }
        return newConversation(creatorId, title == null ? "" : title, group, others).id;
    }

    synchronized void setUserName(String userId, String name) {
        names.put(userId, name);
    }

    /** Every conversation as a member of it would get it from GetConversation (plus its messages' count). */
    public synchronized JsonArray all() {
        JsonArray out = new JsonArray();
        for (Conversation c : conversations.values()) {
            JsonObject o = detail(c, c.creatorId);
            o.addProperty("messageCount", c.messages.size());
            out.add(o);
        }
        return out;
    }

    /** The conversation with this id as its creator sees it, or null. */
    public synchronized JsonObject conversation(String id) {
        Conversation c = conversations.get(id);
        return c == null ? null : detail(c, c.creatorId);
    }

    /** The conversations userId is a member of, as GetAllConversations answers them. */
    public synchronized JsonArray conversationsOf(String userId) {
        return conversationList(userId);
    }

    /** The messages of a conversation, oldest first, as its creator sees them, with viewer ids. */
    public synchronized JsonArray messages(String conversationId) {
        JsonArray out = new JsonArray();
        Conversation c = conversations.get(conversationId);
        if (c == null) return out;
        for (Message m : c.messages) {
            JsonObject o = message(m, c.creatorId);
            JsonArray viewers = new JsonArray();
            for (String v : m.viewers) viewers.add(v);
            o.add("viewerIds", viewers);
            out.add(o);
        }
        return out;
    }

    /** The one-to-one conversation of two users, or null. */
    public synchronized String directConversation(String userId, String otherUserId) {
        Conversation c = direct(userId, otherUserId);
        return c == null ? null : c.id;
    }

    // ---------------------------------------------------------------------------------------
    // Lookups

    /** The caller's conversation with this id, else their one-to-one conversation with this user. */
    private Conversation resolve(String me, String id) {
        if (id == null) return null;
        Conversation c = conversations.get(id);
        if (c != null) return c.members.containsKey(me) ? c : null;
        return direct(me, id);
    }

    /** resolve, making the one-to-one conversation when id names no conversation. */
    private Conversation conversationFor(String me, String id) {
        if (id == null || id.isEmpty() || id.equals(me)) return null;
        Conversation c = resolve(me, id);
        if (c != null || conversations.containsKey(id)) return c;
        List<String> other = new ArrayList<>();
        other.add(id);
        return newConversation(me, "", false, other);
    }

    private Conversation direct(String a, String b) {
        for (Conversation c : conversations.values()) {
            if (!c.group && c.members.size() == 2 && c.members.containsKey(a) && c.members.containsKey(b)) return c;
        }
        return null;
    }

    private Conversation newConversation(String creator, String title, boolean group, List<String> others) {
        Conversation c = new Conversation(UUID.randomUUID().toString(), title, group, creator, now());
        c.members.put(creator, true);
        for (String o : others) c.members.put(o, false);
        conversations.put(c.id, c);
        return c;
    }

    /** The name the messenger shows for userId. */
    synchronized String displayName(String userId) {
        return name(userId);
    }

    interface Posted {
        void message(String from, List<String> to, String senderName, String text);
    }

    /** Who hears of each new message (told under this hub's lock; must not wait for the server's). */
    void onMessage(Posted listener) {
        posted = listener;
    }

    /** Where the names members were given come from (read without the server's lock). */
    void memberNames(java.util.function.Function<String, String> byPhone) {
        memberNames = byPhone;
    }

    /** The user's own name once set, else the name the apartment gave their phone, else the phone. */
    private String name(String userId) {
        String n = names.get(userId);
        String phone = phones.get(userId);
        if (n == null || n.equals(phone)) {
            String given = phone == null ? null : memberNames.apply(phone);
            n = given != null ? given : phone;
        }
        return n == null ? userId : n;
    }

    private int unreadCount(Conversation c, String userId) {
        int n = 0;
        for (Message m : c.messages) if (!m.creatorId.equals(userId) && !m.viewers.contains(userId)) n++;
        return n;
    }

    private JsonObject unread(Conversation c, String userId) {
        JsonObject o = new JsonObject();
        o.addProperty("conversationId", c.id);
        o.addProperty("unRead", unreadCount(c, userId));
        return o;
    }

    private int replyCount(Conversation c, String messageId) {
        int n = 0;
        for (Message m : c.messages) if (messageId.equals(m.replyToId)) n++;
        return n;
    }

    /** One millisecond apart at least, so messages keep their order by date. */
    private long now() {
        long t = Math.max(System.currentTimeMillis(), lastTime + 1);
        lastTime = t;
        return t;
    }

    // ---------------------------------------------------------------------------------------
    // Shapes

    static JsonObject ok(JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty("succeeded", true);
        o.add("message", new JsonArray());
        o.add("value", value == null ? JsonNull.INSTANCE : value);
        return o;
    }

    static JsonObject ok(String value) {
        JsonObject o = ok((JsonElement) null);
        o.addProperty("value", value);
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("succeeded", false);
        JsonArray m = new JsonArray();
        m.add(message);
        o.add("message", m);
        o.add("messages", m.deepCopy());
        o.add("value", JsonNull.INSTANCE);
        return o;
    }

    private String title(Conversation c, String viewer) {
        if (c.group) return c.title;
        for (String m : c.members.keySet()) if (!m.equals(viewer)) return name(m);
        return c.title;
    }

    private JsonArray conversationList(String me) {
        List<Conversation> mine = new ArrayList<>();
        for (Conversation c : conversations.values()) if (c.members.containsKey(me)) mine.add(c);
        mine.sort((a, b) -> Long.compare(b.lastActivity(), a.lastActivity()));
        JsonArray out = new JsonArray();
        for (Conversation c : mine) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("title", title(c, me));
            o.addProperty("conversationType", c.group ? "Group" : "User");
            o.addProperty("channelId", c.channelId);
            o.addProperty("creatorId", c.creatorId);
            o.addProperty("unRead", unreadCount(c, me));
            Message last = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
            long when = c.lastActivity();
            o.addProperty("lastMessage", last == null ? "" : last.content);
            o.addProperty("lastMessageDate", dateTime(when));
            o.addProperty("lastMessageDateCulture", dateCulture(when));
            o.addProperty("lastMessageTimeCulture", timeCulture(when));
            o.addProperty("lastUserName", last == null ? title(c, me) : name(last.creatorId));
            o.addProperty("creationDateTime", dateTime(c.created));
            out.add(o);
        }
        return out;
    }

    private JsonObject detail(Conversation c, String viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("title", title(c, viewer));
        o.addProperty("conversationType", c.group ? "Group" : "User");
        o.addProperty("channelId", c.channelId);
        o.addProperty("creatorId", c.creatorId);
        o.addProperty("creationDateTime", dateTime(c.created));
        o.add("participants", members(c));
        return o;
    }

    private JsonArray members(Conversation c) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Boolean> e : c.members.entrySet()) {
            JsonObject p = new JsonObject();
            p.addProperty("userId", e.getKey());
            p.addProperty("userName", name(e.getKey()));
            p.addProperty("isAdmin", e.getValue());
            out.add(p);
        }
        return out;
    }

    private JsonObject message(Message m, String viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("conversationId", m.conversationId);
        o.addProperty("content", m.content);
        o.addProperty("creatorId", m.creatorId);
        o.addProperty("userName", name(m.creatorId));
        o.addProperty("creationDateTime", dateTime(m.created));
        o.addProperty("creationDateCulture", dateCulture(m.created));
        o.addProperty("creationTimeCulture", timeCulture(m.created));
        if (m.editorId != null) o.addProperty("editorId", m.editorId);
        JsonArray attachments = new JsonArray();
        for (String a : m.attachments) attachments.add(a);
        o.add("attachments", attachments);
        Conversation c = conversations.get(m.conversationId);
        Message source = m.replyToId == null || c == null ? null : c.message(m.replyToId);
        if (source != null) {
            JsonObject r = new JsonObject();
            r.addProperty("messageId", source.id);
            r.addProperty("userId", source.creatorId);
            r.addProperty("userName", name(source.creatorId));
            r.addProperty("content", source.content);
            r.addProperty("creationDateTime", dateTime(source.created));
            o.add("replyTo", r);
        }
        if (m.forwardUserName != null) o.addProperty("forwardUserName", m.forwardUserName);
        o.addProperty("countReply", c == null ? 0 : replyCount(c, m.id));
        o.addProperty("countView", m.viewers.size());
        o.addProperty("isOwner", m.creatorId.equals(viewer));
        return o;
    }

    private JsonObject reply(Message m) {
        JsonObject o = new JsonObject();
        o.addProperty("messageId", m.id);
        o.addProperty("content", m.content);
        o.addProperty("userId", m.creatorId);
        o.addProperty("userName", name(m.creatorId));
        o.addProperty("creationDateTime", dateTime(m.created));
        o.addProperty("creationDateCulture", dateCulture(m.created));
        o.addProperty("creationTimeCulture", timeCulture(m.created));
        return o;
    }

    private JsonObject userDetail(String me) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", me);
        o.addProperty("userName", name(me));
        if (phones.containsKey(me)) o.addProperty("phoneNumber", phones.get(me));
        return o;
    }

    // ---------------------------------------------------------------------------------------
    // Dates: ISO date-times with offset, and the Persian (Jalali) date and time the app shows

    static String dateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date(millis));
    }

    static String timeCulture(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(millis));
    }

    static String dateCulture(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        int[] j = jalali(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
        return String.format(Locale.US, "%d/%02d/%02d", j[0], j[1], j[2]);
    }

    /** Gregorian year, month (1-12), day to the Jalali {year, month, day}. */
    static int[] jalali(int gy, int gm, int gd) {
        int[] daysBefore = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        long gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + daysBefore[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm, jd;
        if (days < 186) {
            jm = 1 + (int) (days / 31);
            jd = 1 + (int) (days % 31);
        } else {
            jm = 7 + (int) ((days - 186) / 30);
            jd = 1 + (int) ((days - 186) % 30);
        }
        return new int[]{(int) jy, jm, jd};
    }

    // ---------------------------------------------------------------------------------------
    // Arguments

    private static String string(JsonArray args, int i) {
        if (i >= args.size()) return null;
        JsonElement e = args.get(i);
        return e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private static int integer(JsonArray args, int i, int fallback) {
        String s = string(args, i);
        try {
            return s == null ? fallback : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonObject object(JsonArray args, int i) {
        return i < args.size() && args.get(i).isJsonObject() ? args.get(i).getAsJsonObject() : new JsonObject();
    }

    /** Argument i as a list of texts, or the single value given. */
    private static List<String> list(JsonArray args, int i, String single) {
        List<String> out = new ArrayList<>();
        if (i < args.size() && args.get(i).isJsonArray()) {
            for (JsonElement e : args.get(i).getAsJsonArray()) if (e.isJsonPrimitive()) out.add(e.getAsString());
        } else if (single != null) {
            out.add(single);
        }
        return out;
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static int intValue(JsonObject o, String name, int fallback) {
        String s = text(o, name);
        try {
            return s == null ? fallback : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonArray array(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A participant given as an id (number or text) or as an object with userId. */
    private static String participantId(JsonElement p) {
        String id = null;
        if (p.isJsonPrimitive()) id = p.getAsString();
        else if (p.isJsonObject()) id = text(p.getAsJsonObject(), "userId");
        if (id == null) return null;
        id = id.trim();
        if (id.endsWith(".0")) id = id.substring(0, id.length() - 2);
        return id.isEmpty() ? null : id;
    }
}
