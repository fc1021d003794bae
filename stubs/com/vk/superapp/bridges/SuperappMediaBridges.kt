// Stand-in for the mini-app SDK's Lottie and video bridge types and their global holders, which no registry serves and the first commit lacks (no member of them is called).
package com.vk.superapp.bridges

interface SuperappLottieBridge

interface SuperappVideoBridge

lateinit var superappLottieBridge: SuperappLottieBridge

lateinit var superappVideoBridge: SuperappVideoBridge
