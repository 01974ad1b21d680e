/*
 * Abstract binding for the feedback layout. The subclass finds the Send button and rating bar and
 * passes them in as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBinding extends ViewDataBinding {
  public final Button btnSend;

  public final RatingBar ratingBar;

  public FeedbackBinding(Object _bindingComponent, View _root, Button btnSend,
      RatingBar ratingBar) {
    // Zero observed local fields, because this layout binds no variables.
    super(_bindingComponent, _root, 0);
    this.btnSend = btnSend;
    this.ratingBar = ratingBar;
  }
}
