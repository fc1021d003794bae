// Stand-in for VK's image library (com.vk.core.ui.image, not served): the controller of an image view and its
// plain implementation, an ImageView that shows a url (through Glide, cropped to a circle where the options
// ask; with rounded corners, cropped, for load's ImageParams), a drawable or a resource. In Java so
// that one class answers both getView() and ImageController's view.
package com.vk.core.ui.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public interface VKImageController<V> {
    V getView();

    void setUrl(String url, Params imageParams);

    void setDrawable(Drawable drawable, Params imageParams);

    void setResource(int resId, Params imageParams);

    void load(String url, Params imageParams);

    default void setImage(Drawable drawable, Params imageParams) {
        setDrawable(drawable, imageParams);
    }

    /** Loads the url's image, telling the listener when it shows or fails. */
    void loadImage(String url, Params imageParams, ImageLoadListener listener);

    /** The corner radii (px) of a loaded image's top and bottom. */
    class CornerParams {
        public final float radiusTopPx;
        public final float radiusBottomPx;

        public CornerParams(float radiusTopPx, float radiusBottomPx) {
            this.radiusTopPx = radiusTopPx;
            this.radiusBottomPx = radiusBottomPx;
        }
    }

    enum ScaleType { CENTER_CROP }

    /** A loaded image's corner radius (dp) and scale type. */
    class ImageParams extends Params {
        public final float cornerRadius;
        public final ScaleType scaleType;

        public ImageParams(float cornerRadius, ScaleType scaleType) {
            this.cornerRadius = cornerRadius;
            this.scaleType = scaleType;
        }
    }

    class Params {
    }

    /** The look of a loaded image: a circle crop (its border is not drawn by this stand-in). */
    class ImageControllerOptions extends Params {
        public final boolean isCircle;
        public final float borderWidth;
        public final int borderColor;

        public ImageControllerOptions(boolean isCircle, float borderWidth, int borderColor) {
            this.isCircle = isCircle;
            this.borderWidth = borderWidth;
            this.borderColor = borderColor;
        }

        /** The picture shown until (or instead of) the url's image (the bounds' corner flag is not drawn). */
        public int placeholderId;

        public ImageControllerOptions(boolean cornerRadiusAdjustBounds, int placeholderId) {
            this(false, 0, 0);
            this.placeholderId = placeholderId;
        }

        /** Rounded corners (the top radius), cropped. */
        public CornerParams cornerParams;

        public ImageControllerOptions(CornerParams cornerParams, ScaleType scaleType) {
            this(false, 0, 0);
            this.cornerParams = cornerParams;
        }
    }

    class ImageViewController implements VKImageController<View>, ImageController<View> {
        private final ImageView view;

        public ImageViewController(Context context) {
            view = new ImageView(context);
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void setUrl(String url, Params imageParams) {
            if (imageParams instanceof ImageControllerOptions && ((ImageControllerOptions) imageParams).isCircle) {
                Glide.with(view).load(url).circleCrop().into(view);
            } else if (imageParams instanceof ImageControllerOptions && ((ImageControllerOptions) imageParams).placeholderId != 0) {
                Glide.with(view).load(url).placeholder(((ImageControllerOptions) imageParams).placeholderId).into(view);
            } else {
                Glide.with(view).load(url).into(view);
            }
        }

        @Override
        public void load(String url, Params imageParams) {
            if (!(imageParams instanceof ImageParams)) {
                setUrl(url, imageParams);
                return;
            }
            int radius = Math.round(((ImageParams) imageParams).cornerRadius * view.getResources().getDisplayMetrics().density);
            Glide.with(view).load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))).into(view);
        }

        @Override
        public void loadImage(String url, Params imageParams, ImageLoadListener listener) {
            com.bumptech.glide.RequestBuilder<Drawable> request = Glide.with(view).load(url);
            if (imageParams instanceof ImageControllerOptions && ((ImageControllerOptions) imageParams).cornerParams != null) {
                int radius = Math.round(((ImageControllerOptions) imageParams).cornerParams.radiusTopPx);
                request = request.transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)));
            }
            request.listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model,
                        com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                    listener.onFailure(e != null ? e : new Exception("image load failed: " + url));
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target,
                        com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                    listener.onSuccess();
                    return false;
                }
            }).into(view);
        }

        @Override
        public void setDrawable(Drawable drawable, Params imageParams) {
            view.setImageDrawable(drawable);
        }

        @Override
        public void setResource(int resId, Params imageParams) {
            view.setImageResource(resId);
        }
    }
}
