// Stand-in for the app's backend server (which can't be had), part 2 of its API: measurements (reports, readings from
// MQTT or HTTP, alarms, notes, labels) and the articles with their collections and pages.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

abstract class Measures extends Store {
    Measures(JsonObject data, Push push) {
        super(data, push);
    }

    Object addReport() {
        User u = who(false);
        Archive a = usable(u, id("archiveId"));
        for (Report old : reports.values()) if (old.archiveId == a.id && !old.finished) end(old);
        Report r = new Report();
        r.id = ++reportSeq;
        r.archiveId = a.id;
        r.userId = u == null ? 0 : u.id;
        r.equipment = s("equipmentUnique");
        r.start = has("startTime") ? num("startTime") : now();
        if (has("highAlarm")) r.high = dbl("highAlarm");
        if (has("lowAlarm")) r.low = dbl("lowAlarm");
        reports.put(r.id, r);
        pushOthers(a, r.userId, "PUSH_SHARE_RECORD", m("archiveId", a.id));
        return String.valueOf(r.id); // a string of digits: the caller parses it with Integer.parseInt
    }

    Object finish() {
        User u = who(false);
        Report r = report(u, num("reportId"));
        if (!r.finished) {
            end(r);
            pushOthers(archives.get(r.archiveId), u == null ? 0 : u.id, "FINISH_MEASURE", m("archiveId", r.archiveId));
        }
        return "";
    }

    Object updateAlarms() {
        Report r = report(who(false), num("reportId"));
        if (!has("highAlarm") && !has("lowAlarm")) throw new Err("2001", "请设置报警温度");
        if (has("highAlarm")) r.high = dbl("highAlarm");
        if (has("lowAlarm")) r.low = dbl("lowAlarm");
        return m("highAlarm", r.high, "lowAlarm", r.low);
    }

    Object deleteReport() {
        User u = who(false);
        Report r = report(u, num("reportId"));
        Archive a = archives.get(r.archiveId);
        if (a.owner == 0 || u != null && a.owner == u.id) reports.remove(r.id);
        else r.hidden.add(u.id); // someone it is shared with only hides it
        return "";
    }

    /** Clearing the "magic" of an archive ends the caller's measurements on it left open with no reading for 2 minutes. */
    Object magic() {
        User u = who(false);
        Archive a = usable(u, id("archiveId"));
        for (Report r : reports.values())
            if (r.archiveId == a.id && !r.finished && r.userId == (u == null ? 0 : u.id) && now() - r.last > 120_000) end(r);
        return "";
    }

    Object reportList(boolean done) {
        List<Integer> ids = ids("archiveIds");
        User u = who(ids.isEmpty());
        List<Archive> scope = ids.isEmpty() ? mine(u) : listed(u, ids);
        List<Report> l = new ArrayList<>();
        for (Report r : reports.values())
            if (r.finished == done && scope.contains(archives.get(r.archiveId)) && (u == null || !r.hidden.contains(u.id))) l.add(r);
        l.sort(Comparator.comparingLong((Report r) -> -r.start));
        List<Object> out = new ArrayList<>();
        for (Report r : l) {
            Archive a = archives.get(r.archiveId);
            if (!done) {
                out.add(m("archivesId", a.id, "isShare", share(a, u)));
                continue;
            }
            int n = r.temps.size(), hi = 0, lo = 0;
            for (double t : r.temps) if (t >= r.high) hi++; else if (t <= r.low) lo++;
            out.add(m("id", r.id, "archivesId", a.id, "equipmentUnique", r.equipment, "isShare", share(a, u), "startTime", r.start,
                    "endTime", r.end, "createTime", r.time, "highAlarm", r.high, "lowAlarm", r.low, "reportStatus", 2, "baby", baby(a),
                    "highPercentage", pct(hi, n), "normalPercentage", pct(n - hi - lo, n), "lowPercentage", pct(lo, n),
                    "curveVO", m("highTem", "" + r.high, "lowTem", "" + r.low, "maxTemData", "" + r.max, "reportTime", r.times,
                            "temData", r.temps)));
        }
        return out;
    }

