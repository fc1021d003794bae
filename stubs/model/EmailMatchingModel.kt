// Stand-in (stubs/): the VK sign-in library's e-mail matching model (not in the first commit); callers only pass it.
package model

class EmailMatchingModel
