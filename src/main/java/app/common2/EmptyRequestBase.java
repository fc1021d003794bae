/*
 * Subclass of RequestBase that declares no members of its own.
 */
package app.common2;

import app.common.RequestBase;

public class EmptyRequestBase extends RequestBase {
}
