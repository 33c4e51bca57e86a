/*
 * Keeps one string in a file encrypted with androidx.security EncryptedFile, and moves UTF-8 bytes
 * through that file's streams. The EncryptedFile is built lazily on the first read or write.
 * Existence checks and deletion act directly on the raw File.
 */
package com.pl.library.fdp.data.storage

import android.content.Context
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import java.io.File

@OptIn(ExperimentalStdlibApi::class)
class EncryptedFileStore(
    private val applicationContext: Context,
    private val systemFile: File
) : DataStore<String> {

    /**
     * Built on first use, so the keystore master key is not touched until a read or write.
     */
    private val encryptedFile by lazy {
        applicationContext.createEncryptedFile()
    }

    override fun read(): String? {
        // A missing file means nothing is stored, so read returns null.
        if (!systemFile.exists()) return null
        val inputStream = encryptedFile.openFileInput()
        val bytes = inputStream.readBytes()
        val string = bytes.decodeToString()
        inputStream.close()
        return string
    }

    override fun write(data: String): Boolean {
        // The old file is removed first because EncryptedFile's openFileOutput refuses to
        // overwrite an existing file.
        if (systemFile.exists()) delete()
        val bytes = data.encodeToByteArray()
        encryptedFile.openFileOutput().also { stream ->
            stream.write(bytes)
            stream.flush()
            stream.close()
        }
        return true
    }

    override fun delete(): Boolean {
        // Empty file doesn't exist anyway
        return if (!systemFile.exists()) true
        else systemFile.delete()
    }

    /**
     * The file is sealed with an AES256-GCM master key kept in the Android keystore.
     */
    private fun Context.createEncryptedFile(): EncryptedFile = EncryptedFile.Builder(
        this,
        systemFile,
        MasterKey.Builder(this).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
        EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
    ).build()
}
