package com.lanmevia.serial.port;

import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The UHF module's power switch: "1" or "0" written to its device node. The node's path is the
 * Hawk setting "module_power_node". One instance serves the process and keeps the node open until
 * release.
 */
public class ModuleManager {

    private static final String KEY_POWER_NODE = "module_power_node";
    private static final String DEFAULT_POWER_NODE = "/dev/uhf_power";
    private static final ModuleManager INSTANCE = new ModuleManager();

    private FileOutputStream mNode;

    private ModuleManager() {
    }

    public static ModuleManager newInstance() {
        return INSTANCE;
    }

    public synchronized boolean setPower(boolean on) {
        try {
            if (mNode == null) {
                File node = new File(Hawk.get(KEY_POWER_NODE, DEFAULT_POWER_NODE));
                // A missing node means no module here; none is created in its place.
                if (!node.exists()) {
                    return false;
                }
                mNode = new FileOutputStream(node);
            }
            mNode.write(on ? '1' : '0');
            mNode.flush();
            return true;
        } catch (IOException e) {
            release();
            return false;
        }
    }

    public synchronized void release() {
        if (mNode != null) {
            try {
                mNode.close();
            } catch (IOException ignored) {
            }
            mNode = null;
        }
    }
}
