/*
 * Wraps a list of TictocContent items with public code, totalCount and offset values.
 */
package com.lanvevan.alu.model.model;

import java.util.ArrayList;

public class TictocModel {
    public ArrayList<TictocContent> content = null;
    public Integer code;
    public Integer totalCount;
    public Integer offset;

}
