/*
 * One image variant: URL, identifier, and width and height kept as text, so sizing needs parsing.
 */
package com.lanvevan.alu.model.model.home3;

public class ImageSize {

    public String url;

    public String identifier;
    public String width;
    public String height;

}
