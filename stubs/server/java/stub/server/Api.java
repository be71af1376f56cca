// Stand-in for the app's backend server (which can't be had), part 3 of its API: the dispatcher for every path that the
// app's ApiServer calls, and the answers for users, settings, files, notices, devices, archives and sharing. Every answer
// is computed from what the app sent before; StubServer carries it over HTTP and MQTT, and the device templates,
// labels, articles and settings texts come from stubs/server/data/server.json.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Api extends Measures {
    Api(JsonObject data, Push push) {
        super(data, push);
    }

    /** Answers one call; route is "METHOD path" with the path's slashes folded. Returns NONE for unknown paths. */
    Object call(String route, Map<String, String> form, String userId, String token, String base, FileItem file) {
        f = form;
        hid = userId;
        htok = token;
        this.base = base;
        switch (route) {
            case "POST api/sms/send": return sendSms();
            case "POST api/user/login": return login();
            case "POST api/user/thirdLogin": return thirdLogin();
            case "POST api/user/visitor/login": return visitor();
            case "POST api/user/visitor/update": return visitorUpdate();
            case "POST api/user/get_access_token": return token();
            case "GET api/user/logout": return logout();
            case "POST api/user/getUserInfo": return userJson(who(true));
            case "POST api/user/update": return updateUser();
            case "POST api/user/changePhone": return changePhone();
            case "POST api/user/systemSet/get": return setting();
            case "POST api/file/upload": return upload(file);
            case "POST api/user/feedBack/add": return addFeedback();
            case "POST api/user/notice/list": return noticeList();
            case "POST api/user/notice/remove": return noticeRemove();
            case "GET api/user/device/hasDevice": return hasDevice();
            case "GET api/user/deviceTemplate/list": return templates();
            case "POST api/user/deviceTemplate/detail": return template(id("templateId"));
            case "POST api/user/device/add": return addDevice();
            case "GET api/user/userDevice/list": return userDevices();
            case "POST api/user/userDevice/cancelBind": return cancelBind();
            case "POST api/user/record/set": records.put(req("equUniStr"), s("archiveIds")); return "";
            case "POST api/user/record/get": return m("archiveIds", records.getOrDefault(req("equUniStr"), ""));
            case "POST api/user/archives/add": return addArchive();
            case "POST api/user/archives/list": return archiveList();
            case "POST api/user/archives/get": return getArchive();
            case "POST api/user/archives/update": return updateArchive();
            case "POST api/user/archives/delete": return deleteArchive();
            case "POST api/user/archives/getDefault": return getDefault();
            case "POST api/user/archives/changeArchives": return changeDefault();
            case "POST api/user/archives/getFirst": return getFirst();
            case "POST api/user/archives/have": return haveArchive();
            case "POST api/user/archives/top": return top();
            case "POST api/user/archives/merge": return merge();
            case "POST api/user/archives/remoteShare": return remoteShare();
            case "POST api/user/archives/receiverArchive": return receiveShare();
            case "POST api/user/archives/shareList": return shareList();
            case "POST api/user/archives/updateShareRemark": return shareRemark();
            case "POST api/user/archives/shareExit": return shareExit();
            case "POST api/user/archives/shareDel": return shareDel();
            case "POST api/user/archives/getSharedList": return sharedList();
            case "POST api/user/report/add": return addReport();
            case "POST api/user/report/finish": return finish();
            case "POST api/user/report/update": return updateAlarms();
            case "POST api/user/report/delete": return deleteReport();
            case "POST api/user/report/IsMagic": return magic();
            case "POST api/user/report/listAllUnFinished": return reportList(false);
            case "POST api/user/report/listAllFinished": return reportList(true);
            case "POST api/user/report/addReportTemperature":
                return addReading(report(who(false), num("reportId")), dbl("temperature"), has("reportTime") ? num("reportTime") : now(), null);
            case "POST api/user/report/getRealTemperatureList":
            case "POST api/user/report/listReportTemperature": return tempView(report(who(false), num("reportId")));
            case "POST api/user/report/getRealTimeData": return realTime();
            case "POST api/user/report/getFinishReport": return finished();
            case "POST api/user/report/addNote": return addNote();
            case "POST api/user/report/listReportNote": return noteList();
            case "POST api/user/report/findReportNoteDetail": return noteDetail();
            case "POST api/user/report/listLabel": return label();
            case "POST api/user/article/getLabelList": return data.get("articleLabels");
            case "POST api/user/article/list": return articleList();
            case "POST api/user/article/collect": return collect(true);
            case "POST api/user/article/cancelCollect": return collect(false);
            case "POST api/user/article/listCollect": return collections();
            default: return NONE;
        }
    }

    private Object sendSms() {
        String phone = req("phone"), type = s("type");
        if (!phone.matches("1\\d{10}")) throw new Err("2001", "手机号格式不正确");
        if ("bind".equals(type) && byPhone(phone) != null) throw new Err("2001", "该手机号已被注册");
        Sms c = sms.computeIfAbsent(phone, k -> new Sms()); // keeps a block, which checkCode enforces
        c.code = String.format("%06d", rnd.nextInt(1000000));
        c.type = type;
        c.time = now();
        c.wrong = 0;
        // The code is only printed to this process's console, where a real SMS endpoint would send
        // it to the phone, so when logging in against this stub you have to read the code from
        // that output.
        System.out.println("[短信] 发给 " + phone + " 的验证码（" + type + "）：" + c.code);
        return "";
    }

    private void checkCode(String phone, String type) {
        Sms c = sms.get(phone);
        if (c != null && c.blockedUntil > now()) throw new Err("2010", "验证码错误次数过多，您已被关进小黑屋，请稍后再试");
        if (c == null || c.code == null || !type.equals(c.type) || now() - c.time > 5 * 60_000)
            throw new Err("2009", "验证码已失效，请重新获取");
        if (!c.code.equals(s("code"))) {
            if (++c.wrong >= 5) {
                c.blockedUntil = now() + 10 * 60_000;
                c.code = null;
                throw new Err("2010", "验证码错误次数过多，您已被关进小黑屋，请10分钟后再试");
            }
            throw new Err("2009", "验证码错误");
        }
        c.code = null;
    }

    private User newUser(String nick) {
        User u = new User();
        u.id = ++userSeq;
        u.uniqueId = hex();
        u.nickName = nick;
        users.put(u.id, u);
        return u;
    }

    private Map<String, Object> authCode(User u) {
        grants.add(u.id);
        return m("openid", u.id, "uniqueId", u.uniqueId, "hasDevice", device(u) == null ? 0 : 1);
    }

    private Object login() {
        String phone = req("loginName");
        checkCode(phone, "login");
        User u = byPhone(phone);
        if (u == null) (u = newUser("用户" + phone.substring(7))).phone = phone;
        return authCode(u);
    }

    private Object thirdLogin() {
        String code = req("code");
        User u = null;
        for (User x : users.values()) if (code.equals(x.wx)) u = x;
        if (u == null) (u = newUser("微信用户")).wx = code;
        grants.add(u.id);
        return m("openid", u.id);
    }

    private Object visitor() {
        User u = newUser(has("name") ? s("name") : "游客");
        return authCode(u);
    }

    private Object visitorUpdate() {
        User u = who(true);
        if (has("userId") && id("userId") != u.id) throw new Err("2001", "用户不匹配");
        return "";
    }

    private Object token() {
        if (!"authorization_code".equals(s("grant_type"))) throw new Err("2001", "不支持的授权方式");
        User u = s("openid").matches("\\d+") ? users.get(Integer.valueOf(s("openid"))) : null;
        if (u == null || !grants.remove(u.id)) throw new Err("2001", "授权已失效，请重新登录");
        if (u.token != null) revoked.put(u.token, new String[]{"2008", "您的账号已在其他设备登录"});
        u.token = hex();
        return m("accessToken", u.token);
    }

    private Object logout() {
        User u = who(true);
        revoked.put(u.token, new String[]{"2003", "您已退出登录，请重新登录"});
        u.token = null;
        return "";
    }

    private Object userJson(User u) {
        return m("nickName", u.nickName, "headImg", u.headImg);
    }

    private Object updateUser() {
        User u = who(true);
        if (f.containsKey("headImg")) u.headImg = s("headImg");
        if (has("nickName")) u.nickName = s("nickName");
        return userJson(u);
    }

    private Object changePhone() {
        User u = who(true);
        String phone = req("loginName");
        User other = byPhone(phone);
        if (other != null && other != u) throw new Err("2001", "该手机号已被注册");
        checkCode(phone, "bind");
        u.phone = phone;
        return "";
    }

    private Object setting() {
        JsonElement e = data.getAsJsonObject("settings").get(req("uniqueType"));
        if (e == null) throw new Err("2002", "该设置不存在");
        return new JsonParser().parse(e.toString().replace("{base}", base));
    }

    private Object upload(FileItem file) {
        if (file == null || file.bytes.length == 0) throw new Err("2001", "请选择要上传的文件");
        String key = (++fileSeq) + "-" + file.name.replaceAll("[^\\w.\\-]", "_");
        files.put(key, file);
        return m("filePath", base + "/files/" + key);
    }

    private Object addFeedback() {
        who(false);
        req("content"); // nothing reads feedback back: it is only checked
        return "";
    }

    /** colorType 1 (highlighted) marks a notice that gives the user something new: an archive shared with them. */
    private void notice(User to, String title, String content, int colorType) {
        int id = ++noticeSeq;
        to.notices.put(id, m("id", id, "title", title, "content", content, "colorType", colorType, "createTime", now()));
    }

    private Object noticeList() {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> n : who(true).notices.values()) l.add(0, n);
        return m("list", l);
    }

    private Object noticeRemove() {
        if (who(true).notices.remove(id("noticeId")) == null) throw new Err("2002", "消息不存在");
        return "";
    }

    private Object templates() {
        return data.get("deviceTemplates");
    }

    private Object hasDevice() {
        User u = who(false);
        return m("isBind", u != null && device(u) != null, "hasArchives", u != null && !mine(u).isEmpty());
    }

    private Object addDevice() {
        User u = who(true);
        String mac = req("macAddress"), type = req("type");
        JsonObject t = null;
        for (JsonElement e : data.getAsJsonArray("deviceTemplates"))
            if (type.equals(e.getAsJsonObject().get("templateType").getAsString())) t = e.getAsJsonObject();
        if (t == null) throw new Err("2002", "设备型号不存在");
        Device d = null;
        for (Device x : devices.values()) if (x.mac.equalsIgnoreCase(mac)) d = x;
        if (d != null && d.userId != u.id) throw new Err("2001", "该设备已被其他用户绑定");
        if (d == null) {
            d = new Device();
            d.id = ++deviceSeq;
            d.userId = u.id;
        }
        devices.remove(d.id);
        devices.put(d.id, d); // the latest bound is the one measuring
        d.mac = mac;
        d.template = t.get("id").getAsInt();
        return d.id;
    }

    private Object userDevices() {
        User u = who(true);
        List<Object> l = new ArrayList<>();
        for (Device d : devices.values()) {
            if (d.userId != u.id) continue;
            JsonObject t = template(d.template);
            l.add(m("deviceId", d.id, "deviceName", t.get("title").getAsString(), "img", t.get("imgMini").getAsString()));
        }
        return l;
    }

    private Object cancelBind() {
        User u = who(true);
        Device d = has("deviceId") ? devices.get(id("deviceId")) : null;
        if (d == null || d.userId != u.id) throw new Err("2002", "设备不存在");
        devices.remove(d.id);
        return "";
    }

    private Object addArchive() {
        User u = who(false);
        Archive a = newArchive(u == null ? 0 : u.id, req("name"));
        a.head = s("headImg");
        if (has("sex")) a.sex = id("sex");
        a.birthday = s("birthday");
        if (u != null && def(u) == null) u.def = a.id;
        return a.id; // a JSON number: the guest caller cuts "12.0" at the dot
    }

    private Object archiveList() {
        List<Integer> ids = ids("archiveIds");
        if (f.containsKey("userId") || !f.containsKey("archiveIds")) { // a user's list, less the ids in use
            User u = who(true);
            List<Archive> l = mine(u);
            l.removeIf(a -> ids.contains(a.id));
            return docs(l, u);
        }
        User u = who(false); // a guest's own ids
        return docs(listed(u, ids), u);
    }

    private Object getArchive() {
        User u = who(false);
        Archive a = usable(u, id("archiveId"));
        return doc(a, u);
    }

    private Object updateArchive() {
        User u = who(false);
        Archive a = own(u, id("id"));
        if (has("babyName")) a.name = s("babyName");
        if (f.containsKey("babyHeadImg")) a.head = s("babyHeadImg");
        if (has("sex")) a.sex = id("sex");
        if (f.containsKey("birthday")) a.birthday = s("birthday");
        return doc(a, u);
    }

    private Object deleteArchive() {
        User u = who(false);
        Archive a = own(u, id("archiveId"));
        for (Link l : a.links) pushTo(l.userId, "CANCEL_SHARE_RECORD", m("archiveId", a.id));
        archives.remove(a.id);
        reports.values().removeIf(r -> r.archiveId == a.id);
        return "";
    }

    private Object getDefault() {
        User u = who(true);
        if (has("id")) u.def = usable(u, id("id")).id;
        Archive a = def(u);
        if (a == null) throw new Err("2002", "还没有宝宝档案，请先添加档案");
        Map<String, Object> r = doc(a, u);
        Device d = device(u);
        if (d != null) {
            r.put("macAddress", d.mac);
            r.put("deviceName", template(d.template).get("templateName").getAsString());
        }
        return r;
    }

    private Object changeDefault() {
        User u = who(true);
        Archive a = usable(u, id("archivesId"));
        if (!mine(u).contains(a)) throw new Err("2002", "无权查看该档案");
        u.def = a.id;
        return "";
    }

    private Object getFirst() {
        User u = who(true);
        if (has("archiveId")) return doc(usable(u, id("archiveId")), u);
        List<Archive> l = mine(u);
        return l.isEmpty() ? m() : doc(l.get(0), u);
    }

    private Object haveArchive() {
        User u = who(true);
        String name = req("name");
        int have = 0;
        for (Archive a : mine(u)) if (a.owner == u.id && a.name.equals(name)) have = 1;
        return m("haveArchive", have);
    }

    private Object top() {
        User u = who(true);
        Archive a = usable(u, id("archiveId"));
        u.top.put(a.id, now());
        return "";
    }

    private Object merge() {
        User u = who(true);
        int n = 0;
        for (int id : ids("archivesIds")) {
            Archive a = archives.get(id);
            if (a == null || a.owner != 0) continue;
            a.owner = u.id;
            for (Report r : reports.values()) if (r.archiveId == id && r.userId == 0) r.userId = u.id;
            n++;
        }
        def(u);
        return n;
    }

    private Object remoteShare() {
        User u = who(true);
        Archive a = arch(id("archiveId"));
        if (a.owner != u.id) throw new Err("2002", "只有档案创建者可以分享");
        User to = byPhone(req("username"));
        if (to == null) throw new Err("2002", "该手机号尚未注册");
        if (to == u) throw new Err("2001", "不能分享给自己");
        if (link(a, to.id) != null) throw new Err("2001", "已分享给该用户");
        Link l = new Link();
        l.id = ++linkSeq;
        l.userId = to.id;
        a.links.add(l);
        if (measuring(a) != null) pushTo(to.id, "PUSH_SHARE_RECORD", m("archiveId", a.id));
        notice(to, "档案分享", u.nickName + "向您分享了" + a.name + "的档案", 1);
        return "";
    }

    private Object receiveShare() {
        User u = who(true);
        Archive a = arch(id("archiveId"));
        Link l = link(a, u.id);
        if (l == null) throw new Err("2002", "该档案未分享给您");
        l.remark = s("shareType");
        notice(users.get(a.owner), "分享已接受", u.nickName + "已接受" + a.name + "的档案分享", 0);
        pushTo(a.owner, "PUSH_SHARE_BACK", m("archiveId", a.id));
        return "";
    }

    private Object shareList() {
        User u = who(true);
        Archive a = usable(u, id("archiveId"));
        List<Object> r = new ArrayList<>();
        for (Link l : a.links) {
            User x = users.get(l.userId);
            r.add(m("username", username(x), "userHead", x.headImg));
        }
        return r;
    }

    private Object shareRemark() {
        User u = who(true);
        int id = id("userArchiveLinkId");
        for (Archive a : archives.values())
            for (Link l : a.links)
                if (l.id == id) {
                    if (a.owner != u.id && l.userId != u.id) throw new Err("2002", "无权修改");
                    l.remark = s("remark");
                    return "";
                }
        throw new Err("2002", "分享不存在");
    }

    private Object shareExit() {
        User u = who(true);
        Archive a = arch(id("archiveId"));
        Link l = link(a, u.id);
        if (l == null) throw new Err("2002", "未关注该档案");
        a.links.remove(l);
        pushTo(u.id, "CANCEL_SHARE_RECORD", m("archiveId", a.id));
        notice(users.get(a.owner), "取消关注", u.nickName + "已取消关注" + a.name + "的档案", 0);
        return "";
    }

    private Object shareDel() {
        User u = who(true);
        Archive a = arch(id("archiveId"));
        if (a.owner != u.id) throw new Err("2002", "只有档案创建者可以操作");
        User to = byPhone(req("username"));
        Link l = to == null ? null : link(a, to.id);
        if (l == null) throw new Err("2002", "该用户未关注此档案");
        a.links.remove(l);
        notice(to, "分享已取消", u.nickName + "已取消与您分享" + a.name + "的档案", 0);
        pushTo(to.id, "CANCEL_SHARE_RECORD", m("archiveId", a.id));
        return "";
    }

    private Object sharedList() {
        User u = who(true);
        Archive a = def(u);
        if (a == null || a.owner != u.id) {
            a = null;
            for (Archive x : mine(u)) if (a == null && x.owner == u.id) a = x;
        }
        if (a == null) return m("archivesId", 0, "babyName", "", "babyHeadImg", "", "sex", 10, "archivesShareVOS", new ArrayList<>());
        List<Object> l = new ArrayList<>();
        for (Link k : a.links) {
            User x = users.get(k.userId);
            l.add(m("remark", k.remark, "userHead", x.headImg, "userArchiveLinkId", k.id, "username", username(x)));
        }
        return m("archivesId", a.id, "babyName", a.name, "babyHeadImg", a.head, "sex", a.sex, "archivesShareVOS", l);
    }
}
