/*
 * Images for one layout and platform pair, as a list of ImageSize entries that starts empty.
 */
package com.lanvevan.alu.model.model.home3;

import java.util.ArrayList;
import java.util.List;

public class LayoutThumb {

    public String layout;

    public String platform;

    public List<ImageSize> image_size = new ArrayList<>();

}
