/*
 * Declares a class with no members whose private constructor prevents creating instances from
 * outside.
 */
package com.vk.superapp.bridges

public class SuperappBridgesUtils private constructor()
