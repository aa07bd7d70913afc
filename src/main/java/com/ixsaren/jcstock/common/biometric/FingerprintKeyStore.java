/*
 * Owns the AES key in the Android keystore that protects the fingerprint password, and builds
 * Ciphers from it. getOrCreateKey creates the key lazily, and the key requires user
 * authentication, so a Cipher built here can be used only after a fingerprint prompt unlocks it.
 * createCipher gives the encrypt cipher for binding, and createDecryptCipher gives the decrypt
 * cipher from a saved IV. isKeyInvalidated and deleteKey let callers detect and drop a key the
 * system has invalidated.
 */
package com.ixsaren.jcstock.common.biometric;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class FingerprintKeyStore {

    private final static String ANDROID_KEYSTORE = "AndroidKeyStore";

    /**
     * Static, so each constructor rewrites it and all instances share it. For a package named a.b
     * the alias is a.bfingerprint.
     */
    private static String keyAlias;

    private final static String KEY_ALGORITHM = KeyProperties.KEY_ALGORITHM_AES;

    private final static String BLOCK_MODE = KeyProperties.BLOCK_MODE_CBC;

    private final static String ENCRYPTION_PADDING = KeyProperties.ENCRYPTION_PADDING_PKCS7;

    private final static String TRANSFORMATION = "AES/CBC/PKCS7Padding";

    final KeyStore keyStore;

    public FingerprintKeyStore(Context context) {
        keyAlias = context.getApplicationContext().getPackageName() + "fingerprint";
        try {
            keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
            // The Android keystore needs load(null) before use. Any setup failure is rethrown as
            // an unchecked RuntimeException.
            keyStore.load(null);
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private SecretKey generateKey() throws Exception {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KEY_ALGORITHM, ANDROID_KEYSTORE);

        KeyGenParameterSpec parameterSpec;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and up, enrolling a new fingerprint permanently invalidates this key.
            // Later use then raises KeyPermanentlyInvalidatedException.
            parameterSpec = new KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT |
                    KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(BLOCK_MODE)
                    .setEncryptionPaddings(ENCRYPTION_PADDING)
                    .setUserAuthenticationRequired(true)
                    .setInvalidatedByBiometricEnrollment(true)
                    .build();
        } else {
            parameterSpec = new KeyGenParameterSpec.Builder(keyAlias,
                    KeyProperties.PURPOSE_ENCRYPT |
                            KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(BLOCK_MODE)
                    .setEncryptionPaddings(ENCRYPTION_PADDING)
                    .setUserAuthenticationRequired(true)
                    .build();
        }

        keyGenerator.init(parameterSpec);

        return keyGenerator.generateKey();
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    public Cipher createCipher(boolean retry) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        try {
            cipher.init(Cipher.ENCRYPT_MODE,getOrCreateKey());
        } catch (KeyPermanentlyInvalidatedException e) {
            // The invalidated key is deleted so the next getOrCreateKey generates a fresh one.
            // retry allows exactly one regeneration, and a second failure is rethrown. Data
            // encrypted under the old key cannot be decrypted with the new one.
            deleteKey();
//            生成key
            if (retry) {
                return createCipher(false);
            } else {
                throw new Exception("Could not create the cipher for fingerprint authentication.",e);
            }
        }
        return cipher;
    }

    public void deleteKey() {
        try {
            // Errors are printed and swallowed, so callers get no sign of a failed delete.
            if (keyStore.isKeyEntry(keyAlias)) keyStore.deleteEntry(keyAlias);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public Cipher createDecryptCipher(byte[] iv) {
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(TRANSFORMATION);
            IvParameterSpec ivParameter = new IvParameterSpec(iv);
            // Any failure, including an invalidated key, returns null, so callers must check the
            // result. If no key exists, a new one is generated, and it cannot decrypt data saved
            // earlier.
            cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(), ivParameter);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return cipher;

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public SecretKey getOrCreateKey() throws Exception {
        if (keyStore.isKeyEntry(keyAlias)) {
            // Keystore secret keys are read with getEntry and no protection parameter; the key
            // material itself stays inside the keystore.
            return ((KeyStore.SecretKeyEntry) keyStore.getEntry(keyAlias, null)).getSecretKey();
        } else {
            return generateKey();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean isKeyInvalidated() {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // Probes the key with an encrypt init. A missing key is generated first and so reports
            // false, and any other exception also reports false.
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey());
        } catch (KeyPermanentlyInvalidatedException exception) {
            exception.printStackTrace();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
