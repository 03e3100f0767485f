/*
 * Wraps one shared OkHttp client that sends asynchronous requests to a server whose address, port,
 * auth token and user name are read from Hawk on each call. Each public method builds a url from
 * getBaseUrl and encodes its arguments as a JSON object, a bare JSON array, query parameters or a
 * comma-separated text body. It then hands the request to post, postText or get, which enqueue the
 * call and report through the caller's OkHttp Callback. Errors while building a JSON body are only
 * logged through XLog, so the callback is not called for them.
 */
package com.lanmevia.label.util;

import com.lanmevia.label.bean.InventoryTagBean;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class NetHelper {
    private static final String TAG = "NetHelper";
    /**
     * Volatile so that the double-checked locking in get() never hands a partly constructed
     * instance to another thread.
     */
    private static volatile NetHelper instance;
    /**
     * Built once in the constructor and reused by every request, so all calls share its connection
     * pool, timeouts and header interceptor.
     */
    private OkHttpClient client;

    private NetHelper() {
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                // 注入 Authorization Header
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();
                        Request.Builder requestBuilder = original.newBuilder();
                        // The token is read on every request, so a token stored after login
                        // applies to later calls without rebuilding the client; an empty token
                        // sends no Authorization header.
                        String token = Hawk.get("TOKEN", "");
                        if (!token.isEmpty()) {
                            requestBuilder.header("Authorization", token);
                        }
                        Request request = requestBuilder.build();
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    /**
     * Lazily creates the single instance; the second null check inside the lock keeps two threads
     * that both saw null from building two clients.
     */
    public static NetHelper get() {
        if (instance == null) {
            synchronized (NetHelper.class) {
                if (instance == null) {
                    instance = new NetHelper();
                }
            }
        }
        return instance;
    }

    public String getBaseUrl() {
        // Both values are read on each call, so changing the stored server settings takes effect
        // on the next request.
        String ip = Hawk.get("SERVER_IP", "203.0.113.10");
        String port = Hawk.get("SERVER_PORT", "80");

        String baseUrl = ip;
        // A bare host gets the http scheme; an address that already names http or https keeps it.
        if (!baseUrl.startsWith("http://") && !baseUrl.startsWith("https://")) {
            baseUrl = "http://" + baseUrl;
        }

        // Append the port only when the stored address carries none
        if (!baseUrl.substring(baseUrl.indexOf("://") + 3).contains(":") && !port.isEmpty()) {
            baseUrl += ":" + port;
        }
        return baseUrl;
    }

    public void login(String username, String password, Callback callback) {
        // Credentials are sent as a JSON object with username and password fields; reading the
        // response is left to the callback.
        String url = getBaseUrl() + "/api/login";
        try {
            JSONObject json = new JSONObject();
            json.put("username", username);
            json.put("password", password);
            post(url, json.toString(), callback);
        } catch (Exception e) {
            XLog.e(TAG, "构建登录请求失败: " + e.getMessage(), true);
        }
    }

    public void getRealtimeTags(String type, Callback callback) {
        // A null type is sent as the literal all, so the query always carries a type parameter.
        String url = getBaseUrl() + "/api/rfid/tags/all?type=" + (type != null ? type : "all");
        get(url, callback);
    }

    public void getAllTags(Callback callback) {
        String url = getBaseUrl() + "/api/rfid/tags/all";
        get(url, callback);
    }

    public void getOngoingInventory(String type, Callback callback) {
        getOngoingInventory(type, null, callback);
    }

    public void getOngoingInventory(String type, Long warehouseId, Callback callback) {
        String url = getBaseUrl() + "/inventory/api/ongoing-records";
        StringBuilder sb = new StringBuilder(url);
        // The always-true 1=1 parameter lets every optional filter below start with an ampersand;
        // with type A and no warehouse the url ends in ?1=1&type=A.
        sb.append("?1=1");
        if (type != null && !type.isEmpty()) {
            sb.append("&type=").append(type);
        }
        if (warehouseId != null) {
            sb.append("&warehouseId=").append(warehouseId);
        }
        get(sb.toString(), callback);
    }

    public void getTaskRecords(Long taskId, String type, Callback callback) {
        String url = getBaseUrl() + "/inventory/api/ongoing-records";
        StringBuilder sb = new StringBuilder(url);
        // taskId is appended as given and type only when non-empty; neither value is URL-encoded,
        // so both must already be safe inside a query string.
        sb.append("?taskId=").append(taskId);
        if (type != null && !type.isEmpty()) {
            sb.append("&type=").append(type);
        }
        get(sb.toString(), callback);
    }

    public void clearOngoingTask(Long taskId, Callback callback) {
        String url = getBaseUrl() + "/inventory/api/clear-ongoing";
        try {
            JSONObject json = new JSONObject();
            // Optional fields are only put when non-null, so a null taskId sends the empty object
            // {}.
            if (taskId != null) json.put("taskId", taskId);
            post(url, json.toString(), callback);
        } catch (Exception e) {
            XLog.e(TAG, "构建清空Ongoing请求失败: " + e.getMessage(), true);
        }
    }

    public void clearRealtimeRecords(String type, Callback callback) {
        String url = getBaseUrl() + "/inventory/api/realtime/clear";
        try {
            JSONObject json = new JSONObject();
            // A null type likewise yields the empty JSON object {}.
            if (type != null) json.put("type", type);
            post(url, json.toString(), callback);
        } catch (Exception e) {
            XLog.e(TAG, "构建清空实时记录请求失败: " + e.getMessage(), true);
        }
    }

    public void clearInventoryRecords(Long taskId, String type, Callback callback) {
        String url = getBaseUrl() + "/inventory/api/clear";
        try {
            JSONObject json = new JSONObject();
            // Either, both or neither field may be present; with both null the body is {}.
            if (taskId != null) json.put("taskId", taskId);
            if (type != null) json.put("type", type);
            post(url, json.toString(), callback);
        } catch (Exception e) {
            XLog.e(TAG, "构建清空记录请求失败: " + e.getMessage(), true);
        }
    }

    public void updateAutoDeleteTime(int seconds, Callback callback) {
        String url = getBaseUrl() + "/api/rfid/config";
        try {
            JSONObject json = new JSONObject();
            // The seconds value is sent under the realtimeDataTimeout key; no range check is made
            // here.
            json.put("realtimeDataTimeout", seconds);
            post(url, json.toString(), callback);
        } catch (Exception e) {
            XLog.e(TAG, "构建更新配置请求失败: " + e.getMessage(), true);
        }
    }

    public void deleteRealtimeRecords(String type, List<String> epcs, Callback callback) {
        String url = getBaseUrl() + "/inventory/api/delete-realtime";
        try {
            // Use Array directly instead of object wrapper
            JSONArray jsonArray = new JSONArray();
            // The body is a bare JSON array such as ["E1","E2"]; a null list sends [].
            if (epcs != null) {
                for (String epc : epcs) {
                    jsonArray.put(epc);
                }
            }
            post(url, jsonArray.toString(), callback);
        } catch (Exception e) {
            XLog.e(TAG, "构建删除实时记录请求失败: " + e.getMessage(), true);
        }
    }

    public void uploadInventoryTags(List<InventoryTagBean> tags, Callback callback) {
        String url = getBaseUrl() + "/api/rfid/httpd-client";
        // The stored user name becomes a path segment, so with user op1 the url ends in
        // /api/rfid/httpd-client/op1?type=handheld; it is not URL-encoded, and unknown is used
        // when none is stored.
        String operatorName = Hawk.get("USERNAME", "unknown");

        // Device alias path segment plus handheld type query param
        url += "/" + operatorName + "?type=handheld";
        try {
            JSONObject json = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            if (tags != null) {
                // Each tag becomes an object with epc, rssi and antId inside {"epcs": [...]}; a
                // null list sends {"epcs": []}.
                for (InventoryTagBean bean : tags) {
                    JSONObject obj = new JSONObject();
                    obj.put("epc", bean.getEpc());
                    obj.put("rssi", bean.getRssi());
                    obj.put("antId", bean.getAntId());
                    jsonArray.put(obj);
                }
            }
            json.put("epcs", jsonArray);
            post(url, json.toString(), callback);
        } catch (Exception e) {
            XLog.e(TAG, "构建上传请求失败: " + e.getMessage(), true);
        }
    }

    public void deleteRecords(List<Long> ids, Callback callback) {
        String url = getBaseUrl() + "/inventory/api/delete-records";
        try {
            // Ids are sent as a bare JSON array of numbers, e.g. [3,7]; a null list sends [].
            JSONArray jsonArray = new JSONArray();
            if (ids != null) {
                for (Long id : ids) {
                    jsonArray.put(id);
                }
            }
            post(url, jsonArray.toString(), callback);
        } catch (Exception e) {
            XLog.e(TAG, "构建删除记录请求失败: " + e.getMessage(), true);
        }
    }

    /**
     * Posts to the same url as uploadInventoryTags, but as a plain-text body and with the raw RSSI
     * value instead of getRssi.
     */
    public void uploadTagsToHttpdClient(List<InventoryTagBean> tags, Callback callback) {
        String url = getBaseUrl() + "/api/rfid/httpd-client";
        String operatorName = Hawk.get("USERNAME", "unknown");

        // Device alias path segment plus handheld type query param
        url += "/" + operatorName + "?type=handheld";
        try {
            // Text Protocol: EPC,RSSI,ANT\nEPC2,RSSI,ANT
            StringBuilder sb = new StringBuilder();
            if (tags != null) {
                for (InventoryTagBean bean : tags) {
                    String epc = bean.getEpc();
                    // Tags with a null or empty EPC are logged and skipped rather than sent as a
                    // line starting with a comma.
                    if (epc == null || epc.isEmpty()) {
                        XLog.e(TAG, "发现空EPC数据，已跳过。Bean详情: " + bean.toString(), true);
                        continue;
                    }
                    sb.append(epc).append(",");
                    sb.append(bean.getRawRssi()).append(",");
                    sb.append(bean.getAntId()).append("\n");
                }
            }
            // Remove trailing newline
            if (sb.length() > 0 && sb.charAt(sb.length() - 1) == '\n') {
                // For two tags E1 and E2 the body is E1,r1,a1\nE2,r2,a2 with no final newline; if
                // every tag is skipped the body is empty.
                sb.deleteCharAt(sb.length() - 1);
            }

            postText(url, sb.toString(), callback);
        } catch (Exception e) {
            XLog.e(TAG, "构建上传请求失败: " + e.getMessage(), true);
        }
    }

    public void batchSaveProduct(List<String> epcs, JSONObject product, Callback callback) {
        String url = getBaseUrl() + "/product/api/batch-save";
        try {
            JSONObject json = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            if (epcs != null) {
                for (String epc : epcs) {
                    jsonArray.put(epc);
                }
            }
            json.put("epcs", jsonArray);
            // A null product is left out of the body, since org.json's put removes the key for a
            // null value.
            json.put("product", product);
            post(url, json.toString(), callback);
        } catch (Exception e) {
            XLog.e(TAG, "Batch save product failed: " + e.getMessage(), true);
        }
    }

    public void saveProduct(InventoryTagBean bean, Callback callback) {
        String url = getBaseUrl() + "/product/api/save";
        try {
            JSONObject json = new JSONObject();
            // A null bean throws inside the try and is only logged; null name, model or unit
            // values are left out of the JSON.
            json.put("epc", bean.getEpc());
            json.put("name", bean.getName());
            json.put("model", bean.getModel());
            json.put("unit", bean.getUnit());
            post(url, json.toString(), callback);
        } catch (Exception e) {
            XLog.e(TAG, "Save product failed: " + e.getMessage(), true);
        }
    }

    // --- Inventory Task APIs ---

    public void getInventoryTasks(Callback callback) {
        get(getBaseUrl() + "/inventory/api/tasks", callback);
    }

    public void createInventoryTask(String name, Callback callback) {
        String url = getBaseUrl() + "/inventory/api/tasks/create";
        try {
            JSONObject json = new JSONObject();
            json.put("name", name);
            post(url, json.toString(), callback);
        } catch (Exception e) {
            XLog.e(TAG, "Create task build failed: " + e.getMessage(), true);
        }
    }

    public void updateInventoryTask(String id, String name, Callback callback) {
        String url = getBaseUrl() + "/inventory/api/tasks/update";
        try {
            JSONObject json = new JSONObject();
            // The id travels as a JSON string, not a number, because it is passed in as a String.
            json.put("id", id);
            json.put("name", name);
            post(url, json.toString(), callback);
        } catch (Exception e) {
            XLog.e(TAG, "Update task build failed: " + e.getMessage(), true);
        }
    }

    public void deleteInventoryTask(String id, Callback callback) {
        String url = getBaseUrl() + "/inventory/api/tasks/delete";
        try {
            JSONObject json = new JSONObject();
            json.put("id", id);
            post(url, json.toString(), callback);
        } catch (Exception e) {
            XLog.e(TAG, "构建删除任务请求失败: " + e.getMessage(), true);
        }
    }

    public void batchAddRecords(String taskId, String epcList, Callback callback) {
        String url = getBaseUrl() + "/inventory/batch-add-records";
        try {
            JSONObject json = new JSONObject();
            json.put("taskId", taskId);
            // epcList is sent as one string field exactly as the caller formatted it, not as a
            // JSON array.
            json.put("epcList", epcList);
            post(url, json.toString(), callback);
        } catch (Exception e) {
            XLog.e(TAG, "Batch add records failed: " + e.getMessage(), true);
        }
    }

    public void finishInventoryTask(String taskId, Callback callback) {
        String url = getBaseUrl() + "/inventory/api/finish";
        try {
            JSONObject json = new JSONObject();
            json.put("taskId", taskId);
            post(url, json.toString(), callback);
        } catch (Exception e) {
            XLog.e(TAG, "Finish inventory task failed: " + e.getMessage(), true);
        }
    }

    // --- Product Status APIs ---

    public void batchUpdateStatus(List<String> epcs, int status, boolean force, Callback callback) {
        String url = getBaseUrl() + "/product/api/status";
        try {
            JSONObject json = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            if (epcs != null) {
                for (String epc : epcs) {
                    jsonArray.put(epc);
                }
            }
            json.put("epcs", jsonArray);
            // The body holds the EPC array, the integer status and the force flag, e.g.
            // {"epcs":["E1"],"status":2,"force":false}.
            json.put("status", status);
            json.put("force", force);
            post(url, json.toString(), callback);
        } catch (Exception e) {
            XLog.e(TAG, "Batch update status failed: " + e.getMessage(), true);
        }
    }

    public void getSystemStatus(Callback callback) {
        String url = getBaseUrl() + "/api/rfid/status";
        get(url, callback);
    }

    private void post(String url, String json, Callback callback) {
        // The String is encoded as UTF-8, the charset named in the media type.
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        enqueuePost(url, body, callback);
    }

    private void postText(String url, String text, Callback callback) {
        RequestBody body = RequestBody.create(text, MediaType.parse("text/plain; charset=utf-8"));
        enqueuePost(url, body, callback);
    }

    /**
     * A url that makes no request (a malformed server address) fails the call through the
     * callback, as a network error would.
     */
    private void enqueuePost(String url, RequestBody body, Callback callback) {
        Request request;
        try {
            request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();
        } catch (IllegalArgumentException e) {
            // No Call exists yet, so null is passed as the call; the cause is wrapped in an
            // IOException to fit the onFailure signature.
            callback.onFailure(null, new IOException(e.getMessage(), e));
            return;
        }
        // enqueue returns at once; OkHttp runs the request on its dispatcher threads and invokes
        // the callback there, not on the Android main thread.
        client.newCall(request).enqueue(callback);
    }

    private void get(String url, Callback callback) {
        // The url must be well formed: Request.Builder.url throws IllegalArgumentException for a
        // bad one, and here it propagates to the caller instead of reaching the callback.
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        client.newCall(request).enqueue(callback);
    }
}
