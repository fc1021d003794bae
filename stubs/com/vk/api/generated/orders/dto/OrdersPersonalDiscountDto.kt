// Stand-in for VK's API SDK (not served, and no first-commit file holds it): the personal discount that the
// VK API's orders.getPersonalDiscount answers with; no compiled caller reads a member.
package com.vk.api.generated.orders.dto

class OrdersPersonalDiscountDto
