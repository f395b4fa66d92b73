/*
 * Shows the launcher: nine buttons that each start a screen or swap a fragment, and a tab row that
 * filters the resume list below them. The tabs are built from RESUME_CATEGORIES in order, so a
 * tab's position indexes that array, and selecting a tab puts a ResumeFragment for that category
 * into layout_resume, where null stands for all templates. The translate button puts a
 * TabThreeFragment into the same container, so it and the resume list take turns there. The ID
 * photo button asks for the camera permission first and opens the camera screen with the one-inch
 * card once it is granted.
 */
package com.brarefen.basics.ui.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.hjq.permissions.XXPermissions;

import com.brarefen.basics.R;
import com.brarefen.basics.bean.Card;
import com.brarefen.basics.ui.main.fragment.TabThreeFragment;
import com.brarefen.basics.ui.main.idphone.HeadPortraitCameraActivity;
import com.brarefen.basics.ui.main.idphone.MyIdPhoneActivity;
import com.brarefen.basics.ui.main.idphone.TakePhoneStrategyActivity;
import com.brarefen.basics.ui.main.resume.MyResumeActivity;
import com.brarefen.basics.ui.main.resume.ResumeCaseActivity;
import com.brarefen.basics.ui.main.resume.ResumeFragment;
import com.brarefen.basics.ui.main.resume.ResumeStrategyActivity;
import com.brarefen.basics.ui.main.resume.ResumeTestIntroduceActivity;

/**
 * The launcher: one entry for each screen that no other screen starts.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /** The template categories; null lists every template. */
    private static final String[] RESUME_CATEGORIES = {null, "简洁", "商务", "时尚", "经典"};
    /** The size the ID photo entry makes: one inch, 25 x 35 mm. */
    private static final Card ONE_INCH = new Card("一寸", 25, 35, 295, 413);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_resume_test).setOnClickListener(this);
        findViewById(R.id.btn_take_phone_strategy).setOnClickListener(this);
        findViewById(R.id.btn_resume_case).setOnClickListener(this);
        findViewById(R.id.btn_resume_strategy).setOnClickListener(this);
        findViewById(R.id.btn_my_resume).setOnClickListener(this);
        findViewById(R.id.btn_my_translation).setOnClickListener(this);
        findViewById(R.id.btn_my_id_photo).setOnClickListener(this);
        findViewById(R.id.btn_translate).setOnClickListener(this);
        findViewById(R.id.btn_id_photo).setOnClickListener(this);

        TabLayout tabs = findViewById(R.id.tab_resume);
        // Tabs are added in array order because onTabSelected maps a tab's position straight back
        // into RESUME_CATEGORIES; the null entry gets the localized label for all templates.
        for (String category : RESUME_CATEGORIES) {
            tabs.addTab(tabs.newTab().setText(category == null ? getString(R.string.resume_all) : category));
        }
        // The listener is added after the tabs are built, so nothing here runs for them; the first
        // list comes from the call at the end of onCreate.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showResumes(RESUME_CATEGORIES[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // This runs only on a fresh start, since after recreation the fragment manager restores
        // the fragment it held, and replacing it again would drop that state.
        if (savedInstanceState == null) {
            showResumes(null);
        }
    }

    private void showResumes(String category) {
        // replace removes whatever is in layout_resume, a ResumeFragment or the TabThreeFragment,
        // so only one of them shows at a time.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_resume, ResumeFragment.newInstance(category)).commit();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_resume_test) {
            startActivity(new Intent(this, ResumeTestIntroduceActivity.class));
        } else if (id == R.id.btn_take_phone_strategy) {
            startActivity(new Intent(this, TakePhoneStrategyActivity.class));
        } else if (id == R.id.btn_resume_case) {
            startActivity(new Intent(this, ResumeCaseActivity.class));
        } else if (id == R.id.btn_resume_strategy) {
            startActivity(new Intent(this, ResumeStrategyActivity.class));
        } else if (id == R.id.btn_my_resume) {
            // My resume and my translation open the same screen, with 0 here and 2 below.
            MyResumeActivity.goMyResumeActivity(this, 0);
        } else if (id == R.id.btn_my_translation) {
            MyResumeActivity.goMyResumeActivity(this, 2);
        } else if (id == R.id.btn_my_id_photo) {
            startActivity(new Intent(this, MyIdPhoneActivity.class));
        } else if (id == R.id.btn_translate) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout_resume, TabThreeFragment.newInstance()).commit();
        } else if (id == R.id.btn_id_photo) {
            // The camera screen opens only when all asked permissions are granted; on refusal
            // nothing happens. The Card travels as an Intent extra, so Card has to be Parcelable
            // or Serializable for this to compile.
            XXPermissions.with(this).permission(Manifest.permission.CAMERA).request((permissions, all) -> {
                if (all) {
                    startActivity(new Intent(this, HeadPortraitCameraActivity.class).putExtra("card", ONE_INCH));
                }
            });
        }
    }
}
