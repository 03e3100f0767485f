package com.lanmevia.label.ui.home;

import static com.lanmevia.label.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmevia.label.GlobalCfg;
import com.lanmevia.label.R;
import com.lanmevia.label.TestSupport;
import com.lanmevia.label.bean.type.LinkType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ReaderStandIn;

/**
 * Inventory on Home against the reader stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class InventoryTagFragmentTest {

    private ReaderStandIn mStandIn;
    private HomeActivity mHome;

    @Before
    public void setUp() throws Exception {
        mStandIn = ReaderStandIn.start(0, "src/test/resources/three-tags.txt");
        TestSupport.connect(mStandIn);
        GlobalCfg.get().setLinkType(LinkType.LINK_TYPE_NET);
        mHome = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        mStandIn.stop();
    }

    private RecyclerView list() {
        return mHome.findViewById(R.id.rvInventory);
    }

    @Test
    public void startListsEachTagOnceAndStopHalts() throws Exception {
        Button invent = mHome.findViewById(R.id.btn_invent);
        invent.performClick();
        waitUntil(() -> list().getAdapter().getItemCount() == 3);
        invent.performClick();
        waitUntil(() -> mHome.getString(R.string.start_inventory).contentEquals(invent.getText()));
        ((EditText) mHome.findViewById(R.id.et_search)).setText("0002");
        assertEquals(1, list().getAdapter().getItemCount());
    }
}