    /** Stores one reading and answers it: GET_TEMPERATURE to the measuring phone, GET_SHARE_REAL_DATA to the rest (each time
     *  after PUSH_SHARE_RECORD, so that a viewer whose MQTT connected after the start learns the archive too). */
    Object addReading(Report r, double t, long time, String uniqueId) {
        if (r.finished) throw new Err("2002", "本次测量已结束");
        r.times.add(time);
        r.temps.add(t);
        r.max = r.temps.size() == 1 ? t : Math.max(r.max, t);
        r.last = now();
        int type = type(r, t);
        if (type != r.lastType && type != 3) {
            Note n = new Note();
            n.id = ++noteSeq;
            n.type = 10;
            n.tempType = type;
            n.temp = t;
            n.time = time;
            r.notes.add(n);
        }
        r.lastType = type;
        Map<String, Object> d = m("id", r.id, "realTimeTemData", t, "maxTemData", r.max, "reportTime", time);
        User starter = users.get(r.userId);
        String to = uniqueId != null ? uniqueId : starter == null ? null : starter.uniqueId; // "" for a guest's phone
        if (to != null) push.push(to, "GET_TEMPERATURE", d);
        Archive a = archives.get(r.archiveId);
        pushOthers(a, r.userId, "PUSH_SHARE_RECORD", m("archiveId", a.id));
        pushOthers(a, r.userId, "GET_SHARE_REAL_DATA", d);
        return "";
    }

    /** An ADD_TEMPERATURE upload from MQTT topic /lvyin_topic/app_server_pro. */
    synchronized void onMqtt(String payload) {
        try {
            JsonObject o = new JsonParser().parse(payload).getAsJsonObject();
            if (!o.has("cmd") || !"ADD_TEMPERATURE".equals(o.get("cmd").getAsString())) return;
            JsonObject d = o.getAsJsonObject("data");
            Report r = reports.get(d.get("reportId").getAsInt());
            String uid = o.has("userId") ? o.get("userId").getAsString() : "";
            User u = uid.matches("\\d+") ? users.get(Integer.valueOf(uid)) : null;
            if (r == null || r.finished || !related(u, archives.get(r.archiveId))) {
                System.out.println("[MQTT] 忽略上传（报告不存在、已结束或无权）：" + payload);
                return;
            }
            addReading(r, d.get("temperature").getAsDouble(), d.has("reportTime") ? d.get("reportTime").getAsLong() : now(),
                    o.has("uniqueId") ? o.get("uniqueId").getAsString() : null);
        } catch (RuntimeException e) {
            System.out.println("[MQTT] 无法处理的消息：" + payload + "（" + e + "）");
        }
    }

    Object tempView(Report r) {
        return m("reportTime", r.times, "temData", r.temps, "highTem", r.high, "lowTem", r.low, "maxTemData", r.max);
    }

    Object realTime() {
        User u = who(false);
        Report r = report(u, num("reportId"));
        return m("baby", baby(archives.get(r.archiveId)), "startTime", r.start);
    }

    static List<Note> sorted(Report r) {
        List<Note> l = new ArrayList<>(r.notes);
        l.sort(Comparator.comparingLong((Note n) -> -n.time).thenComparingInt(n -> -n.id));
        return l;
    }

    static Map<String, Object> mark(Note n) {
        return m("noteMark", n.mark, "noteMethods", n.methods, "noteStatus", n.status, "noteMedicine", n.medicine);
    }

    static Map<String, Object> noteJson(Report r, Note n) {
        return m("id", n.id, "reportId", r.id, "noteMark", mark(n), "noteType", n.type, "temperatureType", n.tempType,
                "temperatureData", n.temp, "createTime", n.time);
    }

    Object finished() {
        User u = who(false);
        Report r = report(u, num("reportId"));
        Archive a = archives.get(r.archiveId);
        List<Object> d = new ArrayList<>();
        for (Note n : sorted(r))
            d.add(m("temperatureData", n.temp, "temperatureType", n.tempType, "reportTime", n.time,
                    "reportDataType", n.type == 10 ? 2 : 1, "noteMark", mark(n)));
        return m("id", r.id, "archivesId", a.id, "equipmentUnique", r.equipment, "highAlarm", r.high, "lowAlarm", r.low,
                "reportStatus", r.finished ? 2 : 1, "startTime", r.start, "endTime", r.finished ? r.end : now(), "maxTemData", r.max,
                "share", share(a, u) == 1, "baby", baby(a), "temCurve", m("x_time", r.times, "y_temDate", r.temps), "data", d);
    }

