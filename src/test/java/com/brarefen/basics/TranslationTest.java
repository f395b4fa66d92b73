/*
 * Checks resume translation from import to saved history, and the failure path when the token
 * request cannot connect. setUp starts the stub server, drops any database left by an earlier test
 * and grants storage permissions. It also seeds external storage with two documents (one in a
 * subfolder), a text file and a folder. Network answers arrive on other threads, so the tests wait
 * through Screens.await, which keeps running the main looper. Both tests read the saved result
 * back from the database's history rows.
 */
package com.brarefen.basics;

import static com.brarefen.basics.Screens.await;
import static com.brarefen.basics.Screens.click;
import static com.brarefen.basics.Screens.list;
import static com.brarefen.basics.Screens.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.bean.LocalHistoryEntity;
import com.brarefen.basics.db.MyDatabase;
import com.brarefen.basics.ui.main.MainActivity;
import com.brarefen.basics.ui.main.resume.DownLoadSuccesActivity;
import com.brarefen.basics.ui.main.translate.SelectorResumeActivity;
import com.brarefen.basics.ui.main.translate.TranslateResumeActivity;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TranslationTest {
    private File resume;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        Screens.newDatabase();
        // With both permissions already granted, a permission request can be answered at once,
        // without a request fragment.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File storage = Environment.getExternalStorageDirectory();
        resume = new File(storage, "resume.docx");
        Files.write(resume.toPath(), StubServer.docx("张三的简历", "求职意向：产品经理"));
        // The text file and the empty folder are seeded only so the listing assertion can show
        // they are left out.
        new File(storage, "notes.txt").createNewFile();
        new File(storage, "work").mkdirs();
        Files.write(new File(storage, "work/cover.docx").toPath(), StubServer.docx("求职信"));
    }

    /**
     * History rows of type 2, read fresh from the database each call, so counts reflect what the
     * translation saved.
     */
    private static List<LocalHistoryEntity> translations() {
        return MyDatabase.getDatabaseInstance(RuntimeEnvironment.getApplication()).getLocalHistoryDao().getLocalHistoryByType(2);
    }

    private static String direction(TranslateResumeActivity activity) {
        // The direction is the text of the first and third children of the row that holds the
        // convert icon, joined by ">".
        View convert = activity.findViewById(R.id.iv_convert);
        ViewGroup row = (ViewGroup) convert.getParent();
        return ((TextView) row.getChildAt(0)).getText() + ">" + ((TextView) row.getChildAt(2)).getText();
    }

    @Test
    public void importListsDocumentsAndTranslatesTheChosenOne() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        click(main, R.id.btn_translate);
        Intent selectorIntent = click(main, R.id.layout_import);
        assertEquals(SelectorResumeActivity.class.getName(), selectorIntent.getComponent().getClassName());

        SelectorResumeActivity selector = open(SelectorResumeActivity.class, selectorIntent);
        // The file scan finishes off the main thread, so the list is read only once the app's
        // loading flag has turned false.
        await(() -> Boolean.FALSE.equals(com.brarefen.basics.common.App.getInstance().showLoading.getValue()));
        // list() measures and lays the view out at 1080 by 1920, without which
        // findViewHolderForAdapterPosition finds no holders.
        RecyclerView files = list(selector, R.id.recyclerview);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < files.getAdapter().getItemCount(); i++) {
            names.add(((TextView) ((ViewGroup) files.findViewHolderForAdapterPosition(i).itemView).getChildAt(0)).getText().toString());
        }
        // Names are sorted because the scan order is not fixed. The expected list shows that the
        // subfolder's document is found and that notes.txt and the folder are not.
        assertEquals(List.of("cover.docx", "resume.docx"), names.stream().sorted().collect(Collectors.toList()));

        int position = names.indexOf("resume.docx");
        files.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent translateIntent = shadowOf(selector).getNextStartedActivity();
        assertEquals(TranslateResumeActivity.class.getName(), translateIntent.getComponent().getClassName());

        TranslateResumeActivity translate = open(TranslateResumeActivity.class, translateIntent);
        assertEquals("中文>英文", direction(translate));
        click(translate, R.id.iv_convert);
        assertEquals("英文>中文", direction(translate));

        // A plain performClick is used here, since the next screen starts only after the network
        // answers; awaitStarted waits for it and checks its class.
        translate.findViewById(R.id.btn_confirm).performClick();
        Intent done = Screens.awaitStarted(translate, DownLoadSuccesActivity.class);
        List<LocalHistoryEntity> rows = translations();
        assertEquals(1, rows.size());
        // The file handed to the success screen is the one recorded in the single history row, and
        // its bytes equal the seeded resume's.
        assertEquals(done.getSerializableExtra("INTENT_DATA"), new File(rows.get(0).filePath));
        assertArrayEquals(Files.readAllBytes(resume.toPath()), Files.readAllBytes(new File(rows.get(0).filePath).toPath()));
    }

    @Test
    public void failedTokenRequestShowsToastAndSavesNothing() {
        // The translate screen is opened directly with the seeded file, skipping the selector.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TranslateResumeActivity.class)
                .putExtra("INTENT_DATA", resume);
        TranslateResumeActivity translate = open(TranslateResumeActivity.class, intent);
        String port = System.getProperty("http.proxyPort");
        // Port 1 takes the place of the proxy port so the token request fails to connect. Evicting
        // the pool keeps an earlier test's open connection from being reused.
        System.setProperty("http.proxyPort", "1");
        OkGo.client().connectionPool().evictAll();
        try {
            translate.findViewById(R.id.btn_confirm).performClick();
            await(() -> "token获取异常".equals(Screens.toast()));
        } finally {
            // Restored in finally so a timeout in await does not leave later tests pointed at port
            // 1.
            System.setProperty("http.proxyPort", port);
        }
        // On failure, no screen is started and no history row is written.
        assertNull(shadowOf(translate).getNextStartedActivity());
        assertEquals(0, translations().size());
    }
}
