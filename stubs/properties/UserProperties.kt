// Stand-in for the user-property models of the Sigma A/B-test SDK (ru.jalladex.sigma, not served):
// the properties that the app sets (user, device, profile id), kept by name.
package properties

class UserPropertyValue(val value: String)

class UserProperties(val properties: Map<String, UserPropertyValue>)
