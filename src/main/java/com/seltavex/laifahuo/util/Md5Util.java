/*
 * Turns a string into its MD5 digest as lowercase hex, two characters per byte, giving 32
 * characters for the 16-byte digest; the method keeps no state between calls.
 */
package com.seltavex.laifahuo.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Md5工具类
 */
public class Md5Util {

    /**
     * 计算字符串的 Md5 摘要（小写十六进制）
     */
    public String md5(String string) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            // The bytes come from the platform default charset; a null string throws
            // NullPointerException here.
            byte[] bytes = digest.digest(string.getBytes());
            StringBuffer sb = new StringBuffer();
            String temp = "";
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF maps the signed byte to 0 to 255, so byte -1 gives "ff" rather
                // than "ffffffff".
                temp = Integer.toHexString(bytes[i] & 0xFF);
                // Values under 16 give one digit, e.g. 10 gives "a", which is padded to "0a" to
                // keep each byte two characters wide.
                if (temp.length() == 1) {
                    sb.append("0" + temp);
                } else {
                    sb.append(temp);
                }
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            throw new RuntimeException("buhuifasheng");
        }
    }

}
