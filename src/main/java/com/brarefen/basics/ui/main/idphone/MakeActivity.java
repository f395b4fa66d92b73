/*
 * Builds an ID-photo editing screen: it reads a card size and a source image path from the
 * launching intent, sends the image with the chosen background color and optional outfit type to
 * the presenter, and shows the processed photo that comes back. requestImgBg and requestImgHz each
 * rotate and compress the source on an IO thread, Base64-encode it into an IdPhotoParameter and
 * pass it to presenter.getCardBg. The presenter answers through getCardBgSuccess, which loads the
 * returned image and stores it as both the origin and the current bitmap. Slider changes reprocess
 * a copy of the origin in bitmapBeauty, and saving draws the sticker panel onto the current bitmap
 * before opening PrepareViewActivity.
 */
package com.brarefen.basics.ui.main.idphone;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brarefen.basics.R;
import com.brarefen.basics.bean.Card;
import com.brarefen.basics.bean.ColorEntity;
import com.brarefen.basics.bean.IdPhotoParameter;
import com.brarefen.basics.bean.MyFilter;
import com.brarefen.basics.bean.PKDataBean;
import com.brarefen.basics.databinding.ActivityMakeBinding;
import com.brarefen.basics.utils.BitmapUtil;
import com.brarefen.basics.utils.FileUtils;
import com.brarefen.basics.utils.ImageUtil;
import com.brarefen.basics.widget.view.ImageViewTouchBase;
import com.brarefen.basics.widget.view.MakeBottom;
import com.brarefen.basics.widget.view.StickerItem;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.utils.ToastUtils;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;
import com.xinlan.imageeditlibrary.editimage.utils.Matrix3;
import com.zs.easy.imgcompress.EasyImgCompress;
import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.LinkedHashMap;

import org.apache.commons.codec.binary.Base64;

/**
 * Acts as both the presenter's view and the bottom panel's callback, so panel changes lead either
 * to a new server request or to local beauty processing.
 */
public class MakeActivity extends BaseActivity<ActivityMakeBinding, MakeContract.Presenter> implements MakeContract.View, MakeBottom.Callback {

    /**
     * The bitmap that is shown and saved. Each server result and each beauty pass replaces it, and
     * it stays null until the first result loads, which makes onSave return without a message.
     */
    private Bitmap curBitmap;
    /**
     * Unprocessed server result that every beauty pass starts from, so slider changes never stack
     * on earlier output.
     */
    private Bitmap mCurOriginBitmap;//当前画布背景图
    /**
     * Its mm width and height go into every request; a zero in either makes the label show the
     * pixel size instead.
     */
    private Card curCard;
    /**
     * Its hex string, with '#' removed, is sent as both the background color and the print
     * background color.
     */
    private ColorEntity curColorBg = ColorEntity.getDefault();
    /**
     * Last outfit type picked; while null or empty, requestImgBg sends no dress field.
     */
    private String hzType;
    /**
     * Every request re-reads this original file, never a processed result.
     */
    private String mPath;

    /**
     * Last smoothing and whitening levels. The defaults 0 and 1 are the one pair getCardBgSuccess
     * treats as needing no pass, so any other pair is applied again to each new server image.
     */
    private int mopiPro = 0;
    private int meiBaiPro = 1;

    /**
     * Set once an outfit request, a beauty pass or a sticker is applied, and passed to
     * PrepareViewActivity; nothing here sets it back to false.
     */
    boolean hadMake = false;
    /**
     * Latest server result; while null, saving is refused, and it is forwarded to
     * PrepareViewActivity.
     */
    private PKDataBean curIdPhotoResult;

    /**
     * Result callback for saveImageUrlToGallery, called on the main thread with the saved path or
     * with a failure.
     */
    public interface OnListener {
        void onSuccess(String path);

