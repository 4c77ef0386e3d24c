/*
 * Holds one subject's name, grade and marks as text, all set in the constructor and changeable
 * through setters.
 */
package com.caltarix.locaapp.model;

public class Subjects {


    private String mSubject;
    private String mGrade;
    private String mMarks;

    /**
     * Marks come before grade in the argument list, the reverse of the field order.
     */
    public Subjects(String mSubject, String mMarks, String mGrade) {
        this.mSubject = mSubject;
        this.mGrade = mGrade;
        this.mMarks = mMarks;
    }

    public String getmSubject() {
        return mSubject;
    }

    public void setmSubject(String mSubject) {
        this.mSubject = mSubject;
    }

    public String getmGrade() {
        return mGrade;
    }

    public void setmGrade(String mGrade) {
        this.mGrade = mGrade;
    }

    public String getmMarks() {
        return mMarks;
    }

    public void setmMarks(String mMarks) {
        this.mMarks = mMarks;
    }
}
