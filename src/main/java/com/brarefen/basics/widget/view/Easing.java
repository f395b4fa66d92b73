/*
 * Common contract for easing curves that map t, b, c, d to a double.
 */
package com.brarefen.basics.widget.view;

public interface Easing {
	public double easeIn(double t, double b, double c, double d);
	public double easeOut(double t, double b, double c, double d);
	public double easeInOut(double t, double b, double c, double d);
}
