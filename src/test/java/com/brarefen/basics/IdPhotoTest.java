/*
 * Robolectric tests for making an ID photo from a local picture, each with the stub server started
 * and a fresh database. openMake writes a 300 by 400 solid green JPEG and opens the make screen
 * with that path and a card whose last two values, 295 and 413, are the pixel size results are
 * checked against. next waits for an image view to show a different bitmap, so each edit step is
 * checked against the result of the one before, and near compares colours with a per-channel
 * tolerance. The tests cover editing, preview and save, sticker placement, a service refusal,
 * frame sizing and a preview with no photo.
 */
package com.brarefen.basics;

import static com.brarefen.basics.Screens.await;
import static com.brarefen.basics.Screens.idle;
import static com.brarefen.basics.Screens.list;
import static com.brarefen.basics.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.bean.Card;
import com.brarefen.basics.bean.IdPhotoParameter;
import com.brarefen.basics.bean.LocalHistoryEntity;
import com.brarefen.basics.db.MyDatabase;
import com.brarefen.basics.ui.main.idphone.MakeActivity;
import com.brarefen.basics.ui.main.idphone.MakePresenter;
import com.brarefen.basics.ui.main.idphone.MyIdPhoneActivity;
import com.brarefen.basics.ui.main.idphone.PrepareViewActivity;
import com.brarefen.basics.widget.view.PhotoFrame;
import com.brarefen.basics.widget.view.StickerItem;
import com.brarefen.basics.widget.view.StickerView;
import com.brarefen.basics.widget.view.WaterMarkBg;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class IdPhotoTest {
    /**
     * A solid colour unlike the backgrounds checked, so a pixel near it shows the photo rather
     * than a background.
     */
    private static final int PHOTO_GREEN = Color.rgb(20, 180, 40);

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        Screens.newDatabase();
    }

    private static MakeActivity openMake() throws Exception {
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO_GREEN);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeActivity.class)
                .putExtra("makeCard", new Card("一寸", 25, 35, 295, 413))
                .putExtra("path", file.getPath());
        return open(MakeActivity.class, intent);
    }

    private static Bitmap shown(ImageView view) {
        // Returns null for anything but a BitmapDrawable, including no drawable, so next keeps
        // waiting until a real bitmap is set.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    /** Waits until the view shows a bitmap other than the one given, and returns it. */
    private static Bitmap next(ImageView view, Bitmap before) {
        // Compares by identity, so each edit must set a new Bitmap object; idle runs before the
        // bitmap is read.
        await(() -> shown(view) != null && shown(view) != before);
        idle();
        return shown(view);
    }

    private static boolean near(int color, int expected) {
        // Each channel may differ by less than 40 to absorb JPEG loss and scaling; for example
        // 20,180,40 against 30,170,60 passes, since no difference exceeds 20.
        return Math.abs(Color.red(color) - Color.red(expected)) < 40 && Math.abs(Color.green(color) - Color.green(expected)) < 40
                && Math.abs(Color.blue(color) - Color.blue(expected)) < 40;
    }

    private static int brightness(int color) {
        // Channel sum from 0 to 765, used only to compare a pixel before and after whitening.
        return Color.red(color) + Color.green(color) + Color.blue(color);
    }

    @Test
    public void makeChangeBackgroundOutfitBeautyThenPreviewAndSave() throws Exception {
        MakeActivity make = openMake();
        ImageView main = make.findViewById(R.id.iv_main);
        Bitmap photo = next(main, null);
        // The first result is sized to the card's 295 by 413; corner pixel (2,2) shows the default
        // blue background, while (147,405), near the bottom centre, still shows the green photo.
        assertEquals(295, photo.getWidth());
        assertEquals(413, photo.getHeight());
        assertTrue(near(photo.getPixel(2, 2), Color.parseColor("#438EDB")));
        assertTrue(near(photo.getPixel(147, 405), PHOTO_GREEN));

        RecyclerView colors = list(make, R.id.rv_bg_color);
        // Picking position 1 of the colour list must turn the background red.
        colors.findViewHolderForAdapterPosition(1).itemView.performClick();
        Bitmap red = next(main, photo);
        assertTrue(near(red.getPixel(2, 2), Color.parseColor("#D9001B")));

        make.findViewById(R.id.ll_huanzhuang).performClick();
        RecyclerView outfits = list(make, R.id.rv_fu_zhuang);
        // Exactly three outfits; choosing the first keeps the red corner but covers the bottom
        // centre, so that pixel is no longer green.
        assertEquals(3, outfits.getAdapter().getItemCount());
        outfits.findViewHolderForAdapterPosition(0).itemView.performClick();
        Bitmap dressed = next(main, red);
        assertTrue(near(dressed.getPixel(2, 2), Color.parseColor("#D9001B")));
        assertTrue(!near(dressed.getPixel(147, 405), PHOTO_GREEN));

        SeekBar whiten = make.findViewById(R.id.seekbar_meibai);
        whiten.setProgress(80);
        // setProgress alone does not fire onStopTrackingTouch, so the listener is called as
        // releasing the thumb would; the corner's channel sum must then rise by more than 40.
        shadowOf(whiten).getOnSeekBarChangeListener().onStopTrackingTouch(whiten);
        Bitmap whiter = next(main, dressed);
        assertTrue(brightness(whiter.getPixel(2, 2)) > brightness(dressed.getPixel(2, 2)) + 40);
        make.findViewById(R.id.tv_meiyan_t_add_mopi).performClick();
        // Smoothing only has to produce a new bitmap; its pixels are not checked.
        next(main, whiter);

        make.findViewById(R.id.tv_title_right).performClick();
        Intent preview = Screens.awaitStarted(make, PrepareViewActivity.class);

        PrepareViewActivity prepare = open(PrepareViewActivity.class, preview);
        ImageView prepared = prepare.findViewById(R.id.iv_main);
        assertEquals(295, next(prepared, null).getWidth());
        ((TabLayout) prepare.findViewById(R.id.tab)).getTabAt(1).select();
        Bitmap sheet = shown(prepare.findViewById(R.id.iv_paiban));
        // The print sheet holds 2 columns by 4 rows with a 24 pixel gap around each photo:
        // 2*(295+24)+24 = 662 wide and 4*(413+24)+24 = 1772 high.
        assertEquals(2 * (295 + 24) + 24, sheet.getWidth());
        assertEquals(4 * (413 + 24) + 24, sheet.getHeight());
        assertTrue(prepared.getForeground() instanceof WaterMarkBg);
        assertTrue(prepare.findViewById(R.id.iv_paiban).getForeground() instanceof WaterMarkBg);

        prepare.findViewById(R.id.save_container).performClick();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        await(() -> "保存成功到相册".equals(Screens.toast()));
        // Saving writes two JPEGs to the public Pictures folder and one history row of type 1
        // whose path equals the makedFilePath extra handed to the preview.
        assertEquals(2, pictures.list((dir, name) -> name.endsWith(".jpg")).length);
        List<LocalHistoryEntity> rows = MyDatabase.getDatabaseInstance(prepare).getLocalHistoryDao().getLocalHistoryByType(1);
        assertEquals(1, rows.size());
        assertEquals(preview.getStringExtra("makedFilePath"), rows.get(0).filePath);

        MyIdPhoneActivity photos = open(MyIdPhoneActivity.class, null);
        // That saved row is the single item in the my-photos list.
        assertEquals(1, list(photos, R.id.recyclerview).getAdapter().getItemCount());
    }

    @Test
    public void savingLeavesTheStickerWhereItIsShown() throws Exception {
        MakeActivity make = openMake();
        next(make.findViewById(R.id.iv_main), null);
        StickerItem sticker = new StickerItem();
        sticker.bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // The sticker is placed straight into the sticker view's bank at (200,300) with unit
        // scale, as though the user had added it.
        sticker.matrix.setTranslate(200, 300);
        ((StickerView) make.findViewById(R.id.sticker_panel)).getBank().put(1, sticker);

        make.findViewById(R.id.tv_title_right).performClick();
        Screens.awaitStarted(make, PrepareViewActivity.class);
        float[] values = new float[9];
        sticker.matrix.getValues(values);
        // After saving, the shown sticker's matrix must still translate by 200 at scale 1, so
        // saving must not change the transform the user sees.
        assertEquals(200, values[Matrix.MTRANS_X], 0);
        assertEquals(1, values[Matrix.MSCALE_X], 0);
    }

    @Test
    public void serviceRefusalShowsItsMessage() throws Exception {
        MakeActivity make = openMake();
        next(make.findViewById(R.id.iv_main), null);
        // An empty IdPhotoParameter is sent through a new MakePresenter; the stub server refuses
        // it, and the service's own message must appear as a toast.
        new MakePresenter(make).getCardBg(new IdPhotoParameter());
        await(() -> "照片无法识别，请更换照片".equals(Screens.toast()));
    }

    @Test
    public void photoFrameKeepsTheSizeItIsGiven() throws Exception {
        MakeActivity make = openMake();
        View frame = make.findViewById(R.id.photo_frame);
        View screen = (View) frame.getParent();
        // The frame's parent has been laid out with a height, the bottom panel fits inside it, and
        // the frame takes its full width.
        assertTrue(screen.getHeight() > 0);
        assertTrue(make.findViewById(R.id.bottom_make).getBottom() <= screen.getHeight());
        assertEquals(screen.getWidth(), frame.getWidth());

        PhotoFrame empty = new PhotoFrame(make);
        // A PhotoFrame with no image, measured exactly 600 wide and at most 800 high, must still
        // report a positive height.
        empty.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        assertTrue(empty.getMeasuredHeight() > 0);
    }

    @Test
    public void previewWithoutAPhotoFailsAndSaveEnds() {
        // With invalid data disallowed, BitmapFactory returns null for undecodable input instead
        // of a fake bitmap, so the preview's decode really fails.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrepareViewActivity.class)
                .putExtra("card", new Card("一寸", 25, 35, 295, 413));
        PrepareViewActivity prepare = open(PrepareViewActivity.class, intent);
        await(() -> "证件照制作失败".equals(Screens.toast()));

        // Clearing the toast record makes the next await need a fresh failure toast from the save
        // click.
        ShadowToast.reset();
        prepare.findViewById(R.id.save_container).performClick();
        await(() -> "证件照制作失败".equals(Screens.toast()));
        // The most recent dialog must be closed after the failed save, so a failure does not leave
        // it open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
