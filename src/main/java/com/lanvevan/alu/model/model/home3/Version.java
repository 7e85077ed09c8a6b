/*
 * Carries only dash_version, unlike home.Version, which has three version strings.
 */
package com.lanvevan.alu.model.model.home3;

public class Version {

    public String dash_version;

}
