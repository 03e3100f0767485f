package com.lanmevia.label.bean;

import com.lanmevia.label.R;

import java.util.List;

/**
 * An inventory task as the server lists it. The status is the server's text (进行中, 待开始,
 * 已完成). A header row carries only its title.
 */
public class InventoryTask {

    private String id;
    private String name;
    private String status;
    private long createTime;
    private List<InventoryTaskTag> tags;
    private CharSequence headerTitle;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public List<InventoryTaskTag> getTags() {
        return tags;
    }

    public void setTags(List<InventoryTaskTag> tags) {
        this.tags = tags;
    }

    public boolean isHeader() {
        return headerTitle != null;
    }

    public CharSequence getHeaderTitle() {
        return headerTitle;
    }

    /**
     * The string shown for a known status, or -1 to show the server's text.
     */
    public int getStatusResId() {
        return "已完成".equals(status) ? R.string.task_status_completed : -1;
    }
}
