package egolabsapps.basicodemine.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the VideoLayout library's view (not served): a FrameLayout; it plays nothing. */
public class VideoLayout extends FrameLayout {

    public VideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
