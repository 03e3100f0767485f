package com.lanmevia.label.ui.nfc;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Parcelable;

import com.lanmevia.label.R;
import com.lanmevia.label.base.BaseActivity;
import com.lanmevia.label.databinding.ActivityNfcBinding;
import com.lanmevia.label.ui.home.HomeActivity;
import com.mitalor.reader.Reader;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Started by Android's NFC tag intent: shows the tag's id and text, and hands them to Home's
 * inventory list as NFC_UID and NFC_CONTENT.
 */
public class NfcActivity extends BaseActivity<ActivityNfcBinding> {

    @Override
    protected ActivityNfcBinding getViewBinding() {
        return ActivityNfcBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.toolbar.setTitle(R.string.nfc_read);
        byte[] id = getIntent().getByteArrayExtra(NfcAdapter.EXTRA_ID);
        if (id == null) {
            binding.tvErrorMsg.setText(R.string.nfc_no_tag);
            return;
        }
        String uid = Reader.bytesToHex(id);
        String content = text(getIntent().getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES));
        binding.tvTagId.setText(uid);
        binding.tvTagContent.setText(content);
        startActivity(new Intent(this, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("NFC_UID", uid)
                .putExtra("NFC_CONTENT", content));
        finish();
    }

    /**
     * The text of the first record when it is a text record, else null. Its payload: a status
     * byte (bit 7 set for UTF-16, bits 0-5 the language code's length), the language code, the
     * text.
     */
    private static String text(Parcelable[] messages) {
        if (messages == null || messages.length == 0) {
            return null;
        }
        NdefRecord record = ((NdefMessage) messages[0]).getRecords()[0];
        if (record.getTnf() != NdefRecord.TNF_WELL_KNOWN || !Arrays.equals(record.getType(), NdefRecord.RTD_TEXT)) {
            return null;
        }
        byte[] p = record.getPayload();
        int start = 1 + (p[0] & 0x3F);
        return new String(p, start, p.length - start,
                (p[0] & 0x80) == 0 ? StandardCharsets.UTF_8 : StandardCharsets.UTF_16);
    }
}
