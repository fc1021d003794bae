package app.slides

/** The slides of the chat list's slider banner (the likes counter and the matches) are BradaTroAdapter's. */
typealias SlidesAdapter = app.bradatro.BradaTroAdapter
