/*
 * Stand-in for the Xingju backend (NetModel.url, the REST API behind com.evnetia.xingju.net.NetWorkTask) and for the
 * Alibaba OSS bucket the app uploads images to (BaseApplication.ossEndpoint). Neither host can be reached from here.
 * A real HTTP server (JDK com.sun.net.httpserver) on 127.0.0.1, in-memory state seeded from stubs/backend/seed.json.
 * Envelope: {"respCode":"200","respMsg":...,"data":...}; a missing/unknown "token" header gives respCode "10401".
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** The UserInfoBean keys of a user record. */
    private static final String[] USER_INFO_KEYS = {"uid", "phone", "realName", "wxAccount", "idCode", "idCodeImg", "email", "faceUrl",
            "inviteCode", "mainUrl", "preferenceSet", "typeSet", "receProvince", "receCity", "receArea", "receDetail", "wxOpenid",
            "wxNikeName", "gender", "province", "city", "country", "wxFaceUrl", "wxUnionid"};
    private static final List<String> API = Arrays.asList("user", "area", "feedback", "warm", "integral", "note", "task", "msg", "wallet");
    private static final String[] OPEN = {"user/sendCode", "user/phoneLogin", "user/wxLogin", "user/codeLogin"};
    private static final Pattern REL_TIME = Pattern.compile("^([+-]\\d+)([dhm])$");

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final File seedFile = new File("stubs/backend/seed.json");
    private HttpServer server;

    // state
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private JsonObject conf = new JsonObject();                        // integralConfig and other non-table seed values
    private final Map<String, String> tokens = new HashMap<>();        // token -> uid
    private final Map<String, String> codes = new HashMap<>();         // phone|type -> sms code
    private final List<String[]> smsInbox = new ArrayList<>();         // {phone, type, code, text}
    private final Map<String, byte[]> objects = new LinkedHashMap<>(); // OSS: /bucket/key -> bytes
    private final List<String> requests = new ArrayList<>();           // "VERB path" log
    private int seq = 5000;

    public BackendServer() {
        reset();
    }

    // ------------------------------------------------------------------ public API for tests

    public synchronized BackendServer start() {
        if (server != null) {
            return this;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** Base URL, e.g. http://127.0.0.1:40123/ (also the OSS endpoint). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Reloads the seed: forgets every change, token, code and upload. */
    public synchronized void reset() {
        tables.clear();
        tokens.clear();
        codes.clear();
        smsInbox.clear();
        objects.clear();
        requests.clear();
        try (Reader r = new InputStreamReader(new java.io.FileInputStream(seedFile), StandardCharsets.UTF_8)) {
            JsonObject seed = resolveTimes(gson.fromJson(r, JsonObject.class)).getAsJsonObject();
            conf = new JsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (e.getValue().isJsonArray() && !"areas".equals(e.getKey())) {
                    List<JsonObject> list = new ArrayList<>();
                    for (JsonElement x : e.getValue().getAsJsonArray()) {
                        list.add(x.getAsJsonObject());
                    }
                    tables.put(e.getKey(), list);
                } else {
                    conf.add(e.getKey(), e.getValue());
                }
            }
            for (JsonObject u : t("users")) {
                list(u, "focus");
                list(u, "warmFriends");
            }
            for (JsonObject w : t("warms")) {
                list(w, "clickedBy");
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed " + seedFile.getAbsolutePath(), e);
        }
    }

    /** The last SMS code sent to this phone (any type), or null. */
    public synchronized String lastSms(String phone) {
        for (int i = smsInbox.size() - 1; i >= 0; i--) {
            if (smsInbox.get(i)[0].equals(phone)) {
                return smsInbox.get(i)[2];
            }
        }
        return null;
    }

    /** Every SMS sent: {phone, type, code, text}. */
    public synchronized List<String[]> smsInbox() {
        return new ArrayList<>(smsInbox);
    }

    /** A live user record (by phone or uid), or null. Read it; changing it changes the server state. */
    public synchronized JsonObject user(String phoneOrUid) {
        for (JsonObject u : t("users")) {
            if (phoneOrUid.equals(s(u, "phone")) || phoneOrUid.equals(s(u, "uid"))) {
                return u;
            }
        }
        return null;
    }

    /** A copy of a table: users, tasks, applications, manuscripts, checkLogs, messages, warms, notes, banners, advertises,
     * domains, wechat, integralRecords, walletRecords, feedbacks, readFeedbacks, appeals. */
    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject o : t(name)) {
            copy.add(o.deepCopy());
        }
        return copy;
    }

    /** Adds a record to a table, as the back office would. */
    public synchronized void add(String table, JsonObject row) {
        t(table).add(row);
    }

    /** The applications of a user (copies), newest first. */
    public synchronized List<JsonObject> applications(String phoneOrUid) {
        String uid = s(user(phoneOrUid), "uid");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : t("applications")) {
            if (uid.equals(s(a, "uid"))) {
                list.add(a.deepCopy());
            }
        }
        return list;
    }

    /** Every request served so far, as "VERB /path". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** An uploaded OSS object by its path (/bucket/key) or key alone, or null. */
    public synchronized byte[] object(String pathOrKey) {
        for (Map.Entry<String, byte[]> e : objects.entrySet()) {
            if (e.getKey().equals(pathOrKey) || e.getKey().endsWith("/" + pathOrKey)) {
                return e.getValue();
            }
        }
        return null;
    }

    public synchronized List<String> objectPaths() {
        return new ArrayList<>(objects.keySet());
    }

    /** Back office: reviews a KOC signing (status "1" certified, "3" refused with reason). */
    public synchronized void reviewSign(String phoneOrUid, boolean pass, String reason) {
        JsonObject u = user(phoneOrUid);
        u.addProperty("signStatus", pass ? "1" : "3");
        u.addProperty("signReason", pass ? "" : reason);
        addMessage(s(u, "uid"), "sys", "1", "KOC认证", pass ? "您的KOC认证已通过，快去接单吧" : "您的KOC认证未通过：" + reason, null);
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            byte[] in = readAll(ex.getRequestBody());
            synchronized (this) {
                requests.add(method + " " + path);
            }
            String p = path.startsWith("/") ? path.substring(1) : path;
            if ("PUT".equals(method) || !API.contains(p.contains("/") ? p.substring(0, p.indexOf('/')) : p)) {
                oss(ex, method, in);
                return;
            }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            JsonObject body = new JsonObject();
            if (in.length > 0) {
                JsonElement e = gson.fromJson(new String(in, StandardCharsets.UTF_8), JsonElement.class);
                if (e != null && e.isJsonObject()) {
                    body = e.getAsJsonObject();
                }
            }
            byte[] resp;
            synchronized (this) {
                resp = gson.toJson(dispatch(p, q, body, ex.getRequestHeaders().getFirst("token"))).getBytes(StandardCharsets.UTF_8);
            }
            send(ex, 200, "application/json;charset=utf-8", resp, null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8",
                    gson.toJson(fail("500", "服务器异常：" + e)).getBytes(StandardCharsets.UTF_8), null);
        }
    }

    private void oss(HttpExchange ex, String method, byte[] in) throws IOException {
        String key = ex.getRequestURI().getPath(); // path style: /bucket/key (the endpoint is an IP)
        // Any PUT is stored under its path without checking the request's signature, whereas OSS
        // refuses a request whose signature does not match.
        if ("PUT".equals(method)) {
            synchronized (this) {
                objects.put(key, in);
            }
            String etag = "\"" + md5(in) + "\"";
            Map<String, String> h = new HashMap<>();
            h.put("ETag", etag);
            h.put("x-oss-request-id", UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT));
            send(ex, 200, null, new byte[0], h);
        } else {
            byte[] data;
            synchronized (this) {
                data = objects.get(key);
            }
            if (data == null) {
                // A missing object gives a plain-text NoSuchKey body, whereas OSS answers 404 with
                // an XML error document whose Code is NoSuchKey.
                send(ex, 404, "text/plain", "NoSuchKey".getBytes(StandardCharsets.UTF_8), null);
                return;
            }
            send(ex, 200, "application/octet-stream", "HEAD".equals(method) ? new byte[0] : data, null);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] out, Map<String, String> headers) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                ex.getResponseHeaders().set(e.getKey(), e.getValue());
            }
        }
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // ------------------------------------------------------------------ the endpoints

    private JsonObject dispatch(String p, Map<String, String> q, JsonObject b, String token) {
        JsonObject me = null;
        if (!Arrays.asList(OPEN).contains(p)) {
            String uid = token == null ? null : tokens.get(token);
            me = uid == null ? null : user(uid);
            if (me == null) {
                return fail("10401", "请先登录");
            }
        }
        String uid = me == null ? null : s(me, "uid");
        switch (p) {
            // ---------- 登录 / 账号
            case "user/sendCode": {
                String phone = s(b, "phone");
                if (!phone.matches("1\\d{10}")) {
                    return fail("10001", "请输入正确的手机号");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone + "|" + s(b, "type"), code);
                smsInbox.add(new String[]{phone, s(b, "type"), code, "【星桔】您的验证码是" + code + "，5分钟内有效。"});
                return ok(null);
            }
            case "user/phoneLogin": {
                String phone = s(b, "phone");
                if (!checkCode(phone, "0", s(b, "verifyCode"))) {
                    return fail("10002", "验证码错误");
                }
                JsonObject u = user(phone);
                if (u == null) {
                    u = newUser(phone);
                }
                return ok(userBean(u, newToken(u)));
            }
            case "user/codeLogin": {
                JsonObject wx = wechat(s(b, "code"));
                if (wx == null) {
                    return fail("10356", "微信授权失败");
                }
                for (JsonObject u : t("users")) {
                    if (s(wx, "wxOpenid").equals(s(u, "wxOpenid"))) {
                        return ok(userBean(u, newToken(u)));
                    }
                }
                JsonObject info = new JsonObject();
                for (String k : new String[]{"wxOpenid", "wxNikeName", "gender", "province", "city", "country", "wxFaceUrl", "wxUnionid"}) {
                    info.addProperty(k, s(wx, k));
                }
                JsonObject data = new JsonObject();
                data.addProperty("type", "1");
                data.add("userInfo", info);
                JsonObject r = fail("10357", "该微信未绑定手机号");
                r.add("data", data);
                return r;
            }
            case "user/wxLogin": {
                String phone = s(b, "phone");
                if (s(b, "openid").isEmpty()) {
                    return fail("10356", "微信授权失败");
                }
                if (!checkCode(phone, "3", s(b, "verifyCode"))) {
                    return fail("10002", "验证码错误");
                }
                JsonObject u = user(phone);
                if (u == null) {
                    u = newUser(phone);
                } else if (!s(u, "wxOpenid").isEmpty() && !s(u, "wxOpenid").equals(s(b, "openid"))) {
                    return fail("10358", "该手机号已绑定其他微信");
                }
                u.addProperty("wxOpenid", s(b, "openid"));
                u.addProperty("wxNikeName", s(b, "nickname"));
                u.addProperty("gender", s(b, "sex"));
                u.addProperty("province", s(b, "province"));
                u.addProperty("city", s(b, "city"));
                u.addProperty("country", s(b, "country"));
                u.addProperty("wxFaceUrl", s(b, "headimgurl"));
                u.addProperty("wxUnionid", s(b, "unionid"));
                if (s(u, "faceUrl").isEmpty()) {
                    u.addProperty("faceUrl", s(b, "headimgurl"));
                }
                if (s(u, "nikeName").startsWith("星桔用户")) {
                    u.addProperty("nikeName", s(b, "nickname"));
                }
                return ok(userBean(u, newToken(u)));
            }
            case "user/updataUser":
            case "user/updataUserDesEncrypt":
                return ok(userBean(me, token));
            case "user/userInfo": {
                JsonObject info = userInfo(me);
                // 需填写邀请码：""；已有邀请人或已认证："-1"（不再填写）
                info.addProperty("inviteCode", inviteRequired(me) ? "" : "-1");
                return ok(info);
            }
            case "user/userInfoMdf": {
                for (String k : new String[]{"realName", "idCode", "wxAccount", "receProvince", "receCity", "receArea", "receDetail", "faceUrl"}) {
                    if (!s(b, k).isEmpty()) {
                        me.addProperty(k, s(b, k));
                    }
                }
                if (!s(b, "channelUrl").isEmpty()) {
                    me.addProperty("channelType", s(b, "channelType"));
                    me.addProperty("channelUrl", s(b, "channelUrl"));
                }
                return ok(null);
            }
            case "user/sign": {
                if (s(b, "realName").isEmpty() || s(b, "phone").isEmpty()) {
                    return fail("10010", "姓名和手机号不能为空");
                }
                if (!s(b, "idCode").matches("\\d{17}[\\dXx]")) {
                    return fail("10011", "身份证号码格式不正确");
                }
                if (s(b, "idCodeImg").isEmpty()) {
                    return fail("10012", "请上传身份证人像面照片");
                }
                if (!xhs(s(b, "channelUrl"))) {
                    return fail("10013", "请填写正确的小红书主页链接");
                }
                if (inviteRequired(me)) {
                    JsonObject inviter = null;
                    for (JsonObject u : t("users")) {
                        if (!s(b, "inviteCode").isEmpty() && s(b, "inviteCode").equals(s(u, "inviteCode")) && u != me) {
                            inviter = u;
                        }
                    }
                    if (inviter == null) {
                        return fail("10014", "邀请码不存在");
                    }
                    me.addProperty("invitedBy", s(inviter, "uid"));
                }
                for (String k : new String[]{"realName", "idCode", "wxAccount", "email", "idCodeImg", "channelType", "channelUrl"}) {
                    me.addProperty(k, s(b, k));
                }
                me.addProperty("signPhone", s(b, "phone"));
                me.addProperty("signStatus", "2");
                me.addProperty("signReason", "");
                return ok(null);
            }
            case "user/getAttestation": {
                JsonObject r = new JsonObject();
                r.addProperty("status", s(me, "signStatus").isEmpty() ? "0" : s(me, "signStatus"));
                r.addProperty("reason", s(me, "signReason"));
                return ok(r);
            }
            case "user/userInfoExtend":
                if (s(b, "preferenceSet").isEmpty()) {
                    return fail("10020", "请至少选择一个领域");
                }
                me.addProperty("preferenceSet", s(b, "preferenceSet"));
                me.addProperty("typeSet", s(b, "typeSet"));
                return ok(null);
            case "user/getPreferencesSetting":
                return ok(array(t("domains")));
            case "user/removeBinding":
                if (s(me, "channelUrl").isEmpty()) {
                    return fail("10030", "尚未绑定账号");
                }
                me.addProperty("channelUrl", "");
                return ok(null);
            case "user/updateUserIntegralAndCount": {
                String url = s(b, "channelUrl");
                if (!xhs(url)) {
                    return fail("10403", "该账号有误或已被绑定");
                }
                for (JsonObject u : t("users")) {
                    if (u != me && url.equals(s(u, "channelUrl"))) {
                        return fail("10403", "该账号有误或已被绑定");
                    }
                }
                me.addProperty("channelType", s(b, "channelType"));
                me.addProperty("channelUrl", url);
                return ok(null);
            }
            case "user/appealAdd": {
                if (s(b, "url").isEmpty() || s(b, "img").isEmpty()) {
                    return fail("10031", "请填写链接并上传截图");
                }
                JsonObject a = record("appeals", uid);
                a.addProperty("url", s(b, "url"));
                a.addProperty("img", s(b, "img"));
                return ok(null);
            }
            case "user/getUserChannelInfo":
                if (s(me, "channelUrl").isEmpty()) {
                    return fail("10032", "请先绑定小红书账号");
                }
                return ok(channelInfos(me));
            case "user/bankAccount": {
                if (!checkCode(s(b, "phone"), "2", s(b, "verifyCode"))) {
                    return fail("10002", "验证码错误");
                }
                if (!s(b, "bankAccount").replace(" ", "").matches("\\d{12,19}")) {
                    return fail("10040", "银行卡号格式不正确");
                }
                me.addProperty("bankAccount", s(b, "bankAccount").replace(" ", ""));
                return ok(null);
            }
            case "user/sendVerifyCode":
                if (!checkCode(s(me, "phone"), "4", s(b, "verifyCode"))) {
                    return fail("10002", "验证码错误");
                }
                me.addProperty("phoneVerified", true);
                return ok(new JsonObject());
            case "user/bindingMobile": {
                String phone = s(b, "phone");
                if (!me.has("phoneVerified")) {
                    return fail("10003", "请先验证原手机号");
                }
                if (user(phone) != null) {
                    return fail("10004", "该手机号已注册");
                }
                if (!checkCode(phone, "3", s(b, "verifyCode"))) {
                    return fail("10002", "验证码错误");
                }
                me.remove("phoneVerified");
                me.addProperty("phone", phone);
                tokens.values().removeIf(uid::equals);
                JsonObject r = new JsonObject();
                r.addProperty("msg", "手机号码更换成功，请重新登录");
                return ok(r);
            }
            case "user/getMyInfo": {
                JsonObject r = new JsonObject();
                r.addProperty("faceUrl", s(me, "faceUrl"));
                r.addProperty("realName", name(me));
                r.addProperty("follow", String.valueOf(list(me, "focus").size()));
                r.addProperty("warmNum", String.valueOf(list(me, "warmFriends").size()));
                r.addProperty("integral", String.valueOf(num(me, "integral")));
                r.addProperty("money", money(dbl(me, "balance")));
                int tasks = 0;
                for (JsonObject a : t("applications")) {
                    tasks += uid.equals(s(a, "uid")) ? 1 : 0;
                }
                r.addProperty("taskNum", String.valueOf(tasks));
                JsonArray urls = new JsonArray();
                if (!s(me, "channelUrl").isEmpty()) {
                    JsonObject m = new JsonObject();
                    m.addProperty("0", s(me, "channelUrl"));
                    urls.add(m);
                }
                r.add("urlList", urls);
                r.addProperty("leve", num(me, "leve"));
                r.addProperty("premium", s(me, "premium").isEmpty() ? "0" : s(me, "premium"));
                r.addProperty("tost", s(me, "tost"));
                r.addProperty("leveIcon", s(me, "leveIcon"));
                return ok(r);
            }
            case "user/getMyShare": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject u : t("users")) {
                    if (uid.equals(s(u, "invitedBy"))) {
                        l.add(share(u, "1".equals(s(u, "signStatus")) ? "已认证" : "已注册"));
                    }
                }
                return ok(page(l, q));
            }
            case "area/getAllArea":
                return ok(conf.get("areas"));
            case "feedback/addFeedbac": {
                if (s(b, "feedbacDetails").isEmpty()) {
                    return fail("10050", "请填写反馈内容");
                }
                JsonObject f = record("feedbacks", uid);
                f.addProperty("feedbacDetails", s(b, "feedbacDetails"));
                f.add("feedbacImgS", b.has("feedbacImgS") ? b.get("feedbacImgS") : new JsonArray());
                return ok(null);
            }

            // ---------- 互暖 / 关注
            case "warm/warmHomePage": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject w : t("warms")) {
                    if (num(w, "status") != 0 || lng(w, "validTimeEnd") < now()) {
                        continue;
                    }
                    JsonObject author = user(s(w, "uid"));
                    JsonObject r = new JsonObject();
                    r.add("warmInitVO", friend(author));
                    r.addProperty("isFriend", list(me, "focus").contains(s(w, "uid")) ? 1 : 0);
                    r.addProperty("isMySelf", uid.equals(s(w, "uid")) ? 1 : 0);
                    r.addProperty("isClick", list(w, "clickedBy").contains(uid) ? 1 : 0);
                    r.addProperty("uid", s(w, "uid"));
                    r.addProperty("warmTaskId", s(w, "id"));
                    for (String k : new String[]{"type", "noteImageUrl", "title", "praiseIntegralCount", "collectionIntegralCount",
                            "commentsIntegralCount", "focusIntegralCount"}) {
                        r.add(k, w.get(k));
                    }
                    l.add(r);
                }
                JsonObject r = new JsonObject();
                r.add("warmList", page(l, q).get("records"));
                return ok(r);
            }
            case "warm/friendList": {
                JsonArray l = new JsonArray();
                for (String f : list(me, "warmFriends")) {
                    l.add(friend(user(f)));
                }
                JsonObject r = new JsonObject();
                r.add("warmFriendInfoList", l);
                return ok(r);
            }
            case "warm/getDeepLink": {
                JsonObject w = find("warms", q.get("id"));
                if (w == null) {
                    return fail("10060", "该互暖已结束");
                }
                JsonArray clicked = w.getAsJsonArray("clickedBy");
                if (!list(w, "clickedBy").contains(uid)) {
                    clicked.add(uid);
                }
                JsonObject r = new JsonObject();
                r.addProperty("deeplink", "xhsdiscover://item/" + s(w, "noteId"));
                return ok(r);
            }
            case "warm/warmFriendHeader": {
                JsonObject f = user(q.getOrDefault("friendId", ""));
                if (f == null || s(f, "channelUrl").isEmpty()) {
                    return fail("10061", "该用户未绑定小红书账号");
                }
                JsonObject r = new JsonObject();
                r.addProperty("deeplink", "xhsdiscover://user/" + xhsUserId(f));
                return ok(r);
            }
            case "warm/addFocus": {
                JsonArray ids = b.has("focusFriendIds") ? b.getAsJsonArray("focusFriendIds") : new JsonArray();
                if (ids.size() == 0) {
                    return fail("10062", "请选择要关注的用户");
                }
                for (JsonElement e : ids) {
                    JsonObject f = user(e.getAsString());
                    if (f == null || f == me) {
                        return fail("10063", "用户不存在");
                    }
                    if (!list(me, "focus").contains(s(f, "uid"))) {
                        me.getAsJsonArray("focus").add(s(f, "uid"));
                        JsonObject m = addMessage(s(f, "uid"), "focus", "0", "新增关注", name(me) + " 关注了你", me);
                        m.addProperty("userNickname", name(me));
                    }
                }
                return ok(null);
            }
            case "warm/deleteFocus": {
                JsonArray focus = me.getAsJsonArray("focus");
                if (!focus.remove(new JsonPrimitive(s(b, "focusFriendId")))) {
                    return fail("10064", "未关注该用户");
                }
                return ok(null);
            }
            case "warm/warmApplyList": { // who sent me a warm request and is not followed back yet
                JsonArray l = new JsonArray();
                List<String> from = new ArrayList<>();
                for (JsonObject m : t("messages")) {
                    String f = s(m, "fromUid");
                    if (uid.equals(s(m, "uid")) && "warm".equals(s(m, "box")) && !from.contains(f) && !list(me, "focus").contains(f)) {
                        from.add(f);
                        l.add(friend(user(f)));
                    }
                }
                return ok(l);
            }
            case "warm/publishWarm": {
                if (s(me, "channelUrl").isEmpty()) {
                    return fail("10032", "请先绑定小红书账号");
                }
                JsonObject note = null;
                for (JsonObject n : t("notes")) {
                    if (s(n, "id").equals(s(b, "noteId")) && uid.equals(s(n, "uid"))) {
                        note = n;
                    }
                }
                if (note == null) {
                    return fail("10065", "请选择笔记");
                }
                int[] counts = {num(b, "praiseCount"), num(b, "collectionCount"), num(b, "commentsCount"), num(b, "focus")};
                if (counts[0] + counts[1] + counts[2] + counts[3] <= 0) {
                    return fail("10066", "请至少设置一项互暖数量");
                }
                int[] types = {4, 6, 7, 8};
                String[] extra = {"praiseIntegral", "collectionIntegral", "commentsIntegral", "focusIntegral"};
                String[] each = {"praiseIntegralCount", "collectionIntegralCount", "commentsIntegralCount", "focusIntegralCount"};
                JsonObject w = new JsonObject();
                int cost = 0;
                for (int i = 0; i < 4; i++) {
                    int price = counts[i] > 0 ? config(types[i]) + num(b, extra[i]) : 0; // no points for an action not asked for
                    w.addProperty(each[i], price);
                    cost += price * counts[i];
                }
                if (cost > num(me, "integral")) {
                    return fail("10067", "积分不足");
                }
                w.addProperty("id", id("w"));
                w.addProperty("uid", uid);
                w.addProperty("noteId", s(note, "id"));
                w.addProperty("title", s(note, "title"));
                w.addProperty("noteImageUrl", s(note, "noteImageUrl"));
                w.addProperty("type", num(note, "type") == 0 ? 1 : num(note, "type"));
                w.addProperty("status", 0);
                w.addProperty("validTimeStart", lng(b, "validTimeStart"));
                w.addProperty("validTimeEnd", lng(b, "validTimeEnd"));
                w.addProperty("praiseCount", counts[0]);
                w.addProperty("collectionCount", counts[1]);
                w.addProperty("commentsCount", counts[2]);
                w.addProperty("focus", counts[3]);
                for (String k : new String[]{"praisedNum", "collectionedNum", "commentedNum", "focusedNum"}) {
                    w.addProperty(k, 0);
                }
                w.add("clickedBy", new JsonArray());
                t("warms").add(0, w);
                integral(me, -cost, "发布互暖");
                return ok(null);
            }
            case "warm/myWarm": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject w : t("warms")) {
                    if (uid.equals(s(w, "uid"))) {
                        JsonObject r = w.deepCopy();
                        r.remove("clickedBy");
                        if (num(w, "status") == 0 && lng(w, "validTimeEnd") < now()) {
                            r.addProperty("status", 2);
                        }
                        l.add(r);
                    }
                }
                return ok(page(l, q));
            }
            case "warm/cancelMyWarm": {
                JsonObject w = find("warms", s(b, "warmId"));
                if (w == null || !uid.equals(s(w, "uid"))) {
                    return fail("10068", "互暖不存在");
                }
                if (num(w, "status") != 0) {
                    return fail("10069", "该互暖已结束");
                }
                w.addProperty("status", 4);
                int refund = (num(w, "praiseCount") - num(w, "praisedNum")) * num(w, "praiseIntegralCount")
                        + (num(w, "collectionCount") - num(w, "collectionedNum")) * num(w, "collectionIntegralCount")
                        + (num(w, "commentsCount") - num(w, "commentedNum")) * num(w, "commentsIntegralCount")
                        + (num(w, "focus") - num(w, "focusedNum")) * num(w, "focusIntegralCount");
                if (refund > 0) {
                    integral(me, refund, "互暖下架退回");
                }
                return ok(null);
            }
            case "warm/deleteMyWarm": {
                JsonObject w = find("warms", s(b, "warmId"));
                if (w == null || !uid.equals(s(w, "uid"))) {
                    return fail("10068", "互暖不存在");
                }
                if (num(w, "status") == 0 && lng(w, "validTimeEnd") >= now()) {
                    return fail("10070", "进行中的互暖不能删除");
                }
                t("warms").remove(w);
                return ok(null);
            }
            case "warm/tmAppWarmDetails": {
                JsonObject w = find("warms", s(b, "warmId"));
                if (w == null) {
                    return fail("10068", "互暖不存在");
                }
                JsonObject r = w.deepCopy();
                r.remove("clickedBy");
                return ok(r);
            }
            case "warm/tmAppWarmFriendWarmBack": {
                JsonObject f = user(s(b, "focusFriendId"));
                if (f == null || f == me) {
                    return fail("10063", "用户不存在");
                }
                if (!list(me, "warmFriends").contains(s(f, "uid"))) {
                    me.getAsJsonArray("warmFriends").add(s(f, "uid"));
                    f.getAsJsonArray("warmFriends").add(uid);
                    addMessage(s(f, "uid"), "warm", "1", "新的暖宝宝", name(me) + " 和你成为了暖宝宝", me);
                }
                return ok(null);
            }
            case "warm/deleteWarm": {
                JsonObject f = user(s(b, "focusFriendId"));
                if (f == null || !me.getAsJsonArray("warmFriends").remove(new JsonPrimitive(s(f, "uid")))) {
                    return fail("10071", "该用户不是你的暖宝宝");
                }
                f.getAsJsonArray("warmFriends").remove(new JsonPrimitive(uid));
                return ok(null);
            }
            case "warm/myWarmFriend": {
                List<JsonObject> l = new ArrayList<>();
                for (String f : list(me, "warmFriends")) {
                    l.add(share(user(f), "暖宝宝"));
                }
                return ok(page(l, q));
            }
            case "warm/myFocusFriend": {
                List<JsonObject> l = new ArrayList<>();
                for (String f : list(me, "focus")) {
                    l.add(share(user(f), list(user(f), "focus").contains(uid) ? "互相关注" : "已关注"));
                }
                return ok(page(l, q));
            }

            // ---------- 积分 / 笔记
            case "integral/getIntegralAndNote": {
                JsonObject r = new JsonObject();
                r.addProperty("integral", num(me, "integral"));
                return ok(r);
            }
            case "integral/integralConfig":
                return ok(conf.get("integralConfig"));
            case "integral/integralSee": {
                int n = 0;
                for (JsonObject r : t("integralRecords")) {
                    n += uid.equals(s(r, "uid")) && !"true".equals(s(r, "seen")) ? 1 : 0;
                }
                JsonObject r = new JsonObject();
                r.addProperty("num", n);
                r.addProperty("isSee", n > 0 ? 1 : 0);
                return ok(r);
            }
            case "integral/getIntegralList": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject r : t("integralRecords")) {
                    if (uid.equals(s(r, "uid"))) {
                        r.addProperty("seen", true);
                        JsonObject o = new JsonObject();
                        o.add("modelString", r.get("modelString"));
                        o.add("integralString", r.get("integralString"));
                        o.add("createTime", r.get("createTime"));
                        l.add(o);
                    }
                }
                JsonObject r = new JsonObject();
                r.add("responseList", page(l, b).get("records"));
                return ok(r);
            }
            case "note/noteList": {
                JsonArray l = new JsonArray();
                for (JsonObject n : t("notes")) {
                    if (uid.equals(s(n, "uid"))) {
                        JsonObject o = new JsonObject();
                        o.add("id", n.get("id"));
                        o.add("title", n.get("title"));
                        l.add(o);
                    }
                }
                JsonObject r = new JsonObject();
                r.add("channelInfos", l);
                return ok(r);
            }
            case "note/noteUpdate":
                if (s(me, "channelUrl").isEmpty()) {
                    return fail("10032", "请先绑定小红书账号");
                }
                me.addProperty("noteSyncTime", now());
                return ok(null);

            // ---------- 任务
            case "task/getBannerList":
                return ok(array(t("banners")));
            case "task/getTaskAdvertise": {
                JsonArray l = new JsonArray();
                for (JsonObject a : t("advertises")) {
                    if (s(a, "orderNo").equals(q.getOrDefault("orderNo", ""))) {
                        l.add(a);
                    }
                }
                return ok(l);
            }
            case "task/taskFreeList":
            case "task/taskList": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject task : t("tasks")) {
                    boolean free = num(task, "noteType") == 4;
                    if (p.equals("task/taskFreeList") ? free : s(b, "noteType").isEmpty() || s(b, "noteType").equals(s(task, "noteType"))) {
                        l.add(task);
                    }
                }
                return ok(page(l, b));
            }
            case "task/taskDetail": {
                JsonObject task = find("tasks", q.get("taskId"));
                if (task == null) {
                    return fail("10080", "任务不存在");
                }
                task.addProperty("visitCount", num(task, "visitCount") + 1);
                return ok(task);
            }
            case "task/userApplyStatus":
                return ok(new JsonPrimitive(activeApplication(uid, q.getOrDefault("taskId", "")) == null));
            case "task/selectHeadImage": {
                List<JsonObject> l = new ArrayList<>();
                List<String> seen = new ArrayList<>();
                for (JsonObject a : t("applications")) {
                    if (s(a, "taskId").equals(q.getOrDefault("taskId", "")) && num(a, "status") != 11 && !seen.contains(s(a, "uid"))) {
                        seen.add(s(a, "uid"));
                        JsonObject h = new JsonObject();
                        h.addProperty("uid", s(a, "uid"));
                        h.addProperty("faceUrl", s(user(s(a, "uid")), "faceUrl"));
                        l.add(h);
                    }
                }
                return ok(page(l, q));
            }
            case "task/applySave": {
                JsonObject task = find("tasks", s(b, "id"));
                if (task == null) {
                    return fail("10080", "任务不存在");
                }
                if (!"1".equals(s(me, "signStatus"))) {
                    return fail("10081", "请先完成KOC认证");
                }
                if (lng(task, "applyEndTime") < now()) {
                    return fail("10082", "报名已截止");
                }
                if (num(task, "residueCount") <= 0) {
                    return fail("10083", "名额已满");
                }
                if (activeApplication(uid, s(task, "id")) != null) {
                    return fail("10084", "您已报名该任务");
                }
                if (s(b, "realName").isEmpty() || s(b, "mobile").isEmpty()) {
                    return fail("10085", "请填写姓名和手机号");
                }
                JsonObject a = new JsonObject();
                a.addProperty("id", id("a"));
                a.addProperty("uid", uid);
                a.addProperty("taskId", s(task, "id"));
                a.addProperty("status", 10);
                a.addProperty("isSubmit", 0);
                a.addProperty("isWrite", 0);
                a.addProperty("noteType", num(b, "noteType"));
                for (String k : new String[]{"taskBasicInfoIds", "mobile", "weChat", "payment", "area", "detailedAddress", "realName"}) {
                    a.addProperty(k, s(b, k));
                }
                a.addProperty("createTime", now());
                a.addProperty("modifiedTime", now());
                t("applications").add(0, a);
                task.addProperty("residueCount", num(task, "residueCount") - 1);
                task.addProperty("applyTotalCount", num(task, "applyTotalCount") + 1);
                return ok(null);
            }
            case "task/selectUserTaskList": {
                String type = q.getOrDefault("taskType", "");
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject a : t("applications")) {
                    int st = num(a, "status");
                    boolean in = type.isEmpty()
                            || "0".equals(type) && (st >= 10 && st <= 13 || st == 20)
                            || "1".equals(type) && (st >= 21 && st <= 31 || st >= 40 && st <= 42)
                            || "2".equals(type) && (st == 32 || st >= 43);
                    if (uid.equals(s(a, "uid")) && in) {
                        JsonObject r = a.deepCopy();
                        JsonObject task = find("tasks", s(a, "taskId"));
                        JsonObject info = new JsonObject();
                        info.addProperty("urls", s(task, "urls"));
                        info.addProperty("taskName", s(task, "taskName"));
                        r.add("taskInfo", info);
                        l.add(r);
                    }
                }
                return ok(page(l, q));
            }
            case "task/addLogAndCheck": {
                JsonObject a = myApplication(uid, s(b, "applyId"));
                if (a == null) {
                    return fail("10086", "报名不存在");
                }
                if (num(a, "status") != 10) {
                    return fail("10087", "当前状态不能取消报名");
                }
                if (num(b, "afterStatus") != 11) {
                    return fail("10088", "只能取消报名");
                }
                a.addProperty("status", 11);
                a.addProperty("modifiedTime", now());
                JsonObject task = find("tasks", s(a, "taskId"));
                task.addProperty("residueCount", num(task, "residueCount") + 1);
                return ok(null);
            }
            case "task/orderDelect": {
                JsonArray ids = b.has("ids") ? b.getAsJsonArray("ids") : new JsonArray();
                for (JsonElement e : ids) {
                    JsonObject a = myApplication(uid, e.getAsString());
                    if (a == null) {
                        return fail("10086", "报名不存在");
                    }
                    if (num(a, "status") != 11 && num(a, "status") != 12) {
                        return fail("10088", "当前状态不能删除");
                    }
                }
                for (JsonElement e : ids) {
                    t("applications").remove(myApplication(uid, e.getAsString()));
                }
                return ok(null);
            }
            case "task/getManuscriptDetails": {
                if (myApplication(uid, q.getOrDefault("applyId", "")) == null) {
                    return fail("10086", "报名不存在");
                }
                return ok(manuscript(q.get("applyId")));
            }
            case "task/manuscriptAdd":
            case "task/updateManuscript": {
                JsonObject a = myApplication(uid, s(b, "applyId"));
                if (a == null) {
                    return fail("10086", "报名不存在");
                }
                if (s(b, "manuscriptTitle").isEmpty() || s(b, "manuscriptBody").isEmpty()) {
                    return fail("10089", "请填写标题和正文");
                }
                int st = num(a, "status");
                JsonObject m = manuscript(s(a, "id"));
                if (p.equals("task/manuscriptAdd")) {
                    if (m != null || st != 13 && st != 20) {
                        return fail("10090", "当前状态不能交稿");
                    }
                    m = new JsonObject();
                    m.addProperty("id", id("m"));
                    m.addProperty("applyId", s(a, "id"));
                    t("manuscripts").add(0, m);
                    a.addProperty("status", 21);
                    a.addProperty("modifiedTime", now());
                } else {
                    if (m == null || !s(m, "id").equals(s(b, "id")) || !Arrays.asList(21, 22, 23, 30, 31).contains(st)) {
                        return fail("10090", "当前状态不能修改稿件");
                    }
                    if (st == 22) {
                        a.addProperty("status", 23);
                        a.addProperty("modifiedTime", now());
                    }
                    a.addProperty("manuscriptModifiedTime", now());
                }
                a.addProperty("isSubmit", 1);
                for (String k : new String[]{"urls", "manuscriptTitle", "manuscriptBody", "type"}) {
                    m.addProperty(k, s(b, k));
                }
                return ok(null);
            }
            case "task/checkNoteUrl": {
                JsonObject a = myApplication(uid, s(b, "applyId"));
                if (a == null) {
                    return fail("10086", "报名不存在");
                }
                if (num(a, "status") != 40 && num(a, "status") != 42) {
                    return fail("10091", "当前状态不能提交笔记");
                }
                // 智能核验: with no link the note is looked up on the user's bound XHS profile; without one the app is asked for it
                String link = s(b, "noteUrl").isEmpty() ? s(me, "channelUrl") : s(b, "noteUrl");
                if (link.isEmpty()) {
                    return fail("10092", "未找到小红书主页，请粘贴主页长链接");
                }
                if (!xhs(link)) {
                    return fail("10093", "小红书链接有误");
                }
                a.addProperty("noteUrl", link);
                a.addProperty("status", 41);
                a.addProperty("modifiedTime", now());
                return ok(null);
            }
            case "task/lookCheckLog": {
                JsonArray l = new JsonArray();
                for (JsonObject c : t("checkLogs")) {
                    if (s(c, "applyId").equals(q.getOrDefault("applyId", ""))) {
                        l.add(c);
                    }
                }
                if (l.size() == 0) {
                    return fail("10094", "暂无审核记录");
                }
                return ok(l);
            }
            case "task/readAddFeedbac": {
                JsonObject a = myApplication(uid, s(b, "applyId"));
                if (a == null) {
                    return fail("10086", "报名不存在");
                }
                if (num(a, "status") != 44 || num(a, "isWrite") != 1) {
                    return fail("10095", "当前状态不能填写阅读反馈");
                }
                if (s(b, "feedbacDetails").isEmpty()) {
                    return fail("10096", "请填写阅读量");
                }
                JsonObject f = record("readFeedbacks", uid);
                f.addProperty("applyId", s(a, "id"));
                f.addProperty("feedbacDetails", s(b, "feedbacDetails"));
                f.add("feedbacImgS", b.has("feedbacImgS") ? b.get("feedbacImgS") : new JsonArray());
                a.addProperty("isWrite", 0);
                a.addProperty("modifiedTime", now());
                return ok(null);
            }

            // ---------- 消息
            case "msg/msgList": {
                JsonObject r = new JsonObject();
                r.addProperty("warmCountNew", String.valueOf(unread(uid, "warm")));
                r.addProperty("addFocusCountNew", String.valueOf(unread(uid, "focus")));
                r.addProperty("addApplyCountNew", String.valueOf(unread(uid, "apply")));
                r.add("msgPage", page(messages(uid, "sys", false), q));
                return ok(r);
            }
            case "msg/warmMsgList":
                return ok(page(messages(uid, "warm", true), q));
            case "msg/focusMsgList":
                return ok(page(messages(uid, "focus", true), q));
            case "msg/applyMsgList":
                return ok(page(messages(uid, "apply", true), q));
            case "msg/msgDetails": {
                JsonObject m = find("messages", q.get("msgId"));
                if (m == null || !uid.equals(s(m, "uid"))) {
                    return fail("10100", "消息不存在");
                }
                m.addProperty("msgStatus", 1);
                JsonObject r = m.deepCopy();
                r.addProperty("topic", s(m, "msgTitle"));
                r.addProperty("time", lng(m, "createTime"));
                if (s(m, "imgUrlOrMsgContent").isEmpty()) {
                    r.addProperty("imgUrlOrMsgContent", s(m, "msgBody"));
                }
                return ok(r);
            }
            case "msg/delectMesg": {
                JsonObject m = find("messages", s(b, "msgId"));
                if (m == null || !uid.equals(s(m, "uid"))) {
                    return fail("10100", "消息不存在");
                }
                t("messages").remove(m);
                return ok(null);
            }
            case "msg/warmBack": {
                JsonObject m = find("messages", s(b, "msgId"));
                if (m == null || !uid.equals(s(m, "uid"))) {
                    return fail("10100", "消息不存在");
                }
                m.addProperty("warmBack", 1);
                m.addProperty("msgStatus", 1);
                JsonObject from = user(s(m, "fromUid"));
                JsonObject r = new JsonObject();
                r.addProperty("deeplink", "xhsdiscover://user/" + xhsUserId(from));
                return ok(r);
            }

            // ---------- 钱包
            case "wallet/tradeInit": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject w : t("walletRecords")) {
                    if (uid.equals(s(w, "uid"))) {
                        l.add(w);
                    }
                }
                l.sort((x, y) -> Long.compare(lng(y, "modifiedTime"), lng(x, "modifiedTime"))); // newest first
                JsonObject r = new JsonObject();
                r.addProperty("availableBalance", money(dbl(me, "balance")));
                r.addProperty("extractableBalance", money(dbl(me, "balance")));
                r.add("captialDescList", page(l, q));
                return ok(r);
            }
            case "wallet/subtractUserAccountBalance": {
                if (s(me, "bankAccount").isEmpty()) {
                    return fail("901", "银行卡未绑定");
                }
                double amount;
                try {
                    amount = Double.parseDouble(s(b, "capitalMoney"));
                } catch (NumberFormatException e) {
                    return fail("10110", "请输入提现金额");
                }
                if (amount < 50) {
                    return fail("10111", "提现金额不能少于50");
                }
                if (amount > dbl(me, "balance")) {
                    return fail("10112", "可提现余额不足");
                }
                me.addProperty("balance", dbl(me, "balance") - amount);
                JsonObject w = record("walletRecords", uid);
                w.addProperty("tradeType", 0);
                w.addProperty("capitalMoney", amount);
                w.addProperty("modifiedTime", now());
                w.addProperty("balanceModifiedDesc", "-" + money(amount)); // shown in the record's money column
                w.addProperty("auditStatus", 0);
                w.addProperty("rollbackDesc", "");
                return ok(null);
            }
            default:
                return fail("404", "接口不存在：" + p);
        }
    }

    // ------------------------------------------------------------------ helpers

    private boolean checkCode(String phone, String type, String code) {
        String key = phone + "|" + type;
        if (code.isEmpty() || !code.equals(codes.get(key))) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    private static boolean inviteRequired(JsonObject u) {
        return s(u, "invitedBy").isEmpty() && !"1".equals(s(u, "signStatus"));
    }

    private String newToken(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(u, "uid"));
        return token;
    }

    private JsonObject newUser(String phone) {
        JsonObject u = new JsonObject();
        u.addProperty("uid", id("u"));
        u.addProperty("phone", phone);
        u.addProperty("nikeName", "星桔用户" + phone.substring(phone.length() - 4));
        u.addProperty("inviteCode", String.format("%06X", random.nextInt(0xFFFFFF)));
        u.addProperty("signStatus", "0");
        u.addProperty("integral", 0);
        u.addProperty("balance", 0);
        u.addProperty("createTime", now());
        u.add("focus", new JsonArray());
        u.add("warmFriends", new JsonArray());
        t("users").add(u);
        return u;
    }

    private JsonObject wechat(String code) {
        if (code.isEmpty()) {
            return null;
        }
        for (JsonObject w : t("wechat")) {
            if (code.equals(s(w, "code"))) {
                return w;
            }
        }
        JsonObject w = new JsonObject(); // any other code: a new WeChat account derived from the code
        w.addProperty("wxOpenid", "o_" + code);
        w.addProperty("wxUnionid", "un_" + code);
        w.addProperty("wxNikeName", "微信用户");
        w.addProperty("gender", "0");
        return w;
    }

    private JsonObject userInfo(JsonObject u) {
        JsonObject info = new JsonObject();
        for (String k : USER_INFO_KEYS) {
            info.addProperty(k, s(u, k));
        }
        info.addProperty("mainUrl", s(u, "channelUrl"));
        return info;
    }

    private JsonObject userBean(JsonObject u, String token) {
        JsonObject r = new JsonObject();
        r.addProperty("token", token);
        r.addProperty("sign", s(u, "signStatus").isEmpty() ? "0" : s(u, "signStatus"));
        r.addProperty("type", "0");
        r.add("userInfo", userInfo(u));
        r.add("channelInfos", channelInfos(u));
        JsonObject bank = new JsonObject();
        bank.addProperty("bankAccount", s(u, "bankAccount"));
        r.add("bankInfo", bank);
        return r;
    }

    private JsonArray channelInfos(JsonObject u) {
        JsonArray l = new JsonArray();
        if (!s(u, "channelUrl").isEmpty()) {
            JsonObject c = new JsonObject();
            c.addProperty("channelType", s(u, "channelType").isEmpty() ? "0" : s(u, "channelType"));
            c.addProperty("channelUrl", s(u, "channelUrl"));
            l.add(c);
        }
        return l;
    }

    private JsonObject friend(JsonObject u) {
        JsonObject f = new JsonObject();
        f.addProperty("uid", s(u, "uid"));
        f.addProperty("faceUrl", s(u, "faceUrl"));
        f.addProperty("avatar", s(u, "faceUrl"));
        f.addProperty("nikeName", name(u));
        f.addProperty("accountInfo", "粉丝 " + num(u, "fans") + " · 笔记 " + notesOf(s(u, "uid")));
        return f;
    }

    private JsonObject share(JsonObject u, String status) {
        JsonObject r = new JsonObject();
        r.addProperty("uid", s(u, "uid"));
        r.addProperty("userName", name(u));
        r.addProperty("faceUrl", s(u, "faceUrl"));
        r.addProperty("createTime", lng(u, "createTime"));
        r.addProperty("status", status);
        return r;
    }

    private int notesOf(String uid) {
        int n = 0;
        for (JsonObject x : t("notes")) {
            n += uid.equals(s(x, "uid")) ? 1 : 0;
        }
        return n;
    }

    private static String name(JsonObject u) {
        return !s(u, "nikeName").isEmpty() ? s(u, "nikeName") : s(u, "realName");
    }

    private static boolean xhs(String url) {
        return url.matches("https?://(www\\.)?(xiaohongshu\\.com|xhslink\\.com)/\\S+");
    }

    private int config(int type) {
        for (JsonElement e : conf.getAsJsonObject("integralConfig").getAsJsonArray("configs")) {
            if (num(e.getAsJsonObject(), "type") == type) {
                return num(e.getAsJsonObject(), "integral");
            }
        }
        return 0;
    }

    private void integral(JsonObject u, int delta, String why) {
        u.addProperty("integral", num(u, "integral") + delta);
        JsonObject r = record("integralRecords", s(u, "uid"));
        r.addProperty("modelString", why);
        r.addProperty("integralString", delta);
        r.addProperty("seen", false);
    }

    /** The XHS user id: the last segment of the bound profile link. */
    private String xhsUserId(JsonObject u) {
        String url = s(u, "channelUrl");
        return url.substring(url.lastIndexOf('/') + 1);
    }

    private JsonObject addMessage(String toUid, String box, String msgType, String title, String topic, JsonObject from) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id("msg"));
        m.addProperty("uid", toUid);
        m.addProperty("box", box);
        m.addProperty("msgType", msgType);
        m.addProperty("isAdminMsg", from == null);
        m.addProperty("msgTitle", title);
        m.addProperty("msgTopic", topic);
        m.addProperty("msgBody", topic);
        m.addProperty("msgIco", from == null ? "" : s(from, "faceUrl"));
        m.addProperty("fromUid", from == null ? "" : s(from, "uid"));
        m.addProperty("createTime", now());
        m.addProperty("msgStatus", 0);
        m.addProperty("warmBack", 0);
        t("messages").add(0, m);
        return m;
    }

    private List<JsonObject> messages(String uid, String box, boolean markRead) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : t("messages")) {
            if (uid.equals(s(m, "uid")) && box.equals(s(m, "box"))) {
                l.add(m.deepCopy());
                if (markRead) {
                    m.addProperty("msgStatus", 1);
                }
            }
        }
        return l;
    }

    private int unread(String uid, String box) {
        int n = 0;
        for (JsonObject m : t("messages")) {
            n += uid.equals(s(m, "uid")) && box.equals(s(m, "box")) && num(m, "msgStatus") == 0 ? 1 : 0;
        }
        return n;
    }

    private JsonObject activeApplication(String uid, String taskId) {
        for (JsonObject a : t("applications")) {
            if (uid.equals(s(a, "uid")) && taskId.equals(s(a, "taskId")) && num(a, "status") != 11 && num(a, "status") != 12) {
                return a;
            }
        }
        return null;
    }

    private JsonObject myApplication(String uid, String applyId) {
        JsonObject a = find("applications", applyId);
        return a != null && uid.equals(s(a, "uid")) ? a : null;
    }

    private JsonObject manuscript(String applyId) {
        for (JsonObject m : t("manuscripts")) {
            if (s(m, "applyId").equals(applyId)) {
                return m;
            }
        }
        return null;
    }

    /** A new row at the top of a table with id, uid and createTime. */
    private JsonObject record(String table, String uid) {
        JsonObject r = new JsonObject();
        r.addProperty("id", id(table.substring(0, 2)));
        r.addProperty("uid", uid);
        r.addProperty("createTime", now());
        t(table).add(0, r);
        return r;
    }

    private JsonObject find(String table, String id) {
        for (JsonObject o : t(table)) {
            if (s(o, "id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    private List<JsonObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private JsonObject page(List<JsonObject> all, JsonObject body) {
        return page(all, s(body, "current"), s(body, "size"));
    }

    private JsonObject page(List<JsonObject> all, Map<String, String> query) {
        return page(all, query.getOrDefault("current", ""), query.getOrDefault("size", ""));
    }

    /** A MyBatis-Plus style page: records, total, size, current, pages. */
    private JsonObject page(List<JsonObject> all, String c, String z) {
        int current = c.isEmpty() ? 1 : Math.max(1, Integer.parseInt(c));
        int size = z.isEmpty() ? 20 : Math.max(1, Integer.parseInt(z));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) {
            records.add(all.get(i));
        }
        JsonObject r = new JsonObject();
        r.add("records", records);
        r.addProperty("total", all.size());
        r.addProperty("size", size);
        r.addProperty("current", current);
        r.addProperty("pages", (all.size() + size - 1) / size);
        return r;
    }

    private static JsonArray array(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) {
            a.add(o);
        }
        return a;
    }

    private static List<String> list(JsonObject o, String k) {
        List<String> l = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(k)) {
                l.add(e.getAsString());
            }
        } else if (o != null) {
            o.add(k, new JsonArray());
        }
        return l;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("respCode", "200");
        r.addProperty("respMsg", "成功");
        r.add("data", data == null ? JsonNull.INSTANCE : data);
        return r;
    }

    private static JsonObject fail(String code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("respCode", code);
        r.addProperty("respMsg", msg);
        return r;
    }

    static String s(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonObject o, String k) {
        String v = s(o, k);
        return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    private static long lng(JsonObject o, String k) {
        String v = s(o, k);
        return v.isEmpty() ? 0 : (long) Double.parseDouble(v);
    }

    private static double dbl(JsonObject o, String k) {
        String v = s(o, k);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private String id(String prefix) {
        return prefix + (++seq);
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    /** Seed times may be relative: "+7d", "-3h", "-30m" become epoch millis now. */
    private static JsonElement resolveTimes(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                x.setValue(resolveTimes(x.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, resolveTimes(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = REL_TIME.matcher(e.getAsString());
            if (m.matches()) {
                long unit = "d".equals(m.group(2)) ? 86400000L : "h".equals(m.group(2)) ? 3600000L : 60000L;
                return new JsonPrimitive(now() + Long.parseLong(m.group(1)) * unit);
            }
        }
        return e;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) {
                    try {
                        q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                    } catch (java.io.UnsupportedEncodingException ignored) {
                    }
                }
            }
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02X", x));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
