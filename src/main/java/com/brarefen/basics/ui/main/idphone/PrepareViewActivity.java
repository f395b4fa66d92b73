/*
 * Shows a finished ID photo and its print layout sheet, and saves them to the device's pictures.
 * show packs the photo path, card size, color, result bean and a hadMake flag into an Intent, and
 * getData reads the same keys back when initView runs. initView decodes the photo and runs
 * makePaiban off the main thread, then shows either the locally built layout or result's layout
 * image. The save button records a history row and calls doSave, which copies the photo and then
 * rebuilds and writes the layout or downloads it; downloadAllColor instead downloads every entry
 * of mAll. Download failures are counted in hadError, which both save paths read to turn a
 * download failure into a reported failure.
 */
package com.brarefen.basics.ui.main.idphone;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.google.android.material.tabs.TabLayout;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.IdBgAdapter;
import com.brarefen.basics.bean.Card;
import com.brarefen.basics.bean.ColorEntity;
import com.brarefen.basics.bean.LocalHistoryEntity;
import com.brarefen.basics.bean.PKDataBean;
import com.brarefen.basics.databinding.ActivityPrepareBinding;
import com.brarefen.basics.db.MyDatabase;
import com.brarefen.basics.utils.FileUtils;
import com.brarefen.basics.utils.ImageUtil;
import com.brarefen.basics.widget.view.TypeSettingLogic;
import com.brarefen.basics.widget.view.WaterMarkBg;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class PrepareViewActivity extends BaseActivity<ActivityPrepareBinding, BasePresenter> {
    /**
     * hadPaiban tells doSave whether a layout exists to save; makePaiban starts true and gates
     * layout saving and downloading; hadSixBg is set to the inverse of hadMake in getData.
     */
    protected Boolean hadSixBg = false, hadPaiban = false, makePaiban = true;
    /**
     * True when makePaiban builds the layout locally from the photo file; false when the layout
     * comes from result's print layout image URL.
     */
    protected boolean hadMake;
    /**
     * When true, the first tab shows the multi-background container, and saving downloads every
     * entry of mAll instead of copying the single photo.
     */
    protected boolean saveAllBg = false;
    Card card;
    ColorEntity curColor;
    IdBgAdapter idBgAdapter;
    String path;
    /**
     * Layout bitmap built by makePaiban on the io thread and read afterwards on the main thread;
     * stays null when building fails or a card dimension is zero.
     */
    Bitmap bmPaibai;
    private List<PKDataBean> mAll = new ArrayList<>();
    int count = 1;
    int count_index_request = 0;
    /**
     * Failure counter for downloadImage; each save path resets it to zero before downloading and
     * treats any positive value as failure.
     */
    int hadError = 0;
    protected PKDataBean result;

    /**
     * Starts the given activity class with the extras that getData reads back, so the keys here
     * and there must match; card, colorEntity and result are read back with getSerializableExtra.
     */
    public static void show(Context context, String makedFilePath,
                            PKDataBean result,
                            Card card, ColorEntity colorEntity, boolean hadMake, Class activity) {
        Intent intent = new Intent(context, activity);
        intent.putExtra("makedFilePath", makedFilePath);
        intent.putExtra("card", card);
        intent.putExtra("hadMake", hadMake);
        intent.putExtra("curColor", colorEntity);
        intent.putExtra("result", result);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_prepare);
    }

    @Override
    public void initView() {
        // getData must run first because the background work below reads path, card and result.
        getData();
        initAllBgRv();
        // Decoding and layout run on the io thread because both can be slow. The bitmap is then
        // applied on the main thread. If path is null or the file cannot be decoded, bitmap is
        // null and makePaiban throws inside its own try, so bmPaibai stays unset, and the null
        // emission ends in the error handler.
        Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            makePaiban(bitmap, false);
            emitter.onNext(bitmap);

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    binding.ivMain.setImageBitmap(bitmap);
                    if (!hadMake) {
                        // When hadMake is false the layout comes from result's URL, so result must
                        // be non-null on this branch.
                        Glide.with(PrepareViewActivity.this).load(result.getPrintLayoutImage()).into(binding.ivPaiban);
                        hadPaiban = true;
                    } else {
                        // makePaiban ran before the emission, so by now bmPaibai is either set or
                        // still null.
                        if (bmPaibai != null) {
                            binding.ivPaiban.setImageBitmap(bmPaibai);
                            hadPaiban = true;
                            binding.tvNoPaiban.setVisibility(View.GONE);
                        } else {
                            hadPaiban = false;
                            binding.tvNoPaiban.setVisibility(View.VISIBLE);
                        }

                        // setForeground 需要 Android 6.0 及以上
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            addWaterMark();
                    }
                }, throwable -> onMakeFail());

    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.saveContainer.setOnClickListener(this);
        binding.buyVipContainer.setOnClickListener(this);
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows the photo, single or multi depending on saveAllBg; any other tab
                // shows the layout container.
                if (tab.getPosition() == 0) {
                    binding.containerPaiban.setVisibility(View.GONE);
                    if (saveAllBg) {
                        binding.containerMulti.setVisibility(View.VISIBLE);
                        binding.containerSimple.setVisibility(View.GONE);
                    } else {
                        binding.containerMulti.setVisibility(View.GONE);
                        binding.containerSimple.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.containerSimple.setVisibility(View.GONE);
                    binding.containerMulti.setVisibility(View.GONE);
                    binding.containerPaiban.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void networkstateChange(boolean isConnect) {

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_left_back) {
            onBackPressed();
        } else if (id == R.id.buy_vip_container) {
            onBuyVipClick();
        } else if (id == R.id.save_container) {
            // The history row stores the photo path as both image URL and file path, and is
            // inserted on the click's thread before the save starts, whether or not the save later
            // succeeds.
            LocalHistoryEntity entity = new LocalHistoryEntity();
            entity.setDownloadTime(System.currentTimeMillis());
            entity.setImgUrl(path);
            entity.setFilePath(path);
            entity.setLocalType(1);
            MyDatabase.getDatabaseInstance(mContext).getLocalHistoryDao().insert(entity);
            onSaveContainerClick();
        }
    }

    private void getData() {
        Intent intent = getIntent();
        path = intent.getStringExtra("makedFilePath");
        card = (Card) intent.getSerializableExtra("card");
        curColor = (ColorEntity) intent.getSerializableExtra("curColor");
        // A missing extra defaults to true, meaning the layout is built locally.
        hadMake = intent.getBooleanExtra("hadMake", true);
        result = (PKDataBean) intent.getSerializableExtra("result");
        hadSixBg = !hadMake;
    }


    private void initAllBgRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvAll.setLayoutManager(linearLayoutManager);
        idBgAdapter = new IdBgAdapter(mContext, mAll, R.layout.item_bg_id);
        binding.rvAll.setAdapter(idBgAdapter);

    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    private void addWaterMark() {
        // Same overlay as addWaterMarkPaiban, but on the main photo; initView calls it only when
        // hadMake is true.
        List<String> mWaterMark = new ArrayList<>();
        mWaterMark.add("支付后不显示此文字");
        binding.ivMain.setForeground(new WaterMarkBg(this, mWaterMark, 0, 13));
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void addWaterMarkPaiban() {
        List<String> mWaterMark = new ArrayList<>();
        mWaterMark.add("支付后不显示此文字");
        binding.ivPaiban.setForeground(new WaterMarkBg(this, mWaterMark, 0, 13));
    }

    private void makePaiban(Bitmap bitmap, boolean save) {
        try {
            // A zero card dimension would make the ratio below divide by zero, so the layout is
            // skipped and bmPaibai keeps its previous value.
            if (card.getH() == 0 || card.getW() == 0) {
                return;
            }
            TypeSettingLogic typeSettingLogic = new TypeSettingLogic();
            typeSettingLogic.setCardBitmap(bitmap);
            // The ratio is bitmap pixels per card unit, with the card height divided by ten: a 413
            // px tall photo and a card height of 350 give 413 / 35.0 = 11.8.
            typeSettingLogic.setRadio(bitmap.getHeight() / (card.getH() / 10.0f));
            typeSettingLogic.setWidthCard(card.getW() / 10.0f);
            typeSettingLogic.setHeightCard(card.getH() / 10.0f);
            bmPaibai = typeSettingLogic.get(2, 4);

            // In initView, the main-thread subscriber later sets hadPaiban back to false when
            // bmPaibai is null; during doSave a null layout returns without saving or throwing.
            if (bmPaibai == null) {
                hadPaiban = true;
                return;
            }
            // setForeground 需要 Android 6.0 及以上
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                runOnUiThread(this::addWaterMarkPaiban);

            // Only doSave passes save = true; initView builds the layout for display only.
            if (save) {
                String fileName = "JPEG_down" + System.currentTimeMillis() + ".jpg";
                File mWorkingPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File file = new File(mWorkingPath, fileName);
                File savedFile = ImageUtil.saveBitmapFile(bmPaibai, file);
                saveImageToGallery(this, savedFile.getAbsolutePath());
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A failed save reaches doSave, which reports it.
            if (save) throw new RuntimeException(e);
        }
    }


    /**
     * On KitKat and later it scans the single file and, once the scan returns a content URI, also
     * broadcasts a scan request for that URI; older versions broadcast a media-mounted event for
     * the whole parent directory.
     */
    private static void saveImageToGallery(Context context, String picPath) {
        File file = new File(picPath);
        // 通知图库更新
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, (path, uri) -> {
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(uri);
                context.sendBroadcast(mediaScanIntent);
            });
        } else {
            String relationDir = file.getParent();
            File parentDir = new File(relationDir);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(parentDir.getAbsoluteFile())));

        }
    }


    private void onBuyVipClick() {


    }

    private void onSaveContainerClick() {
        doSave();
    }

    protected void doSave() {
        // downloadAllColor shows and hides its own loading dialog.
        if (saveAllBg) {
            downloadAllColor();
        } else {
            showLoadingDialog();
            Observable.create((ObservableOnSubscribe<String>) emitter -> {
                try {
                    // Without a photo the save fails, which hides the loading dialog shown above.
                    if (path == null) throw new FileNotFoundException();
                    String fileName = "JPEG_down" + System.currentTimeMillis() + ".jpg";
                    File mWorkingPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

                    if (!mWorkingPath.exists()) {
                        mWorkingPath.mkdirs();
                    }
                    File savedFile = new File(mWorkingPath, fileName);
                    if (!savedFile.exists()) {
                        savedFile.createNewFile();
                    }

                    FileUtils.copyFile(path, savedFile.getAbsolutePath());
                    saveImageToGallery(PrepareViewActivity.this, savedFile.getAbsolutePath()); //将图片添加到系统相册中
                    // The layout is saved after the photo: rebuilt from the file when hadMake is
                    // true, otherwise downloaded from result; a RuntimeException from makePaiban
                    // falls through to the outer catch.
                    if (hadPaiban && makePaiban) {
                        if (hadMake) {
                            Bitmap bitmap = BitmapFactory.decodeFile(path);
                            makePaiban(bitmap, true);
                        } else {
                            try {
                                // Reset so only this download's failures count; downloadImage
                                // increments the counter instead of throwing, hence the explicit
                                // check below.
                                hadError = 0;
                                downloadImage(result.getPrintLayoutImage());
                                if (hadError > 0) throw new IOException("layout download failed");
                            } catch (Exception e) {
                                e.printStackTrace();
                                emitter.onError(e);
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
                // After onError the create emitter is disposed, so this empty string reaches the
                // subscriber only when every step succeeded.
                emitter.onNext("");

            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        hideLoadingDialog();
                        onSaveSuccess();
                    }, throwable -> {
                        onMakeFail();
                        hideLoadingDialog();
                    });
        }

    }

    protected void downloadAllColor() {

        count = 6;
        hadError = 0;
        // With an empty mAll there is nothing to download, so it fails at once without showing a
        // loading dialog.
        if (mAll.isEmpty()) {
            Toast.makeText(this, "证件照获取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoadingDialog();

        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            try {
                // Each entry yields the photo and, when makePaiban is true, its layout;
                // downloadImage blocks on Glide, which is why this runs on the io scheduler.
                for (PKDataBean bean : mAll) {
                    downloadImage(bean.getIdPhotoImage());
                    if (makePaiban) downloadImage(bean.getPrintLayoutImage());
                }
            } catch (Exception e) {
                e.printStackTrace();
                hadError++;
                emitter.onError(e);
            }
            // As in doSave, this is dropped once onError has fired; otherwise the subscriber still
            // checks hadError, because downloadImage counts failures without throwing.
            emitter.onNext(true);

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (hadError <= 0 && response) {
                        onSaveSuccess();
                    } else {
                        onMakeFail();
                    }
                    hideLoadingDialog();
                }, throwable -> {
                    hideLoadingDialog();
                    onMakeFail();
                });
    }

    private void downloadImage(String url) {
        // submit starts the load off the calling thread and returns a future; get then blocks
        // until the bitmap arrives or the load fails.
        FutureTarget<Bitmap> target = Glide.with(this).asBitmap().load(url).submit();
        Bitmap bitmap;
        try {
            bitmap = target.get();
            //文件名
            String fileName = "JPEG_down" + System.currentTimeMillis() + ".jpg";
            // Unlike doSave's copy, downloaded images go to the directory from
            // FileUtils.getZJZPath, which is created if absent; if creation fails, nothing is
            // saved for this URL.
            File mWorkingPath = new File(FileUtils.getZJZPath(mContext));
            boolean mkdirs = true;
            if (!mWorkingPath.exists()) mkdirs = mWorkingPath.mkdirs();
            if (mkdirs) {
                File savedFile = ImageUtil.saveBitmapFile(bitmap, new File(mWorkingPath, fileName));
                // A missing file, or one of two bytes or fewer, counts as a failure, though the
                // gallery scan still runs.
                if (!savedFile.exists() || savedFile.length() <= 2) hadError++;
                saveImageToGallery(this, savedFile.getAbsolutePath());
            }
        } catch (ExecutionException e) {
            hadError++;
            e.printStackTrace();
        } catch (InterruptedException e) {
            hadError++;
            e.printStackTrace();
        } finally {
            // Releases Glide's resources for the request whether the load succeeded or not.
            Glide.with(this).clear(target);
        }
    }

    protected void onSaveSuccess() {
        Toast.makeText(this, "保存成功到相册", Toast.LENGTH_LONG).show();
    }

    /**
     * Called on a failed decode in initView and on failed saves; an empty mAll shows its own
     * message instead.
     */
    protected void onMakeFail() {
        Toast.makeText(this, "证件照制作失败", Toast.LENGTH_LONG).show();
    }

}
