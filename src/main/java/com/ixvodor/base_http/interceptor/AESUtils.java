/*
 * AES-encrypts bytes into Base64 text (ECB mode, PKCS5 padding) and reverses the process; each
 * call builds a fresh cipher from the raw key bytes, so calls share no state.
 */
package com.ixvodor.base_http.interceptor;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 *     desc   : AES加密
 *     基于AES/ECB/PKCS5Padding 算法加密
 *     block size为128，key长度为16字节，24字节或32字节、
 */
public class AESUtils {
    private static final String AES_ALGORITHM = "AES/ECB/PKCS5Padding";


    //decode
    public static byte[] decrypt(byte[] textBase64, byte[] key) throws Exception {
        Cipher cipher = getCipher(key, Cipher.DECRYPT_MODE);

        // The input is Base64 text held as bytes, decoded without line wrapping to match what
        // encrypt produces; if the decoded length is not a whole number of blocks, or the padding
        // is wrong, doFinal throws.
        byte[] base64Data = Base64.decode(textBase64, Base64.NO_WRAP);
        byte[] data = cipher.doFinal(base64Data);
        return data;
    }

    //encode
    public static String encrypt(byte[] text, byte[] key) throws Exception {
        Cipher cipher = getCipher(key, Cipher.ENCRYPT_MODE);

        byte[] encryptedData = cipher.doFinal(text);
        // The output has no line breaks, so it fits in a single form field or query value.
        return new String(Base64.encode(encryptedData, Base64.NO_WRAP));
    }


    private static Cipher getCipher(byte[] key, int mode) throws Exception {
        java.security.Key keySpec = new SecretKeySpec(key, "AES");
        @android.annotation.SuppressLint("GetInstance") Cipher cipher = Cipher.getInstance(AES_ALGORITHM);  // 创建密码器
        cipher.init(mode, keySpec);
        return cipher;
    }
}
