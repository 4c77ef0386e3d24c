/*
 * Holds one contribution record: first and last name, month, amount, a total and an id, kept as
 * plain fields with getters and setters.
 */
package com.caltarix.locaapp.model;

public class kitty {
    private String mFname;
    private String mLname;
    private String mKittyMonth;
    private int mAmount;
    private int mTotal;
    private int mId;

    public kitty(){

    }

    /**
     * Sets the names, amount and id only; month stays null and total stays 0 until their setters
     * are called.
     */
    public kitty(String mName,String lname, int mAmount, int id) {
        this.mFname = mName;
        this.mLname= lname;
        this.mAmount = mAmount;
        this.mId= id;
    }

    public String getmLname() {
        return mLname;
    }

    public void setmLname(String mLname) {
        this.mLname = mLname;
    }

    public String getmKittyMonth() {
        return mKittyMonth;
    }

    public void setmKittyMonth(String mKittyMonth) {
        this.mKittyMonth = mKittyMonth;
    }

    /**
     * The accessor pair getmName and setmName read and write the first-name field mFname.
     */
    public String getmName() {
        return mFname;
    }

    public void setmName(String mName) {
        this.mFname = mName;
    }

    public int getmAmount() {
        return mAmount;
    }

    public void setmAmount(int mAmount) {
        this.mAmount = mAmount;
    }

    public int getmTotal() {
        return mTotal;
    }

    public void setmTotal(int mTotal) {
        this.mTotal = mTotal;
    }

    public int getmId() {
        return mId;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }
}
