/*
 * Reads and writes the reader's RF link profile, with one radio group for profiles 0-3 and another
 * for the E710 profiles plus a DR mode checkbox. The chip type comes from the globally stored
 * version; on TM670 only a tip is shown and the buttons get no listeners. mCbMap links each
 * profile id to its radio button id and is used both ways: button to profile when setting, profile
 * to button when showing an E710 read. Replies arrive as callbacks that update views and post
 * snackbars through runOnUiIfAdded. An E710 read whose profile is not in the map triggers writing
 * a default profile.
 */
package com.lanmevia.label.ui.set.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;
import com.lanmevia.label.GlobalCfg;
import com.lanmevia.label.R;
import com.lanmevia.label.base.BaseFragment;
import com.lanmevia.label.databinding.FragmentReaderProfileBinding;
import com.lanmevia.label.model.ReaderHelper;
import com.lanmevia.label.util.XLog;
import com.mitalor.reader.bean.config.ProfileId;
import com.mitalor.reader.bean.receive.E710LinkProfile;
import com.mitalor.reader.bean.receive.Failure;
import com.mitalor.reader.bean.receive.RfLinkProfile;
import com.mitalor.reader.bean.receive.Version;

import java.util.HashMap;
import java.util.Map;

/**
 * Link Profile 0-3
 */
public class ReaderProfileFragment extends BaseFragment <FragmentReaderProfileBinding> {

    /**
     * Null when no version was stored; get then does nothing and set reads the E710 group.
     */
    private Version.ChipType mChipType;
    /**
     * Filled only by buildMap, which TM670 skips.
     */
    private HashMap<ProfileId, Integer> mCbMap = new HashMap<>();

    @Override
    protected FragmentReaderProfileBinding getViewBinding() {
        return FragmentReaderProfileBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View rootView, LayoutInflater inflater, ViewGroup container) {
        Version version = GlobalCfg.get().getVersion();
        mChipType = version != null ? version.getChipType() : null;
        // Returning here leaves the map empty and the buttons without listeners.
        if (mChipType == Version.ChipType.TM670) {
            binding.tvShowTips.setVisibility(View.VISIBLE);
            binding.llGetSet.setVisibility(View.GONE);
            return;
        }
        buildMap();
        binding.llGetSet.setVisibility(View.VISIBLE);
        binding.btnGet.setOnClickListener(this::onViewClicked);
        binding.btnSet.setOnClickListener(this::onViewClicked);
    }

