/*
 * Open generic type used as an optional component key.
 */
package com.vk.di

open class DiKey<A>
