// Stand-in (stubs/): the mini-app library's bridge listener (no file holds it); its one implementer overrides nothing.
package webapp

interface BridgeListener
