// Stand-in for the app's backend server (which can't be had), part 1 of its API: the state it keeps in memory (users,
// sessions, archives with their shares, devices, reports with readings and notes) and the helpers the answers share.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

abstract class Store {
    static final Object NONE = new Object();

    static final class Err extends RuntimeException {
        final String code;

        Err(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Sends {"code": code, "data": data} to /lvyin_topic/app_pro/<uniqueId>. */
    interface Push {
        void push(String uniqueId, String code, Object data);
    }

    static final class User {
        int id;
        String phone, wx, nickName, headImg = "", uniqueId, token;
        Integer def;
        final Map<Integer, Long> top = new HashMap<>();
        final Map<Integer, Map<String, Object>> notices = new LinkedHashMap<>();
        final Set<Long> collects = new LinkedHashSet<>();
    }

    static final class Archive {
        int id, owner, sex = 10; // owner 0: made by a guest
        String name, head = "", birthday = "";
        final List<Link> links = new ArrayList<>();
    }

    static final class Link {
        int id, userId;
        String remark = "";
    }

    static final class Report {
        int id, archiveId, userId, lastType = 3;
        String equipment = "";
        long start, end, time = now(), last = now();
        double high = 37.5, low = 36.0, max;
        boolean finished;
        final List<Long> times = new ArrayList<>();
        final List<Double> temps = new ArrayList<>();
        final List<Note> notes = new ArrayList<>();
        final Set<Integer> hidden = new HashSet<>();
    }

    static final class Note {
        int id, type, tempType;
        double temp;
        long time = now();
        String mark = "", methods = "", status = "", medicine = "";
    }

    static final class Device {
        int id, userId, template;
        String mac;
    }

    static final class Sms {
        String code, type;
        long time = now(), blockedUntil;
        int wrong;
    }

    static final class FileItem {
        String name;
        byte[] bytes;

        FileItem(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    final JsonObject data;
    final Push push;
    final SecureRandom rnd = new SecureRandom();
    int userSeq = 1000, archiveSeq, reportSeq, noteSeq, linkSeq, deviceSeq, noticeSeq, fileSeq;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Archive> archives = new LinkedHashMap<>();
    final Map<Integer, Report> reports = new LinkedHashMap<>();
    final Map<Integer, Device> devices = new LinkedHashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Set<Integer> grants = new HashSet<>();
    final Map<String, String[]> revoked = new HashMap<>();
    final Map<String, String> records = new HashMap<>();
    final Map<String, FileItem> files = new HashMap<>();

    Map<String, String> f;
    String hid, htok, base;

    Store(JsonObject data, Push push) {
        this.data = data;
        this.push = push;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    synchronized String smsCode(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code;
    }

    /** Adds an article of a type to those of the data file, with no label; returns its id. */
    synchronized long addArticle(String type, String title, long createTime) {
        long id = 0;
        for (JsonElement e : data.getAsJsonArray("articles")) id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
        JsonObject a = new JsonObject();
        a.addProperty("id", ++id);
        a.addProperty("type", type);
        a.add("labels", new JsonArray());
        a.addProperty("title", title);
        a.addProperty("img", "");
        a.addProperty("createTime", createTime);
        a.addProperty("contentDesc", title);
        a.addProperty("page", "<p>" + title + "</p>");
        data.getAsJsonArray("articles").add(a);
        return id;
    }

    boolean has(String k) {
        return !blank(f.get(k));
    }

    String s(String k) {
        String v = f.get(k);
        return v == null ? "" : v.trim();
    }

    String req(String k) {
        if (!has(k)) throw new Err("2001", "缺少参数：" + k);
        return s(k);
    }

    long num(String k) {
        try {
            return new BigDecimal(req(k)).longValue();
        } catch (NumberFormatException e) {
            throw new Err("2001", "参数格式错误：" + k);
        }
    }

    int id(String k) {
        return (int) num(k);
    }

    double dbl(String k) {
        try {
            return Double.parseDouble(req(k));
        } catch (NumberFormatException e) {
            throw new Err("2001", "参数格式错误：" + k);
        }
    }

    List<Integer> ids(String k) {
        List<Integer> r = new ArrayList<>();
        for (String p : s(k).split("[,\\s\\[\\]]+")) if (p.matches("-?\\d+")) r.add(Integer.valueOf(p));
        return r;
    }

    /** The user of the user-id/user-token headers; null for a guest unless need. */
    User who(boolean need) {
        if (blank(hid)) {
            if (need) throw new Err("2003", "请先登录");
            return null;
        }
        User u = hid.trim().matches("\\d+") ? users.get(Integer.valueOf(hid.trim())) : null;
        if (u == null) throw new Err("2003", "用户不存在，请重新登录");
        if (u.token != null && u.token.equals(htok)) return u;
        String[] r = revoked.get(htok);
        if (r != null) throw new Err(r[0], r[1]);
        throw new Err("2003", "登录已失效，请重新登录");
    }

    String hex() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    User byPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    JsonObject template(int id) {
        for (JsonElement e : data.getAsJsonArray("deviceTemplates"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new Err("2002", "设备型号不存在");
    }

    Device device(User u) {
        Device d = null;
        for (Device x : devices.values()) if (x.userId == u.id) d = x;
        return d;
    }

    Archive arch(int id) {
        Archive a = archives.get(id);
        if (a == null) throw new Err("2002", "档案不存在");
        return a;
    }

    static Link link(Archive a, int userId) {
        for (Link l : a.links) if (l.userId == userId) return l;
        return null;
    }

    static boolean related(User u, Archive a) {
        return a.owner == 0 || u != null && (a.owner == u.id || link(a, u.id) != null);
    }

    Archive usable(User u, int id) {
        Archive a = arch(id);
        if (!related(u, a)) throw u == null ? new Err("2003", "请先登录") : new Err("2002", "无权查看该档案");
        return a;
    }

    Archive own(User u, int id) {
        Archive a = arch(id);
        if (a.owner != 0 && (u == null || a.owner != u.id)) throw new Err("2002", "只有档案创建者可以操作");
        return a;
    }

    /** The archives a user owns or that are shared with them, topped ones first. */
    List<Archive> mine(User u) {
        List<Archive> l = new ArrayList<>();
        for (Archive a : archives.values()) if (a.owner == u.id || link(a, u.id) != null) l.add(a);
        l.sort(Comparator.comparingLong((Archive a) -> -u.top.getOrDefault(a.id, 0L)));
        return l;
    }

    List<Archive> listed(User u, List<Integer> ids) {
        List<Archive> l = new ArrayList<>();
        for (int id : ids) {
            Archive a = archives.get(id);
            if (a != null && related(u, a) && !l.contains(a)) l.add(a);
        }
        return l;
    }

    static int share(Archive a, User u) {
        return a.owner != 0 && (u == null || a.owner != u.id) ? 1 : 0;
    }

    static Map<String, Object> doc(Archive a, User u) {
        return m("id", a.id, "userId", a.owner, "babyName", a.name, "babyHeadImg", a.head, "sex", a.sex,
                "birthday", a.birthday, "isShare", share(a, u));
    }

    static List<Object> docs(List<Archive> l, User u) {
        List<Object> r = new ArrayList<>();
        for (Archive a : l) r.add(doc(a, u));
        return r;
    }

    /** How a user shows in share lists: the phone, or the nickname of one without. */
    static String username(User x) {
        return x.phone == null ? x.nickName : x.phone;
    }

    static Map<String, Object> baby(Archive a) {
        return m("babyHead", a.head, "name", a.name, "sex", a.sex);
    }

    Archive newArchive(int owner, String name) {
        Archive a = new Archive();
        a.id = ++archiveSeq;
        a.owner = owner;
        a.name = name;
        archives.put(a.id, a);
        return a;
    }

    /** The user's default archive, moved to their first one when it is gone. */
    Archive def(User u) {
        Archive a = u.def == null ? null : archives.get(u.def);
        List<Archive> l = mine(u);
        if (a == null || !l.contains(a)) {
            a = null;
            for (Archive x : l) if (a == null || x.owner == u.id && a.owner != u.id) a = x;
            u.def = a == null ? null : a.id;
        }
        return a;
    }

    void pushTo(int userId, String code, Object d) {
        User u = users.get(userId);
        if (u != null) push.push(u.uniqueId, code, d);
    }

    void pushOthers(Archive a, int except, String code, Object d) {
        if (a.owner != 0 && a.owner != except) pushTo(a.owner, code, d);
        for (Link l : a.links) if (l.userId != except) pushTo(l.userId, code, d);
    }

    Report measuring(Archive a) {
        for (Report r : reports.values()) if (r.archiveId == a.id && !r.finished) return r;
        return null;
    }

    Report report(User u, long id) {
        Report r = reports.get((int) id);
        if (r != null && u == null && !related(null, archives.get(r.archiveId))) throw new Err("2003", "请先登录");
        if (r == null || !related(u, archives.get(r.archiveId)) || u != null && r.hidden.contains(u.id))
            throw new Err("2002", "报告不存在");
        return r;
    }

    static int type(Report r, double t) {
        return t >= r.high + 1 ? 1 : t >= r.high ? 2 : t <= r.low ? 4 : 3;
    }

    void end(Report r) {
        r.finished = true;
        r.end = now();
    }

    static double pct(int k, int n) {
        return n == 0 ? 0 : Math.round(k * 1000.0 / n) / 10.0;
    }
}
