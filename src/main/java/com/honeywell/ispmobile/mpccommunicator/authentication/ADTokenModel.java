/*
 * Holds access, ID and refresh token strings and decodes the dot-separated access and ID tokens on
 * demand to read their claims. Each decode splits the token on '.', Base64-decodes the chosen
 * segment with the URL-safe alphabet, reads it as UTF-8 and maps the JSON through Gson onto
 * Header, AccessBody or IDBody. Nothing is cached, so every getUserName or getTokenExpiary call
 * decodes the current token string again, and a setter takes effect on the next call. The nested
 * classes carry @Parcel and are serialized field by field by the $$Parcelable wrappers.
 */
package com.honeywell.ispmobile.mpccommunicator.authentication;

import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.honeywell.ispmobile.network.NWError;

import java.io.UnsupportedEncodingException;

import org.parceler.Parcel;

public class ADTokenModel {
    private String mAccessToken;

    private String mIdToken;

    private String mRefreshToken;

    /**
     * Starts at 360000 and changes only through setExpiry; it is separate from the exp claim that
     * getTokenExpiary decodes.
     */
    private long mExpiry = 360000;

    public ADTokenModel(String accessToken, String idToken, String refreshToken) {
        mAccessToken = accessToken;
        mIdToken = idToken;
        mRefreshToken = refreshToken;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public String getIdToken() {
        return mIdToken;
    }

    public void setIdToken(String idToken) {
        mIdToken = idToken;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        mRefreshToken = refreshToken;
    }

    public long getExpiry() {
        return mExpiry;
    }

    public void setExpiry(long expiry) {
        mExpiry = expiry;
    }

    /**
     * Returns preferred_username from the decoded ID-token payload, the segment after the first
     * '.'.
     */
    public String getUserName() {
        IDBody idBody = getIdTokenBody();
        return idBody.preferred_username;
    }

    /**
     * The exp claim is held as a String and parsed here; for example "exp":"1234567890" gives
     * 1234567890L, while a non-numeric value throws NumberFormatException.
     */
    public Long getTokenExpiary() {
        AccessBody accessBody = getAccessTokenBody();
        return Long.parseLong(accessBody.exp);
    }


    /**
     * JWT header fields; each SerializedName key equals its field name, so Gson and the parcel
     * wrapper use the same names.
     */
    @Parcel
    public static class Header {
        @SerializedName("alg")
        private String alg;
        @SerializedName("kid")
        private String kid;
        @SerializedName("typ")
        private String typ;
    }

    /**
     * Access-token payload; the ext JSON object maps onto Ext, and aud and scp are JSON arrays of
     * strings.
     */
    @Parcel
    public static class AccessBody {
        @SerializedName("sub")
        private String sub;
        @SerializedName("nbf")
        private String nbf;
        @SerializedName("iss")
        private String iss;
        @SerializedName("exp")
        private String exp;
        @SerializedName("iat")
        private String iat;
        @SerializedName("aud")
        private String[] aud;
        @SerializedName("ext")
        private Ext ext;
        @SerializedName("client_id")
        private String client_id;
        @SerializedName("jti")
        private String jti;
        @SerializedName("scp")
        private String scp[];
    }

    /**
     * ID-token payload claims, read by getUserName through preferred_username.
     */
    @Parcel
    public static class IDBody {
        @SerializedName("at_hash")
        private String at_hash;
        @SerializedName("exp")
        private String exp;
        @SerializedName("aud")
        private String aud[];
        @SerializedName("preferred_username")
        private String preferred_username;
        @SerializedName("sub")
        private String sub;
        @SerializedName("jti")
        private String jti;
        @SerializedName("auth_time")
        private String auth_time;
        @SerializedName("rat")
        private String rat;
        @SerializedName("nonce")
        private String nonce;
        @SerializedName("iss")
        private String iss;
        @SerializedName("customer_sub")
        private String customer_sub;
        @SerializedName("customer")
        private String customer;
        @SerializedName("sid")
        private String sid;
        @SerializedName("name")
        private String name;
        @SerializedName("iat")
        private String iat;
        @SerializedName("avatar")
        private String avatar;
    }

    /**
     * Extra claims nested under ext in the access-token payload.
     */
    @Parcel
    public static class Ext {
        @SerializedName("groups")
        private String groups[];
        @SerializedName("customer")
        private String customer;
        @SerializedName("customer_sub")
        private String customer_sub;
    }

    /**
     * Segment 0 is the header; any failure, such as a null token or bad Base64, is printed and
     * turned into null.
     */
    private Header getAccessTokenHeader() {
        try {
            Header headerData = parseJsonObject(getJson(getAccessToken().split("\\.")[0]), Header.class);
            return headerData;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private Header getIdTokenHeader() {
        try {
            Header headerData = parseJsonObject(getJson(getIdToken().split("\\.")[0]), Header.class);
            return headerData;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Segment 1 is the payload; a token with no '.' has no index 1, and that exception is caught
     * and yields null.
     */
    private AccessBody getAccessTokenBody() {
        try {
            AccessBody abodyData = parseJsonObject(getJson(getAccessToken().split("\\.")[1]), AccessBody.class);
            return abodyData;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private IDBody getIdTokenBody() {
        try {
           IDBody iDBodyData = parseJsonObject(getJson(getIdToken().split("\\.")[1]), IDBody.class);
           return iDBodyData;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Logs the decoded header and payload under the tag JWT_DECODED; any exception is swallowed so
     * logging never interrupts the caller.
     */
    private void decoded(String JWTEncoded) {
        try {
            String[] split = JWTEncoded.split("\\.");
            Log.d("JWT_DECODED", "Header: " + getJson(split[0]));
            Log.d("JWT_DECODED", "Body: " + getJson(split[1]));
        } catch (Exception e) {
        }
    }

    /**
     * URL-safe Base64 uses '-' and '_' in place of '+' and '/', the alphabet used for JWT
     * segments; the checked exception comes from the charset-name String constructor.
     */
    private static String getJson(String strEncoded) throws UnsupportedEncodingException {
        byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
        return new String(decodedBytes, "UTF-8");
    }

    /**
     * Parsing to a JsonObject first rejects JSON that is not an object, such as an array, and a
     * null Gson result also counts as failure; every failure becomes an NWError with code -101,
     * the cause and the raw JSON text.
     */
    protected <T> T parseJsonObject(String _json, Class<T> classType) throws NWError{
        try {
            JsonParser parser = new JsonParser();
            JsonObject json = parser.parse(_json).getAsJsonObject();
            Gson gson = new Gson();

            T object = gson.fromJson(json, classType);
            if (object == null) {
                throw new Exception();
            }
            return object;
        } catch (Exception e) {
            throw new NWError(-101, e, _json);
        }
    }
}
