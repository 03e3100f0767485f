/*
 * Bundles one inventory round's parameters with the callbacks that receive its results: each tag,
 * the round's end, or a failure. Instances are made only through Builder, whose fields the private
 * constructor copies once; nothing changes them afterwards. The Inventory object and the callbacks
 * are shared by reference, not copied.
 */
package com.mitalor.reader.bean.send;

import com.mitalor.reader.base.Consumer;
import com.mitalor.reader.bean.receive.InventoryFailure;
import com.mitalor.reader.bean.receive.InventoryTag;
import com.mitalor.reader.bean.receive.InventoryTagEnd;

/**
 * 盘存配置: the round's parameters and the callbacks for each tag, the round's end and a failure.
 */
public class InventoryConfig {
    private final Inventory inventory;
    private final Consumer<InventoryTag> onInventoryTagSuccess;
    private final Consumer<InventoryTagEnd> onInventoryTagEndSuccess;
    private final Consumer<InventoryFailure> onFailure;
    /**
     * False unless setFastInventory(true) was called on the builder.
     */
    private final boolean fastInventory;

    /**
     * Reads the builder at build() time. Setters called on the builder afterwards do not reach
     * this instance, but they do reach the next build().
     */
    private InventoryConfig(Builder builder) {
        inventory = builder.inventory;
        onInventoryTagSuccess = builder.onInventoryTagSuccess;
        onInventoryTagEndSuccess = builder.onInventoryTagEndSuccess;
        onFailure = builder.onFailure;
        fastInventory = builder.fastInventory;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Consumer<InventoryTag> getOnInventoryTagSuccess() {
        return onInventoryTagSuccess;
    }

    public Consumer<InventoryTagEnd> getOnInventoryTagEndSuccess() {
        return onInventoryTagEndSuccess;
    }

    public Consumer<InventoryFailure> getOnFailure() {
        return onFailure;
    }

    public boolean isFastInventory() {
        return fastInventory;
    }

    /**
     * Every field starts as null, and fastInventory as false. A config built without a given
     * setter call returns null from that getter, so code that runs the callbacks has to allow for
     * a missing one.
     */
    public static class Builder {
        private Inventory inventory;
        private Consumer<InventoryTag> onInventoryTagSuccess;
        private Consumer<InventoryTagEnd> onInventoryTagEndSuccess;
        private Consumer<InventoryFailure> onFailure;
        private boolean fastInventory;

        public Builder setInventory(Inventory inventory) {
            this.inventory = inventory;
            return this;
        }

        public Builder setOnInventoryTagSuccess(Consumer<InventoryTag> onInventoryTagSuccess) {
            this.onInventoryTagSuccess = onInventoryTagSuccess;
            return this;
        }

        public Builder setOnInventoryTagEndSuccess(Consumer<InventoryTagEnd> onInventoryTagEndSuccess) {
            this.onInventoryTagEndSuccess = onInventoryTagEndSuccess;
            return this;
        }

        public Builder setOnFailure(Consumer<InventoryFailure> onFailure) {
            this.onFailure = onFailure;
            return this;
        }

        public Builder setFastInventory(boolean fastInventory) {
            this.fastInventory = fastInventory;
            return this;
        }

        public InventoryConfig build() {
            return new InventoryConfig(this);
        }
    }
}
