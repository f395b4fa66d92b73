package com.brarefen.basics.bean;

/**
 * A photo filter offered by the making panel.
 */
public class MyFilter {
}
