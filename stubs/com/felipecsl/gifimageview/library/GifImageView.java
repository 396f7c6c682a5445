/*
 * Small replacement for the GIF view of com.felipecsl:gifimageview (not served by any registry):
 * an ImageView that decodes the GIF bytes it is given and shows the image (its first frame).
 */
package com.felipecsl.gifimageview.library;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBytes(byte[] bytes) {
        setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    /** The decoded frame is already showing; this replacement plays no further frames. */
    public void startAnimation() {
    }
}
