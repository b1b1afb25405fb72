/*
 * Reads and writes the signed-in user and the membership check through MMKV's default store.
 * saveUserInfo serializes the user to JSON, and clearUserInfo removes it again. getUserInfo parses
 * the JSON back on each call, and the login, id and membership checks all go through that parse,
 * so they reflect the latest save with no cached copy. The several store getters and check names
 * are aliases of one another.
 */
package app.scene;

import com.google.gson.Gson;
import com.model.sketch3d.data.UserInfoBean;
import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The login state over the MMKV store: the stored user (JSON under "userInfo"), its KeyGuid,
 * the agreed-clause flag ("readClause") and the membership rule.
 */
public final class MembershipUtil {
    private static final String KEY_USER_INFO = "userInfo";
    private static final String KEY_GUID = "KeyGuid";
    private static final String KEY_READ_CLAUSE = "readClause";
    /**
     * An eager singleton that holds no state, since every method reads the store anew.
     */
    private static final MembershipUtil INSTANCE = new MembershipUtil();

    public static MembershipUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Returns false until something writes true under readClause, for example put(true,
     * "readClause").
     */
    public boolean hasAgreedClause() {
        return getStore().decodeBool(KEY_READ_CLAUSE, false);
    }

    public static MMKV getStore() {
        return MMKV.defaultMMKV();
    }

    public static MMKV getLocalCache() {
        return getStore();
    }

    public static MMKV getStorage() {
        return getStore();
    }

    public static MMKV kv() {
        return getStore();
    }

    /**
     * Booleans are stored as MMKV booleans so that decodeBool can read them. Any other value is
     * stored as its String.valueOf text, so an Integer 5 becomes "5" and must be read back with
     * decodeString.
     */
    public static void put(Object value, String key) {
        if (value instanceof Boolean) {
            getStore().encode(key, (Boolean) value);
        } else {
            getStore().encode(key, String.valueOf(value));
        }
    }

    public static void saveUserInfo(UserInfoBean bean) {
        getStore().encode(KEY_USER_INFO, new Gson().toJson(bean));
        // A null keyGuid leaves any KeyGuid already stored in place; clearUserInfo removes both
        // keys.
        if (bean.getKeyGuid() != null) {
            getStore().encode(KEY_GUID, bean.getKeyGuid());
        }
    }

    public static UserInfoBean getUserInfo() {
        String json = getStore().decodeString(KEY_USER_INFO);
        // A missing key yields null, which isLoggedIn treats as logged out.
        return json == null ? null : new Gson().fromJson(json, UserInfoBean.class);
    }

    public static void clearUserInfo() {
        getStore().removeValueForKey(KEY_USER_INFO);
        getStore().removeValueForKey(KEY_GUID);
    }

    public static boolean isLoggedIn() {
        return getUserInfo() != null;
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    /** The stored user's id, or "" when nobody is logged in. */
    public static String getUserId() {
        UserInfoBean bean = getUserInfo();
        return bean == null ? "" : bean.getId();
    }

    public static String userId() {
        return getUserId();
    }

    /** A member has a vipType and a vipEndTime ("yyyy-MM-dd HH:mm:ss") still in the future. */
    public static boolean isVipValid() {
        UserInfoBean bean = getUserInfo();
        // A missing user, an absent or empty vipType, or a missing end time each count as not a
        // member before any parsing is tried.
        if (bean == null || bean.getVipType() == null || bean.getVipType().isEmpty() || bean.getVipEndTime() == null) {
            return false;
        }
        try {
            // The end time is parsed in the device's default time zone. For example, "2030-01-01
            // 00:00:00" lies after now and gives true, while a string in another layout throws
            // ParseException and gives false.
            Date end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(bean.getVipEndTime());
            return end != null && end.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    public static boolean isVip() {
        return isVipValid();
    }

    public static boolean isMember() {
        return isVipValid();
    }
}
