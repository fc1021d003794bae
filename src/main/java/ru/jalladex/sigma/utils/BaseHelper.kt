/*
 * Empty abstract base with no members; GsonHolder2 extends it.
 */
package ru.jalladex.sigma.utils

abstract class BaseHelper {
}
