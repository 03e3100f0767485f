/*
 * Locates one tag by its EPC. A hex string typed by the user is set as a tag mask on the reader,
 * and then a scan is started whose readings go to InnerHandler. The handler smooths the RSSI into
 * a progress bar and text and beeps more often as the signal grows stronger. While searching, a
 * decay message every 100 ms lowers the bar whenever no reading has arrived for 200 ms. mStop is
 * shared state that turns late mask callbacks and queued messages into no-ops after a stop. A seek
 * bar sets the reader's output power, onPause stops the search, and onDestroy unhooks the reader
 * and clears every mask.
 */
package com.lanmevia.label.ui.home.find;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.lanmevia.label.GlobalCfg;
import com.lanmevia.label.R;
import com.lanmevia.label.base.BaseFragment;
import com.lanmevia.label.bean.InventoryTagBean;
import com.lanmevia.label.databinding.FragmentFindTagBinding;
import com.lanmevia.label.model.BeeperHelper;
import com.lanmevia.label.model.ReaderHelper;
import com.lanmevia.label.ui.widget.ConvenientSeekBar;
import com.lanmevia.label.util.XLog;
import com.mitalor.reader.Reader;
import com.mitalor.reader.base.Consumer;
import com.mitalor.reader.bean.config.ClearMaskId;
import com.mitalor.reader.bean.config.Cmd;
import com.mitalor.reader.bean.config.MaskAction;
import com.mitalor.reader.bean.config.MaskId;
import com.mitalor.reader.bean.config.MaskTarget;
import com.mitalor.reader.bean.config.MemBank;
import com.mitalor.reader.bean.receive.InventoryTag;
import com.mitalor.reader.bean.receive.OutputPower;
import com.mitalor.reader.bean.send.MaskConfig;
import com.mitalor.reader.util.CheckUtils;

import java.lang.ref.WeakReference;

public class FindTagFragment extends BaseFragment<FragmentFindTagBinding> {
    /**
     * The mask value last set successfully; when the same string is entered again, the mask is not
     * sent a second time.
     */
    private String mLastHexStr;
    private Reader mReader;
    private InnerHandler mHandler;
    /**
     * Set by toStop and cleared on each start; read by InnerHandler and by the mask success
     * callback.
     */
    private boolean mStop;
    /**
     * Time of the latest RSSI reading, compared by the decay step against its 200 ms threshold.
     */
    private long mLastMs;

    /**
     * The handler and the reader are taken at construction, before any view exists.
     */
    public FindTagFragment() {
        mHandler = new InnerHandler(this);
        mReader = ReaderHelper.getReader();
    }

