// Stand-in for VK's rx view bindings (not served): the text event that callers import from textinput is the one in textevents.
package textinput

typealias CodeInputEvent = textevents.CodeInputEvent
