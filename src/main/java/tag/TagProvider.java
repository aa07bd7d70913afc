package tag;

/**
 * Names an object for logs and fragment tags.
 */
public interface TagProvider {

    String getTagString();

    String getTagName();
}
