/*
 * Holds a paged comment list: an int code, an offset, a total_count, and a list of inner result
 * entries.
 */
package com.lanvevan.alu.model.model;

import java.util.List;

public class Comment {
    @Override
    public String toString() {
        // Prints the list through each entry's toString, so a null list prints as null.
        return "Comment{" +
                "code=" + code +
                ", offset=" + offset +
                ", result=" + result +
                ", total_count=" + total_count +
                '}';
    }

    public int code;
    public int offset;
    public int total_count;

    public List<Comment.result> result;


    /**
     * Non-static inner class, so creating an instance needs an enclosing Comment; its ids and
     * created time are Strings, and only reply_count is an int.
     */
    public class result {
        public String _id;
        public String id;
        public String user_id;
        public String content_id;
        public String reply_id;
        public String comment;
        public String created;
        public int reply_count;

        @Override
        public String toString() {
            return "Result{" +
                    "_id='" + _id + '\'' +
                    ", id='" + id + '\'' +
                    ", user_id='" + user_id + '\'' +
                    ", content_id='" + content_id + '\'' +
                    ", reply_id='" + reply_id + '\'' +
                    ", comment='" + comment + '\'' +
                    ", created='" + created + '\'' +
                    ", reply_count=" + reply_count +
                    '}';
        }
    }
}
