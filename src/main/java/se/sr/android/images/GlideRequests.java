/*
 * Narrows Glide's RequestManager so that the builders it hands out are GlideRequest objects and
 * the options it stores are GlideOptions. The override of as() is the one place in this class that
 * creates a GlideRequest. The typed as*, download and load overrides call the base methods, which
 * build their requests through as(), and then downcast the result. The configuration methods
 * return this class again, so chained calls keep the narrower type.
 */
package se.sr.android.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.Glide;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {
  public GlideRequests(Glide glide, Lifecycle lifecycle,
      RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Options are only ever stored as GlideOptions. A GlideOptions passes through unchanged, while
   * any other RequestOptions is copied onto a fresh GlideOptions by apply. For example, a plain
   * RequestOptions carrying centerCrop ends up stored as a GlideOptions with centerCrop set.
   */
  @Override
  protected void setRequestOptions(RequestOptions toSet) {
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }

  @Override
  public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
    return (GlideRequests) super.addDefaultRequestListener(requestListener);
  }

  /**
   * Stays synchronized like the base method. The cast hands back this same manager under its own
   * type, so chaining keeps the GlideRequests methods.
   */
  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(RequestOptions requestOptions) {
    return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
  }

  /**
   * Creates each typed request from the shared Glide instance, this manager and its context. The
   * base class's as*, download and load methods all reach this override, which is what makes the
   * downcasts below hold.
   */
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
    return new GlideRequest<ResourceType>(glide, this, resourceClass, context);
  }

  /**
   * The base asBitmap starts from as(Bitmap.class), so what it returns is a GlideRequest here.
   */
  @Override
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  @Override
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  /**
   * Both download and downloadOnly produce File requests; download also attaches the given model.
   */
  @Override
  public GlideRequest<File> download(Object model) {
    return (GlideRequest<File>) super.download(model);
  }

  @Override
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  @Override
  public synchronized GlideRequests setDefaultRequestOptions(RequestOptions requestOptions) {
    return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
  }

  /**
   * Each load overload starts from a Drawable request and sets the given model on it. So every
   * overload returns GlideRequest<Drawable>, whatever the model type.
   */
  @Override
  public GlideRequest<Drawable> load(Bitmap bitmap) {
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @Override
  public GlideRequest<Drawable> load(Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @Override
  public GlideRequest<Drawable> load(String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @Override
  public GlideRequest<Drawable> load(Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @Override
  public GlideRequest<Drawable> load(File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @Override
  public GlideRequest<Drawable> load(Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @Override
  @Deprecated
  public GlideRequest<Drawable> load(URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @Override
  public GlideRequest<Drawable> load(byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @Override
  public GlideRequest<Drawable> load(Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }
}
