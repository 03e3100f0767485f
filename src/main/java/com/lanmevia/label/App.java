/*
 * Application entry point that sets up crash reporting, storage, logging, crash handling and
 * device helpers at start, and releases the helpers on terminate.
 */
package com.lanmevia.label;

import androidx.multidex.MultiDexApplication;

import com.lanmevia.label.model.BeeperHelper;
import com.lanmevia.label.model.ReaderHelper;
import com.lanmevia.label.model.RxBleHelper;
import com.lanmevia.label.util.ActivityUtils;
import com.lanmevia.label.util.PowerUtils;
import com.lanmevia.label.util.XLog;
import com.lanmevia.serial.port.ModuleManager;
import com.orhanobut.hawk.Hawk;
import com.tencent.bugly.crashreport.CrashReport;

public class App extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        Hawk.init(this).build();
        // Hawk must be built first because the two logging flags are read from it, both defaulting
        // to false.
        XLog.init(this,
                Hawk.get("enable_operate_log", false),
                Hawk.get("save_inventory_log", false));
        BeeperHelper.init(this);
        // Runs after crash reporting starts, so the previous default handler it records is
        // whichever one is in place by then.
        ErrorReport.init();
        GlobalCfg.get().init();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // ErrorReport also calls this directly after an uncaught exception, so each release step
        // runs on that path too.
        PowerUtils.powerOff();
        ReaderHelper.getReader().disconnect();
        RxBleHelper.getInstance().release();
        BeeperHelper.release();
        ModuleManager.newInstance().release();
        ActivityUtils.finishAll();
    }
}
