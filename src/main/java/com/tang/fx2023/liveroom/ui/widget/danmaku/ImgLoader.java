/*
 * Static helpers that load images from a string, File, drawable resource id or Uri into an
 * ImageView through one shared Glide RequestManager. The short overloads fill in defaults and
 * forward to the eight-argument display for the same source type. That method builds a
 * RequestOptions step by step, then picks one of four request chains depending on whether a
 * listener and a custom target were given. Avatars get a circle crop with a fallback image,
 * blurred images get a BlurTransformation, and dispalyOil rounds only the left corners.
 */
package com.tang.fx2023.liveroom.ui.widget.danmaku;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tang.fx2023.R;
import com.tang.fx2023.YCApp;

import java.io.File;

import jp.wasabeef.glide.transformations.BitmapTransformation;
import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImgLoader {
	/**
	 * Created once and bound to the application context rather than to an Activity or Fragment, so
	 * requests do not follow a screen's lifecycle.
	 */
	private static RequestManager sManager;

	static {
		// Runs when the class is first used, so the application returned by YCApp.getApplication()
		// must exist by then or Glide.with fails.
		sManager = Glide.with(YCApp.getApplication());
	}

	/**
	 * The same mipmap serves as placeholder and error image, and circle=true makes the avatar
	 * circle-cropped.
	 */
	public static void displayAvatar(final String imgUrl, ImageView iv) {
		display(imgUrl, iv, R.mipmap.place_head_icon, R.mipmap.place_head_icon, true, null, null, null);
	}

	public static void displayAvatar(final File imgUrl, ImageView iv) {
		display(imgUrl, iv, R.mipmap.place_head_icon, R.mipmap.place_head_icon, true, null, null, null);
	}

	/**
	 * The string is treated as a local filesystem path, not a URL: it is wrapped in a File, turned
	 * into a file Uri and passed to the Uri overload.
	 */
	public static void displayVideoThumb(final String imgUrl, final ImageView iv) {
		File file = new File(imgUrl);
		final Uri imgUri = Uri.fromFile(file);
		display(imgUri, iv);
	}

	/**
	 * No placeholder or error image, since 0 means "none" in the full overloads.
	 */
	public static void displayBlur(final String imgUrl, ImageView iv) {
		display(imgUrl, iv, 0, 0, false, new BlurTransformation(10, 2), null, null);
	}

	public static void display(final String imgUrl, ImageView iv) {
		display(imgUrl, iv, 0, 0, false, null, null, null);
	}

	public static void display(final File imgUrl, ImageView iv) {
		display(imgUrl, iv, 0, 0, false, null, null, null);
	}

	public static void display(final int res, ImageView iv) {
		display(res, iv, 0, 0, false, null, null, null);
	}

    public static void display(final Uri imgUri, ImageView iv) {
        display(imgUri, iv, 0, 0, false, null, null, null);
    }

	/**
	 * Each option is added only when set: ids of 0 are skipped, and circle and transformation are
	 * independent. RequestOptions calls return the options object, so each result is reassigned.
	 */
	public static void display(final String imgUrl, ImageView iv, int placeholderId, int errorId, boolean circle, BitmapTransformation transformation, RequestListener<Drawable> l, SimpleTarget target) {
		RequestOptions options = new RequestOptions();
		if (placeholderId != 0) {
			options = options.placeholder(placeholderId);
		}
		if (errorId != 0) {
			options = options.error(errorId);
		}
		if (circle) {
			options = options.circleCrop();
		}
		if (transformation != null) {
			options = options.transform(transformation);
		}

		// The four branches differ only in whether listener(l) is attached and where the image
		// goes. A non-null target wins and iv is then not used. For example, l == null with target
		// == null ends in load(imgUrl).apply(options).into(iv).
		if (l != null) {
			if (target != null) {
				sManager.load(imgUrl).apply(options).listener(l).into(target);
			} else {
				sManager.load(imgUrl).apply(options).listener(l).into(iv);
			}
		} else {
			if (target != null) {
				sManager.load(imgUrl).apply(options).into(target);
			} else {
				sManager.load(imgUrl).apply(options).into(iv);
			}
		}


	}

	/**
	 * Same option building and branching as the String overload, with a File as the source.
	 */
	public static void display(final File imgUrl, ImageView iv, int placeholderId, int errorId, boolean circle, BitmapTransformation transformation, RequestListener<Drawable> l, SimpleTarget target) {
		RequestOptions options = new RequestOptions();
		if (placeholderId != 0) {
			options = options.placeholder(placeholderId);
		}
		if (errorId != 0) {
			options = options.error(errorId);
		}
		if (circle) {
			options = options.circleCrop();
		}
		if (transformation != null) {
			options = options.transform(transformation);
		}

		if (l != null) {
			if (target != null) {
				sManager.load(imgUrl).apply(options).listener(l).into(target);
			} else {
				sManager.load(imgUrl).apply(options).listener(l).into(iv);
			}
		} else {
			if (target != null) {
				sManager.load(imgUrl).apply(options).into(target);
			} else {
				sManager.load(imgUrl).apply(options).into(iv);
			}
		}


	}

	/**
	 * Same pattern for a drawable resource id: res is the image itself, while placeholderId and
	 * errorId are only fallbacks.
	 */
	public static void display(final int res, ImageView iv, int placeholderId, int errorId, boolean circle, BitmapTransformation transformation, RequestListener<Drawable> l, SimpleTarget target) {
		RequestOptions options = new RequestOptions();
		if (placeholderId != 0) {
			options = options.placeholder(placeholderId);
		}
		if (errorId != 0) {
			options = options.error(errorId);
		}
		if (circle) {
			options = options.circleCrop();
		}
		if (transformation != null) {
			options = options.transform(transformation);
		}

		if (l != null) {
			if (target != null) {
				sManager.load(res).apply(options).listener(l).into(target);
			} else {
				sManager.load(res).apply(options).listener(l).into(iv);
			}
		} else {
			if (target != null) {
				sManager.load(res).apply(options).into(target);
			} else {
				sManager.load(res).apply(options).into(iv);
			}
		}


	}

    /**
     * Same pattern for a Uri source; displayVideoThumb reaches it through the two-argument Uri
     * overload.
     */
    public static void display(final Uri imgUri, ImageView iv, int placeholderId, int errorId, boolean circle, BitmapTransformation transformation, RequestListener<Drawable> l, SimpleTarget target) {
        RequestOptions options = new RequestOptions();
        if (placeholderId != 0) {
			options = options.placeholder(placeholderId);
		}
		if (errorId != 0) {
			options = options.error(errorId);
		}
		if (circle) {
			options = options.circleCrop();
		}
		if (transformation != null) {
			options = options.transform(transformation);
		}

		if (l != null) {
			if (target != null) {
				sManager.load(imgUri).apply(options).listener(l).into(target);
			} else {
				sManager.load(imgUri).apply(options).listener(l).into(iv);
			}
		} else {
			if (target != null) {
				sManager.load(imgUri).apply(options).into(target);
			} else {
				sManager.load(imgUri).apply(options).into(iv);
			}
		}


	}

    /**
     * Sets no placeholder, error image or circle crop; bitmapTransform applies only the
     * rounded-corner transformation.
     */
    public static void dispalyOil(String url, ImageView imageView) {
		RequestOptions options = new RequestOptions();
		// Radius 20, margin 0, and only the left-side corners are rounded.
		RoundedCornersTransformation transformation  = new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.LEFT);
		options = options.bitmapTransform(transformation);

		sManager.load(url).apply(options).into(imageView);
	}
}
