// Stand-in for VK's session management API (sessions.WriteOnlySessionRepository, the repositories' writing
// side), which no registry serves: no file calls a member of it.
package sessions

interface WriteOnlySessionRepository
