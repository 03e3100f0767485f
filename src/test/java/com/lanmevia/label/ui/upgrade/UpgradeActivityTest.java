/*
 * Checks that UpgradeActivity reads the picked firmware file whole, zero bytes included. The file
 * is written to external storage, the upgrade screen is opened from Home's drawer, the first entry
 * of the chooser dialog is picked and Upgrade is pressed; mFirmware must then hold exactly the
 * written bytes.
 */
package com.lanmevia.label.ui.upgrade;

import static com.lanmevia.label.TestSupport.openFromDrawer;
import static org.junit.Assert.assertArrayEquals;

import android.app.AlertDialog;
import android.os.Environment;

import com.lanmevia.label.R;
import com.lanmevia.label.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/**
 * The firmware file picked on the upgrade screen is read whole, zero bytes included.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeActivityTest {

    @Test
    public void pickedFileIsReadPastZeroBytes() throws Exception {
        // Zero bytes at positions 1 and 3, so a read that stops at the first zero would give only
        // {1}.
        byte[] firmware = {1, 0, 2, 0, 3};
        Files.write(new File(Environment.getExternalStorageDirectory(), "firmware.bin").toPath(), firmware);
        UpgradeActivity upgrade = openFromDrawer(Robolectric.setupActivity(HomeActivity.class), R.id.nav_upgrade);
        upgrade.findViewById(R.id.btn_select_file).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 is expected to be the firmware.bin file written above.
        chooser.getListView().performItemClick(null, 0, 0);
        upgrade.findViewById(R.id.btn_upgrade).performClick();
        assertArrayEquals(firmware, upgrade.mFirmware);
    }
}
