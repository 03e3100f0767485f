/*
 * Edits an InventoryParam. initFastTid copies the param into the spinners and the per-antenna
 * checkbox list, and getInventoryParam writes the current choices back into that same object and
 * returns it, so initFastTid has to run first. Each selection in the antenna-count spinner
 * refreshes the checkbox list through the adapter. The inventory mode is not part of the param: it
 * lives in Hawk under key_fast_switch, read when shown and written on each getInventoryParam.
 */
package com.lanmevia.label.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmevia.label.R;
import com.lanmevia.label.bean.InventoryParam;
import com.lanmevia.label.databinding.ItemInventoryConfigSwitchBinding;
import com.mitalor.reader.bean.config.AntennaCount;
import com.orhanobut.hawk.Hawk;

import org.angmarch.views.NiceSpinner;

import java.util.Arrays;
import java.util.List;

/**
 * 盘存配置: the antenna count and the antennas to inventory (a checkbox each, through
 * ConfigCustomSessionAdapter), session and target, and the inventory mode: on the checked antennas
 * in turn, or switching fast over them (Hawk "key_fast_switch", which inventory reads).
 */
public class InventoryConfigView extends LinearLayout {
    /**
     * Spinner position i maps to COUNTS[i], so the list 1, 4, 8, 16 has to stay in the order of
     * the AntennaCount constants.
     */
    private static final AntennaCount[] COUNTS = AntennaCount.values();

    private final ConfigCustomSessionAdapter mAdapter = new ConfigCustomSessionAdapter();
    private final NiceSpinner mSpAntCount;
    private final NiceSpinner mSpSession;
    private final NiceSpinner mSpTarget;
    private final NiceSpinner mSpMode;
    private InventoryParam mParam;

    public InventoryConfigView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_inventory_config, this);
        RecyclerView rvAnts = findViewById(R.id.rv_ants);
        rvAnts.setLayoutManager(new LinearLayoutManager(context));
        rvAnts.setAdapter(mAdapter);
        mSpAntCount = findViewById(R.id.sp_ant_count);
        mSpAntCount.attachDataSource(Arrays.asList(1, 4, 8, 16));
        mSpAntCount.setOnSpinnerItemSelectedListener((parent, view, position, id) -> mAdapter.refreshAntCount(COUNTS[position]));
        mSpSession = findViewById(R.id.sp_session);
        mSpSession.attachDataSource(Arrays.asList("S0", "S1", "S2", "S3"));
        mSpTarget = findViewById(R.id.sp_target);
        mSpTarget.attachDataSource(Arrays.asList("A", "B"));
        mSpMode = ItemInventoryConfigSwitchBinding.bind(findViewById(R.id.in_fast_switch)).spFastAnt;
        mSpMode.attachDataSource(Arrays.asList(context.getString(R.string.customized_session_target_inventory),
                context.getString(R.string.fast_switch_ant_inventory)));
    }

    /**
     * Shows the parameters, which getInventoryParam then sets from the view.
     */
    public void initFastTid(InventoryParam param) {
        mParam = param;
        mSpAntCount.setSelectedIndex(param.getAntennaCount().ordinal());
        // The adapter is refreshed for the count before the loop, so the loop walks as many boxes
        // as the adapter then holds and sets box i from isCheckedAnt(i).
        mAdapter.refreshAntCount(param.getAntennaCount());
        List<Boolean> checked = mAdapter.getData();
        for (int i = 0; i < checked.size(); i++) {
            checked.set(i, param.isCheckedAnt(i));
        }
        // One full refresh after every box is set, since the list was changed in place.
        mAdapter.notifyDataSetChanged();
        // Session and target indices are their values: S0..S3 are 0..3 and A, B are 0, 1.
        // getInventoryParam casts the indices back to bytes.
        mSpSession.setSelectedIndex(param.getSession());
        mSpTarget.setSelectedIndex(param.getTarget());
        mSpMode.setSelectedIndex(Hawk.get("key_fast_switch", false) ? 1 : 0);
    }

    public InventoryParam getInventoryParam() {
        mParam.setCheckedAnts(COUNTS[mSpAntCount.getSelectedIndex()], mAdapter.getData());
        mParam.setSession((byte) mSpSession.getSelectedIndex());
        mParam.setTarget((byte) mSpTarget.getSelectedIndex());
        // Reading the parameters also saves the mode: index 1, fast switching, stores true.
        Hawk.put("key_fast_switch", mSpMode.getSelectedIndex() == 1);
        return mParam;
    }
}