    @Override
    protected FragmentFindTagBinding getViewBinding() {
        return FragmentFindTagBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(@NonNull View view, @NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // An InventoryTagBean passed under "key" pre-fills the address field with its EPC,
            // spaces removed.
            Object obj = arguments.getSerializable("key");
            if (obj instanceof InventoryTagBean) {
                String epc = ((InventoryTagBean) obj).getEpc().replaceAll(" ", "");
                binding.etAddress.setText(epc);
            }
        }

        binding.csb.setMax(GlobalCfg.get().getMaxOutPower());
        // The button's current text picks the action: while it reads search_tags a click starts a
        // search, otherwise it stops.
        binding.btnSet.setOnClickListener(v -> toReady(getString(R.string.search_tags).contentEquals(binding.btnSet.getText())));

        // mConsumer ignores the raw bytes; it is registered here and removed in onDestroy.
        mReader.addOriginalDataReceivedCallback(mConsumer);
        mReader.getOutputPower(new Consumer<OutputPower>() {
            @Override
            public void accept(final OutputPower obj) {
                final byte[] outputPower = obj.getOutputPower();
                runOnUiIfAdded(() -> {
                    // Only the first power value is shown; an empty array leaves the bar as it is.
                    if (outputPower.length > 0) {
                        binding.csb.setProgress(outputPower[0]);
                    }
                });
            }
        }, null);

        ConvenientSeekBar.OnSeekBarChangeListener seekBarChangeListener = new ConvenientSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(ConvenientSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(ConvenientSeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStopTrackingTouch(ConvenientSeekBar seekBar) {
                int power = seekBar.getProgress();
                mReader.setOutputPowerUniformly((byte) power, true, success -> {
                    runOnUiIfAdded(() -> Snackbar
                            .make(binding.getRoot(), getString(R.string.set_success) + ": " + power, Snackbar.LENGTH_SHORT)
                            .show());
                }, failure -> {
                    runOnUiIfAdded(() -> Snackbar
                            .make(binding.getRoot(), R.string.set_error, Snackbar.LENGTH_SHORT)
                            .show());
                });
            }
        };
        binding.csb.setOnSeekBarChangeListener(seekBarChangeListener);
        // The seek bar's button applies the current progress through the same path as releasing
        // the thumb.
        binding.csb.setOnBtnClickListener((v) -> seekBarChangeListener.onStopTrackingTouch(binding.csb));
    }

    public void toReady(boolean isStart) {
        if (isStart) {
            String stop = getString(R.string.stop);
            // A start request while the button already reads stop is ignored, so a second scan is
            // not launched.
            if (stop.contentEquals(binding.btnSet.getText())) {
                XLog.i("Searching,ignore...");
                return;
            }

            final String hexStr = binding.etAddress.getText().toString().trim();
            // 不是16进制串
            if (CheckUtils.isNotHexString(hexStr)) {
                binding.etAddress.setError(getString(R.string.must_input_hexadecimal_string));
                binding.etAddress.requestFocus();
                return;
            }

            // mStop is cleared before the asynchronous mask call, so a toStop that arrives
            // meanwhile sets it again and wins.
            mStop = false;
            binding.btnSet.setText(stop);
            // An unchanged string means the reader already holds this mask, so the search starts
            // at once.
            if (hexStr.equals(mLastHexStr)) {
                start();
            } else {
                // In the EPC bank the mask starts at bit 0x20 = 32, after the 16-bit CRC and
                // 16-bit PC words. Its length is 4 bits per hex digit, so "E2801160" gives 32
                // bits.
                MaskConfig bean = new MaskConfig.Builder()
                        .setFunction(MaskId.TAG_MASK_NO1)
                        .setTarget(MaskTarget.Inventoried_S0)
                        .setAction(MaskAction.Action4)
                        .setMemBank(MemBank.EPC)
                        .setMaskBitStartAddress((byte) (0x02 << 4))
                        .setMaskBitLength((byte) (hexStr.length() * 4))
                        .setMaskValue(hexStr)
                        .build();
                mReader.setTagMask(bean, success -> {
                    mLastHexStr = hexStr;
                    // A stop, or leaving the screen, while the mask was being set wins.
                    runOnUiIfAdded(() -> {
                        if (!mStop) {
                            start();
                        }
                    });
                }, failure -> {
                    // After a failure the mask is forgotten, so the next attempt sends it again;
                    // the button resets and an error is shown.
                    mLastHexStr = null;
                    runOnUiIfAdded(this::toStop);
                    promptUi(R.string.filter_tag_error);
                });
            }
        } else {
            toStop();
        }
    }

    /**
     * 开始扫描
     */
    private void start() {
        // 扫描的同时可以防锁屏
        setScreenOn(true);
        // 启动rssi平滑动画
        mHandler.startDecay();
        // 启动寻标签
        ReaderHelper.getDefaultHelper().startScan(true, mHandler);
    }

    /**
     * 停止寻标签
     */
    private void toStop() {
        // The flag is set first, so any REFRESH message still queued clears the display instead of
        // updating it.
        mStop = true;
        // 寻标签结束,解除防锁屏
        setScreenOn(false);
        binding.btnSet.setText(getString(R.string.search_tags));
        binding.barVp.setProgress(0);
        // 清理handler还没有处理的消息
        mHandler.removeCallbacksAndMessages(null);
        // 停止扫描
        ReaderHelper.getDefaultHelper().startScan(false, null);
    }

    /**
     * Runs on the main looper. As the scan's consumer, it turns each InventoryTag into a
     * MSG_REFRESH message holding only the RSSI, so all view updates happen on the main thread.
     * The fragment is held weakly, so pending messages do not keep it alive.
     */
    private static class InnerHandler extends Handler implements Consumer<InventoryTag> {
        private static final int MSG_REFRESH = 1;
        private static final int MSG_DECAY = 2;
        private static final float ALPHA = 0.2f;
        /**
         * -120 is the floor; the displayed value is the smoothed RSSI plus 120, so the floor shows
         * as 0.
         */
        private float mSmoothedRssi = -120.0f;
        private long mLastPerBeepMs;
        private WeakReference<FindTagFragment> mWeakReference;

        public InnerHandler(FindTagFragment frg) {
            super(Looper.getMainLooper());
            mWeakReference = new WeakReference<>(frg);
        }

        /**
         * Any pending decay message is removed first, so repeated starts keep a single 100 ms
         * loop.
         */
        public void startDecay() {
            removeMessages(MSG_DECAY);
            sendEmptyMessageDelayed(MSG_DECAY, 100);
        }

        @Override
        public void accept(InventoryTag obj) {
            Message msg = Message.obtain();
            msg.what = MSG_REFRESH;
            msg.obj = obj.getRssi();
            sendMessage(msg);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            FindTagFragment fragment = mWeakReference.get();
            // Messages that arrive after the fragment is gone or being removed are dropped.
            if (fragment == null || fragment.isRemoving()) {
                return;
            }

            switch (msg.what) {
                case MSG_REFRESH:
                    // 已经停止了寻标签,不需要处理消息
                    if (fragment.mStop) {
                        // Smoothing restarts from the floor, so the next search does not begin
                        // from an old level.
                        mSmoothedRssi = -120.0f;
                        fragment.binding.barVp.setProgress(0);
                        fragment.binding.tvInfo.setText("");
                        return;
                    }

                    fragment.mLastMs = System.currentTimeMillis();
                    Integer rssi = (Integer) msg.obj;
                    if (rssi != null) {
                        // Smooth the rssi towards the new reading
                        mSmoothedRssi = mSmoothedRssi + (rssi - mSmoothedRssi) * ALPHA;
                        int value = Math.round(mSmoothedRssi) + 120;
                        if (value < 0) {
                            value = 0;
                        }
                        fragment.binding.tvInfo.setText(("RSSI: " + value));
                        fragment.binding.barVp.setProgress(value);

                        // Audible feedback "beep", interval based on strength
                        int beepInterval;
                        // The interval uses the raw reading, not the smoothed one: for example,
                        // -65 falls into the 200 ms tier.
                        if (rssi > -60) beepInterval = 100;          // strong

                        else if (rssi > -70) beepInterval = 200;     // mid-strong

                        else if (rssi > -80) beepInterval = 400;     // mid

                        else beepInterval = 800;                     // weak

                        long now = System.currentTimeMillis();
                        // A beep sounds only once more than beepInterval has passed since the last
                        // one, so at 200 ms there are at most about five beeps a second.
                        if (now - mLastPerBeepMs > beepInterval) {
                            mLastPerBeepMs = now;
                            BeeperHelper.beep(1);
                        }
                    }
                    break;

                case MSG_DECAY:
                    // 已经停止了寻标签,不再播放rssi动画
                    if (fragment.mStop) {
                        // Returning without rescheduling ends the decay loop; start calls
                        // startDecay to begin it again.
                        return;
                    }

                    // 200 毫秒没有数据则把进度条平滑的减少
                    if (System.currentTimeMillis() - fragment.mLastMs > 200) {
                        // Each step moves 10% toward -120: from -80 it goes to -84, shown as 36.
                        float decayRate = 0.1f;   // 每次衰减 10%
                        float target = -120.0f;
                        mSmoothedRssi = mSmoothedRssi + (target - mSmoothedRssi) * decayRate;
                        int progress = Math.round(mSmoothedRssi) + 120;
                        if (progress < 0) {
                            progress = 0;
                        }
                        fragment.binding.tvInfo.setText(("RSSI: " + progress));
                        fragment.binding.barVp.setProgress(progress);
                    }

                    // 继续 10 次／秒
                    sendEmptyMessageDelayed(MSG_DECAY, 100);
                    break;
            }
        }
    }

    /**
     * Does nothing once the activity is gone or finishing; otherwise it sets or clears the
     * keep-screen-on window flag.
     */
    private void setScreenOn(final boolean on) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        runOnUiIfAdded(() -> {
            if (on) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });
    }

