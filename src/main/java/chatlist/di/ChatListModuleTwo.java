/*
 * Declares an empty public final class that has no members of its own.
 */
package chatlist.di;

public final class ChatListModuleTwo {
}
