// Stand-in (stubs/): the mini-app view's session state, which no file holds (nothing reads its members).
package app.session

class BrowserSessionState
