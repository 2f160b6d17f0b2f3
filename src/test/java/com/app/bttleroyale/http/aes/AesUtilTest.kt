package com.app.bttleroyale.http.aes

import android.app.Application
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The request body that ParamsInterceptor sends as {"parameter": ...} must open on the server with
 * the same AES settings, and what the server (or the wallet page) enciphers must open in the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AesUtilTest {

    // The settings RealApplication builds its AesUtil with
    private val aesKey = "YOUR_AES_KEY_16B"
    private val aesIv = "YOUR_AES_IV_16BY"
    private val aesUtil = AesUtil("AES/CBC/PKCS5Padding", aesKey, aesIv)
    private val body = """{"username":"玩家01","password":"secret","page":1}"""

    private fun serverCipher(mode: Int) = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
        init(mode, SecretKeySpec(aesKey.toByteArray(), "AES"), IvParameterSpec(aesIv.toByteArray()))
    }

    @Test
    fun encryptedBodyOpensOnTheServer() {
        val parameter = aesUtil.encrypt(body)
        // one line of Base64, as it goes into the JSON
        assertEquals(-1, parameter.indexOf('\n'))
        val plain = serverCipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(parameter))
        assertEquals(body, String(plain, Charsets.UTF_8))
    }

    @Test
    fun serverCipherTextOpensInTheApp() {
        val fromServer = Base64.getEncoder()
            .encodeToString(serverCipher(Cipher.ENCRYPT_MODE).doFinal(body.toByteArray(Charsets.UTF_8)))
        assertEquals(body, aesUtil.decrypt(fromServer))
    }
}
