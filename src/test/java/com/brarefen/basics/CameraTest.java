/*
 * Robolectric tests for the headshot camera screen reached from the launcher's ID-photo button.
 * openCamera checks that the launcher's intent targets that screen before opening it with the same
 * intent. One test picks an album photo and checks the intent that opens the make screen; one
 * checks that closing cancels the screen's timer; one registers fake back and front cameras to
 * drive the shutter and the lens switch. Camera permission is granted before each test.
 */
package com.brarefen.basics;

import static com.brarefen.basics.Screens.click;
import static com.brarefen.basics.Screens.idle;
import static com.brarefen.basics.Screens.open;
import static com.brarefen.basics.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaActionSound;
import android.net.Uri;
import android.view.SurfaceHolder;

import com.brarefen.basics.bean.Card;
import com.brarefen.basics.ui.main.MainActivity;
import com.brarefen.basics.ui.main.idphone.Camera2Proxy;
import com.brarefen.basics.ui.main.idphone.HeadPortraitCameraActivity;
import com.brarefen.basics.ui.main.idphone.MakeActivity;
import com.brarefen.basics.widget.view.CameraSurfaceView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaActionSound;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Timer;
import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    @Before
    public void setUp() {
        // Granting the permission here lets every test open the camera screen without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static HeadPortraitCameraActivity openCamera() {
        Intent intent = click(open(MainActivity.class, null), R.id.btn_id_photo);
        assertEquals(HeadPortraitCameraActivity.class.getName(), intent.getComponent().getClassName());
        return open(HeadPortraitCameraActivity.class, intent);
    }

    private static void addCamera(String id, int facing) {
        // Characteristics with only LENS_FACING set are registered with the shadow CameraManager
        // under the given id, so the screen's camera lookup finds a fake device facing that way.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        shadowOf(manager).addCamera(id, characteristics);
    }

    @Test
    public void albumPickOpensMakeWithTheCardAndPhoto() throws Exception {
        HeadPortraitCameraActivity camera = openCamera();
        assertEquals("一寸", text(camera, R.id.tv_size_tip));

        camera.findViewById(R.id.iv_camera_xiangce).performClick();
        Intent pick = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A small real JPEG in the cache gives the screen a readable file behind the Uri it
        // receives.
        File photo = new File(camera.getCacheDir(), "album.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Answers the pending ACTION_GET_CONTENT request as if the user chose this file; the
        // screen must then start the make screen with the file path.
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent make = shadowOf(camera).getNextStartedActivity();
        assertEquals(MakeActivity.class.getName(), make.getComponent().getClassName());
        assertEquals(photo.getPath(), make.getStringExtra("path"));
        // The card sent along matches the size label shown, with 25 and 35 as its first two
        // dimensions.
        Card card = (Card) make.getSerializableExtra("makeCard");
        assertEquals(25, card.getW());
        assertEquals(35, card.getH());

        camera.findViewById(R.id.camera_close).performClick();
        assertTrue(camera.isFinishing());
    }

    @Test
    public void closingTheCameraStopsItsTimer() {
        Intent intent = click(open(MainActivity.class, null), R.id.btn_id_photo);
        ActivityController<HeadPortraitCameraActivity> controller = Robolectric.buildActivity(HeadPortraitCameraActivity.class, intent).setup();
        // The private timer is read before closing so it can still be checked after destroy.
        Timer timer = ReflectionHelpers.getField(controller.get(), "timer");
        controller.get().findViewById(R.id.camera_close).performClick();
        controller.pause().stop().destroy();
        // A cancelled java.util.Timer throws IllegalStateException on schedule, so this throw
        // proves close and the lifecycle calls cancelled it.
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }

    @Test
    public void shutterAndSwitchReachTheCamera() {
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT);
        HeadPortraitCameraActivity camera = openCamera();
        CameraSurfaceView preview = camera.findViewById(R.id.surface_view);
        // The fake surface holder never reports a surface by itself, so each registered callback
        // is told directly, standing in for the surface becoming ready.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        idle();

        camera.findViewById(R.id.iv_camera).performClick();
        idle();
        // Exactly one shutter sound shows that the click reached the capture path once.
        assertEquals(1, ShadowMediaActionSound.getPlayCount(MediaActionSound.SHUTTER_CLICK));

        Camera2Proxy proxy = preview.getCameraProxy();
        // Camera "0" is registered as back-facing, and the proxy starts on it; after the switch
        // button it must report front.
        assertFalse(proxy.isFrontCamera());
        camera.findViewById(R.id.iv_camera_fanzhuan).performClick();
        idle();
        assertTrue(proxy.isFrontCamera());
    }
}
