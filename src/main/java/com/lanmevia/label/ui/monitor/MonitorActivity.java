/*
 * Lists the raw traffic of the shared Reader while cb_open is checked, and sends hand-typed frames
 * to it. Sent and received byte arrays arrive through mOnSent and mOnReceived, which add turns
 * into timestamped hex rows appended on the UI thread. typed parses the edit field both for the
 * live check display and for sending, where the bytes are wrapped as HEAD, typed bytes, check. The
 * two callbacks are registered when the box is checked and removed when it is unchecked or the
 * activity is destroyed.
 */
package com.lanmevia.label.ui.monitor;

import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmevia.label.R;
import com.lanmevia.label.base.OldBaseActivity;
import com.lanmevia.label.bean.MonitorDataBean;
import com.lanmevia.label.model.ReaderHelper;
import com.lanmevia.label.ui.AfterTextWatcher;
import com.mitalor.reader.Reader;
import com.mitalor.reader.base.Consumer;
import com.mitalor.reader.util.CheckUtils;

import java.util.ArrayList;

/**
 * Monitor: with cb_open on, every frame sent to the reader (red) and every chunk received from it
 * (black) is listed. A frame is typed in hex after its fixed head (length, address, command,
 * data) and sent with its check.
 */
public class MonitorActivity extends OldBaseActivity {

    /**
     * First byte of every sent frame; it is shown fixed before the edit field and left out of the
     * check.
     */
    private static final byte HEAD = 0x5A;

    @BindView(R.id.cb_open)
    CheckBox cbOpen;
    @BindView(R.id.tv_fixed_data)
    TextView tvFixedData;
    @BindView(R.id.et_send_data)
    EditText etSendData;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.rv_monitor)
    RecyclerView rvMonitor;

    private final Reader mReader = ReaderHelper.getReader();
    /**
     * Kept as fields so that removeCallbacks hands the reader the same instances that were added.
     */
    private final Consumer<byte[]> mOnSent = data -> add(data, true);
    private final Consumer<byte[]> mOnReceived = data -> add(data, false);
    private MonitorAdapter mAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_monitor;
    }

    @Override
    public void initView() {
        setTitle(R.string.monitor);
        mAdapter = new MonitorAdapter(new ArrayList<>());
        rvMonitor.setLayoutManager(new LinearLayoutManager(this));
        rvMonitor.setAdapter(mAdapter);
        // Shows the head as hex so the user types only what follows it.
        tvFixedData.setText(Reader.bytesToHex(new byte[]{HEAD}));
        etSendData.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                byte[] data = typed();
                // Recomputed on every edit over all typed bytes; the field empties whenever the
                // text is not whole hex bytes.
                tvCheck.setText(data == null ? "" : Reader.bytesToHex(new byte[]{Reader.check(data, 0, data.length)}));
            }
        });
        // Checking registers both callbacks; unchecking removes them, so rows stop arriving but
        // the list is kept.
        cbOpen.setOnCheckedChangeListener((v, open) -> {
            if (open) {
                mReader.addOriginalDataSentCallback(mOnSent);
                mReader.addOriginalDataReceivedCallback(mOnReceived);
            } else {
                removeCallbacks();
            }
        });
    }

    @OnClick({R.id.btn_send, R.id.btn_clear})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_clear) {
            // Clear only empties the list; monitoring continues if the box is checked.
            mAdapter.setNewData(new ArrayList<>());
            return;
        }
        byte[] data = typed();
        if (data == null) {
            Toast.makeText(this, R.string.incorrect_value, Toast.LENGTH_SHORT).show();
            return;
        }
        // The check covers the typed bytes, from the length to the last data byte.
        byte[] frame = new byte[data.length + 2];
        frame[0] = HEAD;
        System.arraycopy(data, 0, frame, 1, data.length);
        // Example: typed "04 01 89" gives data {04, 01, 89} and a five-byte frame 5A 04 01 89
        // followed by the check of those three bytes.
        frame[frame.length - 1] = Reader.check(data, 0, data.length);
        mReader.sendOriginalData(frame);
    }

    /**
     * The typed bytes, or null when the text is not whole hex bytes (spaces are allowed).
     */
    private byte[] typed() {
        // Spaces are dropped before checking, so "5A 0B" is read as "5A0B"; an odd digit count
        // such as "ABC" gives null.
        String hex = etSendData.getText().toString().replace(" ", "");
        return CheckUtils.isNotHexString(hex) || hex.length() % 2 != 0 ? null : Reader.hexToBytes(hex);
    }

    private void add(byte[] data, boolean send) {
        // The hex text and time are taken on the callback's thread; only the adapter change is
        // posted to the UI thread.
        MonitorDataBean bean = new MonitorDataBean(Reader.bytesToHex(data), send, System.currentTimeMillis());
        runOnUiThread(() -> {
            mAdapter.addData(bean);
            // Keeps the newest row in view.
            rvMonitor.scrollToPosition(mAdapter.getItemCount() - 1);
        });
    }

    private void removeCallbacks() {
        mReader.removeOriginalDataSentCallback(mOnSent);
        mReader.removeOriginalDataReceivedCallback(mOnReceived);
    }

    @Override
    protected void onDestroy() {
        // Unregisters first so the reader stops calling into this activity once it is gone.
        removeCallbacks();
        super.onDestroy();
    }
}
