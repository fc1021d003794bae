// Stand-in for the VK sign-in SDK's AdditionalOauthAuthResult (not served): the answer of an extra OAuth step.
package additionalauth

class AdditionalOauthAuthResult
