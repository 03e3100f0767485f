package com.lanmevia.label;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.lanmevia.label.model.ReaderHelper;
import com.lanmevia.label.util.NetHelper;
import com.mitalor.connect.net.NetworkHandle;
import com.mitalor.reader.Reader;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import standin.ReaderStandIn;
import standin.ServerStandIn;

/**
 * What the app's tests share: waiting for work of other threads, the reader linked to a stand-in,
 * the app logged in to the server stand-in, and a list row to click.
 */
public class TestSupport {

    /**
     * Runs the main looper until the condition holds, failing after five seconds.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
    }

    /**
     * The app's reader, linked over the network to the given stand-in.
     */
    public static Reader connect(ReaderStandIn standIn) {
        Reader reader = ReaderHelper.getReader();
        reader.disconnect();
        assertTrue(reader.connect(new NetworkHandle("127.0.0.1", standIn.getPort())));
        return reader;
    }

    /**
     * Picks an entry of Home's drawer and starts the screen it opens.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openFromDrawer(Activity home, int itemId) throws Exception {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Points the app at the server stand-in and logs in through NetHelper, storing the token and
     * user as the login screen does.
     */
    public static void login(ServerStandIn server, String user, String password) throws InterruptedException {
        Hawk.put("SERVER_IP", "127.0.0.1");
        Hawk.put("SERVER_PORT", String.valueOf(server.getPort()));
        AtomicReference<String> token = new AtomicReference<>();
        NetHelper.get().login(user, password, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    token.set(new JSONObject(response.body().string()).getString("token"));
                } catch (Exception e) {
                    token.set("");
                }
            }
        });
        waitUntil(() -> token.get() != null);
        Hawk.put("TOKEN", token.get());
        Hawk.put("USERNAME", user);
    }

    /**
     * The server's answer to a GET of path, asked with the app's token: what the app stored there.
     */
    public static String server(String path) {
        Request request = new Request.Builder().url(NetHelper.get().getBaseUrl() + path)
                .header("Authorization", Hawk.get("TOKEN", "")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The row view at a list position, with the list laid out at its full height so that every
     * row can be clicked.
     */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
