/*
 * Lets the user pick a file with a file chooser, shows its path in a text field, and reads the
 * whole file into memory when the upgrade button is pressed. The text field is the only link
 * between the two buttons: selectFile writes the path there and upgrade reads it back.
 */
package com.lanmevia.label.ui.upgrade;

import com.lanmevia.label.R;
import com.lanmevia.label.base.BaseActivity;
import com.lanmevia.label.databinding.ActivityUpgradeBinding;
import com.thl.filechooser.FileChooser;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

public class UpgradeActivity extends BaseActivity<ActivityUpgradeBinding> {

    // The file read last, whole; nothing sends it, as the reader has no upgrade command.
    byte[] mFirmware;

    @Override
    protected ActivityUpgradeBinding getViewBinding() {
        return ActivityUpgradeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        setTitle(R.string.update_firmware);
        binding.btnSelectFile.setOnClickListener(v -> selectFile());
        binding.btnUpgrade.setOnClickListener(v -> upgrade());
    }

    private void selectFile() {
        // The callback only fills the text field, so nothing is read until the upgrade button is
        // pressed.
        FileChooser fileChooser = new FileChooser(this, path -> binding.etFile.setText(path));
        fileChooser.setBackIconRes(R.drawable.bi_chevron_left);
        fileChooser.setTitle(getString(R.string.upgrade_select_file_title));
        fileChooser.setDoneText(getString(R.string.sure));
        fileChooser.setThemeColor(R.color.colorPrimary);
        fileChooser.setChooseType("type_file");
        fileChooser.showFile(true);
        fileChooser.open();
    }

    private void upgrade() {
        String filePath = binding.etFile.getText().toString();
        // An empty field stops here with a prompt, before FileInputStream is handed an empty path.
        if (filePath.isEmpty()) {
            showToast(R.string.to_select_file);
            return;
        }
        // Both streams close when the block ends, even after a read error. mFirmware is assigned
        // only after a full read, so a failure keeps its previous value.
        try (FileInputStream fis = new FileInputStream(filePath);
             BufferedInputStream bis = new BufferedInputStream(fis)) {

            int i;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Reads one byte per call until read returns -1 at end of file. A zero-byte file gives
            // an empty array, not null.
            while ((i = bis.read()) != -1) {
                baos.write(i);
            }
            mFirmware = baos.toByteArray();

        } catch (IOException e) {
            e.printStackTrace();
            showToast(R.string.parse_file_failed);
        }
    }
}
