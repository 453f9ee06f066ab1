package se.sr.android.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.l_2;
import com.bumptech.glide.manager.s_2;
import com.bumptech.glide.request.h_2;
import com.bumptech.glide.request.i_2;

import java.io.File;
import java.net.URL;

/**
 * Typed request manager that narrows the return types of the base manager's builders to
 * GlideRequest and GlideRequests, so chained calls keep the subclass type.
 */
public class GlideRequests extends l_2 {
  public GlideRequests(com.bumptech.glide.c_2 glide, com.bumptech.glide.manager.l_2 lifecycle,
      s_2 treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  protected void setRequestOptions(i_2 toSet) {
    // Options that are already GlideOptions are stored unchanged; any other options are copied
    // onto a fresh GlideOptions so the stored options always have the subclass type.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }

  @Override
  public GlideRequests addDefaultRequestListener(h_2<Object> requestListener) {
    return (GlideRequests) super.addDefaultRequestListener(requestListener);
  }

  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(i_2 requestOptions) {
    return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
  }

  /**
   * Every typed builder goes through here, which is why the casts in the other overrides succeed:
   * the base class builds its requests via as().
   */
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
    return new GlideRequest<ResourceType>(glide, this, resourceClass, context);
  }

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
  public GlideRequest<a5.c_2> asGif() {
    return (GlideRequest<a5.c_2>) super.asGif();
  }

  @Override
  public GlideRequest<File> download(Object model) {
    return (GlideRequest<File>) super.download(model);
  }

  @Override
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  @Override
  public synchronized GlideRequests setDefaultRequestOptions(i_2 requestOptions) {
    return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
  }

  /**
   * The Object-returning load overloads only forward to the numbered variants, which return
   * GlideRequest<Drawable>; keep each pairing on the matching parameter type.
   */
  @Override
  public Object load(Bitmap bitmap) {
    return load_2(bitmap);
  }

  @Override
  public Object load(Drawable drawable) {
    return load_3(drawable);
  }

  @Override
  public Object load(Uri uri) {
    return load_5(uri);
  }

  @Override
  public Object load(File file) {
    return load_6(file);
  }

  @Override
  public Object load(Integer resourceId) {
    return load_7(resourceId);
  }

  @Override
  public Object load(Object model) {
    return load_10(model);
  }

  @Override
  public Object load(String string) {
    return load_4(string);
  }

  /**
   * Deprecated in the base class; the override keeps the marker.
   */
  @Override
  @Deprecated
  public Object load(URL url) {
    return load_8(url);
  }

  @Override
  public Object load(byte[] model) {
    return load_9(model);
  }

  /**
   * The cast holds because the base builder goes through as(), which always returns GlideRequest.
   */
  @Override
  public GlideRequest<Drawable> load_2(Bitmap bitmap) {
    return (GlideRequest<Drawable>) super.load_2(bitmap);
  }

  @Override
  public GlideRequest<Drawable> load_3(Drawable drawable) {
    return (GlideRequest<Drawable>) super.load_3(drawable);
  }

  @Override
  public GlideRequest<Drawable> load_4(String string) {
    return (GlideRequest<Drawable>) super.load_4(string);
  }

  @Override
  public GlideRequest<Drawable> load_5(Uri uri) {
    return (GlideRequest<Drawable>) super.load_5(uri);
  }

  @Override
  public GlideRequest<Drawable> load_6(File file) {
    return (GlideRequest<Drawable>) super.load_6(file);
  }

  @Override
  public GlideRequest<Drawable> load_7(Integer resourceId) {
    return (GlideRequest<Drawable>) super.load_7(resourceId);
  }

  @Override
  @Deprecated
  public GlideRequest<Drawable> load_8(URL url) {
    return (GlideRequest<Drawable>) super.load_8(url);
  }

  @Override
  public GlideRequest<Drawable> load_9(byte[] model) {
    return (GlideRequest<Drawable>) super.load_9(model);
  }

  @Override
  public GlideRequest<Drawable> load_10(Object model) {
    return (GlideRequest<Drawable>) super.load_10(model);
  }
}
