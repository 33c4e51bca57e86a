/*
 * Keeps one string in a plain file. Reads go line by line, and writes replace the whole file
 * through a writer using the platform default charset.
 */
package com.pl.library.fdp.data.storage

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.OutputStreamWriter

class SystemFileStore(
    private val systemFile: File
) : DataStore<String> {

    override fun read(): String? {
        // A missing file reads as null, not as an empty string.
        if (!systemFile.exists()) return null
        FileReader(systemFile).run {
            val reader = BufferedReader(this)
            val builder = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                builder.append(line)
            }
            reader.close()
            return builder.toString()
        }
    }

    override fun write(data: String): Boolean {
        if (systemFile.exists()) delete()
        OutputStreamWriter(systemFile.outputStream()).run {
            write(data)
            close()
            return true
        }
    }

    override fun delete(): Boolean {
        // Empty file doesn't exist anyway
        return if (!systemFile.exists()) true
        else systemFile.delete()
    }
}
