/*
 * Result holding a version string and a chip type on top of what Success holds; both setters
 * return this so calls can be chained.
 */
package com.mitalor.reader.bean.receive;

/**
 * 版本号
 */
public class Version extends Success {

  public ChipType getChipType() {
    return mChipType;
  }

  public Version setChipType(ChipType chipType) {
    mChipType = chipType;
    return this;
  }

  /**
   * Stays null until setChipType is called.
   */
  private ChipType mChipType;

  /**
   * 版本
   */
  private String version;

  public String getVersion() {
    return version;
  }

  public Version setVersion(String version) {
    this.version = version;
    return this;
  }

  @Override
  public String toString() {
    return "Version{" +
      "ChipType='" + mChipType + '\'' +
      "version='" + version + '\'' +
      '}';
  }

  public enum ChipType {
    IBAT2000,
    R2000,
    E710,
    TM670,
    FDW
  }
}
