package app.image;

/**
 * What an uploaded image is for. fileType is sent with the upload token request, so the server
 * files the image in the right place.
 */
public enum BitmapParams {
    NoteImage,
    ContainerCoverImage;

    public final String fileType = name();
}
