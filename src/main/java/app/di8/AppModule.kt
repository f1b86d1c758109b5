/*
 * Koin module that registers the AesGcmDecryptor object as a single shared instance.
 */
package app.di8

import app.crypto.AesGcmDecryptor
import org.koin.core.module.Module

object AppModule {
    val appModule = Module().apply {
        single<AesGcmDecryptor> { AesGcmDecryptor }
    }
}
