/*
 * Declares typed handles for a layout with an included title bar binding, containers, images, a
 * RecyclerView, a TabLayout and a text view. It also declares one bindable click listener that the
 * subclass passes to the title bar. The handles are final and set once in the constructor; only
 * the listener can change after construction.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPrepareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buyVipContainer;

  @NonNull
  public final FrameLayout containerMulti;

  @NonNull
  public final FrameLayout containerPaiban;

  @NonNull
  public final FrameLayout containerSimple;

  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivPaiban;

  @NonNull
  public final RecyclerView rvAll;

  @NonNull
  public final LinearLayout saveContainer;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvNoPaiban;

  /**
   * Read by the subclass during its binding pass. Replacing it notifies observers under the
   * onClickListener property id.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow field-declaration order, not layout slot order. The subclass casts each
   * argument from a fixed slot of its bindings array, so reordering these parameters must be
   * mirrored in those casts.
   */
  protected ActivityPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buyVipContainer,
      FrameLayout containerMulti,
      FrameLayout containerPaiban,
      FrameLayout containerSimple,
      IncludeTitlebarBinding includeTitle,
      ImageView ivMain,
      ImageView ivPaiban,
      RecyclerView rvAll,
      LinearLayout saveContainer,
      TabLayout tab,
      TextView tvNoPaiban) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyVipContainer = buyVipContainer;
    this.containerMulti = containerMulti;
    this.containerPaiban = containerPaiban;
    this.containerSimple = containerSimple;
    this.includeTitle = includeTitle;
    this.ivMain = ivMain;
    this.ivPaiban = ivPaiban;
    this.rvAll = rvAll;
    this.saveContainer = saveContainer;
    this.tab = tab;
    this.tvNoPaiban = tvNoPaiban;
  }

  /**
   * The subclass stores the value, sets its dirty bit and schedules a rebind that hands the
   * listener to the title bar.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
