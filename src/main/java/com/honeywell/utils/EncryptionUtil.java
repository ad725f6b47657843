/*
 * Offers two encryption paths, with Base64 text on the outside. An RSA key pair is created in the
 * Android key store under a fixed alias when absent; its public key encrypts and its private key
 * decrypts. Separately, a password and salt are stretched with PBKDF2 into one output that
 * supplies both an AES key and its IV for CBC encryption and decryption. generateAsymmetricKeyPair
 * must run first, since it loads the key store into the static StoreKey that both RSA methods
 * read; without it they fail inside their catch and return an empty string. Plain UTF-8 Base64
 * helpers and a lazily created shared instance complete the class.
 */
package com.honeywell.utils;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.honeywell.MPCConfig;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

/**
 * Class containing utility methods for encryption and decryption
 */
public class EncryptionUtil implements LogDebugInterface {
    /**
     * AES in CBC mode with PKCS7 padding, used by both password-based methods.
     */
    private static final String PADDING = "AES/CBC/PKCS7Padding";
    /**
     * 384 bits of PBKDF2 output is 48 bytes: the first 32 become an AES-256 key and the last 16
     * the IV, matching SIZE_32 plus SIZE_16.
     */
    private static int KEY_LENGTH = 384;
    /**
     * PBKDF2 iteration count; encryption and decryption must use the same value to derive the same
     * key.
     */
    private static int ITERATION_COUNT = 1000;
    private final static String ANDROID_KEY_STORE = "AndroidKeyStore";
    /**
     * Alias under which the RSA key pair is stored and looked up in the key store.
     */
    private final static String KEY_ALIAS = "Alias_Key";
    private static final int SIZE_16 = 16;
    private static final int SIZE_32 = 32;
    private static final String PBKDF2_SHA_NAME = "PBKDF2WithHmacSHA1";
    private static EncryptionUtil encryptionUtil;
    /**
     * Loaded key store shared by the RSA methods; it is non-null once generateAsymmetricKeyPair
     * has succeeded and is set back to null on failure, so the next call retries.
     */
    private static KeyStore StoreKey;
    private static final String UTF_CODE = "UTF-8";

    /**
     * Creates the shared instance on the first call; later calls return the same object.
     */
    public static EncryptionUtil getInstance() {
        if (encryptionUtil == null) {
            encryptionUtil = new EncryptionUtil();
        }
        return encryptionUtil;
    }


