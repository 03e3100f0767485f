/*
 * Sends tag access commands on the shared Reader. select points tag mask 1 at the EPC in the
 * field. read, write, lock and kill each check their fields first and send a command only when
 * every check passes. On success the returned tag goes to the top of the list and a snackbar names
 * the command; every failure goes through mOnFailure. All reader callbacks pass through
 * runOnUiIfAdded before they touch any view. Destroying the fragment clears every tag mask.
 */
package com.lanmevia.label.ui.home.access;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.lanmevia.label.R;
import com.lanmevia.label.base.BaseFragment;
import com.lanmevia.label.bean.InventoryTagBean;
import com.lanmevia.label.bean.OperationTagBean;
import com.lanmevia.label.databinding.FragmentAccessTagBinding;
import com.lanmevia.label.model.ReaderHelper;
import com.lanmevia.label.model.StringFormat;
import com.lanmevia.label.util.InputUtils;
import com.mitalor.reader.Reader;
import com.mitalor.reader.base.Consumer;
import com.mitalor.reader.bean.config.ClearMaskId;
import com.mitalor.reader.bean.config.Cmd;
import com.mitalor.reader.bean.config.MaskAction;
import com.mitalor.reader.bean.config.MaskId;
import com.mitalor.reader.bean.config.MaskTarget;
import com.mitalor.reader.bean.config.MemBank;
import com.mitalor.reader.bean.config.ResultCode;
import com.mitalor.reader.bean.receive.Failure;
import com.mitalor.reader.bean.receive.OperationTag;
import com.mitalor.reader.bean.send.MaskConfig;
import com.mitalor.reader.util.CheckUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tag access: reads, writes (or block writes), locks and kills the tag passed in the arguments
 * ("key", an InventoryTagBean), which a tag mask on its EPC selects. Each result is listed, the
 * newest on top; each outcome is reported.
 */
public class AccessTagFragment extends BaseFragment<FragmentAccessTagBinding> {
    private final Reader mReader = ReaderHelper.getReader();
    private AccessTagAdapter mAdapter;
    /**
     * One consumer serves every command, since each Failure carries its own command byte for the
     * message.
     */
    private final Consumer<Failure> mOnFailure = failure -> runOnUiIfAdded(() ->
            report(StringFormat.format(failure.getCmd(), failure.getErrorCode())));

    @Override
    protected FragmentAccessTagBinding getViewBinding() {
        return FragmentAccessTagBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View rootView, LayoutInflater inflater, ViewGroup container) {
        mAdapter = new AccessTagAdapter(new ArrayList<>());
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(mAdapter);
        List<MemBank> banks = Arrays.asList(MemBank.values());
        binding.spAccessArea.attachDataSource(banks);
        // Both area spinners list MemBank in declaration order, so each spinner index equals an
        // ordinal, and read and write map it back through MemBank.values().
        binding.spAccessArea.setSelectedIndex(MemBank.USER.ordinal());
        binding.spWriteAccessArea.attachDataSource(banks);
        binding.spWriteAccessArea.setSelectedIndex(MemBank.USER.ordinal());
        binding.spLockArea.attachDataSource(Arrays.asList(getResources().getStringArray(R.array.lock_areas)));
        binding.spLimitArea.attachDataSource(Arrays.asList(getResources().getStringArray(R.array.lock_types)));

        Bundle arguments = getArguments();
        // When the screen is opened for a tag, the mask is set at once so the access buttons work
        // without pressing Select.
        if (arguments != null && arguments.getSerializable("key") instanceof InventoryTagBean) {
            binding.etEpc.setText(((InventoryTagBean) arguments.getSerializable("key")).getEpc());
            select();
        }
        binding.btnSelect.setOnClickListener(v -> select());
        binding.btnReadTag.setOnClickListener(v -> read());
        binding.btnWriteTag.setOnClickListener(v -> write());
        binding.btnLockTag.setOnClickListener(v -> lock());
        binding.btnDestroyTag.setOnClickListener(v -> kill());
        binding.btnClear.setOnClickListener(v -> mAdapter.clear());
    }

