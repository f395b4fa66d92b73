/*
 * Drives one camera through camera2. openCamera finds the camera whose lens faces the wanted way,
 * sizes a JPEG ImageReader to the given size and opens the device; once it opens, startPreview
 * builds a session with the preview surface and the reader's surface and repeats a preview
 * request. captureStillPicture then sends a single request into the reader, whose listener
 * receives the JPEG. All camera and image callbacks arrive through a main-thread Handler, and
 * releaseCamera closes and nulls session, device and reader on errors, disconnects and camera
 * switches. The preview surface is read only when the session is built, so it has to be set before
 * the camera opens.
 */
package com.brarefen.basics.ui.main.idphone;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.brarefen.basics.utils.SoundPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera on the camera2 API: opens the back or the front camera, shows its preview on a
 * surface and captures JPEG stills into an ImageReader whose listener the screen sets.
 */
public class Camera2Proxy {
    private final CameraManager cameraManager;
    /**
     * Delivers every camera, session and image callback on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts on the back camera; switchCamera flips it between back and front.
     */
    private int lensFacing = CameraCharacteristics.LENS_FACING_BACK;
    /**
     * Degrees read in openCamera, 0 when the camera reports none; sent as the JPEG orientation of
     * each still.
     */
    private int sensorOrientation;
    private Surface previewSurface;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    private ImageReader imageReader;
    /**
     * Kept so that each reader made later by openCamera gets the same listener.
     */
    private ImageReader.OnImageAvailableListener imageAvailableListener;

    public Camera2Proxy(Activity activity) {
        cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
    }

    public void setPreviewSurface(Surface surface) {
        previewSurface = surface;
    }

    /** Opens the camera facing the current way; the preview starts once it is open. */
    @SuppressLint("MissingPermission")
    public void openCamera(int width, int height) {
        try {
            String cameraId = findCamera();
            if (cameraId == null) {
                return;
            }
            Integer orientation = cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.SENSOR_ORIENTATION);
            sensorOrientation = orientation == null ? 0 : orientation;
            // Math.max keeps a view that is not laid out yet, 0 x 0, from giving the reader a zero
            // size, which ImageReader.newInstance rejects; such a view gives a 1 x 1 reader. The
            // reader holds up to 2 images at once.
            imageReader = ImageReader.newInstance(Math.max(width, 1), Math.max(height, 1), ImageFormat.JPEG, 2);
            imageReader.setOnImageAvailableListener(imageAvailableListener, handler);
            // Opening is asynchronous: cameraDevice stays null until onOpened, so startPreview
            // does nothing before then, and captureStillPicture does nothing until a session
            // exists.
            cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    cameraDevice = camera;
                    startPreview();
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    // A lost or failing device closes everything this class holds; nothing here
                    // reopens it.
                    releaseCamera();
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    releaseCamera();
                }
            }, handler);
        } catch (CameraAccessException | SecurityException e) {
            e.printStackTrace();
        }
    }

    private String findCamera() throws CameraAccessException {
        // Returns the first camera whose lens faces the wanted way, or null when none does, e.g.
        // the front asked for on a device with only a back camera; openCamera then returns without
        // opening anything.
        for (String id : cameraManager.getCameraIdList()) {
            Integer facing = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            if (facing != null && facing == lensFacing) {
                return id;
            }
        }
        return null;
    }

    /** Shows the open camera's frames on the preview surface. */
    public void startPreview() {
        // Called from onOpened; any call before the device is open does nothing.
        if (cameraDevice == null) {
            return;
        }
        try {
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            List<Surface> outputs = new ArrayList<>();
            // The preview surface is added only if one was set, while the reader's surface is
            // always an output, because a still request may target only surfaces the session was
            // configured with.
            if (previewSurface != null) {
                outputs.add(previewSurface);
                builder.addTarget(previewSurface);
            }
            outputs.add(imageReader.getSurface());
            cameraDevice.createCaptureSession(outputs, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    captureSession = session;
                    try {
                        // The repeating request keeps frames flowing to the preview until the
                        // session closes.
                        session.setRepeatingRequest(builder.build(), null, handler);
                    } catch (CameraAccessException | IllegalStateException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    // With no session, captureStillPicture does nothing.
                    captureSession = null;
                }
            }, handler);
        } catch (CameraAccessException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void setImageAvailableListener(ImageReader.OnImageAvailableListener listener) {
        imageAvailableListener = listener;
        if (imageReader != null) {
            imageReader.setOnImageAvailableListener(listener, handler);
        }
    }

    /** Takes one JPEG still into the image reader, with the shutter sound. */
    public void captureStillPicture() {
        if (captureSession == null) {
            return;
        }
        try {
            // Uses the preview's session but targets only the reader, so one JPEG reaches the
            // image listener.
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(imageReader.getSurface());
            builder.set(CaptureRequest.JPEG_ORIENTATION, sensorOrientation);
            captureSession.capture(builder.build(), null, handler);
            // The sound plays as soon as the request is sent, not when the image arrives, and only
            // if SoundPlayer.init has run.
            SoundPlayer.playShutter();
        } catch (CameraAccessException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /** Turns to the other camera; the caller starts its preview. */
    public void switchCamera(int width, int height) {
        // The facing is flipped before reopening so that findCamera looks for the other lens.
        lensFacing = isFrontCamera() ? CameraCharacteristics.LENS_FACING_BACK : CameraCharacteristics.LENS_FACING_FRONT;
        releaseCamera();
        openCamera(width, height);
    }

    public boolean isFrontCamera() {
        return lensFacing == CameraCharacteristics.LENS_FACING_FRONT;
    }

    public void releaseCamera() {
        // Closes the session, then the device, then the reader, nulling each field so that a
        // second call, as from switchCamera after an error, finds nothing to close.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }
}
