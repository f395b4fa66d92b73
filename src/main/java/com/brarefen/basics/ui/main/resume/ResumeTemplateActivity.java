/*
 * Shows one resume template and downloads its file. The template arrives as a JSON string extra,
 * which initData parses into jsonObject before binding its img field. downloadResume later reads
 * url from the same object, so the caller must supply both fields. The download button first asks
 * for external storage read and write permissions, then goes through VTBEventMgr. Only after that
 * does an OkGo GET start; it saves the file, records it in the database and opens
 * DownLoadSuccesActivity.
 */
package com.brarefen.basics.ui.main.resume;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.R;
import com.brarefen.basics.bean.LocalHistoryEntity;
import com.brarefen.basics.databinding.ActivityResumeTemplateBinding;
import com.brarefen.basics.db.MyDatabase;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ResumeTemplateActivity extends BaseActivity<ActivityResumeTemplateBinding, BasePresenter> {


    /**
     * Key shared by goResumeTemplateActivity and initData.
     */
    private static final String INTENT_KEY_DATA = "INTENT_KEY_DATA";
    private JSONObject jsonObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_resume_template);
    }

    @Override
    public void initView() {
        try {
            initData();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reports this screen to VTBEventMgr after the data is bound; this runs even when parsing
        // threw, because the exception is caught above.
        VTBEventMgr.getInstance().statEventActivity(this);

    }

    private void initData() throws JSONException {

        final String templateJson = getIntent().getStringExtra(INTENT_KEY_DATA);
        // Throws JSONException for a malformed extra; initView catches it.
        jsonObject = new JSONObject(templateJson);
        binding.setImgUrl(jsonObject.optString("img"));

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_left_back:
                onBackPressed();
                break;
            case R.id.btn_download:
                XXPermissions.with(this).permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Nothing happens unless every requested permission was granted; a partial
                        // grant leaves the button without effect.
                        if (all) {
                            VTBEventMgr.getInstance().statEventCommon(ResumeTemplateActivity.this, new VTBEventMgr.EventCallback() {
                                @Override
                                public void eventFinish() {
                                    downloadResume();
                                }
                            });
                        }
                    }
                });

                break;


        }
    }

    private void downloadResume() {

        // tag(this) marks the request with this activity so OkGo can find or cancel it by that
        // tag.
        OkGo.<File>get(jsonObject.optString("url"))
                .tag(this)
                .execute(new FileCallback() {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        // The loading dialog is shown when the request starts and hidden again in
                        // both onSuccess and onError.
                        showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        final LocalHistoryEntity localResumeEntity = new LocalHistoryEntity();
                        // response.body() is the saved File; its path is stored so the entry can
                        // be opened later.
                        localResumeEntity.setFilePath(response.body().getPath());
                        localResumeEntity.setImgUrl(jsonObject.optString("img"));
                        localResumeEntity.setDownloadTime(System.currentTimeMillis());
                        // Type 0 is the value MyResumeActivity queries when opened with type 0, so
                        // downloads appear in that list.
                        localResumeEntity.setLocalType(0);
                        // The entry is inserted first; only then is the dialog hidden and the
                        // success screen opened with the same File.
                        MyDatabase.getDatabaseInstance(mContext).getLocalHistoryDao().insert(localResumeEntity);
                        hideLoadingDialog();
                        DownLoadSuccesActivity.goDownLoadSuccesActivity(mContext,response.body());

                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        hideLoadingDialog();
                        // A failed download only shows a toast; nothing is written to the
                        // database.
                        ToastUtils.showShort("下载异常");
                    }
                });


    }

    public static void goResumeTemplateActivity(Context context, String templateJson) {
        final Intent intent = new Intent(context, ResumeTemplateActivity.class);
        intent.putExtra(INTENT_KEY_DATA, templateJson);
        context.startActivity(intent);
    }
}
