/*
 * Stand-in for XXPermissions (not served) Permission constants and its lookup of the Android
 * version that brought each permission. PermissionRequestHelper (kind 7) reads every String
 * constant here by reflection as the list of permissions that may be requested at runtime.
 */
package permissions;

import java.util.HashMap;
import java.util.Map;

/**
 * Names permissions as strings and maps 23 of them to the API level they arrived in. introducedSdk
 * gives 23 for every other name, so CAMERA reads as 23 even though Android had it from API 1.
 * SYSTEM_ALERT_WINDOW, WRITE_SETTINGS and GET_INSTALLED_APPS also get 23.
 */
public final class PermissionConstants {
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    public static final String REQUEST_INSTALL_PACKAGES = "android.permission.REQUEST_INSTALL_PACKAGES";
    public static final String SYSTEM_ALERT_WINDOW = "android.permission.SYSTEM_ALERT_WINDOW";
    public static final String WRITE_SETTINGS = "android.permission.WRITE_SETTINGS";
    public static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";
    public static final String BIND_NOTIFICATION_LISTENER_SERVICE = "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE";
    public static final String PICTURE_IN_PICTURE = "android.permission.PICTURE_IN_PICTURE";
    public static final String BIND_VPN_SERVICE = "android.permission.BIND_VPN_SERVICE";
    public static final String SCHEDULE_EXACT_ALARM = "android.permission.SCHEDULE_EXACT_ALARM";
    public static final String GET_INSTALLED_APPS = "com.android.permission.GET_INSTALLED_APPS";
    public static final String READ_MEDIA_VISUAL_USER_SELECTED = "android.permission.READ_MEDIA_VISUAL_USER_SELECTED";
    public static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    public static final String NEARBY_WIFI_DEVICES = "android.permission.NEARBY_WIFI_DEVICES";
    public static final String BODY_SENSORS_BACKGROUND = "android.permission.BODY_SENSORS_BACKGROUND";
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    public static final String READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO";
    public static final String READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO";
    public static final String BLUETOOTH_SCAN = "android.permission.BLUETOOTH_SCAN";
    public static final String BLUETOOTH_CONNECT = "android.permission.BLUETOOTH_CONNECT";
    public static final String BLUETOOTH_ADVERTISE = "android.permission.BLUETOOTH_ADVERTISE";
    public static final String ACCESS_BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    public static final String ACTIVITY_RECOGNITION = "android.permission.ACTIVITY_RECOGNITION";
    public static final String ACCESS_MEDIA_LOCATION = "android.permission.ACCESS_MEDIA_LOCATION";
    public static final String ACCEPT_HANDOVER = "android.permission.ACCEPT_HANDOVER";
    public static final String READ_PHONE_NUMBERS = "android.permission.READ_PHONE_NUMBERS";
    public static final String ANSWER_PHONE_CALLS = "android.permission.ANSWER_PHONE_CALLS";
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String CAMERA = "android.permission.CAMERA";
    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    public static final String READ_CONTACTS = "android.permission.READ_CONTACTS";
    public static final String WRITE_CONTACTS = "android.permission.WRITE_CONTACTS";
    public static final String GET_ACCOUNTS = "android.permission.GET_ACCOUNTS";
    public static final String READ_CALENDAR = "android.permission.READ_CALENDAR";
    public static final String WRITE_CALENDAR = "android.permission.WRITE_CALENDAR";
    public static final String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";
    public static final String CALL_PHONE = "android.permission.CALL_PHONE";
    public static final String READ_CALL_LOG = "android.permission.READ_CALL_LOG";
    public static final String WRITE_CALL_LOG = "android.permission.WRITE_CALL_LOG";
    public static final String ADD_VOICEMAIL = "com.android.voicemail.permission.ADD_VOICEMAIL";
    public static final String USE_SIP = "android.permission.USE_SIP";
    public static final String BODY_SENSORS = "android.permission.BODY_SENSORS";
    public static final String SEND_SMS = "android.permission.SEND_SMS";
    public static final String RECEIVE_SMS = "android.permission.RECEIVE_SMS";
    public static final String READ_SMS = "android.permission.READ_SMS";
    public static final String RECEIVE_WAP_PUSH = "android.permission.RECEIVE_WAP_PUSH";
    public static final String RECEIVE_MMS = "android.permission.RECEIVE_MMS";

    /** API level that brought each permission; the rest came with runtime permissions (23). */
    private static final Map<String, Integer> INTRODUCED = new HashMap<>();

    static {
        INTRODUCED.put(NOTIFICATION_SERVICE, 19);
        INTRODUCED.put(BIND_NOTIFICATION_LISTENER_SERVICE, 18);
        INTRODUCED.put(BIND_VPN_SERVICE, 14);
        // Android's Manifest.permission added this name in API 23; 26 here is the release where
        // installing from unknown sources became a per-app setting.
        INTRODUCED.put(REQUEST_INSTALL_PACKAGES, 26);
        INTRODUCED.put(PICTURE_IN_PICTURE, 26);
        INTRODUCED.put(READ_PHONE_NUMBERS, 26);
        INTRODUCED.put(ANSWER_PHONE_CALLS, 26);
        INTRODUCED.put(ACCEPT_HANDOVER, 28);
        INTRODUCED.put(ACCESS_BACKGROUND_LOCATION, 29);
        INTRODUCED.put(ACTIVITY_RECOGNITION, 29);
        INTRODUCED.put(ACCESS_MEDIA_LOCATION, 29);
        INTRODUCED.put(MANAGE_EXTERNAL_STORAGE, 30);
        INTRODUCED.put(SCHEDULE_EXACT_ALARM, 31);
        INTRODUCED.put(BLUETOOTH_SCAN, 31);
        INTRODUCED.put(BLUETOOTH_CONNECT, 31);
        INTRODUCED.put(BLUETOOTH_ADVERTISE, 31);
        INTRODUCED.put(POST_NOTIFICATIONS, 33);
        INTRODUCED.put(NEARBY_WIFI_DEVICES, 33);
        INTRODUCED.put(BODY_SENSORS_BACKGROUND, 33);
        INTRODUCED.put(READ_MEDIA_IMAGES, 33);
        INTRODUCED.put(READ_MEDIA_VIDEO, 33);
        INTRODUCED.put(READ_MEDIA_AUDIO, 33);
        INTRODUCED.put(READ_MEDIA_VISUAL_USER_SELECTED, 34);
    }

    public static int introducedSdk(String permission) {
        Integer sdk = INTRODUCED.get(permission);
        // A name missing from the map gives 23, and so does a misspelled name or null, since
        // HashMap.get accepts a null key.
        return sdk != null ? sdk : 23;
    }
}
