/*
 * Holds a student's profile, the payload typed by the login call in ApiService, and implements
 * Parcelable so it can be handed between Android components. The full constructor, writeToParcel
 * and the Parcel constructor each cover all thirty fields, and the two Parcel methods must keep
 * one shared order. Six fields are int, IsEmpty is boolean and the other twenty-three are String,
 * so dates and codes stay text and are never parsed here.
 */
package com.raldalor.wkb.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类描述:  学生信息类
 */

public class StudentData implements Parcelable {

    /**
     * ID
     */
    private int ID;
    /**
     * StudentID
     */
    private String StudentID;

    /**
     * StudentNumber
     */
    private String StudentNumber;

    /**
     * StudentName
     */
    private String StudentName;

    /**
     * LinkPhone
     */
    private String LinkPhone;

    /**
     * APPPwd
     */
    private String APPPwd;

    /**
     * IfVip
     */
    private String IfVip;

    /**
     * Birthday
     */
    private String Birthday;

    /**
     * CurrGrade
     */
    private String CurrGrade;

    /**
     * Sex
     */
    private String Sex;

    /**
     * Bzr
     */
    private String Bzr;

    /**
     * BzrTel
     */
    private String BzrTel;

    /**
     * DeptId
     */
    private int DeptId;

    /**
     * DeptCode
     */
    private String DeptCode;

    /**
     * DeptName
     */
    private String DeptName;

    /**
     * CityName
     */
    private String CityName;

    /**
     * CityCode
     */
    private String CityCode;

    /**
     * City
     */
    private String City;

    /**
     * ParentUName
     */
    private String ParentUName;

    /**
     * ParentPassword
     */
    private String ParentPassword;

    /**
     * ParentName
     */
    private String ParentName;

    /**
     * UserType
     */
    private String UserType;

    /**
     * OnlineId
     */
    private String OnlineId;

    /**
     * CreateDate
     */
    private String CreateDate;

    /**
     * CreateUser
     */
    private int CreateUser;

    /**
     * UpdateDate
     */
    private String UpdateDate;

    /**
     * UpdateUser
     */
    private int UpdateUser;

    /**
     * IsEmpty
     */
    private boolean IsEmpty;

    /**
     * Status
     */
    private int Status;

    /**
     * RemainClassTimes
     */
    private int RemainClassTimes;


    /**
     * Leaves every String null, every int 0 and IsEmpty false, so a caller filling it through
     * setters must set whatever it later reads.
     */
    public StudentData() {
    }

    /**
     * Takes the thirty values in the same order as the field declarations and writeToParcel. Most
     * parameters are lower-case forms of capitalised field names, so plain assignments reach the
     * fields; only ID and APPPwd, whose parameters share the field name, need this.
     */
    public StudentData(int ID, String studentID, String studentNumber,
                       String studentName, String linkPhone, String APPPwd,
                       String ifVip, String birthday, String currGrade, String sex,
                       String bzr, String bzrTel, int deptId, String deptCode,
                       String deptName, String cityName, String cityCode, String city,
                       String parentUName, String parentPassword, String parentName,
                       String userType, String onlineId, String createDate, int createUser,
                       String updateDate, int updateUser, boolean isEmpty, int status, int remainClassTimes) {
        this.ID = ID;
        StudentID = studentID;
        StudentNumber = studentNumber;
        StudentName = studentName;
        LinkPhone = linkPhone;
        // Without this, the assignment would set the parameter to itself and leave the field null.
        this.APPPwd = APPPwd;
        IfVip = ifVip;
        Birthday = birthday;
        CurrGrade = currGrade;
        Sex = sex;
        Bzr = bzr;
        BzrTel = bzrTel;
        DeptId = deptId;
        DeptCode = deptCode;
        DeptName = deptName;
        CityName = cityName;
        CityCode = cityCode;
        City = city;
        ParentUName = parentUName;
        ParentPassword = parentPassword;
        ParentName = parentName;
        UserType = userType;
        OnlineId = onlineId;
        CreateDate = createDate;
        CreateUser = createUser;
        UpdateDate = updateDate;
        UpdateUser = updateUser;
        // The parameter isEmpty and the field IsEmpty are distinct names to Java; renaming the
        // field to lower case would make this line assign the parameter to itself.
        IsEmpty = isEmpty;
        Status = status;
        RemainClassTimes = remainClassTimes;
    }

    /**
     * The accessors below read and write fields directly with no checks, so null strings and any
     * int value pass through unchanged.
     */
    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getStudentNumber() {
        return StudentNumber;
    }

