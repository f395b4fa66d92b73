/*
 * Builds each service URL at call time from string resources read through the application object.
 * The access-token address and the translation calls share one base, and the photo-making call
 * uses another.
 */
package com.brarefen.basics.common;

import com.brarefen.basics.R;

/**
 * The addresses of the app's services, built on the base addresses set in res/values/config.xml.
 */
public class VUrl {

    /**
     * Depends on App.onCreate having set the instance; calling earlier finds no instance.
     */
    private static String translateBase() {
        return App.getInstance().getString(R.string.translate_base_url);
    }

    public static String getCardBgUrl() {
        return App.getInstance().getString(R.string.id_photo_base_url) + "/idphoto/make";
    }

    public static String getAccessToken() {
        return translateBase() + "/token";
    }

    /**
     * The token is appended as given. Example: base B and token T give
     * B/translation/create?access_token=T.
     */
    public static String getTranslationCreate(String accessToken) {
        return translateBase() + "/translation/create?access_token=" + accessToken;
    }

    public static String getTranslationQuery(String accessToken) {
        return translateBase() + "/translation/query?access_token=" + accessToken;
    }
}
