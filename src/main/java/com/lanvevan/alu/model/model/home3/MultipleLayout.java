/*
 * Slider, layout and platform strings; HomeContentData has its own nested type of the same shape.
 */
package com.lanvevan.alu.model.model.home3;

public class MultipleLayout {

    public String slider;

    public String layout;

    public String platform;

}
