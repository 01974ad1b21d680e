/*
 * Abstract binding for the video layout. It exposes its VideoLayout as a final field, filled in by
 * the subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import egolabsapps.basicodemine.videolayout.VideoLayout;

public abstract class VideoLayoutBinding extends ViewDataBinding {
  public final VideoLayout videoLayout;

  public VideoLayoutBinding(Object _bindingComponent, View _root, VideoLayout videoLayout) {
    super(_bindingComponent, _root, 0);
    this.videoLayout = videoLayout;
  }
}
