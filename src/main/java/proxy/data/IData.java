package proxy.data;

/**
 * Marks the classes of the ISOM data model.
 */
public interface IData {
}
