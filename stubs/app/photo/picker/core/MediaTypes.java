package photo.picker.core;

/** Stand-in for the photo picker's media types (not served): the MIME type it asks for. */
public class MediaTypes {

    public static String ofImage() {
        return "image/*";
    }
}
