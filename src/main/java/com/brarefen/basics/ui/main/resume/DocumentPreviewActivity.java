/*
 * Shows a document file inside a WordReadView that is built in code and added to the layout's root
 * container. The path arrives as an intent extra set by goDocumentPreviewActivity. initView reads
 * it, shows the file name and hands the path to displayFile, which loads the file only when
 * WordReadHelper reports that initialization has finished and otherwise closes the screen. The
 * same view is destroyed in onDestroy.
 */
package com.brarefen.basics.ui.main.resume;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.ActivityDocumentPreviewBinding;
import com.brarefen.basics.word_reader.WordReadHelper;
import com.brarefen.basics.word_reader.view.WordReadView;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

public class DocumentPreviewActivity extends BaseActivity<ActivityDocumentPreviewBinding, BasePresenter> {

    /**
     * Extra key shared by the launcher method and initView; both must use it for the path to
     * arrive.
     */
    public static final String INTENT_KEY_FILEPATH = "INTENT_KEY_FILEPATH";
    private String filePath;
    private WordReadView wordReadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_document_preview);
    }

    @Override
    public void initView() {

        filePath = getIntent().getStringExtra(INTENT_KEY_FILEPATH);
        wordReadView = new WordReadView(this);
        binding.rootViewParent.addView(wordReadView);
        binding.setFileName(FileUtils.getFileName(filePath));
        // Any exception thrown while loading becomes a short toast and a logged stack trace, so
        // the screen stays open.
        try {
            displayFile(filePath);
        } catch (Exception e) {
            ToastUtils.showShort(R.string.fileloadexception);
            e.printStackTrace();
        }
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

        }
    }


    private void displayFile(String fileAbsPath) {
        binding.rootViewParent.setVisibility(View.VISIBLE);
        // If the reader is not ready, a long toast is shown and the activity finishes, so loadFile
        // is never called in that state.
        if (WordReadHelper.initFinish()) {
            wordReadView.loadFile(fileAbsPath);
        } else {
            ToastUtils.showLong(R.string.tbs_loading_message);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the reader view that initView created and added to the layout.
        wordReadView.destroy();
    }

    public static void goDocumentPreviewActivity(Context context, String filePath) {
        final Intent intent = new Intent(context, DocumentPreviewActivity.class);
        intent.putExtra(INTENT_KEY_FILEPATH, filePath);
        context.startActivity(intent);
    }

}
