/*
 * Holds a viewing-restriction reply as an int code plus level and result strings. Values are set
 * by the constructor or setters and rendered by toString.
 */
package com.lanvevan.alu.model.model;

public class ViewingRestrictionsResponse {
    private int code;
    private String level;
    private String result;

    public ViewingRestrictionsResponse(int code, String level, String result){
        this.code = code;
        this.level = level;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public String getLevel() {
        return level;
    }

    public String getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Quotes level and result but not code, so a null level prints as level='null' while code
     * prints as a bare number.
     */
    @Override
    public String toString() {
        return "ViewingRestrictionsResponse{" +
                "code=" + code +
                ", level='" + level + '\'' +
                ", result='" + result + '\'' +
                '}';
    }
}
