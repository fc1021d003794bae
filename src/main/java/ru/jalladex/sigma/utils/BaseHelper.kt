package ru.jalladex.sigma.utils

/**
 * Has no members.
 */
internal abstract class BaseHelper {
}