    /**
     * Masks the reader to the EPC in the field, so that access reaches that tag alone.
     */
    private void select() {
        String epc = binding.etEpc.getText().toString().trim();
        if (CheckUtils.isNotHexString(epc)) {
            binding.etEpc.setError(getString(R.string.must_input_hexadecimal_string));
            return;
        }
        // The match starts at bit 0x20 of the EPC bank, past the CRC and PC words that come before
        // the EPC in the Gen2 layout; the length is 4 bits per hex digit, so a 24-digit EPC gives
        // 96.
        mReader.setTagMask(new MaskConfig.Builder()
                .setFunction(MaskId.TAG_MASK_NO1)
                .setTarget(MaskTarget.Inventoried_S0)
                .setAction(MaskAction.Action4)
                .setMemBank(MemBank.EPC)
                .setMaskBitStartAddress((byte) 0x20)
                .setMaskBitLength((byte) (epc.length() * 4))
                .setMaskValue(epc)
                .build(), null, mOnFailure);
    }

    private void read() {
        // The access password must be two words, eight hex digits; the command goes out only when
        // every check passes, and failed checks leave their own marks.
        String password = words(binding.etAccessCode, 2);
        int start = InputUtils.parseInRange(binding.etStartAddress, 255);
        int length = InputUtils.parseInRange(binding.etDataLength, 255);
        if (password != null && start >= 0 && length >= 0) {
            mReader.readTag(password, MemBank.values()[binding.spAccessArea.getSelectedIndex()], (byte) start,
                    (byte) length, onSuccess(Cmd.READ_TAG), mOnFailure);
        }
    }

    private void write() {
        String password = words(binding.etAccessCode, 2);
        int start = InputUtils.parseInRange(binding.etWriteStartAddress, 255);
        // Count 0 accepts any number of whole words, for example 8 digits for two words.
        String data = words(binding.etDataInput, 0);
        if (password != null && start >= 0 && data != null) {
            boolean block = binding.cbBlockWrite.isChecked();
            mReader.writeTag(password, MemBank.values()[binding.spWriteAccessArea.getSelectedIndex()], (byte) start,
                    data, block, onSuccess(block ? Cmd.BLOCK_WRITE_TAG : Cmd.WRITE_TAG), mOnFailure);
        }
    }

    private void lock() {
        String password = words(binding.etAccessCode, 2);
        if (password != null) {
            // The lock spinner indexes are sent as the area and type bytes, so the order of
            // lock_areas and lock_types must match what lockTag expects.
            mReader.lockTag(password, (byte) binding.spLockArea.getSelectedIndex(),
                    (byte) binding.spLimitArea.getSelectedIndex(), onSuccess(Cmd.LOCK_TAG), mOnFailure);
        }
    }

    private void kill() {
        // Kill takes its own password field, not the access code.
        String password = words(binding.etDestroy, 2);
        if (password != null) {
            mReader.killTag(password, onSuccess(Cmd.KILL_TAG), mOnFailure);
        }
    }

    /**
     * The field's text when it is hex in whole words (4 digits each), and exactly count words
     * unless count is 0; otherwise null, with the field marked.
     */
    private String words(EditText field, int count) {
        String text = field.getText().toString().trim();
        // && binds tighter than ||, so the exact-length check applies only when count > 0: with
        // count 2, "0000" fails and "00000000" passes.
        if (CheckUtils.isNotHexString(text) || text.length() % 4 != 0 || count > 0 && text.length() != count * 4) {
            field.setError(getString(R.string.must_input_hexadecimal_string));
            return null;
        }
        return text;
    }

    private Consumer<OperationTag> onSuccess(byte cmd) {
        return tag -> runOnUiIfAdded(() -> {
            // Inserting at 0 with notifyItemInserted binds only the new row; the scroll then
            // brings it into view.
            mAdapter.getData().add(0, new OperationTagBean(tag));
            mAdapter.notifyItemInserted(0);
            binding.recycler.scrollToPosition(0);
            report(StringFormat.format(cmd, ResultCode.SUCCESS));
        });
    }

    private void report(String text) {
        Snackbar.make(binding.getRoot(), text, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        // The mask clear below passes no callbacks, because the views are going away and nothing
        // could show its outcome.
        super.onDestroy();
        // Inventory elsewhere reads every tag again.
        mReader.clearTagMask(ClearMaskId.TAG_MASK_ALL, null, null);
    }
}
