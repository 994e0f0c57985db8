// Stand-in for the app's own server: the REST backend behind app/api/model/AppApi.kt (Retrofit), which can't be had.
// A small working server on the JDK's HttpServer and Gson, for every AppApi endpoint with its paths, methods,
// Authorization header, queries and JSON bodies (the @SerializedName keys of app/api/model). Data lives in memory,
// seeded from stubs/backend/seed.json. Start: BackendServer.start(port) in-process, or
// java -cp target/classes:<gson jar> backend.BackendServer [port] [seed.json]
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class BackendServer {

    public static final int DEFAULT_PORT = 8089;
    /** Posts per page of GET getPost. */
    static final int PAGE_SIZE = 10;
    /** Order states as OrderResponse.status carries them; OrderListMapper reads 3 as finished, any other as processing. */
    static final int STATUS_PROCESSING = 1;
    static final int STATUS_REWORK = 2;
    static final int STATUS_FINISHED = 3;

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final JsonObject seed;

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Integer> devices = new HashMap<>();
    private final Map<String, Integer> socialAccounts = new HashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<Long, Post> posts = new LinkedHashMap<>();
    private final Map<Long, Tag> tags = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Set<String> usedReceipts = new HashSet<>();
    private int nextUserId = 1;
    private int nextOrderId = 1;
    private long nextPostId = 1;
    private long nextTagId = 1;
    private long nextOrderServiceId = 1;
    private int nextFileId = 1;

    static final class User {
        int id;
        String email;
        String passwordHash;
        String name;
        String lastName;
        String nickname;
        int publishPhoto;
        int credit;
        boolean subscription;
        String fcmToken;
        final Set<String> socialNames = new LinkedHashSet<>();
        final List<Receipt> receipts = new ArrayList<>();
    }

    static final class Receipt {
        String productId;
        String token;
        boolean credited;
    }

    static final class Order {
        int id;
        int userId;
        final List<String> originals = new ArrayList<>();
        String working;
        int rate;
        int status = STATUS_PROCESSING;
        String comment;
        int tips;
        final List<OrderService> services = new ArrayList<>();
        final List<String> reworkComments = new ArrayList<>();
        Long postId;
    }

    static final class OrderService {
        long rowId;
        long serviceId;
        Integer valueSlider;
        final List<Long> subServiceIds = new ArrayList<>();
    }

    static final class Post {
        long id;
        int orderId;
        int userId;
        long views;
        final List<Long> tagIds = new ArrayList<>();
        final Set<Integer> likedBy = new HashSet<>();
    }

    static final class Tag {
        long id;
        String name;
        boolean main;
    }

    /** An error reply: the HTTP code and the "message" that the app's getErrorMessage shows. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private BackendServer(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        for (JsonElement name : arr(seed, "main_tags")) {
            Tag tag = newTag(name.getAsString());
            tag.main = true;
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port), seeded from the default seed file. */
    public static BackendServer start(int port) {
        return start(port, defaultSeed());
    }

    public static BackendServer start(int port, Path seedFile) {
        try {
            JsonObject seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
            BackendServer server = new BackendServer(port, seed);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start: " + e, e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL for Retrofit, e.g. http://127.0.0.1:8089/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /**
     * Finishes an order as the retoucher would: the after-photo (a URL or path, as link_working carries it) is set
     * and the order becomes finished, so it can be rated, sent back for rework or published.
     */
    public synchronized void finishOrder(int orderId, String photoUrl) {
        Order order = orders.get(orderId);
        if (order == null) throw new IllegalArgumentException("no order " + orderId);
        if (photoUrl == null || photoUrl.isEmpty()) throw new IllegalArgumentException("no after-photo");
        order.working = photoUrl;
        order.status = STATUS_FINISHED;
    }

    /** The ids of the orders in store, oldest first, so a test can pick the one it made. */
    public synchronized List<Integer> orderIds() {
        return new ArrayList<>(orders.keySet());
    }

    /** The value_slider that an order stored for one of its services, so a test can read what the app sent. */
    public synchronized Integer valueSlider(int orderId, long serviceId) {
        for (OrderService service : orders.get(orderId).services) if (service.serviceId == serviceId) return service.valueSlider;
        return null;
    }

    /** The seed file: system property backend.seed, else stubs/backend/seed.json in the working folder or above. */
    static Path defaultSeed() {
        String property = System.getProperty("backend.seed");
        if (property != null) return Paths.get(property);
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve("stubs/backend/seed.json");
            if (Files.isRegularFile(candidate)) return candidate;
        }
        throw new IllegalStateException("stubs/backend/seed.json not found; set -Dbackend.seed=<path>");
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendServer server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("backend stand-in listening on " + server.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String text;
            try (InputStream in = exchange.getRequestBody()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (path.startsWith("files/")) {
                byte[] file;
                synchronized (this) {
                    file = files.get(path.substring("files/".length()));
                }
                if (file == null) throw new ApiError(404, "No such file");
                body = file;
                type = path.endsWith(".png") ? "image/png" : "image/jpeg";
            } else {
                JsonElement reply;
                synchronized (this) {
                    reply = route(exchange.getRequestMethod(), path, query, text, auth);
                }
                body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            code = e.code;
            body = message(e.getMessage());
        } catch (RuntimeException e) {
            code = e instanceof IllegalStateException ? 400 : 500;
            body = message(code == 400 ? "Bad request: " + e.getMessage() : "Server error: " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private byte[] message(String text) {
        JsonObject error = new JsonObject();
        error.addProperty("message", text);
        return gson.toJson(error).getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private JsonElement route(String method, String path, Map<String, String> query, String text, String auth) {
        boolean get = method.equals("GET");
        boolean post = method.equals("POST");
        switch (path) {
            case "login": if (post) return login(json(text)); break;
            case "emailLogin": if (post) return emailLogin(json(text)); break;
            case "registration": if (post) return registration(json(text)); break;
            case "socialLogin": if (post) return socialLogin(json(text)); break;
            case "user": if (get) return userJson(user(auth)); break;
            case "setProfile": if (post) return setProfile(user(auth), json(text)); break;
            case "getOrder": if (get) return ordersOf(user(auth), lang(query)); break;
            case "create": if (post) return createOrders(user(auth), json(text)); break;
            case "deleteOrder": if (post) return deleteOrder(user(auth), json(text)); break;
            case "rate": if (post) return rate(user(auth), json(text)); break;
            case "rework": if (post) return rework(user(auth), json(text)); break;
            case "tipsOrder": if (post) return tips(user(auth), json(text)); break;
            case "createPost": if (post) return createPost(user(auth), json(text)); break;
            case "getPost": if (get) return feed(user(auth), query); break;
            case "favoritePost": if (post) return favorite(user(auth), json(text)); break;
            case "viewPost": if (post) return view(user(auth), json(text)); break;
            case "unpublishedPost": if (post) return unpublish(user(auth), json(text)); break;
            case "searchTags": if (get) return searchTags(user(auth), query); break;
            case "getCategory": if (get) return categories(lang(query)); break;
            case "getServices": if (get) return services(lang(query)); break;
            case "getQuestionAnswer": if (post) return faq(lang(query)); break;
            case "getReviewAndroid": if (get) return reviews(); break;
            case "getPurchases": if (get) return purchases(user(auth)); break;
            case "verifyAndroidReceipt": if (post) return verifyReceipt(user(auth), json(text)); break;
            case "setCredit": if (post) return setCredit(user(auth), json(text)); break;
            case "callback": if (post) return callback(user(auth), json(text)); break;
            default: throw new ApiError(404, "No such endpoint: " + path);
        }
        throw new ApiError(405, method + " is not allowed on " + path);
    }

    private static JsonObject ok() {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        return reply;
    }

    private static JsonObject json(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            if (element.isJsonObject()) return element.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // falls through to the error below
        }
        throw new ApiError(400, "The body must be a JSON object");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String required(JsonObject o, String key) {
        String value = str(o, key);
        if (value == null || value.trim().isEmpty()) throw new ApiError(400, "Field " + key + " is required");
        return value.trim();
    }

    private static long number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        try {
            if (e != null && !e.isJsonNull()) return e.getAsLong();
        } catch (RuntimeException ignored) {
            // falls through to the error below
        }
        throw new ApiError(400, "Field " + key + " must be a number");
    }

    private static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String lang(Map<String, String> query) {
        String lang = query.get("lang");
        return lang == null || lang.isEmpty() ? "en" : lang.toLowerCase(Locale.ROOT);
    }

    /** A seed text: a plain string, or {"en": ..., "ru": ...} read in the asked language, else English. */
    private static String localized(JsonElement e, String lang) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        JsonObject names = e.getAsJsonObject();
        JsonElement name = names.has(lang) ? names.get(lang) : names.get("en");
        return name == null ? null : name.getAsString();
    }

    // ---------------------------------------------------------------- users and tokens

    /** The user of the Authorization header, sent as "Bearer <token>" (a bare token is taken too); 401 otherwise. */
    private User user(String auth) {
        String token = auth == null ? "" : auth.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        Integer id = token.isEmpty() ? null : tokens.get(token);
        if (id == null || !users.containsKey(id)) throw new ApiError(401, "Unauthorized");
        return users.get(id);
    }

    private JsonObject tokenFor(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        JsonObject reply = new JsonObject();
        reply.addProperty("token", token);
        return reply;
    }

    private User newUser() {
        User user = new User();
        user.id = nextUserId++;
        users.put(user.id, user);
        return user;
    }

    private User byEmail(String email) {
        for (User user : users.values())
            if (user.email != null && user.email.equalsIgnoreCase(email)) return user;
        return null;
    }

    /** The device's guest user (signed in by device only, no e-mail), which a sign-up takes over with its coins and orders. */
    private User deviceGuest(String deviceId) {
        Integer id = devices.get(deviceId);
        User user = id == null ? null : users.get(id);
        return user != null && user.email == null ? user : null;
    }

    private static String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void checkEmail(String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "Invalid e-mail");
    }

    /** POST login {id, fcm_token}: the device log-in; an unknown device gets a new guest user. */
    private JsonObject login(JsonObject body) {
        String deviceId = required(body, "id");
        Integer id = devices.get(deviceId);
        User user = id == null ? null : users.get(id);
        if (user == null) {
            user = newUser();
            devices.put(deviceId, user.id);
        }
        String fcm = str(body, "fcm_token");
        if (fcm != null && !fcm.isEmpty()) user.fcmToken = fcm;
        return tokenFor(user);
    }

    /** POST emailLogin {email, password}. */
    private JsonObject emailLogin(JsonObject body) {
        String email = required(body, "email");
        String password = str(body, "password");
        User user = byEmail(email);
        if (user == null || password == null || user.passwordHash == null || !user.passwordHash.equals(hash(password)))
            throw new ApiError(401, "Wrong e-mail or password");
        return tokenFor(user);
    }

    /** POST registration {id, email, password, nickname}: the device's guest becomes the account, else a new one. */
    private JsonObject registration(JsonObject body) {
        String deviceId = required(body, "id");
        String email = required(body, "email");
        String password = required(body, "password");
        String nickname = required(body, "nickname");
        checkEmail(email);
        if (byEmail(email) != null) throw new ApiError(409, "This e-mail is already registered");
        User user = deviceGuest(deviceId);
        if (user == null) user = newUser();
        user.email = email;
        user.passwordHash = hash(password);
        user.nickname = nickname;
        devices.put(deviceId, user.id);
        return tokenFor(user);
    }

    /**
     * POST socialLogin {id, access_token, social_name, email?}: a known network account signs in; an unknown one
     * needs an e-mail (420 without one), joins the account of that e-mail or the device's guest, else a new one.
     */
    private JsonObject socialLogin(JsonObject body) {
        String deviceId = required(body, "id");
        String network = required(body, "social_name").toLowerCase(Locale.ROOT);
        String key = network + "\n" + required(body, "access_token");
        String email = str(body, "email");
        Integer known = socialAccounts.get(key);
        User user = known == null ? null : users.get(known);
        if (user == null) {
            if (email == null || email.trim().isEmpty())
                throw new ApiError(420, "The " + network + " account gives no e-mail: enter one");
            email = email.trim();
            checkEmail(email);
            user = byEmail(email);
            if (user == null) user = deviceGuest(deviceId);
            if (user == null) user = newUser();
            if (user.email == null) user.email = email;
            socialAccounts.put(key, user.id);
            user.socialNames.add(network);
        }
        devices.put(deviceId, user.id);
        return tokenFor(user);
    }

    private JsonObject profileJson(User user) {
        JsonObject profile = new JsonObject();
        profile.addProperty("id", user.id);
        profile.addProperty("name", user.name);
        profile.addProperty("last_name", user.lastName);
        profile.addProperty("nickname", user.nickname);
        profile.addProperty("is_publish_photo", user.publishPhoto);
        profile.addProperty("email", user.email);
        return profile;
    }

    /** GET user: UserResponse. */
    private JsonObject userJson(User user) {
        JsonObject json = new JsonObject();
        json.addProperty("id", user.id);
        json.addProperty("credit", user.credit);
        json.addProperty("ref_code", "REF" + (100000 + user.id));
        JsonArray social = new JsonArray();
        for (String name : user.socialNames) social.add(name);
        json.add("social_account", social);
        json.addProperty("email", user.email);
        json.add("profile", profileJson(user));
        json.addProperty("is_subscription", user.subscription);
        return json;
    }

    /** POST setProfile {name?, nickname?, last_name?, is_publish_photo?}: only the sent fields change; {"data": profile}. */
    private JsonObject setProfile(User user, JsonObject body) {
        if (body.has("name")) user.name = str(body, "name");
        if (body.has("last_name")) user.lastName = str(body, "last_name");
        if (body.has("nickname")) {
            String nickname = str(body, "nickname");
            if (nickname == null || nickname.trim().isEmpty()) throw new ApiError(400, "The nickname must not be empty");
            user.nickname = nickname;
        }
        if (body.has("is_publish_photo")) {
            long flag = number(body, "is_publish_photo");
            if (flag != 0 && flag != 1) throw new ApiError(400, "is_publish_photo must be 0 or 1");
            user.publishPhoto = (int) flag;
        }
        JsonObject reply = new JsonObject();
        reply.add("data", profileJson(user));
        return reply;
    }

    // ---------------------------------------------------------------- catalogue

    private JsonObject seedService(long id) {
        for (JsonElement e : arr(seed, "services")) {
            JsonObject service = e.getAsJsonObject();
            if (service.get("id").getAsLong() == id) return service;
        }
        return null;
    }

    /** GET getCategory?lang: [{id, name}]. */
    private JsonArray categories(String lang) {
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(seed, "categories")) {
            JsonObject category = e.getAsJsonObject();
            JsonObject json = new JsonObject();
            json.add("id", category.get("id"));
            json.addProperty("name", localized(category.get("name"), lang));
            list.add(json);
        }
        return list;
    }

    /** GET getServices?lang: [{id, name, svg_id, category_id, price_app, is_show_slider, sub_services: [{id, name}]}]. */
    private JsonArray services(String lang) {
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(seed, "services")) {
            JsonObject service = e.getAsJsonObject();
            JsonObject json = new JsonObject();
            json.add("id", service.get("id"));
            json.addProperty("name", localized(service.get("name"), lang));
            json.add("svg_id", service.get("svg_id"));
            json.add("category_id", service.get("category_id"));
            json.add("price_app", service.get("price_app"));
            json.add("is_show_slider", service.get("is_show_slider"));
            JsonArray subs = new JsonArray();
            for (JsonElement s : arr(service, "sub_services")) {
                JsonObject sub = new JsonObject();
                sub.add("id", s.getAsJsonObject().get("id"));
                sub.addProperty("name", localized(s.getAsJsonObject().get("name"), lang));
                subs.add(sub);
            }
            json.add("sub_services", subs);
            list.add(json);
        }
        return list;
    }

    /** POST getQuestionAnswer?lang: [{id, question, answer}]. */
    private JsonArray faq(String lang) {
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(seed, "faq")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject json = new JsonObject();
            json.add("id", item.get("id"));
            json.addProperty("question", localized(item.get("question"), lang));
            json.addProperty("answer", localized(item.get("answer"), lang));
            list.add(json);
        }
        return list;
    }

    /** GET getReviewAndroid: {"reviews": [{authorName, userComment: {text, lastModified, starRating}}]}. */
    private JsonObject reviews() {
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(seed, "reviews")) {
            JsonObject review = e.getAsJsonObject();
            JsonObject comment = new JsonObject();
            comment.add("text", review.get("text"));
            comment.add("lastModified", review.get("lastModified"));
            comment.add("starRating", review.get("starRating"));
            JsonObject json = new JsonObject();
            json.add("authorName", review.get("authorName"));
            json.add("userComment", comment);
            list.add(json);
        }
        JsonObject reply = new JsonObject();
        reply.add("reviews", list);
        return reply;
    }

    // ---------------------------------------------------------------- coins and purchases

    private JsonObject product(String storeId) {
        for (JsonElement e : arr(seed, "purchases")) {
            JsonObject product = e.getAsJsonObject();
            if (product.get("id_in_app_store").getAsString().equals(storeId)) return product;
        }
        return null;
    }

    /** GET getPurchases: {"data": [{id, id_in_app_store, type, coin}]}. */
    private JsonObject purchases(User user) {
        JsonObject reply = new JsonObject();
        reply.add("data", arr(seed, "purchases").deepCopy());
        return reply;
    }

    /**
     * POST verifyAndroidReceipt {product_id, token}: a receipt for a known product with a token not seen before is
     * verified and kept for the user (a subscription starts at once); {"success": false} otherwise.
     */
    private JsonObject verifyReceipt(User user, JsonObject body) {
        String productId = str(body, "product_id");
        String token = str(body, "token");
        JsonObject product = productId == null ? null : product(productId);
        boolean valid = product != null && token != null && !token.trim().isEmpty() && !usedReceipts.contains(token);
        if (valid) {
            usedReceipts.add(token);
            Receipt receipt = new Receipt();
            receipt.productId = productId;
            receipt.token = token;
            user.receipts.add(receipt);
            if ("subscribe".equals(product.get("type").getAsString())) user.subscription = true;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", valid);
        return reply;
    }

    /**
     * POST setCredit {id}: credits the coins of the user's verified, not yet credited receipt whose purchase token or
     * product id is id; replies with the user. Without such a receipt nothing is credited (400).
     */
    private JsonObject setCredit(User user, JsonObject body) {
        String id = required(body, "id");
        for (Receipt receipt : user.receipts) {
            if (!receipt.credited && (receipt.token.equals(id) || receipt.productId.equals(id))) {
                receipt.credited = true;
                user.credit += Integer.parseInt(product(receipt.productId).get("coin").getAsString().trim());
                return userJson(user);
            }
        }
        throw new ApiError(400, "No verified purchase to credit for " + id);
    }

    /** POST tipsOrder {order_id, price}: the price in coins goes from the user to the order's retoucher. */
    private JsonObject tips(User user, JsonObject body) {
        Order order = ownOrder(user, number(body, "order_id"));
        long price = number(body, "price");
        if (price <= 0) throw new ApiError(400, "The tip must be more than 0");
        if (user.credit < price) throw new ApiError(402, "Not enough coins for this tip");
        user.credit -= (int) price;
        order.tips += (int) price;
        return ok();
    }

    /** POST callback {email, description}: the feedback is kept. */
    private JsonObject callback(User user, JsonObject body) {
        String description = required(body, "description");
        JsonObject entry = new JsonObject();
        entry.addProperty("user_id", user.id);
        entry.addProperty("email", str(body, "email"));
        entry.addProperty("description", description);
        feedback.add(entry);
        return ok();
    }

    // ---------------------------------------------------------------- orders

    private Order ownOrder(User user, long id) {
        Order order = orders.get((int) id);
        if (order == null || order.userId != user.id) throw new ApiError(404, "No such order: " + id);
        return order;
    }

    /**
     * A photo as the order JSON carries it: an http(s)/content URL is kept; base64 image data (with or without a data:
     * prefix) and a readable image file named by its path are stored and served under /files/; another path is kept
     * as it is; anything else is no photo.
     */
    private String photo(JsonElement value) {
        if (value == null || value.isJsonNull() || !value.isJsonPrimitive()) return null;
        String text = value.getAsString().trim();
        if (text.isEmpty()) return null;
        if (text.matches("(?i)(https?|content)://.*")) return text;
        byte[] bytes;
        boolean path = text.startsWith("/") || text.startsWith("file:");
        if (path) {
            // A file path as the app sends it (the saved photo's path): on this machine the file is readable and
            // is taken in as an upload; else the path is kept as the link.
            try {
                bytes = Files.readAllBytes(text.startsWith("file:") ? Paths.get(java.net.URI.create(text)) : Paths.get(text));
            } catch (IOException | RuntimeException e) {
                return text;
            }
        } else {
            if (text.startsWith("data:") && text.contains(",")) text = text.substring(text.indexOf(',') + 1);
            try {
                bytes = Base64.getMimeDecoder().decode(text);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        boolean png = bytes.length > 4 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        boolean jpeg = bytes.length > 3 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8;
        if (!png && !jpeg) return path ? text : null;
        String name = (nextFileId++) + (png ? ".png" : ".jpg");
        files.put(name, bytes);
        return "/files/" + name;
    }

    /**
     * POST create {"orders": [{photo, services: [{"<service id>": [sub-service ids], value_slider?}], comment,
     * example_photo}]}: one processing order per entry.
     */
    private JsonObject createOrders(User user, JsonObject body) {
        JsonArray entries = arr(body, "orders");
        if (entries.isEmpty()) throw new ApiError(400, "No orders in the request");
        List<Order> made = new ArrayList<>();
        for (JsonElement e : entries) {
            if (!e.isJsonObject()) throw new ApiError(400, "An order must be a JSON object");
            JsonObject entry = e.getAsJsonObject();
            Order order = new Order();
            order.userId = user.id;
            for (String key : new String[]{"photo", "example_photo"}) {
                String link = photo(entry.get(key));
                if (link != null) order.originals.add(link);
            }
            if (order.originals.isEmpty()) throw new ApiError(400, "The order has no photo");
            String comment = str(entry, "comment");
            order.comment = comment == null || comment.isEmpty() ? null : comment;
            for (JsonElement s : arr(entry, "services")) order.services.add(orderService(s));
            if (order.services.isEmpty() && order.comment == null)
                throw new ApiError(400, "Choose a service or write what to retouch");
            made.add(order);
        }
        for (Order order : made) {
            order.id = nextOrderId++;
            orders.put(order.id, order);
        }
        return ok();
    }

    private OrderService orderService(JsonElement element) {
        if (!element.isJsonObject()) throw new ApiError(400, "A service must be a JSON object");
        JsonObject json = element.getAsJsonObject();
        OrderService service = new OrderService();
        boolean found = false;
        for (Map.Entry<String, JsonElement> field : json.entrySet()) {
            if (field.getKey().equals("value_slider")) {
                if (!field.getValue().isJsonNull()) service.valueSlider = field.getValue().getAsInt();
                continue;
            }
            long id;
            try {
                id = Long.parseLong(field.getKey());
            } catch (NumberFormatException ex) {
                throw new ApiError(400, "Unknown service key " + field.getKey());
            }
            JsonObject seedService = seedService(id);
            if (seedService == null || found) throw new ApiError(400, "Unknown service " + field.getKey());
            found = true;
            service.serviceId = id;
            Set<Long> known = new HashSet<>();
            for (JsonElement sub : arr(seedService, "sub_services")) known.add(sub.getAsJsonObject().get("id").getAsLong());
            if (field.getValue().isJsonArray()) {
                for (JsonElement sub : field.getValue().getAsJsonArray()) {
                    if (!known.contains(sub.getAsLong())) throw new ApiError(400, "Unknown sub-service " + sub + " of service " + id);
                    service.subServiceIds.add(sub.getAsLong());
                }
            }
        }
        if (!found) throw new ApiError(400, "A service entry names no service");
        service.rowId = nextOrderServiceId++;
        return service;
    }

    /** GET getOrder?lang: the user's orders, newest first, as OrderResponse. */
    private JsonArray ordersOf(User user, String lang) {
        List<Order> own = new ArrayList<>();
        for (Order order : orders.values()) if (order.userId == user.id) own.add(0, order);
        JsonArray list = new JsonArray();
        for (Order order : own) {
            JsonObject json = new JsonObject();
            json.addProperty("id", order.id);
            JsonArray originals = new JsonArray();
            for (String link : order.originals) originals.add(link);
            json.add("link_original", originals);
            json.addProperty("link_working", order.working);
            json.addProperty("rate", order.rate);
            json.addProperty("status", order.status);
            json.addProperty("comment", order.comment);
            JsonArray services = new JsonArray();
            for (OrderService service : order.services) {
                JsonObject s = new JsonObject();
                s.addProperty("id", service.serviceId);
                JsonObject seedService = seedService(service.serviceId);
                s.addProperty("name", seedService == null ? null : localized(seedService.get("name"), lang));
                services.add(s);
            }
            json.add("service", services);
            Post post = order.postId == null ? null : posts.get(order.postId);
            json.add("post", post == null ? JsonNull.INSTANCE : postJson(post, user));
            list.add(json);
        }
        return list;
    }

    /** POST deleteOrder {id}: the order and its post go. */
    private JsonObject deleteOrder(User user, JsonObject body) {
        Order order = ownOrder(user, number(body, "id"));
        if (order.postId != null) posts.remove(order.postId);
        orders.remove(order.id);
        return ok();
    }

    private static void requireFinished(Order order) {
        if (order.status != STATUS_FINISHED) throw new ApiError(400, "The order is not finished yet");
    }

    /** POST rate {id, rate}: a finished order gets 0 (the rate dialog's "No") to 5 stars. */
    private JsonObject rate(User user, JsonObject body) {
        Order order = ownOrder(user, number(body, "id"));
        long rate = number(body, "rate");
        if (rate < 0 || rate > 5) throw new ApiError(400, "The rating must be 0 to 5");
        requireFinished(order);
        order.rate = (int) rate;
        return ok();
    }

    /** POST rework {id, comment}: a finished order goes back to work with the comment. */
    private JsonObject rework(User user, JsonObject body) {
        Order order = ownOrder(user, number(body, "id"));
        requireFinished(order);
        String comment = str(body, "comment");
        order.reworkComments.add(comment == null ? "" : comment);
        order.status = STATUS_REWORK;
        return ok();
    }

    // ---------------------------------------------------------------- posts, tags, feed

    private Tag newTag(String name) {
        Tag tag = new Tag();
        tag.id = nextTagId++;
        tag.name = name;
        tags.put(tag.id, tag);
        return tag;
    }

    private Tag tagNamed(String name) {
        for (Tag tag : tags.values()) if (tag.name.equalsIgnoreCase(name)) return tag;
        return newTag(name);
    }

    /** POST createPost {order_id, tags}: a finished order with its after-photo is published once, with its tags. */
    private JsonObject createPost(User user, JsonObject body) {
        Order order = ownOrder(user, number(body, "order_id"));
        requireFinished(order);
        if (order.working == null) throw new ApiError(400, "The order has no finished photo");
        if (order.postId != null && posts.containsKey(order.postId)) throw new ApiError(409, "The order is already published");
        Post post = new Post();
        post.id = nextPostId++;
        post.orderId = order.id;
        post.userId = user.id;
        for (JsonElement e : arr(body, "tags")) {
            String name = e.isJsonNull() ? "" : e.getAsString().trim().replaceFirst("^#+", "").trim();
            if (name.isEmpty()) continue;
            Tag tag = tagNamed(name);
            if (!post.tagIds.contains(tag.id)) post.tagIds.add(tag.id);
        }
        posts.put(post.id, post);
        order.postId = post.id;
        return ok();
    }

    private JsonObject postJson(Post post, User viewer) {
        Order order = orders.get(post.orderId);
        User owner = users.get(post.userId);
        JsonObject json = new JsonObject();
        json.addProperty("id", post.id);
        json.addProperty("total_count_view", post.views);
        json.addProperty("is_my", post.userId == viewer.id);
        json.addProperty("is_favorite", post.likedBy.contains(viewer.id));
        JsonObject client = profileJson(owner);
        client.remove("email");
        json.add("client_profile", client);
        json.addProperty("photo_before", order.originals.isEmpty() ? null : order.originals.get(0));
        json.addProperty("photo_after", order.working);
        JsonArray tagNames = new JsonArray();
        for (long id : post.tagIds) tagNames.add(tags.get(id).name);
        json.add("tags", tagNames);
        JsonArray services = new JsonArray();
        for (OrderService service : order.services) {
            JsonObject s = new JsonObject();
            s.addProperty("app_service_id", service.serviceId);
            s.addProperty("value_slider", service.valueSlider);
            JsonArray subs = new JsonArray();
            for (long subId : service.subServiceIds) {
                JsonObject sub = new JsonObject();
                sub.addProperty("service_order_id", service.rowId);
                sub.addProperty("app_services_subcategory_id", subId);
                subs.add(sub);
            }
            s.add("sub_services", subs);
            services.add(s);
        }
        json.add("order_services", services);
        json.addProperty("order_comment", order.comment);
        return json;
    }

    /**
     * GET getPost?page[&tag_ids=1,2][&is_favorite=1]: published posts, newest first, PAGE_SIZE a page; tag_ids keeps
     * the posts that carry every listed tag, is_favorite=1 the viewer's liked ones. {"data": [...]}.
     */
    private JsonObject feed(User viewer, Map<String, String> query) {
        int page;
        try {
            page = Integer.parseInt(query.getOrDefault("page", "1"));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "page must be a number");
        }
        if (page < 1) throw new ApiError(400, "page starts at 1");
        Set<Long> wanted = new HashSet<>();
        for (String id : query.getOrDefault("tag_ids", "").split(",")) {
            if (id.trim().isEmpty()) continue;
            try {
                wanted.add(Long.parseLong(id.trim()));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "tag_ids must be numbers joined by commas");
            }
        }
        boolean favourites = "1".equals(query.get("is_favorite"));
        List<Post> matching = new ArrayList<>();
        for (Post post : posts.values()) {
            if (!post.tagIds.containsAll(wanted)) continue;
            if (favourites && !post.likedBy.contains(viewer.id)) continue;
            matching.add(0, post);
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matching.size(), page * PAGE_SIZE); i++)
            data.add(postJson(matching.get(i), viewer));
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }

    private Post publishedPost(long id) {
        Post post = posts.get(id);
        if (post == null) throw new ApiError(404, "No such post: " + id);
        return post;
    }

    /** POST favoritePost {post_id}: toggles the viewer's like. */
    private JsonObject favorite(User user, JsonObject body) {
        Post post = publishedPost(number(body, "post_id"));
        if (!post.likedBy.remove(user.id)) post.likedBy.add(user.id);
        return ok();
    }

    /** POST viewPost {post_ids}: each listed post that is still published counts one more view. */
    private JsonObject view(User user, JsonObject body) {
        for (JsonElement id : arr(body, "post_ids")) {
            Post post = posts.get(id.getAsLong());
            if (post != null) post.views++;
        }
        return ok();
    }

    /** POST unpublishedPost {id}: the owner takes the post out of the feed; the order stays. */
    private JsonObject unpublish(User user, JsonObject body) {
        Post post = publishedPost(number(body, "id"));
        if (post.userId != user.id) throw new ApiError(403, "Only the author can unpublish this post");
        posts.remove(post.id);
        Order order = orders.get(post.orderId);
        if (order != null) order.postId = null;
        return ok();
    }

    /** GET searchTags?name&is_main: tags whose name contains name (any case); is_main=1 keeps the main tags. {"data": [{id, name}]}. */
    private JsonObject searchTags(User user, Map<String, String> query) {
        String name = query.getOrDefault("name", "").trim().replaceFirst("^#+", "").toLowerCase(Locale.ROOT);
        boolean main = "1".equals(query.get("is_main"));
        JsonArray data = new JsonArray();
        for (Tag tag : tags.values()) {
            if (main && !tag.main) continue;
            if (!tag.name.toLowerCase(Locale.ROOT).contains(name)) continue;
            JsonObject json = new JsonObject();
            json.addProperty("id", tag.id);
            json.addProperty("name", tag.name);
            data.add(json);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }
}
