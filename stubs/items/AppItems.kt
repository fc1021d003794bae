// Stand-in for VK's API SDK (not served, and no first-commit file holds them): a mini-app's purchase item, its
// info and an order, as SuperAppItemsProvider answers them; no caller reads a member.
package items

class AppItem

class AppItemInfo

class AppOrder
