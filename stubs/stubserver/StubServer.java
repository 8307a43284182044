package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

import utils.SignUtils;

/**
 * Stands in for the app's backend server, which can't be had: an HTTP server on a loopback port
 * answering the calls of api.ApiService (VIP combos, orders, feedback, marquee texts, service
 * contact; users made on first sight, SMS codes and phone binding kept per device id) and
 * recognition through {@link Recognition}. Every answer is {"code", "msg", "data"} (200 is
 * success); a request with a wrong signature or without a device id is refused with HTTP 403 or
 * 400. Start it with start(port) (0 picks a free port), or run main for the default port.
 */
public class StubServer {

    public static final int DEFAULT_PORT = 18080;

    /** The general recognition types; "" is the one the vehicle menu sends (IdentifyType.VehicleIdentification). */
    private static final String[] GENERAL_TYPES = {"advanced_general", "animal", "ingredient", "landmark", "logo", ""};

    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private static final Set<String> verifiedPhones = ConcurrentHashMap.newKeySet();
    private static HttpServer server;

    private interface Signer {
        String sign(Map<String, Object> params);
    }

    private static class Route {
        final Signer signer;
        final BiFunction<JsonObject, JsonObject, JsonObject> handler;

        Route(Signer signer, BiFunction<JsonObject, JsonObject, JsonObject> handler) {
            this.signer = signer;
            this.handler = handler;
        }
    }

    static {
        ROUTES.put("/api/recognition/general", new Route(SignUtils::sign, StubServer::general));
        ROUTES.put("/api/recognition/text", new Route(SignUtils::sign, StubServer::text));
        ROUTES.put("/api/vip/combos", new Route(SignUtils::sign, (user, body) -> ok(combos())));
        ROUTES.put("/api/vip/order", new Route(SignUtils::sign, StubServer::order));
        ROUTES.put("/api/user/info", new Route(SignUtils::sign, (user, body) -> ok(user)));
        ROUTES.put("/api/user/feedback", new Route(null, StubServer::feedback));
        ROUTES.put("/api/notice/texts", new Route(SignUtils::sign, (user, body) -> ok(texts())));
        ROUTES.put("/api/user/bind_phone", new Route(SignUtils::sign, StubServer::bindPhone));
        ROUTES.put("/api/user/verify_phone", new Route(SignUtils::sign, StubServer::verifyPhone));
        ROUTES.put("/api/service/contact", new Route(SignUtils::sign, (user, body) -> ok("service@example.com")));
        ROUTES.put("/api/sms/send", new Route(SignUtils::signPhone, StubServer::sendSms));
    }

