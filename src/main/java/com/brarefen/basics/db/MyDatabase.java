/*
 * Defines the Room database that holds the local_history table at schema version 1 and hands out
 * one shared instance, which allows queries on the main thread. The first call builds it from the
 * given context, and later calls return that instance and ignore their context argument;
 * synchronized keeps concurrent first calls from building two.
 */
package com.brarefen.basics.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.brarefen.basics.bean.LocalHistoryEntity;

@Database(entities = {
        LocalHistoryEntity.class
}, version = 1, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {

    public abstract LocalHistoryDao getLocalHistoryDao();

    private static MyDatabase databaseInstance;

    public static synchronized MyDatabase getDatabaseInstance(Context context) {
        if (databaseInstance == null) {
            databaseInstance = Room.databaseBuilder(context, MyDatabase.class, "local_history.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return databaseInstance;
    }
}
