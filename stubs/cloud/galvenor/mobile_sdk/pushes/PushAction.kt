// Stand-in for the Galvenor push SDK (not served): the action type of a parsed push message.
// GalvenorRemoteMessage only holds a list of them; no member is read.
package cloud.galvenor.mobile_sdk.pushes

internal class PushAction