        void onFail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_make);
    }

    @Override
    public void initView() {
        createPresenter(new MakePresenter(this));
        // The intent must carry a Card under "makeCard", because it is used right away.
        curCard = (Card) getIntent().getSerializableExtra("makeCard");
        mPath = getIntent().getStringExtra("path");

        // Each dimension shows mm when set and pixels otherwise, and each value is passed twice;
        // for example W=35, H=0, hPx=413 gives "35mm", "35mm", "413px", "413px".
        binding.photoFrame.setText(curCard.getW() == 0 ? (curCard.getwPx() + "px"):(curCard.getW() + "mm")
        ,curCard.getW() == 0 ? (curCard.getwPx() + "px"):(curCard.getW() + "mm")
        ,curCard.getH() == 0 ? (curCard.gethPx() + "px"):(curCard.getH() + "mm")
        ,curCard.getH() == 0 ? (curCard.gethPx() + "px"):(curCard.getH() + "mm"));
        binding.bottomMake.setEvent(this);

        // The first request uses the default color and no outfit.
        requestImgBg(mPath);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_left_back) {
            onBackPressed();
        } else if(id == R.id.tv_title_right){
            onSave();
        }
    }

    /**
     * Prepares the request on an IO thread and emits one value: a filled parameter, or null when
     * rotation, reading or compression fails. The subscriber turns null into a toast and sends a
     * non-null value to the presenter.
     */
    private void requestImgBg(String path) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<IdPhotoParameter>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<IdPhotoParameter> emitter) throws Exception {
                IdPhotoParameter parameter = new IdPhotoParameter();
                String color = curColorBg.getColor().replace("#","");
                parameter.setBgColor(color);
                // Dpi and the 150×210 mm print sheet are fixed; only the photo size and the colors
                // change between requests.
                parameter.setDpi(300);
                parameter.setMmHeight(curCard.getH());
                parameter.setMmWidth(curCard.getW());
                parameter.setPrintMmHeight(210);
                parameter.setPrintMmWidth(150);
                parameter.setPrintBgColor(color);
                if(!TextUtils.isEmpty(hzType)){
                    parameter.setDress(hzType);
                }
                String imgPath = path;
                // For a nonzero EXIF rotation, the decoded image is rotated and written as a
                // timestamped JPEG in the cache's CompressCache folder, and that copy is
                // compressed instead of the original; a rotation of 0 skips the copy.
                int pictureDegree=BitmapUtil.readPictureDegree(imgPath);
                if (pictureDegree!=0){
                    try {
                        Bitmap bitmap  =  BitmapUtil.rotaingImageView(pictureDegree, BitmapFactory.decodeFile(path));
                        File destDir = new File(mContext.getCacheDir().getPath() + File.separator + "CompressCache");
                        if (!destDir.exists()) {
                            destDir.mkdir();
                        }
                        File fileNew = new File(destDir.getAbsolutePath(), File.separator + System.currentTimeMillis() + ".jpg");
                        imgPath = fileNew.getAbsolutePath();
                        FileUtils.saveBitmapToFile(bitmap, fileNew.getAbsolutePath());
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Null is emitted rather than an error, and the return skips compression.
                        emitter.onNext(null);
                        return;
                    }
                }
                // Compression caps the pixel size at 4000 and the size at 10 * 1024 as the library
                // measures it; its callbacks give the one emission, and the stream is never
                // completed.
                EasyImgCompress.withSinglePic(mContext,imgPath )
                        .maxPx(4000)
                        .maxSize(10 * 1024)
                        .setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                // The whole compressed file is read into a buffer sized by
                                // file.length and sent as Base64 text.
                                byte[] buffer = new byte[(int) file.length()];
                                try {
                                    FileInputStream fin = new FileInputStream(file);
                                    fin.read(buffer);
                                    fin.close();
                                    String res = new String(Base64.encodeBase64(buffer));
                                    parameter.setBase64(res);
                                    emitter.onNext(parameter);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    emitter.onNext(null);
                                }
                            }

                            @Override
                            public void onError(String errorMsg) {
                                //压缩图片异常
                                emitter.onNext(null);
                            }
                        })
                        .start();

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IdPhotoParameter>() {
                    @Override
                    public void accept(IdPhotoParameter parameter) throws Exception {
                        hideLoading();
                        // The loading dialog is hidden before getCardBg, which shows its own.
                        if(parameter !=null){
                            presenter.getCardBg(parameter);
                        }else{
                            ToastUtils.showShort("图片异常（建议更换图片）");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoading();
                        ToastUtils.showShort("图片异常（建议更换图片）");
                    }
                });
    }

    /**
     * Same preparation as requestImgBg, except the dress field is always set to the given type and
     * a successful preparation marks hadMake.
     */
    private void requestImgHz(String path,String hzType) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<IdPhotoParameter>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<IdPhotoParameter> emitter) throws Exception {
                IdPhotoParameter parameter = new IdPhotoParameter();
                String color = curColorBg.getColor().replace("#","");
                parameter.setBgColor(color);
                parameter.setDpi(300);
                parameter.setMmHeight(curCard.getH());
                parameter.setMmWidth(curCard.getW());
                parameter.setPrintMmHeight(210);
                parameter.setPrintMmWidth(150);
                parameter.setPrintBgColor(color);
                parameter.setDress(hzType);
                String imgPath = path;
                int pictureDegree=BitmapUtil.readPictureDegree(imgPath);
                if (pictureDegree!=0){
                    try {
                        Bitmap bitmap  =  BitmapUtil.rotaingImageView(pictureDegree, BitmapFactory.decodeFile(path));
                        File destDir = new File(mContext.getCacheDir().getPath() + File.separator + "CompressCache");
                        if (!destDir.exists()) {
                            destDir.mkdir();
                        }
                        File fileNew = new File(destDir.getAbsolutePath(), File.separator + System.currentTimeMillis() + ".jpg");
                        imgPath = fileNew.getAbsolutePath();
                        FileUtils.saveBitmapToFile(bitmap, fileNew.getAbsolutePath());
                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onNext(null);
                        return;
                    }
                }
                EasyImgCompress.withSinglePic(mContext,imgPath )
                        .maxPx(4000)
                        .maxSize(10 * 1024)
                        .setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                byte[] buffer = new byte[(int) file.length()];
                                try {
                                    FileInputStream fin = new FileInputStream(file);
                                    fin.read(buffer);
                                    fin.close();
                                    String res = new String(Base64.encodeBase64(buffer));
                                    parameter.setBase64(res);
                                    emitter.onNext(parameter);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    emitter.onNext(null);
                                }
                            }

                            @Override
                            public void onError(String errorMsg) {
                                //压缩图片异常
                                emitter.onNext(null);
                            }
                        })
                        .start();

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IdPhotoParameter>() {
                    @Override
                    public void accept(IdPhotoParameter parameter) throws Exception {
                        hideLoading();
                        if(parameter !=null){
                            presenter.getCardBg(parameter);
                            // hadMake is set when the request is sent, before the server answers.
                            MakeActivity.this.hadMake = true;
                        }else{
                            ToastUtils.showShort("图片异常（建议更换图片）");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoading();
                        ToastUtils.showShort("图片异常（建议更换图片）");
                    }
                });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void getCardBgSuccess(PKDataBean result) {
        // Stored before the image loads, so saving is allowed while curBitmap may still hold the
        // previous picture.
        curIdPhotoResult = result;
        String idPhotoImage = result.getIdPhotoImage();
        Glide.with(mContext).asBitmap()
                .load(idPhotoImage)
                .error(R.mipmap.moren)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        // Once the view has taken the bitmap, it is zoomed out to its minimum
                        // scale over 500.
                        binding.ivMain.setImageBitmap(resource, new ImageViewTouchBase.CallBack() {
                            @Override
                            public void onSucc() {

                                float minZoomScale = binding.ivMain.getMinScale();
                                binding.ivMain.setVisibility(View.VISIBLE);
                                binding.ivMain.zoomTo(minZoomScale, 500);

                                // Origin and current bitmap both become the fresh result,
                                // discarding earlier beauty output.
                                mCurOriginBitmap = resource;

                                curBitmap = resource;


                                // Reapplies the last slider levels; for example smoothing 40 with
                                // whitening 1 triggers a pass.
                                if (mopiPro != 0 || meiBaiPro != 1)
                                    bitmapBeauty(mopiPro, meiBaiPro);
                            }
                        });
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

    }

    /**
     * Bottom-panel callbacks this screen does not use are left empty.
     */
    @Override
    public void onSizeConfirm(Card card) {

    }

    @Override
    public void onStickerCheck(String path) {

    }

    @Override
    public void onStickerCheck(String type, int position) {
        // Stored so that later background-color changes keep the outfit.
        hzType = type;
        requestImgHz(mPath, type);
    }

    @Override
    public void onStickerClear() {

    }

    @Override
    public void onFuzFunClick() {

    }

    @Override
    public boolean onBgColorConfirm(ColorEntity color, int pos) {
        // A color change sends the original image again with the new color and the stored outfit.
        curColorBg = color;
        requestImgBg(mPath);
        return true;
    }

    @Override
    public void onGuangXiaoProgress(float liangdu, float duibidu) {

    }

    @Override
    public void onProgressChange(int mopiprogress, int meiBaiProgress) {
        // Stored so that each later server image gets the same levels.
        mopiPro = mopiprogress;
        meiBaiPro = meiBaiProgress;
        bitmapBeauty(mopiprogress, meiBaiProgress);
    }

    @Override
    public void onFilterConfirm(MyFilter myFilter) {

    }

    private Bitmap getOriginBitmap() {
        return mCurOriginBitmap;
    }

    /**
     * Works on the origin bitmap on an IO thread. If no server result has loaded yet, it emits an
     * error that ends in a toast. If both levels are 0, it emits the origin unchanged. Otherwise a
     * mutable ARGB_8888 copy is processed by PhotoProcessing, leaving the origin untouched.
     */
    private void bitmapBeauty(int mopiprogress, int meiBaiProgress) {
//        进行美白美肤的处理
        showLoadingDialog();
        ObservableOnSubscribe<Bitmap> observableOnSubscribe = new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Bitmap> emitter) throws Exception {
                Bitmap originBitmap = getOriginBitmap();
                if (originBitmap == null) {
                    //背景未设置完成
                    emitter.onError(new NullPointerException("图片为空"));
                } else {

                    if (meiBaiProgress == 0 && mopiprogress == 0) {
                        emitter.onNext(originBitmap);
                    }else {
                        Bitmap bitmap = originBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        Bitmap newBitmap = Bitmap.createBitmap(bitmap);
                        PhotoProcessing.handleSmoothAndWhiteSkin(newBitmap, mopiprogress, meiBaiProgress);
                        emitter.onNext(newBitmap);
                    }
                }
            }
        };
        Observable.create(observableOnSubscribe).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        hideLoading();

                        binding.ivMain.setImageBitmap(bitmap, new ImageViewTouchBase.CallBack() {
                            @Override
                            public void onSucc() {
                                float minZoomScale = binding.ivMain.getMinScale();
                                binding.ivMain.setVisibility(View.VISIBLE);
                                binding.ivMain.zoomTo(minZoomScale, 500);
                                // The processed bitmap becomes curBitmap only after the view has
                                // accepted it.
                                curBitmap = bitmap;
                                MakeActivity.this.hadMake = true;
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoading();
                        ToastUtils.showShort("图片异常（建议更换图片）");
                    }
                });
    }

    /**
     * 整合的保存按钮
     */
    private void onSave() {
        // Saving needs a server result; a missing curBitmap returns without a message.
        if (curIdPhotoResult == null) {
            ToastUtils.showShort("没有选择照片无法进行保存");
            return;
        }
        if (curBitmap == null) {
            return;
        }

        doSave();
    }

    /**
     * 所有保存动作的真正实现
     */
    private void doSave() {
        // Stickers are positioned in view coordinates, so the inverse of the image view's matrix
        // maps them to bitmap pixels. With view = 0.5 × bitmap + 100, a sticker at view x=150
        // lands at bitmap x=(150−100)×2=100.
        Matrix oldMatrix = binding.ivMain.getImageViewMatrix();
        // A mutable ARGB_8888 copy is made so a Canvas can draw on it without changing curBitmap.
        Bitmap bitmap = Bitmap.createBitmap(curBitmap).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        float[] value = new float[9];
        oldMatrix.getValues(value);
        Matrix3 value3 = new Matrix3(value);
        Matrix3 value3_inverse = value3.inverseMatrix();
        Matrix m = new Matrix();
        m.setValues(value3_inverse.getValues());
        LinkedHashMap<Integer, StickerItem> bank = binding.stickerPanel.getBank();
        // The bank is a LinkedHashMap, so stickers are drawn in insertion order and later ones
        // cover earlier ones.
        for (Integer key : bank.keySet()
        ) {
            StickerItem stickerItem = bank.get(key);
            // A copy is mapped, so the sticker's own matrix stays in view coordinates.
            Matrix matrix = new Matrix(stickerItem.matrix);
            matrix.postConcat(m);
            canvas.drawBitmap(stickerItem.bitmap, matrix, null);
            // Any sticker present marks the photo as edited.
            hadMake=true;
        }
        saveImageUrlToGallery(mContext, bitmap, new OnListener() {
            @Override
            public void onSuccess(String path) {
                PrepareViewActivity.show(mContext, path, curIdPhotoResult, curCard, curColorBg,hadMake, PrepareViewActivity.class);
            }

            @Override
            public void onFail() {
                ToastUtils.showShort("保存失败");
            }
        });
    }

    /**
     * 保存
     *
     * @param mContext 上下文
     * @param bitmap   要保存的图片
     * @param listener 保存的回调
     */
    private void saveImageUrlToGallery(Context mContext, Bitmap bitmap, OnListener listener) {
        // Writes a timestamped "JPEG_down" JPEG into the app cache directory on an IO thread and
        // reports back on the main thread.
        Observable.just("")
                .map(s -> {
                    String pathName = "JPEG_down" + System.currentTimeMillis() + ".jpg";//图片名
                    File appDir = getCacheDir();
                    boolean value = true;
                    if (!appDir.exists()) {
                        value = appDir.mkdirs();
                    }
                    if (value) {
                        File file = new File(appDir, pathName);
                        return ImageUtil.saveBitmapFile(bitmap, file);
                    }
                    // RxJava map may not return null, so this path ends in the error consumer.
                    return null;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Throwable {
                        // A null file from saveBitmapFile is reported as a failure, the same as an
                        // error in the stream.
                        if (file != null) {
                            listener.onSuccess(file.getAbsolutePath());
                        } else {
                            listener.onFail();
                        }
                    }
                }, throwable -> listener.onFail());
    }
    @Override
    public void networkstateChange(boolean netState) {

    }
}
