/*
 * Holds the server endpoints as public static strings. URL_KITTY, URL_SCHOLAR_RESULTS and
 * URL_ACCOUNTS end in a slash and serve as prefixes that callers append a file name to; the others
 * each name a single JSON file.
 */
package com.caltarix.locaapp.appconfig;

public class AppConfig {
    public static String URL_LOGIN = "https://org.example/app_api/login.php";
    public static String URL_KITTY = "http://org.example/app_api/kitty/";
    public static String URL_KITTY_months = "http://org.example/app_api/kitty/months.json";
    public static String URL_EVENTS = "http://org.example/app_api/events/events.json";
    public static String URL_SCHOLAR_RESULTS = "http://org.example/app_api/scholar/";
    public static String URL_ACCOUNTSLIST = "http://org.example/app_api/accounts/accounts.json";
    public static String URL_ACCOUNTS = "http://org.example/app_api/accounts/";
}
