// Stand-in for Fresco's SimpleDraweeView (com.facebook.drawee.view.SimpleDraweeView). The served Fresco 2.6.0
// cannot start under Robolectric (Fresco.initialize fails: "failed to get pool for chunk type: 0", and the view
// refuses to construct without it), so this one-class stand-in replaces it: an ImageView that shows the image
// at a URI, "res:///<id>" from the app's resources and any other URI through Glide.
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class SimpleDraweeView extends AppCompatImageView {
    public SimpleDraweeView(Context context) {
        this(context, null);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageURI(Uri uri) {
        if (uri == null) {
            setImageDrawable(null);
        } else if ("res".equals(uri.getScheme()) && uri.getPath() != null) {
            setImageResource(Integer.parseInt(uri.getPath().replace("/", "")));
        } else {
            Glide.with(getContext()).load(uri).into(this);
        }
    }

    public void setImageURI(String uriString) {
        setImageURI(uriString == null ? null : Uri.parse(uriString));
    }
}
