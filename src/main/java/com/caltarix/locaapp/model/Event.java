/*
 * Holds one event as a serializable bean: a long id plus seven text fields for title, date, time,
 * cover photo, details, venue and location. Instances are built either empty and filled through
 * the setters, or in one step with the full constructor. Implementing Serializable lets a whole
 * event be written out or passed as a single object.
 */
package com.caltarix.locaapp.model;

import java.io.Serializable;

public class Event implements Serializable{

    private long id;
    private String mEventTitle;
    private String mEventDate;
    private String mEventTime;
    private String mEventCoverPhoto;
    private String mEventDetails;
    private String mEventVenue;
    private String mEventLocation;

    /**
     * Leaves id at 0 and every text field null until the setters run.
     */
    public Event(){

    }

    /**
     * Parameters run title, date, time, details, venue, location and then cover photo last, which
     * differs from the field order, so callers must pass the photo as the eighth argument.
     */
    public Event(long id, String mEventTitle, String mEventDate, String mEventTime, String mEventDetails, String mEventVenue, String mEventLocation, String mEventCoverPhoto) {

        this.id = id;
        this.mEventTitle = mEventTitle;
        this.mEventDate = mEventDate;
        this.mEventTime = mEventTime;
        this.mEventCoverPhoto = mEventCoverPhoto;
        this.mEventDetails = mEventDetails;
        this.mEventVenue = mEventVenue;
        this.mEventLocation = mEventLocation;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }



    public String getmEventDate() {
        return mEventDate;
    }

    public String getmEventTime() {
        return mEventTime;
    }

    public String getmEventCoverPhoto() {
        return mEventCoverPhoto;
    }

    public String getmEventDetails() {
        return mEventDetails;
    }

    public String getmEventVenue() {
        return mEventVenue;
    }

    public String getmEventLocation() {
        return mEventLocation;
    }

    public void setmEventTitle(String mEventTitle) {
        this.mEventTitle = mEventTitle;
    }

    public void setmEventDate(String mEventDate) {
        this.mEventDate = mEventDate;
    }

    public void setmEventTime(String mEventTime) {
        this.mEventTime = mEventTime;
    }

    public void setmEventCoverPhoto(String mEventCoverPhoto) {
        this.mEventCoverPhoto = mEventCoverPhoto;
    }

    public void setmEventDetails(String mEventDetails) {
        this.mEventDetails = mEventDetails;
    }

    public void setmEventVenue(String mEventVenue) {
        this.mEventVenue = mEventVenue;
    }

    public void setmEventLocation(String mEventLocation) {
        this.mEventLocation = mEventLocation;
    }

    public String getmEventTitle() {

        return mEventTitle;
    }
}
