package snowplowclosure

/** A context entity added to analytics events: the schema that names it and its values. */
class ClosureStep(val name: String, val parameters: Map<String, Any?>)