    /** Starts the server on 127.0.0.1 (port 0: a free one) and returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        return getBaseUrl();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** "http://127.0.0.1:PORT/", the value for utils.AppConfig.baseUrl. */
    public static synchronized String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The SMS last sent to this phone for this device: what the user would read on the phone. */
    public static String smsCode(String deviceId, String phone) {
        return smsCodes.get(deviceId + ":" + phone);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Stand-in server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT));
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer;
        Route route = ROUTES.get(exchange.getRequestURI().getPath());
        try {
            JsonObject body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            String deviceId = string(body, "deviceId");
            if (route == null) {
                status = 404;
                answer = fail(404, "接口不存在");
            } else if (route.signer != null && !route.signer.sign(unsigned(body)).equals(string(body, "sign"))) {
                status = 403;
                answer = fail(403, "签名错误");
            } else if (deviceId.isEmpty()) {
                status = 400;
                answer = fail(400, "缺少设备号");
            } else {
                JsonObject user = users.computeIfAbsent(deviceId, StubServer::newUser);
                synchronized (user) {
                    answer = route.handler.apply(user, body);
                }
            }
        } catch (RuntimeException e) {
            status = 400;
            answer = fail(400, "请求格式错误");
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> unsigned(JsonObject body) {
        Map<String, Object> params = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (!entry.getKey().equals("sign") && !entry.getValue().isJsonNull()) params.put(entry.getKey(), entry.getValue().getAsString());
        }
        return params;
    }

    private static String string(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject ok(Object data) {
        JsonObject answer = fail(200, "成功");
        answer.add("data", new Gson().toJsonTree(data));
        return answer;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    /** isVip 2 is a member, isBandPhone 2 a bound phone; vipEndTime 0 means no end. */
    private static JsonObject newUser(String deviceId) {
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(users.size() + 1));
        user.addProperty("isVip", 1);
        user.addProperty("vipEndTime", 0);
        user.addProperty("isBandPhone", 1);
        return user;
    }

    private static JsonArray combos() {
        JsonArray combos = new JsonArray();
        combos.add(combo("vip_trial", "体验会员", "限时", 0.01, 9.9, "3天全部功能", 0));
        combos.add(combo("vip_half_year", "半年会员", "热门", 30, 60, "6个月全部功能", 1));
        combos.add(combo("vip_year", "年度会员", "超值", 98, 198, "12个月全部功能", 1));
        return combos;
    }

    private static JsonObject combo(String id, String name, String tagName, double amount, double oldAmount, String text, int wxpayFlag) {
        JsonObject combo = new JsonObject();
        combo.addProperty("id", id);
        combo.addProperty("name", name);
        combo.addProperty("tagName", tagName);
        combo.addProperty("amount", amount);
        combo.addProperty("oldAmount", oldAmount);
        combo.addProperty("text", text);
        combo.addProperty("payType", 1);
        combo.addProperty("wxpayFlag", wxpayFlag);
        return combo;
    }

    private static List<String> texts() {
        List<String> texts = new ArrayList<>();
        texts.add("用户138****0001 开通了年度会员");
        texts.add("用户139****0002 开通了半年会员");
        texts.add("用户137****0003 开通了体验会员");
        return texts;
    }

    /** pay_type 1 answers an Alipay order string, 2 the WeChat Pay fields as JSON. */
    private static JsonObject order(JsonObject user, JsonObject body) {
        JsonObject product = null;
        for (JsonElement combo : combos()) {
            if (combo.getAsJsonObject().get("id").getAsString().equals(string(body, "product_id"))) product = combo.getAsJsonObject();
        }
        if (product == null) return fail(400, "套餐不存在");
        String orderId = "SO" + System.nanoTime();
        String amount = String.format("%.2f", product.get("amount").getAsDouble());
        String payType = string(body, "pay_type");
        if (payType.equals("1")) {
            // Unlike a real Alipay order string, app_id and sign are fixed text with no merchant
            // signature, so the Alipay SDK would refuse it; only this PayManager, which never
            // reads payInfo, can take it.
            return ok("app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + orderId + "&subject=" + product.get("name").getAsString() + "&total_amount=" + amount + "&sign=stub");
        } else if (payType.equals("2")) {
            JsonObject wechat = new JsonObject();
            // appId, partnerId and sign are fixed text, so WeChat Pay would refuse this order;
            // only this PayManager, which ignores payInfo, accepts it.
            wechat.addProperty("appId", "wx_stub");
            wechat.addProperty("partnerId", "1000000001");
            wechat.addProperty("prepayId", "wx" + orderId);
            wechat.addProperty("packageValue", "Sign=WXPay");
            wechat.addProperty("nonceStr", Long.toHexString(System.nanoTime()));
            wechat.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            wechat.addProperty("sign", "stub");
            return ok(wechat.toString());
        }
        return fail(400, "不支持的支付方式");
    }

    private static JsonObject feedback(JsonObject user, JsonObject body) {
        String content = string(body, "content").trim();
        if (content.isEmpty()) return fail(400, "反馈内容不能为空");
        return ok(null);
    }

    private static JsonObject sendSms(JsonObject user, JsonObject body) {
        String phone = string(body, "phone");
        if (!phone.matches("1\\d{10}")) return fail(400, "手机号格式不正确");
        // No SMS is sent: the six-digit code, from 100000 to 999999, is only kept under
        // deviceId:phone so that smsCode can read it back.
        String code = String.valueOf(100000 + (int) (Math.random() * 900000));
        smsCodes.put(string(body, "deviceId") + ":" + phone, code);
        return ok(null);
    }

    /** A phone is bound only once verifyPhoneCode has verified it; till then the answer is 808. */
    private static JsonObject bindPhone(JsonObject user, JsonObject body) {
        String mobile = string(body, "mobile");
        if (mobile.isEmpty() || !mobile.equals(string(body, "re_mobile"))) return fail(400, "两次输入的手机号不一致");
        if (!verifiedPhones.contains(string(body, "deviceId") + ":" + mobile)) return fail(808, "请先验证手机号");
        return bound(user, mobile);
    }

    private static JsonObject verifyPhone(JsonObject user, JsonObject body) {
        String key = string(body, "deviceId") + ":" + string(body, "mobile");
        String code = smsCodes.get(key);
        if (code == null || !code.equals(string(body, "verificationCode"))) return fail(400, "验证码错误");
        smsCodes.remove(key);
        verifiedPhones.add(key);
        return bound(user, string(body, "mobile"));
    }

    private static JsonObject bound(JsonObject user, String mobile) {
        user.addProperty("isBandPhone", 2);
        user.addProperty("mobile", mobile);
        return ok(user);
    }

    private static JsonObject general(JsonObject user, JsonObject body) {
        boolean known = false;
        for (String type : GENERAL_TYPES) known |= type.equals(string(body, "type"));
        if (!known) return fail(400, "不支持的识别类型");
        JsonArray result = Recognition.colours(Base64.getMimeDecoder().decode(string(body, "imgCode")));
        return result == null ? fail(400, "图片无法解析") : ok(result);
    }

    private static JsonObject text(JsonObject user, JsonObject body) {
        String text = Recognition.ocr(Base64.getMimeDecoder().decode(string(body, "imgCode")));
        return text == null ? fail(500, "文字识别失败") : ok(text);
    }
}
