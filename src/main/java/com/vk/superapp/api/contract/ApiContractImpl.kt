/*
 * Gives ApiContract a concrete class whose empty body declares no members.
 */
package com.vk.superapp.api.contract

public class ApiContractImpl : ApiContract
