/*
 * Keeps an access token encrypted at rest with AES-GCM. A random 16-byte AES key is wrapped with
 * an RSA key pair held in the Android Keystore under KEY_ALIAS and stored in Base64 in private
 * SharedPreferences. generateSymmetricKeys must have run first; otherwise getAesKeySpec throws,
 * and encryptAccessToken and decryptAccessToken return "". Each encrypt or decrypt unwraps the AES
 * key again. Any failure in either deletes both the key pair and the stored wrapped key, so tokens
 * encrypted earlier can no longer be read.
 */
package com.honeywell.ispmobile.mpccommunicator.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.KeyPairGeneratorSpec;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

public class EncryptionUtilForAccessToken
{
    private static final String LOG_TAG = EncryptionUtilForAccessToken.class.getName();
    /**
     * Lazily created by getInstance and held for the life of the process.
     */
    private static EncryptionUtilForAccessToken mEncryptionUtilForAccessToken;
    private final Context mContext;
    /**
     * Joined with the package name in getPreferences to form the preferences file name.
     */
    private final String SHARED_PREFS_FILENAME = ".MPCPrefsFile";

    /**
     * The one alias used to create, use and delete the RSA pair.
     */
    private static final String KEY_ALIAS = "ENCRYPTION_KEY";
    private static final String ENCRYPTED_AES_KEY = "encrypted_aes_key";
    private static final String ANDROID_KEY_STORE_NAME = "AndroidKeyStore";
    private static final String RSA_ALGORITHM_NAME = "RSA";
    /**
     * Used only to wrap and unwrap the 16-byte AES key, never the token itself.
     */
    private static final String RSA_MODE = "RSA/ECB/PKCS1Padding";
    private static final String AES_GCM_MODE = "AES/GCM/NoPadding";
    /**
     * encryptAccessToken writes a 12-byte IV in front of the ciphertext, and decryptAccessToken
     * splits at this offset.
     */
    private static final int GCM_IV_LENGTH = 12;
    private static final int GCM_TAG_LENGTH_BITS = 128;
    private static final String UTF_CODE = "UTF-8";


    /**
     * Instantiates a new encryption util for access token.
     */
    private EncryptionUtilForAccessToken(Context context)
    {
        mContext = context;
    }

    /**
     * Gets the single instance of EncryptionUtilForAccessToken.
     *
     * @return single instance of EncryptionUtilForAccessToken
     */
    public static EncryptionUtilForAccessToken getInstance(Context context)
    {
        // The first call's context is kept, and contexts passed later are ignored.
        if (mEncryptionUtilForAccessToken == null)
        {
            mEncryptionUtilForAccessToken = new EncryptionUtilForAccessToken(context);
        }
        return mEncryptionUtilForAccessToken;
    }

