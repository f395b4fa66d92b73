/*
 * Confirms a finished download and offers to preview or share the file. The File travels as a
 * Serializable extra under INTENT_DATA. initView reads it into mFile, whose path is bound to the
 * layout and reused by the preview and share buttons.
 */
package com.brarefen.basics.ui.main.resume;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarefen.basics.R;
import com.brarefen.basics.databinding.ActivityDownLoadSuccesBinding;
import com.brarefen.basics.utils.ShareUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.io.File;

public class DownLoadSuccesActivity extends BaseActivity<ActivityDownLoadSuccesBinding, BasePresenter> {


    private static final String INTENT_DATA = "INTENT_DATA";
    private File mFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_down_load_succes);
    }

    @Override
    public void initView() {
        // The extra must be the File passed to goDownLoadSuccesActivity; its path is the text the
        // layout shows.
        mFile = (File) getIntent().getSerializableExtra(INTENT_DATA);
        binding.setFilePath(mFile.getPath());
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_preview:
                // Opens the preview screen for the same path that this screen displays.
                DocumentPreviewActivity.goDocumentPreviewActivity(mContext, mFile.getPath());
                break;
            case R.id.tv_share:
                // ShareUtils builds the intent that is started here for mFile.
                startActivity(ShareUtils.getShareFileIntent(mFile));
                break;
            case R.id.iv_left_back:

                onBackPressed();
                break;

        }
    }

    public static void goDownLoadSuccesActivity(Context context, File file) {
        final Intent intent = new Intent(context, DownLoadSuccesActivity.class);
        intent.putExtra(INTENT_DATA, file);
        context.startActivity(intent);
    }

}
