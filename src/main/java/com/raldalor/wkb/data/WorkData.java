/*
 * Holds one homework item, the element type of the lists returned by ApiService's
 * getStudentHomeWork and getStudentHomeWorkAll. Each item carries a PDF id and page, an area given
 * by two corner points with a shape and image, book and unit labels, a drawing area, and class
 * number, date and time. It is a plain holder with accessors only. Unlike SimpleWorkData, it
 * implements neither Parcelable nor Serializable, so it cannot be put into an Intent or Bundle as
 * is.
 */
package com.raldalor.wkb.data;

/**
 * 类描述:  作业信息
 */

public class WorkData {

    /**
     * ID, pageNum, the drawing-area width and height and ClassNo are ints that default to 0; every
     * other field is a String that defaults to null.
     */
    private int ID;
    private String PDFID;
    private int pageNum;
    private String pageDzZone;
    private String area_type;
    private String area_id;
    /**
     * The corner coordinates are Strings, so any geometry on them must parse them first, e.g.
     * Integer.parseInt("120") before subtracting area_x1 from area_x2. A null or non-integer value
     * throws NumberFormatException there.
     */
    private String area_x1;
    private String area_y1;
    private String area_x2;
    private String area_y2;
    private String area_shape;
    private String area_img;
    private String part_order;
    private String part_name;
    private String book_unit_order;
    private String book_unit_name;
    private String book_unit_question;
    private String book_name;
    private String CreateDate;
    /**
     * The drawing area mixes types: its x and y are Strings while its width and height are ints,
     * so only the size can be used in arithmetic without conversion.
     */
    private String x_Drawingarea;
    private String y_Drawingarea;
    private int width_Drawingarea;
    private int height_Drawingarea;
    private int ClassNo;
    private String ClassDate;
    private String ClassTime;
    private String SubmitStatus;


    /**
     * SubmitStatus is text, so any check on it compares strings, and it stays null if never set.
     */
    public String getSubmitStatus() {
        return SubmitStatus;
    }

    public void setSubmitStatus(String submitStatus) {
        SubmitStatus = submitStatus;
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

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageDzZone() {
        return pageDzZone;
    }

    public void setPageDzZone(String pageDzZone) {
        this.pageDzZone = pageDzZone;
    }

    public String getX_Drawingarea() {
        return x_Drawingarea;
    }

    public void setX_Drawingarea(String x_Drawingarea) {
        this.x_Drawingarea = x_Drawingarea;
    }

    public String getY_Drawingarea() {
        return y_Drawingarea;
    }

    public void setY_Drawingarea(String y_Drawingarea) {
        this.y_Drawingarea = y_Drawingarea;
    }

    public int getWidth_Drawingarea() {
        return width_Drawingarea;
    }

    public void setWidth_Drawingarea(int width_Drawingarea) {
        this.width_Drawingarea = width_Drawingarea;
    }

    public int getHeight_Drawingarea() {
        return height_Drawingarea;
    }

    public void setHeight_Drawingarea(int height_Drawingarea) {
        this.height_Drawingarea = height_Drawingarea;
    }

    public String getArea_type() {
        return area_type;
    }

    public void setArea_type(String area_type) {
        this.area_type = area_type;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_x1() {
        return area_x1;
    }

    public void setArea_x1(String area_x1) {
        this.area_x1 = area_x1;
    }

    public String getArea_y1() {
        return area_y1;
    }

    public void setArea_y1(String area_y1) {
        this.area_y1 = area_y1;
    }

    public String getArea_x2() {
        return area_x2;
    }

    public void setArea_x2(String area_x2) {
        this.area_x2 = area_x2;
    }

    public String getArea_y2() {
        return area_y2;
    }

    public void setArea_y2(String area_y2) {
        this.area_y2 = area_y2;
    }

    public String getArea_shape() {
        return area_shape;
    }

    public void setArea_shape(String area_shape) {
        this.area_shape = area_shape;
    }

    public String getArea_img() {
        return area_img;
    }

    public void setArea_img(String area_img) {
        this.area_img = area_img;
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

    public String getCreateDate() {
        return CreateDate;
    }

    /**
     * The parameter shares the field's name CreateDate, so this is needed; without it the field
     * would stay null.
     */
    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public int getClassNo() {
        return ClassNo;
    }

    /**
     * ClassNo likewise needs this, because the parameter repeats the field name.
     */
    public void setClassNo(int ClassNo) {
        this.ClassNo = ClassNo;
    }

    public String getClassDate() {
        return ClassDate;
    }

    /**
     * Here the parameter differs from the field only by case, so the plain assignment reaches the
     * field.
     */
    public void setClassDate(String classDate) {
        ClassDate = classDate;
    }

    public String getClassTime() {
        return ClassTime;
    }

    /**
     * Like ClassDate, ClassTime is stored as text with no format check.
     */
    public void setClassTime(String classTime) {
        ClassTime = classTime;
    }
}
