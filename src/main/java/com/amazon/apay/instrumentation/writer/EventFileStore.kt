package com.amazon.apay.instrumentation.writer

import android.content.Context

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets

/**
 * CRUD api for all events written to files for publication
 */
internal class EventFileStore(context: Context) {
    private val metricDir: File
    private val crashDir: File
    fun listFiles(dirName: String): List<String> {
        return getDirFile(dirName).list().toList()
    }

    fun deleteFile(fileName: String, dirName: String): Boolean {
        val f = File(getDirFile(dirName), fileName)
        // Returns false rather than throwing when the file does not exist or cannot be removed.
        return f.delete()
    }

    /**
     * Rename the old file to the new file name.
     * @param oldFileName old file name
     * @param newFileName new file name
     * @throws Exception when renaming is unsuccessful
     */
    @Throws(Exception::class)
    fun renameFile(oldFileName: String, newFileName: String, dirName: String): Boolean {
        val f = File(getDirFile(dirName), oldFileName)

        // Rename the old file to the new file name
        val ret = f.renameTo(File(getDirFile(dirName), newFileName))
        // renameTo reports failure by returning false, so it is turned into an exception here; a
        // normal return is therefore always true.
        if (!ret) {
            throw Exception("Unable to rename file from $oldFileName to $newFileName")
        }
        return ret
    }

    /**
     * Get a file last modified time
     * @param fileName name of the file
     * @return the last modified time
     */
    fun getLastModified(fileName: String, dirName: String): Long {
        // Returns 0 when the file does not exist.
        return File(getDirFile(dirName), fileName).lastModified()
    }

    /**
     * Write into a file, create a new file if file not found
     * @param fileName file name
     * @param data string data
     * @throws Exception in case of write failure
     */
    @Throws(Exception::class)
    fun writeFile(fileName: String, data: String, dirName: String) {
        try {
            // Opened in append mode, so repeated writes to the same name add to the end of the
            // file, and a missing file is created.
            FileOutputStream(File(getDirFile(dirName), fileName), true).use { fos -> BufferedOutputStream(fos).use { b -> b.write(data.toByteArray(StandardCharsets.UTF_8)) } }
        } catch (e: IOException) {
            throw Exception("Unable to write data to file with file name: $fileName and data: $data", e)
        }
    }

    /**
     * Read data from a file with given filename
     * @param fileName name of the file
     * @return string data
     * @throws Exception in case of IO exceptions when trying to read
     */
    @Throws(Exception::class)
    fun readFile(fileName: String, dirName: String): String {
        val sb = StringBuilder()
        try {
            // The file contents are decoded as UTF-8; an empty file yields an empty string.
            FileInputStream(File(getDirFile(dirName), fileName)).use { fis -> BufferedInputStream(fis).use { b -> sb.append(String(b.readBytes(), StandardCharsets.UTF_8)) } }
        } catch (e: IOException) {
            throw Exception("Error occured when trying to read file with file name: $fileName", e)
        }
        return sb.toString()
    }

    private fun getDirFile(dirName: String): File {
        // Any dirName other than "MetricEvent" resolves to the crash directory.
        return if ("MetricEvent" == dirName) metricDir else crashDir
    }

    init {
        // Everything written to internal files directory is only accessible by this app
        metricDir = File(context.filesDir.toString() + "/MetricEvent")
        crashDir = File(context.filesDir.toString() + "/CrashEvent")
        // The return value is ignored, and mkdir returns false when the directory already exists,
        // so repeated construction is harmless.
        metricDir.mkdir()
        crashDir.mkdir()
    }
}
