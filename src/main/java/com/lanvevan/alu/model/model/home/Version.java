/*
 * Three version strings named content, live and dash; home3.Version keeps only dash_version.
 */
package com.lanvevan.alu.model.model.home;

public class Version {

    public String content_version;
    public String live_version;
    public String dash_version;

}
