/*
 * Empty open base class that response models such as ProfileTabContentResponse extend.
 */
package app.search.model

open class BaseResponse2 {
}
