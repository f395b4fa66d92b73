/*
 * Exposes the views of the camera screen layout as public fields for the activity to wire up in
 * code; the layout declares no bindable variables.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.brarefen.basics.widget.view.CameraSurfaceView;

/**
 * The fields are filled once in the constructor and never reassigned.
 */
public abstract class ActivityCameraHpBinding extends ViewDataBinding {
  @NonNull
  public final TextView cameraClose;

  @NonNull
  public final TextView cameraDelayedNum;

  @NonNull
  public final ImageView ivBgFuzhu;

  @NonNull
  public final TextView ivCamera;

  @NonNull
  public final TextView ivCameraFanzhuan;

  @NonNull
  public final TextView ivCameraXiangce;

  @NonNull
  public final TextView ivFlashLight;

  /**
   * A custom view class, so the layout must use this exact type or the constructor's cast fails.
   */
  @NonNull
  public final CameraSurfaceView surfaceView;

  @NonNull
  public final TextView tvSizeTip;

  /**
   * Views arrive in the order of their binding slots. _localFieldCount is the number of observable
   * fields watched, 0 for this layout.
   */
  protected ActivityCameraHpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cameraClose,
      TextView cameraDelayedNum,
      ImageView ivBgFuzhu,
      TextView ivCamera,
      TextView ivCameraFanzhuan,
      TextView ivCameraXiangce,
      TextView ivFlashLight,
      CameraSurfaceView surfaceView,
      TextView tvSizeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraClose = cameraClose;
    this.cameraDelayedNum = cameraDelayedNum;
    this.ivBgFuzhu = ivBgFuzhu;
    this.ivCamera = ivCamera;
    this.ivCameraFanzhuan = ivCameraFanzhuan;
    this.ivCameraXiangce = ivCameraXiangce;
    this.ivFlashLight = ivFlashLight;
    this.surfaceView = surfaceView;
    this.tvSizeTip = tvSizeTip;
  }
}
