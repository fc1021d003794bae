// Stand-in for VK's rx view bindings (not served): the text event that callers import from codeinput is the one in textevents.
package codeinput

typealias CodeInputEvent = textevents.CodeInputEvent
