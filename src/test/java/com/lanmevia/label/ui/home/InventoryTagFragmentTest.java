package com.lanmevia.label.ui.home;

import static com.lanmevia.label.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmevia.label.GlobalCfg;
import com.lanmevia.label.R;
import com.lanmevia.label.TestSupport;
import com.lanmevia.label.bean.type.LinkType;
import com.mitalor.reader.Reader;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicInteger;

import standin.ReaderStandIn;

/**
 * Inventory on Home against the reader stand-in, whose tag file lists three EPCs.
 */
@RunWith(RobolectricTestRunner.class)
public class InventoryTagFragmentTest {

    private ReaderStandIn mStandIn;
    private Reader mReader;
    private ActivityController<HomeActivity> mController;
    private HomeActivity mHome;

    @Before
    public void setUp() throws Exception {
        mStandIn = ReaderStandIn.start(0, "src/test/resources/three-tags.txt");
        mReader = TestSupport.connect(mStandIn);
        GlobalCfg.get().setLinkType(LinkType.LINK_TYPE_NET);
        mController = Robolectric.buildActivity(HomeActivity.class).setup();
        mHome = mController.get();
    }

    @After
    public void tearDown() {
        mStandIn.stop();
    }

    private int rows() {
        return ((RecyclerView) mHome.findViewById(R.id.rvInventory)).getAdapter().getItemCount();
    }

    private Button invent() {
        return mHome.findViewById(R.id.btn_invent);
    }

    private boolean stopped() {
        return mHome.getString(R.string.start_inventory).contentEquals(invent().getText());
    }

    @Test
    public void startListsEachTagOnceAndStopHalts() throws Exception {
        invent().performClick();
        waitUntil(() -> rows() == 3);
        invent().performClick();
        waitUntil(this::stopped);
        ((EditText) mHome.findViewById(R.id.et_search)).setText("0002");
        assertEquals(1, rows());
    }

    @Test
    public void newTagsFollowTheSearch() throws Exception {
        ((EditText) mHome.findViewById(R.id.et_search)).setText("0002");
        invent().performClick();
        // A round's end comes after all of its tags.
        waitUntil(() -> ((TextView) mHome.findViewById(R.id.tv_toolbar_speed)).length() > 0);
        assertEquals(1, rows());
    }

    @Test
    public void leavingHomeStopsInventory() throws Exception {
        invent().performClick();
        waitUntil(() -> rows() == 3);
        mController.pause();
        waitUntil(this::stopped);
    }

    @Test
    public void startSendsTheSavedDefaultPower() throws Exception {
        Hawk.put("default_power", 20);
        invent().performClick();
        waitUntil(() -> rows() == 3);
        AtomicInteger power = new AtomicInteger();
        mReader.getOutputPower(p -> power.set(p.getOutputPower()[0]), null);
        waitUntil(() -> power.get() == 20);
    }
}
