/*
 * Logs in against the server at the entered address. login checks that no field is empty, stores
 * the address and port, and calls NetHelper. Its callback parses a JSON reply and treats an
 * unsuccessful status or a missing token as failure. Success stores the session in Hawk and starts
 * DeviceConnectWizardActivity with AUTO_SCAN, finishing this screen. Each failure re-enables the
 * button through runOnUiThread, since the callback may run off the UI thread. searchDevice fills
 * the address from discovered devices, and a language choice is saved and the screen recreated.
 */
package com.lanmevia.label.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.lanmevia.label.R;
import com.lanmevia.label.base.BaseActivity;
import com.lanmevia.label.databinding.ActivityLoginBinding;
import com.lanmevia.label.ui.wizard.DeviceConnectWizardActivity;
import com.lanmevia.label.util.DeviceDiscoveryHelper;
import com.lanmevia.label.util.LanguageUtils;
import com.lanmevia.label.util.NetHelper;
import com.orhanobut.hawk.Hawk;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Logs in to the inventory server. The address and port are kept as SERVER_IP/SERVER_PORT for
 * NetHelper; on success the token, user and login flag are stored and the connection wizard opens
 * as SplashActivity opens it for a logged-in user.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.etServerIp.setText(Hawk.get("SERVER_IP", ""));
        binding.etServerPort.setText(Hawk.get("SERVER_PORT", ""));
        // Username and password are restored only when remember me was on at the last successful
        // login.
        boolean remember = Hawk.get("REMEMBER_ME", false);
        binding.cbRememberMe.setChecked(remember);
        if (remember) {
            binding.etUsername.setText(Hawk.get("USERNAME", ""));
            binding.etPassword.setText(Hawk.get("PASSWORD", ""));
        }
        // Positions follow LanguageUtils' types: 0 follows the system, then Chinese, English, Japanese.
        binding.spinnerLanguage.setSelection(LanguageUtils.getLanguageType(), false);
        binding.spinnerLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also fires for its initial selection; comparing with the stored type
                // makes that call, and picking the current language again, do nothing, so recreate
                // cannot loop.
                if (position != LanguageUtils.getLanguageType()) {
                    LanguageUtils.putLanguageType(position);
                    recreate();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.btnSearchDevice.setOnClickListener(v -> searchDevice());
        binding.btnLogin.setOnClickListener(v -> login());
    }

    private void login() {
        // Fields are checked in screen order, and only the first empty one is marked and focused.
        for (EditText et : new EditText[]{binding.etServerIp, binding.etServerPort, binding.etUsername, binding.etPassword}) {
            if (TextUtils.isEmpty(et.getText().toString().trim())) {
                et.setError(getString(R.string.login_field_empty));
                et.requestFocus();
                return;
            }
        }
        String username = binding.etUsername.getText().toString().trim();
        // The password is not trimmed, so leading or trailing spaces stay part of it.
        String password = binding.etPassword.getText().toString();
        boolean remember = binding.cbRememberMe.isChecked();
        // NetHelper builds its URL from these
        Hawk.put("SERVER_IP", binding.etServerIp.getText().toString().trim());
        Hawk.put("SERVER_PORT", binding.etServerPort.getText().toString().trim());
        // Disabled while the request runs so a second tap cannot start another login; every
        // failure turns it back on through loginFailed, and success finishes the screen.
        binding.btnLogin.setEnabled(false);
        NetHelper.get().login(username, password, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                loginFailed(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is parsed before the status check so that an error reply's msg can
                    // be shown; a body that is not JSON goes to the catch.
                    JSONObject json = new JSONObject(response.body().string());
                    String token = json.optString("token");
                    if (!response.isSuccessful() || token.isEmpty()) {
                        // With no msg in the reply, the HTTP code is shown instead, so a 200 reply
                        // with no token still fails and shows "200".
                        loginFailed(json.optString("msg", String.valueOf(response.code())));
                        return;
                    }
                    Hawk.put("TOKEN", token);
                    // The server's username is stored when the reply has one; otherwise the typed
                    // name is kept.
                    Hawk.put("USERNAME", json.optString("username", username));
                    Hawk.put("REMEMBER_ME", remember);
                    if (remember) {
                        Hawk.put("PASSWORD", password);
                    } else {
                        // Unchecking remember me deletes any saved password, so a password is kept
                        // only while the box stays checked.
                        Hawk.delete("PASSWORD");
                    }
                    Hawk.put("IS_LOGGED_IN", true);
                    runOnUiThread(() -> {
                        Intent intent = new Intent(LoginActivity.this, DeviceConnectWizardActivity.class);
                        intent.putExtra("AUTO_SCAN", true);
                        startActivity(intent);
                        finish();
                    });
                } catch (JSONException e) {
                    loginFailed(e.getMessage());
                }
            }
        });
    }

    private void loginFailed(String msg) {
        runOnUiThread(() -> {
            binding.btnLogin.setEnabled(true);
            showToast(getString(R.string.login_failed) + msg);
        });
    }

    private void searchDevice() {
        binding.btnSearchDevice.setEnabled(false);
        DeviceDiscoveryHelper.discover(this, new DeviceDiscoveryHelper.DiscoveryCallback() {
            @Override
            public void onResult(List<DeviceDiscoveryHelper.DiscoveredDevice> devices) {
                // Discovery can answer after the screen has begun closing, and its views are then
                // left alone.
                if (isFinishing()) return;
                binding.btnSearchDevice.setEnabled(true);
                // No device shows a message, one device fills the fields at once, and several open
                // a list of their toString labels to pick from.
                if (devices.isEmpty()) {
                    showToast(R.string.no_device_found);
                } else if (devices.size() == 1) {
                    fill(devices.get(0));
                } else {
                    String[] items = new String[devices.size()];
                    for (int i = 0; i < items.length; i++) {
                        items[i] = devices.get(i).toString();
                    }
                    new AlertDialog.Builder(LoginActivity.this)
                            .setTitle(R.string.select_found_device)
                            .setItems(items, (dialog, which) -> fill(devices.get(which)))
                            .show();
                }
            }

            @Override
            public void onError(String message) {
                // discover reports every outcome through onResult
            }
        });
    }

    private void fill(DeviceDiscoveryHelper.DiscoveredDevice device) {
        binding.etServerIp.setText(device.ip);
        binding.etServerPort.setText(device.port);
    }
}
