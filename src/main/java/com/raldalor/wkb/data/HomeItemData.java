package com.raldalor.wkb.data;

import java.util.HashMap;

/**
 * One row of the home and work lists: the homework of one unit in one submit state (type "work"
 * open, "do_work" submitted, "gq_work" expired), its question numbers, and the pages to open,
 * keyed by page zone.
 */
public class HomeItemData {
    /**
     * Rows of the same unit differ by this state: "work", "do_work" or "gq_work".
     */
    private String type;
    private String unit_name;
    private int unit_order;
    private String classDate;
    private String classTime;
    private int[] questionNo;
    /** Number of homework rows of the unit, whatever their state. */
    private int num;
    /**
     * Starts empty, so getMap returns null only after setPageDzZoneMap(null).
     */
    private HashMap<String, SimpleWorkData> map = new HashMap<>();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public int getUnit_order() {
        return unit_order;
    }

    public void setUnit_order(int unit_order) {
        this.unit_order = unit_order;
    }

    public String getClassDate() {
        return classDate;
    }

    public void setClassDate(String classDate) {
        this.classDate = classDate;
    }

    public String getClassTime() {
        return classTime;
    }

    public void setClassTime(String classTime) {
        this.classTime = classTime;
    }

    /**
     * Returns the array itself, so changing its elements changes this row.
     */
    public int[] getQuestionNo() {
        return questionNo;
    }

    public void setQuestionNo(int[] questionNo) {
        this.questionNo = questionNo;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Page zone -> the page to open for it.
     */
    public HashMap<String, SimpleWorkData> getMap() {
        return map;
    }

    /**
     * Keeps the given map itself rather than a copy, so later changes to the argument show through
     * getMap.
     */
    public void setPageDzZoneMap(HashMap<String, SimpleWorkData> map) {
        this.map = map;
    }
}
