// Stand-in for VK's image library (com.vk.core.ui.image, not served): the image controller factory and the
// view image that the mini-app kit's UI bridge hands out. Their callers (the kit's default UI bridge and the
// sign-in views) name their members in forms that disagree (createImageController, createController,
// create, getFactory(), factory) and are listed, so no member is declared yet.
package com.vk.core.ui.image

interface ImageControllerFactory<V>

interface ViewImage<V>
