package com.app.veganbowls.subscription

import android.text.TextUtils
import android.util.Base64
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

object Security {
    private const val TAG = "IABUtil/Security"
    private const val KEY_FACTORY_ALGORITHM = "RSA"
    private const val SIGNATURE_ALGORITHM = "SHA1withRSA"

    /**
     * Verifies that the signed data matches the given signature using the public key.
     * Returns false if any of the inputs is empty.
     * @throws IOException if the key specification is invalid
     */
    @Throws(IOException::class)
    fun verifyPurchase(
        base64PublicKey: String?, signedData: String,
        signature: String?
    ) = if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) ||
        TextUtils.isEmpty(signature)
    ) {
        // TextUtils.isEmpty treats null as empty, so a null key or signature returns false here
        // and never reaches generatePublicKey.
        false
    } else verify(generatePublicKey(base64PublicKey), signedData, signature)

    /**
     * Generates a PublicKey instance from a string containing the Base64-encoded public key
     *
     * @param encodedPublicKey Base64-encoded public key
     * @throws IOException if the key specification is invalid
     */
    @Throws(IOException::class)
    fun generatePublicKey(encodedPublicKey: String?): PublicKey {
        return try {
            // Android's Base64.decode throws IllegalArgumentException on malformed input; it is
            // not caught here and propagates to the caller.
            val decodedKey: ByteArray = Base64.decode(encodedPublicKey, Base64.DEFAULT)
            val keyFactory = KeyFactory.getInstance("RSA")
            keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            // A missing RSA provider is not expected, so it is rethrown unchecked rather than as
            // IOException.
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            val msg = "Invalid key specification: $e"
            throw IOException(msg)
        }
    }

    /**
     * Verifies that the signature matches the computed signature on the data.
     * Returns true if the data is correctly signed.
     *
     * @param publicKey        public key used for verification
     * @param signedData       signed data
     * @param signature        Base64-encoded signature
     * @return true if the data and signature match
     */
    private fun verify(publicKey: PublicKey, signedData: String, signature: String?): Boolean {
        val signatureBytes: ByteArray
        // A signature that is not valid Base64 counts as a failed verification rather than an
        // error.
        signatureBytes = try {
            Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return false
        }
        try {
            val sig = Signature.getInstance(SIGNATURE_ALGORITHM)
            sig.initVerify(publicKey)
            // Kotlin's toByteArray encodes as UTF-8, so the signature must have been made over the
            // UTF-8 bytes of the same text.
            sig.update(signedData.toByteArray())
            if (!sig.verify(signatureBytes)) {
                return false
            }
            return true
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
        } catch (e: SignatureException) {
        }
        // Reached when the provider rejects the key or the signature; both count as unverified
        // rather than as errors.
        return false
    }
}
