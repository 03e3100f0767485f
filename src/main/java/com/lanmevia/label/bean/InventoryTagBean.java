/*
 * Holds one RFID inventory record for display and upload, keyed by its EPC. A record is built
 * either from a live InventoryTag read, which starts with a count of 1 and status 正常, or from a
 * bare EPC string for an item that has not been read yet, which starts with a count of 0 and
 * status 未盘. The PC, RSSI, antenna, frequency and phase values come from the wrapped tag when one
 * is present. Without a tag they fall back to stored values or to empty strings. Equality and
 * hashing use only the EPC, so collections treat repeated reads of the same tag as one record.
 */
package com.lanmevia.label.bean;

import android.os.Bundle;

import com.lanmevia.label.R;
import com.mitalor.reader.bean.receive.InventoryTag;

import java.io.Serializable;

public class InventoryTagBean implements Serializable {
    private boolean isUploaded;//是否已经上传
    private boolean checked;//是否已盘
    private int mPosition;//条目的位置
    /**
     * Live reader result; while it is non-null it takes precedence over the stored RSSI and
     * antenna fallbacks.
     */
    private InventoryTag inventoryTag;
    private String mEpc;
    /**
     * Chinese status word such as 正常 or 未盘; getStatusResId maps it to display text.
     */
    private String mStatus;
    /**
     * Text form of mTimes, kept in step with it by both constructors, addTimes and setTimes.
     */
    private String mTimeStr;
    private int mTimes;
    /**
     * Fallback RSSI text, used only when no InventoryTag is wrapped.
     */
    private String mRssiStr;
    private int mAntId;
    private String mName;
    private String mModel;
    private String mUnit;
    private long mLastUpdateTime;//最后一次盘点的时间
    private String deviceId;
    private String deviceType;

    private Double mQuantity;//数量
    private String mBatchNumber;//批次号
    private String mProductionDate;//生产日期
    private String mExpiryDate;//有效期
    private String mPackagingSpec;//包装规格
    private Double mGrossWeight;//毛重
    private Double mNetWeight;//净重


    /**
     * Strips spaces and upper-cases the EPC, so "e2 00 1a" becomes "E2001A" and matches other
     * reads of the same tag in equals and hashCode. A null tag or null EPC leaves mEpc null, and
     * getEpc then returns an empty string.
     */
    public InventoryTagBean(InventoryTag inventoryTag) {
        isUploaded = false;
        mPosition = -1;
        mAntId = 0;
        this.inventoryTag = inventoryTag;
        if (inventoryTag != null && inventoryTag.getEpc() != null){
            this.mEpc = inventoryTag.getEpc().replace(" ", "").toUpperCase();
        }
        this.mTimes = 1;
        this.mTimeStr = "1";
        this.mName = "";
        this.mModel = "";
        this.mUnit = "";
        this.mStatus = "正常";
        mPosition = -1;
    }

    /**
     * Stores the EPC exactly as given, without removing spaces or upper-casing. It therefore
     * matches a tag-built record only if the caller passes it already in that form.
     */
    public InventoryTagBean(String epc) {
        mAntId = 0;
        this.mEpc = epc;
        this.mTimes = 0;
        this.mTimeStr = "0";
        this.mName = "";
        this.mModel = "";
        this.mUnit = "";
        this.mStatus = "未盘";
        mPosition = -1;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public Double getQuantity() {
        return mQuantity;
    }

    public void setQuantity(Double Quantity) {
        this.mQuantity = Quantity;
    }

    public String getBatchNumber() {
        return mBatchNumber;
    }

    public void setBatchNumber(String BatchNumber) {
        this.mBatchNumber = BatchNumber;
    }

    public String getProductionDate() {
        return mProductionDate;
    }

    public void setProductionDate(String ProductionDate) {
        this.mProductionDate = ProductionDate;
    }

    public String getExpiryDate() {
        return mExpiryDate;
    }

    public void setExpiryDate(String ExpiryDate) {
        this.mExpiryDate = ExpiryDate;
    }

    public String getPackagingSpec() {
        return mPackagingSpec;
    }

    public void setPackagingSpec(String PackagingSpec) {
        this.mPackagingSpec = PackagingSpec;
    }

    public Double getGrossWeight() {
        return mGrossWeight;
    }

    public void setGrossWeight(Double GrossWeight) {
        this.mGrossWeight = GrossWeight;
    }

    public Double getNetWeight() {
        return mNetWeight;
    }

    public void setNetWeight(Double NetWeight) {
        this.mNetWeight = NetWeight;
    }

    public String getName() {
        return mName;
    }

    public void setName(String Name) {
        this.mName = Name;
    }

    public String getModel() {
        return mModel;
    }

    public void setModel(String Model) {
        this.mModel = Model;
    }

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String Unit) {
        this.mUnit = Unit;
    }