    public void generateSymmetricKeys()
    {
        KeyStore keyStore;

        try
        {
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE_NAME);
            // The Keystore must be loaded before it can be queried; null means no password.
            keyStore.load(null);

            // With no key pair, any stored wrapped key was made with a pair that is gone and can't
            // be unwrapped, so it is removed and replaced. If the pair exists but the stored key
            // is empty, a new AES key is wrapped with the existing pair. If both exist nothing
            // changes, so earlier tokens stay readable.
            if (!keyStore.containsAlias(KEY_ALIAS))
            {
                generateRASKeys();
                removeEncryptedKeyFromPreferences();
                createAndSaveEncryptedAesKey();
            }
            else if (TextUtils.isEmpty(getEncryptedAesKeyFromPreferences()))
            {
                createAndSaveEncryptedAesKey();
            }

        }
        catch (Exception e)
        {
            // Failures are only printed; the caller gets no signal.
            e.printStackTrace();
        }
    }

    /**
     * Encrypts the access token with the stored AES key.
     *
     * @param originalData    The data that needs to be encrypted.
     * @return The Base64 encoded encrypted data, or an empty string on failure
     */
    public String encryptAccessToken(String originalData)
    {
        try
        {
            // The default provider: BC no longer offers AES/GCM to apps targeting API 28 or later.
            Cipher cipher = Cipher.getInstance(AES_GCM_MODE);
            byte[] iv = new byte[GCM_IV_LENGTH];
            // A new random IV on each call, since reusing an IV with the same key under GCM undoes
            // its protection.
            new SecureRandom().nextBytes(iv);
            cipher.init(Cipher.ENCRYPT_MODE, getAesKeySpec(), new GCMParameterSpec(GCM_TAG_LENGTH_BITS, iv));
            byte[] encrypted = cipher.doFinal(originalData.getBytes(UTF_CODE));
            // The IV is stored in front of the ciphertext.
            byte[] output = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, output, 0, iv.length);
            // Layout is IV plus ciphertext plus 16-byte tag: a 20-byte token gives 12 + 20 + 16 =
            // 48 bytes, or 64 Base64 characters.
            System.arraycopy(encrypted, 0, output, iv.length, encrypted.length);
            return Base64.encodeToString(output, Base64.DEFAULT);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // After this, getAesKeySpec throws until generateSymmetricKeys creates new keys.
            removeKeys();
        }
        return "";
    }

    /**
     * Decrypts the provided access token with the stored AES key.
     *
     * @param encryptedData The Base64 encoded encrypted data
     * @return The decrypted data, or an empty string on failure
     */
    public String decryptAccessToken(String encryptedData)
    {
        byte[] byteEncryptedData = Base64.decode(encryptedData, Base64.DEFAULT);
        try
        {
            Cipher cipher = Cipher.getInstance(AES_GCM_MODE);
            // The IV is read from the first 12 bytes of the decoded input.
            cipher.init(Cipher.DECRYPT_MODE, getAesKeySpec(), new GCMParameterSpec(GCM_TAG_LENGTH_BITS, byteEncryptedData, 0, GCM_IV_LENGTH));
            // The rest is ciphertext plus tag. doFinal checks the tag and throws if the data or
            // key does not match.
            byte[] decrypted = cipher.doFinal(byteEncryptedData, GCM_IV_LENGTH, byteEncryptedData.length - GCM_IV_LENGTH);
            return new String(decrypted, UTF_CODE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Even one bad input deletes the keys, which invalidates every stored token.
            removeKeys();
        }

        return "";
    }

    private void generateRASKeys()
    {
        try
        {
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            // Validity of the pair's self-signed certificate, running 30 years from now.
            end.add(Calendar.YEAR, 30);

            KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(mContext).setAlias(KEY_ALIAS).setSubject(new X500Principal("CN=" + KEY_ALIAS)).setSerialNumber(BigInteger.TEN).setStartDate(start.getTime()).setEndDate(end.getTime()).build();
            // Bound to the Android Keystore provider, so the pair is stored under KEY_ALIAS; the
            // returned pair is not kept.
            KeyPairGenerator generator = KeyPairGenerator.getInstance(RSA_ALGORITHM_NAME, ANDROID_KEY_STORE_NAME);
            generator.initialize(spec);

            generator.generateKeyPair();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void createAndSaveEncryptedAesKey()
    {
        // 16 random bytes, giving an AES-128 key.
        byte[] intermediateKey = new byte[16];
        SecureRandom sr = new SecureRandom();
        sr.nextBytes(intermediateKey);
        byte[] encryptedPasswordKey = encryptKeyUsingPublicKey(intermediateKey);

        // commit writes synchronously and reports success as a boolean.
        if (setEncryptedAesKeyToPreferences(Base64.encodeToString(encryptedPasswordKey, Base64.DEFAULT)))
        {
            Log.d(LOG_TAG, "Keys Saved successfully");
        }
        else
        {
            Log.e(LOG_TAG, "Keys Saved unsuccessfully");
        }
    }

    private Key getAesKeySpec() throws InvalidKeyException
    {
        String base64EncryptedKey = getEncryptedAesKeyFromPreferences();
        // An empty value here means generateSymmetricKeys has not run or the keys were removed.
        if (TextUtils.isEmpty(base64EncryptedKey))
        {
            throw new InvalidKeyException("Saved key missing from shared preferences");
        }
        byte[] encryptedKey = Base64.decode(base64EncryptedKey, Base64.DEFAULT);
        byte[] symmetricKeyBytes = decryptKeyUsingPrivateKey(encryptedKey);

        return new SecretKeySpec(symmetricKeyBytes, "AES");
    }

    private byte[] encryptKeyUsingPublicKey(byte[] toEncrypt)
    {
        KeyStore keyStore;
        KeyStore.PrivateKeyEntry privateKeyEntry;
        Cipher inputCipher;

        try
        {
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE_NAME);
            keyStore.load(null);
            privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(KEY_ALIAS, null);

            inputCipher = Cipher.getInstance(RSA_MODE);
            // The public key comes from the certificate made with the pair.
            inputCipher.init(Cipher.ENCRYPT_MODE, privateKeyEntry.getCertificate().getPublicKey());

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, inputCipher);
            cipherOutputStream.write(toEncrypt);
            // Closing the stream calls doFinal on the RSA cipher; without it the output would be
            // empty.
            cipherOutputStream.close();

            return outputStream.toByteArray();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Null on any failure.
        return null;
    }

    private byte[] decryptKeyUsingPrivateKey(byte[] toDecrypt)
    {
        KeyStore keyStore;
        KeyStore.PrivateKeyEntry privateKeyEntry;
        Cipher outputCipher;

        try
        {
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE_NAME);
            keyStore.load(null);
            privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(KEY_ALIAS, null);

            outputCipher = Cipher.getInstance(RSA_MODE);
            outputCipher.init(Cipher.DECRYPT_MODE, privateKeyEntry.getPrivateKey());

            CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(toDecrypt), outputCipher);
            ArrayList<Byte> values = new ArrayList<>();
            int nextByte;
            // Reads one byte at a time until end of stream, when the cipher completes the RSA
            // decryption.
            while ((nextByte = cipherInputStream.read()) != -1)
            {
                values.add((byte) nextByte);
            }

            byte[] bytes = new byte[values.size()];
            for (int i = 0; i < bytes.length; i++)
            {
                bytes[i] = values.get(i).byteValue();
            }

            return bytes;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Null on any failure.
        return null;
    }

    private void removeKeys()
    {
        try
        {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE_NAME);
            keyStore.load(null);
            keyStore.deleteEntry(KEY_ALIAS);

            // The wrapped key is removed as well, because it can't be unwrapped once the pair is
            // deleted.
            removeEncryptedKeyFromPreferences();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private boolean setEncryptedAesKeyToPreferences(String value)
    {
        return getPreferences().edit().putString(ENCRYPTED_AES_KEY, value).commit();
    }

    private String getEncryptedAesKeyFromPreferences()
    {
        // Returns "" when nothing is stored, which callers test with TextUtils.isEmpty.
        return getPreferences().getString(ENCRYPTED_AES_KEY, "");
    }

    private void removeEncryptedKeyFromPreferences()
    {
        boolean result = getPreferences().edit().remove(ENCRYPTED_AES_KEY).commit();
        Log.d(LOG_TAG, String.format("key from preferences cleared --> %s", result));
    }

    private SharedPreferences getPreferences()
    {
        // MODE_PRIVATE limits the file to this app.
        return mContext.getSharedPreferences(mContext.getPackageName() + SHARED_PREFS_FILENAME, Context.MODE_PRIVATE);
    }
}
