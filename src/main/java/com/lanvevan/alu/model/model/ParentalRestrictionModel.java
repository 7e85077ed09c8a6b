/*
 * Holds a title and a description as private strings with no accessors.
 */
package com.lanvevan.alu.model.model;

public class ParentalRestrictionModel {
    private String title;
    private String description;

}
