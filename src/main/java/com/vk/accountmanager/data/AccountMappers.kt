/*
 * Extension functions convert between the account record, the converter's internal auth data and
 * AccountEntry by copying fields one to one. The list variants map element by element and keep the
 * original order.
 */
package com.vk.accountmanager.data

import app.accounts.AccountEntry
import app.accountmanager.AccountsConverter
import com.vk.api.sdk.l_2

/**
 * The exchange token is supplied by the caller rather than read from the auth data. The other
 * fields come from credentials plus username, trustedHash and ordinal.
 */
fun AccountsConverter.AuthDataInternal.toAccountData(exchangeToken: String): AccountManagerData = AccountManagerData(credentials.userId, username, credentials.accessToken, credentials.secret, credentials.expiresInSec, trustedHash, credentials.createdMs, ordinal, exchangeToken)

fun AccountManagerData.toModel(): l_2 = l_2(accessToken, secret, expiresInSec, createdMs, uid)

fun List<AccountManagerData>.toModels(): List<l_2> = map { it.toModel() }

/**
 * Drops username, trustedHash, ordinal and exchangeToken, keeping only the credential fields.
 */
fun AccountManagerData.toEntry(): AccountEntry = AccountEntry(uid, accessToken, secret, expiresInSec, createdMs)

/**
 * Yields the same fields as toEntry, read straight from credentials without building an
 * AccountManagerData first.
 */
fun AccountsConverter.AuthDataInternal.toEntryFromInfo(): AccountEntry = AccountEntry(credentials.userId, credentials.accessToken, credentials.secret, credentials.expiresInSec, credentials.createdMs)

fun List<AccountsConverter.AuthDataInternal>.toEntriesFromInfo(): List<AccountEntry> = map { it.toEntryFromInfo() }

fun List<AccountManagerData>.toEntries(): List<AccountEntry> = map { it.toEntry() }
