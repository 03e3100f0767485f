/*
 * Displays the reader's firmware version, first from the copy held in GlobalCfg and again after
 * each get request. The click handler asks the reader for the version, shows it with a success
 * snackbar and then stores it back in GlobalCfg, so the next time the view opens it starts from
 * the new value. updateUI serves both paths, and its prompt flag decides whether snackbars appear,
 * so the first display stays silent.
 */
package com.lanmevia.label.ui.set.version;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;
import com.lanmevia.label.GlobalCfg;
import com.lanmevia.label.R;
import com.lanmevia.label.base.BaseFragment;
import com.lanmevia.label.databinding.FragmentReaderVersionBinding;
import com.lanmevia.label.model.ReaderHelper;
import com.mitalor.reader.bean.receive.Version;

public class ReaderVersionFragment extends BaseFragment<FragmentReaderVersionBinding> {

    @Override
    protected FragmentReaderVersionBinding getViewBinding() {
        return FragmentReaderVersionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View rootView, LayoutInflater inflater, ViewGroup container) {
        // Passing false keeps the screen quiet when it opens, including when no version has been
        // cached yet.
        updateUI(GlobalCfg.get().getVersion(), false);
        binding.btnGet.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        ReaderHelper.getReader().getFirmwareVersion(version -> {
            updateUI(version, true);
            GlobalCfg.get().setVersion(version);
        }, failure -> promptUi(R.string.read_firm_version_error));
    }

    private void updateUI(Version version, boolean prompt) {
        // A null version leaves the text as it was, and it is reported as an error only on a
        // requested read.
        if (version == null) {
            if (prompt) {
                promptUi(R.string.read_error);
            }
            return;
        }

        if (prompt) {
            promptUi(R.string.read_success);
        }

        runOnUiIfAdded(() -> {
            Version.ChipType chipType = version.getChipType();
            String text;
            // Without a chip type, only the version string is shown; otherwise the chip type's
            // string form comes first, joined to the version by a comma.
            if (chipType == null) {
                text = version.getVersion();
                binding.tvVersion.setText(text);
                return;
            }

            text = chipType + "," + version.getVersion();
            binding.tvVersion.setText(text);
        });
    }

    private void promptUi(int resId) {
        runOnUiIfAdded(() -> {
            // The snackbar is skipped if the binding or its parent layout is null when the task
            // runs.
            if (binding != null && binding.clParent != null) {
                Snackbar.make(binding.clParent, resId, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    private void promptUi(String msg) {
        runOnUiIfAdded(() -> {
            if (binding != null && binding.clParent != null) {
                Snackbar.make(binding.clParent, msg, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

}
