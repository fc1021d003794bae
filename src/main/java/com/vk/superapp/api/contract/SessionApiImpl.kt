/*
 * Declares SessionApiImpl as an empty class whose members come only from EmptyRestoreContract.
 */
package com.vk.superapp.api.contract

public class SessionApiImpl: EmptyRestoreContract
