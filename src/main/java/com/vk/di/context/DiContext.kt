/*
 * A DiContext has no members; callers here cast it to DiContextImpl.
 */
package com.vk.di.context

interface DiContext
