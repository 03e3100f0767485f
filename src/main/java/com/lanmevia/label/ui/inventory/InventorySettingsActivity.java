/*
 * Lets the user view and save two integers, a default power and an inventory interval, kept in
 * Hawk under two fixed keys. initView sets up the toolbar and then fills both fields from storage,
 * using 30 and 100 when nothing is stored yet. Save trims, parses and range-checks both fields,
 * and writes them only when both pass. Reset and the four preset buttons change only the text
 * fields, so nothing is stored until save is pressed.
 */
package com.lanmevia.label.ui.inventory;

import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmevia.label.R;
import com.lanmevia.label.base.OldBaseActivity;
import com.orhanobut.hawk.Hawk;

/**
 * 盘点设置页面
 * 用于配置盘点相关参数
 * 
 */
public class InventorySettingsActivity extends OldBaseActivity {
    
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    
    @BindView(R.id.et_default_power)
    EditText etDefaultPower;
    
    @BindView(R.id.et_inventory_interval)
    EditText etInventoryInterval;
    
    @BindView(R.id.btn_save_settings)
    Button btnSaveSettings;
    
    @BindView(R.id.btn_reset_defaults)
    Button btnResetDefaults;
    
    @BindView(R.id.btn_preset_short)
    Button btnPresetShort;
    
    @BindView(R.id.btn_preset_medium)
    Button btnPresetMedium;
    
    @BindView(R.id.btn_preset_long)
    Button btnPresetLong;
    
    @BindView(R.id.btn_preset_max)
    Button btnPresetMax;
    
    /**
     * Read in loadSettings and written in onSaveSettingsClick; renaming a key makes values saved
     * under the old key unreachable, so the defaults come back.
     */
    private static final String KEY_DEFAULT_POWER = "default_power";
    private static final String KEY_INVENTORY_INTERVAL = "inventory_interval";
    
    @Override
    public int getLayoutResId() {
        return R.layout.activity_inventory_settings;
    }
    
    @Override
    public void initView() {
        initToolbar();
        loadSettings();
    }
    
    private void initToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.inventory_settings_title);
        }
    }
    
    private void loadSettings() {
        // Hawk returns the given default when the key is absent, so a first launch shows 30 and
        // 100, the same values the reset button writes into the fields.
        int defaultPower = Hawk.get(KEY_DEFAULT_POWER, 30);
        int inventoryInterval = Hawk.get(KEY_INVENTORY_INTERVAL, 100);
        
        etDefaultPower.setText(String.valueOf(defaultPower));
        etInventoryInterval.setText(String.valueOf(inventoryInterval));
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initToolbar closes the page without saving, so unsaved edits in
        // the fields are lost.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
    @OnClick(R.id.btn_save_settings)
    void onSaveSettingsClick() {
        String powerStr = etDefaultPower.getText().toString().trim();
        String intervalStr = etInventoryInterval.getText().toString().trim();
        
        // Whitespace-only input is trimmed to empty and rejected here, before parsing.
        if (TextUtils.isEmpty(powerStr) || TextUtils.isEmpty(intervalStr)) {
            Toast.makeText(this, R.string.please_fill_all_fields, Toast.LENGTH_SHORT).show();
            return;
        }
        
        try {
            // parseInt throws NumberFormatException for text such as "3a" or a value beyond int
            // range such as "99999999999"; the catch below turns that into a toast.
            int power = Integer.parseInt(powerStr);
            int interval = Integer.parseInt(intervalStr);
            
            // 验证范围
            if (power < 0 || power > 33) {
                // Reached for power outside 0..33 inclusive; 33 passes, 34 or -1 stops here. Both
                // range checks run before any write, so nothing is stored while either value is
                // bad.
                Toast.makeText(this, R.string.power_range_error, Toast.LENGTH_SHORT).show();
                return;
            }
            
            // Inclusive bounds: 10 and 10000 pass, 9 or 10001 is rejected.
            if (interval < 10 || interval > 10000) {
                Toast.makeText(this, R.string.interval_range_error, Toast.LENGTH_SHORT).show();
                return;
            }
            
            // 保存设置
            Hawk.put(KEY_DEFAULT_POWER, power);
            Hawk.put(KEY_INVENTORY_INTERVAL, interval);
            
            Toast.makeText(this, R.string.settings_saved_success, Toast.LENGTH_SHORT).show();
            
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.invalid_number_format, Toast.LENGTH_SHORT).show();
        }
    }
    
    @OnClick(R.id.btn_reset_defaults)
    void onResetDefaultsClick() {
        // Matches the loadSettings defaults but only changes the fields; the stored values change
        // only when save is pressed.
        etDefaultPower.setText("30");
        etInventoryInterval.setText("100");
        Toast.makeText(this, R.string.reset_to_defaults, Toast.LENGTH_SHORT).show();
    }
    
    @OnClick(R.id.btn_preset_short)
    void onPresetShortClick() {
        applyPreset(20, 100);
    }
    
    @OnClick(R.id.btn_preset_medium)
    void onPresetMediumClick() {
        applyPreset(26, 150);
    }
    
    @OnClick(R.id.btn_preset_long)
    void onPresetLongClick() {
        applyPreset(30, 200);
    }
    
    @OnClick(R.id.btn_preset_max)
    void onPresetMaxClick() {
        applyPreset(33, 250);
    }
    
    /**
     * Like reset, this only fills the fields. All four presets (power 20 to 33, interval 100 to
     * 250) fall inside the ranges save accepts. For example, applyPreset(26, 150) shows the
     * preset_applied text followed by ": 26 dBm, 150 ms".
     */
    private void applyPreset(int power, int interval) {
        etDefaultPower.setText(String.valueOf(power));
        etInventoryInterval.setText(String.valueOf(interval));
        Toast.makeText(this, getString(R.string.preset_applied) + ": " + power + " dBm, " + interval + " ms", Toast.LENGTH_SHORT).show();
    }
}
