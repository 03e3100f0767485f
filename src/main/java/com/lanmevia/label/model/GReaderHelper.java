/*
 * Keeps one shared reader client and a connected flag for the app, and turns the client's
 * inventory events into callbacks for registered listeners. startInventory installs tag and end
 * handlers on the client, then sends the start message on a single background thread.
 * stopInventory queues its stop message on that same thread, so start and stop reach the client in
 * call order. Each tag report with a zero result becomes an InventoryTagBean and, like the end
 * event, reaches every listener on the main thread.
 */
package com.lanmevia.label.model;

import android.os.Handler;
import android.os.Looper;

import com.gg.reader.api.dal.GClient;
import com.gg.reader.api.dal.HandlerTagEpcLog;
import com.gg.reader.api.dal.HandlerTagEpcOver;
import com.gg.reader.api.protocol.gx.LogBaseEpcInfo;
import com.gg.reader.api.protocol.gx.LogBaseEpcOver;
import com.gg.reader.api.protocol.gx.MsgBaseInventoryEpc;
import com.gg.reader.api.protocol.gx.MsgBaseStop;
import com.lanmevia.label.bean.InventoryTagBean;
import com.lanmevia.label.util.XLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * GReader 设备管理工具类（单例）
 * 封装连接、盘存、事件分发等功能
 */
public class GReaderHelper {
    /**
     * Created lazily inside the synchronized get(), so concurrent first calls share one instance.
     */
    private static GReaderHelper instance;

    private GClient client;
    private boolean isConnected = false;
    /**
     * One worker thread runs the blocking sends in submission order, away from the caller's
     * thread.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper so listener callbacks run on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    // 数据监听列表
    private List<DataListener> listeners = new ArrayList<>();

    // 标签日志回调
    private HandlerTagEpcLog onTagEpcLog;
    // 盘存结束回调
    private HandlerTagEpcOver onTagEpcOver;

    public interface DataListener {
        void onTagReceived(InventoryTagBean tag);
        void onInventoryEnd();
    }

    private GReaderHelper() {
        client = new GClient();
    }

    public static synchronized GReaderHelper get() {
        if (instance == null) {
            instance = new GReaderHelper();
        }
        return instance;
    }

    public GClient getClient() {
        return client;
    }

    public boolean isConnected() {
        return isConnected;
    }

    /**
     * Nothing here opens a connection, so callers must set this themselves; start and stop do
     * nothing while it is false.
     */
    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    /**
     * A listener registered twice is stored once, so it gets each event once.
     */
    public void registerListener(DataListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(DataListener listener) {
        listeners.remove(listener);
    }

    /**
     * 开始盘存
     */
    public void startInventory() {
        if (!isConnected)
            return;

        // 设置标签日志回调
        client.onTagEpcLog = new HandlerTagEpcLog() {
            @Override
            public void log(String s, LogBaseEpcInfo info) {
                if (info == null || info.getResult() != 0)
                    return;
                String epc = info.getEpc();
                InventoryTagBean tag = new InventoryTagBean(epc);
                tag.setAntId(info.getAntId());
                // The RSSI is kept as text, so -60 becomes "-60".
                tag.setRssi(String.valueOf(info.getRssi()));
                notifyListeners(tag);
            }
        };

        // 设置盘存结束回调
        client.onTagEpcOver = new HandlerTagEpcOver() {
            @Override
            public void log(String s, LogBaseEpcOver over) {
                notifyInventoryEnd();
            }
        };

        executor.execute(() -> {
            MsgBaseInventoryEpc msg = new MsgBaseInventoryEpc();
            msg.setAntennaEnable(0x0FL); // 启用 1~4 号天线
            msg.setInventoryMode(1);
            client.sendSynMsg(msg);

            // A failed start is only logged; listeners get no end event from it.
            if (msg.getRtCode() != 0) {
                XLog.e("开始盘存失败: " + msg.getRtMsg());
            }
        });
    }

    /**
     * 停止盘存
     */
    public void stopInventory() {
        if (!isConnected)
            return;

        executor.execute(() -> {
            MsgBaseStop stop = new MsgBaseStop();
            client.sendSynMsg(stop);
        });
    }

    /**
     * 通知所有监听器收到了标签
     * 在主线程回调
     */
    private void notifyListeners(InventoryTagBean tag) {
        mainHandler.post(() -> {
            for (DataListener listener : listeners) {
                listener.onTagReceived(tag);
            }
        });
    }

    /**
     * 通知盘存结束
     */
    private void notifyInventoryEnd() {
        mainHandler.post(() -> {
            for (DataListener listener : listeners) {
                listener.onInventoryEnd();
            }
        });
    }

    /**
     * 关闭连接
     */
    public void close() {
        if (client != null) {
            client.close();
        }
        // Clearing the flag makes later start and stop calls return early.
        isConnected = false;
    }
}
