/*
 * Builds a tagged request for the password and data-cipher operations held in its five optional
 * fields, and decodes the reply to one operation. pack writes each non-empty field as a one-byte
 * tag (1 to 5) followed by its bytes, in that fixed order, into cData and sets dataLen to match.
 * ackUnpack branches on the reply's first byte, which echoes one of those tags. It fills the
 * return code and message and, for tags 3 to 5 on success, the hex result. Callers set the fields
 * before pack and read getResult only after ackUnpack.
 */
package com.gg.reader.api.protocol.gx;

import com.gg.reader.api.utils.BitBuffer;
import com.gg.reader.api.utils.HexUtils;
import com.gg.reader.api.utils.StringUtils;

public class MsgBaseSetGJbSIM extends Message {

    // 管理密码
    private String managerPwd;
    // 修改密钥密码
    private ParamGJbSimEditPwd editPwd;
    // 启用密钥密码
    private ParamGJbSimCreatePwd createPwd;
    // 数据加密命令
    private ParamGJbSimDataEncrypt dataEncrypt;
    // 数据解密命令
    private ParamGJbSimDataDecrypt dataDecrypt;

    /**
     * Hex string of the reply payload, set only when a tag 3-5 reply succeeds; otherwise it keeps
     * its previous value.
     */
    private String result;

    /**
     * Message type bits 8-11 are "0010" with id 100; any exception during setup is swallowed.
     */
    public MsgBaseSetGJbSIM() {
        try {
            msgType = new MsgType();
            msgType.mt_8_11 = "0010";
            msgType.msgId = 100;
            this.dataLen = 0;
        } catch (Exception ex) {
        }
    }

    public String getManagerPwd() {
        return managerPwd;
    }

    public void setManagerPwd(String managerPwd) {
        this.managerPwd = managerPwd;
    }

    public ParamGJbSimEditPwd getEditPwd() {
        return editPwd;
    }

    public void setEditPwd(ParamGJbSimEditPwd editPwd) {
        this.editPwd = editPwd;
    }

    public ParamGJbSimCreatePwd getCreatePwd() {
        return createPwd;
    }

    public void setCreatePwd(ParamGJbSimCreatePwd createPwd) {
        this.createPwd = createPwd;
    }

    public ParamGJbSimDataEncrypt getDataEncrypt() {
        return dataEncrypt;
    }

    public void setDataEncrypt(ParamGJbSimDataEncrypt dataEncrypt) {
        this.dataEncrypt = dataEncrypt;
    }

    public ParamGJbSimDataDecrypt getDataDecrypt() {
        return dataDecrypt;
    }

    public void setDataDecrypt(ParamGJbSimDataDecrypt dataDecrypt) {
        this.dataDecrypt = dataDecrypt;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public void pack() {
        BitBuffer tmpBuf = BitBuffer.allocateDynamic();
        if (!StringUtils.isNullOfEmpty(managerPwd)) {
            // managerPwd must be a hex string; it is written raw after tag 1 with no length
            // prefix, as are the edit and create parameter bytes below.
            byte[] ppwd = HexUtils.hexString2Bytes(managerPwd);
            tmpBuf.putInt(0x01, 8);
            tmpBuf.put(ppwd);
        }
        if (null != editPwd) {
            tmpBuf.putInt(0x02, 8);
            tmpBuf.put(editPwd.toBytes());
        }
        if (null != createPwd) {
            tmpBuf.putInt(0x03, 8);
            tmpBuf.put(createPwd.toBytes());
        }
        if (null != dataEncrypt) {
            tmpBuf.putInt(0x04, 8);
            byte[] bytes = dataEncrypt.toBytes();
            // Only tags 4 and 5 carry a 16-bit length, e.g. a 3-byte payload gives 04 00 03
            // followed by the three bytes.
            tmpBuf.putInt(bytes.length, 16);
            tmpBuf.put(bytes);
        }
        if (null != dataDecrypt) {
            tmpBuf.putInt(0x05, 8);
            byte[] bytes = dataDecrypt.toBytes();
            tmpBuf.putInt(bytes.length, 16);
            tmpBuf.put(bytes);
        }
        this.cData = tmpBuf.asByteArray();
        this.dataLen = this.cData.length;
    }

    @Override
    public void ackUnpack() {
        if (null != cData && cData.length > 0) {
            String rt;
            // An unknown first byte leaves the return code and message untouched.
            switch (cData[0]) {
                case 1:
                    byte rc = cData[1];
                    setRtCode(rc);
                    if (rc == 0) {
                        rt = "init success";
                    } else if (rc == 1) {
                        rt = "pwd error";
                    } else if (rc == 2) {
                        rt = "init fail";
                    } else {
                        rt = "other error";
                    }
                    setRtMsg(rt);
                    break;
                case 2:
                    rc = cData[1];
                    setRtCode(rc);
                    setRtMsg(rc == 0 ? "edit success" : "edit fail");
                    break;
                case 3:
                case 4:
                case 5:
                    BitBuffer buf = BitBuffer.wrap(cData);
                    // Skip the 8-bit tag; next come a 16-bit length that counts the status byte
                    // plus the data, then the status byte.
                    buf.position(8);
                    int sLen = buf.getIntUnsigned(16);
                    rt = "other error";
                    // A zero length sets neither the return code nor the message.
                    if (sLen > 0) {
                        int rc2 = buf.getIntUnsigned(8);
                        setRtCode((byte) rc2);
                        if (rc2 == 0) {
                            rt = "success";
                        } else if (rc2 == 1) {
                            rt = "not init";
                        }
                        setRtMsg(rt);
                        if (rc2 == 0) {
                            // Tracing 04 00 03 00 AB CD: sLen is 3 and the status is 0, so the two
                            // bytes AB CD become result in hex form.
                            byte[] rData = new byte[sLen - 1];
                            buf.get(rData);
                            result = HexUtils.bytes2HexString(rData);
                        }
                    }
                    break;
            }
        }
    }
}
