/*
 * Runs a camera screen that captures a portrait photo for a chosen card and hands the saved image
 * on to MakeActivity. initView reads the Card from the launching intent and takes the camera proxy
 * from the surface view. A shutter click passes a one-second debounce, then either captures at
 * once or starts a countdown driven by a shared Timer. captrue registers an image listener, which
 * hands the frame to a background task that writes it to storage. Gallery picks return through
 * onActivityResult and join the camera path at getToConfirmPictrue.
 */
package com.brarefen.basics.ui.main.idphone;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.media.ImageReader;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.R;
import com.brarefen.basics.bean.Card;
import com.brarefen.basics.databinding.ActivityCameraHpBinding;
import com.brarefen.basics.utils.ImagePicker;
import com.brarefen.basics.utils.ImageUtils;
import com.brarefen.basics.utils.SoundPlayer;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.zhihu.matisse.Matisse;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HeadPortraitCameraActivity extends BaseActivity<ActivityCameraHpBinding, BasePresenter> {

    private String TAG = HeadPortraitCameraActivity.class.getSimpleName();
    /**
     * Obtained from the surface view, not built here; used for switching cameras, capturing stills
     * and checking whether the front camera is active.
     */
    private Camera2Proxy mCameraProxy;
    /**
     * Cleared when a still capture is requested and set again when the reader delivers the image,
     * so repeated shutter taps in between issue no second capture.
     */
    private boolean safeToTakePicture = true;
    private int light_num = 0;
    private int delayedType = 0;//延迟拍照 或者是 自拍  0 是默认 1 是 3s  2是7s

    /**
     * Stays null when the intent is missing; getToConfirmPictrue then discards every photo or
     * gallery result.
     */
    protected Card curCard;
    File targetSizeFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera_hp);
        ImmersionBar.with(this).statusBarColor(R.color.black).statusBarDarkFont(false).init();
    }

    @Override
    public void initView() {
        Glide.with(this).load(R.mipmap.bg_person_kuang02).into(binding.ivBgFuzhu);
        mCameraProxy = binding.surfaceView.getCameraProxy();
        Intent intent = getIntent();
        if (intent != null) {
            curCard = (Card) intent.getSerializableExtra("card");
            binding.tvSizeTip.setText(curCard.getName());
        }
        SoundPlayer.init(this);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.cameraClose.setOnClickListener(this);
        binding.ivFlashLight.setOnClickListener(this);
        binding.ivCamera.setOnClickListener(this);
        binding.ivCameraFanzhuan.setOnClickListener(this);
        binding.ivCameraXiangce.setOnClickListener(this);
    }

    @Override
    public void networkstateChange(boolean isOnLine) {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.camera_close:
                finish();
                break;
            case R.id.iv_camera:
                //如果是快速点击
                if (isQuickClick())
                    return;
                takepictrueDelayed();//慢慢拍
                break;
            case R.id.iv_camera_fanzhuan:
                // The current surface size is passed so the newly selected camera can size its
                // output, and the preview is restarted right after so it shows that camera.
                mCameraProxy.switchCamera(binding.surfaceView.getWidth(), binding.surfaceView.getHeight());
                mCameraProxy.startPreview();
                break;

            case R.id.iv_camera_xiangce:
                // The picked result comes back through onActivityResult with
                // ImagePicker.REQUEST_CODE.
                ImagePicker.getImagesPath(mContext, 1, false);//选择图片
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops any countdown tasks still scheduled so none of them post UI updates or a capture
        // after the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected path is used, even if several come back.
        if (resultCode == RESULT_OK && requestCode == ImagePicker.REQUEST_CODE) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (mSelected != null && mSelected.size() > 0) { //从相册点击
                if (!TextUtils.isEmpty(mSelected.get(0))) {
                    getToConfirmPictrue(mSelected.get(0));
                }
            }
        }
    }

    /**
     * Single exit point for both the camera and gallery paths; an empty path, which is what
     * ImageSaveTask starts from, or a missing card ends the flow silently.
     */
    public void getToConfirmPictrue(String path) {
        if (curCard == null) {
            return;
        }
        if (!TextUtils.isEmpty(path)) {
            onConfirmId(path);
        }
    }

    /**
     * Sends the card under "makeCard" and the image file path under "path".
     */
    protected void onConfirmId(String data) {
        Bundle b = new Bundle();
        b.putSerializable("makeCard", curCard);
        b.putString("path", data);
        skipAct(MakeActivity.class, b);
    }

    /**
     * Countdown seconds left; written by takepictrueDelayed and read and decremented only inside
     * runnables posted to the UI thread by MyTask.
     */
    private int time;

    private void takepictrueDelayed() {
        if (delayedType != 0) {
            if (delayedType == 1) {
                time = 3;
            } else if (delayedType == 2) {
                time = 7;
            }
            binding.cameraDelayedNum.setVisibility(View.VISIBLE);
            // With time = 3 the ticks at 0, 1 and 2 s show 3, 2, 1 and decrement; the tick at 3 s
            // finds 0, cancels itself and captures. Each call schedules a new MyTask on the same
            // Timer.
            timer.schedule(new MyTask(), 0, 1000);
            binding.cameraDelayedNum.setText(time + "");
        } else {
            captrue();
        }
    }

    private long clicktime;

    private boolean isQuickClick() {
        // Only accepted clicks update clicktime, so after an accepted click at 0 ms a tap at 700
        // ms is rejected and one at 1200 ms is accepted.
        if (System.currentTimeMillis() - clicktime < 1000) {
            return true;
        } else {
            clicktime = System.currentTimeMillis();
            return false;
        }
    }

    private void captrue() {
        if (safeToTakePicture) {
            // The listener is set before the capture request so the resulting frame reaches this
            // activity's ImageSaveTask.
            mCameraProxy.setImageAvailableListener(mOnImageAvailableListener);
            mCameraProxy.captureStillPicture();
            safeToTakePicture = false;
        }
    }

    /**
     * 保存文件
     */
    private void saveImageFile(final Bitmap bm) {
        // Writes the bitmap as an 80-quality JPEG into the passport folder; if opening or writing
        // the file throws, it returns before any confirmation.
        if (bm == null)
            return;

        File file = getOutputMediaFile();

        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        getToConfirmPictrue(file.getPath());
    }

    /**
     * Does the byte copy, optional decode and file write on a background thread, then returns the
     * saved path to the UI thread.
     */
    private class ImageSaveTask extends AsyncTask<Image, Void, String> {

        @Override
        protected String doInBackground(Image... params) {
            String path = "";
            Image image = params[0];
            // Only the first plane is read; its bytes are copied out so the Image can be closed
            // before the method returns.
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            int length = buffer.remaining();
            byte[] bytes = new byte[length];
            buffer.get(bytes);
            long saveBitmapTime = System.currentTimeMillis();
            // 如果是前置摄像头需要进行镜像翻转
            if (mCameraProxy.isFrontCamera()) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, length);
                Log.d(TAG, "BitmapFactory.decodeByteArray time: " + (System.currentTimeMillis() - saveBitmapTime));
                saveBitmapTime = System.currentTimeMillis();
                Bitmap result = ImageUtils.rotateBitmap(bitmap, 0, true, true);
                Log.d(TAG, "rotateBitmap time: " + (System.currentTimeMillis() - saveBitmapTime));
                saveBitmapTime = System.currentTimeMillis();
                path = ImageUtils.saveBitmap(result);
                Log.d(TAG, "saveBitmap time: " + (System.currentTimeMillis() - saveBitmapTime));
                result.recycle();
            } else {
                // The back-camera frame is written from the raw bytes without decoding into a
                // Bitmap.
                path = ImageUtils.saveImage(bytes);
                Log.d(TAG, "saveBitmap time: " + (System.currentTimeMillis() - saveBitmapTime));
            }
            image.close();
            return path;
        }

        @Override
        protected void onPostExecute(String s) {
            // Runs on the UI thread and passes the path, empty if nothing was set, on for
            // confirmation.
            getToConfirmPictrue(s);
        }
    }

    private ImageReader.OnImageAvailableListener mOnImageAvailableListener = new ImageReader.OnImageAvailableListener() {

        @Override
        public void onImageAvailable(ImageReader reader) {
            // 一定要调用 reader.acquireNextImage() 和 image.close()
            // 这样 ImageReader 中 mAcquiredImages 数量才会正确
            // 当 mAcquiredImages >= mMaxImages 时将不会回调 onImageAvailable
            safeToTakePicture = true;
            new ImageSaveTask().execute(reader.acquireNextImage());
        }
    };

    private File getOutputMediaFile() {
        // The folder is the external storage root plus "passport", inserting a separator only when
        // the root path does not already end with one.
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath().endsWith("/")
                ? Environment.getExternalStorageDirectory().getAbsolutePath() + "passport" : Environment.getExternalStorageDirectory().getAbsolutePath() + "/passport");

        // Names are precise to the second, so two saves in the same second share one file, and the
        // later write replaces the earlier image.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MMdd-HHmmss");
        String date = dateFormat.format(new Date());
        File mediaFile = new File(mediaStorageDir, "verify_photo_" + date + ".jpg");

        // The folder and file are created only when the file is absent; failures are only printed,
        // and the file is returned anyway, so a missing file surfaces later as
        // FileNotFoundException in saveImageFile.
        if (!mediaFile.exists()) {
            mediaStorageDir.mkdirs();
            try {
                mediaFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mediaFile;
    }

    private Timer timer = new Timer();

    /**
     * Runs on the Timer's thread, so every read of time and every view change is posted to the UI
     * thread.
     */
    class MyTask extends TimerTask {
        @Override
        public void run() {
            if (!isFinishing()) {
                mContext.runOnUiThread(new Runnable() {      // UI thread
                    @Override
                    public void run() {
                        if (time == 0) {
                            MyTask.this.cancel();
                            captrue();
                            binding.cameraDelayedNum.setVisibility(View.GONE);
                        } else {
                            binding.cameraDelayedNum.setText(time + "");
                            time--;
                        }
                    }
                });
            } else {
                // Once the activity is finishing, a tick still captures when time has reached zero
                // or below, but otherwise only re-shows the number without decrementing it.
                mContext.runOnUiThread(new Runnable() {                  // UI thread
                    @Override
                    public void run() {
                        if (time <= 0) {
                            MyTask.this.cancel();
                            captrue();
                            binding.cameraDelayedNum.setVisibility(View.GONE);
                        } else {
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.cameraDelayedNum.setText(time + "");
                                }
                            });
                        }
                    }
                });
            }
        }
    }
}
