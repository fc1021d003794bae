/*
 * File helpers: one deletes a tree while sparing a single file and its ancestor directories, the
 * other returns a directory's children, or an empty list where listFiles gives null.
 */
package ru.meltenex.shared.video_recorder.extension

import java.io.File

fun File.deleteRecursivelyExceptOf(exceptionFile: File?) {
    walk()
        .filterNot { it == exceptionFile }
        // keep directories that contain the excepted file
        .filterNot { it.isDirectory && exceptionFile?.startsWith(it) == true }
        .forEach { it.delete() }
}

fun File.listFilesSafe(): List<File> = listFiles().orEmpty().toList()
