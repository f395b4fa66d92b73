/*
 * Declares the abstract binding for a layout with a banner view and a LinearLayout, exposing both
 * as public final references and holding no bindable variables.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.youth.banner.Banner;

public abstract class FragmentTabThreeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout layoutImport;

  protected FragmentTabThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      LinearLayout layoutImport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.layoutImport = layoutImport;
  }
}
