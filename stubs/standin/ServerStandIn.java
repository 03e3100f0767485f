/*
 * Answers the inventory app's HTTP calls from in-memory maps: /api/login trades a username and
 * password for a random token, and every other path needs that token as the raw Authorization
 * header or gets code 401. handle reads the whole body and route dispatches by exact path, or by
 * prefix for reader uploads. A Failure becomes a reply with its own code, any other
 * RuntimeException becomes 400, and an object reply's "code" becomes the HTTP status. Reader
 * uploads fill the realtime tag map, batch-add-records copies those tags into task records, and
 * saved products supply the names and status shown in tag, record and task JSON.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the inventory server that util/NetHelper talks to, for runs and tests on loopback.
 * It keeps everything in memory: the tokens of logged-in users, the realtime tag list that readers
 * upload, the products saved against EPCs, and the inventory tasks with their records.
 *
 * Start: java -cp gson-2.4.jar:CLASSES standin.ServerStandIn PORT USER:PASSWORD... [--discovery]
 * It binds 127.0.0.1:PORT only (0 picks a free port; the port is printed). --discovery also answers
 * DISCOVER_RFID_SERVER_REQUEST on UDP 9998: use it only inside a network namespace that a run makes.
 * In tests: new ServerStandIn(0, "admin:admin"), then getPort(), and stop() at the end.
 */
public class ServerStandIn {
    // Product status names by the index that batch-save and status send (0 in stock, 1 out of stock)
    private static final String[] PRODUCT_STATUS = {"在库", "出库", "盘亏", "待处理"};
    private static final String TODO = "待开始", ONGOING = "进行中", DONE = "已完成";

    /** One tag as a reader last reported it; records keep a copy taken when they are added. */
    private static class Tag {
        String epc, rssi = "", type, userId;
        int antId, readCount;
        long lastSeen;

        Tag copy() {
            Tag t = new Tag();
            t.epc = epc;
            t.rssi = rssi;
            t.type = type;
            t.userId = userId;
            t.antId = antId;
            t.readCount = readCount;
            t.lastSeen = lastSeen;
            return t;
        }
    }

    private static class Record {
        long id;
        Tag tag;
    }

    private static class Task {
        long id, createTime;
        String name, status;
        List<Record> records = new ArrayList<>();
    }

    private static class Failure extends RuntimeException {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final HttpServer mServer;
    private final Map<String, String> mUsers = new HashMap<>();
    private final Map<String, String> mTokens = new HashMap<>();
    private final Map<String, Tag> mTags = new LinkedHashMap<>();
    private final Map<String, JsonObject> mProducts = new HashMap<>();
    private final Map<Long, Task> mTasks = new LinkedHashMap<>();
    private final SimpleDateFormat mTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private int mRealtimeTimeout;
    private long mNextId = 1;

