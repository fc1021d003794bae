package snowplowcontext

import snowplowclosure.ClosureStep

/** Context entities that the tracker adds to every event. */
class GlobalContext(val contexts: MutableList<ClosureStep>)