    public void setStudentNumber(String studentNumber) {
        StudentNumber = studentNumber;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getLinkPhone() {
        return LinkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        LinkPhone = linkPhone;
    }

    public String getAPPPwd() {
        return APPPwd;
    }

    public void setAPPPwd(String APPPwd) {
        this.APPPwd = APPPwd;
    }

    public String getIfVip() {
        return IfVip;
    }

    public void setIfVip(String ifVip) {
        IfVip = ifVip;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getCurrGrade() {
        return CurrGrade;
    }

    public void setCurrGrade(String currGrade) {
        CurrGrade = currGrade;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getBzr() {
        return Bzr;
    }

    public void setBzr(String bzr) {
        Bzr = bzr;
    }

    public String getBzrTel() {
        return BzrTel;
    }

    public void setBzrTel(String bzrTel) {
        BzrTel = bzrTel;
    }

    /**
     * DeptId is kept as an int while DeptCode and DeptName are strings; the three are set
     * independently, and nothing here keeps them consistent.
     */
    public int getDeptId() {
        return DeptId;
    }

    public void setDeptId(int deptId) {
        DeptId = deptId;
    }

    public String getDeptCode() {
        return DeptCode;
    }

    public void setDeptCode(String deptCode) {
        DeptCode = deptCode;
    }

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String deptName) {
        DeptName = deptName;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String cityCode) {
        CityCode = cityCode;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getParentUName() {
        return ParentUName;
    }

    public void setParentUName(String parentUName) {
        ParentUName = parentUName;
    }

    public String getParentPassword() {
        return ParentPassword;
    }

    public void setParentPassword(String parentPassword) {
        ParentPassword = parentPassword;
    }

    public String getParentName() {
        return ParentName;
    }

    public void setParentName(String parentName) {
        ParentName = parentName;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public String getOnlineId() {
        return OnlineId;
    }

    public void setOnlineId(String onlineId) {
        OnlineId = onlineId;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public int getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(int createUser) {
        CreateUser = createUser;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(String updateDate) {
        UpdateDate = updateDate;
    }

    public int getUpdateUser() {
        return UpdateUser;
    }

    public void setUpdateUser(int updateUser) {
        UpdateUser = updateUser;
    }

    /**
     * Named by putting "is" before the field name IsEmpty; it returns the flag that writeToParcel
     * stores as one byte.
     */
    public boolean isIsEmpty() {
        return IsEmpty;
    }

    public void setIsEmpty(boolean isEmpty) {
        IsEmpty = isEmpty;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * RemainClassTimes is a plain int with no lower bound enforced, so a negative value set here
     * is kept and parcelled as is.
     */
    public int getRemainClassTimes() {
        return RemainClassTimes;
    }

    public void setRemainClassTimes(int remainClassTimes) {
        RemainClassTimes = remainClassTimes;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    /**
     * Writes the thirty fields in declaration order. The Parcel constructor reads them back by
     * position, with no names or tags, so adding, removing or reordering a field here without the
     * same change there shifts every later value. For example, an extra string written after ID
     * would be read back as StudentID.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ID);
        dest.writeString(this.StudentID);
        dest.writeString(this.StudentNumber);
        dest.writeString(this.StudentName);
        dest.writeString(this.LinkPhone);
        dest.writeString(this.APPPwd);
        dest.writeString(this.IfVip);
        dest.writeString(this.Birthday);
        dest.writeString(this.CurrGrade);
        dest.writeString(this.Sex);
        dest.writeString(this.Bzr);
        dest.writeString(this.BzrTel);
        dest.writeInt(this.DeptId);
        dest.writeString(this.DeptCode);
        dest.writeString(this.DeptName);
        dest.writeString(this.CityName);
        dest.writeString(this.CityCode);
        dest.writeString(this.City);
        dest.writeString(this.ParentUName);
        dest.writeString(this.ParentPassword);
        dest.writeString(this.ParentName);
        dest.writeString(this.UserType);
        dest.writeString(this.OnlineId);
        dest.writeString(this.CreateDate);
        // CreateUser and UpdateUser are ints written between the date strings, so the reader
        // alternates readString and readInt in the same pattern.
        dest.writeInt(this.CreateUser);
        dest.writeString(this.UpdateDate);
        dest.writeInt(this.UpdateUser);
        // The flag is stored as one byte: 1 for true, 0 for false.
        dest.writeByte(this.IsEmpty ? (byte) 1 : (byte) 0);
        dest.writeInt(this.Status);
        dest.writeInt(this.RemainClassTimes);
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel, reading each slot with the
     * matching type in the same order. Being protected, it is reached from outside the package
     * through CREATOR or a subclass.
     */
    protected StudentData(Parcel in) {
        this.ID = in.readInt();
        this.StudentID = in.readString();
        this.StudentNumber = in.readString();
        this.StudentName = in.readString();
        this.LinkPhone = in.readString();
        this.APPPwd = in.readString();
        this.IfVip = in.readString();
        this.Birthday = in.readString();
        this.CurrGrade = in.readString();
        this.Sex = in.readString();
        this.Bzr = in.readString();
        this.BzrTel = in.readString();
        this.DeptId = in.readInt();
        this.DeptCode = in.readString();
        this.DeptName = in.readString();
        this.CityName = in.readString();
        this.CityCode = in.readString();
        this.City = in.readString();
        this.ParentUName = in.readString();
        this.ParentPassword = in.readString();
        this.ParentName = in.readString();
        this.UserType = in.readString();
        this.OnlineId = in.readString();
        this.CreateDate = in.readString();
        this.CreateUser = in.readInt();
        this.UpdateDate = in.readString();
        this.UpdateUser = in.readInt();
        // Only byte 1 reads as true, which matches the 0 or 1 written above; any other byte would
        // read as false.
        this.IsEmpty = in.readByte() == 1;
        this.Status = in.readInt();
        this.RemainClassTimes = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR to unparcel the class, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<StudentData> CREATOR = new Creator<StudentData>() {
        @Override
        public StudentData createFromParcel(Parcel source) {
            return new StudentData(source);
        }

        @Override
        public StudentData[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcel to fill when reading
            // arrays of StudentData.
            return new StudentData[size];
        }
    };
}
