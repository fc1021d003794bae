/*
 * Lists the two save targets, GALLERY and TEMP.
 */
package ru.meltenex.sunlight.extensions

enum class SaveDirectory {
    GALLERY, TEMP
}
