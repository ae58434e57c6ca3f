package sharemodel;

/**
 * The companion object of ShareTemplateDetail; it holds nothing the app reads.
 */
public final class ShareTemplateDetailCompanion {
}
