/*
 * Sets up the screen where inventory parameters are edited and applies those edits to the reader.
 * onCreateView inflates the layout and binds configView through ButterKnife. onViewCreated loads
 * the parameters from GlobalCfg and hands them to the view. getInventoryParam reads the edited
 * values back and switches the reader's antenna count; onPause calls it, and other code may call
 * it too. After onDestroyView, configView is null, so getInventoryParam just returns the last
 * parameters it stored.
 */
package com.lanmevia.label.ui.home.inventory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanmevia.label.GlobalCfg;
import com.lanmevia.label.R;
import com.lanmevia.label.bean.InventoryParam;
import com.lanmevia.label.model.ReaderHelper;
import com.lanmevia.label.ui.widget.InventoryConfigView;
import com.mitalor.reader.Reader;

/**
 * 盘点配置 Fragment
 * 使用 InventoryConfigView 组件
 */
public class InventoryConfigFragment extends Fragment {

    @BindView(R.id.config_view)
    InventoryConfigView configView;

    private Reader mReader;
    private GlobalCfg mCfg;
    private InventoryParam mInventoryParam;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inventory_config, container, false);
        // The Unbinder is kept so that onDestroyView can release the binding. configView is set
        // here, before onViewCreated passes it the parameters.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mReader = ReaderHelper.getReader();
        mCfg = GlobalCfg.get();
        // The parameters inventory uses: the view shows them and hands its changes back on pause.
        mInventoryParam = mCfg.getInventoryParam();

        // 初始化
        initViews();
    }

    private void initViews() {
        if (configView != null) {
            configView.initFastTid(mInventoryParam);
        }
    }

    /**
     * Replaces the stored parameters with the view's current values and applies the antenna count
     * to the reader at once. If the view returns null, null is stored and returned and the reader
     * is left as it was.
     */
    public InventoryParam getInventoryParam() {
        if (configView != null) {
            mInventoryParam = configView.getInventoryParam();
            if (mReader != null && mInventoryParam != null) {
                mReader.switchAntennaCount(mInventoryParam.getAntennaCount());
            }
        }
        return mInventoryParam;
    }

    public InventoryConfigView getConfigView() {
        return configView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause runs before onDestroyView, so configView is still bound here and the user's
        // edits are saved before the binding clears it. The return value is not needed; the call
        // is made for its side effects.
        getInventoryParam();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null only if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
