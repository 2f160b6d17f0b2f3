package com.app.bttleroyale.http.aes

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES with a fixed key and IV, as the server expects it: the plain text's UTF-8 bytes are
 * enciphered with the transformation (for example "AES/CBC/PKCS5Padding") and sent as Base64 on
 * one line; decrypt reverses that. The key and IV are taken as their UTF-8 bytes, 16 of them each
 * for AES-128.
 */
class AesUtil(
    private val transformation: String,
    key: String,
    iv: String,
) {
    private val keySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
    private val ivSpec = IvParameterSpec(iv.toByteArray(Charsets.UTF_8))

    fun encrypt(plainText: String): String {
        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
        return Base64.encodeToString(cipher.doFinal(plainText.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    fun decrypt(cipherText: String): String {
        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
        return String(cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT)), Charsets.UTF_8)
    }
}
