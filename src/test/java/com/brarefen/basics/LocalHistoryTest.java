/*
 * Robolectric tests for the screens listing locally saved files, each run against a fresh
 * database. row inserts a history entity whose localType picks its list; by the assertions, 0 is
 * resumes, 1 is ID photos and 2 is translations. fromLauncher clicks a launcher button, checks
 * which screen the resulting intent targets and opens it. The tests cover the tips list read from
 * a bundled asset, per-type filtering with deletion, and the empty-state text.
 */
package com.brarefen.basics;

import static com.brarefen.basics.Screens.click;
import static com.brarefen.basics.Screens.list;
import static com.brarefen.basics.Screens.open;
import static com.brarefen.basics.Screens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.bean.LocalHistoryEntity;
import com.brarefen.basics.db.LocalHistoryDao;
import com.brarefen.basics.db.MyDatabase;
import com.brarefen.basics.ui.main.MainActivity;
import com.brarefen.basics.ui.main.idphone.MyIdPhoneActivity;
import com.brarefen.basics.ui.main.resume.MyResumeActivity;
import com.brarefen.basics.ui.main.resume.ResumeStrategyActivity;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class LocalHistoryTest {
    private LocalHistoryDao dao;

    @Before
    public void setUp() {
        Screens.newDatabase();
        // Rows are inserted and checked through this dao, so each screen's list is compared with
        // what is stored.
        dao = MyDatabase.getDatabaseInstance(RuntimeEnvironment.getApplication()).getLocalHistoryDao();
    }

    private void row(String path, int type) {
        LocalHistoryEntity entity = new LocalHistoryEntity();
        entity.setFilePath(path);
        // Path and image URL share one value; rows show the file name from the path, so
        // "/data/resume-a.docx" appears as "resume-a.docx".
        entity.setImgUrl(path);
        // A fixed timestamp leaves path and type as the only differences between rows.
        entity.setDownloadTime(1700000000000L);
        entity.setLocalType(type);
        dao.insert(entity);
    }

    private static Activity fromLauncher(int button, Class<? extends Activity> type) {
        Intent intent = click(open(MainActivity.class, null), button);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    private static String rowName(RecyclerView list, int position) {
        return ((android.widget.TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tv_file_name)).getText().toString();
    }

    @Test
    public void tipsListEveryEntryOfTheAsset() throws Exception {
        Activity tips = fromLauncher(R.id.btn_resume_strategy, ResumeStrategyActivity.class);
        // The expected count and first entry come from resume_strategy.json itself rather than
        // fixed numbers.
        JSONArray asset = new JSONArray(new String(tips.getAssets().open("resume_strategy.json").readAllBytes(), StandardCharsets.UTF_8));
        RecyclerView list = list(tips, R.id.recyclerview);
        assertEquals(asset.length(), list.getAdapter().getItemCount());
        // Each tips row's root view is itself the TextView holding the entry text.
        assertEquals(asset.getString(0), ((android.widget.TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
    }

    @Test
    public void eachListShowsOnlyItsTypeAndDeletesRows() {
        row("/data/resume-a.docx", 0);
        row("/data/resume-b.docx", 0);
        row("/data/photo.jpg", 1);
        row("/data/translated.docx", 2);

        Activity resumes = fromLauncher(R.id.btn_my_resume, MyResumeActivity.class);
        assertEquals("简历模板", text(resumes, R.id.tv_title));
        RecyclerView list = list(resumes, R.id.recyclerview);
        // Of the four rows inserted, only the two of type 0 appear, in insertion order, and the
        // no-data text is hidden.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("resume-a.docx", rowName(list, 0));
        assertEquals(View.GONE, resumes.findViewById(R.id.tv_nodata).getVisibility());

        // Deleting row 0 must update both the adapter and the table, leaving only resume-b.docx
        // stored.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, dao.getLocalHistoryByType(0).size());
        assertEquals("/data/resume-b.docx", dao.getLocalHistoryByType(0).get(0).filePath);

        // The translations button opens the same MyResumeActivity with another title and only the
        // type-2 row.
        Activity translations = fromLauncher(R.id.btn_my_translation, MyResumeActivity.class);
        assertEquals("文档翻译", text(translations, R.id.tv_title));
        list = list(translations, R.id.recyclerview);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("translated.docx", rowName(list, 0));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        assertEquals(0, dao.getLocalHistoryByType(2).size());

        Activity photos = fromLauncher(R.id.btn_my_id_photo, MyIdPhoneActivity.class);
        list = list(photos, R.id.recyclerview);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("photo.jpg", rowName(list, 0));
    }

    @Test
    public void emptyListShowsTheNoDataText() {
        row("/data/photo.jpg", 1);
        Activity translations = fromLauncher(R.id.btn_my_translation, MyResumeActivity.class);
        // With stored rows only of another type, the translation list is empty: the no-data text
        // shows and the list is hidden.
        assertEquals(View.VISIBLE, translations.findViewById(R.id.tv_nodata).getVisibility());
        assertEquals(View.GONE, translations.findViewById(R.id.recyclerview).getVisibility());
    }
}
