/*
 * Ties a Camera2Proxy to this view's surface: the proxy is made with the view, the camera opens
 * when the surface is created and is released when the surface is destroyed, so hiding the view or
 * leaving the screen closes it. Screens reach the proxy through getCameraProxy to capture or
 * switch cameras.
 */
package com.brarefen.basics.widget.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.brarefen.basics.ui.main.idphone.Camera2Proxy;

/**
 * The camera preview: opens the camera when its surface exists and releases it when the
 * surface goes.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private final Camera2Proxy cameraProxy;

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity, as it is when inflated from an activity's layout; any
        // other context fails this cast.
        cameraProxy = new Camera2Proxy((Activity) context);
        getHolder().addCallback(this);
    }

    public Camera2Proxy getCameraProxy() {
        return cameraProxy;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The surface is handed over before opening, since startPreview reads it once the camera
        // is open.
        cameraProxy.setPreviewSurface(holder.getSurface());
        cameraProxy.openCamera(getWidth(), getHeight());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        cameraProxy.releaseCamera();
    }
}
