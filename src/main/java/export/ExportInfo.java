package export;

/**
 * The formats notes can be exported in: format is the id the export request sends ("txt" for
 * plain text), mimeType the type the saved file gets. Several notes exported at once come as Zip.
 */
public enum ExportInfo {
    Text("txt", "text/plain"),
    Markdown("md", "text/markdown"),
    Html("html", "text/html"),
    Pdf("pdf", "application/pdf"),
    Epub("epub", "application/epub+zip"),
    Zip("zip", "application/zip");

    public final String format;
    public final String mimeType;

    ExportInfo(String format, String mimeType) {
        this.format = format;
        this.mimeType = mimeType;
    }
}
