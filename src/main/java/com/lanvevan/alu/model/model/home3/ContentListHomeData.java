/*
 * A page of home content: code, offset and total count as boxed Integers, and a content list that
 * starts null.
 */
package com.lanvevan.alu.model.model.home3;

import java.util.ArrayList;

public class ContentListHomeData {

        public Integer code;
        public Integer offset;
        public Integer totalCount;
        public ArrayList<HomeContentData> content = null;



    }
