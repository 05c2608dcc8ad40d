/*
 * Reads values from an ad request's response and classifies integer state codes. The three request
 * helpers each check the wrapper with isNonNull, then cast the request's source to AdRequestConfig
 * and read its response. The state helpers work only on the int codes passed in and share no state
 * with the request helpers.
 */
package app.ads;

import android.os.Bundle;
import android.text.TextUtils;

import ads.AdRequestConfig;
import ads.AdRequestWrapper;
import ads.AdResponse;

public class AdRequestUtils {

    /**
     * Maps the extras' query_info_type value to a short code, so "requester_type_3" gives "3". Any
     * other non-empty value is returned unchanged. A null wrapper, or a missing or empty value,
     * gives "unspecified". With no extras bundle, "unspecified" goes through the default branch
     * and comes back unchanged.
     */
    public static String getQueryInfoType(AdRequestWrapper adRequestUtils) {

        if (!isNonNull(adRequestUtils)) {
            return "unspecified";
        }
        Bundle queryInfoBundle = ((AdRequestConfig) adRequestUtils.request.source).response.extras;
        String type = queryInfoBundle == null
                ? "unspecified"
                : queryInfoBundle.getString("query_info_type");
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "requester_type_0":
                    return "0";
                case "requester_type_1":
                    return "1";
                case "requester_type_2":
                    return "2";
                case "requester_type_3":
                    return "3";
                case "requester_type_4":
                    return "4";
                case "requester_type_5":
                    return "5";
                case "requester_type_6":
                    return "6";
                default:
                    return type;
            }
        }
        return "unspecified";
    }

    /**
     * Yields true when either media URL is set, and false for a null wrapper.
     */
    public static boolean hasMediaUrls(AdRequestWrapper adRequestUtils) {

        if (!isNonNull(adRequestUtils)) {
            return false;
        }
        AdResponse adResponse = ((AdRequestConfig) adRequestUtils.request.source).response;
        return adResponse.primaryMediaUrl != null || adResponse.secondaryMediaUrl != null;
    }

    /**
     * A null wrapper gives an empty string; otherwise the response's adUrl is returned as stored.
     */
    public static String getAdUrl(AdRequestWrapper adRequestUtils) {

        return !isNonNull(adRequestUtils)
                ? ""
                : ((AdRequestConfig) adRequestUtils.request.source).response.adUrl;
    }

    /**
     * Codes 2, 3 and 7 count as terminal here.
     */
    public static boolean isTerminalState(int state) {

        return state == 2
                || state == 7
                || state == 3;
    }

    /**
     * States 5 and 4 block every move except to themselves. State 6 may move only to itself or to
     * 5. State 3 may not go to 2, 7, 1 or 8, and 2 may not go to 1 or 8. For example, (6, 5)
     * passes and (6, 3) is blocked. A current state not named here, such as 1, never blocks.
     */
    public static boolean isTransitionBlocked(int currentState, int newState) {

        if (currentState == 5) {
            if (newState != 5) {
                return true;
            }
        }
        if (currentState == 6) {
            if (newState != 6 && newState != 5) {
                return true;
            }
        }
        if (currentState == 4 && newState != 4) {
            return true;
        }
        if (currentState == 3 && (newState == 2 || newState == 7 || newState == 1 || newState == 8)) {
            return true;
        }
        return currentState == 2 && (newState == 1 || newState == 8);
    }

    /**
     * These are the three codes that isTransitionBlocked confines to themselves or, for 6, to 5.
     */
    public static boolean isSpecialState(int state) {

        return state == 5
                || state == 6
                || state == 4;
    }

    public static boolean isNonNull(AdRequestWrapper adRequestUtils) {

        return adRequestUtils != null;
    }

}