    /**
     * Starts serving on 127.0.0.1:port (0 for a free port). Each user is "name:password". Requests
     * are handled one at a time on the server's own thread, so the maps need no locking.
     */
    public ServerStandIn(int port, String... users) throws IOException {
        for (String user : users) {
            int i = user.indexOf(':');
            mUsers.put(user.substring(0, i), user.substring(i + 1));
        }
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = read(ex.getRequestBody());
        JsonElement reply;
        try {
            String user = mTokens.get(ex.getRequestHeaders().getFirst("Authorization"));
            if ("/api/login".equals(path)) {
                reply = login(json(body));
            } else if (user == null) {
                reply = reply(401, "unauthorized");
            } else {
                reply = route(path, query(ex.getRequestURI().getRawQuery()), body, user,
                        String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
            }
        } catch (Failure e) {
            reply = reply(e.code, e.getMessage());
        } catch (RuntimeException e) {
            reply = reply(400, "bad request: " + e);
        }
        // An object reply carries its HTTP status as "code"; the task list is a bare array
        int code = reply.isJsonObject() ? reply.getAsJsonObject().get("code").getAsInt() : 200;
        byte[] bytes = reply.toString().getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonElement route(String path, Map<String, String> query, String body, String user, String contentType) {
        if (path.startsWith("/api/rfid/httpd-client/")) {
            String alias = path.substring("/api/rfid/httpd-client/".length());
            String type = query.containsKey("type") ? query.get("type") : "fixed";
            if (contentType.startsWith("text/plain")) {
                // One "EPC,RSSI,ANT" line per tag
                for (String line : body.split("\n")) {
                    String[] f = line.trim().split(",");
                    if (f.length == 3) seen(f[0], f[1], Integer.parseInt(f[2].trim()), type, alias);
                }
            } else {
                for (JsonElement e : json(body).getAsJsonArray("epcs")) {
                    JsonObject o = e.getAsJsonObject();
                    seen(o.get("epc").getAsString(), o.get("rssi").getAsString(), o.get("antId").getAsInt(), type, alias);
                }
            }
            return reply(200, "ok");
        }
        JsonObject reply = reply(200, "ok");
        switch (path) {
            case "/api/rfid/tags/all": {
                long now = System.currentTimeMillis();
                mTags.values().removeIf(t -> mRealtimeTimeout > 0 && now - t.lastSeen > mRealtimeTimeout * 1000L);
                JsonArray data = new JsonArray();
                for (Tag t : mTags.values()) {
                    if (ofType(t, query.get("type"))) data.add(tagJson(t));
                }
                reply.add("data", data);
                return reply;
            }
            case "/api/rfid/config":
                mRealtimeTimeout = json(body).get("realtimeDataTimeout").getAsInt();
                return reply;
            case "/api/rfid/status": {
                JsonObject data = new JsonObject();
                data.addProperty("tagCount", mTags.size());
                data.addProperty("taskCount", mTasks.size());
                data.addProperty("realtimeDataTimeout", mRealtimeTimeout);
                reply.add("data", data);
                return reply;
            }
            case "/inventory/api/ongoing-records": {
                // Without a taskId: the ongoing task, if any (there is one warehouse, so warehouseId
                // selects nothing)
                Task task = query.containsKey("taskId") ? task(query.get("taskId")) : ongoing();
                JsonArray records = new JsonArray();
                if (task != null) {
                    reply.addProperty("taskId", task.id);
                    reply.addProperty("taskName", task.name);
                    reply.addProperty("taskStatus", task.status);
                    for (Record r : task.records) {
                        if (ofType(r.tag, query.get("type"))) records.add(recordJson(r));
                    }
                }
                reply.add("records", records);
                return reply;
            }
            case "/inventory/api/clear-ongoing":
            case "/inventory/api/clear": {
                JsonObject b = json(body);
                String type = str(b, "type");
                task(str(b, "taskId")).records.removeIf(r -> ofType(r.tag, type));
                return reply;
            }
            case "/inventory/api/realtime/clear": {
                String type = str(json(body), "type");
                mTags.values().removeIf(t -> ofType(t, type));
                return reply;
            }
            case "/inventory/api/delete-realtime":
                for (JsonElement e : new JsonParser().parse(body).getAsJsonArray()) {
                    mTags.remove(normalize(e.getAsString()));
                }
                return reply;
            case "/inventory/api/delete-records": {
                Set<Long> ids = new HashSet<>();
                for (JsonElement e : new JsonParser().parse(body).getAsJsonArray()) {
                    ids.add(e.getAsLong());
                }
                for (Task task : mTasks.values()) {
                    task.records.removeIf(r -> ids.contains(r.id));
                }
                return reply;
            }
            case "/inventory/api/tasks": {
                JsonArray tasks = new JsonArray();
                for (Task task : mTasks.values()) {
                    tasks.add(taskJson(task));
                }
                return tasks;
            }
            case "/inventory/api/tasks/create":
                reply.add("data", taskRef(newTask(str(json(body), "name"), TODO)));
                return reply;
            case "/inventory/api/tasks/update": {
                JsonObject b = json(body);
                task(str(b, "id")).name = str(b, "name");
                return reply;
            }
            case "/inventory/api/tasks/delete":
                mTasks.remove(task(str(json(body), "id")).id);
                return reply;
            case "/inventory/batch-add-records":
                reply.add("data", taskRef(addRecords(json(body), user)));
                return reply;
            case "/inventory/api/finish":
                task(str(json(body), "taskId")).status = DONE;
                return reply;
            case "/product/api/save": {
                JsonObject b = json(body);
                save(b.get("epc").getAsString(), b);
                return reply;
            }
            case "/product/api/batch-save": {
                JsonObject b = json(body);
                for (JsonElement e : b.getAsJsonArray("epcs")) {
                    save(e.getAsString(), b.getAsJsonObject("product"));
                }
                return reply;
            }
            case "/product/api/status":
                return updateStatus(json(body));
            default:
                throw new Failure(404, "not found: " + path);
        }
    }

    private JsonObject login(JsonObject b) {
        String user = str(b, "username");
        String password = str(b, "password");
        if (user == null || password == null || !password.equals(mUsers.get(user))) {
            return reply(401, "wrong username or password");
        }
        String token = UUID.randomUUID().toString();
        mTokens.put(token, user);
        JsonObject reply = reply(200, "ok");
        reply.addProperty("token", token);
        reply.addProperty("username", user);
        return reply;
    }

    private void seen(String epc, String rssi, int antId, String type, String user) {
        epc = normalize(epc);
        if (epc.isEmpty()) return;
        Tag t = mTags.get(epc);
        if (t == null) {
            t = new Tag();
            t.epc = epc;
            mTags.put(epc, t);
        }
        t.rssi = rssi.trim();
        t.antId = antId;
        t.type = type;
        t.userId = user;
        t.readCount++;
        t.lastSeen = System.currentTimeMillis();
    }

    /**
     * Adds the listed EPCs to the given task or, with no taskId, to the ongoing task, which is made
     * when there is none. Each record copies the tag's last report; an EPC no reader reported counts
     * as one handheld read by the caller. An EPC already in the task has its record updated.
     */
    private Task addRecords(JsonObject b, String user) {
        String taskId = str(b, "taskId");
        Task task = taskId != null ? task(taskId) : ongoing();
        if (task == null) task = newTask("盘点任务 " + mTimeFormat.format(System.currentTimeMillis()), ONGOING);
        if (TODO.equals(task.status)) task.status = ONGOING;
        for (String epc : b.get("epcList").getAsString().split(",")) {
            epc = normalize(epc);
            if (epc.isEmpty()) continue;
            Tag tag = mTags.get(epc);
            if (tag != null) {
                tag = tag.copy();
            } else {
                tag = new Tag();
                tag.epc = epc;
                tag.type = "handheld";
                tag.userId = user;
                tag.readCount = 1;
                tag.lastSeen = System.currentTimeMillis();
            }
            Record record = null;
            for (Record r : task.records) {
                if (r.tag.epc.equals(epc)) record = r;
            }
            if (record == null) {
                record = new Record();
                record.id = mNextId++;
                task.records.add(record);
            }
            record.tag = tag;
        }
        return task;
    }

    /**
     * Sets the product status of the EPCs (0 in stock, 1 out of stock). Unless forced, a request
     * in which a tag already has that status changes nothing and is answered with a WARNING, which
     * the app confirms by sending it again with force.
     */
    private JsonObject updateStatus(JsonObject b) {
        int status = b.get("status").getAsInt();
        List<String> epcs = new ArrayList<>();
        int already = 0;
        for (JsonElement e : b.getAsJsonArray("epcs")) {
            String epc = normalize(e.getAsString());
            epcs.add(epc);
            if (status == statusOf(epc)) already++;
        }
        boolean force = b.has("force") && b.get("force").getAsBoolean();
        JsonObject reply = reply(200, "ok");
        if (already > 0 && !force) {
            reply.addProperty("status", "WARNING");
            reply.addProperty("msg", already + " tag(s) already " + PRODUCT_STATUS[status] + ", send again with force to go on");
            return reply;
        }
        for (String epc : epcs) {
            product(epc).addProperty("status", status);
        }
        reply.addProperty("status", "SUCCESS");
        return reply;
    }

    private void save(String epc, JsonObject fields) {
        JsonObject product = product(normalize(epc));
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (!"epc".equals(e.getKey())) product.add(e.getKey(), e.getValue());
        }
    }

    private JsonObject product(String epc) {
        JsonObject product = mProducts.get(epc);
        if (product == null) {
            product = new JsonObject();
            mProducts.put(epc, product);
        }
        return product;
    }

    private int statusOf(String epc) {
        JsonObject product = mProducts.get(epc);
        return product != null && product.has("status") ? product.get("status").getAsInt() : -1;
    }

    private String statusName(String epc) {
        int status = statusOf(epc);
        return status >= 0 && status < PRODUCT_STATUS.length ? PRODUCT_STATUS[status] : null;
    }

    private Task newTask(String name, String status) {
        Task task = new Task();
        task.id = mNextId++;
        task.name = name;
        task.status = status;
        task.createTime = System.currentTimeMillis();
        mTasks.put(task.id, task);
        return task;
    }

    /** The latest task in progress, or null. */
    private Task ongoing() {
        Task last = null;
        for (Task task : mTasks.values()) {
            if (ONGOING.equals(task.status)) last = task;
        }
        return last;
    }

    /** The task with this numeric id; any other id ("realtime", none) means the ongoing task. */
    private Task task(String id) {
        Task task = id != null && id.matches("\\d+") ? mTasks.get(Long.valueOf(id)) : ongoing();
        if (task == null) throw new Failure(404, "no such task: " + id);
        return task;
    }

    /** The fields InventoryTagFragment.mergeRemoteTags reads, product fields included. */
    private JsonObject tagJson(Tag t) {
        JsonObject o = new JsonObject();
        o.addProperty("epc", t.epc);
        o.addProperty("type", t.type);
        o.addProperty("userId", t.userId);
        o.addProperty("rssi", t.rssi);
        o.addProperty("antId", t.antId);
        o.addProperty("readCount", t.readCount);
        o.addProperty("lastSeen", mTimeFormat.format(t.lastSeen));
        JsonObject product = mProducts.get(t.epc);
        if (product != null) {
            copy(product, "name", o, "productName");
            copy(product, "model", o, "model");
            copy(product, "unit", o, "unit");
        }
        String statusName = statusName(t.epc);
        if (statusName != null) o.addProperty("statusName", statusName);
        return o;
    }

    /** What InventoryRecordDetailActivity reads: a tag found in stock is normal, any other surplus. */
    private JsonObject recordJson(Record r) {
        JsonObject o = tagJson(r.tag);
        o.addProperty("id", r.id);
        o.addProperty("deviceType", r.tag.type);
        o.addProperty("scanTime", mTimeFormat.format(r.tag.lastSeen));
        o.addProperty("status", PRODUCT_STATUS[0].equals(statusName(r.tag.epc)) ? "正常" : "盘盈");
        return o;
    }

    /** What InventoryTaskActivity.parseTask reads. */
    private JsonObject taskJson(Task task) {
        JsonObject o = taskRef(task);
        o.addProperty("status", task.status);
        o.addProperty("createTime", task.createTime);
        JsonArray tags = new JsonArray();
        for (Record r : task.records) {
            JsonObject tag = new JsonObject();
            tag.addProperty("epc", r.tag.epc);
            JsonObject product = mProducts.get(r.tag.epc);
            if (product != null) {
                copy(product, "name", tag, "name");
                copy(product, "model", tag, "model");
                copy(product, "unit", tag, "unit");
            }
            String statusName = statusName(r.tag.epc);
            if (statusName != null) tag.addProperty("status", statusName);
            tags.add(tag);
        }
        o.add("tags", tags);
        return o;
    }

    private static JsonObject taskRef(Task task) {
        JsonObject o = new JsonObject();
        o.addProperty("id", task.id);
        o.addProperty("name", task.name);
        return o;
    }

    private static void copy(JsonObject from, String key, JsonObject to, String toKey) {
        if (from.has(key) && !from.get(key).isJsonNull()) to.add(toKey, from.get(key));
    }

    private static boolean ofType(Tag t, String type) {
        return type == null || type.isEmpty() || "all".equals(type) || type.equals(t.type);
    }

    private static String normalize(String epc) {
        return epc.replace(" ", "").trim().toUpperCase();
    }

    private static JsonObject reply(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject json(String body) {
        return new JsonParser().parse(body).getAsJsonObject();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        try {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) map.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return map;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: ServerStandIn PORT USER:PASSWORD... [--discovery]");
            System.exit(2);
        }
        List<String> users = new ArrayList<>(Arrays.asList(args).subList(1, args.length));
        boolean discovery = users.remove("--discovery");
        ServerStandIn server = new ServerStandIn(Integer.parseInt(args[0]), users.toArray(new String[0]));
        if (discovery) DiscoveryResponder.answer(server.getPort());
        System.out.println("Inventory server stand-in on http://127.0.0.1:" + server.getPort());
    }
}