    Object addNote() {
        User u = who(false);
        Report r = report(u, num("reportId"));
        Note n = null;
        int noteId = has("noteId") ? id("noteId") : 0;
        if (noteId != 0) {
            for (Note x : r.notes) if (x.id == noteId) n = x;
            if (n == null) throw new Err("2002", "记录不存在");
        } else {
            n = new Note();
            n.id = ++noteSeq;
            n.type = has("noteType") ? id("noteType") : 20;
            r.notes.add(n);
        }
        double t = has("temperature") ? dbl("temperature") : 0;
        if (t <= 0 && !r.temps.isEmpty()) t = r.temps.get(r.temps.size() - 1);
        n.temp = t;
        n.tempType = t <= 0 ? 3 : type(r, t);
        n.mark = s("noteMark");
        n.methods = s("noteMethods");
        n.status = s("noteStatus");
        n.medicine = s("noteMedicine");
        pushOthers(archives.get(r.archiveId), u == null ? 0 : u.id, "PUSH_NOTE", r.id);
        return n.id;
    }

    Object noteList() {
        Report r = report(who(false), num("reportId"));
        List<Object> l = new ArrayList<>();
        for (Note n : sorted(r)) l.add(noteJson(r, n));
        return m("startTime", r.start, "reportNoteVos", l);
    }

    Object noteDetail() {
        User u = who(false);
        int id = id("noteId");
        for (Report r : reports.values())
            for (Note n : r.notes)
                if (n.id == id) return noteJson(report(u, r.id), n);
        throw new Err("2002", "记录不存在");
    }

    Object label() {
        JsonElement e = data.getAsJsonObject("labels").get(req("labelType"));
        if (e == null) throw new Err("2002", "标签类型不存在");
        return e;
    }

    Map<String, Object> article(JsonObject a, User u) {
        long id = a.get("id").getAsLong();
        String url = base + "/page/article-" + id;
        return m("id", id, "title", a.get("title").getAsString(), "img", a.get("img").getAsString(),
                "createTime", a.get("createTime").getAsLong(), "content", url, "contentDesc", a.get("contentDesc").getAsString(),
                "shareUrl", url, "isCollect", u != null && u.collects.contains(id) ? 1 : 0);
    }

    JsonObject articleById(long id) {
        for (JsonElement e : data.getAsJsonArray("articles")) if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        return null;
    }

    Object paged(List<Object> all) {
        int num = Math.max(1, has("pageNum") ? id("pageNum") : 1), size = Math.max(1, has("pageSize") ? id("pageSize") : 10);
        List<Object> l = all.subList(Math.min(all.size(), (num - 1) * size), Math.min(all.size(), num * size));
        return m("list", new ArrayList<>(l), "pages", (all.size() + size - 1) / size);
    }

    Object articleList() {
        User u = who(false);
        String type = req("type");
        List<Integer> labels = ids("label_ids");
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            boolean hit = labels.isEmpty();
            for (JsonElement x : a.getAsJsonArray("labels")) hit |= labels.contains(x.getAsInt());
            if (type.equals(a.get("type").getAsString()) && hit) l.add(a);
        }
        l.sort(Comparator.comparingLong((JsonObject a) -> -a.get("createTime").getAsLong()));
        List<Object> out = new ArrayList<>();
        for (JsonObject a : l) out.add(article(a, u));
        return paged(out);
    }

    Object collect(boolean add) {
        User u = who(true);
        long id = num("articleId");
        if (articleById(id) == null) throw new Err("2002", "文章不存在");
        if (add) u.collects.add(id);
        else u.collects.remove(id);
        return "";
    }

    Object collections() {
        User u = who(true);
        List<Object> out = new ArrayList<>();
        for (long id : u.collects) out.add(0, article(articleById(id), u));
        return paged(out);
    }

    /** The HTML of /page/article-<id>; null if there is no such article. */
    String page(String key) {
        JsonObject a = key.matches("article-\\d+") ? articleById(Long.parseLong(key.substring(8))) : null;
        if (a == null) return null;
        String title = a.get("title").getAsString();
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>" + title + "</h2>"
                + a.get("page").getAsString() + "</body></html>";
    }
}
