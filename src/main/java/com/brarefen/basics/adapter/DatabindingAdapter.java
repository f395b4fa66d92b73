package com.brarefen.basics.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brarefen.basics.R;

/**
 * Binding adapters that the layouts' expressions call.
 */
public class DatabindingAdapter {

    public static class ImgLoadBindingAdapter {
        /**
         * Loads an image address or a local path into the view; a row without one shows the
         * placeholder.
         */
        public static void imgload(ImageView view, String url) {
            Glide.with(view).load(url).placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder).into(view);
        }
    }
}
