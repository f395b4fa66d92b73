/*
 * Robolectric tests for résumé templates served by the stub server: listing by category on the
 * main screen, downloading one, then previewing and sharing it, plus a failed download. Each test
 * starts the stub server and a fresh database and grants storage permissions. templates selects a
 * tab of tab_resume and returns the list after idle, and url reads a row's JSON url through
 * BaseJsonArrRecyclerAdapter. A successful download must add exactly one type-0 history row, which
 * resumes reads back.
 */
package com.brarefen.basics;

import static com.brarefen.basics.Screens.await;
import static com.brarefen.basics.Screens.click;
import static com.brarefen.basics.Screens.idle;
import static com.brarefen.basics.Screens.list;
import static com.brarefen.basics.Screens.open;
import static com.brarefen.basics.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.base.adapter.BaseJsonArrRecyclerAdapter;
import com.brarefen.basics.bean.LocalHistoryEntity;
import com.brarefen.basics.db.MyDatabase;
import com.brarefen.basics.ui.main.MainActivity;
import com.brarefen.basics.ui.main.resume.DocumentPreviewActivity;
import com.brarefen.basics.ui.main.resume.DownLoadSuccesActivity;
import com.brarefen.basics.ui.main.resume.ResumeTemplateActivity;

import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ResumeTemplateTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        Screens.newDatabase();
        // Granting storage permissions up front lets the download and file save run without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static List<LocalHistoryEntity> resumes() {
        return MyDatabase.getDatabaseInstance(RuntimeEnvironment.getApplication()).getLocalHistoryDao().getLocalHistoryByType(0);
    }

    private static RecyclerView templates(MainActivity main, int tab) {
        TabLayout tabs = main.findViewById(R.id.tab_resume);
        tabs.getTabAt(tab).select();
        // The list is read only after idle, since selecting a tab changes what it holds.
        idle();
        return list(main, R.id.recyclerview);
    }

    private static String url(RecyclerView templates, int position) {
        return ((BaseJsonArrRecyclerAdapter) templates.getAdapter()).getItem(position).optString("url");
    }

    @Test
    public void eachCategoryListsItsOwnTemplates() {
        MainActivity main = open(MainActivity.class, null);
        // Tabs 1 to 4 match these prefixes in order; each must list three templates whose url
        // contains its prefix, so tab 2 expects "sw_".
        String[] prefixes = {"jj_", "sw_", "ss_", "jd_"};
        for (int tab = 1; tab <= 4; tab++) {
            RecyclerView templates = templates(main, tab);
            assertEquals(3, templates.getAdapter().getItemCount());
            for (int i = 0; i < 3; i++) {
                assertTrue(url(templates, i), url(templates, i).contains(prefixes[tab - 1]));
            }
        }
        // Tab 0 lists 8 templates and is selected last, so the list is checked after switching
        // back from the others.
        assertEquals(8, templates(main, 0).getAdapter().getItemCount());
    }

    @Test
    public void templateDownloadsPreviewsAndShares() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        RecyclerView templates = templates(main, 1);
        // Tab 1's first template, whose url has "jj_", must open the template screen.
        templates.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        Intent templateIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(ResumeTemplateActivity.class.getName(), templateIntent.getComponent().getClassName());

        ResumeTemplateActivity template = open(ResumeTemplateActivity.class, templateIntent);
        template.findViewById(R.id.btn_download).performClick();
        Intent done = Screens.awaitStarted(template, DownLoadSuccesActivity.class);

        List<LocalHistoryEntity> rows = resumes();
        assertEquals(1, rows.size());
        // The file keeps the url's name, jj_1.docx, and is non-empty; its row keeps the matching
        // image url ending in jj_1.png.
        File file = new File(rows.get(0).filePath);
        assertEquals("jj_1.docx", file.getName());
        assertTrue(file.length() > 0);
        assertTrue(rows.get(0).imgUrl.endsWith("jj_1.png"));

        DownLoadSuccesActivity success = open(DownLoadSuccesActivity.class, done);
        ArrayList<View> shownPath = new ArrayList<>();
        // The success screen must show the saved file's full path in exactly one view.
        success.getWindow().getDecorView().findViewsWithText(shownPath, file.getPath(), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shownPath.size());
        Intent preview = click(success, R.id.tv_preview);
        assertEquals(DocumentPreviewActivity.class.getName(), preview.getComponent().getClassName());
        DocumentPreviewActivity document = open(DocumentPreviewActivity.class, preview);
        assertEquals("jj_1.docx", text(document, R.id.tv_title));
        ViewGroup reader = document.findViewById(R.id.root_view_parent);
        // The reader holds the document text in its first child's first child, and it must begin
        // with the template's title line.
        String shown = ((TextView) ((ViewGroup) reader.getChildAt(0)).getChildAt(0)).getText().toString();
        assertTrue(shown, shown.startsWith("简历模板 jj_1\n姓名："));

        Intent share = click(success, R.id.tv_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // Sharing passes a content Uri, not a file Uri, that still ends with the docx name.
        assertEquals("content", stream.getScheme());
        assertTrue(stream.getPath().endsWith("jj_1.docx"));
    }

    @Test
    public void failedDownloadShowsToastAndSavesNothing() throws Exception {
        // A host under .invalid never resolves, so this download has to fail.
        JSONObject missing = new JSONObject().put("img", "http://resume-templates.invalid/none.png")
                .put("url", "http://resume-templates.invalid/none.bin");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResumeTemplateActivity.class)
                .putExtra("INTENT_KEY_DATA", missing.toString());
        Activity template = open(ResumeTemplateActivity.class, intent);
        template.findViewById(R.id.btn_download).performClick();
        // The failure shows a toast, starts no further screen and stores no row.
        await(() -> "下载异常".equals(Screens.toast()));
        assertNull(shadowOf(template).getNextStartedActivity());
        assertEquals(0, resumes().size());
    }
}
