/*
 * Walks the launcher's resume-test flow end to end and opens the launcher's two static pages, all
 * under Robolectric through the Screens helpers. Screens.open builds and idles an activity, and
 * Screens.click performs a click, runs what it posted and hands back the next started intent. Each
 * screen is opened from the intent its predecessor started, so the flow runs from the launcher to
 * the intro, then to the test. On the test screen, every move is read back from the index label,
 * the question title and the group heading.
 */
package com.brarefen.basics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.brarefen.basics.Screens.click;
import static com.brarefen.basics.Screens.open;
import static com.brarefen.basics.Screens.text;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarefen.basics.ui.main.MainActivity;
import com.brarefen.basics.ui.main.idphone.TakePhoneStrategyActivity;
import com.brarefen.basics.ui.main.resume.ResumeCaseActivity;
import com.brarefen.basics.ui.main.resume.ResumeTestActivity;
import com.brarefen.basics.ui.main.resume.ResumeTestIntroduceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResumeTestAndStaticPagesTest {

    /** The question's own title, beside the title bar's view of the same id. */
    private static String questionTitle(Activity activity) {
        // findViewById would return the first view with this id in tree order, so the title is
        // searched among the group heading's siblings instead; null comes back if none matches.
        ViewGroup root = (ViewGroup) activity.findViewById(R.id.tv_group).getParent();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.tv_title) {
                return ((TextView) root.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    private static String group(Activity activity) {
        return text(activity, R.id.tv_group);
    }

    /**
     * The answer-option clicks below also move to the next question, as the index label shows.
     */
    @Test
    public void launcherStartsTheTestWhichStepsThroughAllQuestions() {
        MainActivity main = open(MainActivity.class, null);
        Intent intro = click(main, R.id.btn_resume_test);
        assertEquals(ResumeTestIntroduceActivity.class.getName(), intro.getComponent().getClassName());

        Intent test = click(open(ResumeTestIntroduceActivity.class, intro), R.id.btn_start);
        assertEquals(ResumeTestActivity.class.getName(), test.getComponent().getClassName());

        ResumeTestActivity activity = open(ResumeTestActivity.class, test);
        assertEquals("1/93", text(activity, R.id.tv_index));
        assertTrue(questionTitle(activity).startsWith("1."));
        assertTrue(text(activity, R.id.tv_content_one).length() > 0);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_last).getVisibility());
        String first = group(activity);

        click(activity, R.id.tv_content_two);
        assertEquals("2/93", text(activity, R.id.tv_index));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_last).getVisibility());
        click(activity, R.id.tv_last);
        assertEquals("1/93", text(activity, R.id.tv_index));
        // performClick fires the listener even on a gone view, so 1/93 here checks that stepping
        // back stops at the first question.
        click(activity, R.id.tv_last);
        assertEquals("1/93", text(activity, R.id.tv_index));

        String[] groups = new String[93];
        // Even steps press next and odd steps pick option one, so groups[i] holds the heading of
        // question i+1. The 92 clicks for i from 0 to 91 reach question 93, and the last click (i
        // is 92, even) presses next on question 93, where it is gone.
        for (int i = 0; i < 93; i++) {
            groups[i] = group(activity);
            click(activity, i % 2 == 0 ? R.id.tv_next : R.id.tv_content_one);
        }
        assertEquals(first, groups[0]);
        for (int i = 1; i < 93; i++) {
            // Headings change only at questions 27, 59 and 79, which makes groups of 26, 32, 20
            // and 15 questions, 93 in all.
            boolean boundary = i == 26 || i == 58 || i == 78;
            assertEquals("heading change at " + i, boundary, !groups[i].equals(groups[i - 1]));
        }
        assertEquals("93/93", text(activity, R.id.tv_index));
        assertTrue(questionTitle(activity).startsWith("93."));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_next).getVisibility());
        click(activity, R.id.tv_content_one);
        assertEquals("93/93", text(activity, R.id.tv_index));
    }

    @Test
    public void staticPagesOpenFromTheLauncherAndCloseWithBack() {
        MainActivity main = open(MainActivity.class, null);
        // Both clicks go to the same launcher; each getNextStartedActivity inside click takes the
        // oldest unread intent, so guide and cases come back in click order.
        Intent guide = click(main, R.id.btn_take_phone_strategy);
        Intent cases = click(main, R.id.btn_resume_case);
        Activity[] pages = {open(TakePhoneStrategyActivity.class, guide), open(ResumeCaseActivity.class, cases)};
        for (Activity page : pages) {
            assertTrue(text(page, R.id.tv_title).length() > 0);
            click(page, R.id.iv_left_back);
            assertTrue(page.isFinishing());
        }
    }
}
