/*
 * Public fields group a header, a child string list and two int selection values.
 */
package com.lanvevan.alu.model.model;

import java.util.List;

public class PlayerSelection {
    public List<String> listChildData;
    public String header;
    public int typeOfSelection;
    public int selectedItemPosition;
}