    private void buildMap() {
        mCbMap.put(ProfileId.PROFILE_0, R.id.rb_option0);
        mCbMap.put(ProfileId.PROFILE_1, R.id.rb_option1);
        mCbMap.put(ProfileId.PROFILE_2, R.id.rb_option2);
        mCbMap.put(ProfileId.PROFILE_3, R.id.rb_option3);

        mCbMap.put(ProfileId.PROFILE_E710_103, R.id.rbE710_103);
        mCbMap.put(ProfileId.PROFILE_E710_241, R.id.rbE710_241);
        mCbMap.put(ProfileId.PROFILE_E710_244, R.id.rbE710_244);
        mCbMap.put(ProfileId.PROFILE_E710_285, R.id.rbE710_285);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_get) {
            get();
        } else if (id == R.id.btn_set) {
            set();
        }
    }

    private void get() {
        // Only R2000 and E710 issue a read. Other chip types, and no chip type (no version read),
        // do nothing on the get button.
        if (mChipType == null) {
            return;
        }
        // No default branch, so chip types other than R2000 and E710 send no request.
        switch (mChipType) {
            case R2000:
                ReaderHelper.getReader().getRfLinkProfile(this::updateUIR2000,
                        failure -> promptUi(R.string.read_error));
                break;
            case E710:
                ReaderHelper.getReader().getE710LinkProfile(this::updateUIE710,
                        failure -> {
                            XLog.w("code=" + Failure.getNameForResultCode(failure.getErrorCode()));
                            promptUi(R.string.read_error);
                        });
                break;
        }
    }

    private void set() {
        int id;
        // Any chip type other than R2000, including null, takes its selection from the E710 group.
        if (mChipType == Version.ChipType.R2000) {
            id = binding.radioGroup.getCheckedRadioButtonId();
        } else {
            id = binding.rgE710.getCheckedRadioButtonId();
        }
        // No checked button (id -1) or an id outside the map stops here, so the lookup below
        // always finds a profile.
        if (mCbMap.containsValue(id) == false) {
            return;
        }
        ProfileId profile = null;
        // Reverse lookup by scanning entries; the radio ids are all distinct, so at most one entry
        // matches.
        for (Map.Entry<ProfileId, Integer> entry : mCbMap.entrySet()) {
            int v = entry.getValue();
            if (v == id) {
                profile = entry.getKey();
            }
        }
        if (mChipType == Version.ChipType.R2000) {
            ReaderHelper.getReader().setRfLinkProfile(profile,
                    success -> promptUi(R.string.set_success),
                    failure -> promptUi(R.string.set_error));
        } else {
            // The checkbox is sent as 0x01 when checked and 0x00 otherwise.
            byte drMode = (byte) (binding.cbDRMode.isChecked() ? 0x01 : 0x00);
            ReaderHelper.getReader().setE710LinkProfile(profile, drMode,
                    success -> promptUi(R.string.set_success),
                    failure -> promptUi(R.string.set_error));
        }
    }

    /**
     * Shows the R2000 card and hides the E710 card and DR mode; a profile other than 0-3 leaves
     * the current selection as it is.
     */
    private void updateUIR2000(RfLinkProfile rfLinkProfile) {
        promptUi(R.string.read_success);
        runOnUiIfAdded(() -> {
            binding.cv1.setVisibility(View.VISIBLE);
            binding.cvE710.setVisibility(View.GONE);
            binding.cbDRMode.setVisibility(View.GONE);
            ProfileId profile = rfLinkProfile.getLinkProfile();
            if (profile == ProfileId.PROFILE_0) {
                binding.radioGroup.check(R.id.rb_option0);
            } else if (profile == ProfileId.PROFILE_1) {
                binding.radioGroup.check(R.id.rb_option1);
            } else if (profile == ProfileId.PROFILE_2) {
                binding.radioGroup.check(R.id.rb_option2);
            } else if (profile == ProfileId.PROFILE_3) {
                binding.radioGroup.check(R.id.rb_option3);
            }
        });
    }

    private void updateUIE710(E710LinkProfile e710LinkProfile) {
        promptUi(R.string.read_success);
        runOnUiIfAdded(() -> {
            ProfileId profileId = e710LinkProfile.getLinkProfile();
            Integer id = mCbMap.get(profileId);
            if (id != null) {
                binding.cv1.setVisibility(View.GONE);
                binding.cvE710.setVisibility(View.VISIBLE);
                binding.rgE710.check(id);
                binding.cbDRMode.setVisibility(View.VISIBLE);
                // Uses the same 0x01 encoding that set sends.
                boolean isChecked = e710LinkProfile.getDrMode() == 0x01;
                binding.cbDRMode.setChecked(isChecked);
            } else {
                // A profile id the map does not know falls back to writing the default E710
                // profile.
                setE710DefaultLink();
            }
        });
    }

    private void promptUi(String string) {
        runOnUiIfAdded(() -> {
            try {
                // Any exception from building or showing the snackbar is ignored, so a missing
                // view just means no message.
                Snackbar.make(binding.clParent, string, Snackbar.LENGTH_SHORT).show();
            } catch (Exception e) {}
        });
    }

    private void promptUi(int res) {
        runOnUiIfAdded(() -> {
            try {
                Snackbar.make(binding.clParent, res, Snackbar.LENGTH_SHORT).show();
            } catch (Exception e) {}
        });
    }


    /**
     * Writes PROFILE_E710_244 with DR mode off. On success it shows the read error text followed
     * by "..."; no failure callback is passed.
     */
    private void setE710DefaultLink(){
        ReaderHelper.getReader().setE710LinkProfile(ProfileId.PROFILE_E710_244, (byte) 0x00, success -> {
                runOnUiIfAdded(() -> promptUi(getString(R.string.read_error) + "..."));
        }, null);
    }

    @Override
    public void onDestroy() {
        // Clears both click listeners before the base class handles destruction.
        binding.btnGet.setOnClickListener(null);
        binding.btnSet.setOnClickListener(null);
        super.onDestroy();
    }

}