    /**
     * This method is to generate rsa encryption keys and to store it in the android key store.
     *
     * @param context activity context
     */
    public void generateAsymmetricKeyPair(Context context) {
        try {

            // Once the key store is loaded, later calls return at once without touching it.
            if (StoreKey != null) {
                return;
            }

            StoreKey = KeyStore.getInstance(ANDROID_KEY_STORE);
            // The Android key store is opened by loading with null; it takes no stream or
            // password.
            StoreKey.load(null);
            // A pair already stored under the alias from an earlier run is reused; generation
            // happens only when it is absent.
            if (!StoreKey.containsAlias(KEY_ALIAS)) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE);
                Calendar end = Calendar.getInstance();
                // Validity ends thirty years from the time of generation.
                end.add(Calendar.YEAR, 30);

                // API 23 and later use KeyGenParameterSpec with the allowed purposes; older
                // releases need KeyPairGeneratorSpec, which takes a Context plus a subject and
                // serial for the self-signed certificate.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    generator.initialize(
                            new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                                    .setKeyValidityEnd(end.getTime())
                                    .build());
                } else {
                    generator.initialize(new KeyPairGeneratorSpec.Builder(context)
                            .setAlias(KEY_ALIAS)
                            .setSubject(new X500Principal("CN=" + KEY_ALIAS))
                            .setSerialNumber(BigInteger.TEN)
                            .setEndDate(end.getTime())
                            .build());
                }

                // The generated pair is kept in the key store under the alias, so the returned
                // object is not needed.
                generator.generateKeyPair();
            }
        } catch (Exception e) {
            StoreKey = null;
            Logger.get().e(this, Log.getStackTraceString(e));
        }
    }

    /**
     * This method is to encrypt a string using the public key of the rsa alias key.
     *
     * @param data source to convert in bytes for encryption
     * @return - encrypted String
     */
    public String encryptStringUsingPublicKey(String data) {
        String encryptData = "";

        try {
            // Null or empty input returns an empty string before the key store is read.
            if (TextUtils.isEmpty(data)) {
                return encryptData;
            }

            // Throws inside the try if StoreKey is still null, which the catch turns into an empty
            // string.
            KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) StoreKey.getEntry(KEY_ALIAS, null);
            Cipher decryption = Cipher.getInstance(RSA_PADDING);
            decryption.init(Cipher.ENCRYPT_MODE, entry.getCertificate().getPublicKey());
            ByteArrayOutputStream cipherOutputStream = new ByteArrayOutputStream();
            // CipherOutputStream finishes the cipher only on close, so the byte array must be read
            // after close.
            CipherOutputStream cipherInputStream = new CipherOutputStream(cipherOutputStream, decryption);
            cipherInputStream.write(data.getBytes(UTF_CODE));
            cipherInputStream.close();
            byte[] cipherBytes = cipherOutputStream.toByteArray();
            // Base64.DEFAULT wraps long output with line breaks; decryptStringUsingPrivateKey
            // decodes with the same flag.
            return Base64.encodeToString(cipherBytes, Base64.DEFAULT);

        } catch (Exception e) {
            Logger.get().e(this, Log.getStackTraceString(e));
            return encryptData;
        }
    }

    private static final String RSA = "RSA";
    /**
     * One transformation serves both RSA directions, so ciphertext from
     * encryptStringUsingPublicKey can be read back by decryptStringUsingPrivateKey.
     */
    private static final String RSA_PADDING = RSA + "/ECB/PKCS1Padding";

    /**
     * This method is to decrypt an encrypted string using the private key of the rsa alias key.
     *
     * @param encryptedText source text converted to string
     * @return - decrypted string
     */
    public String decryptStringUsingPrivateKey(String encryptedText) {
        String outPut;
        try {
            // Any failure, including a null StoreKey, a null argument, bad Base64 or a wrong key,
            // ends in the catch and yields an empty string.
            KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) StoreKey.getEntry(KEY_ALIAS, null);
            Cipher decryptionCipher = Cipher.getInstance(RSA_PADDING);
            decryptionCipher.init(Cipher.DECRYPT_MODE, entry.getPrivateKey());
            // The text is turned into bytes and Base64-decoded, then wrapped so the cipher
            // decrypts as it is read.
            ByteArrayInputStream cipherInputStream1 = new ByteArrayInputStream(Base64.decode(encryptedText.getBytes(UTF_CODE), Base64.DEFAULT));
            CipherInputStream cipherInputStream = new CipherInputStream(cipherInputStream1, decryptionCipher);
            ArrayList<Byte> values = new ArrayList<>();
            int nextByte;
            // Output length is not known in advance, so bytes are gathered in a list until read
            // returns -1, then copied into an array.
            while ((nextByte = cipherInputStream.read()) != -1) {
                values.add((byte) nextByte);
            }
            byte[] bytes = new byte[values.size()];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = values.get(i);
            }
            // Decoded as UTF-8 to match the encoding used when encrypting.
            return new String(bytes, 0, bytes.length, UTF_CODE);
        } catch (Exception e) {
            Logger.get().e(this, Log.getStackTraceString(e));
            outPut = "";
        }

        return outPut;
    }
    /**
     * Reports the MPCConfig developer-mode flag to LogDebugInterface.
     */
    @Override
    public boolean isDebuggable() {
        return MPCConfig.getInstance().isDeveloperMode;
    }
    /**
     * This method is to encrypt a source text with an AES key and iv derived from the given key and salt.
     *
     * @param sourceText    source text to be encrypted
     * @param key           calculated password string
     * @param saltForKeyGen salt for key generator
     * @return the string encrypted
     */
    public String encriptSHA256(String sourceText, String key, String saltForKeyGen) {
        String encriptedKey = "";
        try {

            // An empty key or salt returns an empty string; a null one throws a
            // NullPointerException that none of the catches below handle, so it reaches the
            // caller.
            if (key.isEmpty() || saltForKeyGen.isEmpty())
                return encriptedKey;

            // The salt is fixed at 16 bytes: shorter input is padded with zero bytes and longer
            // input is cut, so a 20-byte salt keeps only its first 16.
            byte[] salt = Arrays.copyOf(saltForKeyGen.getBytes(), SIZE_16);
            SecretKeyFactory factory = SecretKeyFactory.getInstance(PBKDF2_SHA_NAME);
            // One derivation yields key and IV together; decryptSHA256 repeats the same steps, so
            // the same key and salt must be passed to decrypt.
            PBEKeySpec spec = new PBEKeySpec(key.toCharArray(), salt, ITERATION_COUNT, KEY_LENGTH);
            SecretKey secret = factory.generateSecret(spec);
            byte[] aKey = new byte[SIZE_32];
            byte[] iv = new byte[SIZE_16];
            System.arraycopy(secret.getEncoded(), 0, aKey, 0, SIZE_32);
            // Bytes 32 to 47 of the 48-byte output form the IV.
            System.arraycopy(secret.getEncoded(), SIZE_32, iv, 0, SIZE_16);
            SecretKeySpec keySpec = new SecretKeySpec(aKey, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance(PADDING);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec);
            byte[] encrypted = cipher.doFinal(sourceText.getBytes());
            // NO_WRAP keeps the result on one line, which the DEFAULT decoding in decryptSHA256
            // accepts.
            encriptedKey = new String(Base64.encode(encrypted, Base64.NO_WRAP));

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return encriptedKey;
    }

    /**
     * This method is to decrypt a cipher text with an AES key and iv derived from the given key and salt.
     *
     * @param cipherText    encoded text to be decrypted
     * @param key           calculated password string
     * @param saltForKeyGen salt for key generator
     * @return the decoded string
     */
    public String decryptSHA256(String cipherText, String key, String saltForKeyGen) {
        String decryptedKey = "";
        try {
            if (key.isEmpty() || saltForKeyGen.isEmpty())
                return decryptedKey;

            byte[] salt = Arrays.copyOf(saltForKeyGen.getBytes(), SIZE_16);

            SecretKeyFactory factory = SecretKeyFactory.getInstance(PBKDF2_SHA_NAME);
            PBEKeySpec spec = new PBEKeySpec(key.toCharArray(), salt, ITERATION_COUNT, KEY_LENGTH);
            SecretKey secret = factory.generateSecret(spec);
            byte[] aKey = new byte[SIZE_32];
            byte[] iv = new byte[SIZE_16];
            System.arraycopy(secret.getEncoded(), 0, aKey, 0, SIZE_32);
            System.arraycopy(secret.getEncoded(), SIZE_32, iv, 0, SIZE_16);
            SecretKeySpec keySpec = new SecretKeySpec(aKey, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            byte[] encrypted = Base64.decode(cipherText, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance(PADDING);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec);
            // A wrong key or salt normally fails the padding check here with BadPaddingException,
            // which is caught below and gives an empty string.
            byte[] plainTextBytes = cipher.doFinal(encrypted);
            decryptedKey = new String(plainTextBytes, UTF_CODE);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return decryptedKey;
    }

    /**
     * This method is to encode String using Base64
     *
     * @param codeStr source String to be encoded
     * @return - encoded string
     */
    public String Base64Encode(String codeStr) {
        // Encodes the UTF-8 bytes; DEFAULT adds line breaks to long output and ends it with a
        // newline.
        return Base64.encodeToString(codeStr.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

    /**
     * This method is to decode String using Base64
     *
     * @param decodeStr source String to be decoded
     * @return - decoded string
     */
    public String Base64Decode(String decodeStr) {
        // Expects UTF-8 content; Base64.decode throws IllegalArgumentException on bad padding, and
        // it is not caught here.
        byte[] decode = Base64.decode(decodeStr, Base64.DEFAULT);
        return new String(decode, StandardCharsets.UTF_8);
    }
}
