package com.brarefen.common.base;

/**
 * Marker for a screen's presenter; screens without one use BasePresenter itself as the type.
 */
public interface BasePresenter {
}
