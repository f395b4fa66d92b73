/*
 * Stored as rows of the local_history table and shown in the history lists, where localType
 * selects the row layout.
 */
package com.brarefen.basics.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.brarefen.basics.adapter.BaseRecyclerModel;

/**
 * One saved file of the local history: a downloaded resume (type 0), an ID photo (type 1) or a
 * translated document (type 2).
 */
@Entity(tableName = "local_history")
public class LocalHistoryEntity implements BaseRecyclerModel {
    /**
     * Room assigns the id on insert when it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "download_time")
    public long downloadTime;

    @ColumnInfo(name = "img_url")
    public String imgUrl;

    @ColumnInfo(name = "file_path")
    public String filePath;

    /**
     * Its value picks the row layout in getItemType.
     */
    @ColumnInfo(name = "local_type")
    public int localType;

    public void setDownloadTime(long downloadTime) {
        this.downloadTime = downloadTime;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getLocalType() {
        return localType;
    }

    public void setLocalType(int localType) {
        this.localType = localType;
    }

    /**
     * Maps the stored type to a list view type: 1 gives the ID-photo row and 2 the
     * translated-document row. 0, and any other value, falls back to the resume row, so an unknown
     * type still shows.
     */
    @Override
    public int getItemType() {
        switch (localType) {
            case 1:
                return VIEWTYPE_LOCAL_IDPHONE_ITEM;
            case 2:
                return VIEWTYPE_LOCAL_RESUME_FY_ITEM;
            default:
                return VIEWTYPE_LOCAL_RESUME_ITEM;
        }
    }
}
