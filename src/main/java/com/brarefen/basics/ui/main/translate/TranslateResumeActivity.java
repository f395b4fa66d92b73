/*
 * Translates a chosen document between Chinese and English through a remote service and saves the
 * result. The File arrives as a Serializable intent extra. The confirm button starts a chain of
 * asynchronous OkGo calls: fetch an access token, submit the file as Base64 JSON to create a job,
 * and poll that job every five seconds until it ends. Each DOCX output is then downloaded and
 * recorded in the local database before the success screen opens. One loading dialog spans the
 * whole chain.
 */
package com.brarefen.basics.ui.main.translate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brarefen.basics.R;
import com.brarefen.basics.bean.LocalHistoryEntity;
import com.brarefen.basics.bean.TranslateBodyEndtity;
import com.brarefen.basics.common.VUrl;
import com.brarefen.basics.databinding.ActivityTranslateResumeBinding;
import com.brarefen.basics.db.MyDatabase;
import com.brarefen.basics.ui.main.resume.DownLoadSuccesActivity;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TranslateResumeActivity extends BaseActivity<ActivityTranslateResumeBinding, BasePresenter> {
    /**
     * Extra key written by goTranslateResumeActivity and read by initView.
     */
    private static final String INTENT_DATA = "INTENT_DATA";
    private File file;
    /**
     * true means Chinese to English. It is read only when the job body is built, so toggling after
     * confirm does not change a job already submitted.
     */
    private boolean toEnglish = true;

    /**
     * Static launcher so callers need not know the extra key. File is Serializable, so it
     * travels in the Intent directly.
     */
    public static void goTranslateResumeActivity(Context context, File data) {
        Intent intent = new Intent(context, TranslateResumeActivity.class);
        intent.putExtra(INTENT_DATA, data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_translate_resume);
    }

    @Override
    public void initView() {
        // The binding receives this File to display the chosen document; the cast expects the
        // extra set by the launcher.
        file = (File) getIntent().getSerializableExtra(INTENT_DATA);
        binding.setFile(file);
        binding.setToEnglish(toEnglish);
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
            case R.id.iv_convert:
                toEnglish = !toEnglish;
                binding.setToEnglish(toEnglish);
                break;
            case R.id.tv_reSelector:
                finish();
                break;
            case R.id.btn_confirm:
                // Starts the chain. Each later step is called from the previous step's success
                // callback, so the order token, create, query, download is fixed.
                getAccessToken();
                break;
        }
    }

    private void getAccessToken() {
        OkGo.<String>get(VUrl.getAccessToken())
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        // The dialog opens only here and stays up across all later requests. An
                        // error, a parse failure, an unexpected job status or a finished download
                        // closes it.
                        showLoadingDialog();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtils.showShort("token获取异常");
                        hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // the response body carries the access token, so it is not logged
                            LogUtils.d("====1");
                            JSONObject jsonObject = new JSONObject(response.body());
                            // getString throws JSONException when access_token is absent. The
                            // catch then only hides the dialog and the chain ends without a toast.
                            String accessToken = jsonObject.getString("access_token");
                            translateResume(accessToken);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            hideLoadingDialog();
                        }
                    }
                });
    }

    private void translateResume(String accessToken) {
        // The whole file is read into memory and Base64-encoded, so the text is about four thirds
        // of the file size. For example, a 300 KB document becomes roughly 400 KB of JSON.
        byte[] bytes = FileIOUtils.readFile2BytesByChannel(file);
        String filesBase64 = EncodeUtils.base64Encode2String(bytes);
        LogUtils.d(filesBase64);
        // toEnglish picks the zh to en or en to zh direction. The input format is docx in both
        // cases, and Gson turns the entity into the request JSON.
        TranslateBodyEndtity translateBodyEndtity = toEnglish ?
                new TranslateBodyEndtity("zh", "en", new TranslateBodyEndtity.Input(filesBase64, "docx"))
                : new TranslateBodyEndtity("en", "zh", new TranslateBodyEndtity.Input(filesBase64, "docx"));
        Gson gson = new Gson();
        String json = gson.toJson(translateBodyEndtity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGo.<String>post(VUrl.getTranslationCreate(accessToken))
                .tag(this)
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtils.showShort("简历翻译异常");
                        hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.d("====2" + response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // The job id is read from result.id. Along with the token, it is the
                            // only value carried into polling.
                            String id = jsonObject.getJSONObject("result").getString("id");
                            getTranslateState(accessToken, id);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            hideLoadingDialog();
                        }
                    }
                });
    }

    private void getTranslateState(String accessToken, String id) {
        // JSONObject.quote escapes and wraps the id so the hand-built body stays valid JSON. For
        // example, an id abc yields the body with "abc" in quotes.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"id\": " + JSONObject.quote(id) + "}");
        OkGo.<String>post(VUrl.getTranslationQuery(accessToken))
                .tag(this)
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtils.showShort("简历翻译异常");
                        hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.d("====3" + response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            JSONObject data = jsonObject.getJSONObject("result")
                                    .getJSONObject("data");
                            String status = data.getString("status");
                            // Status comparisons ignore case. NotStarted and Running lead to
                            // another poll, Succeeded leads to download, and any other value is
                            // treated as failure.
                            if (status.equalsIgnoreCase("NotStarted") || status.equalsIgnoreCase("Running")) {
                                // poll again after a delay until the translation finishes
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // The wait runs on a new thread so the network
                                            // callback is not blocked. An interrupted sleep still
                                            // goes on to poll, unless the screen is gone.
                                            Thread.sleep(5000);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        if (!isDestroyed()) getTranslateState(accessToken, id);
                                    }
                                }).start();
                            } else if (status.equalsIgnoreCase("Succeeded")) {
                                JSONArray files = data.getJSONObject("output")
                                        .getJSONArray("files");
                                // The service may return several output files. The first
                                // docx entry is downloaded; with none the job has failed.
                                for (int i = 0; i < files.length(); i++) {
                                    JSONObject outputFile = files.getJSONObject(i);
                                    String format = outputFile.getString("format");
                                    if (format.equalsIgnoreCase("docx")) {
                                        String url = outputFile.getString("url");
                                        downLoadFile(url);
                                        return;
                                    }
                                }
                                ToastUtils.showShort("文档翻译异常");
                                hideLoadingDialog();
                            } else {
                                ToastUtils.showShort("文档翻译异常");
                                hideLoadingDialog();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            hideLoadingDialog();
                        }
                    }
                });
    }

    private void downLoadFile(String url) {
        OkGo.<File>get(url)
                .tag(this)
                .execute(new FileCallback() {
                    @Override
                    public void onSuccess(Response<File> response) {
                        LocalHistoryEntity localHistoryEntity = new LocalHistoryEntity();
                        // FileCallback has already written the body to a local file, and its path
                        // is what the history row stores.
                        localHistoryEntity.setFilePath(response.body().getPath());
                        localHistoryEntity.setDownloadTime(System.currentTimeMillis());
                        // The row holds the saved path, the current epoch milliseconds and a local
                        // type of 2.
                        localHistoryEntity.setLocalType(2);
                        // The insert finishes before the dialog closes and the success screen
                        // opens, so the history row exists when that screen appears.
                        MyDatabase.getDatabaseInstance(mContext).getLocalHistoryDao().insert(localHistoryEntity);
                        hideLoadingDialog();
                        // The downloaded File itself is passed on to the success screen.
                        DownLoadSuccesActivity.goDownLoadSuccesActivity(mContext, response.body());
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        hideLoadingDialog();
                        ToastUtils.showShort("下载异常");
                    }
                });
    }
}
