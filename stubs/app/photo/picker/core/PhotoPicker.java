package photo.picker.core;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the photo picker library (not served): it opens Android's own image picker
 * and reads the chosen images from its result.
 */
public class PhotoPicker {

    private final Activity activity;
    private int maxSelectable = 1;

    private PhotoPicker(Activity activity) {
        this.activity = activity;
    }

    public static PhotoPicker from(Activity activity) {
        return new PhotoPicker(activity);
    }

    public PhotoPicker choose(String mimeType) {
        return this;
    }

    public PhotoPicker countable(boolean countable) {
        return this;
    }

    public PhotoPicker maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public PhotoPicker capture(boolean capture) {
        return this;
    }

    public PhotoPicker captureStrategy(CaptureStrategy strategy) {
        return this;
    }

    public PhotoPicker restrictOrientation(int orientation) {
        return this;
    }

    public PhotoPicker thumbnailScale(float scale) {
        return this;
    }

    public PhotoPicker imageEngine(ImageEngine engine) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(MediaTypes.ofImage());
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The chosen images as file paths. */
    public static List<String> getResultPaths(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : getResultUris(data)) {
            paths.add(uri.getPath());
        }
        return paths;
    }

    /** The chosen images as they were picked. */
    public static List<Uri> getResultUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }
}
