/*
 * Declares the Room access operations on the local_history table: inserting one entity or a list
 * with replace-on-conflict, deleting one entity, and reading every row whose local_type matches a
 * given value.
 */
package com.brarefen.basics.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brarefen.basics.bean.LocalHistoryEntity;

import java.util.List;

@Dao
public interface LocalHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<LocalHistoryEntity> localHistoryEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LocalHistoryEntity localHistoryEntity);

    @Delete
    void delete(LocalHistoryEntity localHistoryEntity);

    @Query("SELECT * FROM local_history where local_type = :localType")
    List<LocalHistoryEntity> getLocalHistoryByType(int localType);

}
