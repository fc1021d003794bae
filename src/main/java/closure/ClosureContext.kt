package closure

/** What a schema bundle's closure reads to build its context entities. */
interface ClosureContext
