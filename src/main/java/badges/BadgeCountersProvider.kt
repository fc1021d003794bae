package badges

import app.screen.NavigationShareAction

/**
 * The launcher key under which the play share screen asks for the tabs' badge counters.
 */
interface BadgeCountersProvider : NavigationShareAction
