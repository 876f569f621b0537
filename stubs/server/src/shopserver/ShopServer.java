// Stand-in for the shop's backend, for local runs and tests: answers the app's API from
// data/shops.json and keeps points and issued device ids in memory.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ShopServer {

    private static final String[] TEXT_PARTS = {"template", "checkin", "authority", "tutorial_resource",
            "tutorial_assets_name", "header_list", "hg_menu"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private static boolean started;
    private static File dataDir;
    private static int defaultShopId;
    private static final Map<Integer, JsonObject> SHOPS = new HashMap<>();
    /** "shopId/deviceId" -> (check-in kind -> points). Guarded by itself. */
    private static final Map<String, Map<String, Integer>> POINTS = new HashMap<>();
    /** Device ids this server has issued. Guarded by POINTS. */
    private static final Set<String> DEVICES = new HashSet<>();

    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Shop server on http://127.0.0.1:" + (args.length > 0 ? args[0] : "8089") + "/");
        Thread.currentThread().join();
    }

    public static synchronized void start(int port) {
        if (started) return;
        dataDir = new File(System.getProperty("shopserver.data", "stubs/server/data"));
        try (Reader in = Files.newBufferedReader(new File(dataDir, "shops.json").toPath())) {
            JsonObject root = GSON.fromJson(in, JsonObject.class);
            defaultShopId = root.get("default_shop_id").getAsInt();
            for (JsonElement e : root.getAsJsonArray("shops")) {
                SHOPS.put(e.getAsJsonObject().get("shop_id").getAsInt(), e.getAsJsonObject());
            }
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "shop-server");
                t.setDaemon(true);
                return t;
            }));
            server.createContext("/", ShopServer::handle);
            // The dispatcher thread takes its daemon flag from the thread that starts it.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            started = true;
        } catch (BindException e) {
            started = true; // already served, e.g. by another class loader in this JVM
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("Shop server could not start", e);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = params(ex);
            JsonObject answer;
            switch (path) {
                case "/api/get_template": answer = getTemplate(p); break;
                case "/api/set_point": answer = setPoint(p); break;
                case "/api/get_popup_info": answer = getPopupInfo(p); break;
                case "/api/replace_member": answer = replaceMember(p); break;
                default:
                    if (path.equals("/files/images.zip")) {
                        send(ex, 200, "application/zip", imagesZip());
                    } else {
                        String name = path.startsWith("/files/") ? path.substring(7) : "";
                        File f = new File(dataDir, "files/" + name);
                        if (name.matches("[A-Za-z0-9_-][A-Za-z0-9._-]*") && f.isFile()) {
                            send(ex, 200, "application/octet-stream", Files.readAllBytes(f.toPath()));
                        } else {
                            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    return;
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    // ---- endpoints ----

    private static JsonObject getTemplate(Map<String, String> p) {
        JsonObject shop = shop(p);
        if (shop == null) return error("E001", "Unknown shop", null);
        String deviceId = p.getOrDefault("device_id", "");
        if (deviceId.isEmpty()) deviceId = newDeviceId();
        boolean txtCurrent = shop.get("txt_version").getAsString().equals(p.get("txt_version"));
        boolean imgCurrent = shop.get("img_version").getAsString().equals(p.get("img_version"));
        JsonObject d = new JsonObject();
        d.addProperty("shop_id", shop.get("shop_id").getAsInt());
        d.addProperty("device_id", deviceId);
        d.add("txt_version", shop.get("txt_version"));
        d.add("img_version", shop.get("img_version"));
        for (String part : TEXT_PARTS) d.add(part, txtCurrent ? null : shop.get(part));
        d.addProperty("image_url", imgCurrent ? null : "files/images.zip");
        d.add("font_data", shop.get("font_data"));
        return success("", d);
    }

    private static JsonObject setPoint(Map<String, String> p) {
        JsonObject shop = shop(p);
        String stat = p.getOrDefault("stat", "");
        String deviceId = p.getOrDefault("device_id", "");
        if (shop == null) return checkinError("E001", "Unknown shop");
        if (!shop.getAsJsonArray("checkin_kinds").contains(new JsonPrimitive(stat))) {
            return checkinError("E002", "Unknown check-in kind");
        }
        if (deviceId.isEmpty()) return checkinError("E003", "Missing device id");
        int added = shop.get("point_per_checkin").getAsInt();
        int total;
        synchronized (POINTS) {
            Map<String, Integer> kinds = POINTS.computeIfAbsent(key(shop, deviceId), k -> new HashMap<>());
            kinds.merge(stat, added, Integer::sum);
            total = sum(kinds);
        }
        String message = String.format(Locale.ROOT, shop.get("checkin_message").getAsString(), added, total);
        return success(message, dialog(shop.get("checkin_result_title").getAsString(), message));
    }

    private static JsonObject getPopupInfo(Map<String, String> p) {
        JsonObject shop = shop(p);
        if (shop == null) return error("E001", "Unknown shop", null);
        JsonElement popup = shop.get("popup");
        boolean show = popup != null && popup.isJsonObject();
        JsonObject d = new JsonObject();
        d.addProperty("is_show", show);
        d.addProperty("title", show ? popup.getAsJsonObject().get("title").getAsString() : "");
        d.addProperty("message", show ? popup.getAsJsonObject().get("message").getAsString() : "");
        return success("", d);
    }

    private static JsonObject replaceMember(Map<String, String> p) {
        JsonObject shop = shop(p);
        String deviceId = p.getOrDefault("device_id", "");
        String replaceId = p.getOrDefault("replace_id", "");
        if (shop == null) return error("E001", "Unknown shop", null);
        if (deviceId.isEmpty()) return error("E003", "Missing device id", null);
        int moved, total;
        synchronized (POINTS) {
            Map<String, Integer> old = replaceId.equals(deviceId) ? null : POINTS.get(key(shop, replaceId));
            if (replaceId.isEmpty() || old == null || sum(old) == 0) return error("E004", "Unknown replace id", null);
            POINTS.remove(key(shop, replaceId));
            Map<String, Integer> kinds = POINTS.computeIfAbsent(key(shop, deviceId), k -> new HashMap<>());
            old.forEach((kind, n) -> kinds.merge(kind, n, Integer::sum));
            moved = sum(old);
            total = sum(kinds);
        }
        JsonObject d = new JsonObject();
        d.addProperty("point", moved);
        d.addProperty("total", total);
        return success(moved == 1 ? "1 point was moved to this device."
                : moved + " points were moved to this device.", d);
    }

    private static byte[] imagesZip() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        File[] files = new File(dataDir, "images").listFiles(File::isFile);
        if (files == null) files = new File[0];
        Arrays.sort(files);
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (File f : files) {
                zip.putNextEntry(new ZipEntry(f.getName()));
                zip.write(Files.readAllBytes(f.toPath()));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    // ---- helpers ----

    /** The shop named by shop_id ("0" or empty: the default shop), or null if there is none. */
    private static JsonObject shop(Map<String, String> p) {
        String id = p.getOrDefault("shop_id", "").trim();
        if (id.isEmpty() || id.equals("0")) return SHOPS.get(defaultShopId);
        try {
            return SHOPS.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String newDeviceId() {
        synchronized (POINTS) {
            String id;
            do {
                id = String.format("DEV-%012x", RANDOM.nextLong() & 0xFFFFFFFFFFFFL);
            } while (!DEVICES.add(id));
            return id;
        }
    }

    private static String key(JsonObject shop, String deviceId) {
        return shop.get("shop_id").getAsInt() + "/" + deviceId;
    }

    private static int sum(Map<String, Integer> kinds) {
        return kinds.values().stream().mapToInt(Integer::intValue).sum();
    }

    private static JsonObject dialog(String title, String message) {
        JsonObject d = new JsonObject();
        d.addProperty("action_type", 2);
        d.addProperty("title", title);
        d.addProperty("message", message);
        JsonObject ok = new JsonObject();
        ok.addProperty("button", "OK");
        JsonArray actions = new JsonArray();
        actions.add(ok);
        d.add("action", actions);
        return d;
    }

    private static JsonObject checkinError(String code, String message) {
        return error(code, message, dialog("Error", message));
    }

    private static JsonObject success(String message, JsonObject data) {
        return answer("success", "", message, data);
    }

    private static JsonObject error(String code, String message, JsonObject data) {
        return answer("error", code, message, data);
    }

    private static JsonObject answer(String status, String code, String message, JsonObject data) {
        JsonObject a = new JsonObject();
        a.addProperty("status", status);
        a.addProperty("error_code", code);
        a.addProperty("display_message", message);
        a.addProperty("responsed_at", LocalDateTime.now().format(TIME));
        a.add("data", data);
        return a;
    }

    /** Query string and, for form posts, the body; all URL-decoded as UTF-8. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
            parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        }
        return p;
    }

    private static void parse(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) { // malformed %-escape: keep the text as sent
            return s;
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
