/*
 * A plain holder for one scholar's data, set once by the constructor.
 */
package com.caltarix.locaapp.model;

public class Scholar {

    private long id;
    private String mName;
    private String mSchool;
    private String mParent;
    private String mPBirth;
    /**
     * A drawable resource id, passed as is to ImageView.setImageResource on the details screen.
     */
    private int mPhoto;

    /**
     * Built by Constants.getScholarsData: the id is the scholar's position in the arrays.
     */
    public Scholar(long id, String mName, String mSchool, String mParent, String mPBirth, int mPhoto) {
        this.id = id;
        this.mName = mName;
        this.mSchool = mSchool;
        this.mParent = mParent;
        this.mPBirth = mPBirth;
        this.mPhoto = mPhoto;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return mName;
    }

    public String getParent() {
        return mParent;
    }

    public String getpBirth() {
        return mPBirth;
    }

    public int getPhoto() {
        return mPhoto;
    }
}
