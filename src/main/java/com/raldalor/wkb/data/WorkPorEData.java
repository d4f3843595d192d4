/*
 * A plain serializable record of one work item that IWorkModel's Feedback and Wrong queries return
 * in lists. Each private field has a getter and a setter that store and return the value exactly
 * as given. Nothing is validated, converted or derived, so any meaning of a value is left to
 * whoever reads it.
 */
package com.raldalor.wkb.data;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes that ID, and previously serialized instances then fail to deserialize.
 */
public class WorkPorEData implements Serializable {

    /**
     * ID is a primitive int, so an instance that never had it set reports 0, the same as a real ID
     * of 0.
     */
    private int ID;
    private String PDFID;
    private String pageDzZone;
    private int pageNum;
    private String page_img;
    private String area_id;
    private String area_img;
    /**
     * CreateDate and UpdateDate stay raw strings and are never parsed here. Their format is
     * whatever the source supplied, and any date comparison has to parse them first.
     */
    private String CreateDate;
    private String UpdateDate;
    private String StudentID;
    private String TeacherID;
    /**
     * RightOrwrong and the DefaultSUp, DefaultTUp, StatusSUp and StatusTDown fields below are
     * primitive ints. They default to 0 and their setters accept any int without a range check.
     */
    private int RightOrwrong;
    private String TRemarks;
    private int DefaultSUp;
    private int DefaultTUp;
    private int StatusSUp;
    private int StatusTDown;
    /**
     * part_order and book_unit_order are strings, so comparing them as strings orders "10" before
     * "9". Parse them to numbers before sorting by them.
     */
    private String part_order;
    private String part_name;
    private String book_unit_order;
    private String book_unit_name;
    private String book_unit_question;
    private String book_name;
    private String TRemarksImgUrl;

    public String getTRemarksImgUrl() {
        return TRemarksImgUrl;
    }

    public void setTRemarksImgUrl(String TRemarksImgUrl) {
        this.TRemarksImgUrl = TRemarksImgUrl;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getPDFID() {
        return PDFID;
    }

    public void setPDFID(String PDFID) {
        this.PDFID = PDFID;
    }

    public String getPageDzZone() {
        return pageDzZone;
    }

    public void setPageDzZone(String pageDzZone) {
        this.pageDzZone = pageDzZone;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getPage_img() {
        return page_img;
    }

    public void setPage_img(String page_img) {
        this.page_img = page_img;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_img() {
        return area_img;
    }

    public void setArea_img(String area_img) {
        this.area_img = area_img;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    /**
     * The parameter differs from the field only by its first letter's case, so the bare assignment
     * reaches the field. Renaming the parameter to CreateDate would make this a self-assignment
     * that leaves the field unset, and the same holds for the similar setters below.
     */
    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(String updateDate) {
        UpdateDate = updateDate;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(String teacherID) {
        TeacherID = teacherID;
    }

    public int getRightOrwrong() {
        return RightOrwrong;
    }

    public void setRightOrwrong(int rightOrwrong) {
        RightOrwrong = rightOrwrong;
    }

    public String getTRemarks() {
        return TRemarks;
    }

    public void setTRemarks(String TRemarks) {
        this.TRemarks = TRemarks;
    }

    public int getDefaultSUp() {
        return DefaultSUp;
    }

    public void setDefaultSUp(int defaultSUp) {
        DefaultSUp = defaultSUp;
    }

    public int getDefaultTUp() {
        return DefaultTUp;
    }

    public void setDefaultTUp(int defaultTUp) {
        DefaultTUp = defaultTUp;
    }

    public int getStatusSUp() {
        return StatusSUp;
    }

    public void setStatusSUp(int statusSUp) {
        StatusSUp = statusSUp;
    }

    public int getStatusTDown() {
        return StatusTDown;
    }

    public void setStatusTDown(int statusTDown) {
        StatusTDown = statusTDown;
    }

    public String getPart_order() {
        return part_order;
    }

    public void setPart_order(String part_order) {
        this.part_order = part_order;
    }

    public String getPart_name() {
        return part_name;
    }

    public void setPart_name(String part_name) {
        this.part_name = part_name;
    }

    public String getBook_unit_order() {
        return book_unit_order;
    }

    public void setBook_unit_order(String book_unit_order) {
        this.book_unit_order = book_unit_order;
    }

    public String getBook_unit_name() {
        return book_unit_name;
    }

    public void setBook_unit_name(String book_unit_name) {
        this.book_unit_name = book_unit_name;
    }

    public String getBook_unit_question() {
        return book_unit_question;
    }

    public void setBook_unit_question(String book_unit_question) {
        this.book_unit_question = book_unit_question;
    }

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }
}