    /**
     * Shows text in a Snackbar anchored on the view with id cl, only if that view and the
     * fragment's root exist.
     */
    private void promptUi(final String prompt) {
        runOnUiIfAdded(() -> {
            View root = getView();
            if (root != null) {
                View cl = root.findViewById(R.id.cl);
                if (cl != null) {
                    Snackbar.make(cl, prompt, Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Same as the String version, but takes a string resource id.
     */
    private void promptUi(int prompt) {
        runOnUiIfAdded(() -> {
            View root = getView();
            if (root != null) {
                View cl = root.findViewById(R.id.cl);
                if (cl != null) {
                    Snackbar.make(cl, prompt, Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Receives every raw frame from the reader and discards it.
     */
    private Consumer<byte[]> mConsumer = bytes -> {
    };

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops any search, clears the keep-screen-on flag and stops the scan.
        toReady(false);
    }

    @Override
    public void onDestroy() {
        // Pending messages go first, and then the reader callbacks are removed and every tag mask
        // is cleared, including the one set here. Only after that are the fields nulled, so
        // nothing queued can reach a released reader.
        mHandler.removeCallbacksAndMessages(null);
        mReader.removeCallback(Cmd.SET_TEMPORARY_OUTPUT_POWER);
        mReader.removeOriginalDataReceivedCallback(mConsumer);
        mReader.clearTagMask(ClearMaskId.TAG_MASK_ALL, null, null);
        mHandler = null;
        mReader = null;
        super.onDestroy();
    }
}
