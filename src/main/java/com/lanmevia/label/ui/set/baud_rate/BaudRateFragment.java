/*
 * Lets the user pick a reader baud rate and apply it. initView restores the rate last stored with
 * Hawk under "key_baud_rate". The set button turns the checked radio button's label into a
 * BaudRate, sends it to the reader, and on success stores that label under the same key. Only
 * labels that already passed BaudRate.valueOf are stored, so the restore step parses without a
 * guard.
 */
package com.lanmevia.label.ui.set.baud_rate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;

import com.lanmevia.label.R;
import com.lanmevia.label.base.BaseFragment;
import com.lanmevia.label.databinding.FragmentBaudRateBinding;
import com.lanmevia.label.model.ReaderHelper;
import com.lanmevia.label.util.XLog;
import com.orhanobut.hawk.Hawk;
import com.mitalor.reader.Reader;
import com.mitalor.reader.bean.config.BaudRate;

public class BaudRateFragment extends BaseFragment<FragmentBaudRateBinding> {

    @Override
    protected FragmentBaudRateBinding getViewBinding() {
        return FragmentBaudRateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View rootView, LayoutInflater inflater, ViewGroup container) {

        // 设置界面刷新以前保存的配置
        String baudRateStr = Hawk.get("key_baud_rate", null);
        // An empty or missing value means nothing was saved yet, so the layout's own defaults
        // stay.
        if (!TextUtils.isEmpty(baudRateStr)) {
            BaudRate saved = BaudRate.valueOf(baudRateStr);
            // The saved rate is shown checked and disabled; any other constant leaves the buttons
            // untouched.
            switch (saved) {
                case _38400:
                    binding.rb38400.setChecked(true);
                    binding.rb38400.setEnabled(false);
                    break;
                case _115200:
                    binding.rb115200.setChecked(true);
                    binding.rb115200.setEnabled(false);
                    break;
                case _921600:
                    binding.rb921600.setChecked(true);
                    binding.rb921600.setEnabled(false);
                    break;

            }
        }

        // 设置点击事件
        binding.btnSet.setOnClickListener(v -> {
            onClick(v);
        });
    }

    private void onClick(View view) {
        int btn = view.getId();
        if (btn != R.id.btnSet) {
            return;
        }

        int radioButtonId = binding.rg.getCheckedRadioButtonId();
        RadioButton radioButton = binding.getRoot().findViewById(radioButtonId);
        // The label must equal a BaudRate constant name, because it goes to valueOf and is stored
        // unchanged.
        String baudRate = radioButton.getText().toString();
        Reader reader = ReaderHelper.getReader();

        BaudRate rate;
        // A label naming no constant ends the click without contacting the reader or changing
        // storage.
        try {
            rate = BaudRate.valueOf(baudRate);
        } catch (Exception e) {
            return;
        }
        // Failure only shows a toast and keeps the stored rate; an exception is logged, then
        // follows the success UI path without storing.
        reader.setBaudRate(rate, success -> {
            Hawk.put("key_baud_rate", baudRate);
            // Runs only while the fragment is added, and re-checks getActivity because it is null
            // once detached.
            runOnUiIfAdded(() -> {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.getApplication().onTerminate();
                }
            });
        }, failure -> {
            showToast(R.string.set_error);
        }, throwable -> {
            XLog.w(throwable.toString());
            runOnUiIfAdded(() -> {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.getApplication().onTerminate();
                }
            });
        });
    }
}
