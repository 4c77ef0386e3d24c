/*
 * Gathers static shared values and helpers: key names for user, chat and messaging-token records
 * in Firebase, a builder that turns parallel resource arrays into Scholar objects, a
 * libphonenumber-based formatter, and a launcher for the app's store listing.
 */
package com.caltarix.locaapp.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.caltarix.locaapp.R;
import com.caltarix.locaapp.model.Scholar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Constants {


    public static final String LOCA_USER_DATEJOINED = "DateJoined";

    //firebase
    public static final String FIREBASE_USERS="users";
    public static final String FIREBASE_CHAT="chat";
    public static final String FIREBASE_CHAT_MESSAGES="messages";
    public static final String FIREBASE_CHAT_TYPING="typing";
    public static final String FIREBASE_USERS_UID="uid";
    public static final String FIREBASE_USERS_NAME="name";
    public static final String FIREBASE_USERS_EMAIL="email";
    public static final String FIREBASE_USERS_STATUS="status";
    public static final String FIREBASE_USERS_LASTSEEN="lastSeen";
    public static final String FIREBASE_USERS_PHONENUMBER="phoneNumber";
    public static final String FIREBASE_USERS_IMAGE="image";
    public static final String FIREBASE_FCM="fcm";
    public static final String FIREBASE_FCM_TOKEN="token";
    public static final String FIREBASE_FCM_ENABLED="enabled";

    /**
     * Builds one Scholar per entry of the names array, using index i as the scholar's id and as
     * the index into the schools, parents, places and photos arrays, so those arrays must be at
     * least as long as names. For example, three names give scholars with ids 0, 1 and 2.
     */
    public static List<Scholar> getScholarsData(Context ctx) {
        List<Scholar> items = new ArrayList<>();

        String[] names = ctx.getResources().getStringArray(R.array.scholars_names);
        String[] schools = ctx.getResources().getStringArray(R.array.scholars_schools);
        String[] parents = ctx.getResources().getStringArray(R.array.scholars_parents);
        String[] places = ctx.getResources().getStringArray(R.array.scholars_place_of_birth);

        TypedArray photos = ctx.getResources().obtainTypedArray(R.array.scholars_photos);
        for (int i = 0; i < names.length; i++) {
            // getResourceId returns -1 when the photo entry at i is not a resource reference.
            Scholar scholar = new Scholar(i, names[i], schools[i], parents[i], places[i], photos.getResourceId(i, -1));
            items.add(scholar);
        }
        // Releases the typed array once the loop has read every photo; it must not be read after
        // this.
        photos.recycle();
        return items;
    }

    public static String formatPhoneNumber(String phoneNumber){
        PhoneNumberUtil pnu = PhoneNumberUtil.getInstance();
        Phonenumber.PhoneNumber pn = null;
        try {
            // The device's default country is the region assumed for numbers written without a
            // country code; on a parse failure the catch leaves the input string unchanged and it
            // is returned as given.
            pn = pnu.parse(phoneNumber, Locale.getDefault().getCountry());
             phoneNumber = pnu.format(pn, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
        } catch (NumberParseException e) {
            e.printStackTrace();
        }
        return phoneNumber;
    }

    public static void RateUs(Activity activity) {
        final String appPackageName = activity.getPackageName(); // getPackageName() from Context or Activity object
        Uri uri = Uri.parse("market://details?id=" + appPackageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            // If no app handles the market scheme, the catch opens the same listing as a web page
            // instead.
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

}