    /**
     * Maps the stored status word to a string resource. 在库 and 入库 share the in-stock text. Any
     * other value, including null, yields -1, which callers must check before using the result as
     * a resource id.
     */
    public int getStatusResId() {
        if ("未知".equals(mStatus)) {
            return R.string.status_unknown;
        } else if ("未盘".equals(mStatus)) {
            return R.string.status_not_inventory;
        } else if ("已盘".equals(mStatus)) {
            return R.string.status_checked;
        } else if ("在库".equals(mStatus) || "入库".equals(mStatus) ) {
            return R.string.inventory_status_in_stock;
        } else if ("出库".equals(mStatus)) {
            return R.string.inventory_status_out_stock;
        } else if ("已完成".equals(mStatus)) {
            return R.string.task_status_completed;
        } else if ("正常".equals(mStatus)) {
            return R.string.inventory_status_normal;
        } else if ("盘盈".equals(mStatus)) {
            return R.string.inventory_status_surplus;
        } else if ("盘亏".equals(mStatus)) {
            return R.string.inventory_status_loss;
        } else {
            return -1;
        }
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    /**
     * Pre-increments the count and refreshes its text in the same step, so a new tag-built record
     * goes from 1 to "2".
     */
    public void addTimes() {
        this.mTimeStr = String.valueOf(++this.mTimes);
    }

    public void setTimes(int times) {
        this.mTimes = times;
        this.mTimeStr = String.valueOf(times);
    }

    /**
     * Replaces the tag used by the PC, RSSI, antenna, frequency and phase getters, but leaves mEpc
     * unchanged.
     */
    public void setInventoryTag(InventoryTag inventoryTag) {
        this.inventoryTag = inventoryTag;
    }

    public String getEpc() {
        return mEpc == null ? "" : mEpc;
    }

    public String getPc() {
        if (inventoryTag != null) {
            return inventoryTag.getPc();
        } else {
            return "";
        }
    }

    /**
     * Returns the cached text of the read count rather than the int itself.
     */
    public String getTimes() {
        return mTimeStr;
    }

    public void setRssi(String rssi) {
        mRssiStr = rssi;
    }

    /**
     * Adds 120 to the raw reading and floors the result at 0 for display, so -65 becomes "55" and
     * -130 becomes "0". Without a tag it returns the stored string as set, with no shift applied.
     */
    public String getRssi() {
        if (inventoryTag != null) {
            int rssi = inventoryTag.getRssi() + 120;
            if (rssi < 0) {
                rssi = 0;
            }
            return String.valueOf(rssi);
        } else {
            return mRssiStr != null ? mRssiStr : "";
        }
    }

    /**
     * Returns the reading without the display shift, so -65 stays "-65". Without a tag it uses the
     * same stored fallback string as getRssi.
     */
    public String getRawRssi() {
        if (inventoryTag != null) {
            return String.valueOf(inventoryTag.getRssi());
        } else {
            return mRssiStr != null ? mRssiStr : "";
        }
    }

    /**
     * While a tag is attached, its antenna overrides anything passed to setAntId; mAntId only
     * matters for records built from an EPC alone.
     */
    public int getAntId() {
        if (inventoryTag != null) {
            return inventoryTag.getAntId();
        } else {
            return mAntId;
        }
    }

    public void setAntId(int antId) {
        mAntId = antId;
    }

    public String getFreq() {
        if (inventoryTag != null) {
            return inventoryTag.getFreq();
        } else {
            return "";
        }
    }

    /**
     * With no tag this returns an empty string rather than a default number.
     */
    public String getPhase() {
        if (inventoryTag != null) {
            return String.valueOf(inventoryTag.getPhase());
        } else {
            return "";
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isUploaded() {
        return isUploaded;
    }

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

    public long getLastUpdateTime() {
        return mLastUpdateTime;
    }

    public void setLastUpdateTime(long time) {
        mLastUpdateTime = time;
    }

    /**
     * Wraps this record in a new Bundle under the key "key", which any receiver must use to read
     * it back.
     */
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key", this);
        return bundle;
    }

    /**
     * Compares only the EPC, so two records for the same tag are equal whatever their counts or
     * status. Because getEpc turns null into an empty string, all records without an EPC are equal
     * to each other.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof InventoryTagBean)) {
            return false;
        }

        InventoryTagBean o = (InventoryTagBean) obj;
        String s1 = getEpc();
        String s2 = o.getEpc();

        return s1 != null ? s1.equals(s2) : s2 == null;
    }

    /**
     * Hashes the same EPC text that equals compares, which keeps hashing consistent with equality
     * for HashMap and HashSet.
     */
    @Override
    public int hashCode() {
        String s = getEpc();
        return s != null ? s.hashCode() : 0;
    }
}
