package com.lanmevia.label.ui.home;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.google.android.material.navigation.NavigationView;
import com.lanmevia.label.R;
import com.lanmevia.label.base.OldBaseActivity;
import com.lanmevia.label.ui.inventory.InventorySettingsActivity;
import com.lanmevia.label.ui.scanble.DialogActivity;
import com.lanmevia.label.ui.serial.PrinterSerialActivity;
import com.lanmevia.label.ui.set.ReaderSetActivity;
import com.lanmevia.label.ui.upgrade.UpgradeActivity;
import com.lanmevia.label.ui.usb.UsbActivity;
import com.lanmevia.label.ui.widget.LogView;
import com.lanmevia.label.util.StartActivityUtils;

/**
 * Home: the inventory screens in a navigation host, the toolbar with their live figures, the
 * operation log panel, and a drawer that opens every other screen.
 */
public class HomeActivity extends OldBaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.cl_parent)
    CoordinatorLayout clParent;
    @BindView(R.id.log_view)
    LogView logView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        navView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        drawerLayout.closeDrawer(GravityCompat.START);
        int id = item.getItemId();
        if (id == R.id.nav_inventory_settings) {
            StartActivityUtils.startActivity(this, InventorySettingsActivity.class);
        } else if (id == R.id.nav_reader_settings) {
            StartActivityUtils.startActivity(this, ReaderSetActivity.class);
        } else if (id == R.id.nav_upgrade) {
            StartActivityUtils.startActivity(this, UpgradeActivity.class);
        } else if (id == R.id.nav_printer) {
            PrinterSerialActivity.start(this);
        } else if (id == R.id.nav_usb) {
            StartActivityUtils.startActivity(this, UsbActivity.class);
        } else if (id == R.id.nav_exit) {
            StartActivityUtils.startActivity(this, DialogActivity.class);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
